/*
 * Mirrors a successful remove-members request in the local group store, then relays the server's
 * response unchanged to the caller. The removal runs via ThreadExecutor.runOnDisk using the values
 * captured at construction. Only after removeMembers returns is onSuccess posted through
 * ThreadUtils.runOnUI.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import java.util.List;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.safety.ThreadExecutor;
import com.zaldevex.ziroomcustomer.im.util.ThreadUtils;

/**
 * The response type is Object, so nothing from the response is used locally; the removed entries
 * come from the members list given to the constructor.
 */
class RemoveMembersCallback implements GenericResultCallback<Object> {
        final GroupRepositoryImpl repository;
        final String userId;
        final String groupId;
        final List members;
        final GenericResultCallback callback;

        RemoveMembersCallback(GroupRepositoryImpl groupRepository, String userId, String groupId, List members, GenericResultCallback callback) {
            this.repository = groupRepository;
            this.userId = userId;
            this.groupId = groupId;
            this.members = members;
            this.callback = callback;
        }

        @Override
        public void onSuccess(final Object response) {
            final String userId = this.userId;
            final String groupId = this.groupId;
            final List members = this.members;
            final GenericResultCallback callback = this.callback;
            ThreadExecutor.runOnDisk(() -> removeMembersFromGroup(userId, groupId, members, callback, response));
        }

        private void removeMembersFromGroup(String userId, String groupId, List members, GenericResultCallback callback, Object response) {
            // Because this comes before the UI post, the caller can rely on the local store
            // already lacking the removed members when onSuccess runs.
            GroupRepositoryImpl.getLocalRepository(repository).removeMembers(userId, groupId, members);
            ThreadUtils.runOnUI(() -> notifySuccess(callback, response));
        }

        private static void notifySuccess(GenericResultCallback callback, Object response) {
            callback.onSuccess(response);
        }

        @Override
        public void onFail(int code, String msg, Throwable e) {
            // Failures are forwarded without touching the store, and the callback must be
            // non-null.
            callback.onFail(code, msg, e);
        }
    }
