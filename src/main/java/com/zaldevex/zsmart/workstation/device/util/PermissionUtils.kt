/*
 * Wraps ContextCompat permission checks: the list form calls the single-permission form for each
 * entry and returns false at the first one not granted, so an empty list returns true.
 */
package com.zaldevex.zsmart.workstation.device.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtils {
    fun checkPermission(mActivity: Activity, persmissions: List<String>): Boolean {
        for (i in persmissions) {
            if (!checkPermission(mActivity, i)) {
                return false
            }
        }
        return true

    }

    fun checkPermission(mActivity: Activity, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The cast requires context to be an Activity; a null or non-Activity context makes the cast
     * throw.
     */
    private fun requestPermission(context: Context?, permissions: Array<String>, code: Int) {
        ActivityCompat.requestPermissions(context as Activity, permissions, code)
    }

}
