/*
 * Runs the morning-meeting sign-in screen. initView binds the widgets, click handlers and
 * pull-to-refresh, then initData asks the sign-in presenter for page data, which comes back
 * through fillLayoutData and setRefresh. The presenter is reached through ensurePresenter, which
 * builds a new SignInPresenter whenever the inherited field is still null. The sign and experience
 * buttons open the same tips route, and only the experience path waits for a result. That result
 * arrives in onActivityResult, which hands the scanned place to setAddress before calling signDo
 * with the scan text; request code 12 instead reloads the page.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.MeetingHomeBaseActivity;
import com.gallera.housekeepermeeting.model.StartInitBean;
import com.gallera.housekeepermeeting.ui.SwipeScrollViewDataLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 早会签到页
 */
public class MeetingActivityAuditMeetingMainActivity extends MeetingHomeBaseActivity implements View.OnClickListener, SignInContract.SignInView {
    /**
     * Request code for the tips page opened from the experience button; onActivityResult only
     * reads scan extras when the returning code matches it.
     */
    private static int signRequestCode=1106;
    private ImageView backImg;
    private TextView titleTv;
    private ImageView imgIcon;
    private TextView tvRight;
    private TextView dateText;
    private ImageView imgBanner;
    private TextView tvBannerTitle;
    private TextView tvBannerSubTitle;
    private TextView todayTextView;
    private TextView countTextView;
    private TextView signButton;
    private TextView groupTextView;
    private TextView signText;
    private TextView experienceButton;
    private TextView experienceText;
    private TextView historyButton;
    private TextView tvGroup;
    private TextView tvSign;
    private TextView tvExperience;
    private TextView tvDataStock;
    private SwipeScrollViewDataLayout refreshLayout;


    @Override
    protected BasePresenter2 createPresenter() {
        return ensurePresenter();
    }

    protected SignInContract.SignInPresenter ensurePresenter() {
        // When the inherited presenter field is null this returns a fresh SignInPresenter without
        // storing it here, so two calls can yield two different instances; otherwise the field is
        // cast to the sign-in contract.
        return presenter == null ? new SignInPresenter(this) : (SignInContract.SignInPresenter) presenter;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeting_sign_in;
    }

    @Override
    protected void initData() {
        // The first load and every pull-to-refresh go through the same getData call.
        ensurePresenter().getData();
    }

