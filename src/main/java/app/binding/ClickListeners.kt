/*
 * Two click adapters: one runs a Kotlin action, the other forwards the click and its view to an
 * existing listener unchanged.
 */
package app.binding

import android.view.View

/** A click that runs an action. */
class ActionClickListener(private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View) = action()
}

/** A click handed on to another listener. */
class DelegateClickListener(private val listener: View.OnClickListener) : View.OnClickListener {
    override fun onClick(v: View) = listener.onClick(v)
}
