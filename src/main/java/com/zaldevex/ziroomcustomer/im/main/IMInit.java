/*
 * Sets up the IM layer through a lazily created singleton. init records the start time, builds a
 * main-thread Handler and registers lifecycle callbacks. It then starts the SDK, hooks message,
 * connection, group, status and session-update listeners, creates the notifier and configures
 * MessageUtil. Two flags gate syncing: imLoginState is set by the login-account listener or
 * setIMLoginState, and loginState only by setLoginState. syncIM syncs messages, the conversation
 * template and groups only when both flags are true and the account has the Utils2.emPrefix
 * prefix. MainHelper, MainMessageListener and MainMessageHelper call back into the package-private
 * methods to dispatch messages, send local broadcasts, build notification text and handle forced
 * logout.
 */
package com.zaldevex.ziroomcustomer.im.main;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.commonlib.utils.AppConfigHelper;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlibrary.chat.util.MessageUtil;
import com.zaldevex.im.hyphenate.config.ChatManager2;
import com.zaldevex.im.hyphenate.util.Utils;
import com.zaldevex.ziroomcustomer.im.ActivityResumeChecker;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.repository.ConversationListRepository;
import com.zaldevex.ziroomcustomer.im.sdk.ImSdkManager;
import com.zaldevex.ziroomcustomer.im.sdk.utils.Utils2;
import com.zaldevex.ziroomcustomer.im.aspect.IMConversationServer;
import com.zaldevex.ziroomcustomer.im.aspect.IMListenerServerProxy;
import com.zaldevex.ziroomcustomer.im.aspect.MessageServerImpl;
import com.zaldevex.ziroomcustomer.im.util.ConfigUtil;
import com.zaldevex.ziroomcustomer.im.util.IMMessageUtil;
import com.zaldevex.ziroomcustomer.im.util.IMTrack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * im初始化相关
 */

public class IMInit {

    /**
     * Static although the class is a singleton; initNotifier replaces it on every call, and
     * getNotifier returns null until initNotifier has run.
     */
    private static RepairChatNotifier notifier;
    /**
     * Created only in init, so postShowToast must not be called before init has run with a
     * non-null application, or the post dereferences null.
     */
    private Handler handler;

    /**
     * Both flags start false; syncIM does nothing until each has been set true, whichever order
     * the two login paths finish in.
     */
    private boolean imLoginState;
    private boolean loginState;

    /**
     * Compared with SystemClock.elapsedRealtime() in getInitTimeLength, so callers must pass a
     * value from that same clock.
     */
    private long initTime;//初始化时间

    private IMInit() {

    }

    /**
     * The holder class is loaded on the first getInstance call, so the instance is built lazily
     * and class initialization makes that construction thread-safe.
     */
    public static IMInit getInstance() {
        return IMInitHolder.instance;
    }

    private static class IMInitHolder {
        private final static IMInit instance = new IMInit();
    }

    /**
     * 初始化 应用,IM相关
     *
     * @param app                  application
     * @param initTime             初始化时间
     * @param activityRecorderProxy 是否打开,在前台的记住
     * @param business             业务标识
     * @param roleType             端标识
     */
    public void init(final Application app, final long initTime, final ActivityResumeChecker activityRecorderProxy, final String business, final String roleType) {
        // Wraps the single role in a list so that all overloads share the list-based init.
        List<String> roleTypes = new ArrayList<>();
        roleTypes.add(roleType);

        init(app, initTime, activityRecorderProxy, business, roleTypes);
    }

    /**
     * 初始化,IM相关
     *
     * @param app                  application
     * @param initTime             初始化时间
     * @param activityRecorderProxy 是否打开,在前台的记住
     */
    public void init(final Application app, final long initTime, final ActivityResumeChecker activityRecorderProxy) {
        // Falls back to the default business and client role identifiers.
        init(app, initTime, activityRecorderProxy, "ZRK_APP", "ROLE_CLIENT");
    }

