/*
 * Permission callback for video recording. On grant it opens the recording screen for a result,
 * and on denial it shows a toast saying recording cannot go ahead.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.shortvideo.ImVideoRecordActivity;

import java.util.List;

import com.zaldevex.ziroomcustomer.permission.PermissionCallback;

class BaseChatUIActivity$2$1$1 implements PermissionCallback {
    final BaseChatUIActivity$2$1 parent;

    BaseChatUIActivity$2$1$1(BaseChatUIActivity$2$1 parent) {
        this.parent = parent;
    }

    @Override
    public void onGrant(List<String> permissions) {
        // The recording result comes back to the activity under request code 107.
        ImVideoRecordActivity.startForResult(this.parent.this$1.this$0, 107);
    }

    @Override
    public void onDeny(List<String> permissions, boolean isAlways) {
        // isAlways is not checked, so a one-time denial and a permanent denial show the same
        // toast.
        this.parent.this$1.this$0.showToast("权限被拒绝，无法录制");
    }
}
