/*
 * Inflates every layout listed in the generated data-binding mapper and checks that each yields
 * the binding class named after its layout.
 */
package com.pelvanor.doafullsweep.databinding

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelvanor.doafullsweep.AppTest
import com.pelvanor.doafullsweep.DataBinderMapperImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class MapperLayoutsTest : AppTest() {

    @Test
    fun everyLayoutOfTheMapperInflatesWithItsBinding() {
        // A plain AppCompat activity provides the themed inflater and the resources used for the
        // names.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val layouts = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        // The number of binding layouts the mapper is expected to hold; adding or removing one
        // changes it.
        assertEquals(33, layouts.size())
        for (i in 0 until layouts.size()) {
            val name = activity.resources.getResourceEntryName(layouts.keyAt(i))
            val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, layouts.keyAt(i), null, false)
            // Capitalising each underscore-separated part turns fragment_tab_home into
            // FragmentTabHomeBindingImpl.
            assertEquals(name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl", binding.javaClass.simpleName)
        }
    }
}
