/*
 * Shows the bill details and the earlier repeat bills for one payment application, and lets the
 * user create a duration bill. Seven intent extras are stored by fetchIntents. initDatas passes
 * them to the presenter to load the data. The presenter answers through setTopWarnMsg, setBillInfo
 * and notifyHistoryBill. The create button sends three of those values back to the presenter,
 * which reports through notifyCreateSuccess or notifyCreateFailure.
 */
package com.gallera.maintenance.delivery.activity;

import android.app.Activity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.maintenance.delivery.adapter.HistoryRepeatBillAdapter;
import com.gallera.maintenance.delivery.model.CheckBillPeriodBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.biz_commonsrc.widget.dialog.CenterButtonDialog;

import java.util.List;

public class CheckBillPeriodActivity extends GodActivity<BillDetailContract.BillDetailPresenter> implements View.OnClickListener, BillDetailContract.BillDetailView {

    private CommonTitleView titleView;
    private ZOTextView topWarnText;
    private ZOTextView topWarnTitle;
    private ConstraintLayout topWarnContainer;
    private ZOTextView billLabel1;
    private ZOTextView billValue1;
    private ZOTextView billLabel2;
    private ZOTextView billValue2;
    private ZOTextView billLabel3;
    private ZOTextView billValue3;
    private ZOTextView billLabel4;
    private ZOTextView billValue4;
    private ZOTextView billLabel5;
    private ZOTextView billValue5;
    private ZOTextView billLabel6;
    private ZOTextView billValue6;
    private ZOTextView billLabel7;
    private ZOTextView billValue7;
    private ZOTextView billLabel8;
    private ZOTextView billValue8;
    private ZOTextView billLabel9;
    private ZOTextView billValue9;
    private ZOTextView totalAmountText;
    private RecyclerView historyRecycler;
    private ConstraintLayout emptyContainer;
    private ZOTextView createDurationButton;
    private ZOTextView backButton;
    /**
     * These keys are set once from the intent and are then only read; any of them is null if its
     * extra is missing.
     */
    private String payApplyCode;
    private String houseSourceCode;
    private String meterCode;
    private String oweDateStart;
    private String oweDateEnd;
    private String oweNumStart;
    private String oweNumEnd;

    @Override
    public int getLayoutId() {
        return R.layout.check_bill_period_activity;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        payApplyCode = getIntent().getStringExtra("payApplyCode");
        houseSourceCode = getIntent().getStringExtra("houseSourceCode");
        meterCode = getIntent().getStringExtra("meterCode");
        oweDateStart = getIntent().getStringExtra("oweDateStart");
        oweDateEnd = getIntent().getStringExtra("oweDateEnd");
        oweNumStart = getIntent().getStringExtra("oweNumStart");
        oweNumEnd = getIntent().getStringExtra("oweNumEnd");
    }

    @Override
    public BillDetailContract.BillDetailPresenter getPresenter() {
        return new BillDetailPresenterImpl(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        titleView = findViewById(R.id.title_view);
        topWarnText = findViewById(R.id.top_warn_text);
        topWarnTitle = findViewById(R.id.top_warn_title);
        topWarnContainer = findViewById(R.id.top_warn_container);
        billLabel1 = findViewById(R.id.bill_label1);
        billValue1 = findViewById(R.id.bill_value1);
        billLabel2 = findViewById(R.id.bill_label2);
        billValue2 = findViewById(R.id.bill_value2);
        // The third label and value come from the house-address ids, not from bill_label3 and
        // bill_value3 like the others.
        billLabel3 = findViewById(R.id.tv_house_address_title);
        billValue3 = findViewById(R.id.tv_house_address);
        billLabel4 = findViewById(R.id.bill_label4);
        billValue4 = findViewById(R.id.bill_value4);
        billLabel5 = findViewById(R.id.bill_label5);
        billValue5 = findViewById(R.id.bill_value5);
        billLabel6 = findViewById(R.id.bill_label6);
        billValue6 = findViewById(R.id.bill_value6);
        billLabel7 = findViewById(R.id.bill_label7);
        billValue7 = findViewById(R.id.bill_value7);
        billLabel8 = findViewById(R.id.bill_label8);
        billValue8 = findViewById(R.id.bill_value8);
        billLabel9 = findViewById(R.id.bill_label9);
        billValue9 = findViewById(R.id.bill_value9);
        totalAmountText = findViewById(R.id.total_amount_text);
        historyRecycler = findViewById(R.id.history_recycler);
        emptyContainer = findViewById(R.id.empty_container);
        backButton = findViewById(R.id.back_button_2);
        // Only the back and create buttons report clicks; onClick tells them apart by view id.
        backButton.setOnClickListener(this);
        createDurationButton = findViewById(R.id.create_duration_button);
        createDurationButton.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Sends all seven intent values; the bill details and history arrive later through the
        // view callbacks below.
        mPresenter.getRepeatBillList(payApplyCode, houseSourceCode, meterCode, oweDateStart, oweDateEnd, oweNumStart, oweNumEnd);
    }

    @Override
    public void onClick(View v) {
        // The analytics hooks wrap the click handling, one before it and one after.
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.back_button_2) {
            finish();
        } else if (v.getId() == R.id.create_duration_button) {
            // Creating a bill needs only the application, house source and meter codes, not the
            // date or number ranges.
            mPresenter.createDurationBill(payApplyCode, houseSourceCode, meterCode);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setTopWarnMsg(String msg) {
        topWarnText.setText(msg);
    }

    @Override
    public void setBillInfo(String value1, String value2, String value3, String value4, String value5, String value6, String value7, String value8, String value9) {
        billValue1.setText(value1);
        billValue2.setText(value2);
        billValue3.setText(value3);
        billValue4.setText(value4);
        billValue5.setText(value5);
        billValue6.setText(value6);
        billValue7.setText(value7);
        billValue8.setText(value8);
        billValue9.setText(value9);
    }

    @Override
    public void notifyHistoryBill(List<CheckBillPeriodBean.RepeatBills> list) {
        // Builds a new adapter and layout manager on every call, so a repeated callback replaces
        // the earlier list.
        HistoryRepeatBillAdapter adapter = new HistoryRepeatBillAdapter(R.layout.check_bill_period_activity_layout);
        historyRecycler.setLayoutManager(new LinearLayoutManager(this));
        historyRecycler.setAdapter(adapter);
        // A null or empty list shows the empty-state layout instead of rows.
        if (!ListUtil.isEmpty(list)) {
            adapter.setNewInstance(list);
        } else {
            adapter.setEmptyView(R.layout.check_bill_period_activity_layout_2);
        }
    }

    @Override
    public void notifyCreateSuccess() {
        ToastUtils2.showToast("生成账单成功");
        // Returns RESULT_OK and closes, so the screen that started this activity can tell a bill
        // was created.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void notifyCreateFailure(String msg) {
        // The failure message from the presenter is shown in a dialog with one button instead of
        // closing the screen, so the user can try again.
        CenterButtonDialog.b_f_dialog_c01(this, msg, "知道了", (v,isCheckBox)-> onNoticeDialogClick(v, isCheckBox));

    }

    private static void onNoticeDialogClick(View view, boolean isCheckBox) {

    }
}
