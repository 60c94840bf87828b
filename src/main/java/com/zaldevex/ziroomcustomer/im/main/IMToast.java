/*
 * Shows an in-app notice for an incoming chat message. showToast first looks up who sent it: the
 * group for group messages, or the sender for one-to-one messages. The lookup callbacks then call
 * showToastWithUser, which routes media chat messages to the AV proxy and shows all others as a
 * dialog on the current activity, filled in by setDefaultMessageContent. The dialog closes itself
 * after a delay, and its click handler may call openDefaultUrl.
 */
package com.zaldevex.ziroomcustomer.im.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.zaldevex.commonlib.utils.UserUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.R;
import com.zaldevex.ziroomcustomer.im.group_2019.manager.GroupManager;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.send.body.FriendRoleInfo;
import com.zaldevex.ziroomcustomer.im.send.entity.UserInfo;
import com.zaldevex.ziroomcustomer.im.ui.MessageDialog;
import com.zaldevex.ziroomcustomer.im.util.IMMessageUtil;
import com.zaldevex.ziroomcustomer.im.util.IMTrack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 消息吐司显示
 */
public class IMToast {

    /**
     * Returns the one shared instance, which is created when the holder class is first loaded.
     */
    public static IMToast getInstance() {
        return IMToastHolder.instance;
    }

    static class IMToastHolder {
        private static final IMToast instance = new IMToast();

        private IMToastHolder() {
        }
    }

    public void showToast(IMMessage message) {
        showToast(message, false);
    }

    /**
     * Does nothing when the user is logged out, and the message's ext map must not be null.
     */
    public void showToast(IMMessage message, boolean showDialogAtRepairCon) {
        if (!UserUtils.getLoginState()) {
            return;
        }
        Map<String, Object> extMap = message.getExtMap();
        // Any non-null groupId marks a group message, and its string form is the only id queried.
        if (extMap.get("groupId") != null) {//群消息
            ArrayList<String> objects = new ArrayList<>();
            objects.add(extMap.get("groupId").toString());
            GroupManager.instance().mix().getGroups(UserUtils.getUid(), objects, new IMToast$1(this, message, showDialogAtRepairCon));
        } else {
            List<FriendRoleInfo> friendRoleInfoList = new ArrayList<>();
            FriendRoleInfo friendInfo = new FriendRoleInfo();
            friendInfo.setFriendRoleType(message.getMsgSenderType());
            friendInfo.setFriendUserId(message.getFrom());//发送消息者
            friendRoleInfoList.add(friendInfo);

            // Looks up the sender's info from the recipient's role, using a one-entry friend list.
            IM.getInstance().batchGetImUserInfo(IM.getInstance().getAccount(), message.getToUserRoleType(),
                    friendRoleInfoList, new IMToast$2(this, message, showDialogAtRepairCon));
        }
    }

    public void showToastWithUser(UserInfo userInfo, IMMessage message) {
        showToastWithUser(userInfo, message, false);
    }

    public void showToastWithUser(UserInfo userInfo, IMMessage message, boolean showDialogAtRepairCon) {
        if (message == null) {
            return;
        }
        // Only the proxy path receives showDialogAtRepairCon; the dialog path ignores it.
        if (AVIMMessageProxy.getInstance().isAVIMMessageMediaChat(message)) {
            AVIMMessageProxy.getInstance().avuiKitDealLogic(userInfo, message, showDialogAtRepairCon);
        } else {
            showToastWithUserDialog(userInfo, message);
        }
    }

    public void showToastWithUserDialog(UserInfo userInfo, IMMessage message) {
        Activity activity = ZrImActivityLifecycleCallbacks.getInstance().getCur();
        if (activity != null) {
            IMInit.getInstance().dismissAVDialog();
            // Over the VR web view activity the notice goes to the registered page listener
            // instead of a dialog, and if no listener is registered nothing is shown.
            if (activity.getClass().getName().equals("com.cydetec.common.vr.webview.VrWebviewActivity")) {
                ImPageListener imDialogListener = IMRegistrar.getInstance().getDialogListener();
                if (imDialogListener != null) {
                    imDialogListener.onOpen(userInfo, message);
                }
            } else {
                MessageDialog.MessageDialogBuilder builder =
                        new MessageDialog.MessageDialogBuilder(activity)
                                .setCancelable(false)
                                .setTime(message)
                                .setFailedDrawable(message.getMsgSenderType().equals("ROLE_CLIENT") ? R.drawable.img_avatar_36_c :
                                        R.drawable.img_avatar_housekeeper_36_c);
                setDefaultMessageContent(userInfo, message, builder);
                final MessageDialog dialog = builder.build();
                IMTrack.onIMPushTouchTrack(message.getScene());
                dialog.setOnDismissListener(new IMToast$3(this, activity));
                // The dialog is always built and given its dismiss listener, but it is shown and
                // made clickable only while the activity is not finishing.
                if (!activity.isFinishing()) {
                    dialog.safeShow();
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.clearFocus();
                    dialog.setOnClickListener(new IMToast$4(this, message, activity, dialog));
                }
                // Closes the dialog after 3500 ms unless it is already closed, for example by a
                // click. new Handler() binds to the calling thread's looper, so this method must
                // run on a looper thread.
                new Handler().postDelayed(() -> {
                    if (activity != null && !activity.isFinishing() && dialog.isShowing()) {
                        dialog.safeDismiss();
                    }
                }, 3500);
            }
        }
    }

    public void setDefaultMessageContent(UserInfo userInfo, IMMessage message, MessageDialog.MessageDialogBuilder builder) {
        // A known user supplies the avatar URL and title. Otherwise the sender role picks a
        // built-in avatar, with an empty title for clients and the fixed title 管家 (housekeeper)
        // for any other role.
        if (userInfo != null) {
            builder.setImageUri(userInfo.getHeadUrl());
            builder.setTitle(userInfo.getName());
        } else {
            String fromRole = message.getMsgSenderType();
            if (fromRole.equals("ROLE_CLIENT")) {
                builder.setImageDrawableId(R.drawable.img_avatar_36_c);
                builder.setTitle("");
            } else {
                builder.setTitle("管家");
                builder.setImageDrawableId(R.drawable.img_avatar_housekeeper_36_c);
            }
        }

        String content = message.getMsgContent();
        // 包月群消息以推送内容替换消息内容
        if ("SCENE_CLIENT_SUBLET_GROUP".equals(message.getScene())) {
            if (!TextUtils.isEmpty(message.getPushContent())) {
                message.setMsgContent(message.getPushContent());
                content = message.getPushContent();
            }
        }
        builder.setPrice(IMMessageUtil.getSpecicalMsgShow(message.getZaldevexType(), content, ""));
    }

    /**
     * Opens the conversation with the sender, using the sender id as the conversation id.
     */
    void openDefaultUrl(Context context, IMMessage message) {
        Bundle bundle = new Bundle();
        bundle.putString("conversationId", message.getFrom());
        bundle.putString("scene", message.getScene());
        // Roles are seen from the current user's side: fromRole is the recipient's role and toRole
        // is the sender's.
        bundle.putString("fromRole",
                message.getToUserRoleType());//from 自己
        bundle.putString("toRole",
                message.getMsgSenderType());//to 对方
        bundle.putString("zaldevexFlag", message.getZaldevexFlag());

        ActivityRouter.open(context, "zaldevexCustomer://zrRentModule/imConversation", bundle);
    }
}
