/*
 * Shows one price-adjustment approval request and lets the approver reject it or pass it.
 * fetchIntents reads the approval ids, the price type and a spike flag, and initDatas asks the
 * presenter for the detail, which comes back through notifyFindDetail. That callback fills the
 * text views, toggles the reject button and the spike section, and stores projectFid and stockFid.
 * Reject first asks for a non-empty reason; pass sends the ids and type, going through a
 * ConfirmDialog2 for its boolean only when the type is 1 and the intent's spike flag is set.
 * Because projectFid and stockFid stay null until notifyFindDetail runs, a pass tapped before the
 * detail arrives sends nulls.
 */
package com.gallera.zra.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.zra.R;
import com.gallera.zra.dialog.ConfirmDialog2;
import com.gallera.zra.dialog.InputDialog;
import com.gallera.zra.model.ZraPricefindDetailBean;
import com.gallera.zra.utils.ZraActivityNavigator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

/**
 * 调价审批
 */
public class ZraPriceAdjustmentApprovalActivity extends GodActivity<PriceApprovalContract.Presenter> implements View.OnClickListener, PriceApprovalContract.View2 {

    /**
     * 标题栏
     */
    private ReformCommonTitles titleBar;

    /**
     * 房源+房间信息
     */
    private TextView stockInfoText;

    /**
     * 近半年RevPar
     */
    private TextView halfYearRevParText;

    /**
     * 近一年RevPar
     */
    private TextView oneYearRevParText;

    /**
     * 当前挂牌价格
     */
    private TextView rentPriceText;

    /**
     * 最近出房价格
     */
    private TextView recentOutHousePriceText;

    /**
     * 房屋已空置天数
     */
    private TextView houseVacancyDayText;

    /**
     * 最近房源签约周期
     */
    private TextView recentContractPeriodText;

    /**
     * 目标价格
     */
    private TextView goalPriceText;

    /**
     * 申请日期
     */
    private TextView applicationDateText;

    /**
     * 折扣时间段
     */
    private TextView discountPeriodText;

    /**
     * 申请原因
     */
    private TextView applicationReasonText;

    /**
     * 调整折扣价格
     */
    private TextView changeDiscountPriceText;

    /**
     * 调整幅度
     */
    private TextView changeRangeText;

    /**
     * Free-text reason from getApplyReason, kept apart from applicationReasonText, which shows the
     * reason's enum text.
     */
    private TextView applyReasonText;

    /**
     * 驳回
     */
    private LinearLayout rejectButtonLayout;
    /**
     * Sits inside rejectButtonLayout, so it is shown or hidden through that layout's visibility
     * rather than its own.
     */
    private TextView rejectButton;

    /**
     * 通过
     */
    private TextView passButton;

    /**
     * Both ids come from the intent and go unchanged into the detail query, the reject call and
     * the pass call.
     */
    private String approvalApplicationFid;
    private String approvalRecordFid;

    /**
     * 项目Fid
     */
    private String projectFid;

    /**
     * 房间Fid
     */
    private String stockFid;
    /**
     * Read with a default of 2, so it is never null when unboxed in onClick; only the value 1
     * combined with isSpike takes the confirm-dialog path.
     */
    private Integer changePriceType;
    /**
     * Shows the change type name, with the spike name appended directly when one is present.
     */
    private TextView changePriceTypeNameText;

    /**
     * Holds the five spike figures below; its visibility follows the detail bean's isSpike, not
     * the intent flag.
     */
    private LinearLayout spikeLayout;

    private TextView occupancyRateText;
    private TextView guestWeekText;
    private TextView guestMonthText;
    private TextView spikeStockCountText;
    private TextView projectSpikeStockCountText;

    /**
     * Set from the intent and used only to choose the pass path; it can differ from the bean's
     * isSpike, which drives spikeLayout.
     */
    private boolean isSpike = false;

    @Override
    public int getLayoutId() {
        return R.layout.housekeeper_zra_activity_price_apply_adjustment_approval;
    }

