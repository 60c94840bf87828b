/*
 * Shows an incoming audio or video call anywhere in the app through a process-wide singleton. init
 * stores the activity and message, and showGlobalMediaDialog must follow it because it reads both.
 * With overlay permission it builds or reuses a floating view that shows the caller, and tapping
 * the view launches the answer screen. Without that permission it shows a hint and launches the
 * answer screen directly. A nonzero hangup reason instead shows the hangup text and hides the
 * view.
 */
package com.zaldevex.android.manager.im;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallera.commonlib.utils.ActivityTracker;
import com.gallera.commonlib.utils.LogUtil2;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.toast.OverlayPermissionUtils;
import com.zaldevex.android.manager.toast.ToastClickListener;
import com.zaldevex.android.manager.toast.ChatLayoutData;
import com.zaldevex.avuikit.manager.IMManager;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.utils.UserUtils;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.ziroomcustomer.im.main.AVIMMessageProxy;
import com.zaldevex.ziroomcustomer.im.message.AVIMMessage;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

/**
 * 全局接电话
 */
public class ImCallGlobalUtils {

    public static final String TAG = ImCallGlobalUtils.class.getSimpleName();

    /**
     * 是否为通话相关的IMMessage
     *
     * @return true表示通话相关信息，false表示正常聊天信息
     */
    public boolean isAVIMMessageMediaChat(IMMessage msg) {
        // Returns false for null before the proxy is consulted.
        if (msg == null) return false;
        return AVIMMessageProxy.getInstance().isAVIMMessageMediaChat(msg);
    }

    /**
     * activity and message are set only by init, and the view fields below are created once in
     * createToast and then reused.
     */
    private Activity activity;
    private TextView nameView, contentView;
    private LinearLayout clickLayout;
    private View closeView; // 关闭按钮
    private View toastView;
    private IMMessage message;
    private ChatLayoutData toast;
    private PictureView avatarView;


    /**
     * InstanceHolder is initialised the first time getInstance touches it, and JVM class
     * initialisation creates INSTANCE exactly once.
     */
    private static class InstanceHolder {
        public static ImCallGlobalUtils INSTANCE = new ImCallGlobalUtils();
    }

    public static ImCallGlobalUtils getInstance() {
        return InstanceHolder.INSTANCE;
    }


    /**
     * Only stores the two values. Each call overwrites the previous ones, so the singleton always
     * refers to the latest call.
     */
    public void init(Activity activity, IMMessage msg) {

        this.activity = activity;
        this.message = msg;

    }

    public void showGlobalMediaDialog() {
        if (message == null) {
            LogUtil2.e(TAG, "IMMessage 对象为空，请检查");
            return;
        }
        AVIMMessage avimMessage = AVIMMessage.getInstance(message);

        // The overlay permission decides the path: a floating view when granted, otherwise a hint
        // toast plus an immediate launch of the answer screen.
        boolean hasOverlaysPermission = OverlayPermissionUtils.isHasOverlaysPermission(activity);
        if (hasOverlaysPermission) {
            createToast(avimMessage);
        } else {
            String content = "授权全局悬浮窗之后,可以使用音视频通话小窗，不会阻断您现有的操作";
            ToastHelper.showToast(content);
            // 不弹全局的 Dialog，直接去接电话
            startAnswerActivity2(avimMessage);
        }
    }



