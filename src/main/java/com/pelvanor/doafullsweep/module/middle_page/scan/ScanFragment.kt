package com.pelvanor.doafullsweep.module.middle_page.scan

import android.content.pm.PackageManager
import android.os.Bundle
import com.welsalia.base.arch.BaseViewModel
import com.journeyapps.barcodescanner.CaptureManager
import com.pelvanor.doafullsweep.databinding.FragmentScanBinding
import com.pelvanor.doafullsweep.module.base.MYBaseActivity
import com.pelvanor.doafullsweep.util.ActivityUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the scanner. captureManager stays null until initView runs, so every lifecycle hook
 * reaches it through a null-safe call.
 */
class ScanFragment : MYBaseActivity() {

    private var captureManager: CaptureManager? = null

    val viewModelDelegate = viewModel<ScanViewModel>()
    override fun createViewModel(): BaseViewModel {
        return viewModelDelegate.value
    }

    private val flashSupport by lazy { packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) }

    private var scanEnabled = true


    override fun onDestroy() {
        super.onDestroy()
        captureManager?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This bundle comes back as savedInstanceState and is handed to initializeFromIntent in
        // initView.
        captureManager?.onSaveInstanceState(outState)
    }

    override fun showsTitleBar(): Boolean = false

    companion object{
        const val DEFAULT_ID = 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding<FragmentScanBinding>().viewModel = viewModelDelegate.value
        binding<FragmentScanBinding>().page = this
        // The binding needs a lifecycle owner before LiveData-backed expressions in the layout
        // refresh.
        binding<FragmentScanBinding>().lifecycleOwner = this
        val manager = CaptureManager(
            ActivityUtils.activityOf(this),
            binding<FragmentScanBinding>().zxingBarcodeScanner
        )
        captureManager = manager
        // Reads the launching activity's intent and any saved state before decoding starts below.
        manager.initializeFromIntent(ActivityUtils.activityOf(this).intent, savedInstanceState)
        // Hand the manager's callback to the barcode view and start decoding
        manager.decode()

        ActivityUtils.loadAd(this, "all_inter", "YOUR_AD_PLACEMENT_ID") {}
    }

    override fun onPause() {
        super.onPause()
        // Before initView runs, pause and resume do nothing.
        captureManager?.onPause()
    }

    override fun onResume() {
        super.onResume()
        captureManager?.onResume()
    }
}
