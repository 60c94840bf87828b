/*
 * Shows a floating incoming-call overlay for an IM audio or video invitation and launches the
 * answer screen. init stores the activity and message on the shared instance, and
 * showGlobalMediaDialog must follow it; it wraps the message and passes it to createToast, which
 * builds the overlay once, reuses it, and rings and vibrates only when the overlay first appears.
 * The two click listeners call back into startAnswerActivity, which packs the message fields into
 * an Intent, and cancelToast stops the ringing and hides the overlay.
 */
package com.zaldevex.android.manager.im;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallera.commonlib.utils.ActivityTracker;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.im.util.VibratorUtil;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.toast.OverlayPermissionUtils;
import com.zaldevex.android.manager.toast.ChatLayoutData;
import com.zaldevex.android.manager.zra.mediacall.MediaPlayerUtil;
import com.zaldevex.android.manager.zra.mediacallv2.MediaCallAnswerActivity;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.utils.UserUtils;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.rentavkit.RentAvKit;
import com.zaldevex.rentavkit.chat.PhoneChatRepository;
import com.zaldevex.rentavkit.chat.RentAVIMMessage;
import com.zaldevex.rentavkit.state.UserIdGetManager;
import com.zaldevex.rentavkit.utils.NetworkUtils;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.main.AVIMMessageProxy;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.send.body.FriendRoleInfo;

import java.util.ArrayList;
import java.util.List;

public class RentImVideoCallGlobalUtils {

    public static final String TAG = RentImVideoCallGlobalUtils.class.getSimpleName();
    /**
     * Set by init and used to inflate the overlay, read colors, ring and start the answer
     * activity, so it must be set before the overlay is shown.
     */
    Activity activity;
    private View contentView;
    private IMMessage imMessage;
    private ChatLayoutData dialog;

    /**
     * Package-visible so that the user-info callback can update these views after the lookup
     * finishes.
     */
    PictureView avatarView;
    TextView nameView;
    private TextView hintView;
    private LinearLayout actionLayout;
    private RelativeLayout rootLayout;

    int themeResId = 0;


    /**
     * 单例
     *
     * @return 返回单例对象
     */
    public static RentImVideoCallGlobalUtils getInstance() {
        // Every caller shares one instance, so a later init replaces the activity and message used
        // by any overlay still shown.
        return SingletonHolder.instance;
    }

    public void init(Activity activity, IMMessage imMessage) {
        this.activity = activity;
        this.imMessage = imMessage;
        themeResId = R.raw.im_video_call_global_utils_raw_2;
    }


    /**
     * 判断是否为音视频通话消息
     *
     * @param imMessage imMessage
     */
    public boolean isAVIMMessageMediaChat(IMMessage imMessage) {
        // A null message returns false without reaching the proxy.
        if (imMessage == null) {

            return false;
        }

        return AVIMMessageProxy.getInstance().isAVIMMessageMediaChat(imMessage);
    }

    /**
     * 展示来电悬浮窗
     */
    private void createToast(RentAVIMMessage avMessage) {
        if (null == imMessage || avMessage == null) {
            return;
        }
        //已经展示了通话邀请时，再次收到视频呼叫不再处理
        if (dialog != null && dialog.isShow() && avMessage.getMediaType() == 2) {
            // Returning here also skips the upload below, so the repeated invite is not recorded.
            return;
        }

        PhoneChatRepository.getInstance().upload(
                UserIdGetManager.INSTANCE.getImMessageRealUserId(imMessage.getTo()),
                avMessage.getRoomID(),
                PhoneChatRepository.VALUE_ONE,
                PhoneChatRepository.ENTER_EVENT_TYPE,
                null);

        if (dialog != null && dialog.isShow() && avMessage.getMediaType() == 1) {
            avMessage.setMediaType(1);
        }

        // Any non-zero hangup reason means the call has already ended: its text is shown as a
        // toast and an open overlay is closed, without building one.
        int type = avMessage.getHangupReason();  //状态类型
        String reason = RentAVIMMessage.getHangupText(type);
        int mediaType = avMessage.getMediaType();

        /* 已挂断，则直接提示不再处理*/
        if (type != 0) {
            ToastHelper.showToast(reason);
            cancelToast();
        } else {
            // Views are inflated and looked up only for the first invite; later invites reuse them
            // and refresh only the text and listeners.
            if (null == dialog) {
                // Built on the application of the currently tracked activity rather than on the
                // stored activity.
                dialog = new ChatLayoutData<>(ActivityTracker.getInstance().getCurrentActivity().getApplication());
                contentView = LayoutInflater.from(activity).inflate(R.layout.rent_dialog_im_media_invite_layout, null);
                rootLayout = contentView.findViewById(R.id.content_root);
                avatarView = contentView.findViewById(R.id.av_avatar);
                nameView = contentView.findViewById(R.id.tv_name);
                hintView = contentView.findViewById(R.id.tv_hint);
                nameView.setTextColor(activity.getResources().getColor(R.color.home_top_bar_color));
                hintView.setTextColor(activity.getResources().getColor(R.color.rent_im_main_content));
                actionLayout = contentView.findViewById(R.id.ll_action_layout);
                dialog.setView(contentView);
                dialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            }

            //展示相关文案
            if (2 == mediaType) {
                hintView.setText("邀请你视频通话…");
            } else {
                hintView.setText("邀请你语音通话…");
            }
            // The name from the message is shown at once, and initUserInfo may replace it and set
            // the avatar when the lookup returns.
            nameView.setText(imMessage.getName());
            initUserInfo(imMessage);

            // Listeners are replaced on every call, so a tap answers the latest message, not the
            // first one.
            dialog.setOnClickListener(R.id.content_root, new ChatLayoutHolder(RentImVideoCallGlobalUtils.this, avMessage));
            actionLayout.setOnClickListener(new AnswerClickListener(RentImVideoCallGlobalUtils.this, avMessage));

            /* 未展示，则进行展示*/
            if (!dialog.isShow()) {
                // Ringing and vibration start only when the overlay first appears, so repeated
                // invites on an open overlay don't restart them.
                MediaPlayerUtil.getInstance().initPlayer(activity, R.raw.ring);
                MediaPlayerUtil.getInstance().startPlay();
                VibratorUtil.sendVibrator(activity);
                dialog.show();
            }
        }
    }

