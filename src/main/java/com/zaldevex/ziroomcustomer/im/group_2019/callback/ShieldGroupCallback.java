/*
 * Applies a successful shield or unshield request. The shield flag for groupId and uid is stored
 * in the group repository through ThreadExecutor.runOnDisk, and the unchanged response is then
 * handed to the caller's callback through ThreadUtils.runOnUI. A failure is forwarded at once and
 * the stored flag is left as it was.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.safety.ThreadExecutor;
import com.zaldevex.ziroomcustomer.im.util.ThreadUtils;

class ShieldGroupCallback implements GenericResultCallback<Object> {
    final GroupRepositoryImpl outer;
    final String groupId;
    final String uid;
    final boolean shield;
    final GenericResultCallback callback;

    ShieldGroupCallback(GroupRepositoryImpl imGroupRepository, String groupId, String uid, boolean shield, GenericResultCallback callback) {
        this.outer = imGroupRepository;
        this.groupId = groupId;
        this.uid = uid;
        this.shield = shield;
        this.callback = callback;
    }

    @Override
    public void onSuccess(final Object response) {
        final String groupId = this.groupId;
        final String uid = this.uid;
        final boolean shield = this.shield;
        final GenericResultCallback callback = this.callback;
        // The fields are copied to final locals so the Runnable can pass them, and the response,
        // into the repository update.
        ThreadExecutor.runOnDisk(new Runnable() {
            public void run() {
                ShieldGroupCallback.this.setShieldAndNotify(groupId, uid, shield, callback, response);
            }
        });
    }

    private void setShieldAndNotify(String groupId, String uid, boolean shield, GenericResultCallback callback, Object response) {
        // The same call handles both directions; shield true or false is passed straight through
        // to the repository.
        GroupRepositoryImpl.getRepository(this.outer).shield(groupId, uid, shield);
        // Posted only after the repository holds the new flag, so the caller sees the change when
        // notified.
        ThreadUtils.runOnUI(new Runnable() {
            public void run() {
                callback.onSuccess(response);
            }
        });
    }

    @Override
    public void onFail(int code, String msg, Throwable e) {
        // Errors skip the repository and the UI hop, and go to the caller's onFail on the
        // reporting thread.
        this.callback.onFail(code, msg, e);
    }
}
