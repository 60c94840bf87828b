/*
 * Shows the detail of one configuration order: it reads the order code from the launching Intent,
 * builds a presenter with it, and then acts as the passive view that the presenter fills through
 * its many setters. Each time the screen resumes it asks the presenter to load the order again, so
 * texts and visibilities are rewritten on every return. The process steps arrive as a list that
 * becomes a vertical timeline adapter. The submit button opens the cancel screen with the order
 * code and the order type code the presenter supplied.
 */
package com.garbevia.configorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.NoScrollListview;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.garbevia.bean.SearchConfigDetailBean;
import com.garbevia.configcheck.EditDialog;
import com.garbevia.util.ConfigPageRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class SearchConfigDetailActivity extends GodActivity implements CancelOrderContract.View2 {
    @BindView(R2.id.mCommonTitle)
    ReformCommonTitles mCommonTitle;
    @BindView(R2.id.tv_house_code)
    TextView tvHouseCode;
    @BindView(R2.id.tv_house_address)
    TextView tvHouseAddress;
    @BindView(R2.id.ll_order_type)
    LinearLayout llOrderType;
    @BindView(R2.id.tv_hire_contract_code)
    TextView tvHireContractCode;
    @BindView(R2.id.ll_order_num)
    LinearLayout llOrderNum;
    @BindView(R2.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R2.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R2.id.tv_multiple_zo_title)
    TextView tvMultipleZoTitle;
    @BindView(R2.id.tv_multiple_zo)
    TextView tvMultipleZo;
    @BindView(R2.id.ll_order_date)
    LinearLayout llOrderDate;
    @BindView(R2.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R2.id.ll_select_item)
    LinearLayout llSelectItem;
    @BindView(R2.id.lv_order_process)
    NoScrollListview lvOrderProcess;
    @BindView(R2.id.divider_process)
    View dividerProcess;
    @BindView(R2.id.tv_submit_order)
    TextView tvSubmitOrder;
    @BindView(R2.id.tv_config_state)
    TextView tvConfigState;
    @BindView(R2.id.tv_contract_start_date)
    TextView tvContractStartDate;
    @BindView(R2.id.tv_hire_ze)
    TextView tvHireZe;
    @BindView(R2.id.tv_hire_ze_title)
    TextView tvHireZeTitle;
    @BindView(R2.id.tv_house_product)
    TextView tvHouseProduct;
    @BindView(R2.id.tv_oneself_ze_title)
    TextView tvOneselfZeTitle;
    @BindView(R2.id.tv_oneself_ze)
    TextView tvOneselfZe;
    @BindView(R2.id.ll_back_rent_ze)
    LinearLayout llBackRentZe;

    private EditDialog dialog;
    /**
     * Assigned only in setPresenter; initDatas calls it without a null check, while onResume
     * checks for null first.
     */
    private CancelOrderContract.Presenter presenter;
    /**
     * Read once from the Intent extra "orderCode" and null when that extra is absent; it goes both
     * to the presenter and to the cancel screen.
     */
    private String orderCode;
    /**
     * Created in setProcessListAdapter; notifyProcessAdapter uses it directly, so the list must be
     * set before any refresh.
     */
    private CommonAdapter2<SearchConfigDetailBean.MProcess> processAdapter;
    /**
     * Stays null until the presenter calls setOrderTypeCode, and is forwarded unchanged when
     * submit is clicked.
     */
    private String orderTypeCode;

    @Override
    public void initViews() {
        setupTitleBar();
        // Must run before the presenter is built, because the presenter receives the value
        // orderCode holds at that moment and later changes to the field would not reach it.
        readOrderCode();
        // The new instance is not stored here; the presenter field is filled only when
        // setPresenter is called.
        new ConfigOrderDetailPresenter(this, this, orderCode);
    }

    @Override
    public void initDatas() {
        presenter.initProcessListAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_config_detail;
    }

    @Override
    public void setPresenter(CancelOrderContract.Presenter presenter) {
        this.presenter = HousekeeperUtils.checkNotNull(presenter);
    }

    //读取物理订单编号
    private void readOrderCode() {
        // getStringExtra returns null when the Intent has no such extra.
        orderCode = getIntent().getStringExtra("orderCode");
    }

    private void setupTitleBar() {
        mCommonTitle.showLeftButton(true, 0);
        mCommonTitle.showRightButton(false);
        mCommonTitle.setMiddleTitle("房源详情");
        // The left button closes only this screen; the two tracking calls wrap finish so the click
        // is still recorded.
        mCommonTitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                SearchConfigDetailActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Skipped if setPresenter never ran; otherwise the detail is requested again on every
        // resume, so coming back from another screen reloads the data.
        if (presenter != null) {
            presenter.requestDetailOrderInfo();
        }
    }

    @Override
    public void setHouseSourceCode(String houseSourceCode) {
        // Only this setter checks its view for null; the others assume every annotated field was
        // bound.
        if (tvHouseCode != null) {
            tvHouseCode.setText(houseSourceCode);
        }
    }

    @Override
    public void setConfigStateVisible(int visible) {
        // visible takes a View constant such as View.VISIBLE or View.GONE, as do the other
        // visibility setters.
        tvConfigState.setVisibility(visible);
    }

    @Override
    public void setOrderStatus(String status) {
        tvConfigState.setText(status);
    }

    @Override
    public void setRatingAddress(String ratingAddress) {
        tvHouseAddress.setText(ratingAddress);
    }

    @Override
    public void setOrderTypeAreaVisible(int visible) {
        llOrderType.setVisibility(visible);
    }

    @Override
    public void setHireContractCode(String hireContractCode) {
        tvHireContractCode.setText(hireContractCode);
    }

    @Override
    public void setAgentStartDate(String date) {
        tvContractStartDate.setText(date);
    }

    @Override
    public void setHouseProductVersion(String version) {
        tvHouseProduct.setText(version);
    }

    @Override
    public void setOrderNumAreaVisible(int visible) {
        llOrderNum.setVisibility(visible);
    }

    @Override
    public void setOrderNum(String orderNum) {
        tvOrderNum.setText(orderNum);
    }

    @Override
    public void setOrderType(String orderType) {
        tvOrderType.setText(orderType);
    }

    @Override
    public void setMultipleZoTitle(String multipleZoTitle) {
        tvMultipleZoTitle.setText(multipleZoTitle);
    }

    @Override
    public void setMultipleZoName(String multipleZoName) {
        tvMultipleZo.setText(multipleZoName);
    }

    @Override
    public void setHireZeTitle(String title) {
        tvHireZeTitle.setText(title);
    }

    @Override
    public void setHireZeName(String name) {
        tvHireZe.setText(name);
    }

    @Override
    public void setOneselfZeTitle(String title) {
        tvOneselfZeTitle.setText(title);
    }

    @Override
    public void setOneselfZeName(String name) {
        tvOneselfZe.setText(name);
    }

    @Override
    public void setBackRentZeAreaVisible(int visible) {
        llBackRentZe.setVisibility(visible);
    }

    @Override
    public void setOrderDateAreaVisible(int visible) {
        llOrderDate.setVisibility(visible);
    }

    @Override
    public void setOrderDate(String orderDate) {
        tvOrderDate.setText(orderDate);
    }

    @Override
    public void setSelectItemAreaVisible(int visible) {
        llSelectItem.setVisibility(visible);
    }

    @Override
    public void setOrderProcessAreaVisible(int visible) {
        lvOrderProcess.setVisibility(visible);
    }

    @Override
    public void setDividerProcessVisible(int visible) {
        dividerProcess.setVisibility(visible);
    }

    @Override
    public void setSubmitOrderEnabled(boolean enabled) {
        tvSubmitOrder.setEnabled(enabled);
    }

    @Override
    public void setSubmitOrderText(String content) {
        tvSubmitOrder.setText(content);
    }

    @Override
    public void setProcessListAdapter(final List<SearchConfigDetailBean.MProcess> mProcessList) {
        // A new adapter is built and attached on every call, so a new list replaces the old rows;
        // later changes to the same list object are shown through notifyProcessAdapter.
        processAdapter = new CommonAdapter2<SearchConfigDetailBean.MProcess>(this, mProcessList, R.layout.item_config_order_process) {
            @Override
            public void convert(ViewHolder2 holder, SearchConfigDetailBean.MProcess mProcess) {

            }

            @Override
            public void convert(ViewHolder2 holder, SearchConfigDetailBean.MProcess mProcess, int position) {
                // An empty date uses INVISIBLE rather than GONE, so the date view still takes its
                // space in the row.
                if (!HousekeeperUtils.isEmpty(mProcess.date)) {
                    holder.setVisibility(R.id.tv_process_date, View.VISIBLE);
                    holder.setText(R.id.tv_process_date, mProcess.date);
                } else {
                    holder.setVisibility(R.id.tv_process_date, View.INVISIBLE);
                }

                if (!HousekeeperUtils.isEmpty(mProcess.name)) {
                    holder.setText(R.id.tv_process_name, mProcess.name);
                }

                // Only completeStatus 2 counts as done; any other value, 0 included, gets the
                // unfinished icon.
                if (mProcess.completeStatus == 2) {//已完成
                    holder.setImageResource(R.id.tv_process_line, R.drawable.ic_complete2);
                } else {//未完成
                    holder.setImageResource(R.id.tv_process_line, R.drawable.ic_no_complete2);
                }

                // Both connector lines are set visible first because rows are reused and may carry
                // a hidden state from another position; then v_short_line is hidden on the first
                // row and view_line on the last. With 3 steps, row 0 shows only view_line, row 1
                // shows both and row 2 shows only v_short_line.
                if (mProcessList.size() > 1) {
                    holder.setVisibility(R.id.v_short_line, View.VISIBLE);
                    holder.setVisibility(R.id.view_line, View.VISIBLE);
                    if (position == 0) {
                        holder.setVisibility(R.id.v_short_line, View.INVISIBLE);
                    }
                    if (position == processAdapter.getCount() - 1) {
                        holder.setVisibility(R.id.view_line, View.INVISIBLE);
                    }
                } else {
                    // A single step has no neighbour to connect to, so both lines are hidden.
                    holder.setVisibility(R.id.v_short_line, View.INVISIBLE);
                    holder.setVisibility(R.id.view_line, View.INVISIBLE);
                }
            }
        };
        lvOrderProcess.setAdapter(processAdapter);
    }

    @Override
    public void notifyProcessAdapter() {
        // processAdapter is still null until setProcessListAdapter has run, so this call needs
        // that order.
        processAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSubmitOrderBackgroundDisable() {
        tvSubmitOrder.setBackgroundResource(R.drawable.shape_rounder_text_bg_disable);
    }

    @Override
    public void setSubmitOrderBackgroundEnable() {
        tvSubmitOrder.setBackgroundResource(R.drawable.shape_rounder_text_bg);
    }

    @Override
    public void setSubmitOrderBackground(int drawable) {

    }

    @Override
    public void setOrderTypeCode(String orderTypeCode) {
        this.orderTypeCode = HousekeeperUtils.checkNotNull(orderTypeCode);
    }

    @OnClick(R2.id.tv_submit_order)
    public void onViewClicked() {
        // Sends the code read from the Intent and the type code from the presenter; orderTypeCode
        // is still null if the click comes before setOrderTypeCode.
        ConfigPageRouter.startCancelConfigOrderActivity(this, orderCode, orderTypeCode);
    }

    @Override
    public boolean isActive() {
        // Turns false as soon as finish has been called, so callers can skip updates to a closing
        // screen.
        return !isFinishing();
    }

    @Override
    public void showToast(String s) {
        ToastUtils2.showToast(s);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void dismissDialog() {
        dialog.dismiss();
    }
}
