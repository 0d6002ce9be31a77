/*
 * Hosts the middle page and fills its content field from returned screen results. initView wires
 * the binding to the view model, to this fragment and to the view lifecycle. In onActivityResult,
 * a codeString extra is checked first. Only when that extra is missing or empty and the result is
 * OK does it read the scanner extras and put the scanned contents into the field.
 */
package com.pelvanor.doafullsweep.module.middle_page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import barcode.ScanResult
import com.google.gson.Gson
import com.pelvanor.doafullsweep.databinding.FragmentMiddlePageBinding
import com.pelvanor.doafullsweep.module.base.MYBaseFragment
import logging.LogUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastHelper

class MiddlePageFragment : MYBaseFragment<FragmentMiddlePageBinding, MiddlePageViewModel>() {


    override val viewModel by viewModel<MiddlePageViewModel>()
    override fun isLazyLoad(): Boolean = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        // Setting the view lifecycle owner lets bound LiveData update the layout only while the
        // view exists.
        mViewBinding.lifecycleOwner = viewLifecycleOwner
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A missing intent or missing extra becomes the empty string, so only a non-empty
        // codeString takes precedence.
        val codeString = intent?.getStringExtra("codeString") ?: ""
        if (codeString.isNotEmpty()){
            mViewBinding.etContent.setText(codeString)
            return
        }
        if (resultCode == Activity.RESULT_OK) {
            // Read the barcode scanner's reply from the result extras
            val scanResult = if (resultCode == Activity.RESULT_OK) {
                val contents = intent!!.getStringExtra("SCAN_RESULT")
                val formatName = intent.getStringExtra("SCAN_RESULT_FORMAT")
                val rawBytes = intent.getByteArrayExtra("SCAN_RESULT_BYTES")
                // Int.MIN_VALUE serves as the default that marks the orientation extra as absent,
                // which then maps to null.
                val orientationExtra = intent.getIntExtra("SCAN_RESULT_ORIENTATION", Int.MIN_VALUE)
                val orientation = if (orientationExtra == Int.MIN_VALUE) null else orientationExtra
                val errorCorrectionLevel = intent.getStringExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL")
                val imagePath = intent.getStringExtra("SCAN_RESULT_IMAGE_PATH")
                ScanResult(contents, formatName, rawBytes, orientation, errorCorrectionLevel, imagePath, intent)
            } else {
                ScanResult(null, null, null, null, null, null, intent)
            }
            val contents = scanResult.contents
            if (contents != null) {
                LogUtil.log("扫描结果==>>" + Gson().toJson(contents))
                mViewBinding.etContent.setText(contents)
            } else {
                // A cancelled or failed scan never gets here; this toast only fires for an OK
                // result without contents.
                ToastHelper.showToast(this, "暂未扫描到数据")
            }
        }
    }
}
