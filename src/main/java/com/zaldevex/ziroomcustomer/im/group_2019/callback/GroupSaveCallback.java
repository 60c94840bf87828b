/*
 * Wraps a caller's callback for fetching one group. On success, the returned GroupDetail is saved
 * under groupId in the local repository within a ThreadExecutor.runOnDisk task. Only then is the
 * caller given the same GroupDetail through ThreadUtils.runOnUI, and failures bypass local storage
 * and go straight to the wrapped callback.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.safety.ThreadExecutor;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupDetail;
import com.zaldevex.ziroomcustomer.im.util.ThreadUtils;

// 拉取群信息成功后保存到本地，再回到主线程回调
class GroupSaveCallback implements GenericResultCallback<GroupDetail> {

    final String groupId;
    final GenericResultCallback callback;
    final GroupRepositoryImpl repository;

    GroupSaveCallback(GroupRepositoryImpl repository, String groupId, GenericResultCallback callback) {
        this.repository = repository;
        this.groupId = groupId;
        this.callback = callback;
    }

    @Override
    public void onSuccess(final GroupDetail response) {
        // Final locals let the anonymous Runnable capture the values.
        final String groupId = this.groupId;
        final GenericResultCallback callback = this.callback;
        ThreadExecutor.runOnDisk(new Runnable() {
            @Override
            public void run() {
                saveAndNotify(groupId, response, callback);
            }
        });
    }

    private void saveAndNotify(final String groupId, final GroupDetail response, final GenericResultCallback callback) {
        // Saving before posting the callback means code reacting to success can already read this
        // group from the local repository.
        GroupRepositoryImpl.getLocalRepository(repository).saveGroup(groupId, response);
        ThreadUtils.runOnUI(new Runnable() {
            @Override
            public void run() {
                notifySuccess(callback, response);
            }
        });
    }

    private static void notifySuccess(GenericResultCallback callback, GroupDetail response) {
        callback.onSuccess(response);
    }

    @Override
    public void onFail(int code, String msg, Throwable e) {
        notifyFail(this, code, msg, e);
    }

    private static void notifyFail(GroupSaveCallback callback, int code, String msg, Throwable e) {
        callback.callback.onFail(code, msg, e);
    }
}