    @Override
    public PriceApprovalPresenter getPresenter() {
        // The presenter is given this activity as its view, so its results return through the
        // notify methods below.
        return new PriceApprovalPresenter(this);
    }

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        approvalApplicationFid = getIntent().getStringExtra("approvalapplicationfid");
        approvalRecordFid = getIntent().getStringExtra("approvalrecordfid");
        // A missing extra yields 2, which always takes the plain pass path.
        changePriceType = getIntent().getIntExtra("changePriceType",2);
        isSpike = getIntent().getBooleanExtra("isSpike",false);
    }

    @Override
    public void initViews() {
        super.initViews();
        stockInfoText = findViewById(R.id.tv_stock_info);
        halfYearRevParText = findViewById(R.id.tv_half_year_rev_par);
        oneYearRevParText = findViewById(R.id.tv_one_year_rev_par);
        rentPriceText = findViewById(R.id.tv_rent_price);
        recentOutHousePriceText = findViewById(R.id.tv_recent_out_house_price);
        houseVacancyDayText = findViewById(R.id.tv_house_vacancy_day);
        recentContractPeriodText = findViewById(R.id.tv_recent_contract_period);
        goalPriceText = findViewById(R.id.tv_goal_price);
        applicationDateText = findViewById(R.id.tv_application_date);
        discountPeriodText = findViewById(R.id.tv_discount_period);
        applicationReasonText = findViewById(R.id.tv_application_reason);
        changeDiscountPriceText = findViewById(R.id.tv_change_discount_price);
        changeRangeText = findViewById(R.id.tv_change_range);
        applyReasonText = findViewById(R.id.tv_apply_reason);
        rejectButtonLayout = findViewById(R.id.ll_reject_button);
        rejectButton = findViewById(R.id.tv_reject);
        passButton = findViewById(R.id.tv_confirm);
        changePriceTypeNameText = findViewById(R.id.tv_change_price_type_name);

        spikeLayout = findViewById(R.id.ll_spike);
        occupancyRateText = findViewById(R.id.tv_occupancy_rate);
        guestWeekText = findViewById(R.id.tv_guest_week);
        guestMonthText = findViewById(R.id.tv_guest_month);
        spikeStockCountText = findViewById(R.id.tv_spike_stock_count);
        projectSpikeStockCountText = findViewById(R.id.tv_project_spike_stock_count);

        // Both buttons share this activity's onClick, which branches on the view id.
        rejectButton.setOnClickListener(this);
        passButton.setOnClickListener(this);

        titleBar = findViewById(R.id.titles);
        titleBar.setMiddleTitle("调价审批");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Finishing happens between the two click-tracking calls so the back tap is still
                // recorded.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Depends on fetchIntents having run first; the answer arrives asynchronously in
        // notifyFindDetail.
        mPresenter.getFindDetail(approvalApplicationFid, approvalRecordFid);
    }

    @Override
    public void notifyRejectView() {
        // Called once the reject request succeeds; no result is handed back to the caller.
        finish();
    }

    @Override
    public void notifyPassView() {
        // The pass screen is started before this one finishes, so back from it does not return
        // here.
        ZraActivityNavigator.startZraPriceApprovalPassActivity(this);
        finish();
    }

    @Override
    public void notifyFindDetail(ZraPricefindDetailBean bean) {
        // Java string concatenation turns any null part into the text "null"; for example names A
        // and B, floor 3 and stock 101 give "A-B-3-101".
        stockInfoText.setText(bean.getProjectName() + "-" + bean.getBuildingName() + "-" + bean.getHouseFloorNumber() + "-" + bean.getStockNumber());
        // Each field below is written only when non-empty, so a missing value leaves the layout's
        // default text in place.
        if (!TextUtils.isEmpty(bean.getHalfYearRevPar())) {
            halfYearRevParText.setText(bean.getHalfYearRevPar());
        }
        if (!TextUtils.isEmpty(bean.getOneYearRevPar())) {
            oneYearRevParText.setText(bean.getOneYearRevPar());
        }
        if (!TextUtils.isEmpty(bean.getRentPrice())) {
            rentPriceText.setText(bean.getRentPrice());
        }
        if (!TextUtils.isEmpty(bean.getRecentlyOutHousePrice())) {
            recentOutHousePriceText.setText(bean.getRecentlyOutHousePrice());
        }
        if (!TextUtils.isEmpty(bean.getHouseVacancyDay())) {
            houseVacancyDayText.setText(bean.getHouseVacancyDay());
        }
        if (!TextUtils.isEmpty(bean.getRecentlyContractPeriod())) {
            recentContractPeriodText.setText(bean.getRecentlyContractPeriod());
        }
        if (!TextUtils.isEmpty(bean.getGoalPrice())) {
            goalPriceText.setText(bean.getGoalPrice());
        }
        if (!TextUtils.isEmpty(bean.getApplicationDate())) {
            applicationDateText.setText(bean.getApplicationDate());
        }
        if (!TextUtils.isEmpty(bean.getDiscountBeginTime())) {
            // Only the begin time is checked; the end time is appended as is, giving e.g.
            // "start——end", or "start——null" when it is absent.
            discountPeriodText.setText(bean.getDiscountBeginTime() + "——" + bean.getDiscountEndTime());
        }
        if (!TextUtils.isEmpty(bean.getApplicationReasonEnumText())) {
            applicationReasonText.setText(bean.getApplicationReasonEnumText());
        }
        if (!TextUtils.isEmpty(bean.getChangeDiscountPrice())) {
            changeDiscountPriceText.setText(bean.getChangeDiscountPrice());
        }
        if (!TextUtils.isEmpty(bean.getChangeRange())) {
            changeRangeText.setText(bean.getChangeRange());
        }
        if (!TextUtils.isEmpty(bean.getApplyReason())) {
            applyReasonText.setText(bean.getApplyReason());
        }

        // Kept for the pass request, which needs the project and room the detail belongs to.
        projectFid = bean.getProjectFid();
        stockFid = bean.getStockFid();

        // Only null versus non-null matters here; the value of the reject flag is not read.
        if (bean.getRejectButton() == null) {
            rejectButtonLayout.setVisibility(View.GONE);
        } else {
            rejectButtonLayout.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(bean.getChangePriceTypeName())) {
            if(!TextUtils.isEmpty(bean.getSpikeName())){
                // No separator is inserted, so type name "X" and spike name "Y" display as "XY".
                changePriceTypeNameText.setText(bean.getChangePriceTypeName()+bean.getSpikeName());
            }else{
                changePriceTypeNameText.setText(bean.getChangePriceTypeName());
            }
        }
        if(bean.isSpike()){
            spikeLayout.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(bean.getOccupancyRate())){
                occupancyRateText.setText(bean.getOccupancyRate());
            }
            if(!TextUtils.isEmpty(bean.getGuestWeek())){
                guestWeekText.setText(bean.getGuestWeek());
            }
            if(!TextUtils.isEmpty(bean.getGuestMonth())){
                guestMonthText.setText(bean.getGuestMonth());
            }
            if(!TextUtils.isEmpty(bean.getSpikeStockCount())){
                spikeStockCountText.setText(bean.getSpikeStockCount());
            }
            if(!TextUtils.isEmpty(bean.getProjectSpikeStockCount())){
                projectSpikeStockCountText.setText(bean.getProjectSpikeStockCount());
            }
        }else{
            spikeLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.tv_reject) {
            // The dialog is shown before its listener is attached; the listener is needed only
            // once the user confirms.
            InputDialog inputDialog = new InputDialog(this, null);
            inputDialog.show();
            inputDialog.setOnConfirmClickListener(new InputDialog.InputConfirmListener() {
                @Override
                public void onConfirmClick(String text) {
                    // An empty reason toasts and leaves the dialog open so the user can type
                    // again.
                    if (TextUtils.isEmpty(text)) {
                        ToastHelper.showToast("驳回原因不能为空");
                    } else {
                        // The dialog closes before the request so it cannot be confirmed twice for
                        // the same input.
                        inputDialog.dismiss();
                        mPresenter.getRejectApproval(text, approvalApplicationFid, approvalRecordFid);
                    }
                }
            });
        } else if (id == R.id.tv_confirm) {
            // Both conditions are needed: type 1 without the intent spike flag, or any other type,
            // goes straight to the pass call with false.
            if(1 == changePriceType && isSpike){
                ConfirmDialog2.newBuilder(this)
                        .setOnConfirmClickListener(new ConfirmDialog2.ConfirmClickListener() {
                            @Override
                            public void onClick(boolean isBalconyStockOn) {
                                // The boolean chosen in the dialog is passed through as the last
                                // argument.
                                mPresenter.getPassApproval(projectFid, stockFid, approvalApplicationFid, approvalRecordFid, changePriceType,isBalconyStockOn);
                            }
                        })
                        .build().show();
            }else{
                mPresenter.getPassApproval(projectFid, stockFid, approvalApplicationFid, approvalRecordFid, changePriceType,false);
            }

        }
        // Tracked after either branch, including clicks on ids neither branch handles.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
