package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupPageResult;
import com.zaldevex.ziroomcustomer.im.safety.ThreadExecutor;
import com.zaldevex.ziroomcustomer.im.util.ThreadUtils;

/**
 * Stores the groups of a page for the user on the disk thread, then reports the page on the UI
 * thread.
 */
class GroupPagedCallback implements GenericResultCallback<GroupPageResult> {
    final GroupRepositoryImpl repository;
    final String userId;
    final GenericResultCallback<GroupPageResult> callback;

    GroupPagedCallback(GroupRepositoryImpl repository, String userId, GenericResultCallback<GroupPageResult> callback) {
        this.repository = repository;
        this.userId = userId;
        this.callback = callback;
    }

    @Override
    public void onSuccess(final GroupPageResult response) {
        ThreadExecutor.runOnDisk(() -> {
            if (response != null && response.getList() != null) {
                GroupRepositoryImpl.getLocalRepository(repository).saveGroups(userId, response.getList());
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
