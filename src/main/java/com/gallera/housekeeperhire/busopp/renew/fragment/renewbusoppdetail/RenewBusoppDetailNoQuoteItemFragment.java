/*
 * Shows survey and configuration completion rates for a renewal opportunity that has no quotation
 * yet, and opens the survey screen from a tap. The quotation status and owner info arrive as
 * serialized arguments from newInstance and are read in fetchIntents. initViews formats them, and
 * onClick reuses them to fill the survey screen's bundle.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.model.RenewBusoppDetailModel;
import com.gallera.housekeeperhire.model.RenewQuotationInfoMode;
import com.gallera.housekeeperhire.model.roomtype.SurveyModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

@Deprecated
public class RenewBusoppDetailNoQuoteItemFragment extends GodFragment {
    @BindView(16654)
    TextView mTvQuantityRoomValue;
    @BindView(15388)
    TextView mTvConfigRoomValue;
    @BindView(15387)
    TextView mTvConfigRoom;
    private RenewQuotationInfoMode.NoQuotation noQuotation;
    private RenewBusoppDetailModel.OwnerInfo ownerInfo;

    public static RenewBusoppDetailNoQuoteItemFragment newInstance(RenewQuotationInfoMode.NoQuotation noQuotation, RenewBusoppDetailModel.OwnerInfo ownerInfo) {
        RenewBusoppDetailNoQuoteItemFragment fragment = new RenewBusoppDetailNoQuoteItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("noQuotation", noQuotation);
        bundle.putSerializable("ownerInfo", ownerInfo);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void fetchIntents(Bundle bundle) {
        noQuotation = (RenewQuotationInfoMode.NoQuotation) bundle.getSerializable("noQuotation");
        ownerInfo = (RenewBusoppDetailModel.OwnerInfo) bundle.getSerializable("ownerInfo");
    }

    @Override
    public void initViews(View view) {
        if (noQuotation == null) {
            return;
        }
        // An empty rate shows 0%; otherwise % is appended, so "80" displays as 80%.
        if (HousekeeperUtils.isEmpty(noQuotation.getSurveyComRate())) {
            mTvQuantityRoomValue.setText("0%");
        } else {
            String surveyComRate = noQuotation.getSurveyComRate() + "%";
            mTvQuantityRoomValue.setText(surveyComRate);
        }
        if (HousekeeperUtils.isEmpty(noQuotation.getCompleteRate())) {
            mTvConfigRoomValue.setText("0%");
        } else {
            // Unlike the survey rate, the completion rate is shown exactly as received, with no %
            // appended.
            mTvConfigRoomValue.setText(noQuotation.getCompleteRate());
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.busopp_detail_no_quote_item_fragment;
    }


    @OnClick(16530)
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Only the offer-info view opens the survey screen; the tracking call at the end runs for
        // any tapped view.
        if (view.getId() == R.id.tv_perfect_offer_info) {
            Bundle bundle = new Bundle();
            // This path reads ownerInfo and noQuotation directly, so both must have been supplied
            // to newInstance. The null check in initViews does not cover it.
            bundle.putString("renewBusOppExploreId", ownerInfo.getRenewBusOppExploreId());
            bundle.putBoolean("isXuyue", true);
            bundle.putString("quoteOrderId", "");
            bundle.putString("quoteOrder", "");
            // isJumpConfig is true only when the survey rate parses to 100 or more: "100" gives
            // true, while "99.5" and an empty rate give false. A non-numeric rate makes
            // Float.parseFloat throw.
            if (HousekeeperUtils.isEmpty(noQuotation.getSurveyComRate())) {
                bundle.putBoolean("isJumpConfig", false);
            } else {
                float v = Float.parseFloat(noQuotation.getSurveyComRate());
                if(v<100){
                    bundle.putBoolean("isJumpConfig", false);

                } else {
                    bundle.putBoolean("isJumpConfig", true);
                }
            }
            // The survey screen receives both the number of fields required and the number already
            // filled.
            bundle.putInt("allMeasureNum", noQuotation.getNeedFieldCount());
            bundle.putInt("fillMeasureNum", noQuotation.getHaveFieldCount());
            bundle.putSerializable("beforeRoomTypeModel", SurveyModel.getSurveyXuyueModel(ownerInfo,true));
            bundle.putString("flowType", "base");
            ActivityRouter.open(mContext, "zaldevexCustomer://zrRenewBusOppModule/NewSurveyActivity", bundle);

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }
}