    /**
     * 初始化,IM相关
     *
     * @param app                  application
     * @param initTime             初始化时间
     * @param activityRecorderProxy 是否打开,在前台的记住
     * @param business             业务标识
     * @param roleTypes             端标识
     */
    public void init(final Application app, final long initTime, final ActivityResumeChecker activityRecorderProxy, final String business, final List<String> roleTypes) {
        // A null application returns before any state is set, leaving handler null and nothing
        // registered.
        if (app == null) return;
        //初始化application中的一些属性
        this.initTime = initTime;
        // Bound to the main looper so runnables from postShowToast run on the UI thread, whichever
        // thread posts them.
        handler = new Handler(Looper.getMainLooper());
        // Lifecycle callbacks are registered on every init call; the callback object is itself a
        // singleton.
        app.registerActivityLifecycleCallbacks(ZrImActivityLifecycleCallbacks.getInstance());

        // The same proxy is passed to both registerEventListener and initListener, so the message
        // listener and the connection listener go through one proxy instance.
        final IMListenerServerProxy ils = new IMListenerServerProxy();
        //初始化IM sdk
        ImSdkManager.getInstance().init(app);
        // Runs after the SDK init, so listeners are attached to an SDK that has already been
        // initialized.
        registerEventListener(ils, app, activityRecorderProxy);
        //初始化监听
        initListener(ils, app);
        //注册ReceiveMsgBroadCastListener监听
        RegisterObserver listener = IMRegistrar.getInstance().getReceiveMsgBroadCastListener();
        // Optional hook: if nothing is registered with IMRegistrar, the step is skipped.
        if (listener != null) {
            listener.onRegister();
        }
        //初始化消息通知
        initNotifier(app);

        //初始化IMMessageUtil
        MessageUtil.init(business, roleTypes);

    }

    /**
     * 注册IM事件监听
     *
     * @param ils 监听代理器
     * @param app application
     */
    private void registerEventListener(final IMListenerServerProxy ils, final Application app, final ActivityResumeChecker activityRecorderProxy) {
        //添加系统消息监听
        ChatManager2.getInstance().addSysMessageListener(IMRegistrar.getInstance().getSysMessageListeners());

        //添加消息监听
        ils.addMessageListener(new MainMessageListener(this, app, activityRecorderProxy));

        //注册群组变化监听
        RegisterListener registerListener = IMRegistrar.getInstance().getRegisterEMGroupChangeListener();
        // Group-change listening happens only if a registrar entry exists.
        if (registerListener != null) {
            registerListener.onRegister();
        }

        //IM登录状态埋点
        ChatManager2.getInstance().addIMStatusStatisticsListener((code, reason) -> {
            // Codes map to events as follows: 1 is register failure, 2 is login failure, and 3 is
            // login failure with an "invalid info" attribute. Any other code, including 0, is
            // tracked as a message send failure.
            if (code == 1) {
                IMTrack.trackEvent("IMRegisterFail");
            } else if (code == 2) {
                IMTrack.trackEvent("IMLoginFail");
            } else if (code == 3) {//用户信息无效
                IMTrack.trackEvent("IMLoginFail", "info", "invalid info");
            } else {
                IMTrack.trackEvent("IMMessageSendFail");
            }
        });

        //更新会话的回调
        ChatManager2.getInstance().setUpdateSessionCallCack(message -> {
            // Returns early on a null message, an unknown conversation or a null ext map; in each
            // of these cases callUpdateSessionCallBack is not fired.
            if (message == null)
                return;
            //获取转化后的会话id
            String streamId = ConfigUtil.makeStringKey(message.getConversationId(), message.getMsgSenderType(), message.getToUserRoleType());
            // The conversation is looked up by the message's target role type and the key built
            // from conversation id, sender type and target role.
            Conversation2 conversation2 = ConversationListRepository.getInstance().getIMConversation(message.getToUserRoleType(), streamId);
            if (conversation2 == null)
                return;

            Map<String, Object> extMap = message.getExtMap();
            if (extMap == null)
                return;

            // The conversation's business ext is replaced by an object holding only "tags"; if the
            // ext map has no tags entry, the stored value is null.
            JSONObject object = new JSONObject();
            object.put("tags", extMap.get("tags"));
            conversation2.setBusinessExt(object);
            IMConversationServer.updateInfo(conversation2);

            // Listeners are notified only after the conversation info has been updated.
            ChatManager2.getInstance().callUpdateSessionCallBack();
        });
    }

