/*
 * Stand-in for the maker's library com.welsalia.common (not served): the privacy list, which names
 * every permission that the app asks for.
 */
package com.welsalia.common.module.mine.privacylist

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

class PrivacyListFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val packageManager = context.packageManager
        val permissions = packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
        val lines = permissions.map { name ->
            runCatching { packageManager.getPermissionInfo(name, 0).loadLabel(packageManager).toString() }.getOrDefault(name)
        }
        return TextView(context).apply { text = lines.joinToString("\n", prefix = "本应用申请的权限：\n") }
    }
}
