/*
 * Keeps one OkHttp WebSocket connection to a meeting server and relays its traffic to a single
 * SocketListener. startConnect first asks the gateway login endpoint for a socket address and
 * token when none is known; reconnect then opens the socket through initWebSocket. onOpen stores
 * the socket, sends an auth frame and starts a repeating heartbeat. currentStatus is the state
 * every path checks: frames are sent only while it is 1, and reconnect will not start while it is
 * 0 or 1. Listener callbacks that arrive off the main thread are re-posted to the main looper
 * before the listener sees them.
 */
package com.gallera.housekeepermeeting.socket;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.MeetingSocketModel;
import com.gallera.housekeepermeeting.model.RbModel;
import com.gallera.housekeepermeeting.model.ResponseSocketModel;
import com.gallera.housekeepermeeting.model.SocketModel;
import com.gallera.housekeepermeeting.model.SocketTokenBean;
import com.pili.pldroid.player.common.Util;
import com.zaldevex.commonlib.utils.DensityUtils2;

import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class SocketClient {

    /**
     * Created lazily by getInstance, so it keeps the Context from the first call.
     */
    private static SocketClient instance;
    private Context context;
    // 连接状态：-1 断开，0 连接中，1 已连接，2 重连中
    private int currentStatus = -1;
    private SocketListener listener;
    private Request request;
    private String url;
    private OkHttpClient client;
    private WebSocket webSocket;
    private boolean autoReconnect = true;
    /**
     * Set by stopConnect and cleared by startConnect; while true, tryReconnect returns after
     * disconnecting and makes no gateway request.
     */
    private boolean manualStop = false;
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private int reconnectCount = 3;   // 默认重连次数

    /**
     * Static, so every instance shares one builder and its timeouts, while each constructor still
     * builds its own OkHttpClient from it.
     */
    private static OkHttpClient.Builder clientBuilder;    // 单独给 OkHttpClient 定义一个 Builder
    /**
     * Reused for both the open and the close frame; each of those sends overwrites t, v, id and rb
     * before serialising.
     */
    private SocketModel messageModel;//消息model
    private RbModel authModel;//验证model
    private int mode = 0;    // 连接类型

    private int heartbeatIntervalSeconds = 30;//默认心跳间隔为（秒）
    private SocketModel heartbeatModel;//心跳Model
    /**
     * Held only around newWebSocket in initWebSocket, and replaced with a new lock on every
     * initWebSocket call.
     */
    private Lock sendLock;//发送锁

    private String token;
    private String wsAddress;

    /**
     * Creates the shared builder on first use, with 20 s connect and write timeouts and a 30 s
     * read timeout. The frame models are created only by the four-argument constructor or by
     * initWebSocket.
     */
    public SocketClient(Context mContext) {
        context = mContext;
        if (clientBuilder == null) {
            clientBuilder = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS);
        }
        client = clientBuilder.build();
    }

    /**
     * Fills the auth model with app type, device id, platform, the given token and the stored user
     * account, and makes the heartbeat frame type 10; it opens no socket and leaves the token
     * field unset.
     */
    public SocketClient(Context mContext, String url, String token, int mode) {
        this(mContext);
        this.url = url;
        this.mode = mode;
        this.messageModel = new SocketModel();
        this.authModel = new RbModel();
        this.authModel.setApp_type("zo");
        this.authModel.setDevice_id(DensityUtils2.getDeviceId());
        this.authModel.setPlatform("android");
        this.authModel.setToken(token);
        this.authModel.setUid(UserPreferences.getUser_account());
        this.heartbeatModel = new SocketModel();
        heartbeatModel.setT(10);
        sendLock = new ReentrantLock();
    }

    public synchronized static SocketClient getInstance(Context mContext) {
        if (instance == null) {
            instance = new SocketClient(mContext);
        }
        return instance;
    }

    /**
     * Rebuilds every frame model and stores url, mode and token, but opens a socket only when
     * request is null. Any other call just resets the models; disconnect clears request so the
     * next call can open again.
     */
    public void initWebSocket(String url, String token, int mode) {
        if (context == null) return;
        this.url = url;
        this.mode = mode;
        //重设token
        this.token = token;
        //重置数据
        messageModel = new SocketModel();
        authModel = new RbModel();
        authModel.setApp_type("zo");
        authModel.setDevice_id(DensityUtils2.getDeviceId());
        authModel.setPlatform("android");
        authModel.setToken(token);
        authModel.setUid(UserPreferences.getUser_account());
        heartbeatModel = new SocketModel();
        heartbeatModel.setT(10);
        sendLock = new ReentrantLock();
        if (request == null) {
            request = new Request.Builder().url("ws://" +SocketClient.this.url).build();
            // Cancels any calls still queued or running on this client before the new handshake
            // starts.
            client.dispatcher().cancelAll();
            try {
                // If the thread is interrupted while waiting for the lock, no socket is opened and
                // the interrupt flag is restored.
                sendLock.lockInterruptibly();
                try {
                    client.newWebSocket(request, webSocketListener);
                } finally {
                    sendLock.unlock();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public WebSocket getWebSocket() {
        return webSocket;
    }

    /**
     * Only the first listener is kept; later calls are ignored until stopConnect sets the field
     * back to null.
     */
    public void setWsStatusListener(SocketListener socketListener) {
        if (this.listener == null) {
            this.listener = socketListener;
        }
    }

    public synchronized boolean isWsConnected() {
        return currentStatus == 1;
    }

    public synchronized int getCurrentStatus() {
        return currentStatus;
    }

    public synchronized void setCurrentStatus(int currentStatus) {
        Log.d("@@@", "currentStatus--------" + this.currentStatus);
        this.currentStatus = currentStatus;
    }

    /**
     * Without a known address this goes through the gateway login. Otherwise it opens the socket
     * directly with the stored address and token.
     */
    public void startConnect() {
        manualStop = false;
        if (TextUtils.isEmpty(wsAddress)) {
            tryReconnect();
            return;
        }
        reconnect();
    }

    /**
     * The close frame (type 3) goes first because sendCloseMessage sends only while the status is
     * still 1. manualStop is set before disconnect so no reconnect follows, and clearing the
     * listener means later socket callbacks reach no listener.
     */
    public void stopConnect() {
        Log.d("@@@", "stopConnect--------" + currentStatus);
        sendCloseMessage();
        manualStop = true;
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
        }
        listener = null;
        disconnect();
    }

    /**
     * Tears down the current socket, then requests a fresh address and token from the gateway
     * using the stored app token. Status 2 marks that request as in flight; success hands off to
     * reconnect, and a null reply or a failure drops the status to -1.
     */
    private void tryReconnect() {
        Log.i("@@@", "tryReconnect ===============");
        disconnect();
        if (manualStop) {
            return;
        }
        if (!Util.isNetworkConnected(context)) {
            setCurrentStatus(-1);
            return;
        }

        setCurrentStatus(2);
        JSONObject josn = new JSONObject();
        josn.put("token", UserPreferences.getAppToken());
        josn.put("appType", "zo");
        josn.put("checkWay", "cas");
        GateWayService.requestGateWayService(context, UrlConfig.baseUrl + "troy/dp/login", josn, new LocalCallback<SocketTokenBean>() {
            @Override
            public void onResult(SocketTokenBean object) {
                super.onResult(object);
                if (object == null) {
                    setCurrentStatus(-1);
                    return;
                }
                // reconnect needs the context to check the network, so without one the reply is
                // dropped.
                if (context == null) return;
                wsAddress = object.getWsAddress();
                token = object.getToken();
                reconnect();
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                ToastUtils2.showToast(error);
                setCurrentStatus(-1);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Tells the listener a reconnect is starting, then runs reconnect.
     */
    private Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            Log.i("@@@", "reconnectRunnable ===============run");
            if (listener != null) {
                listener.onReconnect();
            }
            reconnect();
        }
    };

    /**
     * Removes any pending reconnectRunnable from the main handler and zeroes the counter.
     */
    private void cancelReconnect() {
        Log.i("@@@", "cancelReconnect ===============");

        mainHandler.removeCallbacks(reconnectRunnable);
        reconnectCount = 0;
    }

    private void resetReconnect() {
        cancelReconnect();
    }

    /**
     * Returns at once when the status is already -1, so repeated calls are harmless. Otherwise it
     * cancels pending reconnects and calls and asks for a normal close with code 1000. OkHttp
     * returns false when a close was already started or the socket is gone; the listener then gets
     * 1001 directly on the calling thread. Clearing request lets the next initWebSocket open a
     * fresh socket.
     */
    public void disconnect() {
        Log.i("@@@", "disconnect ===============");
        if (currentStatus == -1) {
            return;
        }

        cancelReconnect();
        if (client != null) {
            client.dispatcher().cancelAll();
        }
        if (webSocket != null) {
            boolean isClosed = webSocket.close(1000, "normal close");
            if (!isClosed) {
                if (listener != null) listener.onClosed(1001, "abnormal close");
            }
        }
        if (request != null) {
            request = null;
        }
        setCurrentStatus(-1);
    }


    /**
     * Synchronized, so two callers cannot both open a socket. For example, status 2 from
     * tryReconnect passes the check and becomes 0 before initWebSocket runs; a second caller then
     * sees 0 and returns.
     */
    private synchronized void reconnect() {
        if (!Util.isNetworkConnected(context)) {
            setCurrentStatus(-1);
            return;
        }

        int currentStatus = getCurrentStatus();
        if (currentStatus == 0 || currentStatus == 1) {
            return;
        }
        setCurrentStatus(0);
        initWebSocket(wsAddress, token, heartbeatIntervalSeconds);
    }

    /**
     * Replaced on every open because a cancelled Timer cannot schedule new tasks.
     */
    private Timer heartbeatTimer = new Timer();

    private WebSocketListener webSocketListener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket webSocket, final Response response) {
            Log.i("@@@", "onOpen ========================= ");
            SocketClient.this.webSocket = webSocket;
            setCurrentStatus(1);
            resetReconnect();
            sendOpenMessage();
            // Delay 0 sends the first heartbeat right after the auth frame. With the default 30 s
            // interval the next ones go every 30000 ms until stopConnect or the next onOpen
            // cancels the timer.
            heartbeatTimer.cancel();
            heartbeatTimer = new Timer();
            heartbeatTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    sendHeartMessage();
                }
            }, 0, 1000L * heartbeatIntervalSeconds);
            if (listener != null) {
                // The listener is checked again inside the posted runnable because stopConnect may
                // clear it before the runnable runs.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) listener.onOpen(response);
                        }
                    });
                } else {
                    listener.onOpen(response);
                }
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, final ByteString bytes) {
            if (listener != null) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) listener.onMessage(bytes);
                        }
                    });
                } else {
                    listener.onMessage(bytes);
                }
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, final String text) {
            // Frames that parse to null are dropped without reaching the listener.
            final ResponseSocketModel responseSocketModel = JSONObject.parseObject(text, ResponseSocketModel.class);
            Log.i("@@@", "onMessage ========================= " + text);
            if (responseSocketModel == null) return;
            // A type 5 frame, or a type 4 frame whose m serialises to a non-empty string, closes
            // the connection.
            if (5 == responseSocketModel.getT() || (4 == responseSocketModel.getT() && !TextUtils.isEmpty(JSONObject.toJSONString(responseSocketModel.getM())))) {
                disconnect();
            }
            // Only types 100 and 101 reach the listener. Off the main thread the listener gets
            // just the serialised m field; on the main thread it gets the whole raw text.
            if (100 == responseSocketModel.getT() || 101 == responseSocketModel.getT()) {
                if (listener != null) {
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onMessage(JSONObject.toJSONString(responseSocketModel.getM()));
                                }
                            }
                        });
                    } else {
                        listener.onMessage(text);
                    }
                }
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, final int code, final String reason) {
            Log.i("@@@", "onClosing ===============");
            if (listener != null) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) listener.onClosing(code, reason);
                        }
                    });
                } else {
                    listener.onClosing(code, reason);
                }
            }
        }

        @Override
        public void onClosed(WebSocket webSocket, final int code, final String reason) {
            Log.i("@@@", "onClosed ===============");
            if (listener != null) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) listener.onClosed(code, reason);
                        }
                    });
                } else {
                    listener.onClosed(code, reason);
                }
            }

            // The listener is told first; disconnect then resets the status to -1, and no
            // reconnect is scheduled from here.
            disconnect();
        }

        @Override
        public void onFailure(WebSocket webSocket, final Throwable t, final Response response) {
            Log.i("@@@", "onFailure ===============");
            if (listener != null) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) listener.onFailure(t, response);
                        }
                    });
                } else {
                    listener.onFailure(t, response);
                }
            }

            // Same as onClosed: after the listener is notified, disconnect drops the status to -1.
            disconnect();
        }
    };


    /**
     * Binary frames go through sendRaw, which, unlike the String overload, does not start a login
     * when the status is -1.
     */
    public boolean sendMessage(ByteString message) {
        return sendRaw(message);
    }


    /**
     * A status of -1 starts a gateway login and returns false at once; statuses 0 and 2 simply
     * return false without sending.
     */
    public boolean sendMessage(String message) {
        if (currentStatus == -1) {
            tryReconnect();
            return false;
        }
        boolean isSend = false;
        if (webSocket != null && currentStatus == 1) {
            isSend = webSocket.send(message);
            if (!isSend) {
                tryReconnect();
            }
        }
        return isSend;
    }

    /**
     * The open frame is type 1, carries authModel as rb and gets a fresh UUID on every send.
     */
    private boolean sendOpenMessage() {
        boolean isSend = false;
        if (webSocket != null && currentStatus == 1) {
            messageModel.setRb(authModel);
            messageModel.setT(1);
            messageModel.setV(1);
            messageModel.setId(UUID.randomUUID().toString());
            isSend = webSocket.send(JSONObject.toJSONString(messageModel));
            Log.i("@@@", "sendOpenMessage ========================= " + JSONObject.toJSONString(messageModel));
            if (!isSend) {
                tryReconnect();
            }
        }
        return isSend;
    }

    /**
     * The close frame is type 3; rb is cleared because messageModel may still hold the auth model
     * from the open frame.
     */
    public boolean sendCloseMessage() {
        boolean isSend = false;
        Log.i("@@@", "sendCloseMessage ========================= " + " isSend" + isSend);
        if (webSocket != null && currentStatus == 1) {
            messageModel.setRb(null);
            messageModel.setT(3);
            messageModel.setV(1);
            messageModel.setId(UUID.randomUUID().toString());
            isSend = webSocket.send(JSONObject.toJSONString(messageModel));
            Log.i("@@@", "sendCloseMessage ========================= " + JSONObject.toJSONString(messageModel));
            if (!isSend) {
                tryReconnect();
            }
        }
        return isSend;
    }

    /**
     * Sends the same type 10 frame every time, with no new id, and a failed send restarts the
     * login path.
     */
    private boolean sendHeartMessage() {
        boolean isSend = false;
        if (webSocket != null && currentStatus == 1) {
            isSend = webSocket.send(JSONObject.toJSONString(heartbeatModel));
            Log.i("@@@", "sendHeartMessage ========================= " + JSONObject.toJSONString(heartbeatModel));
            if (!isSend) {
                tryReconnect();
            }
        }
        return isSend;
    }

    /**
     * 发送消息
     */
    public boolean sendMessage(MeetingSocketModel model, String bt) {
        // Wraps the payload in a type 100 frame with a fresh id and the given bt, then hands it to
        // the SocketModel overload.
        SocketModel message = new SocketModel();
        message.setT(100);
        message.setV(1);
        message.setId(UUID.randomUUID().toString());
        message.setBt(bt);
        message.setM(model);
        return sendMessage(message);
    }

    /**
     * A failed send starts tryReconnect; when the status is not 1, nothing is sent and false is
     * returned.
     */
    public boolean sendMessage(SocketModel message) {
        boolean isSend = false;
        if (webSocket != null && currentStatus == 1) {
            isSend = webSocket.send(JSONObject.toJSONString(message));
            if (!isSend) {
                tryReconnect();
            }
        }
        Log.i("@@@", "sendMessage ========================= " + isSend + JSONObject.toJSONString(message));
        return isSend;
    }

    /**
     * Only String and ByteString payloads are sent; any other type leaves isSend false, which also
     * leads to tryReconnect.
     */
    private boolean sendRaw(Object message) {
        boolean isSend = false;

        if (webSocket != null && currentStatus == 1) {
            if (message instanceof String) {
                isSend = webSocket.send((String) message);
            } else if (message instanceof ByteString) {
                isSend = webSocket.send((ByteString) message);
            }
            if (!isSend) {
                tryReconnect();
            }
        }
        return isSend;
    }
}
