/*
 * Runs the step that lets a user join a meeting screen-share over a websocket and then follow the
 * pages the meeting drives. A title presenter fills the header through setData. Tapping join
 * fetches a socket token from the gateway, which sets up the shared SocketClient with wsListener.
 * The listener then announces entry and reacts to each incoming message by finishing, going back,
 * showing a toast or opening the route the message carries. The wsManager and meetingCode fields
 * are shared between the click handler, the token callback and the listener; meetingCode is set in
 * initView before any of them can run.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.ActivityTracker;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.MeetingBase2Activity;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.MeetingSocketModel;
import com.gallera.housekeepermeeting.model.SocketTokenBean;
import com.gallera.housekeepermeeting.socket.SocketClient;
import com.gallera.housekeepermeeting.socket.SocketListener;
import com.gallera.housekeepermeeting.util.ActivityUtils;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.router.activityrouter.RouterCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import okhttp3.Response;

import okio.ByteString;

/**
 * Acts as the title contract's view; the presenter reads the intent through getExtraData and
 * pushes text back through setData.
 */
public class MeetingManageStartActivity extends MeetingBase2Activity implements TitleDataContract.View2 {

    private ImageView backButton;
    private TextView titleView;
    /**
     * Null until the first successful token response, and set back to null on a Drop_Out message,
     * so a later join tap builds the connection again.
     */
    private SocketClient wsManager;
    private TextView joinButton;
    /**
     * Taken from the launching intent; it is sent in enter and close messages, and incoming
     * messages for any other meeting are dropped.
     */
    private String meetingCode;
    private SocketListener wsListener;

