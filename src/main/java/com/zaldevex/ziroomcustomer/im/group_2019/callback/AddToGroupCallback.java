/*
 * Completes a join-group request locally. When the server answers with a member, the caller's
 * pending member is given the server's platform member id and saved into the local group store,
 * and then the caller is told of success. Store work goes through ThreadExecutor.runOnDisk and the
 * callback through ThreadUtils.runOnUI, in that order. Failures are forwarded untouched.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import java.util.List;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.group_2019.model.entity.GroupMember;
import com.zaldevex.ziroomcustomer.im.safety.ThreadExecutor;
import com.zaldevex.ziroomcustomer.im.util.ThreadUtils;

class AddToGroupCallback implements GenericResultCallback<GroupMember> {
        final GroupRepositoryImpl repository;
        final GroupMember member;
        final String groupId;
        final List members;
        final GenericResultCallback callback;

        AddToGroupCallback(GroupRepositoryImpl groupRepository, GroupMember member, String groupId, List members, GenericResultCallback callback) {
            this.repository = groupRepository;
            this.member = member;
            this.groupId = groupId;
            this.members = members;
            this.callback = callback;
        }

        @Override
        public void onSuccess(final GroupMember response) {
            final GroupMember member = this.member;
            final String groupId = this.groupId;
            final List members = this.members;
            final GenericResultCallback callback = this.callback;
            ThreadExecutor.runOnDisk(() -> addToGroupAndNotify(member, response, groupId, members, callback));
        }

        private void addToGroupAndNotify(GroupMember member, GroupMember response, String groupId, List members, GenericResultCallback callback) {
            // This changes the member object passed to the constructor, so the caller's own
            // reference also carries the id from the response. It must happen before addToGroups,
            // or that call would receive the member without the id.
            member.setPlatformMemberId(response.getPlatformMemberId());
            GroupRepositoryImpl.getLocalRepository(repository).addToGroups(groupId, member, members);
            ThreadUtils.runOnUI(() -> notifySuccess(callback, response));
        }

        private static void notifySuccess(GenericResultCallback callback, GroupMember response) {
            callback.onSuccess(response);
        }

        @Override
        public void onFail(int code, String msg, Throwable e) {
            // The callback is dereferenced without a null check, and the local store is not
            // touched on failure.
            callback.onFail(code, msg, e);
        }
    }
