/*
 * Queries goods by barcode from the middle tab, against local servers that are started before and
 * stopped after each test. query types a code, taps the query button and returns the launcher;
 * loadingDismissed tells when the loading dialog has closed. A found barcode opens the goods
 * detail page and an unknown one gives a toast. A call to a stopped server only closes the
 * loading, with no toast and no page. A separate test calls the express query service directly.
 */
package com.pelvanor.doafullsweep.module.middle_page

import android.app.ProgressDialog
import android.view.ViewGroup
import android.widget.TextView
import com.pelvanor.doafullsweep.AppTest
import com.pelvanor.doafullsweep.data.net.MainApiService
import com.pelvanor.doafullsweep.databinding.FragmentTabHomeBinding
import com.pelvanor.doafullsweep.module.home_tab.HomeTabActivity
import com.pelvanor.doafullsweep.module.middle_page.scan.good.GoodDetailFragment
import com.welsalia.base.util.ContainerActivity
import app.global.AppGlobals
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import servers.LocalServers

class GoodsQueryTest : AppTest() {

    private lateinit var servers: LocalServers

    @Before
    fun startServers() { servers = LocalServers().start() }

    @After
    fun stopServers() = servers.stop()

    /** Types [code] into the middle page's field and taps the query button. */
    private fun query(code: String): HomeTabActivity {
        val home = launcher()
        // The second tab of the bar is the middle page.
        home.binding<FragmentTabHomeBinding>().tabBar.getChildAt(1).performClick()
        idle()
        val page = home.supportFragmentManager.findFragmentByTag("MiddlePageFragment") as MiddlePageFragment
        page.mViewBinding.etContent.setText(code)
        (page.mViewBinding.root as ViewGroup).getChildAt(2).performClick()
        return home
    }

    /**
     * While no ProgressDialog has been shown this is false, because null == false is false. It is
     * true only once the latest dialog has stopped showing.
     */
    private fun loadingDismissed() = (ShadowDialog.getLatestDialog() as ProgressDialog?)?.isShowing == false

    @Test
    fun foundGoodsOpenTheirDetailPage() {
        val home = query("6901234567892")
        // The detail page is started for result, so the test waits for that start before checking
        // that the loading has closed.
        waitFor { shadowOf(home).peekNextStartedActivityForResult() != null }
        assertTrue(loadingDismissed())
        val detail = next<ContainerActivity>(home).supportFragmentManager.fragments.single() as GoodDetailFragment
        val shown = (detail.mViewBinding.root as ViewGroup).getChildAt(0) as ViewGroup
        assertEquals("矿泉水 550ml", (shown.getChildAt(1) as TextView).text.toString())
        // Only the start of the details text is checked: the barcode line, then the specification
        // line.
        assertTrue((shown.getChildAt(2) as TextView).text.startsWith("条码：6901234567892\n规格：550ml/瓶"))
    }

    @Test
    fun expressQueryAnswersTheParcel() {
        // Calls the service directly, bypassing the UI, and expects the parcel's company and its
        // statuses with the newest first.
        val answer = runBlocking { MainApiService.getService().query("YT1234567890") }!!
        assertEquals("圆通速递", answer.data!!.company)
        assertEquals(listOf("已签收", "派送中", "已揽收"), answer.data!!.list!!.map { it.status })
    }

    @Test
    fun unknownBarcodeToastsAndAFailedCallOnlyDismissesLoading() {
        query("0000000000000")
        waitFor { loadingDismissed() }
        assertEquals("暂未查询到数据", lastToast())
        // No data is no failure: the error path does not run after the toast.
        assertTrue(ShadowLog.getLogs().none { it.msg.startsWith("getCode") })
        // The goods server stops answering: the error path only dismisses the loading.
        val url = AppGlobals.defaultConfig.baseUrl
        // The base URL is read before stop() and written back after it, so the next query goes to
        // the same address, where nothing answers now.
        servers.stop()
        AppGlobals.defaultConfig.baseUrl = url
        // The toast count is taken before the failing query. It must not grow, and no detail page
        // may start.
        val toasts = ShadowToast.shownToastCount()
        val home = query("6901234567892")
        waitFor { loadingDismissed() }
        assertEquals(toasts, ShadowToast.shownToastCount())
        assertNull(shadowOf(home).peekNextStartedActivityForResult())
    }
}
