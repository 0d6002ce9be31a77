/*
 * Drives the generate flow from the home page. The home page's root child at an index opens a
 * ContainerActivity holding a GenerateFragment, whose form refuses empty fields with a toast. Once
 * filled, the form stores a Record with a QR picture and the container finishes. The tests decode
 * the saved picture with zxing to check the encoded text, then follow on to the result page for
 * the same record.
 */
package com.pelvanor.doafullsweep.module.home_page.generate

import android.view.ViewGroup
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.client.result.ResultParser
import com.google.zxing.client.result.WifiParsedResult
import com.pelvanor.doafullsweep.AppTest
import com.pelvanor.doafullsweep.module.home_page.HomePageFragment
import com.pelvanor.doafullsweep.module.home_page.generate.result.GenerateResultFragment
import com.welsalia.base.util.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GenerateQrTest : AppTest() {

    /**
     * type is the index of the home page's child to tap: 0 opens the Wi-Fi form and 2 the text
     * form, as the titles below show.
     */
    private fun openGenerate(type: Int): Pair<ContainerActivity, GenerateFragment> {
        val home = launcher()
        val homePage = home.supportFragmentManager.findFragmentByTag("HomePageFragment") as HomePageFragment
        (homePage.mViewBinding.root as ViewGroup).getChildAt(type).performClick()
        val container = next<ContainerActivity>(home)
        // single() fails unless the container holds exactly one fragment.
        return container to container.supportFragmentManager.fragments.single() as GenerateFragment
    }

    @Test
    fun wifiCodeFromTheHomePageIsStoredWithItsPicture() {
        val (container, page) = openGenerate(0)
        assertEquals("WI-FI生成码", page.viewModel.title)
        // The submit button is the third child of the form that holds the name field.
        val submit = (page.mViewBinding.etWifiTitle.parent as ViewGroup).getChildAt(2)
        submit.performClick()
        // The name is checked before the password.
        assertEquals("请输入WiFi名称", lastToast())
        page.mViewBinding.etWifiTitle.setText("HomeNet")
        submit.performClick()
        assertEquals("请输入WiFi密码", lastToast())
        page.mViewBinding.etWifiPassword.setText("secret;12")
        submit.performClick()
        // Waits for both the stored record and the finishing container, since storing happens off
        // the main thread.
        waitFor { records().isNotEmpty() && container.isFinishing }
        val record = records().single()
        assertEquals(0, record.type)
        assertEquals("HomeNet", record.title)
        // The picture is saved under action/img with a qrcode_ prefix.
        assertTrue(record.qrCodePath!!.contains("/action/img/qrcode_"))
        val payload = decode(record.qrCodePath!!)
        // The Kotlin "\\;" is one backslash, so the semicolon inside the password reaches the
        // payload escaped.
        assertEquals("WIFI:T:WPA;P:secret\\;12;S:HomeNet;H:false;Q:true;", payload)
        // A scanner reads the escaped semicolon back as part of the password.
        val wifi = ResultParser.parseResult(Result(payload, null, null, BarcodeFormat.QR_CODE)) as WifiParsedResult
        assertEquals("secret;12", wifi.password)
        // The finishing container starts the result page, which is opened here for the new record.
        val result = next<ContainerActivity>(container).supportFragmentManager.fragments.single() as GenerateResultFragment
        assertEquals(record.id, result.viewModel.record.id)
    }

    @Test
    fun textCodeCountsItsLettersAndNeedsText() {
        val (container, page) = openGenerate(2)
        assertEquals("文字生成码", page.viewModel.title)
        val form = page.mViewBinding.etContent.parent as ViewGroup
        form.getChildAt(2).performClick()
        assertEquals("请输入文字", lastToast())
        page.mViewBinding.etContent.setText("你好 QR")
        idle()
        // "你好 QR" is five characters: two Chinese characters, a space, Q and R, against a limit of
        // 60.
        assertEquals("5 / 60", (form.getChildAt(1) as TextView).text.toString())
        form.getChildAt(2).performClick()
        waitFor { records().isNotEmpty() && container.isFinishing }
        val record = records().single()
        assertEquals(2, record.type)
        assertEquals("你好 QR", record.content)
        // Plain text is encoded as it is, unlike the picture link.
        assertEquals("你好 QR", decode(record.qrCodePath!!))
    }
}
