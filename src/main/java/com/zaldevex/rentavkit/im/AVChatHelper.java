/*
 * Routes incoming and sent IM messages for the rental audio/video feature and decides how each one
 * appears: a notifier call, a top banner dialog, or a preemptive toast dialog. One shared instance
 * holds three things: the scene, flag and role settings passed to init, the banner it last built,
 * and the chat activity classes registered through addConversationActivity. The three public
 * listener fields read these settings, so init must run before any message reaches them.
 * showLogicHandler chooses between the banner and the toast depending on whether the current
 * activity is a registered chat page, and a click on the banner from showAVDialog can open the
 * answer screen. startAVChatIfExist defers a scan of all conversations to an IM sync listener and
 * then opens the answer screen for a recent incoming call request.
 */
package com.zaldevex.rentavkit.im;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.zaldevex.commonlib.utils.AppContext;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.UserUtils;
import com.zaldevex.rentavkit.AbsVideoActivity;
import com.zaldevex.rentavkit.R;
import com.zaldevex.rentavkit.chat.RentAVIMMessage;
import com.zaldevex.rentavkit.chat.RentCouponMessage;
import com.zaldevex.rentavkit.manager.CallListenerRegistry;
import com.zaldevex.rentavkit.manager.RentIMManager;
import com.zaldevex.rentavkit.track.AVTrackUtils;
import com.zaldevex.rentavkit.track.CommonParamInfo;
import com.zaldevex.rentavkit.utils.RingtonePlayer;
import com.zaldevex.rentavkit.utils.VideoStateManager;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.aspect.IMConversationServer;
import com.zaldevex.ziroomcustomer.im.aspect.MessageServerImpl;
import com.zaldevex.ziroomcustomer.im.callback.ConversationListCallback;
import com.zaldevex.ziroomcustomer.im.main.AVIMMessageProxy;
import com.zaldevex.ziroomcustomer.im.main.IMInit;
import com.zaldevex.ziroomcustomer.im.main.IMToast;
import com.zaldevex.ziroomcustomer.im.main.NewMessageListener;
import com.zaldevex.ziroomcustomer.im.main.ZrImActivityLifecycleCallbacks;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.send.entity.UserInfo;
import com.zaldevex.ziroomcustomer.im.ui.MessageDialog;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ConversationActivity;
import com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultIMMessageStatusCallBack;
import com.zaldevex.ziroomcustomer.im.util.DataConverKt;
import com.zaldevex.ziroomcustomer.im.util.IMMessageUtil;
import com.zaldevex.ziroomcustomer.im.util.IMTrack;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AVChatHelper {

    /**
     * Banner built by the latest showAVDialog call; each call replaces it, and dismissAVDialog
     * closes it.
     */
    private MessageDialog messageDialog;
    /**
     * Source of every scene, flag and role comparison; it stays null until init runs, and the
     * listeners use it without a null check.
     */
    private RentAvUiKitMsgInfo msgInfo;
    // 聊天页面集合
    private List<Class<? extends ConversationActivity>> conversationActivityList = new CopyOnWriteArrayList<>();


    /**
     * Holder idiom: the JVM initialises SingletonHolder on the first call, so the instance is
     * created once without explicit locking.
     */
    public static AVChatHelper getInstance(){
        return SingletonHolder.instance;
    }

    private static class SingletonHolder{
        private static final AVChatHelper instance = new AVChatHelper();
    }

    public void init(RentAvUiKitMsgInfo msgInfo){
        this.msgInfo = msgInfo;
    }

    /**
     * Looks the message up by id and handles it only when its flag equals the configured flag.
     * House-move scenes go to onNewMsg, and repair and rent scenes go to onRepairNewMsg.
     */
    public NewMessageListener messageReceiver = (imMessageId, title, zaldevexFlag) -> {
        IMMessage imMessage = new MessageServerImpl().getMessage(imMessageId);
        LogUtils2.e("huanxin","chatHelper"+"--------"+"MyMessageReceiver" + " ----getChatNewMsg" + "-" + imMessage);
        if (imMessage == null){
            return;
        }

        if (TextUtils.equals(zaldevexFlag,msgInfo.getZiroomflag())) {
            //租房管家部分消息展示
            if (TextUtils.equals(imMessage.getScene(), msgInfo.getHouseMoveOrdinaryScene()) ||
                    TextUtils.equals(imMessage.getScene(), msgInfo.getHouseMoveScene()))
                IMInit.getInstance().getNotifier().onNewMsg(imMessage);

            //维修音视频
            if (TextUtils.equals(imMessage.getScene(), msgInfo.getRepairScene()) ||
                    TextUtils.equals(imMessage.getScene(), msgInfo.getRentScene())) {
                LogUtils2.i("RepairChatNotifier", "  ===  收到维修消息 = ");
                RentAVIMMessage rentAVIMMessage;
                // A media-chat message must parse into a RentAVIMMessage, and when parsing yields
                // null the notifier is skipped; non-media messages in these scenes are forwarded
                // without parsing.
                if (RentAVIMMessage.isMediaChat(imMessage)) {
                    rentAVIMMessage = RentAVIMMessage.getInstance(imMessage);
                    if (rentAVIMMessage == null) {
                        return;
                    }
                    IMInit.getInstance().getNotifier().onRepairNewMsg(imMessage);
                }else {
                    IMInit.getInstance().getNotifier().onRepairNewMsg(imMessage);
                }
            }

        }
    };

    /**
     * After a successful send, media messages are stored as the last AV message, and a hangup also
     * clears the app notification so no call notice is left behind.
     */
    public DefaultIMMessageStatusCallBack messageSendListener = new DefaultIMMessageStatusCallBack() {
        @Override
        public void onSuccess(IMMessage message) {
            if (RentAVIMMessage.isMediaChat(message)) { // 音视频消息
                RentIMManager.INSTANCE.setMLastAVMessage(message);
                if (RentAVIMMessage.isHangupMsgType(RentAVIMMessage.getInstance(message))){// 判断是不是挂断消息
                    if (IMInit.getInstance().getNotifier() != null){
                        IMInit.getInstance().getNotifier().clearNotification(AppContext.application);
                    }
                }
            }
        }
    };

    public AVIMMessageProxy.Callback2 showLogicHandler = new AVIMMessageProxy.Callback2() {
        @Override
        public boolean isMediaChat(IMMessage message) {
            // Coupon messages are classified as media chat here as well, so they take the same
            // path through dealShowLogic.
            return RentAVIMMessage.isMediaChat(message) || RentCouponMessage.isCouponMessage(message);
        }

        @Override
        public void dealShowLogic(UserInfo info, IMMessage message, boolean b) {
            // 104: 指令消息
            if (message.getZaldevexType() == 104 ||
                    (message.getZaldevexType() == 104 && message.getCmdType().equals("RENT_AV_MESSAGE"))) {
                // Command messages show nothing; they only close an AV banner the IM layer may
                // have open.
                IMInit.getInstance().dismissAVDialog();
                return;
            }
            RentAVIMMessage avIMMessage = RentAVIMMessage.getInstance(message);
            Activity activity = ZrImActivityLifecycleCallbacks.getInstance().getCur();
            // The check compares exact classes, so a subclass of a registered chat activity counts
            // as a chat page only if it was registered itself.
            if (activity != null && conversationActivityList.contains(activity.getClass())) {// 是否是聊天界面
                // On a chat page the banner appears only for a call start or switch-to-audio
                // request, only while no IM call is in progress, and only when the caller passes
                // true for b.
                if ((RentAVIMMessage.isStartAVChat(message) || RentAVIMMessage.isSwitchAudio(message)) && !VideoStateManager.INSTANCE.isIMCalling() && b) {// 在聊天界面有音视频请求时弹框
                    showAVDialog(info, message);
                }
            } else {
                //音视频消息只弹框，不弹抢占
                if (RentAVIMMessage.isMediaChat(message) && avIMMessage != null) {
                    int eventType = avIMMessage.getEventType();
                    // Event types 1 and 4 show the banner unless a video activity is in front or
                    // the room's call is shown in floating-cover style; any other event type
                    // closes the IM layer's banner instead.
                    if ((eventType == 1) || eventType == 4) {
                        String roomId = avIMMessage.getRoomID();
                        if (!(ZrImActivityLifecycleCallbacks.getInstance().getCur() instanceof AbsVideoActivity || CallListenerRegistry.getInstance().isFloatCoverStyle(roomId))) {
                            showAVDialog(info, message);
                        }
                    } else {
                        IMInit.getInstance().dismissAVDialog();
                    }
                } else {
                    // 其他消息弹出抢占
                    IMToast.getInstance().showToastWithUserDialog(info, message);
                }
            }
        }
    };

    /**
     * 检查最近通话，有消息时看能否pick up
     * @param savedInstanceState
     * @param intentFlag
     * @param listener
     */
    private void checkRecentAvChat(Bundle savedInstanceState , String intentFlag , AnswerStateListener listener){
        // Loads every conversation for the configured role and scans all of their messages for the
        // newest one by msgTime. That message is answered only if it is a start or switch-to-audio
        // request under 30 seconds old and was sent by the other role.
        IMConversationServer.getAllConversations(msgInfo.getRole(), false, new ConversationListCallback() {
            @Override
            public void onSuccess(List<Conversation2> conversations) {
                // When an activity is being restored with the configured flag, the scan stops
                // here, so a recreated screen does not reopen an old call.
                if (savedInstanceState != null){
                    //activity被回收后恢复时不再处理
                    if (TextUtils.equals(intentFlag,msgInfo.getZiroomflag())) {
                        return;
                    }
                }
                IMMessage lastAvChatMsg = new IMMessage();
                for(Conversation2 conversation  :conversations){
                    List<IMMessage> msgList = DataConverKt.IMMessageConver(new IMConversationServer().getConversationAllMsg(conversation.getConversationId(),
                        conversation.getMsgSenderType(),conversation.getToUserRoleType(),conversation.getType()));
                    if(msgList!=null && msgList.size()>0){
                        for(IMMessage message  :msgList){
                            // The comparison is strict, so when two messages share a time, the one
                            // found first is kept.
                            if(lastAvChatMsg.getMsgTime()<message.getMsgTime()){
                                lastAvChatMsg = message;
                            }
                        }
                    }
                }
                if(lastAvChatMsg!=null && lastAvChatMsg.getMsgTime()!=0 &&
                    (RentAVIMMessage.isStartAVChat(lastAvChatMsg) || RentAVIMMessage.isSwitchAudio(lastAvChatMsg))){
                    //小于30s
                    if ((System.currentTimeMillis() - lastAvChatMsg.getMsgTime()) < (1000 * 30)) {
                        //若发送方为当前角色，则不进行接通
                        LogUtils2.d("lvp", "from:" + lastAvChatMsg.getMsgSenderType());
                        // Requests sent by this app's own role are never answered; for the others,
                        // the answer screen is started first and the listener then receives false.
                        if (!TextUtils.equals(msgInfo.getRole(), lastAvChatMsg.getMsgSenderType())){
                            RentIMManager.INSTANCE.startAnswerActivity(lastAvChatMsg);
                            //收到未接来电则
                            if(listener!=null){
                                listener.setOpenAvState(false);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(int i, String s) {

            }
        });
    }

    /**
     * 如果近期有视频则接通
     * @param hasOpenAVActivity
     * @param savedInstanceState
     * @param intentFlag
     * @param listener
     */
    public void startAVChatIfExist(boolean hasOpenAVActivity,Bundle savedInstanceState ,String intentFlag ,  AnswerStateListener listener) {
        // Returns at once when an AV screen is already open; otherwise the scan is handed to the
        // IM sync listener rather than run immediately.
        if(hasOpenAVActivity){
            return;
        }
        Runnable run = () -> checkRecentAvChat(savedInstanceState,intentFlag,listener);
        IM.getInstance().addSyncListener(run);
    }

    /**
     * 新来消息横幅
     *
     * @param user
     * @param message
     */
    private void showAVDialog(UserInfo user, IMMessage message) {
        // Closes the IM layer's AV banner before this one is built, so two banners are not
        // stacked.
        IMInit.getInstance().dismissAVDialog();
        final Activity cur = ZrImActivityLifecycleCallbacks.getInstance().getCur();
        if (cur == null)
            return;
        // 欢迎页面不弹出横幅
        if (cur.getClass().getName().equals("com.zaldevex.ziroomcustomer.WelcomeActivity")) {
            return;
        }

        MessageDialog.MessageDialogBuilder builder =
                new MessageDialog.MessageDialogBuilder(cur)
                        .setCancelable(false)
                        .setTime(message)
                        .setFailedDrawable(message.getMsgSenderType().equals(msgInfo.getRole()) ? R.drawable.pic_push_robot_head2 : R.drawable.pic_push_administrator_head);

        boolean isMediaChat = RentAVIMMessage.isMediaChat(message);  // 是否音视频消息
        String scene = message.getScene();
        RentAVIMMessage rentAVIMMessage = RentAVIMMessage.getInstance(message);
        if(rentAVIMMessage!=null && isMediaChat){
            int eventType = rentAVIMMessage.getEventType();
            int mediaType = rentAVIMMessage.getMediaType();
            // Events other than 1 and 4 get the default content. For events 1 and 4, media type 1
            // uses the video avatar and type 2 the audio avatar, each with the push text; any
            // other media type sets no image or text.
            if(!(rentAVIMMessage != null && ((eventType == 1 || eventType == 4) ) )){
                setDefaultMessageContent(user , message , builder);
            }else {
                int mediaAvatar;
                if (mediaType == 1){
                    mediaAvatar = R.drawable.image_push_video_avatar;
                    builder.setImageDrawableId(mediaAvatar);
                    builder.setPrice(message.getPushContent());
                }else if (mediaType == 2){
                    mediaAvatar = R.drawable.image_push_audio_avatar;
                    builder.setImageDrawableId(mediaAvatar);
                    builder.setPrice(message.getPushContent());
                }
                if (user != null) {
                    // The title is prefixed by scene; scenes other than repair and rent, or a null
                    // user, leave the title unset.
                    if (TextUtils.equals(msgInfo.getRepairScene(), scene)){// 是维修场景
                        builder.setTitle("维修师傅" + user.getName());
                    }else if (TextUtils.equals(msgInfo.getRentScene(), scene)){// 是租房管家场景
                        builder.setTitle("管家" + user.getName());
                    }
                }
            }
        }else{
            setDefaultMessageContent(user , message , builder);
        }

        // The display is tracked here, before the activity's finishing state is checked.
        IMTrack.onIMPushTouchTrack(message.getScene());

        messageDialog = builder.build();

        // Stops the ringtone on every dismissal, whether it comes from a click, from
        // dismissAVDialog or from elsewhere.
        messageDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                RingtonePlayer.getInstance(AppContext.application).stopPlay();
            }
        });
        // The show event and the display are skipped when the activity is finishing, since a
        // dialog needs a live window; the click listener below is still attached.
        if (!cur.isFinishing()) {
            CommonParamInfo commonParamInfo = new CommonParamInfo();
            commonParamInfo.setMediaType(rentAVIMMessage.getMediaType());//媒体类型
            commonParamInfo.setFlag(message.getZaldevexFlag());    //zaldevexFlag
            commonParamInfo.setScene(message.getScene());//场景
            commonParamInfo.setRole(message.getMsgSenderType());
            AVTrackUtils.Companion.getMInstance().avEventShowDialog(commonParamInfo, "av_position_top");
            messageDialog.safeShow();
            messageDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            messageDialog.clearFocus();
        }

        // Each click is tracked and closes the banner; only repair and rent scenes also open the
        // answer screen.
        messageDialog.setOnClickListener(v -> {
            IMTrack.onPushClick(message.getScene());

            //处理房务工程、租房管家消息试响弹窗点击
            if (TextUtils.equals(msgInfo.getRepairScene(), message.getScene()) ||
                    TextUtils.equals(msgInfo.getRentScene(), message.getScene())){
                answerFromRingTip(user,message);
            }

            dismissAVDialog();
        });
    }

    /**
     * 试响弹框点击操作
     * @param user
     * @param message
     */
    private void answerFromRingTip(UserInfo user, IMMessage message){
        // Nothing happens without sender info or a parsable AV payload. The answer screen receives
        // the payload's room id, token and media type, the local uid, and the message's sender,
        // from, role, scene and flag fields, and is tagged with the source "ringTip".
        if (user != null){
            RentAVIMMessage rentAVIMMessage = RentAVIMMessage.getInstance(message);
            if (rentAVIMMessage != null){
                String roomId = rentAVIMMessage.getRoomID();
                String token = rentAVIMMessage.getAvToken();
                int mediaType = rentAVIMMessage.getMediaType();
                String uid = UserUtils.getUid();
                RentIMManager.INSTANCE.startAnswerActivity(token, roomId, message.getMsgSenderType(), uid, message.getFrom(), message.getToUserRoleType(),
                        message.getMsgSenderType(),message.getScene(),message.getZaldevexFlag(),mediaType,"ringTip");
            }
        }
    }

    /**
     * 取消音视频消息弹窗
     */
    public void dismissAVDialog() {
        // This closes only the banner this helper built; the IM layer's banner is closed through
        // IMInit.
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.safeDismiss();
        }
    }

    /**
     * With user info, the avatar URL and name are used. Without it, messages from this app's own
     * role get the robot avatar and an empty title, and all other messages get the administrator
     * avatar with the title "管家". The body text comes from getSpecicalMsgShow, using the message
     * type and content.
     */
    public void setDefaultMessageContent(UserInfo user , IMMessage message , MessageDialog.MessageDialogBuilder builder){
        if (user != null) {
            builder.setImageUri(user.getHeadUrl());
            builder.setTitle(user.getName());
        } else {
            if (message.getMsgSenderType().equals(msgInfo.getRole())) {
                builder.setImageDrawableId(R.drawable.pic_push_robot_head2);
                builder.setTitle("");
            } else {
                builder.setTitle("管家");
                builder.setImageDrawableId(R.drawable.pic_push_administrator_head);
            }
        }
        builder.setPrice(IMMessageUtil.getSpecicalMsgShow(message.getZaldevexType(), message.getMsgContent(), ""));
    }


    // 设置聊天activity的集合
    public void addConversationActivity(Class<? extends ConversationActivity>... conversationActivity){
        // Classes already in the list are skipped, so registering a page twice keeps a single
        // entry.
        for (Class<? extends ConversationActivity> aClass : conversationActivity) {
            if (conversationActivityList != null && !conversationActivityList.contains(aClass)){
                conversationActivityList.add(aClass);
            }
        }
    }

    public List<Class<? extends ConversationActivity>> getConversationPageList() {
        // Returns the live list rather than a copy, so any change a caller makes alters which
        // pages count as chat pages.
        return conversationActivityList;
    }

    /**
     * After the startup scan begins answering an incoming call, it receives false.
     */
    public interface AnswerStateListener{
        void setOpenAvState(boolean isOpenAvState);
    }
}
