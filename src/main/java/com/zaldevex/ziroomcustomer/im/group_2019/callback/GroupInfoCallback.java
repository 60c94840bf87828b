/*
 * Takes a fetched list of groups and stamps each group with the current user's own notes and role,
 * taken from that group's member list. The stamped groups are saved to the local store before the
 * caller is notified. Processing runs through ThreadExecutor.runOnDisk. The same response object,
 * now modified, is then posted via ThreadUtils.runOnUI. Unlike the other group callbacks, this one
 * tolerates a null callback on both success and failure.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import java.util.List;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.group_2019.model.entity.GroupMember;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupDetail;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupListResult;
import com.zaldevex.ziroomcustomer.im.safety.ThreadExecutor;
import com.zaldevex.ziroomcustomer.im.util.ThreadUtils;

class GroupInfoCallback implements GenericResultCallback<GroupListResult> {
        final GroupRepositoryImpl repository;
        final String userId;
        final String callbackPlaceholderUnused = null;
        final GenericResultCallback callback;

        GroupInfoCallback(GroupRepositoryImpl groupRepository, String userId, GenericResultCallback callback) {
            this.repository = groupRepository;
            this.userId = userId;
            this.callback = callback;
        }

        @Override
        public void onSuccess(final GroupListResult response) {
            final String userId = this.userId;
            final GenericResultCallback callback = this.callback;
            ThreadExecutor.runOnDisk(() -> updateGroupMembers(response, userId, callback));
        }

        /**
         * 将当前用户在各群中的备注和角色写入群信息并更新缓存
         */
        private void updateGroupMembers(GroupListResult response, String userId, GenericResultCallback callback) {
            // getGroups must return a list here, because it is iterated directly.
            List<GroupDetail> groups = response.getGroups();
            for (GroupDetail group : groups) {
                List<GroupMember> members = group.getMembers();
                // A group with a null or empty member list is left as received and is not saved.
                if (members != null && members.size() > 0) {
                    for (int i = 0; i < members.size(); i++) {
                        GroupMember member = members.get(i);
                        // userId must be non-null, while member ids may be null. For example,
                        // members [A, B] with userId B give B's notes and role to the group and
                        // lead to one updateGroup call; a group without B is never written.
                        if (userId.equals(member.getMemberId())) {
                            group.setGroupNotes(member.getGroupNotes());
                            group.setMemberRole(member.getUserRoleType());
                            GroupRepositoryImpl.getLocalRepository(repository).updateGroup(userId, group);
                            // Stopping at the first match means each group is stored at most once,
                            // even if the user id appears twice.
                            break;
                        }
                    }
                }
            }
            // This is posted once, after every group has been processed, not once per group.
            ThreadUtils.runOnUI(() -> notifySuccess(callback, response));
        }

        private static void notifySuccess(GenericResultCallback callback, GroupListResult response) {
            if (callback != null) {
                callback.onSuccess(response);
            }
        }

        @Override
        public void onFail(int code, String msg, Throwable e) {
            final GenericResultCallback callback = this.callback;
            if (callback != null) {
                callback.onFail(code, msg, e);
            }
        }
    }
