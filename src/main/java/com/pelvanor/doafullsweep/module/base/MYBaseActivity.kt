/*
 * Base activity that inflates its layout through data binding, makes it the content view, may hide
 * the action bar, hooks a MYBaseViewModel's loading text to a dialog and then calls initView. The
 * layout id defaults to the one pageLayout derives from the class name.
 */
package com.pelvanor.doafullsweep.module.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseViewModel

/**
 * A screen on its layout's binding: [initView] sets it up once the binding and the view model
 * ([createViewModel]) exist.
 */
abstract class MYBaseActivity : AppCompatActivity() {

    private lateinit var viewBinding: ViewDataBinding

    open val layoutId: Int get() = pageLayout(this)

    abstract fun createViewModel(): BaseViewModel

    abstract fun initView(savedInstanceState: Bundle?)

    open fun showsTitleBar(): Boolean = true

    /**
     * The cast is unchecked: the type argument must match the layout's binding class, or a
     * ClassCastException appears where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> binding(): T = viewBinding as T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.inflate(layoutInflater, layoutId, null, false)
        setContentView(viewBinding.root)
        if (!showsTitleBar()) supportActionBar?.hide()
        (createViewModel() as? MYBaseViewModel)?.bindLoading(this, this)
        initView(savedInstanceState)
    }
}
