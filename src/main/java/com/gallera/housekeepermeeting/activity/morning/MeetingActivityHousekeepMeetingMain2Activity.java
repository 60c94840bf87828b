/*
 * Runs the meeting home screen: it loads meeting data through a presenter, shows the banner,
 * totals and start controls, tracks the device location, and joins the meeting's websocket whose
 * pushed messages drive navigation. initData and pull-to-refresh both call the presenter's getData
 * and then requestLocation, and the presenter answers through the view callbacks such as
 * fillLayoutData, setTitle, setRefresh and ContinueMeeting. Location goes from requestLocation
 * through the GPS and permission checks to startLocating, then after a 400 ms delay to
 * fetchLocation, and ends in applyLocation or showLocationFailed. The shared LocationHelper keeps
 * the location data, the chosen POI and a status code that the action button and onRestart read
 * back.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.echodaragview.model.EchoItem;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.ActivityTracker;
import com.gallera.commonlib.utils.LogUtil2;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.MeetingHomeBaseActivity;
import com.gallera.housekeepermeeting.dialog.LocationDialog;
import com.gallera.housekeepermeeting.model.FlowEnterBean;
import com.gallera.housekeepermeeting.model.LocationBean;
import com.gallera.housekeepermeeting.model.MeetingSocketModel;
import com.gallera.housekeepermeeting.model.SocketTokenBean;
import com.gallera.housekeepermeeting.model.StartInitBean;
import com.gallera.housekeepermeeting.socket.SocketClient;
import com.gallera.housekeepermeeting.socket.SocketListener;
import com.gallera.housekeepermeeting.ui.SwipeScrollViewDataLayout;
import com.gallera.housekeepermeeting.util.ActivityUtils;
import com.zaldevex.housekeeperstock.utils.GpsUtils;
import com.gallera.housekeepermeeting.util.LocationHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.router.activityrouter.RouterCallback;

import okhttp3.Response;

import okio.ByteString;

/**
 * Acts as the view half of the sign contract: the presenter pushes data in through the overridden
 * callbacks, and this class routes every click through onClick.
 */
public class MeetingActivityHousekeepMeetingMain2Activity extends MeetingHomeBaseActivity implements View.OnClickListener, SignContract.View2 {

    private ImageView backButton;
    private TextView titleView;
    private ImageView topIcon;
    private TextView statusLabel;
    private TextView dateView;
    private ImageView bannerImage;
    private TextView bannerTitle;
    private TextView bannerSubTitle;
    private TextView todayTotalView;
    private TextView todayTotalLabel;
    private TextView myTotalLabel;
    private TextView myTotalView;
    private TextView myTotalUnit;
    private TextView locationStatusText;
    private TextView locationActionButton;
    private ImageView startButton;
    private TextView startMeetingButton;
    private TextView signTipView;
    private SwipeScrollViewDataLayout refreshLayout;

    private static int requestCodeBase = 1106;
    /**
     * Replaced on each ContinueMeeting call, but it is only registered with the socket client when
     * no connection was open yet.
     */
    private SocketListener wsListener;
    /**
     * Created on first use in showLocationDialog and reused after that; onDestroy drops the
     * reference.
     */
    private LocationDialog locationDialog;
    /**
     * Holds the fetched location data and the selected POI index, plus a status code that the show
     * methods set: -2 GPS off, -1 permission denied, 0 failed, 1 located.
     */
    private final LocationHelper locationHelper = new LocationHelper();

    @Override
    protected BasePresenter2 createPresenter() {
        // Hands the base class the same presenter that getPresenter resolves, so a new one is
        // built while the field is still null.
        return getPresenter();
    }

    /**
     * Returns the stored presenter cast to the contract when one is set. Otherwise it builds a
     * fresh presenter bound to this view without storing it, so calls made before the field is
     * assigned (for example through setPresenter) do not share one presenter.
     */
    protected SignContract.Presenter getPresenter() {
        return presenter == null ? new MorningMeetingV2Presenter(this) : (SignContract.Presenter) presenter;
    }

    @Override
    protected void initData() {
        // Starts the data load before the location request, then records the meetingCode extra
        // from the launching intent as an echo argument.
        getPresenter().getData();
        requestLocation();
        echoManageUtils.putEchoArgument("meetingCode",getIntent().getStringExtra("meetingCode"));
    }

