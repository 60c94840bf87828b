/*
 * The result page shown after a renew price-adjustment work order is submitted. It shows a success
 * or failure icon, optional titles, the content text and an optional bottom button, all taken from
 * intent extras. fetchIntents stores the extras in fields, and initViews reads those fields, so
 * they must be filled first. Every way out of the page goes through backToDetail. That covers the
 * left and right title actions, the bottom button and the back key. backToDetail closes this page
 * and opens the renew business-opportunity detail page.
 */
package com.gallera.housekeeperhire.busopp.renew.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 发起续约申请调价工单
 */
public class RenewCreateQuoteOrderResultActivity extends GodActivity {

    @BindView(R2.id.common_title)
    CommonTitleView mCommonTitle;
    @BindView(R2.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R2.id.tv_content_title)
    ZOTextView mTvContentTitle;
    @BindView(R2.id.tv_content)
    ZOTextView mTvContent;
    @BindView(R2.id.tv_button)
    ZOTextView mTvButton;

    //true:成功    false:失败    true
    private boolean isSuccess;
    //true:隐藏左方按钮   false:不隐藏左方按钮    false
    private boolean hideTitleLeft;
    //true:隐藏底部按钮   false:不隐藏底部按钮    true
    private boolean hideBottomButton;
    //中部标题
    private String middleTitle;
    //右部标题
    private String rightTitle;
    //内容标题
    private String contentTitle;
    //内容
    private String content;

    //商机编号
    private String busOppNum;

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        // Defaults apply when an extra is absent: success is assumed, the left title button stays,
        // and the bottom button is hidden.
        isSuccess = getIntent().getBooleanExtra("isSuccess", true);
        hideTitleLeft = getIntent().getBooleanExtra("hideTitleLeft" , false);
        hideBottomButton = getIntent().getBooleanExtra("hideBottomButton" , true);
        middleTitle = getIntent().getStringExtra("middleTitle");
        rightTitle = getIntent().getStringExtra("rightTitle");
        contentTitle = getIntent().getStringExtra("contentTitle");
        content = getIntent().getStringExtra("content");
        busOppNum = getIntent().getStringExtra("busOppNum");
    }

    @Override
    public void initViews() {
        if (isSuccess) {
            mIvIcon.setBackgroundResource(R.mipmap.ic_success);
        }else {
            mIvIcon.setBackgroundResource(R.mipmap.ic_faile);
        }
        if (hideTitleLeft) {
            mCommonTitle.setHideLeft();
        }
        if (hideBottomButton) {
            mTvButton.setVisibility(View.GONE);
        }else {
            mTvButton.setVisibility(View.VISIBLE);
        }
        // An empty or missing title leaves the title view's own text in place.
        if (!TextUtils.isEmpty(middleTitle)) {
            mCommonTitle.setMiddleTitle(middleTitle);
        }
        if (!TextUtils.isEmpty(rightTitle)) {
            mCommonTitle.setRightTitle(rightTitle);
        }

        mTvContentTitle.setText(contentTitle);
        mTvContent.setText(content);

        mCommonTitle.setOnRightClickListener(() -> {
            onRightTitleClick();
        });
        mCommonTitle.setOnLeftClickListener(new CommonTitleView.OnLeftClickListener() {
            @Override
            public void onClick() {
                backToDetail();
            }
        });
        mTvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                VdsAgent.onClick(this, v);
                backToDetail();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void onRightTitleClick() {
        backToDetail();
    }

    /**
     * The page is finished before the route is opened. When the opportunity number is empty, the
     * detail page is opened without a bundle.
     */
    private void backToDetail() {
        finish();
        if (!TextUtils.isEmpty(busOppNum)) {
            Bundle bundle = new Bundle();
            bundle.putString("busOppNum", busOppNum);
            ActivityRouter.open(mContext, "zaldevexCustomer://zrRenewBusOppModule/detailPage", bundle);
        }else {
            ActivityRouter.open(mContext, "zaldevexCustomer://zrRenewBusOppModule/detailPage");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_renew_create_quote_order_result;
    }

    /**
     * super is not called, so the back key never just pops this page; it always goes to the detail
     * page.
     */
    @Override
    public void onBackPressed() {
        backToDetail();
    }
}
