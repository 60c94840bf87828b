/*
 * Shows the cost check for one order during completion acceptance, and lets the user save it,
 * reject it, open the rejection records or go to sign-in. lunch puts orderCode and status into the
 * Intent. initViews then binds the views, sets up the title, reads those extras and creates
 * FinalCostCheckPresenterImpl. The presenter field is filled only through setPresenter, and
 * onResume calls start on it when it is set. The presenter fills the screen through the
 * FinalCostCheckView setters, which store totalCost and costCheckVersion for the buttons to pass
 * on.
 */
package com.garbevia.finalcheck;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.garbevia.bean.FinalCostCheckBean;
import com.garbevia.util.ConfigPageRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

/**
 * 成本核对页
 */

public class CostCheckActivity extends GodActivity implements View.OnClickListener, FinalCostCheckContract.FinalCostCheckView {


    private LinearLayout rejectRecordLayout;
    private TextView rejectReasonText;
    private TextView rejectDateText;
    private TextView rejectCountText;
    private TextView broadbandFirstText;
    private TextView whetherGasText;
    private TextView decorateStyleText;
    private LinearLayout decorateStyleLayout;
    private ReMeasureRecyclerView projectPreviewList;
    private TextView totalCostText;
    private TextView saveButton;
    private TextView rejectButton;
    private TextView totalCostLabel;
    private TextView signInButton;
    private LinearLayout acceptLayout;
    /**
     * Null until setPresenter runs. The object returned by the constructor in initViews is not
     * kept here.
     */
    private FinalCostCheckContract.FinalCostCheckPresenter presenter;
    private String orderCode;
    private String status;
    private TextView rejectTitleText;
    private ProjectPreviewAdapter projectPreviewAdapter;
    private RecyclerView costList;
    private LinearLayout lineLayout;
    private View divider1;
    private View divider2;
    private LinearLayoutManager layoutManager;
    private TextView broadbandCentralizedText, centralAirConditioningText;
    private ReformCommonTitles titleBar;
    /**
     * The raw value from setTotalCost, without the currency sign. It is sent to the save, reject
     * and detail screens.
     */
    private String totalCost;
    private LinearLayout costHintLayout;
    private TextView costHintText;
    /**
     * Comes from setCostCheckOrderVersion and always travels together with totalCost.
     */
    private String costCheckVersion;

    /**
     * The state goes under the "status" key. If that extra is missing or empty, initStatusView
     * falls back to an "orderState" extra.
     */
    public static void lunch(Activity activity, String orderCode,String orderState) {
        Intent intent = new Intent(activity, CostCheckActivity.class);
        intent.putExtra("orderCode", orderCode);
        intent.putExtra("status", orderState);
        activity.startActivity(intent);
    }


