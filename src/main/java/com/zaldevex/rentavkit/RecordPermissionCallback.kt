/*
 * First step of the recording permission chain: asks for the microphone, then hands itself to
 * CameraPermissionCallback, which reads activity, type and method to decide on the camera and run
 * method.
 */
package com.zaldevex.rentavkit

import android.Manifest

import com.zaldevex.ziroomcustomer.permission.PermissionCallback
import com.zaldevex.ziroomcustomer.permission.PermissionRequest

/**
 * description: 申请录音权限回调
 */
class RecordPermissionCallback(internal val activity: AbsVideoActivity, internal val type: Int, internal val method: () -> Unit) : PermissionCallback {
    override fun onGrant(permissions: MutableList<String>) {
        PermissionRequest.Builder(activity)
            .addPermission(Manifest.permission.RECORD_AUDIO)
            .setSecondTipEnable(true)
            .setCustomMsg("您需要允许权限才能使用录制功能")
            .addPurposeTips("将无法录制有声音/视频")
            .setCallback(CameraPermissionCallback(this))
            .build()
            .request()
    }

    /**
     * Denying the microphone ends the chain, so method never runs.
     */
    override fun onDeny(permissions: MutableList<String>, notAskAgain: Boolean) {

    }
}
