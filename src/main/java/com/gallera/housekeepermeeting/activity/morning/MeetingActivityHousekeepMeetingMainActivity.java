/*
 * Morning meeting home screen: it binds the views, asks the presenter for the screen data, and
 * implements MorningMeetingContract.View2 so the presenter can fill the header, banner and totals
 * and set the sign-in, daily question, home-write and plan buttons. A location flow runs alongside
 * the data load. It checks that GPS is on, then the fine-location permission, shows a locating
 * state, and fetches a position after a short delay. The result either stores a picked place,
 * whose name and coordinates go to the presenter, or shows a failure. Sign-in opens a scan screen
 * whose result goes to the presenter. The daily question and home-write pages are opened with
 * request code 12, so coming back from them reloads the data, while request code 13 comes back
 * from the GPS prompt and restarts the location flow.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.MeetingHomeBaseActivity;
import com.gallera.housekeepermeeting.dialog.LocationDialog;
import com.gallera.housekeepermeeting.model.LocationBean;
import com.gallera.housekeepermeeting.model.StartInitBean;
import com.gallera.housekeepermeeting.model.TokenModel;
import com.gallera.housekeepermeeting.ui.SwipeScrollViewDataLayout;
import com.zaldevex.housekeeperstock.utils.GpsUtils;
import com.gallera.housekeepermeeting.util.LocationHelper;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 晨会
 *
 */
