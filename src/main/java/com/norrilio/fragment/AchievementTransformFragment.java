/*
 * Shows a conversion board for one residential community: a funnel list, a child overview fragment
 * found under the tag "houseTransform", three dropdown filters and a date-range picker. initViews
 * binds every view and listener, then asks the presenter for the filter conditions and for the
 * board. The presenter calls back initFilterView to preselect filters and refreshTransformBoard to
 * fill the board. One full-screen popup with one shared list adapter serves all three dropdowns;
 * each dropdown click swaps the adapter's list and target label before showing it. Picking an item
 * or a date range changes presenter state, and each popup dismissal returns all three dropdowns to
 * their idle style.
 */
package com.norrilio.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.calendar.CalendarSelectDialog;
import com.gallera.commonlib.calendarselect.DayTimeEntity;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.SmartPopupWindow;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.management.adapter.TransformFunnelAdapter;
import com.gallera.management.fragment.ManagementHouseOverviewFragment;
import com.gallera.management.model.SauronFilterModel;
import com.gallera.management.model.TransFormModel;
import com.norrilio.adapter.AchievementNewSignFilterListAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils2;

import java.util.Calendar;
import java.util.List;

public class AchievementTransformFragment extends GodFragment<TransformContract.Presenter> implements TransformContract.View2 {

    private RecyclerView funnelRecyclerView;
    private TextView updateTimeText;
    /**
     * Looked up once by tag in initViews; while it is null, refreshTransformBoard updates nothing
     * on the board.
     */
    private ManagementHouseOverviewFragment houseOverviewFragment;

    // Filter UI views
    private ImageView tipsIcon;
    private LinearLayout filterContainer;
    private TextView channelTypeText;
    private ImageView channelTypeArrow;
    private TextView trusteeshipText;
    private ImageView trusteeshipArrow;
    private TextView productTypeText;
    private ImageView productTypeArrow;

    // Filter containers
    private View channelFilterLayout;
    private View trusteeshipFilterLayout;
    private View productFilterLayout;

    // Filter list popup
    private SmartPopupWindow filterPopup;
    /**
     * Shared by the three dropdowns; setCallBackView records which label and arrow the next item
     * click relabels, and onFilterItemClick reads that label back through getTv().
     */
    private AchievementNewSignFilterListAdapter filterListAdapter;

    // Calendar dialog
    private View timeFilterLayout;
    private TextView timeText;
    private ImageView timeArrow;
    /**
     * Built once in initCalendar and reused every time the time filter is tapped.
     */
    private CalendarSelectDialog calendarDialog;

    // Tips dialog
    private TipsDialog tipsDialog;

    private TextView titleText;

