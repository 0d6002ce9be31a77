/*
 * Reads a barcode from an image picked in the gallery. onResult takes the path of the first picked
 * item, then, inside the view model's execute block, an async job decodes a downsampled bitmap and
 * copies its pixels into an RGBLuminanceSource. It tries MultiFormatReader with a hybrid binarizer
 * first, then with a global-histogram one. The awaited text either opens a page through
 * PageLauncher, with the text in a bundle, or shows a toast.
 */
package com.pelvanor.doafullsweep.module.middle_page.scan

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import com.welsalia.base.util.PageLauncher
import com.google.gson.Gson
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.GlobalHistogramBinarizer
import com.google.zxing.common.HybridBinarizer
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.pelvanor.doafullsweep.util.BarcodeHintMaps
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import logging.LogUtil
import toast.ToastHelper
import java.util.ArrayList

class ScanResultCallback(private val fragment: ScanFragment) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(scanResults: ArrayList<LocalMedia>?) {
        // A null list or a null path leaves result null, so the let block below is skipped and
        // nothing is shown.
        val result = scanResults?.get(0)?.path

        LogUtil.log("onResult, result: $result")
        result?.let { path ->
            fragment.viewModelDelegate.value.execute {
                // The decode work runs in async and is awaited below, so no toast or page launch
                // happens until a result is ready.
                val deferred = async {
                    var bitmap: Bitmap? = null
                    // Any failure while reading the file is swallowed and leaves bitmap null. The
                    // next try then throws on bitmap!!, its catch finds source null, and result
                    // stays null.
                    try {
                        val options = BitmapFactory.Options()
                        // 这里设置 inJustDecodeBounds 为 true 后, decodeFile 方法并不分配空间, 但是可计算出原始图片的长度和宽度, 即 options.with, options.height.
                        options.inJustDecodeBounds = true
                        BitmapFactory.decodeFile(
                            path,
                            options
                        )

                        // 从 options 中获取图片的分辨率
                        var inSampleSize = options.outHeight / 300
                        // For example, an image 1200 pixels tall gives 1200 / 300 = 4, so it
                        // decodes at a quarter of each dimension. Any image under 300 pixels tall
                        // gives 0, which is raised here to 1 so that it decodes at full size.
                        if (inSampleSize <= 0) {
                            inSampleSize = 1
                        }
                        // 根据计算的系数来修改现有的 bitmap 大小
                        options.inSampleSize = inSampleSize
                        // 设置为 false, 解码 Bitmap 对象加入到内存中.
                        options.inJustDecodeBounds = false
                        bitmap = BitmapFactory.decodeFile(
                            path,
                            options
                        )
                    } catch (e: Exception) {
                    }

                    val hints = BarcodeHintMaps.hints
                    var source: RGBLuminanceSource? = null
                    var result: String? = null
                    try {
                        val width = bitmap!!.width
                        val height = bitmap.height
                        // This holds one int per pixel, stored row by row with a stride of width,
                        // the layout RGBLuminanceSource takes.
                        val pixels = IntArray(width * height)
                        bitmap.getPixels(
                            pixels,
                            0,
                            width,
                            0,
                            0,
                            width,
                            height
                        )
                        source = RGBLuminanceSource(width, height, pixels)
                        val binaryBitmap = BinaryBitmap(HybridBinarizer(source))
                        // On any failure, the catch retries the same source wrapped in
                        // GlobalHistogramBinarizer instead of HybridBinarizer.
                        result = MultiFormatReader().decode(binaryBitmap, hints).text
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // source is still null when loading the bitmap or copying its pixels
                        // failed, so there is nothing to retry.
                        if (source != null) {
                            try {
                                result =
                                    MultiFormatReader().decode(
                                        BinaryBitmap(GlobalHistogramBinarizer(source)),
                                        hints
                                    ).text
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // The last expression becomes the deferred's value: the decoded text, or null.
                    result
                }
                val result = deferred.await()

                if (result != null) {
                       // A decoded text equal to the string "null" gets a toast instead of opening
                       // a page.
                       if(result == "null"){
                           ToastHelper.showToast(fragment, "查询失败")
                       }else{
                           LogUtil.log("扫描结果==>>${Gson().toJson(result)}")
                           val bundle = Bundle()
                           // The text is passed to the launched page under the key "codeString".
                           bundle.putString("codeString",result)
                           PageLauncher.launch(
                               false,
                               fragment,
                               bundle
                           )
                       }
                } else {
                    // This is reached when the file could not be decoded or both binarizers
                    // failed.
                    ToastHelper.showToast(fragment, "暂未识别到数据")
                }
            }
        }
    }

    override fun onCancel() {}
}
