/*
 * Relays the result of an add-administrator request to the caller. On success, the admin list is
 * written to the group repository through ThreadExecutor.runOnDisk, and then the unchanged
 * response goes to the caller's callback through ThreadUtils.runOnUI. On failure, the error is
 * passed straight on. The repository write always finishes before the caller's onSuccess runs.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import java.util.List;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.safety.ThreadExecutor;
import com.zaldevex.ziroomcustomer.im.util.ThreadUtils;

class AddAdminCallback implements GenericResultCallback<Object> {
    final GroupRepositoryImpl outer;
    final String groupId;
    final String uid;
    final List admins;
    final GenericResultCallback callback;
    
    AddAdminCallback(GroupRepositoryImpl imGroupRepository, String groupId, String uid, List admins, GenericResultCallback callback) {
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
        // The fields are copied into final locals for the anonymous Runnable, so the repository
        // write is handed to ThreadExecutor.runOnDisk instead of running on the thread that
        // delivered the response.
        ThreadExecutor.runOnDisk(new Runnable() {
            public void run() {
                AddAdminCallback.this.addAdminAndNotify(groupId, uid, admins, callback, response);
            }
        });
    }
    
    @Override
    public void onFail(int code, String msg, Throwable e) {
        // A failure never touches the repository and reaches the caller on whatever thread
        // reported it, without the runOnUI hop that success takes.
        this.callback.onFail(code, msg, e);
    }
    
    private void addAdminAndNotify(String groupId, String uid, List admins, GenericResultCallback callback, Object response) {
        GroupRepositoryImpl.getRepository(this.outer).addAdmin(groupId, uid, admins);
        // This is posted only after addAdmin returns, so a caller that reads the group in
        // onSuccess already sees the new admins.
        ThreadUtils.runOnUI(new Runnable() {
            public void run() {
                callback.onSuccess(response);
            }
        });
    }
}
