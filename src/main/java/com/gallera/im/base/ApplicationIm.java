/*
 * Application entry point for the IM app. On creation it publishes itself and its context
 * statically and wires the sync manager, then sets up the module router, image and permission
 * helpers, environment settings, the chat SDK, a connection listener and a message listener. Login
 * goes through createAndLogin: when the client is not yet logged in it logs in on a background
 * thread, otherwise it goes straight to message sync and the conversation template request. Login
 * results and connection changes are tracked with Sensors Analytics, failed logins are retried,
 * and a disconnect while the network is up triggers a fresh login. Each received chat message
 * leads to a user info request, whose result becomes a local broadcast with a short preview.
 */
package com.gallera.im.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.multidex.MultiDexApplication;

import com.alibaba.fastjson.JSON;
import com.jaltero.baselibrary.prefs.WebEnvironment;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.im.BaseActivity;
import com.gallera.im.model.ChatUserModel;
import com.gallera.im.util.ImSyncManager;
import com.gallera.im.util.UserInfoPrefs;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.zaldevex.commonlib.utils.EnvironmentUtils;
import com.zaldevex.commonlib.utils.NetworkUtils;
import com.zaldevex.commonlib.utils.UserUtils;
import com.zaldevex.commonlib.ziroomimage.FrescoImageManager;
import com.zaldevex.datacenter.remote.callback.ServerCallBack;
import com.zaldevex.datacenter.remote.parser.GateWayResponseParser;
import com.jaltero.baselibrary.utils.AndroidSystemUtils;
import com.zaldevex.ziroomcustomer.fs.FileProviderApp;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.IMModuleLifecycle;
import com.zaldevex.ziroomcustomer.im.aspect.IMClientServerProxy;
import com.zaldevex.ziroomcustomer.im.aspect.IMListenerServerProxy;
import com.zaldevex.ziroomcustomer.im.aspect.LoginServerAspect;
import com.zaldevex.ziroomcustomer.im.chat.MessageListener;
import com.zaldevex.ziroomcustomer.im.chat.OperationCallback;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.send.RequesterAspect;
import com.zaldevex.ziroomcustomer.im.send.body.FriendRoleInfo;
import com.zaldevex.ziroomcustomer.im.send.entity.FriendUserInfoBundle;
import com.zaldevex.ziroomcustomer.im.sdk.ImSdkManager;
import com.zaldevex.ziroomcustomer.lifecycle.MLEnvironment;
import com.zaldevex.ziroomcustomer.lifecycle.ModuleLifecycle;
import com.zaldevex.ziroomcustomer.lifecycle.ModuleLifecycleManager;
import com.zaldevex.ziroomcustomer.permission.PermissionManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplicationIm extends MultiDexApplication {
    /**
     * Set in onCreate and replaced by every getInstance(Context) call; message sync, the system
     * message listener and the local broadcast all use whichever context is current.
     */
    public static Context appContext;
    /**
     * Assigned in onCreate; getInstance returns null before that.
     */
    private static ApplicationIm instance;
    private ImSyncManager imUtils;

    /**
     * Counts the retries made in the current run of login failures; it is reset to 0 on success,
     * on a no-retry error code and when the cap of 5 is reached.
     */
    private int retryCount = 0;
    /**
     * Set on both login success and error; the connection listener reports it as the username, so
     * it is null until the first login result arrives.
     */
    private String loginAccount;

    public ImSyncManager getImUtils() {
        return imUtils;
    }

    /**
     * Every call overwrites the shared appContext with the given context before returning the
     * instance set in onCreate.
     */
    public static ApplicationIm getInstance(Context context) {
        appContext = context;
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = this;

        UserPreferences.appContext = this;
        // The sync manager singleton gets the system message listener and is stored back into
        // ImSyncManager's static slot before the other components start.
        imUtils = ImSyncManager.getInstance();
        imUtils.addSysMessageListener(appContext);
        ImSyncManager.setImUtils(imUtils);

        initComponents();
    }

    private void initComponents() {

        // Runs first; it maps WebEnvironment to the ENV value for the module lifecycle manager and
        // starts the IM and file provider modules.
        initRouter();

        FrescoImageManager.init(this);
        PermissionManager.init();

        // Storing the version type also rewrites UrlConfig's base URLs. EnvironmentUtils then gets
        // the value shifted up by one: 3 becomes 4, 2 becomes 3, and anything else, including 1,
        // becomes 2.
        ImSettings.setVersionType(WebEnvironment.getsEnvironment());
        if (WebEnvironment.getsEnvironment() == 3) {
            EnvironmentUtils.setsEnvironment(4);
        } else if (WebEnvironment.getsEnvironment() == 2) {
            EnvironmentUtils.setsEnvironment(3);
        } else {
            EnvironmentUtils.setsEnvironment(2);
        }

        ImSdkManager.getInstance().init(this);

        EMClient.getInstance().setDebugMode(true);//是否开启Debug模式

        // Registered once for the life of the process; its disconnect handler is what starts
        // automatic re-login.
        EMClient.getInstance().addConnectionListener(new ConnectionListener());//监听链接变化
        //注册消息监听
        registerMessageListener();

        // The same role string, ROLE_KEEPER, is used by the message listener when it requests user
        // info.
        ImSettings.setMsgSenderType("ROLE_KEEPER");

    }

    /**
     * Chooses between a fresh login and reuse of the current session. Example: when the proxy
     * reports not logged in, doLogin runs on a new thread and sync happens in its success
     * callback; when it reports logged in, sync and the template request run at once on the
     * caller's thread.
     */
    public void createAndLogin(final String account) {
        IMClientServerProxy proxy = new IMClientServerProxy();
        final boolean isLogged = proxy.isLogged();
        if (!isLogged) {
            Thread loginThread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    doLogin(account);
                }
            };
            loginThread.start();
        } else {
            syncMsg(account);
            IM.getInstance().getConversationTemplate(UserPreferences.getCityCode());
        }
    }

    /**
     * 同步消息
     *
     * @param account
     */
    public void syncMsg(String account) {
        // Passes the shared appContext, which getInstance(Context) may have replaced.
        imUtils.syncMsg(appContext, account);
    }

    /**
     * 创建并登录IM账号，失败时重试
     *
     * @param account
     */
    private void doLogin(final String account) {
        String password = "IM_PASSWORD_PLACEHOLDER";
        LoginServerAspect loginServerAspect = new LoginServerAspect();
        // All follow-up work happens in this callback: success resets state and starts sync, while
        // an error is tracked and then decides whether to retry.
        loginServerAspect.createAndLogin(account, password, new OperationCallback() {
            @Override
            public void onSuccess() {

                loginAccount = account;
                LogUtil2.i("@@@", "createAndLogin success: " + account);
                // forceUpdate is cleared first, so the black-chat flag stored a few steps later
                // becomes false after a successful login.
                UserPreferences.forceUpdate = false;
                retryCount = 0;
                IM.getInstance().setAccount(account);
                ImSettings.setIsBlackChat(UserPreferences.forceUpdate);
                // Sync and the conversation template request run only after the account has been
                // set on IM.
                syncMsg(account);
                IM.getInstance().getConversationTemplate(UserPreferences.getCityCode());
                //埋点
                try {
                    JSONObject jObject = new JSONObject();
                    jObject.put("username", account);
                    jObject.put("res", true);
                    jObject.put("net_state", NetworkUtils.GetNetworkType());
                    SensorsDataAPI.sharedInstance().track("im_sdk_login_action", jObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Recorded before the retry decision, so connection events after a failed login
                // still carry this account.
                loginAccount = account;
                //埋点
                try {
                    JSONObject jObject = new JSONObject();
                    jObject.put("username", account);
                    jObject.put("res", false);
                    jObject.put("err_code", errorCode);
                    jObject.put("err_desc", errorMessage);
                    jObject.put("net_state", NetworkUtils.GetNetworkType());
                    SensorsDataAPI.sharedInstance().track("im_sdk_login_action", jObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Codes 305 and 207 stop retrying and set forceUpdate, which is then stored as
                // black-chat true. Any other code calls doLogin again from inside the callback
                // while retryCount is below 5. The count goes 1 through 5, and the sixth failure
                // in a row resets it to 0 without another try, so one run gets at most six
                // attempts.
                if (errorCode == 305 || errorCode == 207) {
                    UserPreferences.forceUpdate = true;
                    retryCount = 0; //不再重试
                } else {
                    if (retryCount < 5) {
                        retryCount++;
                        doLogin(account);
                    } else {
                        retryCount = 0;
                    }
                    UserPreferences.forceUpdate = false;
                }
                // Every error path stores the black-chat flag from forceUpdate, which is false for
                // the retryable codes.
                ImSettings.setIsBlackChat(UserPreferences.forceUpdate);
            }

            @Override
            public void onProgress(int progress, String status) {
                LogUtil2.i("@@@", "onError = " + String.format("createAndLogin onProgress: %d, %s", progress, status));
            }
        });
    }

    /**
     * An inner class, so it can read loginAccount and call createAndLogin on the outer
     * application.
     */
    class ConnectionListener implements EMConnectionListener {
        @Override
        public void onConnected() {
            //埋点
            try {
                JSONObject jObject = new JSONObject();
                // org.json drops a key put with a null value, so the username field is absent
                // until a login result has set loginAccount.
                jObject.put("username", loginAccount);
                jObject.put("is_connect", true);
                jObject.put("net_state", NetworkUtils.GetNetworkType());
                SensorsDataAPI.sharedInstance().track("im_sdk_connect_state_change", jObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A second event with no parameters is tracked alongside the detailed one.
            SensorsDataAPI.sharedInstance().track("EMConnected");
        }

        @Override
        public void onDisconnected(final int error) {

            //埋点
            try {
                JSONObject jObject = new JSONObject();
                jObject.put("username", loginAccount);
                jObject.put("is_connect", false);
                jObject.put("dis_code", error);
                // Only 206 and 207 get a description; every other code sends an empty dis_desc.
                String desc = "";
                if (error == 206) {
                    desc = "其他设备登录";
                } else if (error == 207) {
                    desc = "用户被移除";
                }
                jObject.put("dis_desc", desc);
                jObject.put("net_state", NetworkUtils.GetNetworkType());
                SensorsDataAPI.sharedInstance().track("im_sdk_connect_state_change", jObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            SensorsDataAPI.sharedInstance().track("EMDisconnected");

            // Nothing is retried when the code is 206 or the network is unavailable. A 207
            // disconnect still falls through to the login path.
            if (error == 206 || !AndroidSystemUtils.isNetWorkAvailable(getApplicationContext())) {
                return;
            } else {
                // With no stored user account there is nothing to log in with, so the handler
                // stops.
                if (TextUtils.isEmpty(UserPreferences.getUser_account())) {
                    return;
                }
                String user_account;
                // Example: with app code APP_ZO and a stored account of abc, the IM account
                // becomes zo_abc. Other app codes use the account from UserInfoPrefs as it is.
                // getAppCode must not return null here, since equals is called on its result.
                if (IM.getInstance().getAppCode().equals("APP_ZO")) {
                    user_account = "zo_" + UserPreferences.getUser_account();
                } else {
                    user_account = UserInfoPrefs.getInstance().getUser_account();
                }
                // The account is kept in imAccount and set on IM, and the app token and account
                // are passed to UserUtils. createAndLogin then either logs in again or, if the
                // client still reports logged in, only syncs.
                imAccount = user_account;
                IM.getInstance().setAccount(imAccount);
                UserUtils.setLoginInfo(UserPreferences.getAppToken(), UserPreferences.getUser_account());
                createAndLogin(imAccount);
            }
        }
    }

    /**
     * Written only by the disconnect handler.
     */
    private String imAccount;

    /**
     * 注册消息监听
     */
    private void registerMessageListener() {
        // Registered once at start-up. Only onMessageReceived does any work; the other callbacks
        // are empty.
        IMListenerServerProxy proxy = new IMListenerServerProxy();
        proxy.addMessageListener(new MessageListener() {
            @Override
            public void onMessageReceived(List<IMMessage> messages) {//收到的是个集合(批量接收)
                Log.i("@@@", "onMessageReceived");
                //循环遍历当前收到的消息
                for (IMMessage message : messages) {
                    // The role info is built before the skip check, so for a skipped message it is
                    // simply discarded.
                    FriendRoleInfo friendRoleInfo = new FriendRoleInfo();
                    friendRoleInfo.setFriendRoleType(message.getToUserRoleType());//放好友的角色，不要放错了
                    // A conversation id of exactly zo_ is skipped. Every other message gets its
                    // own single-item user info request.
                    if (("zo_").equals(message.getConversationId())) {
                        continue;
                    }
                    friendRoleInfo.setFriendUserId(message.getConversationId());
                    List<FriendRoleInfo> friendRoleInfoList = new ArrayList<>();
                    friendRoleInfoList.add(friendRoleInfo);

                    // The anonymous callback captures this loop's message, so each response is
                    // matched against its own conversation id.
                    ServerCallBack<FriendUserInfoBundle> callBack = new ServerCallBack<FriendUserInfoBundle>(new GateWayResponseParser(FriendUserInfoBundle.class)) {
                        @Override
                        public void onSuccess(int code, FriendUserInfoBundle friendUserInfoBundle) {
                            super.onSuccess(code, friendUserInfoBundle);
                            // The friend list is turned back into a string and parsed again by
                            // fastjson into ChatUserModel objects.
                            List<ChatUserModel> result = JSON.parseArray(friendUserInfoBundle.getFriendUserInfoList().toString(), ChatUserModel.class);
                            for (ChatUserModel chatData : result) {
                                // Only the first entry whose user id equals the conversation id
                                // produces a broadcast; the break below ends the loop after it.
                                if (!TextUtils.isEmpty(chatData.getUserId()) && chatData.getUserId().equals(message.getConversationId())) {
                                    //说明为当前会话
                                    String chatName = chatData.getName();
                                    String chatContent;
                                    // Non-text types become a bracketed placeholder preview; for
                                    // example, type 300 gives [图片]. Any other type uses the raw
                                    // message content.
                                    switch (message.getZaldevexType()) {
                                        case 300:
                                            chatContent = "[图片]";
                                            break;
                                        case 301:
                                            chatContent = "[语音]";
                                            break;
                                        case 305:
                                            chatContent = "[表情]";
                                            break;
                                        case 304:
                                            chatContent = "[文件]";
                                            break;
                                        case 1010:
                                            chatContent = "[房源]";
                                            break;
                                        case 303:
                                            chatContent = "[定位]";
                                            break;
                                        default:
                                            chatContent = message.getMsgContent();
                                    }
                                    String headUrl = chatData.getHeadUrl();//头像路径
                                    // Sent through LocalBroadcastManager, so only receivers
                                    // registered for this action inside this process see the
                                    // preview.
                                    Intent intent = new Intent("IM_PUSH_BROADCASTRECEIVER");
                                    // 传送聊天数据到存储广播接收者
                                    intent.putExtra("friendId", message.getConversationId());
                                    intent.putExtra("chatName", chatName);
                                    intent.putExtra("chatContent", chatContent);
                                    intent.putExtra("headUrl", headUrl);
                                    intent.putExtra("status", chatData.getStatus());
                                    intent.putExtra("msgSenderType", message.getMsgSenderType());
                                    intent.putExtra("toUserRole", message.getToUserRoleType());
                                    //发送存储最后一条消息的广播
                                    LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
                                    break;
                                }
                            }
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            super.onFailure(throwable);
                            throwable.printStackTrace();
                        }
                    };

                    // Requests as ROLE_KEEPER, with BaseActivity.account as the requesting user;
                    // there is one request per message.
                    RequesterAspect.batchGetImUserInfo(BaseActivity.account, "ROLE_KEEPER", friendRoleInfoList, callBack);
                }
            }

            @Override
            public void onCmdMessageReceived(List<IMMessage> messages) {
            }

            @Override
            public void onMessageRead(List<IMMessage> messages) {
            }

            @Override
            public void onMessageDelivered(List<IMMessage> messages) {
            }

            @Override
            public void onMessageRecalled(List<IMMessage> messages) {
            }

            @Override
            public void onMessageChanged(IMMessage message, Object change) {
            }
        });
    }

    private void initRouter() {
        // The build values set here are fixed literals rather than read from the build
        // configuration.
        MLEnvironment env = new MLEnvironment();
        env.set("DEBUG", false);
        env.set("APPLICATION_ID", "com.gallera.im");
        env.set("BUILD_TYPE", "release");
        env.set("FLAVOR", "");
        env.set("VERSION_CODE", 1);
        env.set("VERSION_NAME", "1.0");

        //进程名字
        String processName = getAppName(this, android.os.Process.myPid());
        env.set("process", processName);
        env.set("IM_APP_CODE", "APP_ZO");

        // WebEnvironment 1, 2 and 3 map to ENV 2, 3 and 4; any other value leaves ENV unset.
        if (WebEnvironment.getsEnvironment() == 1) {
            env.set("ENV", 2);
        } else if (WebEnvironment.getsEnvironment() == 2) {
            env.set("ENV", 3);
        } else if (WebEnvironment.getsEnvironment() == 3) {
            env.set("ENV", 4);
        }

        List<ModuleLifecycle> moduleLifecycles = new ArrayList<>();
        moduleLifecycles.add(new IMModuleLifecycle());
        moduleLifecycles.add(new FileProviderApp());//文件提供者
        ModuleLifecycleManager.setDebug(true);
        // The IM and file provider modules are handed to the manager in this order, together with
        // the environment built above.
        ModuleLifecycleManager.init(this, env, moduleLifecycles);

    }

    /**
     * 根据Pid获取当前进程的名字，一般就是当前app的包名
     *
     * @param pID 进程的Id
     * @return 返回进程的名字
     */
    public static String getAppName(Context context, int pID) {
        ActivityManager am = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if (runningApps == null) {
            return "";
        }
        PackageManager pm = context.getPackageManager();
        // Scans the running processes for the given pid. The label lookup throws when the process
        // name is not an installed package name; the exception is swallowed and the scan goes on,
        // so such a process leads to a null return rather than its name.
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            try {
                if (procInfo.pid == pID) {
                    pm.getApplicationLabel(pm.getApplicationInfo(procInfo.processName, PackageManager.GET_META_DATA));
                    return procInfo.processName;
                }
            } catch (Exception e) {
            }
        }
        return null;
    }
}