    /**
     * 收到消息时按应用是否在前台分发给对应的监听
     *
     * @param messages              消息列表
     * @param app                   application
     * @param activityRecorderProxy 是否有页面在前台
     */
    void onIMMessageReceived(final List<IMMessage> messages, final Application app, final ActivityResumeChecker activityRecorderProxy) {
        // Each message goes to every non-null foreground listener when an activity is resumed, and
        // otherwise to every background listener. hasActivityResumed is checked per message, so
        // one batch can be split if the app changes state mid-loop. messages must be non-null.
        List<MessageReceiveHandler> backgroundListeners = IMRegistrar.getInstance().getAppBackgroundListeners();
        List<MessageReceiveListener> foregroundListeners = IMRegistrar.getInstance().getAppForegroundListeners();
        for (IMMessage message : messages) {
            LogUtils2.d("zr_im", "message:" + message.getMsgContent());
            if (activityRecorderProxy.hasActivityResumed()) {
                for (MessageReceiveListener listener : foregroundListeners) {
                    if (listener != null) {
                        listener.onMessageReceive(message);
                    }
                }
            } else if (!activityRecorderProxy.hasActivityResumed()) {
                for (MessageReceiveHandler listener : backgroundListeners) {
                    if (listener != null) {
                        listener.onMessageReceive(message);
                    }
                }
            }
        }
    }

    /**
     * 发送本地广播
     *
     * @param app application
     * @param key 广播action
     */
    void sendLocalBroadcast(final Context app, final String key) {
        // Sends a local broadcast inside this process whose intent carries only the action string
        // and no extras.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(key));
    }

    /**
     * 初始化监听
     *
     * @param ils 监听
     * @param app application
     */
    protected void initListener(final IMListenerServerProxy ils, final Application app) {
        // Connection events go through MainHelper, which reports back into log and
        // showLogoutDialog.
        LogUtils2.d("zr_im", "init listener");
        //添加IM监听
        ils.addIMConnectionListener(new MainHelper(this, app));
        //增加登录账号监听
        IM.getInstance().addLoginListener(this::onLoginAccount);
    }

    /**
     * 设置IM登录账号监听
     *
     * @param account account
     */
    private void onLoginAccount(final String account) {
        // Marks the IM side as logged in and tries a sync; if loginState is still false, nothing
        // syncs until syncIM is called again after setLoginState(true).
        imLoginState = true;
        syncIM();
    }

    /**
     * 同步IM
     */
    public void syncIM() {
        // Only accounts starting with Utils2.emPrefix are synced.
        boolean flag = IM.getInstance().getAccount().startsWith(Utils2.emPrefix);

        // Example: imLoginState true, loginState false, a prefixed account gives no sync, and this
        // log line shows why.
        LogUtils2.d("zr_im", String.format("mIMLogin: %b, zaldevexLogin: %b, account: %s", imLoginState, loginState, IM.getInstance().getAccount()));
        if (imLoginState && loginState && flag) {
            SyncCallback syncCallback = IMRegistrar.getInstance().getIMMessageSyncListener();
            // The token sync and the beforeSync hook run before the message sync starts, and only
            // when a sync callback is registered.
            if (syncCallback != null) {
                syncCallback.syncHMSToken();
                syncCallback.beforeSync();
            }
            //同步消息
            IM.getInstance().syncMsg();
            //会话模板
            IM.getInstance().getConversationTemplate();
            // Message sync, template fetch and group sync are started in this order on the IM
            // singleton.
            IM.getInstance().groupManager().syncGroup();

            //注册消息回调接口
            IMListenerServerProxy ils = new IMListenerServerProxy();
            // A fresh proxy is created here to attach the message status callbacks from the
            // registrar each time the sync conditions hold.
            ils.addMessageStatusListener(IMRegistrar.getInstance().getImMessageStatusCallBacks());
        }
    }

    /**
     * 设置IM登录状态
     *
     * @param IMLoginState IM账号是否成功登录
     */
    public void setIMLoginState(boolean IMLoginState) {
        this.imLoginState = IMLoginState;
    }

    /**
     * 设置登录状态
     *
     * @param loginState 是否成功设置登录信息
     */
    public void setLoginState(boolean loginState) {
        this.loginState = loginState;
    }

    /**
     * 初始化消息通知
     *
     * @param app application
     */
    public void initNotifier(final Application app) {
        // A new notifier replaces any earlier one and is wired to MainMessageHelper for its
        // notification text and launch intents.
        notifier = createNotifier();
        notifier.init(app);
        notifier.setNotificationInfoProvider(new MainMessageHelper(this));
    }

