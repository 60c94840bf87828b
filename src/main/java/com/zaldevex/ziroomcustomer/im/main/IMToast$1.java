/*
 * Callback for a group-info lookup. When groups come back, it builds a user card from the first
 * group and hands it, with the message and the showDialogAtRepairCon flag it captured, to the
 * owning toast object.
 */
package com.zaldevex.ziroomcustomer.im.main;

import java.util.List;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.group_2019.bean.GroupInfo;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.send.entity.UserInfo;

class IMToast$1 implements GenericResultCallback<List<GroupInfo>> {
    final IMToast imToast;
    final IMMessage message;
    final boolean showDialogAtRepairCon;

    IMToast$1(IMToast imToast, IMMessage message, boolean showDialogAtRepairCon) {
        this.imToast = imToast;
        this.message = message;
        this.showDialogAtRepairCon = showDialogAtRepairCon;
    }

    @Override
    public void onFail(int code, String msg, Throwable e) {
    }

    @Override
    public void onSuccess(List<GroupInfo> imGroup_2019s) {
        // A null or empty list shows nothing, and so does a failure, because onFail is empty.
        if (imGroup_2019s != null && imGroup_2019s.size() > 0) {
            GroupInfo groupInfo = imGroup_2019s.get(0);
            UserInfo userInfo = new UserInfo();
            userInfo.setHeadUrl(groupInfo.getAvatar());
            // Group notes win over the group name whenever they are non-null, even if they are
            // empty.
            userInfo.setName((groupInfo.getGroupNotes() == null) ? groupInfo.getName() : groupInfo.getGroupNotes());
            this.imToast.showToastWithUser(userInfo, this.message, this.showDialogAtRepairCon);
        }
    }
}
