package com.pelvanor.doafullsweep.module.home_page.generate

import android.graphics.BitmapFactory
import android.view.ViewGroup
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.pelvanor.doafullsweep.AppTest
import com.pelvanor.doafullsweep.data.bean.Record
import com.pelvanor.doafullsweep.data.db.MineDataBase
import com.pelvanor.doafullsweep.module.home_page.HomePageFragment
import com.pelvanor.doafullsweep.module.home_page.generate.result.GenerateResultFragment
import com.welsalia.base.util.ContainerActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GenerateQrTest : AppTest() {

    private fun openGenerate(type: Int): Pair<ContainerActivity, GenerateFragment> {
        val home = launcher()
        val homePage = home.supportFragmentManager.findFragmentByTag("HomePageFragment") as HomePageFragment
        (homePage.mViewBinding.root as ViewGroup).getChildAt(type).performClick()
        val container = next<ContainerActivity>(home)
        return container to container.supportFragmentManager.fragments.single() as GenerateFragment
    }

    private fun records(): List<Record> = runBlocking { MineDataBase.DatabaseHolder.getDatabase().recordDao().getAll()!! }

    private fun decode(path: String): String {
        val bitmap = BitmapFactory.decodeFile(path)
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    @Test
    fun wifiCodeFromTheHomePageIsStoredWithItsPicture() {
        val (container, page) = openGenerate(0)
        page.mViewBinding.etWifiTitle.setText("HomeNet")
        page.mViewBinding.etWifiPassword.setText("secret12")
        (page.mViewBinding.etWifiTitle.parent as ViewGroup).getChildAt(2).performClick()
        waitFor { records().isNotEmpty() && container.isFinishing }
        val record = records().single()
        assertEquals(0, record.type)
        assertEquals("HomeNet", record.title)
        assertTrue(record.qrCodePath!!.contains("/action/img/qrcode_"))
        assertEquals("WIFI:T:WPA;P:secret12;S:HomeNet;H:false;Q:true;", decode(record.qrCodePath!!))
        val result = next<ContainerActivity>(container).supportFragmentManager.fragments.single() as GenerateResultFragment
        assertEquals(record.id, result.viewModel.record.id)
    }
}
