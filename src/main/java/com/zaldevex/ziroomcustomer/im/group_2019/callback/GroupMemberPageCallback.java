package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupMemberPage;
import com.zaldevex.ziroomcustomer.im.safety.ThreadExecutor;
import com.zaldevex.ziroomcustomer.im.util.ThreadUtils;

/**
 * Stores a page of a group's members on the disk thread, then reports the page on the UI thread.
 */
class GroupMemberPageCallback implements GenericResultCallback<GroupMemberPage> {
    final GroupRepositoryImpl repository;
    final String userId;
    final String groupId;
    final GenericResultCallback<GroupMemberPage> callback;

    GroupMemberPageCallback(GroupRepositoryImpl repository, String userId, String groupId, GenericResultCallback<GroupMemberPage> callback) {
        this.repository = repository;
        this.userId = userId;
        this.groupId = groupId;
        this.callback = callback;
    }

    @Override
    public void onSuccess(final GroupMemberPage response) {
        ThreadExecutor.runOnDisk(() -> {
            if (response != null && response.getList() != null) {
                GroupRepositoryImpl.getLocalRepository(repository).addMembers(userId, groupId, response.getList());
            }
            ThreadUtils.runOnUI(() -> {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            });
        });
    }

    @Override
    public void onFail(int code, String msg, Throwable e) {
        if (callback != null) {
            callback.onFail(code, msg, e);
        }
    }
}