    /**
     * 创建notifier
     *
     * @return notifier
     */
    public RepairChatNotifier createNotifier() {
        return new RepairChatNotifier();
    }

    /**
     * 获取notifier
     *
     * @return notifier
     */
    public RepairChatNotifier getNotifier() {
        return notifier;
    }

    /**
     * 根据消息 获取显示的内容
     *
     * @param message IMMessage
     * @return String
     */
    String getMsgShowContent(final IMMessage message) {
        // Example: a message name "Agent" gives "Agent：" plus the special display text, with a
        // full-width colon; an empty name gives the display text alone.
        return (TextUtils.isEmpty(IMMessageUtil.getMessageName(message)) ? "" : IMMessageUtil.getMessageName(message) + "：") + IMMessageUtil.getSpecicalMsgShow(message);
    }

    /**
     * 记录日志输入
     *
     * @param app application
     */
    void log(final Application app) {

        long threadId = Thread.currentThread().getId();
        // Reports whether the disconnect callback is on the main thread by comparing the current
        // thread id with the main looper's thread id.
        LogUtils2.i("huanxin", "onDisconnected  Thread name = " + Thread.currentThread().getName() + " thread id = " + threadId + " is main = " + (app.getMainLooper().getThread().getId() == threadId));
    }

    /**
     * 用户被踢下线时的处理
     *
     * @param app application
     */
    void showLogoutDialog(final Application app) {
        //发送退出登录广播
        sendLocalBroadcast(app, "action_huanxin_duodian_logout");
        // Runs after the logout broadcast and before the connected flag is cleared; it is skipped
        // if no AV kit logout listener is registered.
        LogoutListener logoutListener = IMRegistrar.getInstance().getLogoutAVUIKitListener();
        if (logoutListener != null) {
            logoutListener.onLogout();
        }
        AppConfigHelper.setImconnect(false);
    }

    /**
     * 有新消息时的一些处理
     *  @param msgid       ， 消息id
     * @param username
     */
    public void getChatNewMsg(final String msgid, final String username) {
        // An unknown id yields null and returns before any callback is notified.
        IMMessage message = new MessageServerImpl().getMessage(msgid);
        LogUtils2.e("huanxin", "chatHelper--------MyMessageReceiver ----getChatNewMsg----------- " + message);

        if (message == null) {
            return;
        }

        // Listeners get "" when the message has no zaldevexFlag attribute.
        String zaldevexFlag = message.getStringAttribute("zaldevexFlag", "");
        // The loop requires the registrar to return a non-null list; null entries are skipped.
        List<NewMessageListener> list = IMRegistrar.getInstance().getChatNewMsgCallbacks();

        for (NewMessageListener listener : list) {
            if (listener != null) {
                listener.onNewMsg(msgid, username, zaldevexFlag);
            }
        }
    }

    /**
     * 是否是miui的手机在3秒内
     */
    public boolean isMiuiInitTimeLess3000() {
        // Example: on MIUI with initTime 10000 and a current elapsed time of 11500, the length is
        // 1500 < 3000, so this returns true. Off MIUI it is always false.
        return Utils.isMiui() && getInitTimeLength() < 3000;
    }

    /**
     * 获取初始化时间间隔
     */
    public long getInitTimeLength() {
        // Gives a negative result if initTime came from a clock that is ahead of elapsedRealtime.
        return SystemClock.elapsedRealtime() - initTime;
    }

    /**
     * 在主线程执行显示Toast的任务，MIUI初始化3秒内延迟执行
     *
     * @param runnable runnable
     */
    public void postShowToast(final Runnable runnable) {
        if (isMiuiInitTimeLess3000()){
            // On MIUI, within 3000 ms of init, the runnable is delayed by 700 ms; otherwise it is
            // queued at once. Both cases run on the main thread.
            handler.postDelayed(runnable, 700);
        }else {
            handler.post(runnable);
        }
    }

    /**
     * 关闭AV+的dialog
     */
    public void dismissAVDialog() {
        // This is a no-op when no dismiss listener is registered.
        DismissListener onDismissAVDialogListener = IMRegistrar.getInstance().getOnDismissAVDialogListener();
        if (onDismissAVDialogListener != null) {
            onDismissAVDialogListener.onDismiss();
        }
    }


}
