// Stand-in for the Easemob Kefu (helpdesk) SDK (com.hyphenate.chat.ChatClient): initialises with its options; with no customer-service server here, register and login report an error.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.helpdesk.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class ChatClient {
    public static final int ERROR_NO_SERVICE = 2;

    public interface ConnectionListener {
        void onConnected();

        void onDisconnected(int errorCode);
    }

    public static class Options {
        private String appkey;
        private String tenantId;
        private boolean consoleLog;
        private boolean autoLogin = true;

        public Options setAppkey(String appkey) { this.appkey = appkey; return this; }
        public Options setTenantId(String tenantId) { this.tenantId = tenantId; return this; }
        public Options setConsoleLog(boolean consoleLog) { this.consoleLog = consoleLog; return this; }
        public Options setAutoLogin(boolean autoLogin) { this.autoLogin = autoLogin; return this; }
    }

    private static final ChatClient INSTANCE = new ChatClient();

    private final ChatManager chatManager = new ChatManager();
    private final List<ConnectionListener> connectionListeners = new ArrayList<>();
    private Options options;
    private String currentUser;

    public static ChatClient getInstance() { return INSTANCE; }

    public boolean init(Context context, Options options) {
        this.options = options;
        return true;
    }

    public ChatManager chatManager() { return chatManager; }

    public boolean isLoggedInBefore() { return currentUser != null; }

    public String currentUserName() { return currentUser; }

    public void addConnectionListener(ConnectionListener listener) {
        if (!connectionListeners.contains(listener)) connectionListeners.add(listener);
    }

    public void register(String username, String password, Callback callback) {
        if (callback != null) callback.onError(ERROR_NO_SERVICE, "no customer-service server");
    }

    public void login(String username, String password, Callback callback) {
        if (callback != null) callback.onError(ERROR_NO_SERVICE, "no customer-service server");
    }

    public void logout(boolean unbindToken, Callback callback) {
        currentUser = null;
        if (callback != null) callback.onSuccess();
    }
}