    @Override
    protected void initView() {
        backButton = findViewById(R.id.back_img);
        titleView = findViewById(R.id.title_name_tv);
        topIcon = findViewById(R.id.iv_sign_success);
        statusLabel = findViewById(R.id.tv_sign_status);
        statusLabel.setVisibility(View.GONE);
        statusLabel.setVisibility(View.GONE);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);
        dateView = findViewById(R.id.tv_date);
        bannerImage = findViewById(R.id.iv_banner);
        bannerTitle = findViewById(R.id.tv_banner_title);
        bannerSubTitle = findViewById(R.id.tv_banner_sub_title);
        todayTotalView = findViewById(R.id.tv_privider_total);
        todayTotalLabel = findViewById(R.id.tv_label);
        myTotalLabel = findViewById(R.id.tv_single_service);
        myTotalView = findViewById(R.id.tv_total);
        myTotalUnit = findViewById(R.id.tv_unit);
        locationStatusText = findViewById(R.id.tv_location_text);
        locationActionButton = findViewById(R.id.tv_location);
        locationStatusText.setOnClickListener(this);
        locationActionButton.setOnClickListener(this);
        startButton = findViewById(R.id.iv_start_btn);
        startButton.setOnClickListener(this);
        startMeetingButton = findViewById(R.id.tv_btn);
        signTipView = findViewById(R.id.tv_sign_tip);
        refreshLayout = findViewById(R.id.refresh_layout);
        startMeetingButton.setOnClickListener(this);
        // Pull-to-refresh repeats the startup work: it reloads the meeting data and requests a
        // fresh location.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().getData();
                requestLocation();
            }
        });
        // Only pull-to-refresh is used; load-more paging is switched off.
        refreshLayout.setCanLoadMore(false);
        TrackManager.trackEvent("meetingKeeperLoadBegin");
        applyTypeface();
        // The scene code stored in preferences picks the home-page tracking event; any scene code
        // other than these two tracks nothing here.
        if ("morning_chufang".equals(PreferenceHelper.getString(this, "meeting_sceneCode", ""))) {
            TrackManager.trackEvent("keeperhomepage");
        } else if ("morning_shoufang".equals(PreferenceHelper.getString(this, "meeting_sceneCode", ""))) {
            TrackManager.trackEvent("skeeperhomepage");
        }
    }

    private void applyTypeface() {
        // The font is read from assets on each call and applied only to the numeric views: the
        // date and the two totals.
        Typeface numberFont = Typeface.createFromAsset(getAssets(), "DINAlternateBold.ttf");
        dateView.setTypeface(numberFont);
        todayTotalView.setTypeface(numberFont);
        myTotalView.setTypeface(numberFont);
    }

    @Override
    public Intent getExtraData() {
        // Gives the presenter the launching intent so it can read the extras it was started with.
        return getIntent();
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Left empty: the start button's enabled state comes from fillLayoutData instead.
     */
    @Override
    public void switchLayoutSignBtnStatus(int status) {

    }

    @Override
    public void fillLayoutData(StartInitBean response, String date) {
        // The date is set even when the response is null; every other field is only touched when a
        // response arrived.
        dateView.setText(date);
        if (response != null) {
            if (response.banner != null) {
                // Loads the banner image from its URL and shows the default drawable if the load
                // fails.
                Glide.with(this).load(response.banner.img)
                        .error(R.drawable.meeting_default_headportrait)
                        .into(bannerImage);
                bannerTitle.setText(response.banner.title);
                bannerSubTitle.setText(response.banner.sub_title);
            }
            // An empty button name keeps whatever text the layout already shows.
            if (!TextUtils.isEmpty(response.startBtnName)) {
                startMeetingButton.setText(response.startBtnName);
            }
            // The start button is enabled only when startBtnEnable is exactly 1, so values such as
            // 0 or 2 disable it.
            startButton.setEnabled(1 == response.startBtnEnable);
            signTipView.setText(response.signTipText);
            if (!TextUtils.isEmpty(String.valueOf(response.todayTotal))) {
                todayTotalView.setText(String.valueOf(response.todayTotal));
                todayTotalView.setVisibility(View.VISIBLE);
                todayTotalLabel.setVisibility(View.VISIBLE);
            } else {
                todayTotalView.setVisibility(View.GONE);
                todayTotalLabel.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(String.valueOf(response.myTotal))) {
                myTotalView.setText(String.valueOf(response.myTotal));
                myTotalLabel.setVisibility(View.VISIBLE);
                myTotalView.setVisibility(View.VISIBLE);
                myTotalUnit.setVisibility(View.VISIBLE);
            } else {
                myTotalLabel.setVisibility(View.GONE);
                myTotalView.setVisibility(View.GONE);
                myTotalUnit.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setRefresh(boolean enable) {
        refreshLayout.setRefreshing(enable);
    }

    @Override
    public void ContinueMeeting(SocketTokenBean socketTokenBean) {
        // The flow bean is captured here and used for the enter message and the close reroute. The
        // meeting filter in onMessage re-reads the presenter's current bean instead.
        FlowEnterBean mFlowEnterBean = getPresenter().getFlowEnterBean();
        // The client is a shared instance built from the application context, so the connection
        // can outlive this screen.
        SocketClient socketClient = SocketClient.getInstance(getApplicationContext());

        wsListener = new SocketListener() {

            @Override
            public void onOpen(Response response) {
                Log.d("@@@", "WsManager-----onOpen");

                // On open, the client announces itself with an enter operation that carries the
                // meeting code and the logged-in user account.
                MeetingSocketModel meetingSocketModel = new MeetingSocketModel();
                meetingSocketModel.setOperate("enter");
                meetingSocketModel.setMeetingCode(mFlowEnterBean.meetingCode);
                meetingSocketModel.setUserCode(UserPreferences.getUser_account());
                socketClient.sendMessage(meetingSocketModel, "kirintor");
            }

            @Override
            public void onMessage(String meetingSocketModelJsonStr) {
                Log.d("@@@", "WsManager-----onMessage");
                // The JSON text is parsed into the socket model, and a message that parses to null
                // is dropped.
                final MeetingSocketModel model = JSONObject.parseObject(meetingSocketModelJsonStr, MeetingSocketModel.class);
                if (model == null) {
                    return;
                }
                //同会议推送处理
                if (!getPresenter().getFlowEnterBean().meetingCode.equals(model.getMeetingCode())) {
                    return;
                }
                //收到关闭会议
                if ("close".equals(model.getOperate())) {
                    ToastHelper.showToast("会议已结束或暂退会议，无法进入会议");
                    //停止连接
                    socketClient.stopConnect();
                    Bundle bundle = new Bundle();
                    bundle.putString("meetingCode", mFlowEnterBean.meetingCode);
                    ActivityRouter.open(mContext, "zaldevexCustomer://zrMeetingModule/MeetingActivityHousekeepMeetingMain2Activity", bundle);
                    ActivityUtils.finishAllMeetingActivity(getApplication());
                } else {
                    //主持人暂时退出会议
                    if ("Drop_Out".equals(model.getMeetingStatus())) {
                        ActivityTracker tracker = ActivityTracker.getInstance();
                        if (tracker == null || tracker.getCurrentActivity() == null ||
                                !(tracker.getCurrentActivity().getLocalClassName().contains("MeetingManageStartActivity") ||
                                        tracker.getCurrentActivity().getLocalClassName().contains("MeetingActivityHousekeepMeetingMain2Activity"))) {
                            ToastUtils2.showToast("主持人暂时退出会议");
                        } else {
                            socketClient.stopConnect();
                            ToastUtils2.showToast("因主持人暂时退出会议，您无法进入同屏页面");
                        }
                        return;
                    }
                    //会议结束
                    else if ("Meeting_Finish".equals(model.getMeetingStatus())) {
                        ActivityUtils.backToMeeting(getApplication());
                        return;
                    }

                }
                // Only a message with a non-empty route navigates anywhere.
                if (!TextUtils.isEmpty(model.getRouters())) {
                    ActivityTracker tracker = ActivityTracker.getInstance();
                    //若在当前页面，则不跳转
                    if (tracker != null && tracker.getCurrentActivity() != null &&
                            model.getRouters().contains(tracker.getCurrentActivity().getLocalClassName())) {
                        return;
                    }
                    //判断是否要关闭当前页面
                    if (model.isFinishActivity()) {
                        ActivityUtils.finishAllMeetingActivity(getApplication());
                    }
                    //判断是router还是web
                    if (model.getRouters().startsWith("http")) {
                        Bundle bundle = new Bundle();
                        String param;
                        String routers = model.getRouters();
                        if (routers.contains("?")) {
                            param = routers + "&token=" + UserPreferences.getAppToken();
                        } else {
                            param = routers + "?token=" + UserPreferences.getAppToken();
                        }
                        //添加userCode
                        if (!param.contains("userCode")) {
                            param = param + "&userCode=" + UserPreferences.getUser_account();
                        }
                        bundle.putString("url", param);
                        // Opened for a result with request code 1000, the same code the native
                        // route below uses.
                        ActivityRouter.openForResult(getViewContext(), "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle, 1000);
                    } else {
                        //添加默认为同步跳转参数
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
                            public void error(Context context, Uri uri, Throwable e) {


                            }

                            @Override
                            public void notFound(Context context, Uri uri) {
                                String param = model.getRouters().substring(model.getRouters().indexOf("?"));
                                ActivityRouter.open(mContext, "zaldevexCustomer://zrMeetingModule/MeetingNoRouterActivity" + param);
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
        // Connects only when no connection is open, so a repeat call keeps the existing connection
        // and its earlier listener. The heartbeat tick is passed one lower than the server's
        // value, for example 30 becomes 29.
        if (!socketClient.isWsConnected()) {
            socketClient.initWebSocket(socketTokenBean.getWsAddress(), socketTokenBean.getToken(),
                    socketTokenBean.getHeartBeatTick() - 1);
            socketClient.setWsStatusListener(wsListener);
            socketClient.startConnect();
        }

    }

    /**
     * Lets the presenter field be set from outside so that getPresenter and the casts in onClick
     * use that instance.
     */
    public void setPresenter(SignContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Turns false once the activity is finishing, and guards the dialog and the late location
        // callbacks.
        return !isFinishing();
    }

    @Override
    public void onClick(View v) {
        // Reports the click to both analytics SDKs: VdsAgent before dispatch and SensorsData after
        // it.
        VdsAgent.onClick(this, v);
        int vId = v.getId();
        if (vId == R.id.back_img) {
            finish();
        } else if (vId == R.id.iv_start_btn && ((SignContract.Presenter) presenter).getFlowEnterBean() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "签到成功");
            bundle.putString("meetingCode", ((SignContract.Presenter) presenter).getFlowEnterBean().meetingCode);
            if ("attendee".equals(((SignContract.Presenter) presenter).getFlowEnterBean().meetingRole)) {
                ActivityRouter.open(mContext, "zaldevexCustomer://zrMeetingModule/MeetingManageStartActivity", bundle);
            } else if ("bystander".equals(((SignContract.Presenter) presenter).getFlowEnterBean().meetingRole)) {
                ((SignContract.Presenter) presenter).LinkedSocket();
            }
        } else if (vId == R.id.tv_location_text) {
            showLocationDialog();
        } else if (vId == R.id.tv_location) {
            onLocationActionClick();
        } else if (vId == R.id.tv_btn) {
            handleMeetingStatus();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void handleMeetingStatus() {
        // Status 1 or 2 triggers the presenter's laterSign, status 3 or 4 joins the socket, and
        // any other value ignores the tap.
        int status = ((SignContract.Presenter) presenter).getMeetingStatus();
        if (status == 2 || status == 1) {
            getPresenter().laterSign();
        } else if (status == 3 || status == 4) {
            ((SignContract.Presenter) presenter).LinkedSocket();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen with location permission marked missing retries the request,
        // which catches a permission granted in system settings.
        if (locationHelper.noPermission()) {
            requestLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        locationDialog = null;
    }

    /**
     * The status text is disabled so tapping it cannot open the POI dialog while GPS is off. Only
     * the action button stays active and leads toward settings.
     */
    private void showGpsClosed() {
        locationStatusText.setText("定位服务已关闭");
        locationActionButton.setText("前往设置");
        locationHelper.setLocationStatus(-2);
        locationActionButton.setEnabled(true);
        locationStatusText.setEnabled(false);
    }

    /**
     * Records status -1, which makes the action button send the user to the app permission page.
     */
    private void showPermissionDenied() {
        locationStatusText.setText("定位权限已关闭");
        locationActionButton.setText("前往设置");
        locationHelper.setLocationStatus(-1);
        locationActionButton.setEnabled(true);
        locationStatusText.setEnabled(false);
    }

    /**
     * Records status 0, and the action button then simply asks for the location again.
     */
    private void showLocationFailed() {
        locationStatusText.setText("获取定位失败");
        locationActionButton.setText("重新定位");
        locationHelper.setLocationStatus(0);
        locationActionButton.setEnabled(true);
        locationStatusText.setEnabled(false);
    }

    /**
     * Both views are disabled while a request is pending, so no second request can start. The
     * status code is left unchanged.
     */
    private void showLocating() {
        locationStatusText.setText("正在获取定位...");
        locationActionButton.setText("刷新定位");
        locationActionButton.setEnabled(false);
        locationStatusText.setEnabled(false);
    }

    /**
     * The presenter gets the chosen POI's name together with the coordinates of the cached
     * location data, not coordinates taken from the POI. Status 1 and the enabled controls are set
     * even when either value is null.
     */
    private void applyLocation(LocationBean.Poi location) {
        LocationBean cached = locationHelper.getLocationBean();
        if (location != null && cached != null) {
            ((SignContract.Presenter) presenter).setAddress(location.name, cached.latitude, cached.longitude);
            locationStatusText.setText(location.name);
        }
        locationActionButton.setText("重新定位");
        locationHelper.setLocationStatus(1);
        locationActionButton.setEnabled(true);
        locationStatusText.setEnabled(true);
    }

    /**
     * Does nothing after finishing. Otherwise it builds the dialog once and shows it only when the
     * helper holds at least one POI; with none, it logs and shows nothing.
     */
    private void showLocationDialog() {
        if (!isActive()) {
            return;
        }
        if (locationDialog == null) {
            locationDialog = new LocationDialog(this);
            locationDialog.setListener(new LocationDialog.LocationSelectListener() {
                @Override
                public void onChooseLocation(int index) {
                    // Picking a row only stores the index; confirmLocation reads the POI back
                    // through getCurrLocationInfo.
                    locationHelper.selectLocationIdx(index);
                }

                @Override
                public void confirmLocation() {
                    LocationBean.Poi poi = locationHelper.getCurrLocationInfo();
                    if (poi != null) {
                        applyLocation(poi);
                    } else {
                        showLocationFailed();
                    }
                }
            });
        }
        if (!locationDialog.isShowing()) {
            LocationBean locationBean = locationHelper.getLocationBean();
            if (locationBean != null && locationBean.poi != null && locationBean.poi.size() > 0) {
                locationDialog.setData(locationBean);
                locationDialog.show();
            } else {
                LogUtil2.e("MeetingActivityHousekeepMeetingMain2Activity", "获取定位数据失败");
            }
        }
    }

    private void requestLocation() {
        // With GPS off, the system GPS page is opened with request code 13, and onActivityResult
        // runs this method again when the user returns.
        if (!GpsUtils.isGpsOPen(this)) {
            GpsUtils.showOpenGps(this, 13);
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            // Permission request code 11 is answered in onRequestPermissionsResult, which either
            // starts locating or shows the denied state.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    11);
        } else {
            startLocating();
        }
    }

    private void onLocationActionClick() {
        // With GPS off, the first tap only shows the GPS-closed state. A later tap, once the
        // helper reports GPS closed, opens the GPS settings.
        if (!GpsUtils.isGpsOPen(this)) {
            if (locationHelper.gpsClosed()) {
                GpsUtils.showOpenGps(this, 13);
            } else {
                showGpsClosed();
            }
            return;
        }
        if (locationHelper.noPermission()) {
            ToastHelper.showToast("未开启定位权限,请手动开启权限");
            // Opening the permission page may throw on some devices, so any exception is caught
            // and printed rather than crashing the click.
            try {
                GpsUtils.gotoPermission(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            requestLocation();
        }
    }

    private void startLocating() {
        showLocating();
        // The spinner state shows at once, and the actual lookup runs 400 ms later on the UI
        // thread via the decor view.
        getWindow().getDecorView().postDelayed(this::fetchLocation, 400);
    }

    private void fetchLocation() {
        // The helper reports back through onLocationResult with a POI, or with null when the
        // lookup fails.
        locationHelper.getLocation(this::onLocationResult, getApplicationContext());
    }

    private void onLocationResult(LocationBean.Poi poi) {
        // Results that arrive after the activity started finishing are dropped before they touch
        // any views.
        if (!isActive()) {
            return;
        }
        if (poi != null) {
            applyLocation(poi);
        } else {
            showLocationFailed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 11) {
            // An empty result array, which happens when the request is cancelled, counts as a
            // denial.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showPermissionDenied();
            } else {
                startLocating();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 12 reloads the meeting data and code 13 retries location; the result code
        // is not checked for either.
        if (requestCode == 12) {
            getPresenter().getData();
        } else if (requestCode == 13) {
            requestLocation();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.meeting_activity_housekeep_meeting_main2_layout;
    }

    @Override
    public EchoItem getDragSuspensionWindowBean() {
        int payCode = 0;
      // The echo item's code follows the scene code prefix: morning gives 19, evening gives 20,
      // and anything else, including an empty scene, gives 21.
      if ((PreferenceHelper.getString(this, "meeting_sceneCode", "")).startsWith("morning")){
          payCode=19;
      }else if ((PreferenceHelper.getString(this, "meeting_sceneCode", "")).startsWith("evening")){
          payCode=20;
      }else {
          payCode=21;
      }
       return new EchoItem(payCode,"4","会议启动-经理");
    }

    @Override
    public Context getViewContext() {
        return this;
    }
    @Override
    public boolean isCustomerShowDragView() {
        // Always asks the base screen to show the draggable floating view.
        return true;
    }
}
