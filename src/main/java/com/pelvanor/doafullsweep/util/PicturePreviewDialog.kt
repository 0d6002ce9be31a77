/*
 * A full-screen black dialog with no title, holding a single image view built in code.
 */
package com.pelvanor.doafullsweep.util

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.io.File

/** Shows the picture at [path] over the page; a tap closes it. The small [source] shows meanwhile. */
class PicturePreviewDialog(context: Context, private val path: String, private val source: ImageView) :
    Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val image = ImageView(context)
        image.setOnClickListener { dismiss() }
        setContentView(image)
        // The source view's current drawable shows until the file has decoded, so the small
        // picture stays visible while the large one loads.
        Glide.with(image).load(File(path)).placeholder(source.drawable).into(image)
    }
}