    /**
     * Create a new instance of AchievementTransformFragment
     *
     * @param loupanId Residential community ID
     * @param loupanName Residential community name
     * @return New instance
     */
    public static AchievementTransformFragment newInstance(String loupanId, String loupanName) {
        // getBundleData returns this same Bundle, so "loupanId" and "loupanName" are the keys to
        // read these values back with.
        AchievementTransformFragment fragment = new AchievementTransformFragment();
        Bundle args = new Bundle();
        args.putString("loupanId", loupanId);
        args.putString("loupanName", loupanName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public TransformContract.Presenter getPresenter() {
        return new TransformPresenter(this);
    }

    @Override
    public void initViews(View initView) {
        super.initViews(initView);

        // Bind views
        bindViews(initView);

        // Find the child fragment
        findHouseOverviewFragment();

        // Load filter conditions and board data
        mPresenter.getTransformBoardCondition();
        // Both requests are sent after bindViews and findHouseOverviewFragment, so the views and
        // child fragment that the presenter's callbacks write into are already in place.
        mPresenter.getTransformBoard();
    }

    @Override
    public void initDatas() {
        super.initDatas();

    }

    /**
     * Find the house overview fragment from child fragment manager
     */
    private void findHouseOverviewFragment() {
        // The fragment is not created here, so one tagged "houseTransform" must already be in the
        // child fragment manager; a fragment of another type under that tag makes the cast throw
        // ClassCastException.
        houseOverviewFragment = (ManagementHouseOverviewFragment) getChildFragmentManager().findFragmentByTag("houseTransform");
    }

    /**
     * Bind view references
     */
    private void bindViews(View view) {
        titleText = view.findViewById(R.id.tv_title);
        funnelRecyclerView = view.findViewById(R.id.rv_funnel);
        updateTimeText = view.findViewById(R.id.tv_update_time);

        // Filter views
        tipsIcon = view.findViewById(R.id.iv_tips);
        filterContainer = view.findViewById(R.id.ll_filter);
        channelTypeText = view.findViewById(R.id.tv_channel_type);
        channelTypeArrow = view.findViewById(R.id.iv_channel_type_arrow);
        trusteeshipText = view.findViewById(R.id.tv_trusteeship);
        trusteeshipArrow = view.findViewById(R.id.iv_trusteeship_arrow);
        productTypeText = view.findViewById(R.id.tv_product_type);
        productTypeArrow = view.findViewById(R.id.iv_product_type_arrow);

        // Filter layouts
        channelFilterLayout = view.findViewById(R.id.layout_channel_filter);
        trusteeshipFilterLayout = view.findViewById(R.id.layout_trusteeship_filter);
        productFilterLayout = view.findViewById(R.id.layout_product_filter);

        // Time filter
        timeFilterLayout = view.findViewById(R.id.layout_time_filter);
        timeText = view.findViewById(R.id.tv_time);
        // Placeholder label until onDateSelected writes the chosen range.
        timeText.setText("时间选择");
        timeArrow = view.findViewById(R.id.iv_time_arrow);

        // Filter popup
        View filterPopupView = LayoutInflater.from(mContext).inflate(R.layout.popup_resblockdetail, null);
        RecyclerView filterRecyclerView = filterPopupView.findViewById(R.id.rv_filter_list);
        View confirmButton = filterPopupView.findViewById(R.id.tv_confirm);
        View closeButton = filterPopupView.findViewById(R.id.iv_close);

        filterRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        filterListAdapter = new AchievementNewSignFilterListAdapter();
        filterListAdapter.setOnItemClickListener((adapter, view1, position) -> onFilterItemClick(adapter, view1, position));
        filterRecyclerView.setAdapter(filterListAdapter);

        filterPopup = SmartPopupWindow.PopupBuilder.build(getActivity(), filterPopupView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .createPopupWindow();
        // Item picks, confirm and close each call dismiss, which lands here and clears the
        // highlight set by whichever dropdown opened the popup.
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                resetFilterStyles();
            }
        });
        // Confirm and close only dismiss; any selection was already applied when the item was
        // tapped.
        confirmButton.setOnClickListener(v ->
                onPopupConfirmClick(v)
        );
        closeButton.setOnClickListener(v ->
                onPopupCloseClick(v)
        );

        // Tips dialog
        tipsDialog = new TipsDialog(mContext);

        // Filter click listeners
        channelFilterLayout.setOnClickListener(v -> onChannelFilterClick(v));
        trusteeshipFilterLayout.setOnClickListener(v -> onTrusteeshipFilterClick(v));
        productFilterLayout.setOnClickListener(v -> onProductFilterClick(v));

        // Initialize calendar dialog
        initCalendar();
        timeFilterLayout.setOnClickListener(v -> onTimeFilterClick(v));
    }

    /**
     * Handle filter item click
     */
    private void onFilterItemClick(BaseQuickAdapter adapter, View view, int position) {
        SauronFilterModel.ConditionsBean item = (SauronFilterModel.ConditionsBean) adapter.getItem(position);
        // Clear other selections if the item is not selected yet
        if (!item.isChecked()) {
            List<SauronFilterModel.ConditionsBean> list = adapter.getData();
            for (SauronFilterModel.ConditionsBean model : list) {
                model.setChecked(false);
            }
        }
        item.setChecked(!item.isChecked());
        // The board reload sees the checked flags exactly as changed above, before the label is
        // touched.
        mPresenter.getTransformBoard();
        // Update filter text
        if (filterListAdapter.getTv() != null && filterListAdapter.getTv().get() != null) {
            // Identity comparison decides the fallback text for the entry "全部": the product label
            // shows "整租/友家" and the trusteeship label shows "托管模式", while the channel label always
            // shows the item text as it is.
            if (filterListAdapter.getTv().get() == productTypeText) {
                if (item.getText().equals("全部")) {
                    filterListAdapter.getTv().get().setText("整租/友家");
                } else {
                    filterListAdapter.getTv().get().setText(item.getText());
                }
            } else if (filterListAdapter.getTv().get() == trusteeshipText) {
                if (item.getText().equals("全部")) {
                    filterListAdapter.getTv().get().setText("托管模式");
                } else {
                    filterListAdapter.getTv().get().setText(item.getText());
                }
            } else {
                filterListAdapter.getTv().get().setText(item.getText());
            }
        }
        // Dismissing fires the listener set in bindViews, which resets every dropdown's style.
        filterPopup.dismiss();
    }

