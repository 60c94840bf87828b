/*
 * Second step of the recording permission chain, run once the microphone is granted: with type 1
 * it runs the stored action at once, otherwise it first requests the camera.
 */
package com.zaldevex.rentavkit

import android.Manifest

import com.zaldevex.ziroomcustomer.permission.PermissionCallback
import com.zaldevex.ziroomcustomer.permission.PermissionRequest

/**
 * description: 申请相机权限回调
 */
class CameraPermissionCallback(private val outer: RecordPermissionCallback) : PermissionCallback {
    override fun onGrant(permissions: MutableList<String>) {
        // Type 1 skips the camera request, so only the microphone is needed.
        if (outer.type == 1) {
            outer.method()
            outer.activity.requestPermissionSuccessful()
        } else {
            // On camera grant the same action and success notice run; a camera denial does
            // nothing.
            PermissionRequest.Builder(outer.activity)
                .addPermission(Manifest.permission.CAMERA)
                .setSecondTipEnable(true)
                .setCustomMsg("您需要允许权限才能使用录制功能")
                .addPurposeTips("将无法拍摄图片/视频")
                .setCallback(object : PermissionCallback {
                    override fun onGrant(permissions: MutableList<String>) {
                        outer.method()
                        outer.activity.requestPermissionSuccessful()
                    }

                    override fun onDeny(permissions: MutableList<String>, notAskAgain: Boolean) {

                    }
                })
                .build()
                .request()
        }
    }

    override fun onDeny(permissions: MutableList<String>, notAskAgain: Boolean) {

    }
}
