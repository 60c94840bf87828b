/*
 * Persists the members returned by a successful add-members request into the local group store,
 * then reports the same result to the caller's callback. The success work is handed to
 * ThreadExecutor.runOnDisk. The callback is posted through ThreadUtils.runOnUI only after the
 * store write returns. Failures skip the store and pass straight through.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupMembersResult;
import com.zaldevex.ziroomcustomer.im.safety.ThreadExecutor;
import com.zaldevex.ziroomcustomer.im.util.ThreadUtils;

class AddMembersCallback implements GenericResultCallback<GroupMembersResult> {
        final GroupRepositoryImpl repository;
        final String userId;
        final String groupId;
        final GenericResultCallback callback;

        AddMembersCallback(GroupRepositoryImpl groupRepository, String userId, String groupId, GenericResultCallback callback) {
            this.repository = groupRepository;
            this.userId = userId;
            this.groupId = groupId;
            this.callback = callback;
        }

        @Override
        public void onSuccess(final GroupMembersResult response) {
            final String userId = this.userId;
            final String groupId = this.groupId;
            final GenericResultCallback callback = this.callback;
            // The store write and the UI notification both run inside this task, so the caller
            // hears onSuccess only after addMembers has completed.
            ThreadExecutor.runOnDisk(() -> addMembersToGroup(userId, groupId, response, callback));
        }

        private void addMembersToGroup(String userId, String groupId, GroupMembersResult response, GenericResultCallback callback) {
            GroupRepositoryImpl.getLocalRepository(repository).addMembers(userId, groupId, response.getMembers());
            ThreadUtils.runOnUI(() -> notifySuccess(callback, response));
        }

        private static void notifySuccess(GenericResultCallback callback, GroupMembersResult response) {
            callback.onSuccess(response);
        }

        @Override
        public void onFail(int code, String msg, Throwable e) {
            // The callback is used without a null check, so it must be non-null; nothing is
            // written locally on failure.
            callback.onFail(code, msg, e);
        }
    }