    /**
     * Handle popup confirm click
     */
    private void onPopupConfirmClick(View v) {
        // Each click handler opens with the VdsAgent hook and ends with
        // SensorsDataAutoTrackHelper.trackViewOnClick on every exit path, including early returns.
        VdsAgent.lambdaOnClick(v);
        if (filterPopup != null) {
            filterPopup.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Handle popup close click
     */
    private void onPopupCloseClick(View v) {
        VdsAgent.lambdaOnClick(v);
        if (filterPopup != null) {
            filterPopup.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Handle channel type filter click
     */
    private void onChannelFilterClick(View v) {
        VdsAgent.lambdaOnClick(v);
        // Until the filter conditions have loaded, the model is null; the click is still tracked
        // but no popup opens.
        if(mPresenter==null||mPresenter.getFilterModel()==null){
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // The list and callback view must be set before showFilterPopup, so the popup opens with
        // this dropdown's entries and an item click relabels channelTypeText.
        filterListAdapter.setList(mPresenter.getFilterModel().getChannelTypeList());
        filterListAdapter.setCallBackView(channelTypeText, channelTypeArrow);
        showFilterPopup(v);
        // Highlight and up arrow last until the popup is dismissed, when resetFilterStyles reverts
        // them.
        channelTypeText.setTextColor(ContextCompat.getColor(getMvpContext(), R.color.code_FF2F86FF));
        channelTypeArrow.setBackgroundResource(R.drawable.code_ic_arrow_up_throw);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Handle trusteeship filter click
     */
    private void onTrusteeshipFilterClick(View v) {
        VdsAgent.lambdaOnClick(v);
        if(mPresenter==null||mPresenter.getFilterModel()==null){
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Same steps as the channel dropdown, using the trusteeship entries and label.
        filterListAdapter.setList(mPresenter.getFilterModel().getTrusteeshipTypeList());
        filterListAdapter.setCallBackView(trusteeshipText, trusteeshipArrow);
        showFilterPopup(v);
        trusteeshipText.setTextColor(ContextCompat.getColor(getMvpContext(), R.color.code_FF2F86FF));
        trusteeshipArrow.setBackgroundResource(R.drawable.code_ic_arrow_up_throw);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Handle product type filter click
     */
    private void onProductFilterClick(View v) {
        VdsAgent.lambdaOnClick(v);
        if(mPresenter==null||mPresenter.getFilterModel()==null){
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Same steps again, using the product entries; the product label has its own fallback text
        // for "全部" in onFilterItemClick.
        filterListAdapter.setList(mPresenter.getFilterModel().getProductTypeList());
        filterListAdapter.setCallBackView(productTypeText, productTypeArrow);
        showFilterPopup(v);
        productTypeText.setTextColor(ContextCompat.getColor(getMvpContext(), R.color.code_FF2F86FF));
        productTypeArrow.setBackgroundResource(R.drawable.code_ic_arrow_up_throw);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Handle time filter click
     */
    private void onTimeFilterClick(View v) {
        VdsAgent.lambdaOnClick(v);
        // No null check is needed here because initCalendar runs in bindViews before this listener
        // is attached.
        showCalendar();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Reset all filter styles to default
     */
    private void resetFilterStyles() {
        // All three dropdowns are reset, whichever one opened the popup, since the listener cannot
        // tell them apart.
        channelTypeText.setTextColor(ContextCompat.getColor(getMvpContext(), R.color.code_33000000));
        trusteeshipText.setTextColor(ContextCompat.getColor(getMvpContext(), R.color.code_33000000));
        productTypeText.setTextColor(ContextCompat.getColor(getMvpContext(), R.color.code_33000000));
        channelTypeArrow.setBackgroundResource(R.drawable.code_ic_arrow_down_black);
        trusteeshipArrow.setBackgroundResource(R.drawable.code_ic_arrow_down_black);
        productTypeArrow.setBackgroundResource(R.drawable.code_ic_arrow_down_black);
    }

    /**
     * Show filter popup
     */
    private void showFilterPopup(View anchorView) {
        // The anchor only supplies the window: placement is Gravity.TOP with a 50dp offset turned
        // into pixels, so the popup appears in the same place for every dropdown.
        filterPopup.showAtLocation(anchorView, Gravity.TOP, 0, DensityUtils2.dp2px(50.0F));
    }

    /**
     * Set tips data
     */
    public void setTipsData(final List<TipsModel> tipsData) {
        // Before bindViews, tipsIcon is null and the data is dropped; each later call replaces the
        // listener with one that holds the new list.
        if (tipsIcon != null) {
            tipsIcon.setOnClickListener(v -> onTipsIconClick(tipsData,v));
        }
    }

    /**
     * Handle tips icon click
     */
    private void onTipsIconClick(List tipsData, View view) {
        VdsAgent.lambdaOnClick(view);
        // The shared dialog is filled on every click, so it shows the list from the most recent
        // setTipsData.
        tipsDialog.setTitle("数据说明");
        tipsDialog.show();
        tipsDialog.setData(tipsData);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Set customer transform module list
     */
    public void setCustomerTransformModuleList(TransFormModel model) {
        // Each view is null-checked, but model itself must be non-null; refreshTransformBoard
        // checks that before calling here.
        if (titleText != null) {
            titleText.setText(model.getTitle());
        }
        if (updateTimeText != null) {
            updateTimeText.setText(model.getUpdateTime());
        }
        if (houseOverviewFragment != null) {
            // The child's own title is hidden, so titleText is the only heading shown for the
            // board.
            houseOverviewFragment.hideTitle();
            houseOverviewFragment.setModuleList(model.getBaseDataList());
        }
        // Setup funnel RecyclerView
        setupFunnelList(model);
    }

    /**
     * Setup funnel list
     */
    private void setupFunnelList(TransFormModel model) {
        List<TransFormModel.FunnelDataListBean> funnelDataList = model.getFunnelDataList();
        // With a null or empty funnel list the method returns, and the RecyclerView keeps whatever
        // it showed before.
        if (funnelDataList == null || funnelDataList.size() == 0) {
            return;
        }
        // Use LinearLayoutManager
        funnelRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Create and set adapter
        TransformFunnelAdapter adapter = new TransformFunnelAdapter(getContext());
        funnelRecyclerView.setAdapter(adapter);

        // Submit data
        adapter.setNewInstance(funnelDataList);
    }

    /**
     * Show calendar dialog
     */
    private void showCalendar() {
        calendarDialog.show();
    }

    /**
     * Initialize calendar dialog
     */
    private void initCalendar() {
        calendarDialog = new CalendarSelectDialog(Gravity.TOP, getMvpContext());
        calendarDialog.setAnimations(R.style.pop_anim_style);
        calendarDialog.setSelectType(2);
        Calendar calendar = Calendar.getInstance();
        // Six months back; this and yesterday are the first pair of bounds handed to
        // setNoClearSelectRange.
        calendar.add(Calendar.MONTH, -6);

        // Range from 30 days ago to yesterday
        Calendar after = Calendar.getInstance();
        // Worked example: on 15 March in a non-leap year, after is 13 February, before is 14
        // March, and calendar is 15 September of the year before.
        after.add(Calendar.DAY_OF_MONTH, -30); // 30 days ago
        Calendar before = Calendar.getInstance();
        before.add(Calendar.DAY_OF_MONTH, -1); // yesterday

        // Calendar.MONTH is zero-based and is passed as it is, so February goes in as 1.
        DayTimeEntity afterDayTimeEntity = new DayTimeEntity(after.get(Calendar.YEAR), after.get(Calendar.MONTH), after.get(Calendar.DAY_OF_MONTH), -1, -1);
        DayTimeEntity beforeDayTimeEntity = new DayTimeEntity(before.get(Calendar.YEAR), before.get(Calendar.MONTH), before.get(Calendar.DAY_OF_MONTH), -1, -1);

        calendarDialog.setNoClearSelectRange(calendar, before, afterDayTimeEntity, beforeDayTimeEntity);

        // The dialog's completion reports the chosen start and end, which onDateSelected formats
        // and sends to the presenter.
        calendarDialog.setOnCompleteClickListener((startYear, startMonth, startDay, endYear, endMonth, endDay) -> {
            onDateSelected(startYear, startMonth, startDay, endYear, endMonth, endDay);
        });
    }

    /**
     * Handle date selection
     */
    private void onDateSelected(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        // Values below 10 get a leading zero: 7 becomes "07" and 12 stays "12", so each part of a
        // yyyy-MM-dd string has two digits.
        String startMonthStr = startMonth < 10 ? "0" + startMonth : "" + startMonth;
        String startDayStr = startDay < 10 ? "0" + startDay : "" + startDay;
        String endMonthStr = endMonth < 10 ? "0" + endMonth : "" + endMonth;
        String endDayStr = endDay < 10 ? "0" + endDay : "" + endDay;

        // An end day of 0 is taken as no end picked, and the start date is sent as both ends; for
        // example, start month 3 and day 5 with end day 0 sends the same "-03-05" date twice.
        if (endDay == 0) {
            mPresenter.setTimeData(startYear + "-" + startMonthStr + "-" + startDayStr, startYear + "-" + startMonthStr + "-" + startDayStr);
        } else {
            mPresenter.setTimeData(startYear + "-" + startMonthStr + "-" + startDayStr, endYear + "-" + endMonthStr + "-" + endDayStr);
        }

        // The label joins start and end with "---" and, like the range sent, uses the start date as
        // the end when no end was chosen.
        timeText.setText(startYear + "-" + startMonthStr + "-" + startDayStr + "---" + (endDay == 0 ? startYear + "-" + startMonthStr + "-" + startDayStr : endYear + "-" + endMonthStr + "-" + endDayStr));
        // Closed only after the range has been sent and the label updated.
        calendarDialog.dismiss();
    }

    @Override
    public Bundle getBundleData() {
        // Returns the Bundle set in newInstance, or null if the fragment was created without
        // arguments.
        return getArguments();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_achievement_transform;
    }

    @Override
    public void refreshTransformBoard(TransFormModel model) {
        // Without the child fragment nothing is refreshed. The board and tips are updated only when
        // model is non-null.
        if (houseOverviewFragment != null) {
            if (model != null) {
                setCustomerTransformModuleList(model);
                houseOverviewFragment.setTipsData(model.getTips());
            }
        }
    }

    @Override
    public void initFilterView() {
        // This preselects the first entry of each list. Null or empty lists are skipped.
        if (mPresenter.getFilterModel() == null) {
            return;
        }
        if (mPresenter.getFilterModel().getChannelTypeList() != null && !mPresenter.getFilterModel().getChannelTypeList().isEmpty() && mPresenter.getFilterModel().getChannelTypeList().get(0) != null) {
            mPresenter.getFilterModel().getChannelTypeList().get(0).setChecked(true);
            channelTypeText.setText(mPresenter.getFilterModel().getChannelTypeList().get(0).getText());
        }

        if (mPresenter.getFilterModel().getTrusteeshipTypeList() != null && !mPresenter.getFilterModel().getTrusteeshipTypeList().isEmpty() && mPresenter.getFilterModel().getTrusteeshipTypeList().get(0) != null) {
            mPresenter.getFilterModel().getTrusteeshipTypeList().get(0).setChecked(true);
            // "全部" maps to the same placeholder text as in onFilterItemClick, so the label reads
            // the same after init as after picking that entry again.
            if (mPresenter.getFilterModel().getTrusteeshipTypeList().get(0).getText().equals("全部")) {
                trusteeshipText.setText("托管模式");
            } else {
                trusteeshipText.setText(mPresenter.getFilterModel().getTrusteeshipTypeList().get(0).getText());
            }
        }

        if (mPresenter.getFilterModel().getProductTypeList() != null && !mPresenter.getFilterModel().getProductTypeList().isEmpty() && mPresenter.getFilterModel().getProductTypeList().get(0) != null) {
            mPresenter.getFilterModel().getProductTypeList().get(0).setChecked(true);
            if (mPresenter.getFilterModel().getProductTypeList().get(0).getText().equals("全部")) {
                productTypeText.setText("整租/友家");
            } else {
                productTypeText.setText(mPresenter.getFilterModel().getProductTypeList().get(0).getText());
            }
        }
    }
}
