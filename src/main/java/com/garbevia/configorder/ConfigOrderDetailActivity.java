/*
 * Shows an order's detail screen, lets the user set a room number, an order reason and a
 * measurement date, and submits the order. It reads the order type and contract code from the
 * launching Intent, creates an OrderDetailPresenter with them, and then asks the presenter for the
 * detail data. The presenter answers through the View2 callbacks below, which fill the bound
 * views, show or hide sections and restyle the submit button. Taps on the four editable rows reach
 * onViewClicked and are forwarded to the presenter, and picker and selector results are passed
 * back to it the same way. initDatas and every click path use the presenter field, which only
 * setPresenter assigns.
 */
package com.garbevia.configorder;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.dialog.SelectorDialogFragment;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 配置订单详情页面
 */
public class ConfigOrderDetailActivity extends GodActivity implements OrderDetailContract.View2 {
    @BindView(R2.id.common_title)
    ReformCommonTitles mCommonTitle;


    @BindView(R2.id.tv_house_code)
    TextView tvHouseCode;
    @BindView(R2.id.tv_house_address)
    TextView tvHouseAddress;
    @BindView(R2.id.tv_order_type_sub)
    TextView tvOrderTypeSub;
    @BindView(R2.id.tv_hire_contract_code)
    TextView tvHireContractCode;
    @BindView(R2.id.tv_contract_start_date)
    TextView tvContractStartDate;
    @BindView(R2.id.tv_house_product)
    TextView tvHouseProduct;
    @BindView(R2.id.tv_multiple_zo)
    TextView tvMultipleZo;
    @BindView(R2.id.tv_hire_ze)
    TextView tvHireZe;
    @BindView(R2.id.tv_oneself_ze)
    TextView tvOneselfZe;
    @BindView(R2.id.tv_back_rent_ze)
    TextView tvBackRentZe;
    @BindView(R2.id.ll_room_num)
    LinearLayout llRoomNum;//房间号
    @BindView(R2.id.tv_room_num)
    TextView tvRoomNum;
    @BindView(R2.id.line_room_num)
    View lineRoomNum;
    @BindView(R2.id.ll_order_reason)
    LinearLayout llOrderReason;//下单原因
    @BindView(R2.id.tv_order_reason)
    TextView tvOrderReason;
    @BindView(R2.id.line_order_reason)
    View lineOrderReason;
    // 量房日期
    @BindView(R2.id.tv_measure_date)
    TextView tvMeasureDate;

    @BindView(R2.id.tv_submit_order)
    TextView tvSubmitOrder;
    @BindView(R2.id.orderLabelList)
    RecyclerView orderLabelList;
    @BindView(R2.id.orderLabelLin)
    LinearLayout orderLabelLin;
    /**
     * Created in initOrderLabel; it stays null until then, which is why notifyOrderLabel checks it
     * before refreshing.
     */
    OrderLabelAdapter orderLabelAdapter;

    @BindView(R2.id.tv_message)
    TextView mTvMessage;

    /**
     * Replaced with a new picker on every tap of the measure-date row; it is null until the first
     * tap.
     */
    TimePickerView datePicker;

    /**
     * Always a string after initIntentData: either the string extra or the long extra turned into
     * text.
     */
    private String orderType;//订单类型
    private String hireContractCode;


    /**
     * Assigned only in setPresenter; the click handlers, initOrderLabel and notifyOrderLabel
     * dereference it without a null check.
     */
    private OrderDetailContract.Presenter presenter;

    @Override
    public void initViews() {
        initTitleBar();
        // Must run before the presenter is built, because the presenter receives orderType and
        // hireContractCode as they stand after this call.
        initIntentData();

        // The new object is not stored from this expression; the presenter field is filled only
        // when setPresenter is called.
        new OrderDetailPresenter(this, this, orderType, hireContractCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_order_detail;
    }

    @Override
    public void initDatas() {
        // The adapter is attached before the detail request, so label data that arrives later has
        // an adapter for notifyOrderLabel to refresh.
        initOrderLabel();
        presenter.requestDetailOrderInfo();
    }


    private void initTitleBar() {
        mCommonTitle.showLeftButton(true, 0);
        mCommonTitle.showRightButton(false);
        mCommonTitle.setMiddleTitle("订单详情");
        mCommonTitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tracking hooks surround finish(); only finish() changes what the screen
                // does.
                VdsAgent.onClick(this, view);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * 获取 Intent 中的参数
     *
     */
    private void initIntentData() {
        orderType = getIntent().getStringExtra("orderType");
        // If the extra was stored as a long, it is turned into text here; a long of 3 gives "3",
        // and a missing extra gives "-1".
        if (orderType == null)
            orderType = String.valueOf(getIntent().getLongExtra("orderType", -1L));
        hireContractCode = getIntent().getStringExtra("hireContractCode");
    }

    @Override
    public void setPresenter(OrderDetailContract.Presenter presenter) {
        this.presenter = HousekeeperUtils.checkNotNull(presenter);
    }

    @OnClick({R2.id.tv_room_num, R2.id.tv_order_reason, R2.id.tv_measure_date, R2.id.tv_submit_order})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_room_num) {
            presenter.handleRoomNumClick();
        } else if (view.getId() == R.id.tv_order_reason) {
            presenter.getOrderReasons();
        } else if (view.getId() == R.id.tv_measure_date) {
            // The picker is built before show() because datePicker is null before the first tap;
            // rebuilding it each time resets the initial date to today.
            showDatePicker();
            datePicker.show();
        } else if (view.getId() == R.id.tv_submit_order) {
            // 下单
            presenter.submitConfigOrder();
        }
    }

