/*
 * Holds the generate screen's inputs as LiveData and turns a content string into a QR code PNG
 * plus a saved Record. Title and icon follow the bundle's type: 0 for Wi-Fi, 1 for image, anything
 * else for text. generateQrCode first encodes and writes the image in one execute task, then
 * inserts the record in a second task. It calls onSuccess only after that insert succeeds, and
 * either failure is logged instead.
 */
package com.pelvanor.doafullsweep.module.home_page.generate

import android.app.Application
import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.pelvanor.doafullsweep.R
import com.pelvanor.doafullsweep.data.bean.Record
import com.pelvanor.doafullsweep.data.net.MyApi
import com.pelvanor.doafullsweep.module.base.MYBaseViewModel
import java.io.File
import java.io.FileOutputStream
import logging.LogUtil

class GenerateViewModel(app: Application, bundle: Bundle, val mainApi: MyApi) :
    MYBaseViewModel(app) {
    val type: Int
    val title: String
    val iconRes: Int

    @JvmField val wifiName: MutableLiveData<String> = MutableLiveData("")
    @JvmField val wifiPassword: MutableLiveData<String> = MutableLiveData("")
    val filePath: MutableLiveData<String> = MutableLiveData("")
    val contentText: MutableLiveData<String> = MutableLiveData("")
    @JvmField val linkUrl: MutableLiveData<String> = MutableLiveData("")

    init {
        // Bundle.getInt gives 0 when "type" is absent, so a missing value selects the Wi-Fi title
        // and icon.
        type = bundle.getInt("type")
        title = when (type) {
            0 -> "WI-FI生成码"
            1 -> "图片生成码"
            else -> "文字生成码"
        }
        iconRes = when (type) {
            0 -> R.drawable.item_generate_wifi
            1 -> R.drawable.item_generate_img
            else -> R.drawable.item_generate_text
        }
    }

    fun generateQrCode(content: String, onSuccess: (Record) -> Unit) {
        showLoadingDialog("处理中...")
        val time = System.currentTimeMillis()
        // The name comes from the current milliseconds, so time 123 gives "qrcode_123.png" under
        // the app's external files directory "action/img".
        val fileName = "qrcode_${time}"
        val filePath =
            app.applicationContext.getExternalFilesDir("action/img")!!.absolutePath + "/$fileName.png"
        val createImg = execute {
            val hints = hashMapOf<EncodeHintType, Any>()
            // Error correction level M with a UTF-8 character set lets non-ASCII content such as
            // Chinese text encode correctly.
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.M
            hints[EncodeHintType.CHARACTER_SET] = "utf-8"
            hints[EncodeHintType.MARGIN] = 1 // 设置二维码白边大小
            val bitmap = try {
                BarcodeEncoder().encodeBitmap(content, BarcodeFormat.QR_CODE, 500, 500, hints)
            } catch (e: WriterException) {
                e.printStackTrace()
                null
            }
            val file = File(filePath)
            // An existing file with the same name is removed first, so it is replaced rather than
            // appended to.
            if (file.exists()) file.delete()
            file.createNewFile()
            // PNG is lossless, so Bitmap.compress ignores the quality value of 100.
            FileOutputStream(file).use { out -> bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, out) }
        }

        // The record is stored only after the image is written, with the PNG's path as its
        // qrCodePath.
        createImg.onSuccess {
            // createTime is read here, after the image is written, so it is later than the
            // timestamp in the file name.
            val record = Record(
                createTime = System.currentTimeMillis(),
                type = type,
                qrCodePath = filePath
            )
            val saveRecord = execute {
                insertRecord(this@GenerateViewModel, record)
            }
            saveRecord.onSuccess {
                notifyRecordSaved(this@GenerateViewModel, onSuccess, record)
            }
            saveRecord.onError {
                insertFailureLog(this@GenerateViewModel, it)
                LogUtil.log("存入记录失败:${it.message}")
            }
        }
        createImg.onError {
            loadErrorLog(this@GenerateViewModel, it)
            LogUtil.log("二维码生成失败==>>${it.message}")
        }
    }

}
