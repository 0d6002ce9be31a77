/*
 * Drives the mine page's code list under Robolectric. store writes a real QR PNG and a Record row.
 * openMyCodes walks from the launcher's third tab to the list screen. label reads a row's title,
 * and confirm answers the latest confirmation dialog. The first test checks newest-first order and
 * deletion by long press. The second opens a row's result page, saves its image, deletes the
 * record and passes the result back so the list reloads.
 */
package com.pelvanor.doafullsweep.module.home_page.generate.list

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.pelvanor.doafullsweep.AppTest
import com.pelvanor.doafullsweep.R
import com.pelvanor.doafullsweep.data.bean.Record
import com.pelvanor.doafullsweep.data.db.MineDataBase
import com.pelvanor.doafullsweep.module.home_page.generate.result.GenerateResultFragment
import com.pelvanor.doafullsweep.module.mine.MineFragment
import com.welsalia.base.util.ContainerActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** My codes (mine page -> list) and the result page opened from it. */
class MyCodesTest : AppTest() {

    private val dao get() = MineDataBase.DatabaseHolder.getDatabase().recordDao()

    /**
     * Writes a 500×500 QR code of text to qrcode_<type>.png under the app's action/img files
     * folder, then inserts a Record that points at that file.
     */
    private fun store(type: Int, text: String) = runBlocking {
        val file = File(app.getExternalFilesDir("action/img"), "qrcode_$type.png")
        file.outputStream().use { BarcodeEncoder().encodeBitmap(text, BarcodeFormat.QR_CODE, 500, 500).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // createTime is the base plus type. Storing types 0, 1 and 2 gives ...000, ...001 and
        // ...002, so type 2 is the newest.
        dao.insert(Record(type = type, content = text, qrCodePath = file.path, createTime = 1_700_000_000_000L + type))
    }

    /**
     * Taps the third tab of the launcher's bar, then the first row of the mine page's first group.
     * Returns the list screen that started, with its RecyclerView.
     */
    private fun openMyCodes(): Pair<ContainerActivity, RecyclerView> {
        val home = launcher()
        (home.findViewById<ViewGroup>(R.id.tabBar)).getChildAt(2).performClick()
        idle()
        val mine = home.supportFragmentManager.findFragmentByTag("MineFragment") as MineFragment
        val rows = (mine.mViewBinding.root as ViewGroup).getChildAt(0) as ViewGroup
        (rows.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        val list = next<ContainerActivity>(home)
        return list to list.findViewById(R.id.recyclerView)
    }

    /**
     * A row's title is the first TextView inside the second child of the row's first child.
     */
    private fun label(row: View) = ((((row as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(1) as ViewGroup).getChildAt(0) as TextView).text.toString()

    private fun confirm() {
        idle()
        // idle first lets the dialog appear. The dialog is cast to the AppCompat AlertDialog so
        // its positive button can be clicked.
        ShadowDialog.getLatestDialog().let { it as androidx.appcompat.app.AlertDialog }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun newestFirstAndLongPressDeletes() {
        store(0, "wifi"); store(1, "picture"); store(2, "text")
        val (_, list) = openMyCodes()
        waitFor { list.childCount == 3 }
        // Newest first: types 2, 1 and 0 give the text, picture and WIFI labels in that order.
        assertEquals(listOf("文字二维码", "图片二维码", "WIFI二维码"), (0 until 3).map { label(list.getChildAt(it)) })
        // Long-pressing the top row (type 2) and confirming should remove only that record,
        // leaving types 1 and 0 in the database.
        list.getChildAt(0).performLongClick()
        confirm()
        waitFor { list.childCount == 2 }
        assertEquals(listOf(1, 0), runBlocking { dao.getAll()!!.map { it.type } })
        assertEquals("图片二维码", label(list.getChildAt(0)))
    }

    @Test
    fun resultPageShowsSavesAndDeletesItsRecord() {
        store(0, "WIFI:S:Home;")
        val (listActivity, list) = openMyCodes()
        waitFor { list.childCount == 1 }
        list.getChildAt(0).performClick()
        val resultActivity = next<ContainerActivity>(listActivity)
        val page = resultActivity.supportFragmentManager.fragments.single() as GenerateResultFragment
        // Opened from the list, the result page must know it came from the mine page.
        assertTrue(page.viewModel.isFromMine)
        waitFor { page.mViewBinding.ivQcCode.drawable != null }
        val bar = ((page.mViewBinding.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        // For a type 0 record the title bar shows the link icon and the WIFI label.
        assertEquals(R.drawable.ic_generate_link, shadowOf((bar.getChildAt(1) as ImageView).drawable).createdFromResId)
        assertEquals("WIFI二维码", (bar.getChildAt(2) as TextView).text.toString())
        val buttons = page.mViewBinding.ivQcCode.parent as ViewGroup
        buttons.getChildAt(2).performClick()
        assertEquals("已保存至相册", lastToast())
        // The save is checked through the last insert on the shadow content resolver. The image
        // goes to the Pictures/扫码生成/二维码 folder under the stored file's name.
        val saved = shadowOf(app.contentResolver).insertStatements.last().contentValues
        assertEquals("Pictures/扫码生成/二维码", saved.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        assertEquals("qrcode_0.png", saved.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        // The fourth button deletes. After confirming, the page should finish with RESULT_OK and
        // needRefresh set.
        buttons.getChildAt(3).performClick()
        confirm()
        waitFor { resultActivity.isFinishing }
        val result = shadowOf(resultActivity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertTrue(result.resultIntent.getBooleanExtra("needRefresh", false))
        // Robolectric does not pass a finished activity's result back by itself, so the test hands
        // it to the list screen, which should then show no rows.
        shadowOf(listActivity).receiveResult(resultActivity.intent, result.resultCode, result.resultIntent)
        waitFor { list.childCount == 0 }
        assertTrue(runBlocking { dao.getAll()!!.isEmpty() })
    }
}
