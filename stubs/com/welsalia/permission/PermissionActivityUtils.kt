/*
 * Stand-in for the maker's library com.welsalia.permission (not served): asks a permission through
 * Android's permission API; runs the action once it is granted, else shows the refusal text (and
 * runs onDenied).
 */
package com.welsalia.permission

import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

object PermissionActivityUtils {

    fun requestPermission(
        fragment: Fragment, permission: String, reason: String, deniedText: String,
        onDenied: (() -> Unit)?, onGranted: () -> Unit, requestCode: Int
    ) {
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted()
            return
        }
        val request = PermissionRequest().apply {
            this.permission = permission
            this.requestCode = requestCode
            onResult = { granted ->
                if (granted) onGranted() else {
                    Toast.makeText(fragment.requireContext(), deniedText, Toast.LENGTH_SHORT).show()
                    onDenied?.invoke()
                }
            }
        }
        fragment.childFragmentManager.beginTransaction().add(request, "permission").commitNow()
        Toast.makeText(fragment.requireContext(), reason, Toast.LENGTH_SHORT).show()
        request.requestPermissions(arrayOf(permission), requestCode)
    }

    /** A page without a view that receives the answer to the request. */
    class PermissionRequest : Fragment() {
        var permission = ""
        var requestCode = 0
        var onResult: (Boolean) -> Unit = {}

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != this.requestCode) return
            parentFragmentManager.beginTransaction().remove(this).commit()
            onResult(grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED)
        }
    }
}