public class MeetingActivityHousekeepMeetingMainActivity  extends MeetingHomeBaseActivity implements View.OnClickListener,
        MorningMeetingContract.View2 {

    /**
     * Request code for the scan screen opened by handleSignClick. onActivityResult matches it and
     * passes the scan's "result" extra to signDo. It is static and not final, so every instance
     * shares it.
     */
    private static int scanRequestCode = 1106;
    private ImageView backButton, headerIcon;
    private TextView titleView, headerText, bannerTitle, bannerSubTitle;
    private TextView todayTotalText, myTotalText, hiddenLabel;
    private TextView locationText, locationActionText;
    private TextView signButton, signTip, quesTotalText, questionButton;
    private TextView homeWriteTotalText, homeWriteButton, targetButton;
    private ImageView bannerImage;

    private SwipeScrollViewDataLayout refreshLayout;

    private LocationDialog locationDialog;

    /**
     * Created once per activity. The location code reads the located LocationBean, the selected
     * place and the status codes written by the show* methods from this object.
     */
    private final LocationHelper locationHelper = new LocationHelper();
    @Override
    protected BasePresenter2 createPresenter() {
        // Delegates to getPresenter, so creating and looking up the presenter follow the same
        // rule.
        return this.getPresenter();
    }
    protected MorningMeetingContract.Presenter getPresenter() {
        // While the presenter field is null, each call builds a new MorningMeetingPresenter bound
        // to this view and does not keep it. Once the field is set, for example by setPresenter,
        // that stored instance is returned.
        return (MorningMeetingContract.Presenter) (this.presenter == null ? new MorningMeetingPresenter(this) : this.presenter);
    }

    @Override
    protected void initData() {
        // Loads the screen data and, independently, starts the GPS, permission and location
        // sequence.
        getPresenter().getData();
        requestLocationPermission();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.haoujb_activity_meeting_main;
    }

    @Override
    protected void initView() {
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        headerIcon = findViewById(R.id.iv_header_icon);
        hiddenLabel = findViewById(R.id.hidden_number_label);
        hiddenLabel.setVisibility(View.GONE);


        setTitle("晨会");
        hiddenLabel.setVisibility(View.GONE);

        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);

        headerText = findViewById(R.id.tv_header_text);

        bannerImage = findViewById(R.id.iv_banner_img);
        bannerTitle = findViewById(R.id.tv_banner_title);
        bannerSubTitle = findViewById(R.id.tv_banner_sub_title);

        todayTotalText = findViewById(R.id.tv_today_total);
        myTotalText = findViewById(R.id.tv_my_total);

        locationText = findViewById(R.id.tv_location);
        locationActionText = findViewById(R.id.tv_location_description);
        locationText.setOnClickListener(this);
        locationActionText.setOnClickListener(this);

        signButton = findViewById(R.id.tv_sign_button);
        signTip = findViewById(R.id.tv_sign_tip);

        quesTotalText = findViewById(R.id.tv_question_progress);
        questionButton = findViewById(R.id.tv_question_btn);

        homeWriteTotalText = findViewById(R.id.tv_family_write_tip);
        homeWriteButton = findViewById(R.id.tv_family_write_btn);

        targetButton = findViewById(R.id.tv_goto_plan);

        refreshLayout = findViewById(R.id.rl_scroll_view);


        signButton.setOnClickListener(this);
        questionButton.setOnClickListener(this);
        homeWriteButton.setOnClickListener(this);
        targetButton.setOnClickListener(this);

        // Pull-to-refresh repeats the two steps of initData, so both the screen data and the
        // location are refreshed.
        refreshLayout.setOnRefreshListener(new androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().getData();
                requestLocationPermission();
            }
        });

        refreshLayout.setCanLoadMore(false);

        TrackManager.trackEvent("meetingKeeperLoadBegin");

        applyTypeface();
    }

    private void applyTypeface() {
        // Loads the font from the assets folder and applies it to the header code and both totals,
        // so those views must already be bound.
        Typeface bold = Typeface.createFromAsset(getAssets(), "DINAlternateBold.ttf");
        headerText.setTypeface(bold);
        todayTotalText.setTypeface(bold);
        myTotalText.setTypeface(bold);
    }

    @Override
    public android.content.Intent getExtraData() {
        return this.getIntent();
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }




    @Override
    public void showUpdateDialog() {

    }

    @Override
    public void fillLayoutData(StartInitBean data, String code) {
        // The code is shown even when data is null. A null data, or a null banner, leaves the
        // other views as they were.
        headerText.setText(code);

        if (data != null) {


            if (data.banner != null) {
                // Glide loads the banner image asynchronously and shows the default drawable if
                // loading fails.
                Glide.with(this).load(data.banner.img).error(R.drawable.jiangbei_bg_default_bfss_keepers).into(bannerImage);
                bannerTitle.setText(data.banner.title);
                bannerSubTitle.setText(data.banner.sub_title);
            }

            signTip.setText(data.signTipText);

            // Appending "" turns the numbers into text, so a todayTotal of 35 shows as "35".
            todayTotalText.setText(data.todayTotal+"");
            myTotalText.setText(data.myTotal+"");

            // Builds the sentence around the count, so a quesTotal of 120 gives "全国120人已回答".
            quesTotalText.setText("全国" + data.quesTotal + "人已回答");

            homeWriteTotalText.setText("全国" + data.homeWriteTotal + "人已完成默写");


        }
    }

    @Override
    public void switchLayoutSignBtnStatus(int status) {
        String text = "去签到";
        TextView btn = signButton;
        if (status == 0) {
            setButtonDisabled(btn);
        } else if (status == 2) {
            setButtonEnabled(btn);

            text = "迟到补签";
        } else if (status == 3) {
            setButtonCompleted(btn);

            text = "已签到";
        } else if (status == 4) {
            setButtonCompleted(btn);

            text = "已补签";
        } else {
            setButtonEnabled(btn);
        }

        btn.setText(text);
    }

    @Override
    public void switchLayoutQuesStatus(int status) {
        // Only 0 and 1 change the question button, and only its text and enabled flag. Any other
        // status leaves the button as it was.
        if (status == 0) {
            questionButton.setText("去完成");

            questionButton.setEnabled(true);
        } else if (status == 1) {
            questionButton.setText("已完成");

            questionButton.setEnabled(false);
        }
    }

    @Override
    public void switchLayoutHomeWriteStatus(int status) {
        // Each status both styles the button and resizes it. Only status 3 ("错过答题时间", the longest
        // label) uses the wrap-content width with padding. Every other status uses the fixed 64dp
        // box.
        String text = "去完成";
        TextView btn = homeWriteButton;

        if (status == 1) {
            setButtonCompleted(btn);

            text = "已完成";

            applyButtonLayout(btn, true);
        } else if (status == 2) {
            setButtonDisabled(btn);

            text = "暂未开启";

            applyButtonLayout(btn, true);
        } else if (status == 3) {
            setButtonDisabled(btn);

            text = "错过答题时间";

            applyButtonLayout(btn, false);
        } else if (status == 4) {
            setButtonDisabled(btn);

            text = "无需答题";

            applyButtonLayout(btn, true);
        } else {
            setButtonEnabled(btn);

            text = "去完成";

            applyButtonLayout(btn, true);
        }

        btn.setText(text);
    }

    // isMin 为 true 时按钮固定宽度，否则宽度自适应并加内边距
    private void applyButtonLayout(TextView button,boolean isMin){
        ConstraintLayout.LayoutParams params;
        if(isMin){
            // Padding is cleared here because the padding set in the other branch stays on the
            // view. Without this, a switch from status 3 back to a fixed width would keep the
            // 12dp/4dp insets.
            params = new ConstraintLayout.LayoutParams(DensityUtils2.dp2px( 64), DensityUtils2.dp2px( 24));
            button.setPadding(0,0,0,0);
        }else {
            params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, DensityUtils2.dp2px( 24));
            button.setPadding(DensityUtils2.dp2px( 12),DensityUtils2.dp2px( 4),DensityUtils2.dp2px( 12),DensityUtils2.dp2px( 4));
        }
        // The new LayoutParams replace the ones from the XML layout. The constraints to the top,
        // bottom and right of iv_family_write_bg and the 20dp right margin must therefore be set
        // again, or the button loses its position.
        params.topToTop = R.id.iv_family_write_bg;
        params.bottomToBottom = R.id.iv_family_write_bg;
        params.rightToRight = R.id.iv_family_write_bg;
        params.rightMargin = DensityUtils2.dp2px( 20);
        button.setLayoutParams(params);
    }

    @Override
    public void setRefresh(boolean b) {
        refreshLayout.setRefreshing(b);
    }

    @Override
    public void gotoEveryDayH5(TokenModel tokenModel) {
        // A null or empty token ends the call without opening anything, but tokenModel itself must
        // not be null.
        if (TextUtils.isEmpty(tokenModel.getToken())) {
            return;
        }

        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("token", tokenModel.getToken());
        bundle.putInt("type", 1);
        bundle.putString("title", "每日一题");
        bundle.putInt("titleType", 1);
        bundle.putInt("position", 0);
        bundle.putInt("showHistory", 1);
        bundle.putString("userCode", UserPreferences.getUser_account());
        bundle.putString("cityCode", UserPreferences.getCityCode());
        bundle.putString("jobType", "");

        // Request code 12 makes onActivityResult call getData when the page returns, so the
        // question status and totals are reloaded.
        ActivityRouter.openForResult(this, "zaldevexCustomer://zrWeixiaoModule/DailyProblemH5Ac", bundle, 12);
    }

    @Override
    public void switchLayoutTarget(boolean isManage) {
        // The manage flag switches the plan button between enabled with the active background and
        // disabled with the grey shape.
        if (isManage) {
            targetButton.setEnabled(true);

            targetButton.setBackgroundResource(R.drawable.jiangbei_btn_radius_4_hybqs);
        } else {
            targetButton.setEnabled(false);

            targetButton.setBackgroundResource(R.drawable.jiangbei_shape_eeeeee_radius_10_bfss_keepers);
        }
    }




    private void setButtonDisabled(TextView button) {
        button.setEnabled(false);

        button.setTextColor(getResources().getColor(R.color.jiangbei_white));

        button.setBackgroundResource(R.drawable.jiangbei_shape_eeeeee_radius_10_bfss_keepers);
    }

    private void setButtonEnabled(TextView button) {
        button.setEnabled(true);

        button.setTextColor(getResources().getColor(R.color.jiangbei_white));

        button.setBackgroundResource(R.drawable.jiangbei_btn_radius_4_hybqs);
    }

    /**
     * Completed differs from disabled only in colour and background. Both turn the button off, so
     * neither state accepts taps.
     */
    private void setButtonCompleted(TextView button) {
        button.setEnabled(false);

        button.setTextColor(getResources().getColor(R.color.jiangbei_color_09B788));

        button.setBackgroundResource(R.drawable.jiangbei_shape_white_radius_4_main_line_color_bfss_keepers);
    }


    public void setPresenter(MorningMeetingContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Returns false once the activity is finishing. showLocationDialog and
        // handleLocationResult check it so they do not touch the UI or open a dialog after finish.
        return !this.isFinishing();
    }

    @Override
    public void onClick(View v) {
        // Each click is reported to both tracking helpers, one before the branch on the view id
        // and one after it.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_location) {
            showLocationDialog();
        } else if (id == R.id.tv_location_description) {
            onLocationButtonClick();
        } else if (id == R.id.tv_sign_button) {
            handleSignClick();
        } else if (id == R.id.tv_question_btn) {
            ((MorningMeetingContract.Presenter) presenter).getToken();
            // This click only asks the presenter for a token. The daily question page opens from
            // gotoEveryDayH5, and only when the token is not empty.
            TrackManager.trackEvent("meetingAnswerEveryday");
        } else if (id == R.id.tv_family_write_btn) {
            gotoWriteH5();
            TrackManager.trackEvent("meetingAnswerHouse");
        } else if (id == R.id.tv_goto_plan) {
            gotoHire();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void gotoHire() {
        ((MorningMeetingContract.Presenter) presenter).gotoHireToday();
    }

    public void gotoWriteH5() {
        // An exam id of -1 ends the call, so nothing opens and no result comes back.
        int examId = getPresenter().getExamId();

        if (examId == -1) {
            return;
        }

        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("empCode", UserPreferences.getUser_account());
        bundle.putInt("examId", examId);
        bundle.putString("title", "");
        bundle.putInt("titleType", 3);
        bundle.putInt("showHistory", 1);
        bundle.putBoolean("isManage", false);

        // Uses the same request code 12 as the daily question page, so returning from either page
        // reloads the screen data.
        ActivityRouter.openForResult(this, "zaldevexCustomer://zrWeixiaoModule/WriteProblemH5Ac", bundle, 12);
    }

    private void handleSignClick() {
        // When the presenter reports the late state, sign-in goes through laterSign without a
        // scan. Otherwise the scan screen opens, and its result arrives in onActivityResult.
        if (getPresenter().isSignBtnStatusLater()) {
            getPresenter().laterSign();
        } else {
            ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrToolsModule/MyScanCodeEmptyActivity", scanRequestCode);
        }
    }



    @Override
    protected void onRestart() {
        super.onRestart();

        // Runs when the user comes back to this screen, for example from the permission settings
        // opened in onLocationButtonClick. The location request is repeated only when the helper
        // reports that the permission is missing.
        if (locationHelper.noPermission()) {
            requestLocationPermission();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops the dialog that was built with this activity as its context.
        locationDialog = null;
    }
    /**
     * Each state method sets the label, the action text and, except showLocating, a status in
     * locationHelper: -2 here, -1 for a denied permission, 0 for a failure, 1 for a pick.
     * locationText is enabled only by onLocationPicked, so the place picker can be opened only
     * after a successful pick.
     */
    private void showGpsClosedState() {
        locationText.setText("定位服务已关闭");
        locationActionText.setText("前往设置");

        locationHelper.setLocationStatus(-2);

        locationActionText.setEnabled(true);
        locationText.setEnabled(false);
    }

    private void showLocationPermissionDenied() {
        locationText.setText("定位权限已关闭");
        locationActionText.setText("前往设置");

        locationHelper.setLocationStatus(-1);

        locationActionText.setEnabled(true);
        locationText.setEnabled(false);
    }

    private void showLocationFailed() {
        locationText.setText("获取定位失败");
        locationActionText.setText("重新定位");

        locationHelper.setLocationStatus(0);

        locationActionText.setEnabled(true);
        locationText.setEnabled(false);
    }

    private void showLocating() {
        locationText.setText("正在获取定位...");
        locationActionText.setText("刷新定位");

        // Both views are disabled while locating, so the user cannot start a second request before
        // handleLocationResult updates them.
        locationActionText.setEnabled(false);
        locationText.setEnabled(false);
    }

    private void onLocationPicked(LocationBean.Poi poi) {
        LocationBean locationBean = locationHelper.getLocationBean();

        // The address goes to the presenter only when both the place and the stored bean exist. It
        // uses the place's name with the bean's latitude and longitude. Even without them, the
        // labels and status 1 still switch to the picked state below.
        if (poi != null && locationBean != null) {
            ((MorningMeetingContract.Presenter) presenter).setAddress(poi.name, locationBean.latitude, locationBean.longitude);

            locationText.setText(poi.name);
        }

        locationActionText.setText("重新定位");

        locationHelper.setLocationStatus(1);

        locationActionText.setEnabled(true);
        locationText.setEnabled(true);
    }




    private void showLocationDialog() {
        if (!isActive()) {
            return;
        }

        // Built lazily once and then reused. Choosing a row forwards the index to the helper, and
        // confirming reads the current place from the helper.
        if (locationDialog == null) {
            locationDialog = new LocationDialog(this);

            locationDialog.setListener(new LocationDialog.LocationSelectListener() {
                @Override
                public void onChooseLocation(int idx) {
                    locationHelper.selectLocationIdx(idx);
                }

                @Override
                public void confirmLocation() {
                    LocationBean.Poi location = locationHelper.getCurrLocationInfo();

                    if (location != null) {
                        onLocationPicked(location);
                    } else {
                        showLocationFailed();
                    }
                }
            });
        }

        // The dialog is shown only if it is not already showing and the located bean has at least
        // one place. Otherwise only an error is logged and the user sees no change.
        if (!locationDialog.isShowing()) {
            LocationBean locationInfo = locationHelper.getLocationBean();

            boolean canShowDialog = locationInfo != null && locationInfo.poi != null && locationInfo.poi.size() > 0;

            if (canShowDialog) {
                locationDialog.setData(locationInfo);

                locationDialog.show();
            } else {
                LogUtil2.e("MeetingActivityHousekeepMeetingMainActivity", "获取定位数据失败");
            }
        }
    }




    private void requestLocationPermission() {
        // The order is GPS first, then the fine-location permission (request code 11, answered in
        // onRequestPermissionsResult), then startLocating. With GPS off, the prompt opens with
        // request code 13, and onActivityResult calls this method again when it closes.
        boolean gpsOpen = GpsUtils.isGpsOPen(this);

        if (gpsOpen) {
            boolean isGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            if (!isGranted) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 11);
            } else { //已开启定位权限，开始获取定位
                startLocating();
            }
        } else  {
            GpsUtils.showOpenGps(this, 13);
        }
    }

    private void onLocationButtonClick() {
        // With GPS off, the tap shows the closed state while gpsClosed() is false, and opens the
        // GPS prompt with request code 13 once it is true. Either way the tap stops here.
        if (!GpsUtils.isGpsOPen(this)) {
            if (locationHelper.gpsClosed()) {
                GpsUtils.showOpenGps(this, 13);
            } else {
                showGpsClosedState();
            }

            return;
        }

        if (locationHelper.noPermission()) { //如果未给定位权限抛出提示
            com.zaldevex.commonlib.utils.ToastHelper.showToast("未开启定位权限,请手动开启权限");
            // Exceptions from opening the settings screen are caught and printed, so the tap shows
            // the toast without crashing.
            try {
                GpsUtils.gotoPermission(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else { //给权限去申请
            requestLocationPermission();
        }
    }

    private void startLocating() {
        showLocating();


        // The locating state is shown first, and the fetch is posted 400 ms later on the decor
        // view. The callback can run after the activity has started finishing, which
        // handleLocationResult checks through isActive.
        this.getWindow().getDecorView().postDelayed(() -> fetchLocation(), 400L);
    }

    private void fetchLocation() {



        // The helper gets the application context, not the activity, and reports one place or null
        // to handleLocationResult.
        locationHelper.getLocation(poi -> handleLocationResult(poi), this.getApplicationContext());
    }

    private void handleLocationResult(LocationBean.Poi locationInfo) {
        if (!isActive()) {
            return;
        }

        if (locationInfo != null) { //获取到定位
            onLocationPicked(locationInfo);
        } else { //未获取到定位
            showLocationFailed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 11) {
            // Only request code 11 is handled. An empty grantResults array, as when the request is
            // cancelled, counts as denied and leads to status -1.
            boolean isGranted = grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;

            if (isGranted) {
                startLocating();
            } else {
                showLocationPermissionDenied();
            }
        }
    }

    @Override
    public android.content.Context getViewContext() {
        return this;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Scan results reach signDo only with RESULT_OK and non-null data. Otherwise one of two
        // toasts is shown. Codes 12 and 13 react whatever the result code is, reloading the data
        // or rerunning the location request.
        if (requestCode == scanRequestCode) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String mSessionKey = data.getStringExtra("result");

                    if (presenter != null) {
                        ((MorningMeetingContract.Presenter) presenter).signDo(mSessionKey);
                    }
                } else {
                    com.zaldevex.commonlib.utils.ToastHelper.showToast("扫描返回信息有误");
                }
            } else {
                com.zaldevex.commonlib.utils.ToastHelper.showToast("扫描失败");
            }
        } else if (requestCode == 12) {
            getPresenter().getData();
        } else if (requestCode == 13) {
            requestLocationPermission();
        }
    }
}
