/*
 * Wraps a caller's callback for a group deletion. On success, a task handed to
 * ThreadExecutor.runOnDisk reads the group from the local repository, deletes it, and removes the
 * matching group-chat conversation. Only after that does it report success to the caller through
 * ThreadUtils.runOnUI. On failure it skips all local work and goes straight to the wrapped
 * callback.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.safety.ThreadExecutor;
import com.zaldevex.ziroomcustomer.im.group_2019.bean.GroupInfo;
import com.zaldevex.ziroomcustomer.im.aspect.IMConversationServer;
import com.zaldevex.ziroomcustomer.im.util.ThreadUtils;

// 删除群成功后清理本地群数据及对应的群会话
class GroupDeleteCallback implements GenericResultCallback<Object> {

    final String groupId;
    final GenericResultCallback callback;
    final GroupRepositoryImpl repository;
    private final String groupKey;

    GroupDeleteCallback(GroupRepositoryImpl repository, String groupId, String groupKey, GenericResultCallback callback) {
        this.repository = repository;
        this.groupId = groupId;
        this.groupKey = groupKey;
        this.callback = callback;
    }

    @Override
    public void onSuccess(final Object response) {
        // Copies the fields into final locals so the anonymous Runnable can capture them.
        final String groupId = this.groupId;
        final String groupKey = this.groupKey;
        final GenericResultCallback callback = this.callback;
        ThreadExecutor.runOnDisk(new Runnable() {
            @Override
            public void run() {
                deleteAndNotify(groupId, groupKey, callback, response);
            }
        });
    }

    private void deleteAndNotify(
            final String groupId,
            final String groupKey,
            final GenericResultCallback callback,
            final Object response) {
        // The group is fetched before deleteGroup because the conversation deleted below is
        // identified by this group's platform group id.
        final GroupInfo group = GroupRepositoryImpl.getLocalRepository(repository).getGroup(groupId, groupKey);
        GroupRepositoryImpl.getLocalRepository(repository).deleteGroup(groupId, groupKey);

        // A throwaway Conversation2 names the group chat to remove. Its conversation id is the
        // platform group id rather than groupId, both role types are ROLE_GROUP, and its type is
        // GroupChat.
        Conversation2 tmp=new Conversation2();
        tmp.setConversationId(group.getPlatformGroupId());
        tmp.setMsgSenderType("ROLE_GROUP");
        tmp.setToUserRoleType("ROLE_GROUP");
        tmp.setType(Conversation2.ConversationFilter.GroupChat);
        new IMConversationServer().deleteConversation(tmp);
        // The caller is notified only after both the local group delete and the conversation
        // delete have been called.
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

    private static void notifyFail(GroupDeleteCallback callback, int code, String msg, Throwable e) {
        callback.callback.onFail(code, msg, e);
    }
}
