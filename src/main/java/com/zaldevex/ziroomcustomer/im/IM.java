package com.zaldevex.ziroomcustomer.im;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.datacenter.remote.callback.ServerCallBack;
import com.zaldevex.datacenter.remote.parser.GateWayResponseParser;
import com.zaldevex.datacenter.remote.responsebody.GateWayResponseBody;
import com.alibaba.fastjson.TypeReference;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplate;
import com.zaldevex.ziroomcustomer.im.aspect.IMConversationServer;
import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.callback.ConversationMapCallback;
import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.callback.UserInfoCallback;
import com.zaldevex.ziroomcustomer.im.group.IMGroupManager;
import com.zaldevex.ziroomcustomer.im.group_2019.manager.GroupManager;
import com.zaldevex.ziroomcustomer.im.aspect.MessageServerImpl;
import com.zaldevex.ziroomcustomer.im.listener.LoginListener;
import com.zaldevex.commonlibrary.chat.util.MessageUtil;
import com.zaldevex.commonlib.utils.UserUtils;
import com.zaldevex.ziroomcustomer.im.group_2019.callback.GroupRepositoryImpl;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.repository.ConversationTopRepository;
import com.zaldevex.ziroomcustomer.im.repository.UserInfoRepository;
import com.zaldevex.ziroomcustomer.im.send.RequesterAspect;
import com.zaldevex.ziroomcustomer.im.send.body.TemplateConfig;
import com.zaldevex.ziroomcustomer.im.send.entity.ChatSyncResult;
import com.zaldevex.ziroomcustomer.im.send.entity.SessionInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Facade of the chat module: the IM account the app acts for, the app values the module lifecycle
 * copies in at start (app code, env, version, Baidu keys), the conversation templates fetched from
 * the server, user info lookups and the group service.
 */
public class IM {
    /** App type sent with the template requests. */
    private static final String APP_TYPE = "ANDROID";

    private String account;
    /**
     * The app code the module lifecycle sets from IM_APP_CODE. Callers compare it with equals
     * before the lifecycle may have run, so it starts as the one app code this app configures.
     */
    private String appCode = "APP_ZO";
    private int env;
    private String appVersion;
    private String baiDuKey;
    private String baiDuMCode;
    /** Chat SDK supplier: "huanxin" is Hyphenate, the SDK the services are built on. */
    private String supplierName = "huanxin";
    /** Templates by "roleCode,serviceLineCode,sceneCode". */
    private final Map<String, ConversationTemplate> templates = new ConcurrentHashMap<>();
    /** Told the account each time an IM account logs in (setAccount with a new account). */
    private final List<LoginListener> loginListeners = new CopyOnWriteArrayList<>();
    /** Waiting for the message sync to finish; each runs once. */
    private final List<Runnable> syncListeners = new CopyOnWriteArrayList<>();
    /** Whether a message sync of the current account has finished. */
    private volatile boolean synced;

    static class IMHolder {
        static final IM INSTANCE = new IM();
    }

    public static IM getInstance() {
        return IMHolder.INSTANCE;
    }

    private IM() {
    }

    public String getAccount() {
        return account;
    }

    /**
     * The account the IM SDK logged in with. A new account counts as a login: the sync state is
     * reset and the login listeners are told.
     */
    public void setAccount(String account) {
        boolean login = !TextUtils.isEmpty(account) && !account.equals(this.account);
        this.account = account;
        if (login) {
            synced = false;
            for (LoginListener listener : loginListeners) {
                listener.onLogin(account);
            }
        }
    }

