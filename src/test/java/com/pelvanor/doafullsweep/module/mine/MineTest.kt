/*
 * Tests the launcher's mine tab against local servers that live as long as one test instance.
 * openMine opens the tab and waits until the view model's coroutines, the update check among them,
 * have finished. find locates a view by its exact text, row and updateText reach a row and its
 * update label, and opened reads which screen the last tap started. The tests cover the rows'
 * targets with a pending update, the no-update state, and the contact row's copy, bad-address and
 * test-flavour paths.
 */
package com.pelvanor.doafullsweep.module.mine

import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.viewModelScope
import com.pelvanor.doafullsweep.AppTest
import com.pelvanor.doafullsweep.R
import com.pelvanor.doafullsweep.databinding.FragmentTabHomeBinding
import com.pelvanor.doafullsweep.module.home_page.generate.list.GenerateListFragment
import com.pelvanor.doafullsweep.module.home_tab.HomeTabActivity
import com.welsalia.base.util.ContainerActivity
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment
import kotlinx.coroutines.job
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import servers.LocalServers

class MineTest : AppTest() {

    /**
     * Each test instance starts its own servers here, and stopServers stops them afterwards.
     */
    private val servers = LocalServers().start()

    @After
    fun stopServers() = servers.stop()

    private lateinit var home: HomeTabActivity

    /** The launcher's "我的" tab, once the update service has answered. */
    private fun openMine(): MineFragment {
        home = launcher()
        home.binding<FragmentTabHomeBinding>().tabBar.getChildAt(2).performClick()
        idle()
        val page = home.supportFragmentManager.findFragmentByTag("MineFragment") as MineFragment
        // When the view model's scope has no child jobs left, its requests, the update check among
        // them, have answered.
        waitFor { page.viewModel.viewModelScope.coroutineContext.job.children.none() }
        return page
    }

    /**
     * Depth-first search. Returns this view if it is a TextView with exactly that text; otherwise
     * the first match among its children, or null.
     */
    private fun View.find(text: String): View? =
        if (this is TextView && this.text == text) this else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.find(text) }

    /**
     * A row is the parent of its title text.
     */
    private fun MineFragment.row(title: String) = requireView().find(title)!!.parent as View

    /**
     * The update label is the second child of the row's parent.
     */
    private fun MineFragment.updateText() = (row("版本更新").parent as ViewGroup).getChildAt(1) as TextView

    /**
     * Reads and removes the next intent started for result. A ContainerActivity page is named by
     * its FRAGMENT extra; any other screen by its activity class.
     */
    private fun opened(): String? = shadowOf(home).nextStartedActivityForResult?.intent?.run { getStringExtra(ContainerActivity.FRAGMENT) ?: component!!.className }

    @Test
    fun rowsOpenTheirPagesAndAPendingUpdateIsOffered() {
        val page = openMine()
        assertEquals(1f, page.requireView().alpha)
        assertEquals("应用有更新", page.updateText().text)
        assertEquals(app.getColor(R.color.mine_update_pending), page.updateText().currentTextColor)
        // Each row must open its own fragment inside a ContainerActivity.
        mapOf("我的生成" to GenerateListFragment::class.java, "意见反馈" to FeedbackFragment::class.java, "隐私清单" to PrivacyListFragment::class.java)
            .forEach { (title, target) ->
                page.row(title).performClick()
                assertEquals(target.name, opened())
            }
        page.row("版本更新").performClick()
        // With a newer version served, tapping the update row should bring up a dialog naming
        // 1.1.0.
        waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.find("发现新版本 1.1.0") != null }
    }

    @Test
    fun noNewerVersionShowsTheVersionAndToasts() {
        // Serving versionCode 1 for this package leaves no newer version, so the label shows
        // v1.0.0 in the no-update colour.
        servers.maker.versions.put(app.packageName, JSONObject().put("versionCode", 1))
        val page = openMine()
        assertEquals("v1.0.0", page.updateText().text)
        assertEquals(app.getColor(R.color.mine_update_none), page.updateText().currentTextColor)
        page.row("版本更新").performClick()
        assertEquals("当前已是最新版本", lastToast())
    }

    @Test
    fun contactCopiesAGoodAddressOrOpensTheHttpLogInTheTestFlavour() {
        val page = openMine()
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        page.row("联系我们").performClick()
        assertEquals("support@pelvanor.com", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("已复制邮箱地址", lastToast())

        // An address without @ makes the contact click throw IllegalArgumentException.
        page.viewModel.email.value = "support at pelvanor"
        assertThrows(IllegalArgumentException::class.java) { page.row("联系我们").performClick() }

        page.viewModel.email.value = "help@pelvanor.com"
        // With FLAVOR set to test in the app meta-data, the row opens the HTTP log instead of
        // copying, so the clipboard keeps the earlier address.
        app.applicationInfo.metaData = Bundle().apply { putString("FLAVOR", "test") }
        page.row("联系我们").performClick()
        assertEquals(HttpLogActivity::class.java.name, opened())
        assertEquals("support@pelvanor.com", clipboard.primaryClip!!.getItemAt(0).text)
    }
}
