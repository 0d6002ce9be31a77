/*
 * Hashes the file at the view model's filePath with MD5, sends the hex digest to getFileToken, and
 * picks the QR code content from the response. With code 77777 the returned data is handed to
 * upToImg and the link it yields is URL-encoded; with code 88888 the data is used as it is; any
 * other code hides the loading dialog and shows the response message. Both content paths end in
 * generateQrCode, whose callback opens the result screen and finishes the activity.
 */
package com.pelvanor.doafullsweep.module.home_page.generate

import com.pelvanor.doafullsweep.module.home_page.generate.result.GenerateResultFragment
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.URLEncoder
import java.security.DigestInputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import logging.LogUtil

class FileMd5Action(private val fragment: GenerateFragment) : () -> Unit {

    override fun invoke() {
        val vm = fragment.viewModel
        val operateFinished: (String) -> Unit = {
            fragment.viewModel.generateQrCode(it) {
                GenerateResultFragment.GenerateResultLauncher.launch(
                    fragment,
                    it,
                    false
                )
                fragment.activity?.finish()
            }
        }

        vm.showLoadingDialog("处理中...")

        var md5: String? = null
        val file = File(vm.filePath.value!!)
        try {
            val digest: MessageDigest = MessageDigest.getInstance("MD5")
            val fis = FileInputStream(file)
            val dis = DigestInputStream(fis, digest)
            val buffer = ByteArray(1024)
            // Every byte read through the DigestInputStream also goes into the digest, so the loop
            // body stays empty; use closes the stream once read returns -1.
            dis.use { while (dis.read(buffer) > 0); }
            val bytes = dis.messageDigest.digest()
            val sb = StringBuilder(bytes.size * 2)
            for (b in bytes) {
                // Pads bytes below 0x10 so each byte gives two hex digits, for example 0x0A gives
                // "0a" rather than "a", which keeps the 16-byte MD5 at 32 characters.
                if (b.toInt() and 0xFF < 0x10) {
                    sb.append("0")
                }
                sb.append(Integer.toHexString(b.toInt() and 0xFF))
            }
            md5 = sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        val getTokenTask = vm.execute {
            vm.mainApi.getFileToken(md5!!)
        }

        getTokenTask.onSuccess {
            if (it.code == 77777) {
                val keyPath = it.data
                // Whatever link upToImg passes back is URL-encoded as UTF-8 before it becomes the
                // QR content.
                vm.upToImg(keyPath!!) { link ->
                    operateFinished.invoke(URLEncoder.encode(link, "utf-8"))
                }
            } else if (it.code == 88888) {
                operateFinished.invoke(it.data!!)
            } else {
                vm.dismissLoading()
                vm.msg("${it.msg}")
            }
        }

        // A failed token request only hides the dialog and logs, so the user sees no message.
        getTokenTask.onError {
            vm.dismissLoading()
            LogUtil.log("${it.message}")
        }
    }
}
