/*
 * Routes incoming IM messages and audio/video call invitations to notifications, answer screens
 * and an in-app top dialog. The single shared instance keeps the AvUiKitMsgInfo given to init,
 * which supplies the flag, role and scene strings that every listener compares against, so init
 * must run before any listener fires. messageReceiver filters new messages by flag and scene and
 * passes them to the IM notifier. startAVChatIfExist waits for IM sync, then scans all
 * conversations for a recent call invite to answer. mediaChatHandler chooses, per message, between
 * the dialog built by showAvDialog, dismissing it, or a toast, and the dialog last built is kept
 * for dismissAVDialog.
 */
package com.zaldevex.avuikit.im;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.avuikit.AbsVideoActivity;
import com.zaldevex.avuikit.R;
import com.zaldevex.avuikit.manager.CallListenerManager;
import com.zaldevex.avuikit.manager.IMManager;
import com.zaldevex.avuikit.track.AVTrackUtils;
import com.zaldevex.avuikit.track.CommonParamInfo;
import com.zaldevex.avuikit.utils.VideoStateManager;
import com.zaldevex.avuikit.utils.RingtonePlayer;
import com.zaldevex.commonlib.utils.AppContext;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.UserUtils;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.callback.ConversationListCallback;
import com.zaldevex.ziroomcustomer.im.message.AVIMMessage;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.aspect.IMConversationServer;
import com.zaldevex.ziroomcustomer.im.aspect.MessageServerImpl;
import com.zaldevex.ziroomcustomer.im.main.AVIMMessageProxy;
import com.zaldevex.ziroomcustomer.im.main.IMToast;
import com.zaldevex.ziroomcustomer.im.main.NewMessageListener;
import com.zaldevex.ziroomcustomer.im.main.ZrImActivityLifecycleCallbacks;
import com.zaldevex.ziroomcustomer.im.main.IMInit;
import com.zaldevex.ziroomcustomer.im.ui.MessageDialog;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ConversationActivity;
import com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultIMMessageStatusCallBack;
import com.zaldevex.ziroomcustomer.im.send.entity.UserInfo;
import com.zaldevex.ziroomcustomer.im.util.DataConverKt;
import com.zaldevex.ziroomcustomer.im.util.IMTrack;
import com.zaldevex.ziroomcustomer.im.util.IMMessageUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AvChatMsgHandler {
    /**
     * Dialog last built by showAvDialog; each call replaces it, so dismissAVDialog only reaches
     * the most recent one.
     */
    private MessageDialog messageDialog;
    /**
     * Set only by init; the listeners and dialog code below dereference it without a null check.
     */
    private AvUiKitMsgInfo avMsgInfo;

    public void init(AvUiKitMsgInfo info){
        avMsgInfo = info;
    }

    /**
     * answerLatestAvChat calls this with false, and only right after it has started the answer
     * screen.
     */
    public interface OpenAvStateCallback {
        void setOpenAvState(boolean isTrue);
    }

    /**
     * Conversation page classes registered through addConversationActivity; a copy-on-write list
     * lets contains checks run while classes are being added.
     */
    private List<Class<? extends ConversationActivity>> conversationActivities = new CopyOnWriteArrayList<>();

    /**
     * Holder idiom: the instance is created lazily on first getInstance, and class loading
     * guarantees it is created once.
     */
    private static class InstanceHolder {
        private static final AvChatMsgHandler instance = new AvChatMsgHandler();
    }

    public static AvChatMsgHandler getInstance() {
        return InstanceHolder.instance;
    }

    /***
     * 接收到消息的回调
     */
    public NewMessageListener messageReceiver = new NewMessageListener() {
        @Override
        public void onNewMsg(final String msgId, String flag,String zf) {
            // Message is looked up by id in local storage; if none is found the event is dropped.
            final IMMessage m = new MessageServerImpl().getMessage(msgId);
            LogUtils2.e("huanxin", "chatHelper--------MyMessageReceiver ----getChatNewMsg-" + m);
            if(m==null){
                return;
            }
            // Messages whose flag differs from the configured flag are ignored; TextUtils.equals
            // also counts two nulls as equal.
            if(!TextUtils.equals(zf,avMsgInfo.getZiroomflag())){
                return;
            }
            // House-move scenes go to the generic onNewMsg, while repair and rent scenes go to
            // onRepairNewMsg below; a scene matching both groups would trigger both calls.
            if(TextUtils.equals(m.getScene(), avMsgInfo.getHouseMoveOrdinaryScene())||TextUtils.equals(m.getScene(), avMsgInfo.getHouseMoveScene())){
                IMInit.getInstance().getNotifier().onNewMsg(m);
            }
            if(TextUtils.equals(m.getScene(), avMsgInfo.getRepairScene()) || TextUtils.equals(m.getScene(), avMsgInfo.getRentScene())){
                LogUtils2.i("RepairChatNotifier","  ===  收到维修消息 = ");
                //判断是否是音视频消息
                if(AVIMMessage.isMediaChat(m)){
                    AVIMMessage avimMessage = AVIMMessage.getInstance(m);
                    if(avimMessage==null){
                        return;
                    }
                    IMInit.getInstance().getNotifier().onRepairNewMsg(m);
                }else{
                    IMInit.getInstance().getNotifier().onRepairNewMsg(m);
                }
            }
        }
    };

    /**
     * Answer the audio/video chat request from users
     *
     * @param isAvChatPageOpen Whether the page of audio/video chat is opened
     * @param flag             zaldevex flag
     * @param callback         callback OpenAvStateCallback
     */
    public void startAVChatIfExist(boolean isAvChatPageOpen, Bundle bundle, final String flag, OpenAvStateCallback callback) {
        // When the call page is already open no sync listener is registered, so nothing is
        // answered.
        if (isAvChatPageOpen) {
            return;
        }
        // The scan is deferred until IM reports sync, so it runs over the conversations held
        // locally at that point.
        IM.getInstance().addSyncListener(() -> answerLatestAvChat(bundle, flag, callback));
    }

    /**
     * Finds the newest message across all conversations for the configured role and opens the
     * answer screen if it is a start-call or switch-to-audio message less than 30 seconds old that
     * the other role sent.
     */
    private void answerLatestAvChat(Bundle bundle, final String flag, OpenAvStateCallback callback) {
        IMConversationServer.getAllConversations(avMsgInfo.getRole(), false, new ConversationListCallback() {
            @Override
            public void onSuccess(List<Conversation2> list) {
                // When a bundle was passed and the flag equals the configured flag, the scan is
                // skipped.
                if (bundle != null && TextUtils.equals(flag, avMsgInfo.getZiroomflag()))
                    return;
                // Holds the newest message found so far, starting from a blank IMMessage.
                IMMessage[] lastMessage = {new IMMessage()};
                for (Conversation2 item : list) {
                    final List<IMMessage> messages = DataConverKt.IMMessageConver(new IMConversationServer().getConversationAllMsg(item.getConversationId(), item.getMsgSenderType(), item.getToUserRoleType(), item.getType()));
                    if (messages != null && messages.size() > 0) {
                        for (IMMessage message : messages) {
                            // A strictly later time is needed to replace the current pick, so on
                            // equal timestamps the message seen first wins.
                            if (lastMessage[0].getMsgTime() < message.getMsgTime()) {
                                lastMessage[0] = message;
                            }
                        }
                    }
                }
                if (lastMessage[0] != null && lastMessage[0].getMsgTime() != 0) {
                    if (AVIMMessage.isStartAVChat(lastMessage[0]) || AVIMMessage.isSwitchAudio(lastMessage[0])) {
                        // For example, an invite sent 25 s ago gives 25000 < 30000 and is
                        // answered, while one sent 31 s ago is ignored.
                        if ((System.currentTimeMillis() - lastMessage[0].getMsgTime()) < 30 * 1000) {
                            IMMessage message = lastMessage[0];
                            LogUtils2.d("avchat","from:"+message.getMsgSenderType());
                            // Only invites from the other role are answered, so an invite this
                            // user sent does not open the answer screen.
                            if (!TextUtils.equals(avMsgInfo.getRole(), message.getMsgSenderType())) {
                                IMManager.INSTANCE.startAnswerActivity(message);
                                if (callback != null) {
                                    callback.setOpenAvState(false);
                                }
                            }
                        }
                    }
                }
            }

            // Failures are ignored and the callback is never invoked.
            @Override
            public void onFail(int code, String error) {
            }
        });
    }

    public AVIMMessageProxy.Callback2 mediaChatHandler = new AVIMMessageProxy.Callback2() {
        @Override
        public boolean isMediaChat(IMMessage message) {
            return AVIMMessage.isMediaChat(message);
        }

        @Override
        public void dealShowLogic(UserInfo userInfo, IMMessage message, boolean isHangup) {
            AVIMMessage avimMessage = AVIMMessage.getInstance(message);
            Activity activity = ZrImActivityLifecycleCallbacks.getInstance().getCur();
            // On a registered conversation page, only a start-call or switch-to-audio message
            // shows the dialog, and only while no IM call is running and isHangup is true; other
            // messages show nothing there.
            if (activity != null && conversationActivities.contains(activity.getClass())) {
                if ((AVIMMessage.isStartAVChat(message) || AVIMMessage.isSwitchAudio(message)) && !VideoStateManager.INSTANCE.isIMCalling() && isHangup) {
                    showAvDialog(userInfo, message);
                }
            } else {
                if (AVIMMessage.isMediaChat(message) && avimMessage != null) {
                    int eventType = avimMessage.getEventType();
                    // Event types 1 and 4 may show the dialog, matching the check in showAvDialog;
                    // any other event type of a media message dismisses the call dialog.
                    if (eventType == 1 || eventType == 4) {
                        String flag = avimMessage.getRoomID();
                        // The dialog is suppressed while an AbsVideoActivity is in front or while
                        // CallListenerManager reports float cover style for this room id.
                        if (!(ZrImActivityLifecycleCallbacks.getInstance().getCur() instanceof AbsVideoActivity) && !CallListenerManager.getInstance().isFloatCoverStyle(flag)) {
                            showAvDialog(userInfo, message);
                        }
                    } else {
                        IMInit.getInstance().dismissAVDialog();
                    }
                } else {
                    // Non-media messages, and media messages AVIMMessage cannot parse, get the
                    // toast instead.
                    IMToast.getInstance().showToastWithUserDialog(userInfo, message);
                }
            }
        }
    };
    /**
     * On a success callback, a media message is stored as the last AV message, and for a hangup
     * message the notifier's notification is cleared.
     */
    public DefaultIMMessageStatusCallBack hangupListener = new DefaultIMMessageStatusCallBack() {
        @Override
        public void onSuccess(IMMessage message) {
            if (AVIMMessage.isMediaChat(message)) {
                IMManager.INSTANCE.setMLastAVMessage(message);
                AVIMMessage avimMessage = AVIMMessage.getInstance(message);
                if (AVIMMessage.isHangupMsgType(avimMessage) && IMInit.getInstance().getNotifier() != null) {
                    IMInit.getInstance().getNotifier().clearNotification(AppContext.application);
                }
            }
        }
    };

    /**
     * Builds and shows the top dialog on the current activity: call-style content for event types
     * 1 and 4, default sender content otherwise.
     */
    private void showAvDialog(final UserInfo userInfo, final IMMessage message) {
        // Any earlier dialog is dismissed first, so only one is on screen at a time.
        IMInit.getInstance().dismissAVDialog();
        Activity activity = ZrImActivityLifecycleCallbacks.getInstance().getCur();
        if (activity != null) {
            // No dialog is shown on the activity with this class name, or when there is no current
            // activity.
            if ((activity.getClass().getName()).equals("com.zaldevex.ziroomcustomer.WelcomeActivity")) {
                return;
            }
        }else{
            return;
        }

        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(activity)
                .setCancelable(false)
                .setTime(message)
                .setFailedDrawable(message.getMsgSenderType().equals(avMsgInfo.getRole()) ? R.drawable.chatting_item_call_success : R.drawable.uikit_chatting_item_call_success);
        boolean isMediaChat = AVIMMessage.isMediaChat(message);
        String scene = message.getScene();

        AVIMMessage avMsg = AVIMMessage.getInstance(message);
        // A non-media message, or one that cannot be parsed, gets the default avatar and title
        // content.
        if (avMsg == null || !isMediaChat) {
            setDefaultMessageContent(userInfo, message, builder);
        } else {
            int eventType = avMsg.getEventType();
            int mediaType = avMsg.getMediaType();
            if (avMsg == null || (!(eventType == 1 || eventType == 4))) {
                setDefaultMessageContent(userInfo, message, builder);
            } else {
                // Media type 1 and 2 pick the icon and use the push content as the text line; any
                // other media type leaves both unset.
                if (mediaType == 1) {
                    builder.setImageDrawableId(R.drawable.uikit_ic_call);
                    builder.setPrice(message.getPushContent());
                } else if (mediaType == 2) {
                    builder.setImageDrawableId(R.drawable.uikit_ic_vedio);
                    builder.setPrice(message.getPushContent());
                }
                if (userInfo != null) {
                    // The title is the sender name with a scene prefix; in any other scene, or
                    // with no user info, no title is set.
                    if (TextUtils.equals(avMsgInfo.getRepairScene(),scene)) {
                        builder.setTitle("维修师傅" + userInfo.getName());
                    } else if (TextUtils.equals(avMsgInfo.getRentScene(),scene)) {
                        builder.setTitle("管家" + userInfo.getName());
                    }
                }
            }
        }
        IMTrack.onIMPushTouchTrack(message.getScene());
        messageDialog = builder.build();
        // However the dialog is dismissed, the ringtone stops.
        messageDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                RingtonePlayer.getInstance(AppContext.application).stopPlay();
            }
        });
        // The tracking event and the show happen only while the activity is not finishing; the
        // transparent background and clearFocus are applied after safeShow.
        if (!activity.isFinishing()) {
            CommonParamInfo commonParamInfo = new CommonParamInfo();
            commonParamInfo.setMediaType(avMsg.getMediaType());
            commonParamInfo.setFlag(message.getZaldevexFlag());
            commonParamInfo.setScene(message.getScene());
            commonParamInfo.setRole(message.getMsgSenderType());
            AVTrackUtils.Companion.getMInstance().avEventShowDialog(commonParamInfo,"av_position_top");
            messageDialog.safeShow();
            messageDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            messageDialog.clearFocus();
        }
        // Clicking opens the answer screen only for repair or rent scenes; every click then
        // dismisses the dialog.
        messageDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                IMTrack.onPushClick(message.getScene());
                if (TextUtils.equals(avMsgInfo.getRepairScene(), message.getScene()) || TextUtils.equals(avMsgInfo.getRentScene(), message.getScene())) {
                    startAnswerFromNotice(userInfo, message);
                }
                dismissAVDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Needs both user info and a parsable call message; passes the room id, token, media type as
     * the mode and the current uid, with the sender role in two argument positions.
     */
    private void startAnswerFromNotice(UserInfo userInfo, IMMessage message) {
        if (userInfo != null) {
            AVIMMessage avMsg = AVIMMessage.getInstance(message);
            if (avMsg != null) {
                String roomId = avMsg.getRoomID();
                String token = avMsg.getAvToken();
                int mode = avMsg.getMediaType();
                String uId = UserUtils.getUid();
                IMManager.INSTANCE.startAnswerActivity(token, roomId, message.getMsgSenderType(),
                        uId, message.getFrom(), message.getToUserRoleType(), message.getMsgSenderType(),
                        message.getScene(), message.getZaldevexFlag(), mode,"ringTip");
            }
        }
    }

    /**
     * Only a dialog that is currently showing is dismissed.
     */
    public void dismissAVDialog() {
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.safeDismiss();
        }
    }

    /**
     * Uses the user's avatar and name when known; otherwise a fixed drawable and title chosen by
     * whether the sender role equals the configured role. The text line is the special-message
     * display text.
     */
    public void setDefaultMessageContent(UserInfo userInfo, IMMessage message, MessageDialog.MessageDialogBuilder builder) {
        if (userInfo != null) {
            builder.setImageUri(userInfo.getHeadUrl());
            builder.setTitle(userInfo.getName());
        } else {
            if (message.getMsgSenderType().equals(avMsgInfo.getRole())) {
                builder.setImageDrawableId(R.drawable.chatting_item_call_success);
                builder.setTitle("");
            } else {
                builder.setTitle("管家");
                builder.setImageDrawableId(R.drawable.uikit_chatting_item_call_success);
            }
        }
        builder.setPrice(IMMessageUtil.getSpecicalMsgShow(message.getZaldevexType(), message.getMsgContent(), ""));
    }

    /**
     * Each class is added once; duplicates are skipped.
     */
    public void addConversationActivity(Class<? extends ConversationActivity>... classes) {
        for (Class<? extends ConversationActivity> item : classes) {
            if (conversationActivities != null) {
                if (!conversationActivities.contains(item)) {
                    conversationActivities.add(item);
                }
            }
        }
    }

    /**
     * Returns the live list rather than a copy, so later registrations are visible to callers.
     */
    public List<Class<? extends ConversationActivity>> getConversationPageList() {
        return conversationActivities;
    }
}
