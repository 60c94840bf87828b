/*
 * Shows a guide page in one of two modes, chosen by the flag given to setTitle. In sign-in mode
 * the confirm button opens a scan page for a result, and a RESULT_OK from that page is passed back
 * to this page's caller with its data before closing. In the other mode confirm just closes the
 * page. The guide texts come from a GuidePresenter through initUi, and the close button always
 * finishes with RESULT_CANCELED.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldevex.router.activityrouter.ActivityRouter;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.MeetingHomeBaseActivity;
import com.gallera.housekeepermeeting.model.GuideModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 签到指引 / 选择业务组的提示页
 */
public class MeetingShowTipsActivity extends MeetingHomeBaseActivity implements GuideContract.View2 {
    /**
     * 标题栏的文字
     */
    private TextView titleText;
    /**
     * 标题栏的关闭按钮
     */
    private ImageView closeButton;
    private RelativeLayout guideLayout;
    private View guideDivider;
    /**
     * 签到指引的提示文字
     */
    private TextView guideHintText;
    /**
     * 第一条指引的标题
     */
    private TextView firstTitleText;
    /**
     * 第一条指引的文字提示
     */
    private TextView firstContentText;
    private ConstraintLayout firstGroupLayout;
    /**
     * 第二条指引的标题
     */
    private TextView secondTitleText;
    /**
     * 第二条指引的文字提示
     */
    private TextView secondContentText;
    private ImageView thirdIcon;
    /**
     * 第三条指引的提示
     */
    private TextView thirdContentText;
    private ConstraintLayout secondGroupLayout;
    private ConstraintLayout thirdGroupLayout;
    /**
     * 确认按钮
     */
    private TextView confirmButton;
    /**
     * 打开扫码签到页的请求码
     */
    private final int requestCode = 10100;


    @Override
    protected BasePresenter2 createPresenter() {
        return createGuidePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected GuideContract.Presenter createGuidePresenter() {
        return new GuidePresenter(this);
    }

    @Override
    protected void initData() {
        ((GuideContract.Presenter) presenter).getTitleName();
        ((GuideContract.Presenter) presenter).getData();
    }

    @Override
    protected void initView() {
        closeButton = findViewById(R.id.image_close);
        titleText = findViewById(R.id.text_title);
        guideLayout = findViewById(R.id.layout_guide);
        guideDivider = findViewById(R.id.view_divider);
        guideHintText = findViewById(R.id.text_guide_hint);
        firstTitleText = findViewById(R.id.text_first_title);
        firstContentText = findViewById(R.id.text_first_content);
        firstGroupLayout = findViewById(R.id.constraint_first);
        secondTitleText = findViewById(R.id.text_second_title);
        secondContentText = findViewById(R.id.text_second_content);
        thirdIcon = findViewById(R.id.image_third_icon);
        thirdContentText = findViewById(R.id.text_third_content);
        secondGroupLayout = findViewById(R.id.constraint_second);
        thirdGroupLayout = findViewById(R.id.constraint_third);
        confirmButton = findViewById(R.id.text_confirm);
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    @Override
    public void setTitle(boolean isShow) {
        if (isShow) {
            titleText.setText("签到指引");
            guideDivider.setVisibility(View.VISIBLE);
            guideHintText.setVisibility(View.VISIBLE);
            confirmButton.setText("我知道了，现在去签到");
            confirmButton.setOnClickListener(this::onScanClick);
        } else {
            titleText.setText("选择业务组");
            guideDivider.setVisibility(View.GONE);
            guideHintText.setVisibility(View.GONE);
            confirmButton.setText("我知道了");
            confirmButton.setOnClickListener(this::onCancelClick);
        }
        closeButton.setOnClickListener(this::onCloseClick);
    }

    /**
     * 点击确认按钮
     */
    private void onScanClick(View view) {
        // Opened for a result with requestCode, so onActivityResult can forward the scan outcome.
        ActivityRouter.openForResult(this, "zaldevexCustomer://zrToolsModule/ShowLocationCommonScanCodeActivity", requestCode);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 点击确认按钮，仅关闭页面
     */
    private void onCancelClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initUi(GuideModel model) {
        // getGuide() is called once per field. A null model or a null guide throws
        // NullPointerException here.
        firstTitleText.setText(model.getGuide().getFirstTitle());
        firstContentText.setText(model.getGuide().getFirstText());
        secondTitleText.setText(model.getGuide().getSecondTitle());
        secondContentText.setText(model.getGuide().getSecondText());
        thirdContentText.setText(model.getGuide().getThirdText());
    }


    /**
     * 点击关闭按钮
     */
    private void onCloseClick(View view) {
        // Closing tells the caller that nothing was completed, whichever mode is active.
        setResult(RESULT_CANCELED);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setPresenter(GuideContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply to this page's own request is forwarded, with the same data, and
        // then the page closes. A cancelled scan leaves the guide open so the user can try again
        // or close it.
        if (requestCode == this.requestCode) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, data);
                finish();
            }
        }
        // Every result, including one already handled, is still passed on to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeting_guide2_layout;
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
