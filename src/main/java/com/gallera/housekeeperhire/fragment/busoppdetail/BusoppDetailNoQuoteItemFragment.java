/*
 * Shows the survey and configuration completion rates for a business opportunity that has no
 * quotation yet, hosts a quote-tools child fragment and opens the next survey step. newInstance
 * packs the model, survey record id and good-house flag into arguments, fetchIntents reads them
 * back, and initViews then fills the views from the model, so fetchIntents must run before
 * initViews. openSurvey is reached from a tap on the perfect-offer text and from an event-bus
 * BusOppButtonModel whose code is "completePrice". In both cases it uses the noQuotation that
 * initViews cached.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.fragment.busoppdetail.quoteitemtools.BusoppDetailQuoteItemToolsFragment;
import com.gallera.housekeeperhire.measuredistance.MeasureDistanceManager;
import com.gallera.housekeeperhire.model.BusOppButtonModel;
import com.gallera.housekeeperhire.model.QuotationInfoMode;
import com.gallera.housekeeperhire.model.busoppdetail.BusoppDetailNoQuoteModel;
import com.gallera.housekeeperhire.model.roomtype.SurveyModel;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusoppDetailNoQuoteItemFragment extends GodFragment {
    /**
     * When false, the config rate row is hidden and openSurvey may go straight to product version
     * selection instead of the survey page.
     */
    private boolean goodHouse;
    @BindView(16530)
    TextView mTvPerfectOfferInfo;
    private BusoppDetailQuoteItemToolsFragment quoteToolsFragment;
    private String surveyOrderRecordId;
    @BindView(12694)
    FrameLayout mFlQuoteTools;
    @BindView(17736)
    View mViewDiver;
    @BindView(15387)
    TextView mTvConfigRoom;
    @BindView(15388)
    TextView mTvConfigRoomValue;
    @BindView(16653)
    TextView mTvQuantityRoom;
    @BindView(16654)
    TextView mTvQuantityRoomValue;
    private BusoppDetailNoQuoteModel noQuoteModel;
    /**
     * Cached by initViews; stays null when the model or its rate data is absent, and openSurvey
     * then does nothing.
     */
    private QuotationInfoMode.NoQuotation noQuotation;
    private QuotationInfoMode.QuoteFunction quoteFunction;

    /**
     * The argument keys written here must match the ones read in fetchIntents.
     */
    public static BusoppDetailNoQuoteItemFragment newInstance(BusoppDetailNoQuoteModel noQuoteModel, String surveyOrderRecordId, boolean goodHouse) {
        BusoppDetailNoQuoteItemFragment fragment = new BusoppDetailNoQuoteItemFragment();
        Bundle b = new Bundle();
        b.putString("surveyOrderRecordId", surveyOrderRecordId);
        b.putSerializable("busoppDetailNoQuoteModel", noQuoteModel);
        b.putBoolean("isGoodHouse", goodHouse);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.busopp_detail_no_quote_item_fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        this.surveyOrderRecordId = bundle.getString("surveyOrderRecordId");
        this.noQuoteModel = (BusoppDetailNoQuoteModel) bundle.getSerializable("busoppDetailNoQuoteModel");
        this.goodHouse = bundle.getBoolean("isGoodHouse");
    }

    @Override
    public void initViews(View view) {
        // With no model every view keeps its layout defaults and noQuotation stays null.
        if (this.noQuoteModel == null) {
            return;
        }
        this.noQuotation = this.noQuoteModel.getSurveyComRate();
        if (this.noQuotation != null) {
            // The whole rate block, with the divider and the perfect-offer link, is hidden only
            // when both rates are empty. If either rate is present, a missing one shows as "0%".
            // For example, survey "60" and an empty config rate show "60%" and "0%".
            if (HousekeeperUtils.isEmpty(this.noQuotation.getSurveyComRate()) && HousekeeperUtils.isEmpty(this.noQuotation.getConfigComRate())) {
                setRoomViewsVisibility(8);
            } else {
                String surveyText = "0%";
                if (HousekeeperUtils.isEmpty(this.noQuotation.getSurveyComRate())) {
                    this.mTvQuantityRoomValue.setText(surveyText);
                } else {
                    String surveyText2 = this.noQuotation.getSurveyComRate() + "%";
                    this.mTvQuantityRoomValue.setText(surveyText2);
                }
                String configText = "0%";
                if (HousekeeperUtils.isEmpty(this.noQuotation.getConfigComRate())) {
                    this.mTvConfigRoomValue.setText(configText);
                } else {
                    String configText2 = this.noQuotation.getConfigComRate() + "%";
                    this.mTvConfigRoomValue.setText(configText2);
                }
                setRoomViewsVisibility(0);
            }
        } else {
            setRoomViewsVisibility(8);
        }
        this.quoteFunction = this.noQuoteModel.getQuoteFunction();
        if (this.quoteFunction != null) {
            // The tools fragment gets the quote functions, the flow type and the opportunity
            // number. replace swaps out any fragment already in the container, and
            // commitAllowingStateLoss still commits after the host's state has been saved.
            this.quoteToolsFragment = BusoppDetailQuoteItemToolsFragment.Companion.newInstance(this.quoteFunction, this.noQuoteModel.getFlowType(), this.noQuoteModel.getBusOppNum());
            getChildFragmentManager().beginTransaction().replace(R.id.fl_quote_tools, this.quoteToolsFragment).commitAllowingStateLoss();
            this.mFlQuoteTools.setVisibility(View.VISIBLE);
        } else {
            this.mFlQuoteTools.setVisibility(View.GONE);
        }
        // Checked after the quoteFunction branch so a "villa" flow hides the tools even when a
        // tools fragment was just added.
        if ("villa".equals(this.noQuoteModel.getFlowType())) {
            this.mFlQuoteTools.setVisibility(View.GONE);
        }
        // Runs last so it overrides the VISIBLE state set above for the config row.
        if (!this.goodHouse) {
            this.mTvConfigRoom.setVisibility(View.GONE);
            this.mTvConfigRoomValue.setVisibility(View.GONE);
        }
    }

    /**
     * Takes an Android View visibility constant; callers pass 8 (GONE) or 0 (VISIBLE).
     */
    private void setRoomViewsVisibility(int visibility) {
        this.mTvQuantityRoom.setVisibility(visibility);
        this.mTvQuantityRoomValue.setVisibility(visibility);
        this.mTvConfigRoom.setVisibility(visibility);
        this.mTvConfigRoomValue.setVisibility(visibility);
        this.mViewDiver.setVisibility(visibility);
        this.mTvPerfectOfferInfo.setVisibility(visibility);
    }

    @OnClick({16530})
    public void onViewClicked(View view) {
        // Only the perfect-offer text is bound to this handler, but the id is still checked before
        // acting.
        if (view.getId() != R.id.tv_perfect_offer_info) {
            return;
        }
        openSurvey();
    }

    // Opens product version selection once the survey is complete, otherwise the survey page.
    private void openSurvey() {
        if (this.noQuotation == null) {
            return;
        }
        // Only non-good-house opportunities can skip to product version selection, and only when
        // the survey rate parses as an integer of at least 100 and a previous house type code
        // exists. For example, "100" with a code opens selection, "100" without a code falls
        // through to the survey page, and "99.5" throws NumberFormatException, which is caught,
        // and the survey page opens.
        if (!this.goodHouse) {
            String surveyComRate = this.noQuotation.getSurveyComRate();
            String beforeHouseTypeCode = this.noQuotation.getBeforeHouseTypeCode();
            try {
                if (Integer.parseInt(surveyComRate) >= 100 && !HousekeeperUtils.isEmpty(beforeHouseTypeCode)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("villageId", this.noQuoteModel.getVillageId());
                    bundle.putString("surveyRecordCode", this.noQuotation.getSurveyRecordCode());
                    bundle.putString("busOppNum", this.noQuoteModel.getBusOppNum());
                    bundle.putInt("hasValidContract", this.noQuoteModel.getHasValidContract());
                    bundle.putString("busOppStatus", this.noQuoteModel.getBusOppStatus());
                    // Returns right after routing so the survey page below is not opened as well.
                    ActivityRouter.open(this.mContext, "zaldevexCustomer://zrUserModule/SelectProductVersionActivity", bundle);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Bundle bundle2 = new Bundle();
        bundle2.putString("surveyOrderRecordId", this.surveyOrderRecordId);
        bundle2.putString("surveyRecordCode", this.noQuotation.getSurveyRecordCode());
        bundle2.putString("configPlanId", this.noQuotation.getConfigPlanId());
        bundle2.putString("quoteOrderId", "");
        // isJumpConfig is true when the survey rate as a float is at least 100, so "100.0" gives
        // true and "85" gives false. An empty rate short-circuits to false before any parsing.
        if (HousekeeperUtils.isEmpty(this.noQuotation.getSurveyComRate()) || Float.parseFloat(this.noQuotation.getSurveyComRate()) < 100.0f) {
            bundle2.putBoolean("isJumpConfig", false);
        } else {
            bundle2.putBoolean("isJumpConfig", true);
        }
        bundle2.putInt("beforeRoomNum", this.noQuotation.getBeforeBedroomCount());
        bundle2.putString("beforeHouseTypeCode", this.noQuotation.getBeforeHouseTypeCode());
        bundle2.putInt("allMeasureNum", this.noQuotation.getNeedFieldCount());
        bundle2.putInt("fillMeasureNum", this.noQuotation.getHaveFieldCount());
        bundle2.putInt("allConfigNum", this.noQuotation.getTotalNum());
        bundle2.putInt("fillConfigNum", this.noQuotation.getFillNum());
        bundle2.putSerializable("beforeRoomTypeModel", SurveyModel.getBeforeRoomTypeModel(this.noQuoteModel, true));
        bundle2.putString("flowType", this.noQuoteModel.getFlowType());
        // The area is locked in every measuring mode except "OnlyHand"; in that mode the key is
        // left out of the bundle.
        if (!"OnlyHand".equals(MeasureDistanceManager.getInstance().getCurrentModel())) {
            bundle2.putBoolean("isLockArea", true);
        }
        ActivityRouter.open(this.mContext, "zaldevexCustomer://zrRenewBusOppModule/NewSurveyActivity", bundle2);
    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }

    /**
     * Delivered on the main thread, so openSurvey can start an activity directly. Only models with
     * code "completePrice" trigger it, and any other code or a null model is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWholeProcessSpecialButtonClick(BusOppButtonModel model) {
        if (model != null && !HousekeeperUtils.isEmpty(model.getCode()) && "completePrice".equals(model.getCode())) {
            openSurvey();
        }
    }
}