    @Override
    public void initViews() {
        // The order matters: initTitle and initStatusView use views found by bindViews, and the
        // presenter is created last, after orderCode has been read from the Intent.
        bindViews();
        initTitle();
        initStatusView();
        new FinalCostCheckPresenterImpl(this, this, orderCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cost_check;
    }

    @Override
    public void setPresenter(FinalCostCheckContract.FinalCostCheckPresenter presenter) {
        this.presenter = HousekeeperUtils.checkNotNull(presenter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != presenter) {
            // Called on every resume, not only the first, so returning from a child screen
            // restarts the presenter.
            presenter.start();
        }
        // A non-empty UserPreferences.zone hides the sign-in button. Leaving through the title bar
        // or back clears zone, so the next order starts with it empty.
        if (!HousekeeperUtils.isEmpty(UserPreferences.zone)) {
            signInButton.setVisibility(View.GONE);
        }
    }

    private void initStatusView() {
        orderCode = getIntent().getStringExtra("orderCode");
        status = getIntent().getStringExtra("status");
        if (HousekeeperUtils.isEmpty(status)) {
            status = getIntent().getStringExtra("orderState");
        }
        // Example: status "12" or "待竣工" shows the accept buttons and hides the cost hint. Any
        // other value, null included, does the reverse.
        if ("12".equals(status) || "待竣工".equals(status)) {
            acceptLayout.setVisibility(View.VISIBLE);
            costHintText.setVisibility(View.GONE);
        } else {
            acceptLayout.setVisibility(View.GONE);
            costHintText.setVisibility(View.VISIBLE);
        }
    }

    private void initTitle() {
        titleBar.showLeftButton(true, 0);
        titleBar.setMiddleTitle("竣工验收");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                UserPreferences.zone = "";
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        UserPreferences.zone = "";
    }

    private void bindViews() {
        titleBar = (ReformCommonTitles) findViewById(R.id.titles_costCheck);
        rejectReasonText = (TextView) findViewById(R.id.tv_rejectReason);
        rejectDateText = (TextView) findViewById(R.id.tv_rejectDate);
        rejectCountText = (TextView) findViewById(R.id.tv_rejectCount);
        rejectRecordLayout = (LinearLayout) findViewById(R.id.ll_rejectRecord);
        rejectTitleText = (TextView) findViewById(R.id.tv_reject_title);
        broadbandFirstText = (TextView) findViewById(R.id.tv_broadbandFirst);
        whetherGasText = (TextView) findViewById(R.id.tv_whetherGas);
        decorateStyleText = (TextView) findViewById(R.id.tv_decorateStyle);
        decorateStyleLayout = (LinearLayout) findViewById(R.id.ll_decorateStyle);
        broadbandCentralizedText = (TextView) findViewById(R.id.tv_broadbandCentralized);
        centralAirConditioningText = (TextView) findViewById(R.id.tv_centralAirConditioning);
        layoutManager = new LinearLayoutManager(this);
        projectPreviewList = (ReMeasureRecyclerView) findViewById(R.id.rv_projectPreview);
        projectPreviewList.setLayoutManager(layoutManager);
        costHintLayout = (LinearLayout) findViewById(R.id.ll_cost_hint);
        costHintText = (TextView) findViewById(R.id.tv_costCheck_hint);
        totalCostText = (TextView) findViewById(R.id.tv_costCheck_totalCost);
        totalCostLabel = (TextView) findViewById(R.id.tv_costCheck_totalCost_label);
        saveButton = (TextView) findViewById(R.id.tv_saveStatus);
        rejectButton = (TextView) findViewById(R.id.tv_rejectButton);
        signInButton = (TextView) findViewById(R.id.tv_signInButton);
        acceptLayout = (LinearLayout) findViewById(R.id.ll_accept);
        costList = (RecyclerView) findViewById(R.id.rv_costCheck);
        lineLayout = (LinearLayout) findViewById(R.id.ll_project_check_line);
        divider1 = findViewById(R.id.costDivider1);
        divider2 = findViewById(R.id.costDivider2);
        saveButton.setOnClickListener(this);
        rejectButton.setOnClickListener(this);
        signInButton.setOnClickListener(this);
        // All four views share this activity's onClick, which tells them apart by view id.
        rejectCountText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_saveStatus) {
            //保存状态
            presenter.saveAcceptCostStatus(totalCost,costCheckVersion);
        } else if (id == R.id.tv_rejectButton) {
            // Casts mContext to CostCheckActivity. The reject screen gets the same total and
            // version that saving would send.
            FinalCheckCostRejectActivity.lunch((CostCheckActivity) mContext, orderCode, totalCost,costCheckVersion);
        } else if (id == R.id.tv_rejectCount) {
            //驳回记录
            FinalCheckCostRejectRecordActivity.lunch((CostCheckActivity) mContext, orderCode);
        } else if (id == R.id.tv_signInButton) {
            CostCheckSignActivity.lunch(mContext, orderCode,"1");
        }
        // Tracked for every click that reaches this method, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen that returns result code 1002 closes this screen as well.
        if (resultCode == 1002) {
            finish();
        }
    }

    @Override
    public void setRejectRecordVisible(int visible) {
        rejectRecordLayout.setVisibility(visible);
    }

    @Override
    public void setRejectRecord(FinalCostCheckBean.LastRejectRecord record) {
        rejectReasonText.setText(record.rejectReason);
        rejectDateText.setText(record.rejectDateStr);
    }

