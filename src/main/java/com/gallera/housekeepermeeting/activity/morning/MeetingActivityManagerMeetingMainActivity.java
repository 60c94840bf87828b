/*
 * Morning-meeting home screen for a manager: it shows the date, a banner, totals and team photos,
 * drives the start/continue/review button, tracks the device location and uploads a group photo.
 * The presenter is asked to load data in initData and on pull-to-refresh, and it calls back
 * through the View2 methods: fillLayoutData, fillTeamData, one of the four meeting-state methods,
 * countDown and gotoNext. Location runs checkLocationPermission, then startLocating,
 * requestLocation and onLocationResult, and each label state records a status code in meetingData.
 * meetingData later supplies the request that starts the meeting. startTime and audioStatus are
 * set by fillLayoutData and read by the countdown text and the start request, so that data must
 * load first.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.ClickUtils;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.adapter.PicWithTeamAdapter;
import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.MeetingHomeBaseActivity;
import com.gallera.housekeepermeeting.dialog.LocationDialog;
import com.gallera.housekeepermeeting.model.FlowEnterBean;
import com.gallera.housekeepermeeting.model.FlowInitBean;
import com.gallera.housekeepermeeting.model.FlowInitRequestBean;
import com.gallera.housekeepermeeting.model.LocationBean;
import com.gallera.housekeepermeeting.model.StartInitBean;
import com.gallera.housekeepermeeting.ui.SwipeScrollViewDataLayout;
import com.zaldevex.housekeeperstock.utils.GpsUtils;
import com.gallera.housekeepermeeting.util.LocationHelper;
import com.gallera.housekeepermeeting.util.SpacesItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MeetingActivityManagerMeetingMainActivity extends MeetingHomeBaseActivity
        implements View.OnClickListener, MeetingMainContract.View2 {

    private TextView hintText;
    private TextView dateText;
    private ImageView bannerImage;
    private TextView bannerTitleText;
    private TextView bannerSubtitleText;
    private TextView todayTotalText;
    private TextView myTotalText;
    private SwipeScrollViewDataLayout swipeLayout;
    private View progressContainer;
    private TextView meetingStateText;
    private TextView countDownText;
    private ImageView backButton;
    private TextView locationStatusText;
    private TextView locationActionText;
    private ImageView startButton;
    private String startTime;
    private PicWithTeamAdapter teamAdapter;
    private RecyclerView teamRecyclerView;
    private TextView titleView;
    private ImageView rightIcon;
    private TextView rightText;
    private LocationDialog locationDialog;
    /**
     * Shared scratch buffer for the countdown and overdue messages; each writer clears it with
     * setLength(0) before appending.
     */
    private final StringBuilder messageBuilder = new StringBuilder();
    /**
     * Null until fillLayoutData runs; when non-null it is copied into the start request in
     * onStartClick.
     */
    private String audioStatus;//录音状态

    /**
     * 定位
     */
    private final LocationHelper meetingData = new LocationHelper();
    /**
     * Card heights in pixels, converted from 217dp and 256dp in initData; setCardExpanded picks
     * one of them for the progress card.
     */
    private int collapsedHeight;
    private int expandedHeight;

    private RelativeLayout firstGuideLayout;

    @Override
    protected BasePresenter2 createPresenter() {
        return getPresenter();
    }

    /**
     * Returns the stored presenter cast to the contract type, or a new MeetingMainPresenter2 bound
     * to this view when none is stored yet.
     */
    protected MeetingMainContract.Presenter getPresenter() {
        return presenter == null ? new MeetingMainPresenter2(this) : (MeetingMainContract.Presenter) presenter;
    }

    @Override
    protected void initData() {
        // Heights are computed before the data request so the state callbacks, which resize the
        // card, have valid values.
        collapsedHeight = DensityUtils.dip2px(this, 217f);
        expandedHeight = DensityUtils.dip2px(this, 256f);
        // Loading data and starting location run independently; the same pair is repeated on
        // pull-to-refresh.
        getPresenter().getData();
        checkLocationPermission();
    }

    @Override
    protected void initView() {
        backButton = (ImageView) findViewById(R.id.left_arrow);
        titleView = (TextView) findViewById(R.id.simple_title);
        rightIcon = (ImageView) findViewById(R.id.btn_right_crouton);
        rightText = (TextView) findViewById(R.id.btn_right_text);


        backButton.setImageResource(R.drawable.meeting_activity_hot_house_activity_drawable);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);
        rightText.setVisibility(View.GONE);

        firstGuideLayout = (RelativeLayout) findViewById(R.id.rl_meeting_guide);
        // The guide overlay appears only while the first-time flag is set; dismissGuide clears the
        // flag so it is not shown on later visits.
        if (UserPreferences.isMeetingFirst()) {
            firstGuideLayout.setVisibility(View.VISIBLE);
        } else
            firstGuideLayout.setVisibility(View.GONE);

        setTitle("晨会");

        dateText = (TextView) findViewById(R.id.tv_date);
        bannerImage = (ImageView) findViewById(R.id.iv_banner);
        bannerTitleText = (TextView) findViewById(R.id.tv_banner_title);
        bannerSubtitleText = (TextView) findViewById(R.id.tv_subtitle);
        todayTotalText = (TextView) findViewById(R.id.tv_today_total);
        myTotalText = (TextView) findViewById(R.id.tv_my_total);
        progressContainer = findViewById(R.id.rl_process);
        locationStatusText = (TextView) findViewById(R.id.tv_location);
        locationActionText = (TextView) findViewById(R.id.tv_reset_location);
        startButton = (ImageView) findViewById(R.id.iv_start_meeting);
        meetingStateText = (TextView) findViewById(R.id.tv_state);
        countDownText = (TextView) findViewById(R.id.tv_count_down);
        swipeLayout = (SwipeScrollViewDataLayout) findViewById(R.id.swipe_container);
        hintText = (TextView) findViewById(R.id.tv_upload_photo_hint);

        firstGuideLayout.setOnClickListener(this);
        locationStatusText.setOnClickListener(this);
        locationActionText.setOnClickListener(this);
        startButton.setOnClickListener(this);
        teamRecyclerView = (RecyclerView) findViewById(R.id.rv_team_list);
        findViewById(R.id.tv_upload_photo).setOnClickListener(this);

        // Refresh reloads presenter data and restarts the location check, so a user can recover
        // from a failed location by pulling down.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().getData();
                checkLocationPermission();
            }
        });
        // Only pull-to-refresh is used; load-more is turned off because the team list is filled in
        // one call.
        swipeLayout.setCanLoadMore(false);
        teamRecyclerView.addItemDecoration(new SpacesItemDecoration(this.getResources().getDimensionPixelSize(R.dimen.ch_27), this.getResources().getDimensionPixelSize(R.dimen.ch_8)));
        teamAdapter = new PicWithTeamAdapter(this);
        teamRecyclerView.setAdapter(teamAdapter);
        initTypeface();
    }

    private void initTypeface() {
        // Loads the font from assets and applies it to the date and the two total counters only.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "DINAlternateBold.ttf");
        dateText.setTypeface(typeface);
        todayTotalText.setTypeface(typeface);
        myTotalText.setTypeface(typeface);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_zr_manager_meeting_first_v5;
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    @Override
    public void setTitle(String halfTitle) {
        titleView.setText(halfTitle);

    }

    /**
     * true gives the card collapsedHeight (217dp) and hides the countdown line; false gives it
     * expandedHeight (256dp) and shows the countdown. Only the height on the existing LayoutParams
     * object is changed.
     */
    private void setCardExpanded(boolean expand) {
        ViewGroup.LayoutParams params = progressContainer.getLayoutParams();
        if (expand) {
            params.height = collapsedHeight;
            countDownText.setVisibility(View.GONE);
        } else {
            params.height = expandedHeight;
            countDownText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void missedMeeting() {
        setCardExpanded(true);
        meetingStateText.setText("错过晨会");
        startButton.setEnabled(false);
    }

    @Override
    public void meetingComing(boolean overdue) {
        setCardExpanded(false);
        meetingStateText.setText("启动晨会");
        startButton.setEnabled(true);
        if (overdue) {
            messageBuilder.setLength(0);
            messageBuilder.append("已超过").append(startTime).append("啦，请尽快开始会议");
            countDownText.setText(messageBuilder.toString());
            countDownText.setTextColor(getResources().getColor(R.color.housankeeper_color_ff6666));
        } else {
            countDownText.setTextColor(getResources().getColor(R.color.housankeeper_color_above_secondary));
        }
    }

    @Override
    public void meetingContinue() {
        setCardExpanded(true);
        meetingStateText.setText("继续晨会");
        startButton.setEnabled(true);
    }

    @Override
    public void meetingLookBack() {
        setCardExpanded(true);
        meetingStateText.setText("回顾晨会");
        startButton.setEnabled(true);
    }

    @Override
    public void countDown(String countDownString) {
        messageBuilder.setLength(0);
        messageBuilder.append("距").append(startTime).append("还有").append(countDownString);
        countDownText.setText(messageBuilder.toString());
    }

    @Override
    public void fillLayoutData(StartInitBean startInitBean, String date) {
        dateText.setText(date);
        // audioStatus follows the latest loaded audioSwitch: "activated" when on, cleared when
        // off.
        if (startInitBean != null) {
            audioStatus = startInitBean.audioSwitch ? "activated" : null;
        }
        if (startInitBean != null) {
            startTime = startInitBean.startTime;
            StartInitBean.BannerBean banner = startInitBean.banner;
            if (banner != null) {
                // The error drawable is used when the banner image fails to load.
                Glide.with(this).load(banner.img).error(R.drawable.meeting_activity_manager_meeting_main_activity_drawable).into(bannerImage);
                bannerTitleText.setText(banner.title);
                bannerSubtitleText.setText(banner.sub_title);
            }
            // Counts are ints, and concatenating them with an empty string turns them into text
            // for setText.
            todayTotalText.setText("" + startInitBean.todayTotal);
            myTotalText.setText("" + startInitBean.myTotal);
        }
    }

    @Override
    public void fillTeamData(List<StartInitBean.PhotoListBean> beans) {
        teamAdapter.setData(beans);
    }

    @Override
    public void hidenProgressDialog() {
        if (isActive()) {
            LoadingDialogFragment.myDismiss();
        }
    }

    @Override
    public void gotoNext(FlowInitBean flowInitBean, FlowEnterBean enterBean) {
        String route = null;
        Bundle bundle = new Bundle();
        if (flowInitBean != null) {
            route = flowInitBean.stepRoute;
            bundle.putString("meetingCode", flowInitBean.meetingCode);
            bundle.putString("meetingConfigCode", null);
            bundle.putString("stepCode", flowInitBean.stepCode);
            bundle.putString("stepStatus", flowInitBean.stepStatus);
            bundle.putString("title", flowInitBean.stepName);
            // Passed as a boolean here, while onStartClick passes meetingStatus as the server's
            // string.
            bundle.putBoolean("meetingStatus", getPresenter().isMeetingComplete());
        }
        if (enterBean != null) {
            bundle.putString("meetingRole", enterBean.meetingRole);
        }
        ActivityRouter.open(mContext, route, bundle);
        finish();
    }

    @Override
    public void setRefresh(boolean refresh) {
        swipeLayout.setRefreshing(refresh);
    }

    public void setPresenter(MeetingMainContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        return !this.isFinishing();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int id = view.getId();
        if (id == R.id.left_arrow) {
            finish();
        } else if (id == R.id.tv_location) {
            showLocationDialog();
        } else if (id == R.id.tv_reset_location) {
            onLocationButtonClick();
        } else if (id == R.id.iv_start_meeting) {
            if (ClickUtils.isFastDoubleClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            onStartClick();
        } else if (id == R.id.tv_upload_photo) {
            // The presenter decides whether today's photo can still be uploaded; if not, a toast
            // says one group photo a day is enough.
            if (getPresenter().verifyUpload()) {
                checkCameraPermission();
            } else
                ToastHelper.showToast("每天上传一张合影就够啦");
        } else if (id == R.id.rl_meeting_guide) {
            dismissGuide();
        }
    }

    /**
     * 消除用户指南
     */
    private void dismissGuide() {
        firstGuideLayout.setVisibility(View.GONE);
        UserPreferences.putMeetingFirst(false);
    }

    /**
     * Continue path: when the presenter reports an in-progress meeting, this opens its current
     * step directly and finishes. It returns silently if the enter data or current step is
     * missing. Other path: it checks the earliest start time, records an analytics event labelled
     * review or start, then asks the presenter to start the meeting with location data.
     */
    private void onStartClick() {
        if (getPresenter().isMeetingStatusContinue()) {
            FlowEnterBean flowEnterBean = getPresenter().getFlowEnterBean();
            if (flowEnterBean == null || flowEnterBean.currentStep == null)
                return;
            Bundle bundle = new Bundle();
            bundle.putString("meetingCode", flowEnterBean.meetingCode);
            bundle.putString("meetingRole", flowEnterBean.meetingRole);
            bundle.putString("stepCode", flowEnterBean.currentStep.stepCode);
            bundle.putString("stepStatus", flowEnterBean.currentStep.stepStatus);
            bundle.putString("title", flowEnterBean.currentStep.stepName);
            // Position of the current step in the steps list, or -1 when it is not found.
            bundle.putInt("position", findCurrentStepIndex(flowEnterBean));
            bundle.putBoolean("isLast", flowEnterBean.currentStep.last);
            bundle.putString("meetingStatus", flowEnterBean.meetingStatus);
            bundle.putInt("meetingDurationSecond", flowEnterBean.currentStep.meetingDurationSecond);
            bundle.putInt("stepDurationSecond", flowEnterBean.currentStep.stepDurationSecond);
            ActivityRouter.open(this, flowEnterBean.currentStep.stepRoute, bundle);
            try {
                JSONObject properties = new JSONObject();
                properties.put("begin_type", "继续晨会");
                properties.put("time", DateUtils.formatSecondTime(System.currentTimeMillis()));
                TrackManager.trackEvent("meetingManagerClickBegin", properties);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            finish();
        } else {
            if (!getPresenter().overEarliestStartTime()) {
                ToastHelper.showToast("请8点后开始晨会");
                return;
            }
            // Reads the presenter field directly rather than through getPresenter(), so it relies
            // on the presenter having been created earlier.
            if (((MeetingMainContract.Presenter) presenter).isMeetingComplete()) {
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("begin_type", "回顾晨会");
                    properties.put("time", DateUtils.formatSecondTime(System.currentTimeMillis()));
                    TrackManager.trackEvent("meetingManagerClickBegin", properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("begin_type", "启动晨会");
                    properties.put("time", DateUtils.formatSecondTime(System.currentTimeMillis()));
                    TrackManager.trackEvent("meetingManagerClickBegin", properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The request comes from the location helper, so it carries whatever location state
            // was last recorded.
            FlowInitRequestBean flowInitRequestBean = meetingData.getFlowInitRequestBean();
            // Only a switched-on audio flag overrides the request; when audio is off the request
            // keeps its own audioStatus value.
            if(audioStatus!=null){
                flowInitRequestBean.audioStatus=audioStatus;
            }
            getPresenter().startMeeting(flowInitRequestBean);
        }
    }

    /**
     * Linear search by stepCode; TextUtils.equals treats two nulls as equal and never throws on
     * null. Example: steps A, B, C with current step B gives 1. A null response, list or current
     * step gives -1.
     */
    private int findCurrentStepIndex(FlowEnterBean response) {
        int index = -1;
        if (response == null || response.steps == null || response.currentStep == null)
            return index;
        String currentStep = response.currentStep.stepCode;
        for (int i = 0; i < response.steps.size(); i++) {
            if (TextUtils.equals(response.steps.get(i).stepCode, currentStep)) {
                index = i;
                break;
            }
        }
        return index;
    }

    private void checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 10 is the same value as the 0x0A case in onRequestPermissionsResult,
            // which opens the camera once permission is granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 10);
        } else {
            openCamera();
        }
    }

    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(android.os.Environment.getExternalStorageDirectory(), "temp.jpg");
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, "com.zaldevex.android.manager.activity.fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, 0x0A);
    }

    /**
     * The dialog is created once and reused. The listener stores the chosen index in meetingData,
     * and confirm shows the helper's current POI name or the failed state. The dialog opens only
     * when at least one POI is loaded; otherwise an error is logged.
     */
    private void showLocationDialog() {
        if (!isActive())
            return;
        if (locationDialog == null) {
            locationDialog = new LocationDialog(this);
            locationDialog.setListener(new LocationDialog.LocationSelectListener() {
                @Override
                public void onChooseLocation(int which) {
                    meetingData.selectLocationIdx(which);
                }

                @Override
                public void confirmLocation() {
                    LocationBean.Poi poi = meetingData.getCurrLocationInfo();
                    if (poi != null) {
                        showLocation(poi.name);
                    } else {
                        showLocationFailed();
                    }
                }
            });
        }
        if (!locationDialog.isShowing()) {
            LocationBean data = meetingData.getLocationBean();
            if (data != null && data.poi != null && data.poi.size() > 0) {
                locationDialog.setData(data);
                locationDialog.show();
            } else
                LogUtil2.e("MeetingActivityManagerMeetingMainActivity", "获取定位数据失败");
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (meetingData.noPermission())
            checkLocationPermission();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a showing dialog before the activity goes away and drops the reference.
        if (locationDialog != null) {
            if (locationDialog.isShowing())
                locationDialog.dismiss();
            locationDialog = null;
        }
    }

    /**
     * Each label state below records a status code in meetingData: -2 GPS off, -1 permission
     * denied, 0 failed, 1 located. The enabled flags decide which label can be tapped.
     */
    private void showGpsClosedState() {
        locationStatusText.setText("定位服务已关闭");
        locationActionText.setText("前往设置");
        meetingData.setLocationStatus(-2);
        locationActionText.setEnabled(true);
        locationStatusText.setEnabled(false);
    }

    private void showPermissionDeniedState() {
        locationStatusText.setText("定位权限已关闭");
        locationActionText.setText("前往设置");
        meetingData.setLocationStatus(-1);
        locationActionText.setEnabled(true);
        locationStatusText.setEnabled(false);
    }

    private void showLocationFailed() {
        locationStatusText.setText("获取定位失败");
        locationActionText.setText("重新定位");
        meetingData.setLocationStatus(0);
        locationActionText.setEnabled(true);
        locationStatusText.setEnabled(false);
    }

    /**
     * Transitional state: it records no status code and disables both labels until a result
     * arrives.
     */
    private void showLocating() {
        locationStatusText.setText("正在获取定位...");
        locationActionText.setText("");
        locationActionText.setEnabled(false);
        locationStatusText.setEnabled(false);
    }

    private void showLocation(String poi) {
        locationStatusText.setText(poi);
        locationActionText.setText("重新定位");
        meetingData.setLocationStatus(1);
        locationActionText.setEnabled(true);
        locationStatusText.setEnabled(true);
    }

    /**
     * With GPS off, the system GPS prompt opens with request 13 when meetingData.gpsClosed() is
     * true; otherwise only the GPS-off label is shown. With GPS on, missing permission sends the
     * user to the permission settings page, and granted permission restarts locating.
     */
    private void onLocationButtonClick() {
        if (!GpsUtils.isGpsOPen(this)) {
            if (meetingData.gpsClosed()) {
                GpsUtils.showOpenGps(this, 13);
            } else {
                showGpsClosedState();
            }
        } else {
            if (meetingData.noPermission()) {
                ToastHelper.showToast("未开启定位权限,请手动开启权限");
                try {
                    GpsUtils.gotoPermission(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                checkLocationPermission();
            }
        }
    }

    /**
     * GPS is checked before permission. A missing fine-location permission triggers request 11,
     * handled in onRequestPermissionsResult; a granted one starts locating at once.
     */
    private void checkLocationPermission() {
        if (GpsUtils.isGpsOPen(this)) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 11);
            } else {
                startLocating();
            }
        } else {
            showGpsClosedState();
        }

    }

    private void startLocating() {
        showLocating();
        MeetingActivityManagerMeetingMainActivity activity = this;
        // The request runs 400 ms after the "locating" label is shown, posted on the decor view so
        // it runs on the UI thread.
        getWindow().getDecorView().postDelayed(() -> activity.requestLocation(), 400);
    }

    private void requestLocation() {
        MeetingActivityManagerMeetingMainActivity activity = this;
        meetingData.getLocation((poi) -> activity.onLocationResult(poi), getApplicationContext());
    }

    /**
     * The callback may arrive after the screen starts finishing, so results are dropped then; a
     * null POI is treated as failure.
     */
    private void onLocationResult(LocationBean.Poi poi) {
        if (!isActive())
            return;
        if (poi != null) {
            showLocation(poi.name);
        } else {
            showLocationFailed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0x0A is the camera request (value 10) and code 11 is fine location. An empty
        // grantResults array, as after a cancelled request, counts as denied.
        switch (requestCode) {
            case 0x0A: {
                if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else {
                    ToastHelper.showToast("相机权限已关闭");
                }
            }
            break;
            case 11:
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showPermissionDeniedState();
                } else {
                    startLocating();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0x0A is the camera capture, uploaded from the same temp.jpg path openCamera used, with a
        // loading dialog that hidenProgressDialog closes. 13 is the return from the GPS prompt,
        // after which location is checked again.
        switch (requestCode) {
            case 0x0A: {
                if (resultCode == Activity.RESULT_OK) {
                    String path = Environment.getExternalStorageDirectory() + "/" + "temp.jpg";
                    LoadingDialogFragment.showDialog(this);
                    getPresenter().uploadPhoto(path);
                }
                break;
            }
            case 13:
                checkLocationPermission();
                break;
        }
    }



    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (firstGuideLayout.getVisibility() == View.GONE) {
            return super.dispatchTouchEvent(ev);
        } else {
            return firstGuideLayout.dispatchTouchEvent(ev);
        }

    }
}
