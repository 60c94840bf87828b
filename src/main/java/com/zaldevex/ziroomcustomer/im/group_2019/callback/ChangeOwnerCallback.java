/*
 * Relays the result of a change-owner request to the caller. A successful response first records
 * the new owner in the group repository through ThreadExecutor.runOnDisk, then the unchanged
 * response is passed to the caller's callback through ThreadUtils.runOnUI. A failure skips the
 * repository and is forwarded at once.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.safety.ThreadExecutor;
import com.zaldevex.ziroomcustomer.im.util.ThreadUtils;

class ChangeOwnerCallback implements GenericResultCallback<Object> {
    final GroupRepositoryImpl outer;
    final String groupId;
    final String newOwnerId;
    final String uid;
    final GenericResultCallback callback;

    /**
     * The constructor takes uid before newOwnerId, while the fields declare them in the opposite
     * order; the repository call receives them as groupId, uid, newOwnerId.
     */
    ChangeOwnerCallback(GroupRepositoryImpl imGroupRepository, String groupId, String uid, String newOwnerId, GenericResultCallback callback) {
        this.outer = imGroupRepository;
        this.groupId = groupId;
        this.uid = uid;
        this.newOwnerId = newOwnerId;
        this.callback = callback;
    }

    @Override
    public void onSuccess(final Object response) {
        final String groupId = this.groupId;
        final String uid = this.uid;
        final String newOwnerId = this.newOwnerId;
        final GenericResultCallback callback = this.callback;
        // Final local copies let the anonymous Runnable carry the request values and the response
        // into the repository update.
        ThreadExecutor.runOnDisk(new Runnable() {
            public void run() {
                ChangeOwnerCallback.this.changeOwnerAndNotify(groupId, uid, newOwnerId, callback, response);
            }
        });
    }

    @Override
    public void onFail(int code, String msg, Throwable e) {
        // Errors bypass both the repository and ThreadUtils.runOnUI, so they reach the caller on
        // the reporting thread.
        this.callback.onFail(code, msg, e);
    }

    private void changeOwnerAndNotify(String groupId, String uid, String newOwnerId, GenericResultCallback callback, Object response) {
        GroupRepositoryImpl.getRepository(this.outer).changeOwner(groupId, uid, newOwnerId);
        // The repository is updated first, so the caller is only told of success once the changed
        // owner can be read back.
        ThreadUtils.runOnUI(new Runnable() {
            public void run() {
                callback.onSuccess(response);
            }
        });
    }
}
