/*
 * Keeps one MQTT push connection per process: init stores settings, connect fetches the topic list
 * over HTTP (falling back to a cached copy) and then always opens the broker connection, after
 * which the client subscribes to those topics and forwards each arrived message to the
 * PushStatusListener. Failed connects and lost connections are retried through ConnectHandler,
 * which works on message codes, with a two-minute delay and a bounded count that resets on
 * success. The topic list, the live MqttAndroidClient and the retry counter are shared state read
 * by connect, subscribe, unsubscribe and the handler. The static forwarders near the end expose
 * each step to the package's around-advice.
 */
package com.zaldevex.pushlib.aspect;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.logging.core.Logger2;
import com.zaldevex.pushlib.bean.PushResponse;
import com.zaldevex.pushlib.callback.PushStatusListener;
import com.zaldevex.pushlib.okhttp.OkHttpManager;
import com.zaldevex.pushlib.callback2.ResultCallback;
import com.zaldevex.pushlib.threading.SharedPrefUtil;
import com.zaldevex.pushlib.threading.ThreadUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.aspectj.lang.JoinPoint;

public class ZaldevexMqttClient {

    private String clientId;
    private String token;
    private String userCode;
    private String appId;
    private String serverUri;
    private Context context;
    /**
     * Delay between scheduled retries and before a retried subscribe: 2 * 60 * 1000 = 120000 ms.
     */
    private final int reconnectIntervalMs = 2 * 60 * 1000;
    /**
     * Retries scheduled since the last successful connect; reset to 0 in
     * connectListener.onSuccess.
     */
    private int reconnectCount;
    private int maxReconnectCount = 20;
    private MqttAndroidClient mqttAndroidClient;
    private MqttConnectOptions connectOptions;
    private ConnectHandler connectHandler;
    private PushStatusListener mqCallback;
    /**
     * Last topic response, written by connect or loaded from cache, and read by subscribe and
     * unsubscribe; stays null until one of them sets it.
     */
    public PushResponse topics;

    private ZaldevexMqttClient() {
    }

    public static ZaldevexMqttClient getInstance() {
        // The holder class is loaded only on first access, so the JVM builds the single instance
        // lazily and once, without explicit locking.
        return SingletonClassInstance.instance;
    }


    static class SingletonClassInstance {
        private static final ZaldevexMqttClient instance = new ZaldevexMqttClient();

        private SingletonClassInstance() {
        }

        static final ZaldevexMqttClient getSingleton(JoinPoint joinPoint) {
            return instance;
        }
    }


    /**
     * Must run before connect, which reads appId, context and token; mqCallback must be non-null,
     * since it is called at once here and later without a null check in connectListener.
     */
    public void init(Context context, String appId, String token, boolean debugEnv, PushStatusListener mqCallback) {
        this.mqCallback = mqCallback;
        this.context = context;
        this.token = token;
        // debugEnv only picks which of two broker hosts is used; both use plain TCP on port 1883.
        this.serverUri = "tcp://" + (debugEnv ? "tsmsmqtt.example" : "smsmqtt.example") + ":1883";
        this.appId = appId;
        this.mqCallback.initSuccess();
    }