    private void createToast(AVIMMessage avimMessage) {
        if (message == null || avimMessage == null) return;

        // Any nonzero reason ends the flow here: for example, reason 3 shows its hangup text and
        // hides a visible view without building anything.
        int reason = avimMessage.getHangupReason();
        String hangupText = AVIMMessage.getHangupText(reason);
        int mediaType = avimMessage.getMediaType();

        if (reason != 0) {
            ToastHelper.showToast(hangupText);
            hideToast();//关闭弹窗
            return;
        }

        // The view is built only on the first call. The ChatLayoutData takes the current
        // activity's Application from ActivityTracker, while inflation uses the stored activity.
        if (toast == null) {
            toast = new ChatLayoutData<>(ActivityTracker.getInstance().getCurrentActivity().getApplication());
            toastView = LayoutInflater.from(activity).inflate(R.layout.zaldevex_media_call_dialog, null);
            closeView = toastView.findViewById(R.id.close_view);
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideToast();
                }
            });

            nameView = toastView.findViewById(R.id.user_name);
            contentView = toastView.findViewById(R.id.call_type_ask);
            clickLayout = toastView.findViewById(R.id.pop_layout);

            contentView.setTextColor(activity.getResources().getColor(R.color.zaldevex_dialog_blue));
            nameView.setTextColor(activity.getResources().getColor(R.color.impage_text_dialog));

            avatarView = toastView.findViewById(R.id.user_image_icon);

            toast.setView(toastView);

            toast.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        }

        // These fields are refreshed on every call, so a reused view shows the newest message.
        contentView.setText(message.getMsgContent());
        nameView.setText(message.getName());

        // A mediaType of 2 selects the video drawable, and any other value keeps the default.
        int resId = R.drawable.llg_zaldevex;
        if (mediaType == 2) {
            resId = R.drawable.call_video_zaldevex;
        }

        avatarView.setImageUri(resId).display();

        // The listener is registered again on each call and captures this call's avimMessage. It
        // launches the answer screen before hiding the view.
        toast.setOnClickListener(R.id.pop_layout, new ToastClickListener<LinearLayout>() {
            @Override
            public void onClick(ChatLayoutData toast, LinearLayout view) {
                startAnswerActivity2(avimMessage);
                hideToast();
            }
        });

        // Shows the view only when it is not already visible, so a repeated call does not show it
        // twice.
        if (!toast.isShow()) toast.show();
    }

    private void hideToast() {
        // Does nothing when the view was never created or is already hidden.
        if (toast != null && toast.isShow()) {
            toast.cancel();
        }
    }


    /**
     * 发起接通电话界面的 Activity 供外部调用
     */
    public void startAnswerActivity(Context context, IMMessage message) {
        // Returns silently on a null context or message, and also when no AVIMMessage can be
        // derived.
        if (context == null || message == null) return;

        AVIMMessage avimMessage = AVIMMessage.getInstance(message);
        if (avimMessage == null) return;
        LogUtil2.e(TAG, "roomID: " + avimMessage.getRoomID() + ", mediaType: " + avimMessage.getMediaType());

        String roomID = avimMessage.getRoomID();
        String avToken = avimMessage.getAvToken();
        int mediaType = avimMessage.getMediaType();

        // The local user's id comes from UserUtils and is passed next to the sender from
        // message.getFrom().
        String myPersonkey = UserUtils.getUid();

        IMManager.INSTANCE.startAnswerActivity(avToken, roomID, message.getMsgSenderType(), myPersonkey, message.getFrom(), message.getToUserRoleType(), message.getMsgSenderType(),
                message.getScene(), message.getZaldevexFlag(), mediaType, "ringTip");
    }

    private void startAnswerActivity2(AVIMMessage avimMessage) {
        // Reads the message stored by init rather than taking one as a parameter, then makes the
        // same launch call as startAnswerActivity.
        if (message == null || avimMessage == null) return;

        LogUtil2.e(TAG, "roomID: " + avimMessage.getRoomID() + ", mediaType: " + avimMessage.getMediaType());

        String roomID = avimMessage.getRoomID();
        String avToken = avimMessage.getAvToken();
        int mediaType = avimMessage.getMediaType();

        String myPersonkey = UserUtils.getUid();

        IMManager.INSTANCE.startAnswerActivity(avToken, roomID, message.getMsgSenderType(), myPersonkey, message.getFrom(), message.getToUserRoleType(), message.getMsgSenderType(),
                message.getScene(), message.getZaldevexFlag(), mediaType, "ringTip");


    }


}
