package bindingadapter

import android.view.View

object ViewHelper {
    @JvmStatic
    fun setAlpha(view: View, alpha: Float) {
        view.alpha = alpha
    }
}
