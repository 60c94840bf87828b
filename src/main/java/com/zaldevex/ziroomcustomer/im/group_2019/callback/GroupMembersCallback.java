/*
 * Drives paged synchronisation of one group's members. In a ThreadExecutor.runOnDisk task, each
 * page is saved locally and the group's member update time is set to the page's last timestamp. A
 * short page ends the sync and tells each GroupManager group-change listener of success through
 * ThreadUtils.runOnUI. A full page starts another fetch via realSyncGroupMember from that
 * timestamp, and a failed page tells the listeners the sync failed.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.safety.ThreadExecutor;
import com.zaldevex.ziroomcustomer.im.group_2019.manager.GroupManager;
import com.zaldevex.ziroomcustomer.im.group_2019.manager.GroupMemberListener;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.MemberTimestampPage;
import com.zaldevex.ziroomcustomer.im.util.ThreadUtils;

// 分页同步群成员：不足一页时通知同步完成，否则继续拉取下一页
class GroupMembersCallback implements GenericResultCallback<MemberTimestampPage> {

    private final String groupId;
    private final String groupKey;
    private final GroupRepositoryImpl repository;
    /**
     * Expected page size, and also the threshold that decides whether another page is fetched.
     */
    private final int pageSize;

    GroupMembersCallback(GroupRepositoryImpl repository, String groupId, String groupKey, int pageSize) {
        this.repository = repository;
        this.groupId = groupId;
        this.groupKey = groupKey;
        this.pageSize = pageSize;
    }

    @Override
    public void onSuccess(final MemberTimestampPage response) {
        ThreadExecutor.runOnDisk(new Runnable() {
            @Override
            public void run() {
                saveMembersAndSync(groupId, groupKey, response, pageSize);
            }
        });
    }

    private void saveMembersAndSync(
            final String groupId,
            final String groupKey,
            final MemberTimestampPage response,
            final int pageSize) {
        GroupRepositoryImpl.getLocalRepository(repository).saveMembers(groupId, groupKey, response.getList());

        // The timestamp is recorded before deciding whether to continue, so it is stored even when
        // this page ends the sync, and the same value becomes the cursor for the next request.
        final long lastTimestamp = response.getLastTimestamp();
        GroupRepositoryImpl.getLocalRepository(repository).updateGroupUpdateMemberTime(groupId, groupKey, lastTimestamp);

        // A page with fewer items than pageSize is treated as the last one. With pageSize 50, a
        // page of 12 ends here, while exactly 50 triggers another fetch that may come back empty
        // and end the sync then.
        if (response.getList().size() < pageSize) {
            ThreadUtils.runOnUI(new Runnable() {
                @Override
                public void run() {
                    notifyMembersSynced(groupKey);
                }
            });
            return;
        }

        // Continues from lastTimestamp; success is announced only when a later page comes back
        // short.
        GroupRepositoryImpl.realSyncGroupMember(repository, groupId, groupKey, lastTimestamp);
    }

    private static void notifyMembersSynced(String groupKey) {
        for (GroupMemberListener listener : GroupManager.instance().getGroupChangeListeners()) {
            listener.onSyncGroupMember(groupKey, true);
        }
    }

    @Override
    public void onFail(int code, String msg, Throwable e) {
        notifyMembersSyncFail(this, code, msg, e);
    }

    private static void notifyMembersSyncFail(GroupMembersCallback callback, int code, String msg, Throwable e) {

        // Listeners receive only groupKey and false, not the failure code or message.
        e.printStackTrace();

        for (GroupMemberListener listener : GroupManager.instance().getGroupChangeListeners()) {
            listener.onSyncGroupMember(callback.groupKey, false);
        }
    }
}
