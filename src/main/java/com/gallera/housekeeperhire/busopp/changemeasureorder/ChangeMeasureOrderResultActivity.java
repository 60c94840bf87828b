/*
 * Shows the outcome of a measurement-order change, using the model and renew flag that
 * ChangeMeasureOrderActivity passes in. fetchIntents must run before initViews, which picks the
 * icon from the model's isSuccess value and fills in the title and body text. Non-renew results
 * show a 完成 title action that opens the opportunity detail page. Renew results blank that title
 * and show a button that opens the renew detail page.
 */
package com.gallera.housekeeperhire.busopp.changemeasureorder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.model.ModifyMeasureOrderModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 修改订单提交结果
 */
public class ChangeMeasureOrderResultActivity extends GodActivity {
    @BindView(12221)
    CommonTitleView mCommonTitle;
    @BindView(13103)
    ImageView mIvIcon;
    @BindView(15400)
    ZOTextView mTvContentTitle;
    @BindView(15397)
    ZOTextView mTvContent;
    @BindView(15245)
    ZOTextView mTvButton;
    private ModifyMeasureOrderModel model;
    private boolean renew;

    @Override
    public void fetchIntents() {
        model = (ModifyMeasureOrderModel) getIntent().getSerializableExtra("modifyMeasureOrderModel");
        renew = getIntent().getBooleanExtra("isRenew", false);
    }

    @Override
    public void initViews() {
        // With no model, every view keeps its layout defaults and the title click listener is
        // never set.
        if (model == null) {
            return;
        }
        // Only isSuccess equal to 1 gets the second drawable. Any other value, including 0, gets
        // the first.
        if (model.getIsSuccess() == 1) {
            mIvIcon.setBackgroundResource(R.drawable.change_measure_order_result_activity_drawable_2);
        } else {
            mIvIcon.setBackgroundResource(R.drawable.change_measure_order_result_activity_drawable);
        }
        mTvContentTitle.setText(model.getTitle());
        mTvContent.setText(model.getContent());
        mCommonTitle.setOnRightClickListener(() -> openBusOppDetail());
        if (renew) {
            // Renew mode blanks the right title. openBusOppDetail also ignores clicks while renew
            // is true, so nothing opens from the title.
            mCommonTitle.setRightTitle("");
            mTvButton.setVisibility(View.VISIBLE);
        } else {
            mCommonTitle.setRightTitle("完成");
            mTvButton.setVisibility(View.GONE);
        }
    }

    /**
     * 返回机会详情
     */
    private void openBusOppDetail() {
        // Routing to the opportunity detail page happens only for non-renew results.
        if (!renew) {
            ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/busOppDetailPage");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.change_measure_order_result_activity;
    }

    @OnClick(15245)
    public void onClick(View v) {
        // The analytics calls wrap the handling: VdsAgent records the click before routing and
        // SensorsDataAutoTrackHelper records it after.
        VdsAgent.onClick(this, v);
        // Only tv_button is routed. A click from any other view would reach only the tracking
        // calls.
        if (v.getId() == R.id.tv_button) {
            ActivityRouter.open(mContext, "zaldevexCustomer://zrRenewBusOppModule/detailPage");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
