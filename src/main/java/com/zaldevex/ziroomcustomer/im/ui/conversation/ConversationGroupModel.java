/*
 * Keeps the group data behind one conversation in step with a presenter, but only when the
 * conversation's scene marks it as a ZRY group. init must run first: it reads the group from the
 * IM group manager, falling back to an empty GroupInfo, registers this model as a change listener
 * and starts a sync, and onDestroy unregisters it. Member join and exit events for this group
 * reload it and push the new count to the presenter. A successful sync replaces the held group,
 * and each getter re-reads the manager before answering.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.group.GroupChangeListener;
import com.zaldevex.ziroomcustomer.im.group.GroupService;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.message.GroupInfo;

public class ConversationGroupModel implements GroupChangeListener {
    private GroupInfo group;
    private GroupService groupManager;
    private ConversationGroupPresenter presenter;
    private Conversation2 conversation;
    /**
     * Set by init; for other scenes groupManager stays unset and onDestroy skips unregistering.
     */
    private boolean zryGroup;

    public ConversationGroupModel(ConversationGroupPresenter presenter, Conversation2 conversation) {
        this.presenter = presenter;
        this.conversation = conversation;
    }

    public void init() {
        // Group handling only applies to ZRY group conversations
        zryGroup = "SCENE_ZRY_GROUP".equals(conversation.getScene());
        if (!zryGroup) {
            return;
        }
        groupManager = IM.getInstance().groupManager();
        // The conversation id is used as the group id for both the lookup and the sync.
        group = groupManager.getGroup(conversation.getConversationId());

        if (group == null) {
            group = new GroupInfo();
            // A placeholder stands in when no cached group exists yet, so later reads have an
            // object until the sync result arrives.
            group.makeSafe();
        }

        groupManager.addGroupChangeListener(this);
        syncGroup();
    }

    public void onDestroy() {
        if (!zryGroup) {
            return;
        }
        groupManager.removeGroupChangeListener(this);
    }

    /**
     * Of the listener callbacks, only member joined and member exited do anything; the rest are
     * left empty.
     */
    @Override
    public void onInvitationReceived(String groupId, String groupName, String inviter, String reason) {
    }

    @Override
    public void onRequestToJoinReceived(String groupId, String groupName, String applyer, String reason) {
    }

    @Override
    public void onRequestToJoinAccepted(String groupId, String groupName, String accepter) {
    }

    @Override
    public void onRequestToJoinDeclined(String groupId, String groupName, String decliner, String reason) {
    }

    @Override
    public void onInvitationAccepted(String groupId, String inviter, String reason) {
    }

    @Override
    public void onInvitationDeclined(String groupId, String invitee, String reason) {
    }

    @Override
    public void onUserRemoved(String groupId, String groupName) {
    }

    @Override
    public void onGroupDestroyed(String s, String s1) {
    }

    @Override
    public void onAutoAcceptInvitationFromGroup(String groupId, String inviter, String inviteMessage) {
    }

    @Override
    public void onAdminAdded(String groupId, String administrator) {
    }

    @Override
    public void onAdminRemoved(String groupId, String administrator) {
    }

    @Override
    public void onOwnerChanged(String groupId, String newOwner, String oldOwner) {
    }

    @Override
    public void onMemberJoined(String groupId, String member) {
        // The manager reports changes for every group it tracks, so events for other group ids are
        // ignored.
        if (!group.getGroupId().equals(groupId)) {
            return;
        }
        // The group is reloaded from the manager instead of adjusting the count locally, so the
        // presenter sees the manager's count.
        group = groupManager.getGroup(groupId);
        presenter.onMemberCountChange(group.getMemberCount());
    }

    @Override
    public void onMemberExited(String groupId, String member) {
        if (!group.getGroupId().equals(groupId)) {
            return;
        }
        group = groupManager.getGroup(groupId);
        presenter.onMemberCountChange(group.getMemberCount());
    }

    @Override
    public void onAnnouncementChanged(String groupId, String announcement) {
    }

    public String getOwner() {
        // Each getter reads the manager again and keeps a non-null result as the current group.
        refreshGroup();
        return group.getOwner();
    }

    public String getGroupName() {
        refreshGroup();
        return group.getName();
    }

    public int getMemberCount() {
        refreshGroup();
        return group.getMemberCount();
    }

    private void refreshGroup() {
        GroupInfo cached = groupManager.getGroup(conversation.getConversationId());
        // A null lookup keeps the previously held group, so getters return the last known values.
        if (cached != null) {
            group = cached;
        }
    }

    public void syncGroup() {
        groupManager.syncGroup(conversation.getConversationId(), new GenericResultCallback<GroupInfo>() {
            @Override
            public void onSuccess(GroupInfo groupInfo) {
                // Replaces the placeholder or an older copy before the presenter is told.
                group = groupInfo;
                presenter.onSyncGroup(group);
            }

            @Override
            public void onFail(int code, String msg, Throwable e) {
                e.printStackTrace();
                // On failure the held group is left as it was.
                presenter.onSyncGroupFail();
            }
        });
    }
}