    /**
     * 获取用户信息
     */
    private void initUserInfo(IMMessage imMessage) {
        // Asks for one friend, the conversation id with the sender type, using the message's
        // sender as the requesting user; ImLogHelper applies the result.
        FriendRoleInfo friendRoleInfo = new FriendRoleInfo();
        friendRoleInfo.setFriendRoleType(imMessage.getMsgSenderType());
        friendRoleInfo.setFriendUserId(imMessage.getConversationId());
        List<FriendRoleInfo> infoList = new ArrayList<>();
        infoList.add(friendRoleInfo);
        /* 批量获取用户信息*/
        IM.getInstance().batchGetImUserInfo(imMessage.getFrom(), imMessage.getMsgSenderType(), infoList, new ImLogHelper(this, imMessage));
    }

    /**
     * 展示悬浮层
     */
    public void showGlobalMediaDialog() {
        // Without init there is no message to show, so this logs and does nothing.
        if (null == imMessage) {
            LogUtil2.e(TAG, "IMMessage 对象为空，请检查");
            return;
        }
        RentAVIMMessage message = RentAVIMMessage.getInstance(imMessage);
        OverlayPermissionUtils.isHasOverlaysPermission(activity);
        createToast(message);
    }


    /**
     * 取消 Toast
     */
    public void cancelToast() {
        // Does nothing when no overlay exists or it is hidden, so it can be called freely, as
        // createToast does on hangup.
        if (dialog != null && dialog.isShow()) {
            MediaPlayerUtil.getInstance().stopPlay();
            VibratorUtil.onStop();
            dialog.cancel();
        }
    }


    /**
     * 直接启动 Activity 的方法
     */
    void startAnswerActivity(RentAVIMMessage avMessage, String autoAnswer) {
        // Room, token and media type come from the tapped call message; the remaining fields come
        // from the stored IM message.
        if (null == imMessage || avMessage == null) {
            return;
        }
        LogUtil2.e(TAG, "roomId:" + avMessage.getRoomID() + ",mediaType:" + avMessage.getMediaType());
        String liveToken = avMessage.getAvToken();
        String roomId = avMessage.getRoomID();
        int mediaType = avMessage.getMediaType();
        String uniqueId = UserUtils.getUid();
        startAnswerActivityWithParams(liveToken, roomId, imMessage.getMsgSenderType(), uniqueId, imMessage.getFrom(), imMessage.getToUserRoleType(), imMessage.getMsgSenderType(), imMessage.getScene(), imMessage.getZaldevexFlag(), mediaType, "ringTip", autoAnswer);
    }


    void startAnswerActivityWithParams(String liveToken, String roomId, String userType, String uniqueId, String conversationId,
                                       String msgSenderType, String toUserRoleType, String scene, String zaldeVexFlag, int showType, String source, String autoAnswer) {
        // Nothing is launched while the phone is busy with another call, and the caller gets no
        // signal of it.
        if (NetworkUtils.phoneIsInUse(RentAvKit.application)) {
            return;
        }
        Intent intentAw = new Intent(activity, MediaCallAnswerActivity.class);
        intentAw.putExtra("roomId", roomId);
        intentAw.putExtra("liveToken", liveToken);
        intentAw.putExtra("userType", userType);
        // The user id gets a "KEEPER_" prefix when it is put in the Intent.
        intentAw.putExtra("uniqueId", "KEEPER_" + uniqueId);
        intentAw.putExtra("conversationId", conversationId);
        intentAw.putExtra("msgSenderType", msgSenderType);
        intentAw.putExtra("toUserRoleType", toUserRoleType);
        intentAw.putExtra("scene", scene);
        intentAw.putExtra("zaldeVexFlag", zaldeVexFlag);
        intentAw.putExtra("showType", showType);
        intentAw.putExtra("source", source);
        // Stamped at launch time, not taken from the message.
        intentAw.putExtra("msgTimeStamp", System.currentTimeMillis());
        intentAw.putExtra("autoAnswer", autoAnswer);
        activity.startActivity(intentAw);
    }

    /**
     * 单例对象
     */
    private static class SingletonHolder {
        /**
         * Created when SingletonHolder is first loaded, which happens on the first getInstance
         * call.
         */
        public static RentImVideoCallGlobalUtils instance = new RentImVideoCallGlobalUtils();
    }
}
