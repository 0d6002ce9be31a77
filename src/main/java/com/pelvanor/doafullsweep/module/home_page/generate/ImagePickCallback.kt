package com.pelvanor.doafullsweep.module.home_page.generate

import com.welsalia.base.arch.BaseViewModel
import com.pelvanor.doafullsweep.util.FileNameUtils
import fileio.FileIoUtils
import logging.LogUtil
import media.MediaItem
import picker.PickResultListener
import toast.ToastHelper
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 选择照片的结果回调：取得图片路径并复制到应用的 action/img 目录
 */
internal class ImagePickCallback(val fragment: GenerateFragment) : PickResultListener<MediaItem> {
    override fun onImagesSelected(imgList: ArrayList<MediaItem>) {
        val coroutine = BaseViewModel.c(fragment.viewModel) {
            val context = fragment.requireContext()
            // An empty list throws here; only the first picked item is used.
            val path = imgList[0]!!.availablePath
            withContext(Dispatchers.IO, ResolveMediaPathLambda(context, path, null))
        }
        com.welsalia.base.coroutine.a_2.d(coroutine) { path: String ->
            val externalFilesDir = fragment.requireContext().getExternalFilesDir("action/img")
            val initialFile = File(path)
            // The copy keeps the source file name, so a later pick with the same name replaces it.
            val copyFile = File(externalFilesDir!!.absolutePath + "/" + initialFile.name)
            val copyCoroutine = BaseViewModel.c(fragment.viewModel) {
                var copied = false
                // The copy is skipped when source and target are one file, the source is missing
                // or not a regular file, or an old target can't be deleted.
                if (initialFile != copyFile && initialFile.exists() && initialFile.isFile &&
                    (!copyFile.exists() || copyFile.delete())
                ) {
                    val parentFile = copyFile.parentFile
                    // Creates the folder if absent; a non-directory at that path stops the copy.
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
                // False when any check fails or the source can't be opened.
                copied
            }
            com.welsalia.base.coroutine.a_2.d(copyCoroutine) { _: Boolean ->
                fragment.viewModel.filePath.postValue(copyFile.absolutePath)
                fragment.viewModel.contentText.postValue(FileNameUtils.getFileName(copyFile.absolutePath))
            }
            com.welsalia.base.coroutine.a_2.c(copyCoroutine) { throwable: Throwable ->
                LogUtil.INSTANCE.log("复制图片失败==>>" + throwable.message)
            }
        }
        com.welsalia.base.coroutine.a_2.c(coroutine) { throwable: Throwable ->
            LogUtil.INSTANCE.log("获取图片失败==>>" + throwable.message)
        }
    }

    override fun onCancel() {
        ToastHelper.showToast(fragment, "您已取消选择照片")
    }
}
