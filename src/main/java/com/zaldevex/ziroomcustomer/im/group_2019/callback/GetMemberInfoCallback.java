package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupMembersResult;
import com.zaldevex.ziroomcustomer.im.safety.ThreadExecutor;
import com.zaldevex.ziroomcustomer.im.util.ThreadUtils;

import java.util.List;

/**
 * Stores the members the server returned for the asked member ids on the disk thread, then
 * reports the result on the UI thread.
 */
class GetMemberInfoCallback implements GenericResultCallback<GroupMembersResult> {
    final GroupRepositoryImpl repository;
    final String userId;
    final String groupId;
    final GenericResultCallback<GroupMembersResult> callback;
    final List<String> memberIds;

    GetMemberInfoCallback(GroupRepositoryImpl repository, String userId, String groupId, GenericResultCallback<GroupMembersResult> callback, List<String> memberIds) {
        this.repository = repository;
        this.userId = userId;
        this.groupId = groupId;
        this.callback = callback;
        this.memberIds = memberIds;
    }

    @Override
    public void onSuccess(final GroupMembersResult response) {
        ThreadExecutor.runOnDisk(() -> {
            if (response != null && response.getMembers() != null) {
                GroupRepositoryImpl.getLocalRepository(repository).addMembers(userId, groupId, response.getMembers());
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
