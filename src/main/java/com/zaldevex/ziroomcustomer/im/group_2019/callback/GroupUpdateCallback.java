/*
 * Wraps a caller's callback for editing a group's fields. The new name, description, avatar,
 * announcement and maximum member count are held from construction, and once the edit succeeds
 * they are written into the local group record in a ThreadExecutor.runOnDisk task. The caller is
 * then told of success through ThreadUtils.runOnUI with the response as received, so local data
 * already holds the new values. Failures leave local data untouched and are forwarded unchanged.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.safety.ThreadExecutor;
import com.zaldevex.ziroomcustomer.im.util.ThreadUtils;

// 修改群信息成功后同步更新本地群数据
class GroupUpdateCallback implements GenericResultCallback<Object> {

    final String groupId;
    final String groupKey;
    /**
     * These are the values requested, not ones read back from the response, which is never
     * inspected, so local data mirrors what was sent.
     */
    final String name;
    final String description;
    final String avatar;
    final String announcement;
    final int maxMemberCount;
    final GenericResultCallback callback;
    final GroupRepositoryImpl repository;

    GroupUpdateCallback(
            GroupRepositoryImpl repository,
            String groupId,
            String groupKey,
            String name,
            String description,
            String avatar,
            String announcement,
            int maxMemberCount,
            GenericResultCallback callback) {

        this.repository = repository;
        this.groupId = groupId;
        this.groupKey = groupKey;
        this.name = name;
        this.description = description;
        this.avatar = avatar;
        this.announcement = announcement;
        this.maxMemberCount = maxMemberCount;
        this.callback = callback;

    }

    @Override
    public void onSuccess(final Object response) {
        // Final local copies for capture by the anonymous Runnable.
        final String groupId = this.groupId;
        final String groupKey = this.groupKey;
        final String name = this.name;
        final String description = this.description;
        final String avatar = this.avatar;
        final String announcement = this.announcement;
        final int maxMemberCount = this.maxMemberCount;
        final GenericResultCallback callback = this.callback;
        ThreadExecutor.runOnDisk(new Runnable() {
            @Override
            public void run() {
                updateAndNotify(groupId, groupKey, name, description, avatar, announcement, maxMemberCount, callback, response);
            }
        });
    }

    private void updateAndNotify(
            final String groupId,
            final String groupKey,
            final String name,
            final String description,
            final String avatar,
            final String announcement,
            final int maxMemberCount,
            final GenericResultCallback callback,
            final Object response) {
        // All five fields are passed together, so a field the caller meant to leave alone must
        // still carry its current value here.
        GroupRepositoryImpl.getLocalRepository(repository).updateGroup(groupId, groupKey, name, description,
                avatar, announcement, maxMemberCount);


        ThreadUtils.runOnUI(new Runnable() {
            @Override
            public void run() {
                notifySuccess(callback, response);
            }
        });
    }

    private static void notifySuccess(GenericResultCallback callback, Object response) {
        callback.onSuccess(response);
    }

    @Override
    public void onFail(int code, String msg, Throwable e) {
        notifyFail(this, code, msg, e);
    }

    private static void notifyFail(GroupUpdateCallback callback, int code, String msg, Throwable e) {
        callback.callback.onFail(code, msg, e);
    }
}