    /** Adds a listener told the account on every IM login. */
    public void addLoginListener(LoginListener listener) {
        try {
            JoinPoint joinPoint = Factory.makeJP(addLoginListenerPart, this, this, listener);
            TraceAspect.aspectOf().around(new ConversationAdvice(new Object[]{this, listener, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void addLoginListener(IM im, LoginListener listener, JoinPoint joinPoint) {
        if (listener != null && !im.loginListeners.contains(listener)) {
            im.loginListeners.add(listener);
        }
    }

    /**
     * Runs the task once the message sync of the current account has finished: right away when it
     * already has, else when the running or next sync ends.
     */
    public void addSyncListener(Runnable listener) {
        if (listener == null) {
            return;
        }
        if (synced) {
            listener.run();
        } else {
            syncListeners.add(listener);
        }
    }

    /**
     * Pulls the messages, sessions and groups of the current account for each role type the IM
     * module was set up with, stores them, updates the conversations from the sessions, then runs
     * the sync listeners.
     */
    public void syncMsg() {
        final String userId = account;
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        final List<String> roleTypes = MessageUtil.getRoleTypes();
        final AtomicInteger remaining = new AtomicInteger(roleTypes.size());
        final AtomicBoolean stored = new AtomicBoolean();
        for (String roleType : roleTypes) {
            RequesterAspect.syncMsg(userId, roleType, 1, 0, new ServerCallBack<ChatSyncResult>(new GateWayResponseParser<>(new TypeReference<GateWayResponseBody<ChatSyncResult>>() {
            })) {
                @Override
                public void onSuccess(int code, final ChatSyncResult result) {
                    super.onSuccess(code, result);
                    if (result == null) {
                        roleSynced(userId, remaining, stored);
                        return;
                    }
                    // Stored off the main thread; the listeners run back on it.
                    new Thread(() -> {
                        if (result.getGroupList() != null) {
                            GroupRepositoryImpl.instance().saveGroupsBySyncMsg(UserUtils.getUid(), result.getGroupList());
                        }
                        if (result.getImRecordList() != null) {
                            new MessageServerImpl().importMessages(userId, result.getImRecordList(), result.getSessionList());
                        }
                        if (result.getSessionList() != null) {
                            for (SessionInfo session : result.getSessionList()) {
                                IMConversationServer.updateConversationWithSessionResponse(session);
                            }
                        }
                        stored.set(true);
                        roleSynced(userId, remaining, stored);
                    }).start();
                }

                @Override
                public void onFailure(Throwable e) {
                    super.onFailure(e);
                    roleSynced(userId, remaining, stored);
                }
            });
        }
    }

    /** Ends the sync once every role type's sync has answered, if one of them stored its records. */
    private void roleSynced(String userId, AtomicInteger remaining, AtomicBoolean stored) {
        if (remaining.decrementAndGet() == 0 && stored.get()) {
            new Handler(Looper.getMainLooper()).post(() -> onSyncFinished(userId));
        }
    }

    /** Marks the sync of the account done and runs the waiting sync listeners once. */
    private void onSyncFinished(String userId) {
        if (!TextUtils.equals(userId, account)) {
            return;
        }
        synced = true;
        for (Runnable listener : syncListeners) {
            syncListeners.remove(listener);
            listener.run();
        }
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public int getEnv() {
        return env;
    }

    public void setEnv(int env) {
        this.env = env;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBaiDuKey(String baiDuKey) {
        this.baiDuKey = baiDuKey;
    }

    public void setBaiDuMCode(String baiDuMCode) {
        this.baiDuMCode = baiDuMCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    /** The group service of the chat module. */
    public IMGroupManager groupManager() {
        return IMGroupManager.getInstance();
    }

    /** The 2019 group service: remote, local and mixed group calls. */
    public GroupManager groupManager_2019() {
        return GroupManager.instance();
    }

    /**
     * Deletes a session on the server up to lastMsgTime (targetId: the friend, or the group of a
     * group chat), then the stored conversation row (conversationId).
     */
    public void deleteSession(String userId, String msgSenderType, String targetId, String toUserRoleType, final String conversationId, long lastMsgTime, final GenericResultCallback callback) {
        final Conversation2 conversation = new Conversation2();
        conversation.setConversationId(conversationId);
        conversation.setToUserRoleType(toUserRoleType);
        conversation.setMsgSenderType(msgSenderType);
        RequesterAspect.deleteSession(userId, msgSenderType, targetId, toUserRoleType, lastMsgTime, new ServerCallBack<Object>(new GateWayResponseParser()) {
            @Override
            public void onSuccess(int code, Object result) {
                super.onSuccess(code, result);
                new IMConversationServer().deleteConversation(conversation);
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                if (callback != null) {
                    callback.onFail(-1, e == null ? null : e.getMessage(), e);
                }
            }
        });
    }

    /**
     * Pins or unpins a single chat on the server, then in the stored pins the conversation list
     * sorts by.
     */
    public void setTop(final boolean top, String userId, final String msgSenderType, final String conversationId, final String toUserRoleType, final GenericResultCallback callback) {
        RequesterAspect.setSessionTop(userId, msgSenderType, conversationId, toUserRoleType, top, new ServerCallBack<Object>(new GateWayResponseParser()) {
            @Override
            public void onSuccess(int code, Object result) {
                super.onSuccess(code, result);
                ConversationTopRepository.getInstance().update(conversationId, msgSenderType, toUserRoleType, top);
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                if (callback != null) {
                    callback.onFail(-1, e == null ? null : e.getMessage(), e);
                }
            }
        });
    }

    /** Fetches the conversation templates of the app. */
    public void getConversationTemplate() {
        RequesterAspect.conversationTemplate(appCode, APP_TYPE, appVersion, templateConfigs(), templateCallback());
    }

    /** Fetches the conversation templates of the app for the given city. */
    public void getConversationTemplate(String cityCode) {
        RequesterAspect.conversationTemplateCity(appCode, APP_TYPE, appVersion, cityCode, templateConfigs(), templateCallback());
    }

    /** The fetched template for a role, service line and scene, or null. */
    public ConversationTemplate getConversationTemplate(String roleCode, String serviceLineCode, String sceneCode) {
        return templates.get(templateKey(roleCode, serviceLineCode, sceneCode));
    }

    /** Looks up user info of the given friends (the user itself when the list is empty). */
    public void batchGetImUserInfo(String userId, String userRoleType, List friendRoleInfos, final ConversationMapCallback callback) {
        UserInfoRepository.getInstance().get(userId, userRoleType, friendRoleInfos, new UserInfoCallback() {
            @Override
            public void onSuccess(Map<String, JSONObject> ret, boolean hasNextPage) {
                if (callback != null) {
                    callback.onSuccess(ret, hasNextPage);
                }
            }

            @Override
            public void onFail(int errorCode, String msg, Throwable cause) {
                if (callback != null) {
                    callback.onFail(errorCode, msg, cause);
                }
            }
        });
    }

    /** Renames a user (remark name) for the current account, then hands back the stored user info. */
    public void modifyImUserInfo(String userId, String userRoleType, String name, ConversationMapCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(modifyImUserInfoPart, this, this, new Object[]{userId, userRoleType, name, callback});
            TraceAspect.aspectOf().around(new ImSendTripleClosure(new Object[]{this, userId, userRoleType, name, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void sendTriple(IM im, String userId, String userRoleType, String name, final ConversationMapCallback callback, JoinPoint joinPoint) {
        UserInfoRepository.getInstance().modifyImUserInfo(userId, userRoleType, name, new UserInfoCallback() {
            @Override
            public void onSuccess(Map<String, JSONObject> ret, boolean hasNextPage) {
                if (callback != null) {
                    callback.onSuccess(ret, hasNextPage);
                }
            }

            @Override
            public void onFail(int errorCode, String msg, Throwable cause) {
                if (callback != null) {
                    callback.onFail(errorCode, msg, cause);
                }
            }
        });
    }

    /** Fetches the session of a conversation from the server (its info and last read time). */
    public void updateSession(String userId, String userRoleType, String conversationId, String friendUserRoleType, GenericResultCallback<JSONObject> callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updateSessionPart, this, this, new Object[]{userId, userRoleType, conversationId, friendUserRoleType, callback});
            TraceAspect.aspectOf().around(new ImSendStringClosure(new Object[]{this, userId, userRoleType, conversationId, friendUserRoleType, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void sendString(IM im, String userId, String userRoleType, String conversationId, String friendUserRoleType, GenericResultCallback callback, JoinPoint joinPoint) {
        RequesterAspect.updateSession(userId, userRoleType, conversationId, friendUserRoleType, resultCallback(callback));
    }

    /** Tells the server the conversation has been read up to now. */
    public void updateSessionReadDate(String userId, String userRoleType, String conversationId, String friendUserRoleType, GenericResultCallback<JSONObject> callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updateSessionReadDatePart, this, this, new Object[]{userId, userRoleType, conversationId, friendUserRoleType, callback});
            TraceAspect.aspectOf().around(new ImRemoveClosure(new Object[]{this, userId, userRoleType, conversationId, friendUserRoleType, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void remove(IM im, String userId, String userRoleType, String conversationId, String friendUserRoleType, GenericResultCallback callback, JoinPoint joinPoint) {
        RequesterAspect.updateSessionReadDate(userId, userRoleType, conversationId, friendUserRoleType, resultCallback(callback));
    }

    /** Hands the gateway's JSON result (or the failure) to a GenericResultCallback; null: nobody listens. */
    private static ServerCallBack<JSONObject> resultCallback(final GenericResultCallback callback) {
        return new ServerCallBack<JSONObject>(new GateWayResponseParser<>(new TypeReference<GateWayResponseBody<JSONObject>>() {
        })) {
            @Override
            public void onSuccess(int code, JSONObject result) {
                super.onSuccess(code, result);
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                if (callback != null) {
                    callback.onFail(-1, e == null ? null : e.getMessage(), e);
                }
            }
        };
    }

    private static JoinPoint.StaticPart modifyImUserInfoPart;
    private static JoinPoint.StaticPart updateSessionPart;
    private static JoinPoint.StaticPart updateSessionReadDatePart;
    private static JoinPoint.StaticPart addLoginListenerPart;

    static {
        Factory factory = new Factory("IM.java", IM.class);
        modifyImUserInfoPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "modifyImUserInfo", "com.zaldevex.ziroomcustomer.im.IM", "java.lang.String:java.lang.String:java.lang.String:com.zaldevex.ziroomcustomer.im.callback.ConversationMapCallback", "userId:userRoleType:name:callback", "", "void"), 0);
        updateSessionPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateSession", "com.zaldevex.ziroomcustomer.im.IM", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback", "userId:userRoleType:conversationId:friendUserRoleType:callback", "", "void"), 0);
        updateSessionReadDatePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateSessionReadDate", "com.zaldevex.ziroomcustomer.im.IM", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback", "userId:userRoleType:conversationId:friendUserRoleType:callback", "", "void"), 0);
        addLoginListenerPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addLoginListener", "com.zaldevex.ziroomcustomer.im.IM", "com.zaldevex.ziroomcustomer.im.listener.LoginListener", "listener", "", "void"), 0);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The versions of the templates held, so the server sends only newer ones. */
    private List<TemplateConfig> templateConfigs() {
        List<TemplateConfig> configs = new ArrayList<>();
        for (ConversationTemplate template : templates.values()) {
            TemplateConfig config = new TemplateConfig();
            config.setRoleCode(template.getRoleCode());
            config.setSceneCode(template.getSceneCode());
            config.setServiceLineCode(template.getServiceLineCode());
            config.setTemplateCode(template.getTemplateCode());
            config.setTemplateVersion(template.getTemplateVersion());
            configs.add(config);
        }
        return configs;
    }

    private ServerCallBack<List<ConversationTemplate>> templateCallback() {
        return new ServerCallBack<List<ConversationTemplate>>(new GateWayResponseParser<>(new TypeReference<GateWayResponseBody<List<ConversationTemplate>>>() {
        })) {
            @Override
            public void onSuccess(int code, List<ConversationTemplate> result) {
                super.onSuccess(code, result);
                if (result == null) {
                    return;
                }
                for (ConversationTemplate template : result) {
                    templates.put(templateKey(template.getRoleCode(), template.getServiceLineCode(), template.getSceneCode()), template);
                }
            }
        };
    }

    private static String templateKey(String roleCode, String serviceLineCode, String sceneCode) {
        return roleCode + "," + serviceLineCode + "," + sceneCode;
    }
}