    @Override
    protected void initView() {
        backImg = findViewById(R.id.img_icon_back);
        titleTv = findViewById(R.id.tv_title);
        imgIcon = findViewById(R.id.img_icon);
        tvRight = findViewById(R.id.tv_text);
        tvDataStock = findViewById(R.id.tv_history);
        tvRight.setVisibility(View.GONE);
        // setTitle is overridden below to write into titleTv, so titleTv must already be bound at
        // this point.
        setTitle("晨会");
        tvRight.setVisibility(View.GONE);
        backImg.setVisibility(View.VISIBLE);
        backImg.setOnClickListener(this);
        dateText = findViewById(R.id.morning_details_data);
        imgBanner = findViewById(R.id.meeting_home_banner_img);
        tvBannerTitle = findViewById(R.id.meeting_home_banner_title);
        tvBannerSubTitle = findViewById(R.id.meeting_home_banner_subtitle);
        todayTextView = findViewById(R.id.meeting_home_take_text);
        countTextView = findViewById(R.id.meeting_home_number_text);
        signButton = findViewById(R.id.sign_btn);
        groupTextView = findViewById(R.id.sign_text);
        signText = findViewById(R.id.sign_content);
        experienceButton = findViewById(R.id.experience_button);
        experienceText = findViewById(R.id.sign_number_content);
        historyButton = findViewById(R.id.history_button);
        tvGroup = findViewById(R.id.meeting_gather);
        tvSign = findViewById(R.id.meeting_home_title_qiandao);
        tvExperience = findViewById(R.id.meeting_experience);
        refreshLayout = findViewById(R.id.refreshLayout);

        signButton.setOnClickListener(this);
        experienceButton.setOnClickListener(this);
        historyButton.setOnClickListener(this);
        // The top-bar history text and the history button both open the same history route in
        // onClick.
        tvDataStock.setOnClickListener(this);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads with the same presenter call as initData; the presenter
                // ends the spinner through setRefresh.
                ensurePresenter().getData();
            }
        });
        // Only pull-down refresh is used; loading more at the bottom is switched off.
        refreshLayout.setCanLoadMore(false);
        TrackManager.trackEvent("meetingKeeperLoadBegin");
        // 设置字体格式
        Typeface typeface = Typeface.createFromAsset(getAssets(), "DINAlternateBold.ttf");
        // The font is loaded from the app assets and applied only to the date and the two count
        // fields.
        dateText.setTypeface(typeface);
        todayTextView.setTypeface(typeface);
        countTextView.setTypeface(typeface);
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    @Override
    public void setTitle(String title) {
        titleTv.setText(title);
    }

    @Override
    public void fillLayoutData(StartInitBean data, String date) {
        // The date is written even when data is null, so the header shows whatever date the
        // presenter passes.
        dateText.setText(date);
        if (data != null) {
            // Without a banner, the image and both banner texts keep what they showed before; with
            // one, Glide shows the local banner drawable if the remote image fails.
            if (data.banner != null) {
                Glide.with(this)
                        .load(data.banner.img)
                        .error(R.drawable.meeting_morning_banner)
                        .into(imgBanner);
                tvBannerTitle.setText(data.banner.title);
                tvBannerSubTitle.setText(data.banner.sub_title);
            }
            // bystanderStart is read without a null check, so it must be present whenever data
            // itself is non-null.
            tvGroup.setText(data.bystanderStart.groupTitle);
            groupTextView.setText(data.bystanderStart.groupText);
            tvSign.setText(data.bystanderStart.signTitle);
            signText.setText(data.bystanderStart.signText);
            tvExperience.setText(data.bystanderStart.experienceTitle);
            experienceText.setText(data.bystanderStart.experienceText);
            // Prefixing an empty string turns each total into its string form, e.g. a total of 5
            // is shown as "5".
            todayTextView.setText("" + data.todayTotal);
            countTextView.setText("" + data.myTotal);
        }
    }

    @Override
    public void setRefresh(boolean active) {
        refreshLayout.setRefreshing(active);
    }

    public void setPresenter(SignInContract.SignInPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Reports false once finish() has been called, so callbacks can tell the screen is going
        // away.
        return !isFinishing();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void onClick(View v) {
        // Both analytics SDKs see every click: this one before the branch, Sensors Data after it,
        // including for ids that match no branch.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.img_icon_back) {
            finish();
        } else if (id == R.id.sign_btn) {
            // The sign button opens the tips page with isSign false and expects no result; the
            // experience button passes true and waits on signRequestCode.
            openSignTips(false);
        } else if (id == R.id.experience_button) {
            openSignTips(true);
        } else if (id == R.id.history_button) {
            ActivityRouter.open(mContext, "zaldevexCustomer://zrMeetingModule/MeetingHistoryActivity");
        } else if (id == R.id.tv_history) {
            ActivityRouter.open(mContext, "zaldevexCustomer://zrMeetingModule/MeetingHistoryActivity");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 打开签到提示页
     *
     * @param isExperience 作为 isSign 传入；为 true 时等待返回的扫描结果
     */
    private void openSignTips(boolean isExperience) {
        Bundle meeting = new Bundle();
        meeting.putBoolean("isSign", isExperience);
        if (isExperience) {
            // Opened for a result, so the scan extras come back through onActivityResult under
            // signRequestCode.
            ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrMeetingModule/MeetingShowTipsActivity", meeting, signRequestCode);
        } else {
            ActivityRouter.open(mContext, "zaldevexCustomer://zrMeetingModule/MeetingShowTipsActivity", meeting);
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the experience tips page are parsed; request code 12 reloads, and any
        // other code is ignored.
        if(requestCode==signRequestCode){
            if (resultCode == Activity.RESULT_OK) {
                if(data!=null){
                    String result = data.getStringExtra("result");
                    // Missing coordinates default to 0, so a result without location extras still
                    // reaches the presenter with 0 for both.
                    double latitude = data.getDoubleExtra("latitude", 0);
                    double longitude = data.getDoubleExtra("longitude", 0);
                    String name = data.getStringExtra("name");

                    // The place and coordinates are handed over before signDo is called with the
                    // scan text; with no presenter the scan result is dropped without notice.
                    if (presenter != null) {
                        ((SignInContract.SignInPresenter) presenter).setAddress(name, latitude, longitude);
                        ((SignInContract.SignInPresenter) presenter).signDo(result);
                    }
                }else{
                    ToastHelper.showToast("扫描返回信息有误");
                }
            } else if (resultCode != Activity.RESULT_CANCELED) {
                // A user cancel shows nothing; any other non-OK code shows a scan-failed toast.
                ToastHelper.showToast("扫描失败");
            }
        }else if(requestCode==12){
            // Request code 12 reloads the page data whatever the result code is.
            ensurePresenter().getData();
        }

    }
}
