/*
 * Inflates the VIP layout into a plain activity with a fresh VipViewModel and checks the goods
 * list. Each row holds a card of TextViews (name, price, struck-through original price, note) and
 * a corner badge. The test reads texts, visibility and selection colours, then taps rows and the
 * buy button.
 */
package com.pelvanor.doafullsweep.module.mine.vip

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.pelvanor.doafullsweep.AppTest
import com.pelvanor.doafullsweep.R
import com.pelvanor.doafullsweep.databinding.FragmentVipBinding
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class VipTest : AppTest() {

    @Test
    fun goodsRowsShowTheirCopiesFollowTheSelectionAndBuyingIsUnpaid() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding: FragmentVipBinding = DataBindingUtil.inflate(activity.layoutInflater, R.layout.fragment_vip, null, false)
        activity.setContentView(binding.root)
        // The activity is set as lifecycle owner so that lifecycle-aware bindings update after the
        // view model is set.
        binding.lifecycleOwner = activity
        binding.viewModel = VipViewModel(app, Bundle())
        idle()
        fun row(i: Int) = binding.rvGoods.getChildAt(i) as ViewGroup
        fun card(i: Int) = row(i).getChildAt(0) as ViewGroup
        fun text(i: Int, j: Int) = card(i).getChildAt(j) as TextView
        fun corner(i: Int) = row(i).getChildAt(1) as ViewGroup

        // The first row shows the name, current price, original price and note.
        assertEquals(listOf("月度会员", "¥12", "¥18.0", "每月自动续费，可随时取消"), (0..3).map { text(0, it).text.toString() })
        assertTrue(text(0, 2).paint.flags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals(View.GONE, corner(0).visibility)
        // The second row has no note but shows the 超值 badge.
        assertEquals(View.GONE, text(1, 3).visibility)
        assertEquals(View.VISIBLE, corner(1).visibility)
        assertEquals("超值", (corner(1).getChildAt(0) as TextView).text)
        assertEquals("¥98.9", text(2, 1).text)

        // A row's selection state is the pair of its price text colour and its card background
        // colour.
        fun selected(i: Int) = text(i, 1).currentTextColor to (card(i).background as QMUIRoundButtonDrawable).color!!.defaultColor
        val on = 0xFFFF0000.toInt() to 0xFFFFECDF.toInt()
        val off = 0xFF333333.toInt() to 0xFFFFF7ED.toInt()
        assertEquals(off, selected(1))
        row(1).performClick()
        idle()
        // Only the tapped row is on, so taps move the selection rather than add to it.
        assertEquals(listOf(off, on, off), (0..2).map { selected(it) })
        row(2).performClick()
        idle()
        assertEquals(listOf(off, off, on), (0..2).map { selected(it) })

        (binding.root as ViewGroup).getChildAt(1).performClick()
        // Tapping the buy button ends with a 支付未完成 toast.
        assertEquals("支付未完成", lastToast())
    }
}