    private void showDatePicker() {
        Calendar selectedDate = Calendar.getInstance();// 系统当前时间
        Date date = new Date();
        // Calendar months count from zero, so the month value is lowered by one; the same holds
        // for the range bounds below, where 5 - 1 = 4 selects May.
        selectedDate.set(DateUtils.getYear(date), DateUtils.getMonth(date) - 1, DateUtils.getDay(date));

        Calendar startDate = Calendar.getInstance();
        startDate.set(1917, 5 - 1, 12);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2127, 12 - 1, 11);

        // The chosen date goes straight to the presenter, which decides how it is formatted and
        // shown through setMeasureDate.
        datePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                presenter.onTimeSelect(date);
            }
        })
                .setType(TimePickerView.Type2.YEAR_MONTH_DAY_HOUR)
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentSize(20).setDate(selectedDate).isCyclic(true)
                .setRangDate(startDate, endDate)
                .build();
    }

    @Override
    public void showSelectItemDialog(ArrayList<CalculatorStepSelector> listInfo, String title, int position) {
        // Only the four-argument onSelect acts; the other two overloads do nothing.
        SelectorDialogFragment sd = SelectorDialogFragment.getInstance(ConfigOrderDetailActivity.this);
        sd.setData(listInfo, title, new SelectorDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(String selectText, String selectId, String movePrice, String index) {
                // The position passed into this method is forwarded, not the index string from the
                // dialog, so the presenter learns which row asked for the list.
                presenter.onSelectItem(selectText, selectId, movePrice, position);
                sd.dismiss();
            }

            @Override
            public void onSelect(String selectText, String selectId) {

            }

            @Override
            public void onSelect(int seq, String text, String id) {

            }
        });
        // The dialog is shown only while the activity is not finishing, so a result that arrives
        // during close opens no dialog.
        if (!this.isFinishing()) {
            sd.show(getSupportFragmentManager().beginTransaction(), "selector");
        }
    }

    public void initOrderLabel() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        orderLabelList.setLayoutManager(layoutManager);
        // The adapter keeps the list returned here; notifyOrderLabel only refreshes the adapter,
        // so later label changes appear only if they land in this same list.
        orderLabelAdapter = new OrderLabelAdapter(ConfigOrderDetailActivity.this, presenter.getOrderLabel());
        orderLabelList.setAdapter(orderLabelAdapter);
    }


    @Override
    public void setRoomNum(String roomNum) {
        tvRoomNum.setText(roomNum);
    }

    @Override
    public void setOrderReason(String orderReason) {
        tvOrderReason.setText(orderReason);
    }

    @Override
    public void setMeasureDate(String measureDate) {
        tvMeasureDate.setText(measureDate);
    }

    @Override
    public void setHouseSourceCode(String houseSourceCode) {
        // This setter and the ones like it skip the update when either the view or the value is
        // null, leaving the previous text in place.
        if (tvHouseCode != null && houseSourceCode != null) {
            tvHouseCode.setText(houseSourceCode);
        }
    }

    @Override
    public void setRatingAddress(String ratingAddress) {
        if (tvHouseAddress != null && ratingAddress != null) {
            tvHouseAddress.setText(ratingAddress);
        }
    }

    @Override
    public void setSubmitOrderBackground(int background) {

    }

    @Override
    public void setOrderTypeText(String orderTypeText) {
        if (tvOrderTypeSub != null && orderTypeText != null) {
            tvOrderTypeSub.setText(orderTypeText);
        }
    }

    @Override
    public void setHireContractCode(String hireContractCode) {
        if (tvHireContractCode != null && hireContractCode != null) {
            tvHireContractCode.setText(hireContractCode);
        }
    }

    @Override
    public void setAgentStartDate(String agentStartDate) {
        if (tvContractStartDate != null && agentStartDate != null) {
            tvContractStartDate.setText(agentStartDate);
        }
    }

    @Override
    public void setProductVersion(String productVersion) {
        if (tvHouseProduct != null && productVersion != null){
            tvHouseProduct.setText(productVersion);
        }
    }

    @Override
    public void setHireCommissionerName(String hireCommissionerName) {
        if (tvMultipleZo != null && hireCommissionerName != null) {
            tvMultipleZo.setText(hireCommissionerName);
        }
    }

    @Override
    public void setHireZEName(String hireZEName) {
        if (tvHireZe != null && hireZEName != null) {
            tvHireZe.setText(hireZEName);
        }
    }

    @Override
    public void setHouseOneselfZEName(String houseOneselfZEName) {
        if (tvOneselfZe != null && houseOneselfZEName != null) {
            tvOneselfZe.setText(houseOneselfZEName);
        }
    }

    @Override
    public void setBackRentZEName(String backRentZEName) {
        if (tvBackRentZe != null && backRentZEName != null) {
            tvBackRentZe.setText(backRentZEName);
        }
    }

    @Override
    public void setTopMsg(boolean flag, String message) {
        // Without the message view the submit button is not restyled either, since the whole
        // method returns early.
        if (mTvMessage == null) {
            return;
        }
        mTvMessage.setVisibility(View.VISIBLE);
        // Submit styling follows the flag: true gives the orange button and a "can order" banner,
        // false gives the grey button and the reason after the "cannot order" prefix.
        if (flag) {
            setSubmitOrderEnabled();
            mTvMessage.setText("可下单");
            mTvMessage.setTextColor(ContextCompat.getColor(ConfigOrderDetailActivity.this, R.color.white));
            mTvMessage.setBackgroundColor(ContextCompat.getColor(ConfigOrderDetailActivity.this,
                    R.color.c_EE801C));
        } else {
            setSubmitOrderDisable();
            mTvMessage.setText("无法下单：" + message);
            mTvMessage.setTextColor(ContextCompat.getColor(ConfigOrderDetailActivity.this,
                    R.color.c_D61E2D));
            mTvMessage.setBackgroundColor(ContextCompat.getColor(ConfigOrderDetailActivity.this,
                    R.color.c_FFF1F1));
        }
    }

    @Override
    public void setTopMsgGone() {
        if (mTvMessage != null) {
            mTvMessage.setVisibility(View.GONE);
        }
        // The button is set to the grey style even when the message view is missing.
        setSubmitOrderDisable();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils2.showToast(msg);
    }

    @Override
    public void finishActivity() {
        ConfigOrderDetailActivity.this.finish();
    }

    @Override
    public void setOrderReasonAreaVisible(int visible) {
        if (llOrderReason != null && lineOrderReason != null) {
            llOrderReason.setVisibility(visible);
            lineOrderReason.setVisibility(visible);
        }
    }

    @Override
    public void setRoomNumAreaVisible(int visible) {
        if (llRoomNum != null && lineRoomNum != null) {
            llRoomNum.setVisibility(visible);
            lineRoomNum.setVisibility(visible);
        }
    }

    @Override
    public int getRoomNumVisibility() {
        // Returns 0 when the row is not bound; 0 is the value of View.VISIBLE, so callers then
        // treat the row as shown.
        int visibility = 0;
        if (llRoomNum != null) {
            visibility = llRoomNum.getVisibility();
        }
        return visibility;
    }

    @Override
    public void setIntentResult(int resultCode) {
        setResult(resultCode);
    }

    @Override
    public void setSubmitOrderEnabled() {
        if (tvSubmitOrder != null) {
            // Only the background drawable changes; the view stays clickable, so taps still reach
            // presenter.submitConfigOrder.
            tvSubmitOrder.setBackgroundResource(R.drawable.orange_corner4);
        }
    }

    @Override
    public void setSubmitOrderDisable() {
        if (tvSubmitOrder != null) {
            tvSubmitOrder.setBackgroundResource(R.drawable.gray_e_corner4);
        }
    }

    @Override
    public void notifyOrderLabel() {
        // The label strip is shown and refreshed only when the presenter has at least one label;
        // an empty or null list hides the whole strip.
        if (presenter.getOrderLabel() != null && presenter.getOrderLabel().size() > 0) {
            if (orderLabelLin != null) {
                orderLabelLin.setVisibility(View.VISIBLE);
            }
            if (orderLabelAdapter != null) {
                orderLabelAdapter.notifyDataSetChanged();
            }
        } else {
            if (orderLabelLin != null) {
                orderLabelLin.setVisibility(View.GONE);
            }
        }
    }
}
