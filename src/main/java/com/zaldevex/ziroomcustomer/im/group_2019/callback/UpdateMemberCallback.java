/*
 * After the server accepts a member edit, writes the edited member into the local store and copies
 * its group notes onto the cached group record, then reports success. Both store steps run in one
 * ThreadExecutor.runOnDisk task. The callback is posted with ThreadUtils.runOnUI once they finish.
 * Failures skip the store.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.group_2019.bean.GroupInfo;
import com.zaldevex.ziroomcustomer.im.group_2019.model.entity.GroupMember;
import com.zaldevex.ziroomcustomer.im.safety.ThreadExecutor;
import com.zaldevex.ziroomcustomer.im.util.ThreadUtils;

class UpdateMemberCallback implements GenericResultCallback<Object> {
        final GroupRepositoryImpl repository;
        final String userId;
        final String groupId;
        final GroupMember member;
        final GenericResultCallback callback;

        UpdateMemberCallback(GroupRepositoryImpl groupRepository, String userId, String groupId, GroupMember member, GenericResultCallback callback) {
            this.repository = groupRepository;
            this.userId = userId;
            this.groupId = groupId;
            this.member = member;
            this.callback = callback;
        }

        @Override
        public void onSuccess(final Object response) {
            final String userId = this.userId;
            final String groupId = this.groupId;
            final GroupMember member = this.member;
            final GenericResultCallback callback = this.callback;
            ThreadExecutor.runOnDisk(() -> updateMemberInGroup(userId, groupId, member, callback, response));
        }

        private void updateMemberInGroup(String userId, String groupId, GroupMember member, GenericResultCallback callback, Object response) {
            GroupRepositoryImpl.getLocalRepository(repository).updateMember(userId, groupId, member);
            // The group is read again after the member update so the member's notes can also be
            // written at group level. This keeps the group record's notes in line with what was
            // just saved for the member.
            GroupInfo group = GroupRepositoryImpl.getLocalRepository(repository).getGroup(userId, groupId);
            // If the group is not in the local store, only the member row is updated, and the
            // caller is still notified.
            if (group != null) {
                group.setGroupNotes(member.getGroupNotes());
                GroupRepositoryImpl.getLocalRepository(repository).updateGroup(userId, group);
            }
            ThreadUtils.runOnUI(() -> notifySuccess(callback, response));
        }

        private static void notifySuccess(GenericResultCallback callback, Object response) {
            callback.onSuccess(response);
        }

        @Override
        public void onFail(int code, String msg, Throwable e) {
            // The callback is used without a null check, unlike in GroupInfoCallback.
            callback.onFail(code, msg, e);
        }
    }
