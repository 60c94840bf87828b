/*
 * Shows a confirmation page after a renewal request is submitted, with a title chosen from the
 * integer type extra and, for one type, a total-price row. fetchIntents reads the extras first,
 * then initViews uses them to fill the bound views. The back button and the price row both go
 * through onViewClicked, which tells them apart by view id.
 */
package com.gallera.housekeeperhire.busopp.renew.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigSaveModel;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;

public class FastRentApproveResultActivity extends GodActivity {

    @BindView(15400)
    ZOTextView mTvContentTitle;
    @BindView(15397)
    ZOTextView mTvContent;
    @BindView(13541)
    LinearLayout mLlPrice;
    @BindView(16594)
    ZOTextView mTvPrice;

    /**
     * Only read when type is 4; if this extra is absent, the price row is hidden.
     */
    private ConfigSaveModel configSaveModel;
    private String             quoteOrderId;
    private int type;
    private String description;

    @Override
    public void fetchIntents() {
        description = getIntent().getStringExtra("desc");
        // Defaults to 3, so a missing extra shows the listing-approval title.
        type = getIntent().getIntExtra("type", 3);
        quoteOrderId = getIntent().getStringExtra("quoteOrderId");
        configSaveModel = (ConfigSaveModel) getIntent().getSerializableExtra("configSaveModel");
    }

    @Override
    public void initViews() {
        mTvContent.setText(description);
        // Types outside 0 to 4 leave the title as the layout has it, and only type 4 changes the
        // price row's visibility.
        if (type == 3) {
            mTvContentTitle.setText("房源审批已提交");
        } else if (type == 1) {
            mTvContentTitle.setText("获取报价申请已提交");
        } else if (type == 0) {
            mTvContentTitle.setText("报价已提交");
        } else if (type == 2) {
            mTvContentTitle.setText("调价申请已提交");
        } else if (type == 4) {
            mTvContentTitle.setText("报价申请已提交");
            if (configSaveModel != null) {
                // Any existing 元 is stripped before one is appended, so both 1200元 and 1200
                // display as 1200元.
                String allPrice = configSaveModel.getConfigTotalCost().replace("元", "") + "元";
                mTvPrice.setText(allPrice);
                mLlPrice.setVisibility(View.VISIBLE);
            }else {
                mLlPrice.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Left empty so the system back key does nothing, and the user leaves through btn_back
     * instead.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fast_rent_approve_result;
    }


    @OnClick({15245, 13541})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            // Asks subscribers to refresh the business-opportunity data before the detail page
            // opens; this activity is not finished here.
            EventBus.getDefault().post(new RefreshBusoppModel(true));
                ActivityRouter.open(this, "zaldevexCustomer://zrRenewBusOppModule/detailPage");
        } else if (id == R.id.ll_price) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("mIsNet", true);
            bundle.putBoolean("isRenew", true);
            // The cost detail page gets the quote order id that fetchIntents read from the intent.
            bundle.putString("quoteOrderId", quoteOrderId);
            ActivityRouter.open(this, "zaldevexCustomer://zrRenewBusOppModule/SurveyHireAndCostDetailActivity",bundle);
        }
    }
}
