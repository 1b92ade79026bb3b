/*
 * Requests runtime permissions through a headless fragment. If all are already granted, the
 * callback runs at once. Otherwise a PermissionFragment is added, asks in its onCreate and reports
 * back. The callback gets true only when every permission was granted.
 */
package com.zallevio.core.utils

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Asks for runtime permissions and answers whether all of them were granted. */
object PermissionHelper {
    private const val REQUEST_CODE = 0x5150

    fun requestPermission(owner: FragmentActivity, permissions: Array<String>, callback: (Boolean) -> Unit) {
        if (permissions.all { ContextCompat.checkSelfPermission(owner, it) == PackageManager.PERMISSION_GRANTED }) {
            callback(true)
            return
        }
        val fm = owner.supportFragmentManager
        val fragment = PermissionFragment()
        // These are set before the commit because commitNow runs onCreate at once, and onCreate
        // reads them.
        fragment.permissions = permissions
        fragment.callback = callback
        fm.beginTransaction().add(fragment, "permission").commitNowAllowingStateLoss()
    }

    /**
     * A fragment's request goes through its activity's fragment manager.
     */
    fun requestPermission(owner: Fragment, permissions: Array<String>, callback: (Boolean) -> Unit) =
        requestPermission(owner.requireActivity(), permissions, callback)

    class PermissionFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var callback: ((Boolean) -> Unit)? = null

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            @Suppress("DEPRECATION")
            requestPermissions(permissions, REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            // An empty result, as on an interrupted request, counts as denied. The fragment
            // removes itself after reporting.
            callback?.invoke(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
