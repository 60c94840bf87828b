package com.zaldevex.arch.lvb.http;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;
import com.zaldevex.arch.lvb.utils.LogUtil;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests to the live-room service (rooms, pushers, audiences, custom info, stream mixing) and
 * to the APM service (online logs, log files). Room requests are JSON posts to
 * zrGatewayHost + ROOM_PATH + command; the answer's "code" and "message" reach the callback with
 * the answer read into the callback's data type, on the main thread.
 */
public class HttpRequests {
    private static final String TAG = "HttpRequests";
    /** Path of the live-room commands under the gateway host. */
    static final String ROOM_PATH = "/live_room/";
    /** Paths of the APM service. */
    static final String RECORD_LOG_PATH = "/apm/live/recordLog";
    static final String UPLOAD_LOG_PATH = "/apm/live/uploadLog";
    /** Path of the user signature query under the gateway host. */
    static final String USER_SIG_PATH = "/live/userSig";
    /** Path of the rent-live IM user signature query under the gateway host. */
    static final String USER_SIG_V2_PATH = "/live/rent/userSig";
    /** How many times a log file upload is tried again after a failure. */
    static final int UPLOAD_RETRY = 2;
    static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /** Host of the gateway serving the live-room commands; set by ZRLiveGlobal.setZRHost. */
    public static String zrGatewayHost = "";
    /** Host of the APM service receiving logs; set by ZRLiveGlobal.setAPMHost. */
    public static String zrAPMHost = "";

