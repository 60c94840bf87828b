/*
 * Keeps the chat client in step with the server in two ways: addSysMessageListener handles
 * incoming system command messages, and syncMsg pulls the user's groups, offline messages and
 * session info. Commands that change a conversation's state are kept per conversation id in
 * imMessageMap, latest first with a freeze guard, and passed to the static refreshListener. VR
 * call commands trigger a ring-check request, a notification, vibration and the call screen.
 * syncMsg fills static fields (appContext, appCode, userAccount, imTypes, syncData) that
 * SyncThread reads later; the thread is started only from the request's success callback, after
 * those fields are set.
 */
package com.gallera.im.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.im.model.GetImModel;
import com.gallera.im.model.VrCallBean;
import com.gallera.im.model.VrRingCheckBean;
import com.gallera.im.vr.HangUpVrCallEvent;
import com.gallera.im.vr.VrCallActivity;
import com.gallera.im.vr.VrJumptUtil;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.utils.UserUtils;
import com.zaldevex.datacenter.remote.callback.ServerCallBack;
import com.zaldevex.datacenter.remote.parser.GateWayResponseParser;
import com.zaldevex.im.hyphenate.config.ChatManager2;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.aspect.IMConversationServer;
import com.zaldevex.ziroomcustomer.im.aspect.MessageServerImpl;
import com.zaldevex.ziroomcustomer.im.group_2019.callback.GroupRepositoryImpl;
import com.zaldevex.ziroomcustomer.im.group_2019.member.GroupMessageListener;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupSummary;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.MessageBean;
import com.zaldevex.ziroomcustomer.im.message.SysMessageListener;
import com.zaldevex.ziroomcustomer.im.repository.ConversationEnabledRepository;
import com.zaldevex.ziroomcustomer.im.repository.ConversationTopRepository;
import com.zaldevex.ziroomcustomer.im.send.RequesterAspect;
import com.zaldevex.ziroomcustomer.im.send.entity.ChatSyncResult;
import com.zaldevex.ziroomcustomer.im.send.entity.SessionInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

public class ImSyncManager {

    /**
     * Only assigned by setImUtils; getInstance does not store the object it creates.
     */
    private static ImSyncManager instance;
    /**
     * Account sent with the sync request and used for the message import: the stored account with
     * a "zo_" prefix for APP_ZO, otherwise the account from UserInfoPrefs.
     */
    static String userAccount;
    /**
     * Latest state-changing command per conversation id; cleared each time addSysMessageListener
     * runs.
     */
    private HashMap<String, IMMessage> imMessageMap = new HashMap<>();
    /**
     * Last non-null sync response, read by SyncThread; static so the static nested thread class
     * can reach it.
     */
    static ChatSyncResult syncData;
    /**
     * Static, so one listener is shared by every ImSyncManager object; setOnRefreshListener
     * replaces it.
     */
    public static OnRefreshListener refreshListener;
    private String currentConversationId;
    static String appCode;
    /**
     * Comma-separated IM type list sent with the sync request, chosen from appCode in syncMsg;
     * empty for an app code not listed there.
     */
    static String imTypes;
    /**
     * Application context kept for the local broadcast sent from SyncThread, so the static field
     * holds no Activity.
     */
    static Context appContext;
    //震动节奏
    private final long[] vibratePattern = {100, 400, 100, 400};
    /**
     * False while SyncThread is applying a response and true otherwise, including before any sync;
     * if an exception stops the thread before the end, it is left false.
     */
    public static boolean syncing = true;

    private ImSyncManager() {
    }

    /**
     * Returns the object stored by setImUtils; when none is stored, each call builds a new
     * ImSyncManager, so its context and imMessageMap are not shared between calls, while the
     * static fields are.
     */
    public static ImSyncManager getInstance() {
        if (instance == null) {
            return new ImSyncManager();
        }
        return instance;
    }

    /**
     * Saved by addSysMessageListener and used by the VR handling for the request, the notification
     * and starting the call screen, so it is null until that method runs.
     */
    private Context context;

