/*
 * Handles the photo picker's result by resolving the picked image's path on the IO dispatcher,
 * then copying that file into the app's external action/img directory. Two view model tasks run in
 * sequence, and the copy starts only after the path resolves successfully. When the copy succeeds,
 * or the source already is the target, filePath and contentText receive the copy's path and file
 * name. Failures are only logged.
 */
package com.pelvanor.doafullsweep.module.home_page.generate

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.pelvanor.doafullsweep.util.FileNameUtils
import fileio.FileIoUtils
import logging.LogUtil
import toast.ToastHelper
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 选择照片的结果回调：取得图片路径并复制到应用的 action/img 目录
 */
internal class ImagePickCallback(val fragment: GenerateFragment) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(imgList: ArrayList<LocalMedia>) {
        val coroutine = fragment.viewModel.execute {
            val context = fragment.requireContext()
            // Only the first entry is read, which matches the single-selection limit set in
            // PickImageLambda.
            val path = imgList[0].availablePath
            withContext(Dispatchers.IO) { resolveMediaPath(context, path) }
        }
        coroutine.onSuccess { path: String ->
            val externalFilesDir = fragment.requireContext().getExternalFilesDir("action/img")
            val initialFile = File(path)
            // The target keeps the source file name, so picking another file with the same name
            // replaces the earlier copy.
            val copyFile = File(externalFilesDir!!.absolutePath + "/" + initialFile.name)
            val copyCoroutine = fragment.viewModel.execute {
                var copied = false
                // The copy runs only when the source differs from the target, is an existing
                // regular file, and any old target could be deleted; otherwise copied stays false.
                if (initialFile != copyFile && initialFile.exists() && initialFile.isFile &&
                    (!copyFile.exists() || copyFile.delete())
                ) {
                    val parentFile = copyFile.parentFile
                    // The target directory must already exist as a directory or be created here
                    // before writing.
                    if (parentFile != null && (if (parentFile.exists()) parentFile.isDirectory else parentFile.mkdirs())) {
                        try {
                            if (FileIoUtils.writeFileFromStream(copyFile, FileInputStream(initialFile))) {
                                copied = true
                            }
                        } catch (e: FileNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                }
                // The result reports whether the copy happened; skipped and failed copies both
                // give false.
                copied
            }
            copyCoroutine.onSuccess { copied: Boolean ->
                // A skipped or failed copy keeps the earlier pick, unless the source already is the target.
                if (!copied && initialFile != copyFile) {
                    LogUtil.log("复制图片失败==>>" + initialFile.path)
                    return@onSuccess
                }
                // The path and the file name are posted together, so the shown content names the
                // stored file.
                fragment.viewModel.filePath.postValue(copyFile.absolutePath)
                fragment.viewModel.contentText.postValue(FileNameUtils.getFileName(copyFile.absolutePath))
            }
            copyCoroutine.onError { throwable: Throwable ->
                LogUtil.log("复制图片失败==>>" + throwable.message)
            }
        }
        coroutine.onError { throwable: Throwable ->
            LogUtil.log("获取图片失败==>>" + throwable.message)
        }
    }

    /**
     * Cancelling only shows a toast and leaves the view model state unchanged.
     */
    override fun onCancel() {
        ToastHelper.showToast(fragment, "您已取消选择照片")
    }
}