    private static final Gson gson = new Gson();
    private static HttpRequests instance;

    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("HttpRequests.java", HttpRequests.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "build", "com.zaldevex.arch.lvb.http.HttpRequests", "okhttp3.OkHttpClient$Builder", "builder", "", "okhttp3.OkHttpClient"), 4);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getRequestUrl", "com.zaldevex.arch.lvb.http.HttpRequests", "java.lang.String", "command", "", "java.lang.String"), 6);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "cancelAllRequests", "com.zaldevex.arch.lvb.http.HttpRequests", "", "", "", "void"), 8);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPushers", "com.zaldevex.arch.lvb.http.HttpRequests", "java.lang.String:com.zaldevex.arch.lvb.http.HttpRequests$OnResponseCallback", "roomID:callback", "", "void"), 38);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createRoom", "com.zaldevex.arch.lvb.http.HttpRequests", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.http.HttpRequests$OnResponseCallback", "roomID:userID:roomName:userName:roomInfo:callback", "", "void"), 40);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createRoom", "com.zaldevex.arch.lvb.http.HttpRequests", "java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.http.HttpRequests$OnResponseCallback", "roomID:userID:roomInfo:callback", "", "void"), 42);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "destroyRoom", "com.zaldevex.arch.lvb.http.HttpRequests", "java.lang.String:java.lang.String:com.zaldevex.arch.lvb.http.HttpRequests$OnResponseCallback", "roomID:userID:callback", "", "void"), 44);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addPusher", "com.zaldevex.arch.lvb.http.HttpRequests", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.http.HttpRequests$OnResponseCallback", "roomID:userID:userName:userAvatar:pushURL:callback", "", "void"), 46);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "delPusher", "com.zaldevex.arch.lvb.http.HttpRequests", "java.lang.String:java.lang.String:com.zaldevex.arch.lvb.http.HttpRequests$OnResponseCallback", "roomID:userID:callback", "", "void"), 48);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addAudience", "com.zaldevex.arch.lvb.http.HttpRequests", "java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.http.HttpRequests$OnResponseCallback", "roomID:userID:userInfo:callback", "", "void"), 50);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "delAudience", "com.zaldevex.arch.lvb.http.HttpRequests", "java.lang.String:java.lang.String:com.zaldevex.arch.lvb.http.HttpRequests$OnResponseCallback", "roomID:userID:callback", "", "void"), 52);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCustomInfo", "com.zaldevex.arch.lvb.http.HttpRequests", "java.lang.String:java.lang.String:java.lang.String:java.lang.Object:com.zaldevex.arch.lvb.http.HttpRequests$OnResponseCallback", "roomID:fieldName:operation:value:callback", "", "void"), 54);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCustomInfo", "com.zaldevex.arch.lvb.http.HttpRequests", "java.lang.String:com.zaldevex.arch.lvb.http.HttpRequests$OnResponseCallback", "roomID:callback", "", "void"), 56);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "heartBeat", "com.zaldevex.arch.lvb.http.HttpRequests", "java.lang.String:java.lang.String:int", "userID:roomID:roomStatusCode", "", "boolean"), 58);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "mergeStream", "com.zaldevex.arch.lvb.http.HttpRequests", "java.lang.String:java.lang.String:org.json.JSONObject:com.zaldevex.arch.lvb.http.HttpRequests$OnResponseCallback", "roomID:userID:params:callback", "", "void"), 60);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "login", "com.zaldevex.arch.lvb.http.HttpRequests", "long:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.http.HttpRequests$OnResponseCallback", "sdkAppID:userID:userSig:platform:callback", "", "void"), 62);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "logout", "com.zaldevex.arch.lvb.http.HttpRequests", "com.zaldevex.arch.lvb.http.HttpRequests$OnResponseCallback", "callback", "", "void"), 64);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "report", "com.zaldevex.arch.lvb.http.HttpRequests", "java.lang.String:org.json.JSONObject:com.zaldevex.arch.lvb.http.HttpRequests$OnResponseCallback", "userID:reportObj:callback", "", "void"), 66);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.arch.lvb.http.HttpRequests", "com.zaldevex.arch.lvb.http.HttpRequests", "x0", "", "android.os.Handler"), 68);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", "com.zaldevex.arch.lvb.http.HttpRequests", "", "", "", "com.google.gson.Gson"), 70);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$300", "com.zaldevex.arch.lvb.http.HttpRequests", "com.zaldevex.arch.lvb.http.HttpRequests:android.app.Application:java.lang.String:java.lang.String:java.lang.String:java.lang.String:int", "x0:app:uniqueId:type:dirPath:fileName:retry", "", "void"), 72);
    }

    // Rethrows any throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private final OkHttpClient okHttpClient;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String userID = "";
    private String token = "";

    public interface OnResponseCallback<T> {
        void onResponse(int retcode, String retmsg, T data);
    }

    public HttpRequests() {
        okHttpClient = build(new OkHttpClient.Builder());
    }

    public static synchronized HttpRequests getInstance() {
        if (instance == null) {
            instance = new HttpRequests();
        }
        return instance;
    }

    /** The shared instance; the context is not needed by the requests. */
    public static HttpRequests getInstance(android.content.Context context) {
        return getInstance();
    }

    /** Cancels the shared instance's requests and drops it; the next getInstance makes a new one. */
    public static synchronized void destroyInstance() {
        if (instance != null) {
            instance.cancelAllRequests();
            instance = null;
        }
    }

    static OkHttpClient build_aroundBody4(HttpRequests self, OkHttpClient.Builder builder, JoinPoint joinPoint) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpInteraptorLog());
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        return builder.connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .build();
    }

    private OkHttpClient build(OkHttpClient.Builder builder) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{builder});
            return (OkHttpClient) TraceAspect.aspectOf().around(new HttpRequests$AjcClosure5(new Object[]{this, builder, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static String getRequestUrl_aroundBody6(HttpRequests self, String command, JoinPoint joinPoint) {
        return zrGatewayHost + ROOM_PATH + command + "?userID=" + self.userID + "&token=" + self.token;
    }

    private String getRequestUrl(String command) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{command});
            return (String) TraceAspect.aspectOf().around(new HttpRequests$AjcClosure7(new Object[]{this, command, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void cancelAllRequests_aroundBody8(HttpRequests self, JoinPoint joinPoint) {
        self.okHttpClient.dispatcher().cancelAll();
    }

    public void cancelAllRequests() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
            TraceAspect.aspectOf().around(new HttpRequests$AjcClosure9(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** Posts body to url; the answer reaches callback (may be null) as the given type. */
    <T> void request(String url, String body, Class<T> cls, OnResponseCallback<T> callback) {
        Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, body)).build();
        okHttpClient.newCall(request).enqueue(new HttpRequests$HttpCallback<T>(this, cls, callback));
    }

    public void getRoomList(int index, int count, OnResponseCallback<HttpResponse.RoomList> callback) {
        String body = new JsonBuilder().put("index", index).put("cnt", count).build();
        request(getRequestUrl("get_room_list"), body, HttpResponse.RoomList.class, callback);
    }

    public void getPushUrl(String userID, String roomID, OnResponseCallback<HttpResponse.PushUrl> callback) {
        String body = new JsonBuilder().put("userID", userID).put("roomID", roomID).build();
        request(getRequestUrl("get_push_url"), body, HttpResponse.PushUrl.class, callback);
    }

    public void getAudienceList(String roomID, OnResponseCallback<HttpResponse.AudienceList> callback) {
        String body = new JsonBuilder().put("roomID", roomID).build();
        request(getRequestUrl("get_audiences"), body, HttpResponse.AudienceList.class, callback);
    }

    static void getPushers_aroundBody38(HttpRequests self, String roomID, OnResponseCallback<HttpResponse.PusherList> callback, JoinPoint joinPoint) {
        String body = new JsonBuilder().put("roomID", roomID).build();
        self.request(self.getRequestUrl("get_pushers"), body, HttpResponse.PusherList.class, callback);
    }

    public void getPushers(String roomID, OnResponseCallback<HttpResponse.PusherList> callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[]{roomID, callback});
            TraceAspect.aspectOf().around(new HttpRequests$AjcClosure39(new Object[]{this, roomID, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void createRoom_aroundBody40(HttpRequests self, String roomID, String userID, String roomName, String userName, String roomInfo, OnResponseCallback<HttpResponse.CreateRoom> callback, JoinPoint joinPoint) {
        String body = new JsonBuilder().put("roomID", roomID).put("userID", userID).put("roomName", roomName).put("userName", userName).put("roomInfo", roomInfo).build();
        self.request(self.getRequestUrl("create_room"), body, HttpResponse.CreateRoom.class, callback);
    }

    public void createRoom(String roomID, String userID, String roomName, String userName, String roomInfo, OnResponseCallback<HttpResponse.CreateRoom> callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[]{roomID, userID, roomName, userName, roomInfo, callback});
            TraceAspect.aspectOf().around(new HttpRequests$AjcClosure41(new Object[]{this, roomID, userID, roomName, userName, roomInfo, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void createRoom_aroundBody42(HttpRequests self, String roomID, String userID, String roomInfo, OnResponseCallback<HttpResponse.CreateRoom> callback, JoinPoint joinPoint) {
        String body = new JsonBuilder().put("roomID", roomID).put("userID", userID).put("roomInfo", roomInfo).build();
        self.request(self.getRequestUrl("create_room"), body, HttpResponse.CreateRoom.class, callback);
    }

    public void createRoom(String roomID, String userID, String roomInfo, OnResponseCallback<HttpResponse.CreateRoom> callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{roomID, userID, roomInfo, callback});
            TraceAspect.aspectOf().around(new HttpRequests$AjcClosure43(new Object[]{this, roomID, userID, roomInfo, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void destroyRoom_aroundBody44(HttpRequests self, String roomID, String userID, OnResponseCallback<HttpResponse> callback, JoinPoint joinPoint) {
        String body = new JsonBuilder().put("roomID", roomID).put("userID", userID).build();
        self.request(self.getRequestUrl("destroy_room"), body, HttpResponse.class, callback);
    }

    public void destroyRoom(String roomID, String userID, OnResponseCallback<HttpResponse> callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, new Object[]{roomID, userID, callback});
            TraceAspect.aspectOf().around(new HttpRequests$AjcClosure45(new Object[]{this, roomID, userID, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void addPusher_aroundBody46(HttpRequests self, String roomID, String userID, String userName, String userAvatar, String pushURL, OnResponseCallback<HttpResponse> callback, JoinPoint joinPoint) {
        String body = new JsonBuilder().put("roomID", roomID).put("userID", userID).put("userName", userName).put("userAvatar", userAvatar).put("pushURL", pushURL).build();
        self.request(self.getRequestUrl("add_pusher"), body, HttpResponse.class, callback);
    }

    public void addPusher(String roomID, String userID, String userName, String userAvatar, String pushURL, OnResponseCallback<HttpResponse> callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, new Object[]{roomID, userID, userName, userAvatar, pushURL, callback});
            TraceAspect.aspectOf().around(new HttpRequests$AjcClosure47(new Object[]{this, roomID, userID, userName, userAvatar, pushURL, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void delPusher_aroundBody48(HttpRequests self, String roomID, String userID, OnResponseCallback<HttpResponse> callback, JoinPoint joinPoint) {
        String body = new JsonBuilder().put("roomID", roomID).put("userID", userID).build();
        self.request(self.getRequestUrl("delete_pusher"), body, HttpResponse.class, callback);
    }

    public void delPusher(String roomID, String userID, OnResponseCallback<HttpResponse> callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this, new Object[]{roomID, userID, callback});
            TraceAspect.aspectOf().around(new HttpRequests$AjcClosure49(new Object[]{this, roomID, userID, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void addAudience_aroundBody50(HttpRequests self, String roomID, String userID, String userInfo, OnResponseCallback<HttpResponse> callback, JoinPoint joinPoint) {
        String body = new JsonBuilder().put("roomID", roomID).put("userID", userID).put("userInfo", userInfo).build();
        self.request(self.getRequestUrl("add_audience"), body, HttpResponse.class, callback);
    }

    public void addAudience(String roomID, String userID, String userInfo, OnResponseCallback<HttpResponse> callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, new Object[]{roomID, userID, userInfo, callback});
            TraceAspect.aspectOf().around(new HttpRequests$AjcClosure51(new Object[]{this, roomID, userID, userInfo, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void delAudience_aroundBody52(HttpRequests self, String roomID, String userID, OnResponseCallback<HttpResponse> callback, JoinPoint joinPoint) {
        String body = new JsonBuilder().put("roomID", roomID).put("userID", userID).build();
        self.request(self.getRequestUrl("delete_audience"), body, HttpResponse.class, callback);
    }

    public void delAudience(String roomID, String userID, OnResponseCallback<HttpResponse> callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this, new Object[]{roomID, userID, callback});
            TraceAspect.aspectOf().around(new HttpRequests$AjcClosure53(new Object[]{this, roomID, userID, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void setCustomInfo_aroundBody54(HttpRequests self, String roomID, String fieldName, String operation, Object value, OnResponseCallback<HttpResponse> callback, JoinPoint joinPoint) {
        JsonBuilder builder = new JsonBuilder().put("roomID", roomID).put("fieldName", fieldName).put("operation", operation);
        if (value instanceof Integer) {
            builder.put("value", (Integer) value);
        } else if (value != null) {
            builder.put("value", String.valueOf(value));
        }
        self.request(self.getRequestUrl("set_custom_field"), builder.build(), HttpResponse.class, callback);
    }

    public void setCustomInfo(String roomID, String fieldName, String operation, Object value, OnResponseCallback<HttpResponse> callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this, new Object[]{roomID, fieldName, operation, value, callback});
            TraceAspect.aspectOf().around(new HttpRequests$AjcClosure55(new Object[]{this, roomID, fieldName, operation, value, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void getCustomInfo_aroundBody56(HttpRequests self, String roomID, OnResponseCallback<HttpResponse.GetCustomInfoResponse> callback, JoinPoint joinPoint) {
        String body = new JsonBuilder().put("roomID", roomID).build();
        self.request(self.getRequestUrl("get_custom_info"), body, HttpResponse.GetCustomInfoResponse.class, callback);
    }

    public void getCustomInfo(String roomID, OnResponseCallback<HttpResponse.GetCustomInfoResponse> callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this, new Object[]{roomID, callback});
            TraceAspect.aspectOf().around(new HttpRequests$AjcClosure57(new Object[]{this, roomID, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static boolean heartBeat_aroundBody58(HttpRequests self, String userID, String roomID, int roomStatusCode, JoinPoint joinPoint) {
        String body = new JsonBuilder().put("roomID", roomID).put("userID", userID).put("roomStatusCode", roomStatusCode).build();
        self.request(self.getRequestUrl("pusher_heartbeat"), body, HttpResponse.class, null);
        return true;
    }

    public boolean heartBeat(String userID, String roomID, int roomStatusCode) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, this, this, new Object[]{userID, roomID, Conversions.intObject(roomStatusCode)});
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new HttpRequests$AjcClosure59(new Object[]{this, userID, roomID, Conversions.intObject(roomStatusCode), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void mergeStream_aroundBody60(HttpRequests self, String roomID, String userID, JSONObject params, OnResponseCallback<HttpResponse.MergeStream> callback, JoinPoint joinPoint) {
        String body = new JsonBuilder().put("roomID", roomID).put("userID", userID).put("mergeParams", params).build();
        self.request(self.getRequestUrl("merge_stream"), body, HttpResponse.MergeStream.class, callback);
    }

    public void mergeStream(String roomID, String userID, JSONObject params, OnResponseCallback<HttpResponse.MergeStream> callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_14, this, this, new Object[]{roomID, userID, params, callback});
            TraceAspect.aspectOf().around(new HttpRequests$AjcClosure61(new Object[]{this, roomID, userID, params, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void login_aroundBody62(HttpRequests self, long sdkAppID, String userID, String userSig, String platform, OnResponseCallback<HttpResponse.LoginResponse> callback, JoinPoint joinPoint) {
        self.userID = userID;
        String body = new JsonBuilder().put("sdkAppID", sdkAppID).put("userID", userID).put("userSig", userSig).put("platform", platform).build();
        self.request(zrGatewayHost + ROOM_PATH + "login", body, HttpResponse.LoginResponse.class, new HttpRequests$LoginCallback(self, callback));
    }

    public void login(long sdkAppID, String userID, String userSig, String platform, OnResponseCallback<HttpResponse.LoginResponse> callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_15, this, this, new Object[]{Conversions.longObject(sdkAppID), userID, userSig, platform, callback});
            TraceAspect.aspectOf().around(new HttpRequests$AjcClosure63(new Object[]{this, Conversions.longObject(sdkAppID), userID, userSig, platform, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** Keeps the token of a successful login for the following requests. */
    void setToken(String userID, String token) {
        if (userID != null) {
            this.userID = userID;
        }
        this.token = token == null ? "" : token;
    }

    static void logout_aroundBody64(HttpRequests self, OnResponseCallback<HttpResponse> callback, JoinPoint joinPoint) {
        self.request(self.getRequestUrl("logout"), "{}", HttpResponse.class, callback);
        self.token = "";
    }

    public void logout(OnResponseCallback<HttpResponse> callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_16, this, this, new Object[]{callback});
            TraceAspect.aspectOf().around(new HttpRequests$AjcClosure65(new Object[]{this, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void report_aroundBody66(HttpRequests self, String userID, JSONObject reportObj, OnResponseCallback<HttpResponse> callback, JoinPoint joinPoint) {
        String body = new JsonBuilder().put("userID", userID).put("report", reportObj).build();
        self.request(zrAPMHost + RECORD_LOG_PATH, body, HttpResponse.class, callback);
    }

    public void report(String userID, JSONObject reportObj, OnResponseCallback<HttpResponse> callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_17, this, this, new Object[]{userID, reportObj, callback});
            TraceAspect.aspectOf().around(new HttpRequests$AjcClosure67(new Object[]{this, userID, reportObj, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** Asks the gateway for the IM/live user signature of userID; userToken is the app login token. */
    public void getUserSig(String userToken, String userID, OnResponseCallback<UserSigResp> callback) {
        String body = new JsonBuilder().put("token", userToken).put("uid", userID).build();
        request(zrGatewayHost + USER_SIG_PATH, body, UserSigResp.class, callback);
    }

    /**
     * Asks the gateway for the IM user signature of the rent-live interview: the interviewee, the
     * app login token and the IM user id (aliUserId) go with the request.
     */
    public void getUserSig_V2(String intervieweeId, String token, String aliUserId, IMLVBLiveRoomListener.UserSigCallback callback) {
        String body = new JsonBuilder().put("intervieweeId", intervieweeId).put("token", token).put("uid", aliUserId).build();
        request(zrGatewayHost + USER_SIG_V2_PATH, body, UserSigResp.class, (retcode, retmsg, data) -> {
            String sig = data == null ? null : data.getData();
            if (sig != null && sig.length() > 0) {
                callback.onSuccess(sig);
            } else {
                callback.onError(retcode == HttpResponse.CODE_OK ? -1 : retcode, data != null && data.getMessage() != null ? data.getMessage() : retmsg);
            }
        });
    }

    /** Sends one line of online log to the APM service. */
    public void recordLog(String content, OnResponseCallback<String> callback) {
        String body = new JsonBuilder().put("content", content).build();
        request(zrAPMHost + RECORD_LOG_PATH, body, String.class, callback);
    }

    /**
     * Uploads every log file of the given kind ("live" for the player/pusher logs, "im" for the
     * IM logs) made by this user.
     */
    public void uploadLogFile(Application app, String uniqueId, String type) {
        String dirPath = "im".equals(type) ? LogUtil.getIMLogFileDirPath(app) : LogUtil.getLiveLogFileDirPath(app);
        File[] files = dirPath == null ? null : new File(dirPath).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                uploadFile(app, uniqueId, type, dirPath, file.getName(), UPLOAD_RETRY);
            }
        }
    }

    private void uploadFile(Application app, String uniqueId, String type, String dirPath, String fileName, int retry) {
        File file = new File(LogUtil.getLogFileFullPath(dirPath, fileName));
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("uniqueId", uniqueId)
                .addFormDataPart("type", type)
                .addFormDataPart("file", fileName, RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        Request request = new Request.Builder().url(zrAPMHost + UPLOAD_LOG_PATH).post(body).build();
        okHttpClient.newCall(request).enqueue(new HttpRequests$UploadCallback(this, app, uniqueId, type, dirPath, fileName, retry));
    }

    static Handler _access$100_aroundBody68(HttpRequests x0, JoinPoint joinPoint) {
        return x0.handler;
    }

    static Handler access$100(HttpRequests x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_18, null, null, new Object[]{x0});
            return (Handler) TraceAspect.aspectOf().around(new HttpRequests$AjcClosure69(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static Gson _access$200_aroundBody70(JoinPoint joinPoint) {
        return gson;
    }

    static Gson access$200() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_19, null, null);
            return (Gson) TraceAspect.aspectOf().around(new HttpRequests$AjcClosure71(new Object[]{joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void _access$300_aroundBody72(HttpRequests x0, Application app, String uniqueId, String type, String dirPath, String fileName, int retry, JoinPoint joinPoint) {
        x0.uploadFile(app, uniqueId, type, dirPath, fileName, retry);
    }

    static void access$300(HttpRequests x0, Application app, String uniqueId, String type, String dirPath, String fileName, int retry) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_20, null, null, new Object[]{x0, app, uniqueId, type, dirPath, fileName, Conversions.intObject(retry)});
            TraceAspect.aspectOf().around(new HttpRequests$AjcClosure73(new Object[]{x0, app, uniqueId, type, dirPath, fileName, Conversions.intObject(retry), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** Logs the HTTP traffic of the room service through LogUtil. */
    public static class HttpInteraptorLog implements HttpLoggingInterceptor.Logger {
        private static JoinPoint.StaticPart ajc$tjp_0;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("HttpRequests.java", HttpRequests.HttpInteraptorLog.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "log", "com.zaldevex.arch.lvb.http.HttpRequests$HttpInteraptorLog", "java.lang.String", "message", "", "void"), 0);
        }

        // Rethrows any throwable from the advice without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        static void log_aroundBody0(HttpRequests.HttpInteraptorLog self, String message, JoinPoint joinPoint) {
            LogUtil.d(TAG, message);
        }

    public void log(String message) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{message});
            TraceAspect.aspectOf().around(new HttpRequests$HttpInteraptorLog$AjcClosure1(new Object[]{this, message, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }
    }

    /** Builds a JSON body; keys whose put fails are left out. */
    public static class JsonBuilder {
        private final JSONObject object = new JSONObject();

        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;
        private static JoinPoint.StaticPart ajc$tjp_3;
        private static JoinPoint.StaticPart ajc$tjp_4;
        private static JoinPoint.StaticPart ajc$tjp_5;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("HttpRequests.java", HttpRequests.JsonBuilder.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "put", "com.zaldevex.arch.lvb.http.HttpRequests$JsonBuilder", "java.lang.String:int", "name:value", "", "com.zaldevex.arch.lvb.http.HttpRequests$JsonBuilder"), 0);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "put", "com.zaldevex.arch.lvb.http.HttpRequests$JsonBuilder", "java.lang.String:long", "name:value", "", "com.zaldevex.arch.lvb.http.HttpRequests$JsonBuilder"), 2);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "put", "com.zaldevex.arch.lvb.http.HttpRequests$JsonBuilder", "java.lang.String:double", "name:value", "", "com.zaldevex.arch.lvb.http.HttpRequests$JsonBuilder"), 4);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "put", "com.zaldevex.arch.lvb.http.HttpRequests$JsonBuilder", "java.lang.String:java.lang.String", "name:value", "", "com.zaldevex.arch.lvb.http.HttpRequests$JsonBuilder"), 6);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "put", "com.zaldevex.arch.lvb.http.HttpRequests$JsonBuilder", "java.lang.String:org.json.JSONObject", "name:value", "", "com.zaldevex.arch.lvb.http.HttpRequests$JsonBuilder"), 8);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "build", "com.zaldevex.arch.lvb.http.HttpRequests$JsonBuilder", "", "", "", "java.lang.String"), 10);
        }

        // Rethrows any throwable from the advice without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        static JsonBuilder put_aroundBody0(HttpRequests.JsonBuilder self, String name, int value, JoinPoint joinPoint) {
            try {
                self.object.put(name, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return self;
        }

    public JsonBuilder put(String name, int value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{name, Conversions.intObject(value)});
            return (JsonBuilder) TraceAspect.aspectOf().around(new HttpRequests$JsonBuilder$AjcClosure1(new Object[]{this, name, Conversions.intObject(value), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

        static JsonBuilder put_aroundBody2(HttpRequests.JsonBuilder self, String name, long value, JoinPoint joinPoint) {
            try {
                self.object.put(name, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return self;
        }

    public JsonBuilder put(String name, long value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{name, Conversions.longObject(value)});
            return (JsonBuilder) TraceAspect.aspectOf().around(new HttpRequests$JsonBuilder$AjcClosure3(new Object[]{this, name, Conversions.longObject(value), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

        static JsonBuilder put_aroundBody4(HttpRequests.JsonBuilder self, String name, double value, JoinPoint joinPoint) {
            try {
                self.object.put(name, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return self;
        }

    public JsonBuilder put(String name, double value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{name, Conversions.doubleObject(value)});
            return (JsonBuilder) TraceAspect.aspectOf().around(new HttpRequests$JsonBuilder$AjcClosure5(new Object[]{this, name, Conversions.doubleObject(value), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

        static JsonBuilder put_aroundBody6(HttpRequests.JsonBuilder self, String name, String value, JoinPoint joinPoint) {
            try {
                self.object.put(name, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return self;
        }

    public JsonBuilder put(String name, String value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[]{name, value});
            return (JsonBuilder) TraceAspect.aspectOf().around(new HttpRequests$JsonBuilder$AjcClosure7(new Object[]{this, name, value, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

        static JsonBuilder put_aroundBody8(HttpRequests.JsonBuilder self, String name, JSONObject value, JoinPoint joinPoint) {
            try {
                self.object.put(name, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return self;
        }

    public JsonBuilder put(String name, JSONObject value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[]{name, value});
            return (JsonBuilder) TraceAspect.aspectOf().around(new HttpRequests$JsonBuilder$AjcClosure9(new Object[]{this, name, value, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

        static String build_aroundBody10(HttpRequests.JsonBuilder self, JoinPoint joinPoint) {
            return self.object.toString();
        }

    public String build() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
            return (String) TraceAspect.aspectOf().around(new HttpRequests$JsonBuilder$AjcClosure11(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }
    }
}
