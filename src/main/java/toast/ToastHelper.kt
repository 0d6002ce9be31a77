/*
 * A Fragment gives its context, and a detached one throws from requireContext. Anything else is
 * cast to Context, so other owners throw ClassCastException.
 */
package toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/** A short toast from a page: a fragment or a context (an activity). */
object ToastHelper {
    fun showToast(owner: Any, text: String) {
        val context = if (owner is Fragment) owner.requireContext() else owner as Context
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