    public HashMap<String, IMMessage> getImMessageMap() {
        return imMessageMap;
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        refreshListener = onRefreshListener;
    }

    public void setCurrentConversationId(String currentConversationId) {
        this.currentConversationId = currentConversationId;
    }

    public String getCurrentConversationId() {
        return currentConversationId;
    }

    /**
     * 添加系统消息监听
     */
    public void addSysMessageListener(Context context) {
        this.context = context;
        // Drops commands stored by an earlier registration before the new listener starts filling
        // the map.
        imMessageMap.clear();
        ChatManager2.getInstance().addSysMessageListener(new SysMessageListener() {
            @Override
            public void onSysMessage(IMMessage msg) {
                if (msg == null){
                    return;
                }
                String cmdType = msg.getCmdType();
                if (TextUtils.isEmpty(cmdType)) {
                    return;
                }
                switch (cmdType) {
                    // All cases down to the break share one path: record the message for its
                    // conversation, then notify the listener.
                    case "RENT_NEW_CLIENT_REPLY_TIMER":
                    case "SESSION_FREEZE":
                        //冻结
                    case "SESSION_UNFREEZE":
                        //解冻
                    case "DIALOG_PICKUP":
                        //转接
                    case "DIALOG_ABORT":
                        //释放
                    case "DIALOG_TERMINATE":
                        //终止会话
                    case "RENT_NEW_CLIENT_REPLY_TIMER_STOP":
                        //停止计时器
                        HashMap<String, IMMessage> imMessageMap = getImMessageMap();
                        // The first command seen for a conversation is stored as is.
                        if (imMessageMap.get(msg.getConversationId()) == null) {
                            imMessageMap.put(msg.getConversationId(), msg);
                        } else {
                            IMMessage storedMsg = imMessageMap.get(msg.getConversationId());
                            // A stored message is replaced only by a newer one (larger msg time);
                            // equal or older ones leave the map unchanged, but the listener is
                            // still notified below.
                            if (msg.getConversationId().equals(storedMsg.getConversationId()) && msg.getMsgTime() > storedMsg.getMsgTime()) {
                                // 已冻结的会话只被解冻消息覆盖
                                if (!"SESSION_FREEZE".equals(storedMsg.getCmdType()) || "SESSION_UNFREEZE".equals(msg.getCmdType())) {
                                    // Example: with SESSION_FREEZE stored at time 100, a
                                    // DIALOG_PICKUP at 200 is ignored, while a SESSION_UNFREEZE at
                                    // 150 replaces it.
                                    imMessageMap.remove(msg.getConversationId());
                                    imMessageMap.put(msg.getConversationId(), msg);
                                }
                            }
                        }
                        // Called for every state command whether or not the map changed; the
                        // listener is null until some caller sets one.
                        if (refreshListener != null) {
                            refreshListener.onRefreshIm(msg);
                        }
                        break;
                    case "VR_CALL":
                        // The ext map is turned back into a JSON string because handleVrCall both
                        // parses it into VrCallBean and forwards the same string to the
                        // notification and the call screen.
                        String extMap = JSON.toJSONString(msg.getExtMap());
                        handleVrCall(extMap);
                        break;
                    // Early hang-up: stops the vibration started by handleVrCall, dismisses the
                    // call notification and posts HangUpVrCallEvent for its subscribers.
                    case "VR_HANG_UP":
                        // 提前挂断vr
                        VibratorUtil.onStop();
                        VrNotificationUtil.dismissVrNotification(ImSyncManager.this.context, 20467);
                        EventBus.getDefault().post(new HangUpVrCallEvent());
                        break;
                    // Only dismisses a notification; no vibration change or event.
                    case "VR_LEAVE":
                        // 离开
                        VrNotificationUtil.dismissVrNotification(ImSyncManager.this.context, 10467);
                        break;
                }

            }
        });
    }

