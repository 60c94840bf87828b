/*
 * A two-step websocket test screen. The token button posts the app token to a gateway login
 * endpoint. On success it stops any earlier SocketClient, obtains one, and stores the returned
 * token and socket address. The connect button acts only after that. It configures the client,
 * attaches wsListener, starts connecting and sends an "opt" message. wsListener writes coloured
 * status lines into the log view and sends an "enter" message once the connection opens. onDestroy
 * stops the connection.
 */
package com.gallera.housekeepermeeting.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.base.BaseActivity;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.MeetingSocketModel;
import com.gallera.housekeepermeeting.model.SocketTokenBean;
import com.gallera.housekeepermeeting.socket.SocketClient;
import com.gallera.housekeepermeeting.socket.SocketListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import okhttp3.Response;

import okio.ByteString;

public class WsTestActivity extends BaseActivity {

    private RelativeLayout rootLayout;
    private Button connectButton;
    private Button fetchTokenButton;
    private EditText meetingCodeInput;
    private TextView hintView;
    private TextView labelView;
    private EditText messageInput;
    private TextView logView;

    private SocketClient wsManager;
    private Context context;

    /**
     * Both stay empty until a login response arrives. connect checks wsManager, which is assigned
     * in the same callback, so these are filled before they are used there.
     */
    private String token = "";
    private String wsAddress = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_socket);

        context = this;

        rootLayout = (RelativeLayout) findViewById(R.id.root_layout);
        connectButton = (Button) findViewById(R.id.button_connect);
        // The view with id button_close is used as the token-fetching button.
        fetchTokenButton = (Button) findViewById(R.id.button_close);
        meetingCodeInput = (EditText) findViewById(R.id.edit_deviceid);
        hintView = (TextView) findViewById(R.id.text_hint);
        labelView = (TextView) findViewById(R.id.text_label);
        messageInput = (EditText) findViewById(R.id.edit_msg);
        logView = (TextView) findViewById(R.id.text_log);

        fetchTokenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                JSONObject obj = new JSONObject();
                // The login body carries the stored app token plus fixed appType and checkWay
                // values.
                obj.put("token", UserPreferences.getAppToken());
                obj.put("appType", "zo");
                obj.put("checkWay", "cas");

                GateWayService.requestGateWayService(context, UrlConfig.baseUrl + "troy/dp/login", obj, new LocalCallback<SocketTokenBean>() {
                    @Override
                    public void onResult(SocketTokenBean socketTokenBean) {
                        super.onResult(socketTokenBean);
                        // Any earlier client is stopped before being replaced, so a repeated login
                        // does not leave its previous connection running.
                        if (wsManager != null) {
                            wsManager.stopConnect();
                            wsManager = null;
                        }
                        wsManager = SocketClient.getInstance(getApplicationContext());

                        // Token and address are stored for the later connect click instead of
                        // being used right away.
                        token = socketTokenBean.getToken();
                        wsAddress = socketTokenBean.getWsAddress();

                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        ToastUtils2.showToast(message);
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        connectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                // wsManager is null until a successful login, so tapping connect before that does
                // nothing.
                if (wsManager != null) {
                    wsManager.initWebSocket(wsAddress, token, 29);
                    // The listener is attached before startConnect so that open, failure and close
                    // events from this connection reach wsListener.
                    wsManager.setWsStatusListener(wsListener);
                    wsManager.startConnect();

                    MeetingSocketModel meetingSocketModel = new MeetingSocketModel();

                    meetingSocketModel.setOperate("opt");
                    meetingSocketModel.setMeetingCode("123123123");
                    meetingSocketModel.setUserCode(UserPreferences.getUser_account());

                    // The message carries a fixed meeting code and the current user account. The
                    // second argument is passed through unchanged.
                    wsManager.sendMessage(meetingSocketModel, "kirintor");
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }


    /**
     * Created with the activity. Its callbacks use wsManager and logView, both of which are set by
     * the time a connection can be started.
     */
    private SocketListener wsListener = new SocketListener() {
        @Override
        public void onOpen(Response response) {
            Log.d("@@@", "WsManager-----onOpen");
            // spanText colours the whole status line. Appending the spanned text to the TextView
            // keeps that colour in the log.
            logView.append(TextSpanBuilder.spanText("服务器连接成功\n\n", new ForegroundColorSpan(ContextCompat.getColor(getBaseContext(), R.color.color_6CF58A))));

            Log.d("@@@", "WsManager-----onOpen");

            MeetingSocketModel meetingSocketModel = new MeetingSocketModel();

            meetingSocketModel.setOperate("enter");
            meetingSocketModel.setMeetingCode("ceshicode");
            meetingSocketModel.setUserCode(UserPreferences.getUser_account());

            // Once the connection opens, an "enter" message is sent with a fixed meeting code and
            // the current user account.
            wsManager.sendMessage(meetingSocketModel, "kirintor");
        }

        @Override
        public void onMessage(String text) {
            Log.d("@@@", "WsManager-----onMessage");
        }

        @Override
        public void onMessage(ByteString bytes) {
            Log.d("@@@", "WsManager-----onMessage");
        }

        @Override
        public void onReconnect() {
            Log.d("@@@", "WsManager-----onReconnect");


            // Reconnect, closing, closed and failure events each append a line in the same red
            // colour, while only a successful open uses the green colour.
            logView.append(TextSpanBuilder.spanText("服务器重连接中...\n", new ForegroundColorSpan(ContextCompat.getColor(getBaseContext(), android.R.color.holo_red_light))));
        }

        @Override
        public void onClosing(int code, String reason) {
            Log.d("@@@", "WsManager-----onClosing");

            logView.append(TextSpanBuilder.spanText("服务器连接关闭中...\n", new ForegroundColorSpan(ContextCompat.getColor(getBaseContext(), android.R.color.holo_red_light))));
        }

        @Override
        public void onClosed(int code, String reason) {
            Log.d("@@@", "WsManager-----onClosed");

            logView.append(TextSpanBuilder.spanText("服务器连接已关闭\n", new ForegroundColorSpan(ContextCompat.getColor(getBaseContext(), android.R.color.holo_red_light))));
        }

        @Override
        public void onFailure(Throwable t, Response response) {
            Log.d("@@@", "WsManager-----onFailure");

            logView.append(TextSpanBuilder.spanText("服务器连接失败\n", new ForegroundColorSpan(ContextCompat.getColor(getBaseContext(), android.R.color.holo_red_light))));
        }
    };

    @Override
    protected void onDestroy() {
        // The client is stopped and dropped on teardown, so the connection does not outlive the
        // screen that listens to it.
        super.onDestroy();
        if (wsManager != null) {
            wsManager.stopConnect();
            wsManager = null;
        }
    }
}
