/*
 * Pins or unpins a group conversation once the request succeeds. Through ThreadExecutor.runOnDisk,
 * the top flag is first written to the group repository; then the group is read back to get its
 * platform group id, and that id is saved to or deleted from ConversationTopRepository. Only after
 * both stores are updated does the response reach the caller through ThreadUtils.runOnUI. Failures
 * are passed straight through and neither store changes.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.group_2019.bean.GroupInfo;
import com.zaldevex.ziroomcustomer.im.repository.ConversationTopRepository;
import com.zaldevex.ziroomcustomer.im.safety.ThreadExecutor;
import com.zaldevex.ziroomcustomer.im.util.ThreadUtils;

class SetTopCallback implements GenericResultCallback<Object> {
    final GroupRepositoryImpl outer;
    final String groupId;
    final String uid;
    final boolean top;
    final GenericResultCallback callback;

    SetTopCallback(GroupRepositoryImpl imGroupRepository, String groupId, String uid, boolean top, GenericResultCallback callback) {
        this.outer = imGroupRepository;
        this.groupId = groupId;
        this.uid = uid;
        this.top = top;
        this.callback = callback;
    }

    @Override
    public void onSuccess(final Object response) {
        final String groupId = this.groupId;
        final String uid = this.uid;
        final boolean top = this.top;
        final GenericResultCallback callback = this.callback;
        // Final copies of the fields let the Runnable carry the request values into the disk-side
        // update.
        ThreadExecutor.runOnDisk(new Runnable() {
            public void run() {
                SetTopCallback.this.setTopAndSync(groupId, uid, top, callback, response);
            }
        });
    }

    private void setTopAndSync(String groupId, String uid, boolean top, GenericResultCallback callback, Object response) {
        // The flag is written before getGroup is called, so the GroupInfo read next reflects the
        // new top state.
        GroupRepositoryImpl.getRepository(this.outer).top(groupId, uid, top);
        // The group is looked up by groupId and uid only to get its platform id, which is the key
        // ConversationTopRepository uses.
        GroupInfo group = GroupRepositoryImpl.getRepository(this.outer).getGroup(groupId, uid);
        // True saves the platform group id in ConversationTopRepository and false deletes it,
        // passing "ROLE_GROUP" as both of the other arguments in each case.
        if (top) {
            ConversationTopRepository.getInstance().save(group.getPlatformGroupId(), "ROLE_GROUP", "ROLE_GROUP");
        } else {
            ConversationTopRepository.getInstance().delete(group.getPlatformGroupId(), "ROLE_GROUP", "ROLE_GROUP");
        }
        // Runs only after both the group repository and ConversationTopRepository have been
        // updated.
        ThreadUtils.runOnUI(new Runnable() {
            public void run() {
                callback.onSuccess(response);
            }
        });
    }

    @Override
    public void onFail(int code, String msg, Throwable e) {
        // A failure changes neither repository and reaches the caller on the thread that reported
        // it.
        this.callback.onFail(code, msg, e);
    }
}