    /**
     * Asks the ring-check endpoint whether the order in the VR payload should still ring; only
     * when result.isRing() is true does it vibrate and open VrCallActivity with the raw payload
     * under the "vrCall" extra. The notification is shown only when VrJumptUtil allows the jump,
     * but the activity is started either way. Needs the context saved by addSysMessageListener.
     */
    private void handleVrCall(String ext) {
        final String url = ApiUrls.toreadUrl + "order/vr/ringCheck";
        VrCallBean vrCallBean = JSON.parseObject(ext, VrCallBean.class);
        String orderId = vrCallBean.getOrderNum();
        JSONObject param = new JSONObject();
        param.put("orderNum", orderId);
        GateWayService.requestGateWayService(context, url, param, new ToastCallback<VrRingCheckBean>(new ResponseParser2<>(VrRingCheckBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, VrRingCheckBean result) {
                super.onSuccess(statusCode, result);
                if (result.isRing()) {
                    if (VrJumptUtil.isVrCallActivityJumpable(context)){
                        // 开始带看,发通知栏
                        showVrCallNotification(ext);
                    }
                    VibratorUtil.sendVibrator(context);
                    Intent it = new Intent(context, VrCallActivity.class);
                    // If VrCallActivity is already in the task, CLEAR_TOP closes the activities
                    // above it and SINGLE_TOP hands this intent to the existing instance through
                    // onNewIntent instead of creating another.
                    it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    it.putExtra("vrCall",ext);
                    context.startActivity(it);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // Shows the error message as a toast after the base failure handling.
                ToastHelper.showToast(e.getMessage());
            }
        });
    }

    /**
     * Fills the shared static fields, then requests the sync through RequesterAspect; the response
     * is applied on a new SyncThread.
     */
    public void syncMsg(Context context, String comment) {
        appContext = context.getApplicationContext();
        appCode = IM.getInstance().getAppCode();
        // IM must already have an app code; a null one throws here before any request is made.
        if (appCode.equals("APP_ZO")) {
            userAccount = "zo_" + UserPreferences.getUser_account();
        } else {
            userAccount = UserInfoPrefs.getInstance().getUser_account();
        }
        imTypes = "";
        // Example: APP_ZE and APP_SP both ask only for the home-decorate type, APP_ZALDEVEX asks
        // for five types, and an unlisted app code sends an empty list.
        switch (appCode) {
            case "APP_ZO":
                imTypes = "ZALDEVEX_RENT_IM,ZALDEVEX_HOME_DECORATE_IM";
                break;
            case "APP_ZE":
                imTypes = "ZALDEVEX_HOME_DECORATE_IM";
                break;
            case "APP_SP":
                imTypes = "ZALDEVEX_HOME_DECORATE_IM";
                break;
            case "APP_MV":
                imTypes = "ZALDEVEX_SERVICE_IM";
                break;
            case "APP_ZALDEVEX":
                imTypes = "ZALDEVEX_CHANGZU_IM,ZALDEVEX_RENT_IM,ZALDEVEX_MINSU_IM,ZALDEVEX_ZRY_IM,ZALDEVEX_SERVICE_IM";
                break;
        }

        // Fixed starting values passed on every call, so each sync starts from the same point;
        // SyncThread then clears the pinned and disabled repositories before rebuilding them from
        // the response.
        long latestSyncTime = 0;
        int startSeqNum = 1;
        //调接口拉取全部群和离线消息
        ServerCallBack callBack = new ServerCallBack<ChatSyncResult>(new GateWayResponseParser(ChatSyncResult.class)) {
            @Override
            public void onSuccess(int statusCode, ChatSyncResult response) {
                super.onSuccess(statusCode, response);
                syncData = response;
                // A null body stops here, so SyncThread never runs with null syncData.
                if (syncData == null) {
                    return;
                }
                // Processing runs on a new thread, which reads the syncData just assigned.
                new SyncThread().start();
            }

            @Override
            public void onFailure(Throwable error) {
                // Failures are only logged; syncing, the repositories and the listeners are left
                // as they were.
                error.printStackTrace();
            }
        };
        RequesterAspect.syncKeeperMsg(userAccount, imTypes, startSeqNum, latestSyncTime, callBack);
    }

    /**
     * Applies one sync response in order: save groups, import messages, rebuild the pinned and
     * (APP_ZO only) disabled conversation sets, update each conversation, then announce the
     * refresh. Any exception is caught and printed, so the remaining steps, including the
     * broadcast, are skipped.
     */
    private static class SyncThread extends Thread {
        @Override
        public void run() {
            super.run();
            //            1.拉取离线消息  保存群聊消息以及会话信息
            //            2.根据会话信息更新对应的IMConversation
            //            3.发送广播通知主页刷新未读
            try {
                syncing = false;
                List<GroupSummary> groupList = syncData.getGroupList();
                if (groupList != null) {
                    //返回的groupList为空的时候，不保存
                    GroupRepositoryImpl.instance().saveGroupsBySyncMsg(UserUtils.getUid(), groupList);
                }
                List<SessionInfo> sessionList = syncData.getSessionList();
                List<MessageBean> imRecordList = syncData.getImRecordList();
                // Messages are imported together with sessionList, which may be null at this
                // point; the group listener then receives the same records.
                if (imRecordList != null) {
                    new MessageServerImpl().importMessages(userAccount, imRecordList, sessionList);
                    GroupMessageListener.instance().deal(imRecordList);
                }
                // The pinned set is rebuilt from scratch; when sessionList is null it ends up
                // empty.
                ConversationTopRepository.getInstance().clear();
                if (TextUtils.equals(appCode, "APP_ZO")) {
                    // Only APP_ZO keeps a disabled set; other app codes leave that repository
                    // untouched.
                    ConversationEnabledRepository.getInstance().clear();
                }
                if (sessionList != null) {
                    for (SessionInfo session : sessionList) {
                        if (session.isTopStatus()) {
                            String type = session.getFriendUserRoleType();
                            String selfUserRole = session.getUserRoleType();
                            // For group sessions the own role is replaced by ROLE_GROUP, so both
                            // roles saved are ROLE_GROUP; arguments here are friend id, own role,
                            // friend role.
                            if("ROLE_GROUP".equals(type)){
                                selfUserRole = "ROLE_GROUP";
                            }
                            ConversationTopRepository.getInstance().save(session.getFriendUserId(),selfUserRole,type);
                        }
                        if(TextUtils.equals(appCode, "APP_ZO")){
                            if(!session.isEnabled()){
                                String type = session.getFriendUserRoleType();
                                String selfUserRole = session.getUserRoleType();
                                // Arguments here are friend id, friend role, own role, the reverse
                                // role order of the pinned repository call above.
                                ConversationEnabledRepository.getInstance().save(session.getFriendUserId(),type,selfUserRole);
                            }
                        }
                        // Runs for every session, whatever its pinned or enabled state.
                        IMConversationServer.updateConversationWithSessionResponse(session);
                    }
                }
                //发广播通知主页刷新
                Intent Intent = new Intent("IM_PUSH_REFRESH_BROADCASTRECEIVER");
                // Uses appContext from syncMsg, since the thread has no other context.
                LocalBroadcastManager.getInstance(appContext).sendBroadcast(Intent);
                // syncing is set back before GetImModel(true) is posted, so subscribers see the
                // finished state.
                syncing = true;
                EventBus.getDefault().post(new GetImModel(true));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 接口回调
     */
    public interface OnRefreshListener {
        /**
         * Receives each state command handled in addSysMessageListener, including ones that did
         * not replace the stored entry.
         */
        void onRefreshIm(IMMessage msg);
    }

    /**
     * The only way to store the shared instance; after this call getInstance returns this object.
     */
    public static void setImUtils(ImSyncManager imUtils) {
        instance = imUtils;
    }

    /**
     * Uses the context saved by addSysMessageListener and passes the raw VR payload through
     * unchanged.
     */
    private void showVrCallNotification(String st) {
        // 开启带看
        VrNotificationUtil.showVrNotification( context, true, st);
    }
}
