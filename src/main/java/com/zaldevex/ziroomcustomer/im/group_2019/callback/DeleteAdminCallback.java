/*
 * Relays the result of a remove-administrator request to the caller. On success, deleteAdmin is
 * run against the group repository through ThreadExecutor.runOnDisk with the same admin list that
 * was sent, and then the response is forwarded to the caller's callback through
 * ThreadUtils.runOnUI. On failure, the error is passed on unchanged and no repository change is
 * made.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import java.util.List;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.safety.ThreadExecutor;
import com.zaldevex.ziroomcustomer.im.util.ThreadUtils;

class DeleteAdminCallback implements GenericResultCallback<Object> {
    final GroupRepositoryImpl outer;
    final String groupId;
    final String uid;
    final List admins;
    final GenericResultCallback callback;

    DeleteAdminCallback(GroupRepositoryImpl imGroupRepository, String groupId, String uid, List admins, GenericResultCallback callback) {
        this.outer = imGroupRepository;
        this.groupId = groupId;
        this.uid = uid;
        this.admins = admins;
        this.callback = callback;
    }

    @Override
    public void onSuccess(final Object response) {
        final String groupId = this.groupId;
        final String uid = this.uid;
        final List admins = this.admins;
        final GenericResultCallback callback = this.callback;
        // Copying the fields to final locals lets the Runnable pass them on; the repository work
        // is handed to ThreadExecutor.runOnDisk.
        ThreadExecutor.runOnDisk(new Runnable() {
            public void run() {
                DeleteAdminCallback.this.deleteAdminAndNotify(groupId, uid, admins, callback, response);
            }
        });
    }

    @Override
    public void onFail(int code, String msg, Throwable e) {
        // Failure leaves the repository untouched and calls the caller's onFail directly, on the
        // reporting thread.
        this.callback.onFail(code, msg, e);
    }

    private void deleteAdminAndNotify(String groupId, String uid, List admins, GenericResultCallback callback, Object response) {
        GroupRepositoryImpl.getRepository(this.outer).deleteAdmin(groupId, uid, admins);
        // This is posted only after deleteAdmin returns, so onSuccess observers find the admins
        // already removed from the repository.
        ThreadUtils.runOnUI(new Runnable() {
            public void run() {
                callback.onSuccess(response);
            }
        });
    }
}
