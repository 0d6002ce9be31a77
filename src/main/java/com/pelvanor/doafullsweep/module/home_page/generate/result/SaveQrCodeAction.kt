/*
 * Saves the QR code image shown on the result page to the system album, then shows a toast. The
 * album is named after the app label followed by /二维码. The file name is the record's QR file name
 * without .png.
 */
package com.pelvanor.doafullsweep.module.home_page.generate.result

import androidx.core.graphics.drawable.toBitmap
import com.welsalia.base.util.AlbumUtil
import com.pelvanor.doafullsweep.util.FileNameUtils
import core.Utils
import toast.ToastHelper

class SaveQrCodeAction(private val fragment: GenerateResultFragment) : () -> Unit {
    /**
     * Any failure while looking up the app label is caught, and the album name then keeps only the
     * 二维码 suffix. A null qrCodePath throws before anything is saved.
     */
    override fun invoke() {
        //保存二维码到系统相册
        fragment.mViewBinding.ivQcCode.drawable.toBitmap().let { bitmap ->
            AlbumUtil.saveBitmap(
                bitmap,
                fragment.requireContext(),
                //要保存到的相册名
                "${
                    try {
                        val packageManager = Utils.getApp().packageManager
                        val packageInfo = packageManager.getPackageInfo(
                            Utils.getApp().packageName,
                            0
                        )
                        val labelRes = packageInfo.applicationInfo!!.labelRes
                        Utils.getApp().resources.getString(labelRes)
                    } catch (e: Throwable) {
                        ""
                    }
                }/二维码",
                //要保存的文件名
                FileNameUtils.getFileName(fragment.viewModel.record.qrCodePath!!).replace(".png", ""))
            // The toast is shown once saveBitmap returns, and its result is not checked.
            ToastHelper.showToast(fragment, "已保存至相册")
        }
    }
}
