/*
 * Takes a page of groups returned by a request and saves that page's list under groupId in the
 * group repository through ThreadExecutor.runOnDisk. The same GroupPageResult then goes on to the
 * caller's callback through ThreadUtils.runOnUI. Failures are forwarded unchanged and nothing is
 * saved.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupPageResult;
import com.zaldevex.ziroomcustomer.im.safety.ThreadExecutor;
import com.zaldevex.ziroomcustomer.im.util.ThreadUtils;

class SaveGroupsCallback implements GenericResultCallback<GroupPageResult> {
    final GroupRepositoryImpl outer;
    final String groupId;
    final GenericResultCallback callback;
    
    SaveGroupsCallback(GroupRepositoryImpl imGroupRepository, String groupId, GenericResultCallback callback) {
        this.outer = imGroupRepository;
        this.groupId = groupId;
        this.callback = callback;
    }
    
    @Override
    public void onSuccess(final GroupPageResult response) {
        final String groupId = this.groupId;
        final GenericResultCallback callback = this.callback;
        // The save is handed to ThreadExecutor.runOnDisk, and the response object is captured as
        // is so the caller later gets the exact page that was saved.
        ThreadExecutor.runOnDisk(new Runnable() {
            public void run() {
                SaveGroupsCallback.this.saveAndNotify(groupId, response, callback);
            }
        });
    }
    
    @Override
    public void onFail(int code, String msg, Throwable e) {
        // Nothing is saved on failure; the caller's onFail runs directly on the reporting thread.
        this.callback.onFail(code, msg, e);
    }
    
    private void saveAndNotify(String groupId, GroupPageResult response, GenericResultCallback callback) {
        // Only the page's getList() goes to saveGroups; the full GroupPageResult is kept for the
        // caller's callback.
        GroupRepositoryImpl.getRepository(this.outer).saveGroups(groupId, response.getList());
        // Posted after saveGroups returns, so the caller is notified once the list is in the
        // repository.
        ThreadUtils.runOnUI(new Runnable() {
            public void run() {
                callback.onSuccess(response);
            }
        });
    }
}
