/*
 * Shows one price-adjustment approval order, picked by the orderId intent extra, and lets the
 * reviewer pass or fail it. The presenter is built with this activity as its view and is asked for
 * the detail on start and again on pull-to-refresh. The activity implements the contract's view
 * methods, which fill the house, price, pricing-table, rent-record and other-room sections. Those
 * methods also keep houseSourceDetail, beforePrice and afterPrice, which the click handlers and
 * the pricing table read later. Analytics events are sent on clicks and on the first scroll, and a
 * RightBtnEvent from EventBus closes the page.
 */
package com.gallera.main.housepriceapproval;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.housekeepermeeting.ui.DispatchNestedScrollView;
import com.gallera.main.model.HousePriceApprovalDetailBean;
import com.gallera.main.model.RightBtnEvent;
import com.gallera.main.model.TagBean;
import com.gallera.main.utils.RentCycleUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class HousePriceApprovalDetailActivity extends GodActivity<HousePriceApprovalDetailPresenter>  implements View.OnClickListener, DispatchNestedScrollView.ScrollListener, HousePriceApprovalDetailContract.View2, OnRefreshListener {

    private CommonTitleView titleView;
    private DispatchNestedScrollView scrollView;
    private SmartRefreshLayout refreshLayout;
    private RelativeLayout houseDetailEntry;
    private TextView addressText;
    private PictureView layoutPicView;
    private RecyclerView tagList;
    private TextView layoutInfoText;
    private TextView featureText;
    private LinearLayout tagContainer;
    private TextView vacancyDaysText;
    private TextView applyReasonText;

    private TextView beforePriceText;
    private TextView afterPriceText;
    private TextView priceDiffText;
    private TextView beforeRateText;
    private TextView afterRateText;
    private TextView rateDiffText;
    private TextView beforeAmountText;
    private TextView beforeGapText;
    private TextView afterAmountText;
    private TextView afterGapText;
    private LinearLayout pricingContainer;
    private View pricingDivider;
    private TextView pricingPriceText;
    private TextView pricingBeforeGapText;
    private TextView pricingValueText;
    private TextView pricingAfterGapText;
    private TextView beforeDiffText;
    private TextView afterDiffText;
    private TextView diffChangeText;
    private TextView lowCostText;
    private TextView lowCostSubText;
    private LinearLayout otherRoomsContainer;
    private RecyclerView otherRoomsList;

    private TextView rentRecordsButton;
    private TextView rentRecordsText;
    private TextView resBlockRentRecordText;
    private TextView hireRecordButton;
    private TextView adjustRecordButton;
    private LinearLayout actionContainer;
    private TextView failButton;
    private TextView passButton;

    private HousePriceApprovalTagAdapter tagAdapter;
    private OtherRoomListAdapter otherRoomAdapter;

    /**
     * Order id from the intent, or 0 if the extra is absent. It is sent as a string to the
     * presenter, the approval page and the rent-records page.
     */
    private long orderId;
    /**
     * Set by updateHouseDetailInfo and null until then. Every open* handler except
     * openApprovalPage checks it before reading codes from it.
     */
    private HousePriceApprovalDetailBean.HouseSourceDetailBean houseSourceDetail;
    private HousePriceApprovalDetailBean.AdjustPriceOrderBean adjustPriceOrder;
    /**
     * Set by updatePriceInfo and kept so that setPricingTablePrice can compare the pricing-table
     * price against the before and after prices.
     */
    private String beforePrice;
    private String afterPrice;
    /**
     * Guards onScroll so that the page-view event is sent at most once per activity instance.
     */
    private boolean viewTracked = false;

    @Override
    public HousePriceApprovalDetailPresenter getPresenter() {
        return new HousePriceApprovalDetailPresenter(this);
    }

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        Intent intent = getIntent();
        orderId = intent.getLongExtra("orderId", 0L);
    }

    @Override
    public void initViews() {
        titleView = (CommonTitleView) findViewById(R.id.title_view_3);
        scrollView = (DispatchNestedScrollView) findViewById(R.id.scroll_view_6);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout_10);
        houseDetailEntry = (RelativeLayout) findViewById(R.id.house_detail_entry);
        addressText = (TextView) findViewById(R.id.address_text_3);
        layoutPicView = (PictureView) findViewById(R.id.layout_pic_view);
        tagList = (RecyclerView) findViewById(R.id.tag_list);
        layoutInfoText = (TextView) findViewById(R.id.size_text);
        featureText = (TextView) findViewById(R.id.emty_msg_text);
        tagContainer = (LinearLayout) findViewById(R.id.tag_container);
        vacancyDaysText = (TextView) findViewById(R.id.vacancy_days_text);
        applyReasonText = (TextView) findViewById(R.id.apply_reason_text);
        beforePriceText = (TextView) findViewById(R.id.before_price_text);
        afterPriceText = (TextView) findViewById(R.id.after_price_text);
        priceDiffText = (TextView) findViewById(R.id.price_diff_text);
        beforeRateText = (TextView) findViewById(R.id.before_rate_text);
        afterRateText = (TextView) findViewById(R.id.after_rate_text);
        rateDiffText = (TextView) findViewById(R.id.rate_diff_text);
        beforeAmountText = (TextView) findViewById(R.id.before_amount_text);
        beforeGapText = (TextView) findViewById(R.id.before_gap_text);
        afterAmountText = (TextView) findViewById(R.id.after_amount_text);
        afterGapText = (TextView) findViewById(R.id.after_gap_text);
        pricingPriceText = (TextView) findViewById(R.id.pricing_price_text);
        pricingBeforeGapText = (TextView) findViewById(R.id.pricing_before_gap_text);
        pricingValueText = (TextView) findViewById(R.id.pricing_value_text);
        pricingAfterGapText = (TextView) findViewById(R.id.pricing_after_gap_text);
        beforeDiffText = (TextView) findViewById(R.id.before_diff_text);
        afterDiffText = (TextView) findViewById(R.id.after_diff_text);
        diffChangeText = (TextView) findViewById(R.id.diff_change_text);
        lowCostText = (TextView) findViewById(R.id.low_cost_text);
        lowCostSubText = (TextView) findViewById(R.id.low_cost_sub_text);
        otherRoomsContainer = (LinearLayout) findViewById(R.id.other_rooms_container);
        otherRoomsList = (RecyclerView) findViewById(R.id.other_rooms_list);
        rentRecordsButton = (TextView) findViewById(R.id.rent_records_button);
        rentRecordsText = (TextView) findViewById(R.id.rent_records_text);
        resBlockRentRecordText = (TextView) findViewById(R.id.res_block_rent_record_text);
        hireRecordButton = (TextView) findViewById(R.id.hire_record_button);
        adjustRecordButton = (TextView) findViewById(R.id.adjust_record_button);
        actionContainer = (LinearLayout) findViewById(R.id.action_container);
        failButton = (TextView) findViewById(R.id.fail_button);
        passButton = (TextView) findViewById(R.id.pass_button);
        pricingContainer = (LinearLayout) findViewById(R.id.pricing_container);
        pricingDivider = findViewById(R.id.pricing_divider);

        // Listeners and adapters are attached only after every view above has been looked up,
        // because both read these fields.
        initListeners();
        initAdapters();
    }

    private void initAdapters() {
        // Each adapter receives its item layout resource. The tag list scrolls horizontally, while
        // the other-rooms list uses the default vertical layout manager.
        tagAdapter  = new HousePriceApprovalTagAdapter(R.layout.house_price_approval_detail_activity_layout);
        tagList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        tagList.setAdapter(tagAdapter);

        otherRoomsList.setLayoutManager(new LinearLayoutManager(this));
        otherRoomAdapter = new OtherRoomListAdapter(R.layout.house_price_approval_detail_activity_layout_2);
        otherRoomsList.setAdapter(otherRoomAdapter);
    }

    private void initListeners() {
        houseDetailEntry.setOnClickListener(this);
        rentRecordsButton.setOnClickListener(this);
        hireRecordButton.setOnClickListener(this);
        adjustRecordButton.setOnClickListener(this);
        failButton.setOnClickListener(this);
        passButton.setOnClickListener(this);
        // The activity itself handles refresh and scroll events, through onRefresh and onScroll.
        refreshLayout.setOnRefreshListener(this);
        scrollView.setOnScrollListener(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // First load of the detail. onRefresh repeats the same request for pull-to-refresh.
        mPresenter.getHousePriceApprovalDetailData(String.valueOf(orderId));
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_price_approval_detail_activity;
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Fail and pass both route to the approval page and differ only in
        // the approvalStatus value ("0" for fail, "1" for pass); each sends its own analytics
        // event.
        int id = v.getId();
        if (id == R.id.house_detail_entry) {
            openHouseDetail();
        } else if (id == R.id.rent_records_button) {
            openRentRecords();
        } else if (id == R.id.hire_record_button) {
            openRecycleHouse();
        } else if (id == R.id.adjust_record_button) {
            openUpdatePrice();
        } else if (id == R.id.fail_button) {
            openApprovalPage("0");
            trackEvent("ZO_toDo_adjustPrice_fail_ck");
        } else if (id == R.id.pass_button) {
            openApprovalPage("1");
            trackEvent("ZO_toDo_adjustPrice_pass_ck");
        }
        // Reached for every clicked view, whichever branch ran, so each click is reported to the
        // Sensors auto-track helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Opens the approval page through the router, passing the order id and the chosen status, both
     * as strings.
     */
    private void openApprovalPage(String approvalStatus) {
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(orderId));
        bundle.putString("approvalStatus", approvalStatus);
        ActivityRouter.open(this, "zaldevexCustomer://zrMainModule/ApprovalActivity", bundle);
    }

    private void openRecycleHouse() {
        // Shows a toast and returns while houseSourceDetail is still null, meaning no house data
        // has arrived yet. The other house-based handlers use the same guard.
        if (houseSourceDetail == null) {
            ToastHelper.showToast("返回数据为空");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("houseSourceCode", houseSourceDetail.getHouseSourceCode());
        bundle.putString("roomCode", houseSourceDetail.getRoomCode());
        ActivityRouter.open(this, "zaldevexCustomer://zrMainModule/RecycleHouseActivity", bundle);
        trackEvent("ZO_toDo_adjustPriceDetails_hireRecord_ck");
    }

    private void openUpdatePrice() {
        if (houseSourceDetail == null) {
            ToastHelper.showToast("返回数据为空");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("houseSourceCode", houseSourceDetail.getHouseSourceCode());
        bundle.putString("roomCode", houseSourceDetail.getRoomCode());
        bundle.putString("productCode", houseSourceDetail.getProductType());
        ActivityRouter.open(this, "zaldevexCustomer://zrMainModule/UpdatePriceActivity", bundle);
        trackEvent("ZO_toDo_adjustPriceDetails_adjustRecord_ck");
    }

    private void openRentRecords() {
        if (houseSourceDetail == null) {
            ToastHelper.showToast("返回数据为空");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("houseSourceCode", houseSourceDetail.getHouseSourceCode());
        bundle.putString("productCode", houseSourceDetail.getProductTypeCode());
        bundle.putString("productType", houseSourceDetail.getProductType());
        bundle.putString("roomCode", houseSourceDetail.getRoomCode());
        bundle.putString("applyId", String.valueOf(orderId));
        bundle.putString("resblockdId", String.valueOf(houseSourceDetail.getResblockId()));
        ActivityRouter.open(this, "zaldevexCustomer://zrMainModule/RentRecordsActivity", bundle);
        trackEvent("ZO_toDo_adjustPriceDetails_saleRecord_ck");
    }

    /**
     * Sends an analytics event carrying the current user's account and a fixed to-do type label.
     * If building the JSON properties throws, the stack trace is printed and the event is not
     * sent.
     */
    private void trackEvent(String eventName) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("empCode", UserPreferences.getUser_account());
            jsonObject.put("toDoType", "出房价审批");
            TrackManager.trackEvent(eventName, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void openHouseDetail() {
        if (houseSourceDetail == null) {
            ToastHelper.showToast("返回数据为空");
            return;
        }
        String invId = houseSourceDetail.getInvId();
        // A null or empty inventory id becomes "-1" before it is parsed to an int for the
        // house-detail route.
        invId = TextUtils.isEmpty(invId) ? "-1" : invId;

        Bundle bundle = new Bundle();
        bundle.putInt("invId", Integer.parseInt(invId));
        ActivityRouter.open(this, "zaldevexCustomer://zrAppointManagerModule/houseDetail", bundle);
    }

    @Override
    public void getHousePriceApprovalDetailDataSuccess() {
        // The success and error callbacks both stop the refresh indicator, so a failed
        // pull-to-refresh does not leave it spinning.
        refreshLayout.finishRefresh();
    }

    @Override
    public void getHousePriceApprovalDetailDataError() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void updatePriceInfo(HousePriceApprovalDetailBean.AdjustPriceOrderBean adjustPriceOrder, String price) {
        if (adjustPriceOrder == null) {
            return;
        }
        this.adjustPriceOrder = adjustPriceOrder;

        String applyReason = adjustPriceOrder.getApplyReason();
        applyReasonText.setText(applyReason);

        beforePrice = adjustPriceOrder.getBeforPrice();
        afterPrice = adjustPriceOrder.getAfterPrice();
        // Passes afterPrice first and beforePrice second to RentCycleUtils.sub, with 0 as the last
        // argument. The result's sign decides both the "+" prefix and the text color.
        String priceDiff = RentCycleUtils.sub(afterPrice, beforePrice, 0);
        beforePriceText.setText(beforePrice);
        afterPriceText.setText(afterPrice);
        priceDiffText.setText(formatSignedPrice(priceDiff));
        priceDiffText.setTextColor(getChangeColor(priceDiff));


        String beforReturnRate = adjustPriceOrder.getBeforReturnRate();
        // Empty return rates default to "0" before reaching RentCycleUtils. Each rate is then
        // passed through mul with "100" and shown with a trailing percent sign.
        beforReturnRate = TextUtils.isEmpty(beforReturnRate) ? "0" : beforReturnRate;
        String afterReturnRate = adjustPriceOrder.getAfterReturnRate();
        afterReturnRate = TextUtils.isEmpty(afterReturnRate) ? "0" : afterReturnRate;
        beforReturnRate = RentCycleUtils.mul(beforReturnRate, "100", 2);
        afterReturnRate = RentCycleUtils.mul(afterReturnRate, "100", 2);
        String rateDiff = RentCycleUtils.sub(afterReturnRate, beforReturnRate, 2);
        beforeRateText.setText(String.format("%s%%", beforReturnRate));
        afterRateText.setText(String.format("%s%%", afterReturnRate));
        // The "%%" in the format string renders a single percent sign after the signed difference.
        rateDiffText.setText(String.format("%s%%", formatSignedRate(rateDiff)));
        rateDiffText.setTextColor(getChangeColor(rateDiff));


        // The same price value appears in both the before and after amount rows; an empty price is
        // shown via "0".
        beforeAmountText.setText(RentCycleUtils.mul(TextUtils.isEmpty(price) ? "0" : price, "1", 0));
        beforeGapText.setText(formatPriceGap(price, beforePrice));
        afterAmountText.setText(RentCycleUtils.mul(TextUtils.isEmpty(price) ? "0" : price, "1", 0));
        afterGapText.setText(formatPriceGap(price, afterPrice));

        String beforeDiff = adjustPriceOrder.getBeforPriceDifference();
        String afterDiff = adjustPriceOrder.getAfterPriceDifference();
        // The "0" default applies only to the subtraction. The raw before and after differences,
        // possibly empty, are still displayed as they are.
        String diffChange = RentCycleUtils.sub(TextUtils.isEmpty(afterDiff) ? "0" : afterDiff,
                TextUtils.isEmpty(beforeDiff) ? "0" : beforeDiff, 0);
        beforeDiffText.setText(beforeDiff);
        afterDiffText.setText(afterDiff);
        diffChangeText.setText(formatSignedPrice(diffChange));
        diffChangeText.setTextColor(getChangeColor(diffChange));
    }

    @Override
    public void updateHouseDetailInfo(HousePriceApprovalDetailBean.HouseSourceDetailBean houseSourceDetailBean) {
        if (houseSourceDetailBean == null) {
            return;
        }
        this.houseSourceDetail = houseSourceDetailBean;

        String layoutPic = houseSourceDetailBean.getLayoutPic();
        // Glide shows the same drawable while the picture loads and when it fails.
        Glide.with(this)
                .load(layoutPic)
                .placeholder(R.drawable.cur_build_adapter_drawable)
                .error(R.drawable.cur_build_adapter_drawable)
                .into(layoutPicView);

        String lowCost = houseSourceDetailBean.getLowCost();
        // The low-cost value is shown in two places.
        lowCostText.setText(lowCost);
        lowCostSubText.setText(lowCost);


        String productType = houseSourceDetailBean.getProductType();
        String address = houseSourceDetailBean.getRatingAddress();
        String roomCode = houseSourceDetailBean.getRoomCode();
        // Only when the product type is "0" are "-" and the room code appended. For example,
        // address "X" with room "02" becomes "X-02".
        address += ("0".equals(productType) ? "-" + roomCode : "");
        addressText.setText(address);

        List<TagBean> stopBleeding = houseSourceDetailBean.getStopBleeding();
        tagAdapter.setNewInstance(stopBleeding);

        String vacancyDays = houseSourceDetailBean.getVacancyDays();
        vacancyDaysText.setText(TextUtils.isEmpty(vacancyDays) ? "0" : vacancyDays);

        // Joins layout, product version and usage area with two spaces each, then adds the 平 unit.
        String layoutInfo = houseSourceDetailBean.getAfterHouseLayout() + "  " + houseSourceDetailBean.getProductVersion() + "  " + houseSourceDetailBean.getUsageArea() + "平";
        layoutInfoText.setText(layoutInfo);

        String existBalcony = houseSourceDetailBean.getExistBalcony();
        String existPrivateBathroom = houseSourceDetailBean.getExistPrivateBathroom();
        String isSuiteLivingRoom = houseSourceDetailBean.getIsSuiteLivingRoom();
        String isOptimizeRoom = houseSourceDetailBean.getIsOptimizeRoom();
        // Builds a "|"-separated list of the features whose flag is "1". A bar is added only when
        // the builder already holds text, so flags 0,1,1,0 give "独卫|套间" with no leading bar. When
        // no flag is "1", the text is empty and the view is hidden.
        StringBuilder sb = new StringBuilder();
        sb.append("1".equals(existBalcony) ? "独立阳台" : "");
        sb.append("1".equals(existPrivateBathroom) && !TextUtils.isEmpty(sb.toString()) ? "|" : "");
        sb.append("1".equals(existPrivateBathroom) ? "独卫" : "");
        sb.append("1".equals(isSuiteLivingRoom) && !TextUtils.isEmpty(sb.toString()) ? "|" : "");
        sb.append("1".equals(isSuiteLivingRoom) ? "套间" : "");
        sb.append("1".equals(isOptimizeRoom) && !TextUtils.isEmpty(sb.toString()) ? "|" : "");
        sb.append("1".equals(isOptimizeRoom) ? "优化间" : "");
        featureText.setText(sb.toString());
        featureText.setVisibility(TextUtils.isEmpty(sb.toString()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void updateRentRecordsStr(String rentRecordsStr) {
        rentRecordsText.setText(rentRecordsStr);
    }

    @Override
    public void updateResBlockRentRecordStr(String resBlockRentRecordNumStr) {
        resBlockRentRecordText.setText(resBlockRentRecordNumStr);
    }

    @Override
    public void setPricingTablePrice(HousePriceApprovalDetailBean.Pricing pricing) {
        if (pricing == null) {
            pricingContainer.setVisibility(View.GONE);
            pricingDivider.setVisibility(View.GONE);
            pricingPriceText.setText("-");
            pricingBeforeGapText.setVisibility(View.GONE);
            pricingValueText.setText("-");
            pricingAfterGapText.setVisibility(View.GONE);
            return;
        }

        pricingContainer.setVisibility(View.VISIBLE);
        pricingDivider.setVisibility(View.VISIBLE);
        pricingBeforeGapText.setVisibility(View.VISIBLE);
        pricingAfterGapText.setVisibility(View.VISIBLE);

        String pricingTablePriceValue = pricing.getPricingTablePriceValue();
        // An empty table price is displayed as "-", but formatPriceGap still computes with it as
        // "0".
        pricingPriceText.setText(TextUtils.isEmpty(pricingTablePriceValue) ? "-" : pricingTablePriceValue);
        pricingBeforeGapText.setText(formatPriceGap(pricingTablePriceValue, beforePrice));
        pricingValueText.setText(TextUtils.isEmpty(pricingTablePriceValue) ? "-" : pricingTablePriceValue);
        pricingAfterGapText.setText(formatPriceGap(pricingTablePriceValue, afterPrice));
    }

    @Override
    public void setOtherRoomList(List<HousePriceApprovalDetailBean.OtherRoomDetail> list) {
        // A null or empty list hides the whole other-rooms section instead of showing an empty
        // list.
        if (list == null || list.size() == 0) {
            otherRoomsContainer.setVisibility(View.GONE);
            return;
        }

        otherRoomsContainer.setVisibility(View.VISIBLE);
        otherRoomAdapter.setNewInstance(list);
    }

    private String formatSignedPrice(String amount) {
        // Empty input becomes "0", is passed through mul with "1" and 0 as the last argument, and
        // gets a "+" prefix when greaterOrEqualZero holds.
        amount = TextUtils.isEmpty(amount) ? "0" : amount;
        amount = RentCycleUtils.mul(amount, "1", 0);
        return ((RentCycleUtils.greaterOrEqualZero(amount)) ? "+" : "") + amount;
    }

    private String formatSignedRate(String rate) {
        // Same steps as formatSignedPrice, but with 2 as the last argument to mul; used for the
        // percentage difference.
        rate = TextUtils.isEmpty(rate) ? "0" : rate;
        rate = RentCycleUtils.mul(rate, "1", 2);
        return ((RentCycleUtils.greaterOrEqualZero(rate)) ? "+" : "") + rate;
    }

    private String formatPriceGap(String price, String referencePrice) {
        // Both inputs default to "0" when empty. The label 高于促销价 or 低于促销价 is chosen by
        // greaterOrEqualZero on the result of sub(price, referencePrice), then followed by the abs
        // of that result and 元.
        price = TextUtils.isEmpty(price) ? "0" : price;
        referencePrice = TextUtils.isEmpty(referencePrice) ? "0" : referencePrice;
        String diff = RentCycleUtils.sub(price, referencePrice, 0);
        return (RentCycleUtils.greaterOrEqualZero(diff) ? "高于促销价" : "低于促销价") + RentCycleUtils.abs(diff) + "元";
    }

    private int getChangeColor(String diff) {
        // One color is used when the difference passes greaterOrEqualZero and another otherwise;
        // empty input counts as "0".
        return RentCycleUtils.greaterOrEqualZero(TextUtils.isEmpty(diff) ? "0" : diff)
                ? ContextCompat.getColor(this, R.color.house_price_approval_detail_activity_color)
                : ContextCompat.getColor(this, R.color.entry_adapter_color_2);
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the whole detail with the same order id.
        mPresenter.getHousePriceApprovalDetailData(String.valueOf(orderId));
    }

    /**
     * 收到右侧按钮事件时关闭当前页面
     */
    @Subscribe
    public void finishCurrentActivity(RightBtnEvent rightBtnEvent) {
        // RightBtnEvent is posted by HousePriceApprovalResultActivity when its right button is
        // tapped, and that page also finishes itself.
        this.finish();
    }

    /**
     * 滚动监听回调，首次滚动时上报浏览埋点
     */
    @Override
    public void onScroll(int scrollY) {
        if (scrollY != 0 && !viewTracked) {
            trackEvent("ZO_toDo_adjustPriceDetails_view");
            viewTracked = true;
        }
    }
}
