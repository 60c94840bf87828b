/*
 * Completes the forced logout started by MainHelper for code 206. Success and error both log the
 * thread and call showLogoutDialog, which sends the logout broadcast, notifies the logout listener
 * and clears the connected flag. Only success also shows the auto-login toast, and progress is
 * ignored.
 */
package com.zaldevex.ziroomcustomer.im.main;

import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.chat.OperationCallback;

class MainHelperCallback implements OperationCallback {

    final MainHelper helper;

    MainHelperCallback(MainHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSuccess() {
        helper.imInit.log(helper.application);
        helper.imInit.showLogoutDialog(helper.application);
        // The toast is shown only on success; the error path is otherwise the same.
        ToastHelper.showToast(R.string.autologin_tip);
    }

    @Override
    public void onError(int i, String s) {
        helper.imInit.log(helper.application);
        helper.imInit.showLogoutDialog(helper.application);
    }

    @Override
    public void onProgress(int i, String s) {

    }
}
