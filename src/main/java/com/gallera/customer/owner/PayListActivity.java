/*
 * Shows a contract's payment items one year at a time. onCreate reads the year range and contract
 * code from the intent, builds one radio tab per year and loads the start year; tapping a tab
 * reloads for that year. loadPaymentInfos posts the code and year to the gateway. On success it
 * clears the shared payItems list and refills it through flitEmptyDate, and the adapter reads that
 * list directly. Tapping a row opens either a routed web page from its divide info or, for rows
 * with status "yfk", the payment detail screen.
 */
package com.gallera.customer.owner;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.CommonTitles;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.customer.R;
import com.gallera.customer.adapter.PayItemAdapter;
import com.gallera.customer.bean.PayListBean;
import com.gallera.customer.utils.ActivityLauncher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlibrary.widget.base.BaseActivity;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

public class PayListActivity extends BaseActivity {
    private PayItemAdapter payAdapter;
    CommonTitles commonTitles;
    RadioGroup yearGroup;
    ListView payListView;
    /**
     * Backing list handed to PayItemAdapter. It is cleared and refilled in place and never
     * reassigned, so the adapter keeps the same instance across notifyDataSetChanged calls.
     */
    private List<PayListBean.DataBean.OwnerPaymentInfosBean.PayitemsBean> payItems = new ArrayList<>();
    /**
     * Inclusive year range from the intent. Both default to 0 when the extras are absent, which
     * yields a single tab labelled 0.
     */
    private int startYear;
    private int endYear;
    private String hireContractCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_list);
        // Views are bound before initYearTabs runs, because that method adds tabs to yearGroup and
        // sets the adapter on payListView.
        initViews();
        startYear = getIntent().getIntExtra("startYear", 0);
        endYear = getIntent().getIntExtra("endYear", 0);
        hireContractCode = getIntent().getStringExtra("hireContractCode");

        initTitleBar();
        initYearTabs();
        // The first request uses the start year, which matches the tab that initYearTabs checks.
        loadPaymentInfos(startYear);
    }

    private void initViews() {
        commonTitles = findViewById(R.id.common_pay_detail_titles);
        yearGroup = findViewById(R.id.year_group_pay_list);
        payListView = findViewById(R.id.lv_pay);
    }

    private void initTitleBar() {
        commonTitles = findViewById(R.id.common_pay_detail_titles);
        commonTitles.setMiddleTitle(R.string.pay_detail_info);
        commonTitles.setOnTitleClickListener(new CommonTitles.OnTitleClickListener() {
            @Override
            public void onBackButtonClick() {
                finish();
            }

            @Override
            public void onMiddleTitleClick() {
            }

            @Override
            public void onRightTitleClick() {
            }

            @Override
            public void onRightImgClick() {
            }
        });
    }

    private void initYearTabs() {
        // For a 1080 px wide display and years 2020 to 2022 the divisor is 3, so each tab is 360
        // px wide.
        WindowManager mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // every year tab gets an equal share of the screen width
        int i = mWindowManager.getDefaultDisplay().getWidth() / (endYear - startYear + 1);
        RadioButton radioButton;
        for (int year = startYear; year <= endYear; year++) {
            radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout
                    .item_year_tab, null);
            radioButton.setWidth(i);
            radioButton.setText(String.valueOf(year));
            if (year == startYear) {
                // Only the start-year tab gets a fixed id, so the check call below can select it
                // by that id. The other tabs are reached by click, and each tab's listener carries
                // its own year.
                radioButton.setId(R.id.rb_start_year);
            }
            // Copy of the loop counter, so that each listener captures its own tab's year rather
            // than the changing variable.
            int finalYear = year;
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    loadPaymentInfos(finalYear);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            yearGroup.addView(radioButton);
        }
        yearGroup.check(R.id.rb_start_year);
        // The adapter wraps the same list that loadPaymentInfos later clears and refills.
        payAdapter = new PayItemAdapter(this, payItems);
        payListView.setAdapter(payAdapter);
        payListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                if (payItems != null && payItems.get(position) != null) {
                    // Divide info takes precedence over payment status. A row with both opens the
                    // routed page and not the detail screen.
                    if (payItems.get(position).divideInfo != null) {
                        PayListBean.DataBean.DivideInfo divideInfo = payItems.get(position)
                                .divideInfo;
                        Bundle bundle = new Bundle();
                        bundle.putString("url", divideInfo.getJumpUrl());
                        ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                    } else if ("yfk".equals(payItems.get(position).paymentStatus)) {
                        ActivityLauncher.startPayDetailActivity(PayListActivity.this, payItems.get(position).hirePaymentId);
                    }
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    private void loadPaymentInfos(int year) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("hireContractCode", hireContractCode);
            jsonObject.put("year", year);
            // The contract code and the chosen year form the request body, and the reply is parsed
            // into PayListBean.DataBean.
            GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/divide/getPaymentInfo", jsonObject, new ContextCallback<PayListBean.DataBean>(this, new
                    ResponseParser2<>(PayListBean.DataBean.class, new BiweeklyCleanResponseHandler())) {
                @Override
                public void onSuccess(int code, PayListBean.DataBean response) {
                    super.onSuccess(code, response);
                    // The list is cleared first, so a reply for one year replaces whatever the
                    // previous year showed. With an empty reply the list is simply redrawn empty.
                    payItems.clear();
                    if (response.ownerPaymentInfos.isEmpty()) {
                        payAdapter.notifyDataSetChanged();
                        return;
                    }
                    // Only the first owner payment info entry is used, and its items are filtered
                    // into the cleared list.
                    flitEmptyDate(response.ownerPaymentInfos.get(0).payitems);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    LogUtil2.e("onFailure-----",throwable.toString());
                    super.onFailure(throwable);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends to the field instead of replacing it, so the caller clears it first; the parameter
     * shadows the field, hence this.payItems as the target. An item is kept when its payType is
     * "1", or when both begin and end are non-empty, or when it has divide info. For example, an
     * item with payType "2", begin set, end empty and no divide info is dropped.
     */
    public void flitEmptyDate(List<PayListBean.DataBean.OwnerPaymentInfosBean.PayitemsBean> payItems) {
        for (int i = 0; i < payItems.size(); i++) {
            if ("1".equals(payItems.get(i).payType)) {
                this.payItems.add(payItems.get(i));
            } else if (!(HousekeeperUtils.isEmpty(payItems.get(i).begin) || HousekeeperUtils.isEmpty(payItems.get(i).end))) {
                this.payItems.add(payItems.get(i));
            } else if (payItems.get(i).divideInfo != null) {
                this.payItems.add(payItems.get(i));
            }
        }
        payAdapter.notifyDataSetChanged();
    }
}
