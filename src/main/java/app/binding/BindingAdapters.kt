/*
 * Connects layout attributes to ImageView and View behavior through data binding. The image
 * adapters either hand a path or URL to Glide or set a drawable directly. The click adapters wrap
 * the supplied callback in a listener class before installing it, and the visibility adapter goes
 * through setVisibleOrGone. None of the adapters keeps state, and a null input either skips the
 * work or clears the listener.
 */
package app.binding

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import java.io.File

object BindingAdapters {

@BindingAdapter(value = ["bindFilePathOrUriToImage"])
fun loadImageFromPath(imageView: ImageView, path: String?) {
    path?.let {
        // A string containing "://" is parsed as a URI, and anything else is treated as a local
        // path, so "/sdcard/a.jpg" becomes a file URI.
        val uri = if (it.contains("://")){Uri.parse(it)}else{Uri.fromFile(File(it))}
        Glide.with(imageView).load(uri).into(imageView)
    }

}

@BindingAdapter(value = ["bindDrawableToImageView"])
fun bindDrawableResource(imageView: ImageView, resourceId: Int?) {
    resourceId?.let {
        imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.context, resourceId))
    }

}

@BindingAdapter(
    value = ["bindSrcToImage", "bindSrcDefaultToImage", "bindSrcErrorToImage"],
    requireAll = false
)
fun bindImageSrc(
    imageView: ImageView, src: String?, srcDefault: Drawable?,
    error: Drawable?
) {

    // Because requireAll is false, unset attributes arrive as null; with no source the default
    // drawable is shown directly, and it may itself be null.
    if (src != null) {
        Glide.with(imageView).load(src).placeholder(srcDefault).error(error)
            .into(imageView)
    } else {
        imageView.setImageDrawable(srcDefault)
    }
}

@BindingAdapter(
    value = ["android:onBindClick", "interval"],
    requireAll = false
)
fun bindOnClick(
    view: View,
    onClick: (() -> Unit)?
) {
    view.setOnClickListener(onClick?.let { ActionClickListener(it) })
}

@BindingAdapter(
    value = ["isShow", "showAnim", "hideAnim", "duration"],
    requireAll = false
)
fun bindShow(
    view: View,
    show: Boolean

) {
    view.setVisibleOrGone(show, View.GONE)
}

@BindingAdapter(
    value = ["android:onClick", "interval"],
    requireAll = false
)
fun View.bindOnClickListener(
    onClickListener: View.OnClickListener?
) {
    setOnClickListener(onClickListener?.let { DelegateClickListener(it) })
}








fun View.setVisibleOrGone(show: Boolean, goneMode: Int) {
    visibility = if (show) View.VISIBLE else goneMode
}
}
