/*
 * Shows the outcome of creating a measure order, either a plain create or a create with quote
 * submission, read from a Serializable extra named model. fetchIntents works out which model is
 * present and, for a plain create only, whether it is a renewal. initViews then sets the title,
 * message and arrow image from that model. Without renewal it shows a right title that opens the
 * opportunity detail; with renewal it shows a button that opens the renewal detail.
 */
package com.gallera.housekeeperhire.busopp.designorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.model.CreateDesignOrderAndSubmitQuoteModel;
import com.gallera.housekeeperhire.model.CreateDesignOrderModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.io.Serializable;

public class SubmitDesignOrderResultActivity extends GodActivity {

    @BindView(12221)
    CommonTitleView mCommonTitle;
    @BindView(12883)
    ImageView mImgRightArrow;
    @BindView(15245)
    ZOTextView mTvButton;
    @BindView(15397)
    TextView mTvContent;
    @BindView(15400)
    TextView mTvContentTitle;
    private CreateDesignOrderModel model;
    private CreateDesignOrderAndSubmitQuoteModel quoteModel;
    private boolean renew;

    @Override
    public void fetchIntents() {
        Serializable serializableExtra = getIntent().getSerializableExtra("model");
        // renew is read only with a plain create model. A quote model leaves it false, so its
        // screen takes the non-renew layout.
        if (serializableExtra instanceof CreateDesignOrderModel) {
            this.model = (CreateDesignOrderModel) serializableExtra;
            this.renew = getIntent().getBooleanExtra("isRenew", false);
        }
        if (serializableExtra instanceof CreateDesignOrderAndSubmitQuoteModel) {
            this.quoteModel = (CreateDesignOrderAndSubmitQuoteModel) serializableExtra;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.submit_design_order_result_activity;
    }

    @Override
    public void initViews() {
        if (this.renew) {
            this.mCommonTitle.setRightTitle("");
            this.mTvButton.setVisibility(View.VISIBLE);
        } else {
            this.mCommonTitle.setRightTitle("完成");
            this.mTvButton.setVisibility(View.GONE);
        }
        this.mCommonTitle.setOnRightClickListener(() -> openBusOppDetail());
        String showTitle = "";
        // The defaults cover a missing or unrecognised extra: empty title and message, and flag 0,
        // which selects the default drawable.
        CreateDesignOrderModel createDesignOrderModel = this.model;
        int flag = 0;
        String showMessage = "";
        if (createDesignOrderModel != null) {
            showTitle = createDesignOrderModel.getShowTitle();
            showMessage = this.model.getShowMessage();
            flag = this.model.getFlag();
        }
        CreateDesignOrderAndSubmitQuoteModel createDesignOrderAndSubmitQuoteModel = this.quoteModel;
        // Read after model, so the quote values win if both are set.
        if (createDesignOrderAndSubmitQuoteModel != null) {
            showTitle = createDesignOrderAndSubmitQuoteModel.getShowTitle();
            showMessage = this.quoteModel.getShowMessage();
            flag = this.quoteModel.getFlag();
        }
        this.mTvContentTitle.setText(showTitle);
        this.mTvContent.setText(showMessage);
        // Only flag 1 picks drawable_2. For example, flag 0 or 2 falls through to the default
        // drawable.
        if (flag == 1) {
            this.mImgRightArrow.setBackgroundResource(R.drawable.change_measure_order_result_activity_drawable_2);
        } else {
            this.mImgRightArrow.setBackgroundResource(R.drawable.change_measure_order_result_activity_drawable);
        }
    }

    private void openBusOppDetail() {
        // With renew the right title is blank and this does nothing; the button's route is the way
        // forward instead.
        if (!this.renew) {
            ActivityRouter.open(this, "sampleCustomer://spBusOPPModule/busOppDetailPage");
        }
    }

    @OnClick({15245})
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The id check guards the route. The tracking calls before and after it run for every
        // click that reaches this method.
        if (view.getId() == R.id.tv_button) {
            ActivityRouter.open(this.mContext, "sampleCustomer://spRenewBusOppModule/detailPage");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
