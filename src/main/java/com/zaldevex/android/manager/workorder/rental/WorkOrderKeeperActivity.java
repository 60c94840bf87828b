/*
 * Shows per-employee statistics for one department, loaded from a gateway endpoint. onCreate reads
 * the department code and name from the launching intent, sets up the title bar, attaches an
 * adapter to the list, and then sends the request. The request carries the current user account
 * and the department code. On success the shared list is refilled in place and the adapter is told
 * to redraw.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.WorkOrderKeeperBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.net.GateWayCallback;
import com.zaldevex.android.manager.net.OkServeService;
import com.zaldevex.android.manager.net.handler.GateWayHandler;
import com.zaldevex.android.manager.net.parser.ModelHandlerParser;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderKeeperActivity extends BaseActivity {

    @BindView(R.id.commonTitles)
    ReformCommonTitles commonTitles;
    @BindView(R.id.order_little_title)
    TextView orderLittleTitle;
    @BindView(R.id.order_list)
    RecyclerView orderList;

    /**
     * The same list instance is handed to the adapter in initView and refilled by the success
     * callback, so it is mutated rather than reassigned.
     */
    private List<WorkOrderKeeperBean.EmpStatisticBean> empStatistics = new ArrayList<>();
    private WorkOrderKeeperAdapter adapter;

    /**
     * Either extra may be null if the intent lacks it; deptName feeds the title and deptCode feeds
     * the request body.
     */
    private String deptCode;
    private String deptName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_order_keeper);
        ButterKnife.bind(this);
        // Order matters: the extras must be read before initTitle and initData use them, and
        // initView must create the adapter before initData's callback can call
        // notifyDataSetChanged on it.
        initIntentData();
        initTitle();
        initView();
        initData();
    }

    private void initIntentData() {
        deptCode = getIntent().getStringExtra("deptCode");
        deptName = getIntent().getStringExtra("deptName");
    }

    private void initTitle() {
        commonTitles.hideRight();
        commonTitles.setMiddleTitle(deptName);
        // Tapping the left title button closes the activity.
        commonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initView() {
        // Fixed label shown above the list.
        orderLittleTitle.setText("管家");
        orderList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new WorkOrderKeeperAdapter(this, empStatistics);
        orderList.setAdapter(adapter);
    }

    private void initData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("deptCode", deptCode);
        // The gateway address is the base URL joined with the statistics path; the response is
        // parsed into WorkOrderKeeperBean through the model parser and gateway handler.
        OkServeService.requestGateWayService(this, ApiUrls.gatewayBaseUrl + ApiUrls.keeperStatisticPath,
                jsonObject, new GateWayCallback<WorkOrderKeeperBean>(this,
                        new ModelHandlerParser<>(WorkOrderKeeperBean.class, new GateWayHandler())) {
                    @Override
                    public void onSuccess(int code, WorkOrderKeeperBean bean) {
                        // The base callback's own success handling runs before the list is
                        // touched.
                        super.onSuccess(code, bean);
                        // A null bean or a null list keeps whatever entries are already shown,
                        // while an empty list clears the display.
                        if (bean == null || bean.getEmpStatistic() == null) {
                            return;
                        }
                        // Clearing before addAll replaces the old rows instead of appending to
                        // them.
                        empStatistics.clear();
                        empStatistics.addAll(bean.getEmpStatistic());
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