    @Override
    public void setRejectCount(String rejectCount) {
        rejectCountText.setText(rejectCount);
    }

    @Override
    public void setBroadbandFirst(String broadbandFirst) {
        broadbandFirstText.setText(broadbandFirst);
    }

    @Override
    public void setWhetherGas(String whetherGas) {
        whetherGasText.setText(whetherGas);
    }

    @Override
    public void setDecorateStyle(String decorateStyle) {
        decorateStyleText.setText(decorateStyle);
    }

    @Override
    public void setDecorateStyleVisible(int visible) {
        decorateStyleLayout.setVisibility(visible);
    }

    @Override
    public void fillProjectPreview(String costCheckTableVisible, List<FinalCostCheckBean.RoomCostList> costCheckTableList) {
        // Each call builds a new adapter, so a later fill replaces the rows instead of adding to
        // them.
        projectPreviewAdapter = new ProjectPreviewAdapter(this, costCheckTableVisible, costCheckTableList);
        projectPreviewList.setAdapter(projectPreviewAdapter);
        projectPreviewAdapter.notifyDataSetChanged();
        // The click passes costCheckTableVisible on, so the detail screen gets the same visibility
        // flag as this list.
        projectPreviewAdapter.setOnItemClickListener((view, position, data) -> {
            //项目预览详情列表点击
            ConfigPageRouter.startCostCheckDetailActivity(CostCheckActivity.this, orderCode,
                    data.roomId, totalCost, status,costCheckVersion,costCheckTableVisible);
        });
        // Only the exact string "0" hides the line. null or any other value shows it.
        if ("0".equals(costCheckTableVisible)) {
            lineLayout.setVisibility(View.GONE);
        } else {
            lineLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setTotalCost(String totalCost) {
        // Example: "1200" is shown as "￥1200", while the raw "1200" is stored for later requests.
        totalCostText.setText("￥" + totalCost);
        this.totalCost = totalCost;
    }

    @Override
    public void showToastMsg(String msg) {
        ToastHelper.showToast(msg);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void setCostCheckOrderVersion(String costCheckOrderVersion) {
        // Stored without being shown, and read again only when a save, reject or detail click
        // happens.
        this.costCheckVersion = costCheckOrderVersion;
    }

    @Override
    public void showSignIn(int visible) {
        signInButton.setVisibility(visible);
    }

    @Override
    public void setBroadbandCentralized(String broadbandCentralized) {
        broadbandCentralizedText.setText(broadbandCentralized);
    }

    /**
     * 集中空调
     */
    @Override
    public void setCentralAirConditioning(String centralAirConditioning) {
        centralAirConditioningText.setText(centralAirConditioning);
    }

    @Override
    public void setRvData(String costCheckListVisible, List<FinalCostCheckBean.AcceptCostVoList> costCheckList) {
        // Only exactly "0" hides the list and both dividers, and anything else, null included,
        // shows them. The adapter is built either way.
        if ("0".equals(costCheckListVisible)) {
            costList.setVisibility(View.GONE);
            divider1.setVisibility(View.GONE);
            divider2.setVisibility(View.GONE);
        } else {
            costList.setVisibility(View.VISIBLE);
            divider1.setVisibility(View.VISIBLE);
            divider2.setVisibility(View.VISIBLE);
        }
        // Each call sets a new layout manager and adapter, replacing the earlier ones.
        costList.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter costAdapter = new BaseQuickAdapter<FinalCostCheckBean.AcceptCostVoList, BaseViewHolder>(R.layout.cost_check_item, costCheckList) {
            @Override
            protected void convert(BaseViewHolder helper, FinalCostCheckBean.AcceptCostVoList item) {
                // Each cost row shows the item's getName and getValue as they are, with no
                // formatting added.
                helper.setText(R.id.costName, item.getName());
                helper.setText(R.id.costMoney, item.getValue());
            }
        };
        costList.setAdapter(costAdapter);
    }

    @Override
    public void hideLine() {
        // Hides only the dividers and leaves costList as setRvData left it. A later setRvData call
        // with any value other than "0" shows them again.
        divider1.setVisibility(View.GONE);
        divider2.setVisibility(View.GONE);
    }

}