    @Override
    protected BasePresenter2 getPresenter() {
        // The base class gets its presenter here, so the cast in initData relies on
        // createPresenter returning a TitleDataContract.Presenter.
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binds a new TitleDataPresenter to this view; setPresenter can replace it later.
     */
    protected TitleDataContract.Presenter createPresenter() {
        return new TitleDataPresenter(this);
    }

    @Override
    protected void initData() {
        ((TitleDataContract.Presenter) mPresenter).getData();
    }

    @Override
    protected void initView() {
        // Must be read before the listener is built below, because the listener captures this
        // field for filtering and for outgoing messages.
        meetingCode = getIntent().getStringExtra("meetingCode");
        backButton = findViewById(R.id.iv_title_back);
        titleView = findViewById(R.id.tv_detail_module_title);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Analytics click hooks wrap the real action, both here and on the join button.
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        joinButton = findViewById(R.id.tv_join_meeting);
        // Built once per initView but only attached to the client inside the token callback, so
        // nothing arrives before join succeeds.
        wsListener = new SocketListener() {
            @Override
            public void onOpen(Response response) {
                Log.d("@@@", "WsManager-----onOpen");
                // On open, the client announces entry with operate "enter", the meeting code and
                // the user account, on the "kirintor" channel.
                MeetingSocketModel model = new MeetingSocketModel();
                model.setOperate("enter");
                model.setMeetingCode(meetingCode);
                model.setUserCode(UserPreferences.getUser_account());
                wsManager.sendMessage(model, "kirintor");
            }

            @Override
            public void onMessage(String text) {
                Log.d("@@@", "WsManager-----onMessage");
                // The text is parsed as JSON into the socket model; a null result is ignored.
                final MeetingSocketModel model = JSONObject.parseObject(text, MeetingSocketModel.class);
                if (model == null) return;
                if (!meetingCode.equals(model.getMeetingCode())) {
                    return;
                }
                // A "close" operate stops the socket, opens the main meeting page for the same
                // meeting code, and finishes all meeting activities.
                if ("close".equals(model.getOperate())) {
                    ToastHelper.showToast("会议已结束或暂退会议，无法进入会议");
                    wsManager.stopConnect();
                    Bundle bundle = new Bundle();
                    bundle.putString("meetingCode",meetingCode);
                    ActivityRouter.open(mContext, "zaldevexCustomer://zrMeetingModule/MeetingActivityHousekeepMeetingMain2Activity",bundle);
                    ActivityUtils.finishAllMeetingActivity(getApplication());
                } else if ("Drop_Out".equals(model.getMeetingStatus())) {
                    if (ActivityTracker.getInstance() != null && ActivityTracker.getInstance().getCurrentActivity() != null
                            && (ActivityTracker.getInstance().getCurrentActivity().getLocalClassName().contains("MeetingManageStartActivity")
                            || ActivityTracker.getInstance().getCurrentActivity().getLocalClassName().contains("MeetingActivityHousekeepMeetingMain2Activity"))) {
                        wsManager.stopConnect();
                        // Clearing the field lets the check in requestTokenAndConnect pass on the
                        // next join tap, so a new connection is set up.
                        wsManager = null;
                        ToastUtils2.showToast("因主持人暂时退出会议，您无法进入同屏页面");
                    } else {
                        ToastUtils2.showToast("主持人暂时退出会议");
                    }
                    return;
                }
                // On Meeting_Finish the user is sent back to the meeting and the message's routes
                // are ignored.
                if ("Meeting_Finish".equals(model.getMeetingStatus())) {
                    ActivityUtils.backToMeeting(getApplication());
                    return;
                }
                if (!TextUtils.isEmpty(model.getRouters())) {
                    // When the message asks for it, the meeting pages are finished before the new
                    // route opens.
                    if (model.isFinishActivity()) {
                        ActivityUtils.finishAllMeetingActivity(getApplication());
                    }
                    if (model.getRouters().startsWith("http")) {
                        Bundle b = new Bundle();
                        String url = model.getRouters();
                        if (url.contains("?")) {
                            url = url + "&token=" + UserPreferences.getAppToken();
                        } else {
                            url = url + "?token=" + UserPreferences.getAppToken();
                        }
                        if (!url.contains("userCode")) {
                            url = url + "&userCode=" + UserPreferences.getUser_account();
                        }
                        b.putString("url", url);
                        // Request code 1000 is the same for web and native routes.
                        ActivityRouter.openForResult(getViewContext(), "zaldevexCustomer://zrWJSFuctionsModule/mainPage", b, 1000);
                    } else {
                        // native routes are opened as synchronized pages
                        if (!model.getRouters().contains("syncType")) {
                            if (model.getRouters().contains("?")) {
                                model.setRouters(model.getRouters() + "&syncType=sync");
                            } else {
                                model.setRouters(model.getRouters() + "?syncType=sync");
                            }
                        }
                        ActivityRouter.openForResult(mContext, model.getRouters(), 1000, new RouterCallback() {
                            @Override
                            public boolean beforeOpen(Context context, Uri uri) {
                                return false;
                            }

                            @Override
                            public void afterOpen(Context context, Uri uri) {

                            }

                            @Override
                            public void notFound(Context context, Uri uri) {
                                // unknown route: show the fallback page with the route's query
                                String url = model.getRouters().substring(model.getRouters().indexOf("?"));
                                ActivityRouter.open(mContext, "zaldevexCustomer://zrMeetingModule/MeetingNoRouterActivity" + url);
                            }

                            @Override
                            public void error(Context context, Uri uri, Throwable throwable) {

                            }
                        });
                    }
                }
            }

            @Override
            public void onMessage(ByteString bytes) {
                Log.d("@@@", "WsManager-----onMessage");
            }

            @Override
            public void onReconnect() {
                Log.d("@@@", "WsManager-----onReconnect");
            }

            @Override
            public void onClosing(int code, String reason) {
                // The close announcement goes through SocketClient.getInstance instead of the
                // wsManager field, which may already be null after a Drop_Out.
                MeetingSocketModel model = new MeetingSocketModel();
                model.setOperate("close");
                model.setMeetingCode(meetingCode);
                model.setUserCode(UserPreferences.getUser_account());
                SocketClient.getInstance(getApplicationContext()).sendMessage(model, "kirintor");
                Log.d("@@@", "WsManager-----onClosing");
            }

            @Override
            public void onClosed(int code, String reason) {
                Log.d("@@@", "WsManager-----onClosed");
            }

            @Override
            public void onFailure(Throwable t, Response response) {
                Log.d("@@@", "WsManager-----onFailure");
            }
        };
        joinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                requestTokenAndConnect();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void requestTokenAndConnect() {
        // The login body carries the stored app token plus fixed appType and checkWay values; the
        // response supplies the socket address, token and heartbeat tick.
        JSONObject json = new JSONObject();
        json.put("token", UserPreferences.getAppToken());
        json.put("appType", "zo");
        json.put("checkWay", "cas");
        GateWayService.requestGateWayService(mContext, UrlConfig.baseUrl + "troy/dp/login", json, new LocalCallback<SocketTokenBean>() {
            @Override
            public void onResult(SocketTokenBean response) {
                super.onResult(response);
                // Only the first success wires up the client; taps while a client is held still
                // request a token but change nothing.
                if (wsManager == null) {
                    wsManager = SocketClient.getInstance(getApplicationContext());
                    // The heartbeat interval passed on is one less than the server's tick, so a
                    // tick of 30 gives 29.
                    wsManager.initWebSocket(response.getWsAddress(), response.getToken(), response.getHeartBeatTick() - 1);
                    wsManager.setWsStatusListener(wsListener);
                    wsManager.startConnect();
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // On failure the gateway's message is shown as a toast, and no client is created.
                ToastUtils2.showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }


    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    @Override
    public void setData(String one, String two, String three) {
        // Only the first of the three values is used, as the header title.
        titleView.setText(one);
    }

    public void setPresenter(TitleDataContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        // The presenter can treat this view as active until the activity starts finishing.
        return !isFinishing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_meeting_manage;
    }

    @Override
    public Context getViewContext() {
        return this;
    }


}