    /**
     * Needs init first; uid must be non-empty, because connectMQ turns it into the password and
     * tryReConnect refuses to retry while it is empty.
     */
    public String connect(String phone, String uid) {
        userCode = uid;
        // clientId is appId, the device id and the phone joined by "@", e.g. "A1", "d9", "555"
        // gives "A1@d9@555"; it is set before the request, so the returned value does not depend
        // on the callback.
        clientId = appId + "@" + DeviceIdUtil.getAndroidNewId(context) + "@" + phone;
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("userCode", uid);
        params.put("clientId", clientId);
        OkHttpManager.getInstance(context).getTopics(params, new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger2.e(result);
                // An empty body falls back to the topics cached by an earlier successful fetch;
                // every branch below ends in connectMQ, so connecting never waits on a usable
                // topic list.
                if (TextUtils.isEmpty(result)) {
                    if (getTopics(context) != null) {
                        topics = getTopics(context);
                        connectMQ();
                    } else {
                        Logger2.e("topics返回为空，暂不订阅任何topic");
                        connectMQ();
                    }
                } else {
                    try {
                        // topics is assigned even when status is not "0", but only a "0" response
                        // is written to the cache; if parsing throws, topics keeps its previous
                        // value.
                        topics = JSONObject.parseObject(result, PushResponse.class);
                        if ("0".equals(topics.getStatus())) {
                            SharedPrefUtil.saveTopics(context, result);
                            connectMQ();
                        } else {
                            Logger2.e("topics返回为空，暂不订阅任何topic");
                            connectMQ();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        connectMQ();
                    }
                }

            }

            @Override
            public void onFailed(String errorMsg) {
                Logger2.e(errorMsg);
                // A failed request behaves like an empty body: use the cached topics if any, then
                // connect anyway.
                if (getTopics(context) != null) {
                    topics = getTopics(context);
                    connectMQ();
                } else {
                    connectMQ();
                }
            }
        });
        return clientId;
    }

    /**
     * Always builds a fresh client and options from the current clientId, token and userCode, so
     * userCode must already be set by connect or the password line throws.
     */
    private void connectMQ() {
        Logger2.e("ZaldevexMqttClient 连接信息：\nhost: " + serverUri + "\nclientId: " + clientId + "\nuserName: " + "***" + "\npassWord: " + "***");

        //创建mqtt链接
        String host = serverUri;
        // The old client's resources are released and it is closed before a new one replaces it;
        // errors there are only printed so the rebuild still goes ahead.
        if (mqttAndroidClient != null) {
            try {
                mqttAndroidClient.unregisterResources();
                mqttAndroidClient.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Memory persistence keeps in-flight QoS 1 state only for the life of the process.
        MemoryPersistence persistence = new MemoryPersistence();
        mqttAndroidClient = new MqttAndroidClient(context, host, clientId, persistence);
        mqttAndroidClient.setCallback(mqttCallback);

        //初始化连接参数
        connectOptions = new MqttConnectOptions();
        // A non-clean session asks the broker to keep this clientId's subscriptions and queued QoS
        // 1 messages across reconnects.
        connectOptions.setCleanSession(false);
        // Connection timeout is 50 seconds and keep-alive 60 seconds; automatic reconnect is left
        // to Paho in addition to the handler retries.
        connectOptions.setConnectionTimeout(50);
        connectOptions.setKeepAliveInterval(60);
        connectOptions.setAutomaticReconnect(true);
        connectOptions.setUserName(token);
        connectOptions.setPassword(userCode.toCharArray());

        String lwtMessage = "{\"terminal_uid\":\"" + clientId + "\"}";
        Logger2.e(getClass().getName() + " message是:" + lwtMessage);
        doClientConnection();
    }

    /**
     * Does nothing if already connected; connect is asynchronous, so the outcome arrives in
     * connectListener, while an exception thrown straight from the call is treated as a failure
     * and scheduled for retry.
     */
    private void doClientConnection() {
        if (getIsConnect()) {
            return;
        }
        try {
            mqttAndroidClient.connect(connectOptions, null, connectListener);
        } catch (Exception e) {
            Logger2.e("mqtt 连接异常" + e.toString());
            tryReConnect();
        }
    }

    private IMqttActionListener connectListener = new IMqttActionListener() {
        @Override
        public void onSuccess(IMqttToken token) {
            // Resetting the count gives the next outage the full retry budget, and cancelReConnect
            // drops any retry still queued from earlier failures.
            reconnectCount = 0;
            Logger2.e("ZaldevexMqttClient mqtt 连接成功 ");
            cancelReConnect();
            subscribe();
            mqCallback.connectSuccess(clientId);
        }

        @Override
        public void onFailure(IMqttToken token, Throwable throwable) {
            Logger2.e("ZaldevexMqttClient mqtt throwable: " + throwable.toString());
            // Without a network the retry is scheduled quietly; the failure callback is only sent
            // when a network exists.
            if (!isNetworkAvailable()) {
                tryReConnect();
            } else {
                Logger2.e("ZaldevexMqttClient mqtt connect  连接失败" + throwable.toString());
                // If the client reports connected despite the failure, subscribing is enough;
                // otherwise a retry is queued, and the listener hears code 10001 in both cases.
                if (getIsConnect()) {
                    subscribe();
                } else {
                    tryReConnect();
                }
                mqCallback.connectFailure(10001, "登录失败");
            }
        }
    };

    /**
     * Schedules one delayed message 1 for ConnectHandler; the check allows counts 0 through 20, so
     * from a reset up to 21 retries are queued, and at count 21 it cancels pending ones instead.
     */
    private void tryReConnect() {
        if (TextUtils.isEmpty(userCode)) {
            Logger2.e("ZaldevexMqttClient 未登录，不允许重连");
            return;
        }
        // The handler is created lazily on the first thread that needs a retry and bound to that
        // thread's Looper.
        if (connectHandler == null) {
            connectHandler = new ConnectHandler();
        }
        if (reconnectCount > maxReconnectCount) {
            cancelReConnect();
            return;
        }
        connectHandler.sendEmptyMessageDelayed(1, reconnectIntervalMs);
        reconnectCount++;
    }

    /**
     * Clearing goes through message 2, so pending retries are removed only when the handler thread
     * processes it, not at the moment of this call.
     */
    private void cancelReConnect() {
        if (connectHandler != null) {
            connectHandler.sendEmptyMessage(2);
        }
    }

    /**
     * Stops pending retries first so a queued message 1 cannot reconnect after the shutdown;
     * unsubscribe and disconnect then run only if currently connected.
     */
    public void disConnect() {
        cancelReConnect();
        setConnectLost();
    }

    private void setConnectLost() {
        if (getIsConnect()) {
            try {
                unsubscribe(true);
                mqttAndroidClient.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The work runs in a Runnable given to ThreadUtil.netPost; any exception inside is caught and
     * logged, never thrown to the caller.
     */
    public void subscribe() {
        ThreadUtil.netPost(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mqttAndroidClient == null) {
                        Logger2.e("ZaldevexMqttClient client is null 请先进行初始化");
                        return;
                    }
                    if (!getIsConnect()) {
                        Logger2.e("ZaldevexMqttClient mqtt  subscribe 没有连接，需要重新去连接 getIsConnect");
                        // Connecting is asynchronous, so the check below normally passes only if
                        // the client was already connected; otherwise connectListener.onSuccess
                        // subscribes once the connection is up.
                        connectMQ();
                    }
                    if (getIsConnect()) {
                        try {
                            // Falls back to the cached response when no fetch has set topics yet;
                            // with no topics at all the connection stays up with nothing
                            // subscribed.
                            if (topics == null)
                                topics = getTopics(context);
                            if (topics == null || topics.getData() == null || topics.getData().size() <= 0) {
                                Logger2.e("ZaldevexMqttClient 获取不到需要订阅的topics,暂不订阅任何topic");
                                return;
                            }
                            // Removes repeated topic names while keeping their order, e.g. data
                            // topics a, b, a gives a list a, b and a QoS array of two entries.
                            List<String> topicsList = new ArrayList<>();
                            for (int i = 0; i < topics.getData().size(); i++) {
                                String topic = topics.getData().get(i).getTopic();
                                if (topicsList.indexOf(topic) == -1) {
                                    topicsList.add(topic);
                                }
                            }
                            int[] qos = new int[topicsList.size()];
                            // Every topic is subscribed with QoS 1, at-least-once delivery.
                            Arrays.fill(qos, 1);
                            mqttAndroidClient.subscribe(topicsList.toArray(new String[topicsList.size()]), qos, null, new IMqttActionListener() {
                                @Override
                                public void onSuccess(IMqttToken iMqttToken) {
                                    Logger2.i("ZaldevexMqttClient mqtt subscribe 订阅成功" + Arrays.toString(iMqttToken.getTopics()) + " onSuccess!");
                                }

                                @Override
                                public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                                    if (connectHandler == null) {
                                        connectHandler = new ConnectHandler();
                                    }
                                    // A failed subscribe is retried after two minutes through
                                    // message 3; these retries are not counted against
                                    // reconnectCount.
                                    connectHandler.sendEmptyMessageDelayed(3, reconnectIntervalMs);
                                    Logger2.i("ZaldevexMqttClient mqtt subscribe 订阅失败 Failure!");
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    Logger2.e("ZaldevexMqttClient mqtt subscribe 订阅报异常 Failure!" + e.getMessage());
                }
            }
        });
    }

    public void unsubscribe(boolean isShutDown) {
        Logger2.i("ZaldevexMqttClient mqtt unsubscribe 开始取消订阅");
        try {
            if (mqttAndroidClient == null || topics == null || topics.getData() == null || topics.getData().isEmpty()) {
                Logger2.i("ZaldevexMqttClient mqtt unsubscribe 取消订阅异常 mqttAndroidClient == null || StringUtil.isNull(topic)");
                return;
            }
            // On shutdown a disconnected client is left alone; in other calls it first tries to
            // reconnect so the broker can be told to drop the topics.
            if (isShutDown && !getIsConnect()) {
                return;
            }
            if (!getIsConnect()) {
                Logger2.i("ZaldevexMqttClient mqtt unsubscribe 取消订阅发现mq没有连接开始去连接");
                connectMQ();
            }
            if (getIsConnect()) {
                List<String> topicsList = new ArrayList<>();
                for (int i = 0; i < topics.getData().size(); i++) {
                    String topic = topics.getData().get(i).getTopic();
                    if (topicsList.indexOf(topic) == -1) {
                        topicsList.add(topic);
                    }
                    mqttAndroidClient.unsubscribe(topicsList.toArray(new String[topicsList.size()]));
                }
            }
        } catch (Exception e) {
            Logger2.i("ZaldevexMqttClient mqtt unsubscribe 取消订阅异常" + e.getMessage());
        }
    }

    /**
     * Synchronized so concurrent callers publish one at a time on this instance; empty topic or
     * message is logged and ignored.
     */
    public synchronized void publishMessage(String topic, String msg) {
        try {
            if (mqttAndroidClient == null || TextUtils.isEmpty(topic) || TextUtils.isEmpty(msg)) {
                Logger2.i("ZaldevexMqttClient mqtt publishMessage 发送消息 mqttAndroidClient == null || StringUtil.isNull(topic) || StringUtil.isNull(msg) topic：" + topic + "msg:" + msg);
                return;
            }
            if (!getIsConnect()) {
                Logger2.i("ZaldevexMqttClient mqtt publishMessage 发送消息 mq没有连接 topic：" + topic + "msg:" + msg);
                connectMQ();
            }
            if (getIsConnect()) {
                // Sends with QoS 1 and no retain flag; the bytes use the platform default charset,
                // which is UTF-8 on Android.
                mqttAndroidClient.publish(topic, msg.getBytes(), 1, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.e("ZaldevexMqttClient mqtt publishMessage 发送消息 异常 topic：" + topic + "msg:" + msg + "---" + e.getMessage());
        }
    }

    private MqttCallback mqttCallback = new MqttCallback() {

        @Override
        public void messageArrived(String topic, MqttMessage mqttMessage) throws Exception {
            // The payload is decoded with the same default charset used for publishing, then
            // handed to the listener if one is set.
            String msg = new String(mqttMessage.getPayload());
            Logger2.i("ZaldevexMqttClient mqtt Message Arrived!: topic " + topic + ": " + msg);
            if (mqCallback != null)
                mqCallback.receiveMsg(topic, msg);
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken mqttDeliveryToken) {
            Logger2.i("ZaldevexMqttClient mqtt Delivery Complete!");
        }

        @Override
        public void connectionLost(Throwable cause) {
            // A non-null cause marks an unexpected loss and queues a handler retry; a null cause
            // is treated as a normal disconnect and nothing is scheduled.
            if (cause != null) {
                tryReConnect();
                Logger2.e("ZaldevexMqttClient mqtt was lost,on the score of " + cause.getCause() + "   ******* client.isConnected = " + getIsConnect());
            } else {
                Logger2.e("ZaldevexMqttClient mqtt was lost cause == null,正常断开连接");
            }
        }
    };

    /**
     * Any exception from isConnected is treated as disconnected, so callers only ever see true or
     * false.
     */
    public boolean getIsConnect() {
        try {
            return mqttAndroidClient != null && mqttAndroidClient.isConnected();
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Returns null when nothing is cached; parse errors in the cached JSON are not caught here and
     * reach the caller.
     */
    public static PushResponse getTopics(Context context) {
        String topicStr = SharedPrefUtil.getTopics(context);
        if (!TextUtils.isEmpty(topicStr)) {
            return JSONObject.parseObject(topicStr, PushResponse.class);
        }
        return null;
    }

    private boolean isNetworkAvailable() {
        // Without a context the network is reported unavailable, which makes connect failures
        // retry quietly.
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the active network is checked, and it must report itself available.
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isAvailable()) {
            Logger2.i("ZaldevexMqttClientMQTT当前网络名称：" + networkInfo.getTypeName());
            return true;
        } else {
            Logger2.i("ZaldevexMqttClientMQTT 没有可用网络");
            return false;
        }
    }

    // Method bodies the around-advice closures of this package run (state: client first, join point last).
    static final void setup(ZaldevexMqttClient client, Context context, String appId, String token, boolean debugEnv, PushStatusListener mqCallback, JoinPoint joinPoint) {
        client.init(context, appId, token, debugEnv, mqCallback);
    }

    /**
     * Returns the clientId built by connect, without waiting for the topic request.
     */
    static final String login(ZaldevexMqttClient client, String phone, String uid, JoinPoint joinPoint) {
        return client.connect(phone, uid);
    }

    /**
     * Rebuilds and connects the client; like connectMQ, it needs userCode set by an earlier
     * connect.
     */
    static final void initMqttClient(ZaldevexMqttClient client, JoinPoint joinPoint) {
        client.connectMQ();
    }

    static final void startConnect(ZaldevexMqttClient client, JoinPoint joinPoint) {
        client.connectMQ();
    }

    /**
     * Skips the attempt when already connected, exactly as doClientConnection does.
     */
    static final void doConnectClient(ZaldevexMqttClient client, JoinPoint joinPoint) {
        client.doClientConnection();
    }

    static final void doConnect(ZaldevexMqttClient client, JoinPoint joinPoint) {
        client.doClientConnection();
    }

    /**
     * Subject to the same empty-userCode check and retry limit as tryReConnect.
     */
    static final void scheduleReConnect(ZaldevexMqttClient client, JoinPoint joinPoint) {
        client.tryReConnect();
    }

    /**
     * Runs the same pair of steps that ConnectHandler performs for message 1: clear pending
     * retries, then connect at once.
     */
    static final void startReConnect(ZaldevexMqttClient client, JoinPoint joinPoint) {
        client.cancelReConnect();
        client.doClientConnection();
    }

    static final void stopReConnect(ZaldevexMqttClient client, JoinPoint joinPoint) {
        client.cancelReConnect();
    }

    static final void stopReConnectHandler(ZaldevexMqttClient client, JoinPoint joinPoint) {
        client.cancelReConnect();
    }

    /**
     * Stops retries and disconnects, leaving session settings and topics in place for a later
     * connect.
     */
    static final void resetReConnect(ZaldevexMqttClient client, JoinPoint joinPoint) {
        client.disConnect();
    }

    static final void closeConnection(ZaldevexMqttClient client, JoinPoint joinPoint) {
        client.setConnectLost();
    }

    static final void fetchSubscribeTopics(ZaldevexMqttClient client, JoinPoint joinPoint) {
        client.subscribe();
    }

    /**
     * isShutDown true skips the reconnect attempt when the client is already disconnected.
     */
    static final void unsubscribeTopics(ZaldevexMqttClient client, boolean isShutDown, JoinPoint joinPoint) {
        client.unsubscribe(isShutDown);
    }

    static final void _com_zaldevex_sendMessage(ZaldevexMqttClient client, String topic, String msg, JoinPoint joinPoint) {
        client.publishMessage(topic, msg);
    }

    /**
     * Reads only the cache, never the network.
     */
    static final PushResponse readTopicsFromCache(Context context, JoinPoint joinPoint) {
        return getTopics(context);
    }

    static final boolean _com_zaldevex_checkNetworkAvailable(ZaldevexMqttClient client, JoinPoint joinPoint) {
        return client.isNetworkAvailable();
    }

    static final PushStatusListener getMqCallback(ZaldevexMqttClient client, JoinPoint joinPoint) {
        return client.mqCallback;
    }

    static final Context getContext(ZaldevexMqttClient client, JoinPoint joinPoint) {
        return client.context;
    }

    static final String getClientId(ZaldevexMqttClient client, JoinPoint joinPoint) {
        return client.clientId;
    }

    static final MqttAndroidClient getMqttAndroidClient(ZaldevexMqttClient client, JoinPoint joinPoint) {
        return client.mqttAndroidClient;
    }

    /**
     * Writes the retry counter and echoes the value; setting 0 restores the full budget of 21
     * scheduled retries.
     */
    static final int setReconnectCount(ZaldevexMqttClient client, int count, JoinPoint joinPoint) {
        client.reconnectCount = count;
        return count;
    }

    class ConnectHandler extends Handler {
        /**
         * Calls handleMessage directly on the caller's thread, bypassing the message queue and its
         * delay.
         */
        static final void _com_zaldevex_dispatchMessage(ConnectHandler handler, Message msg, JoinPoint joinPoint) {
            handler.handleMessage(msg);
        }

        /**
         * The no-argument Handler constructor binds to the current thread's Looper and throws if
         * that thread has none.
         */
        public ConnectHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            //默认父类的handleMessage
            super.handleMessage(msg);
            //1：重连，2：取消所有待执行的重连，3：延迟重新订阅
            switch (msg.what) {
                case 1:
                    // Pending messages are cleared first so an older queued retry does not fire on
                    // top of this one.
                    cancelReConnect();
                    doClientConnection();
                    break;
                case 2:
                    // Passing null removes every pending callback and message of this handler,
                    // including queued retries and resubscribes.
                    this.removeCallbacks(null);
                    this.removeCallbacksAndMessages(null);
                    break;
                case 3:
                    // Resubscribes with the current topics; if still disconnected, subscribe
                    // starts a reconnect itself.
                    subscribe();
                    break;
            }
        }
    }
}
