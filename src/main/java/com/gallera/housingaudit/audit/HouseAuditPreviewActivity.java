/*
 * Shows the questionnaire scores of a video audit as an expandable list. Callers open it through
 * startActivity with the data as a JSON string in the "auditList" extra. loadData builds
 * VideoEvaluationPresenter, which is wired in through setPresenter, then parses the extra and
 * hands the JSON object to presenter.initData. The rows reach the screen through showData, which
 * sets a new HouseEvaluateExpandableAdapter.
 */
package com.gallera.housingaudit.audit;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseActivity;
import com.gallera.housingaudit.audit.adapter.HouseEvaluateExpandableAdapter;
import com.gallera.housingaudit.audit.bean.VideoAuditBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.StringUtils;

import java.util.List;

/**
 * 影音审核-问卷评分界面
 */
public class HouseAuditPreviewActivity extends BaseActivity implements VideoEvaluationContract.View2 {
    /**
     * Set through setPresenter and used by loadData. It is null until VideoEvaluationPresenter is
     * constructed.
     */
    private VideoEvaluationContract.Presenter presenter;
    // view
    private RelativeLayout contentLayout;
    private ImageView backButton;
    private TextView titleText;
    private RecyclerView auditRecyclerView;

    /**
     * auditList must be a JSON object string, because loadData parses it with
     * JSONObject.parseObject.
     */
    public static void startActivity(Context context, String auditList) {
        Intent intent = new Intent(context, HouseAuditPreviewActivity.class);
        intent.putExtra("auditList", auditList);
        context.startActivity(intent);
    }

    @Override
    protected void loadData() {
        // presenter 由构造时回调 setPresenter 赋值
        new VideoEvaluationPresenter(this);
        // When the extra is absent or empty, nothing is parsed and the list stays empty.
        String data = getIntent().getStringExtra("auditList");
        if (StringUtils.notNull(data)) {
            JSONObject jsonObject = JSONObject.parseObject(data);
            presenter.initData(jsonObject);
        }
    }


    @Override
    protected BasePresenter2 createPresenter() {
        // Returns null because the presenter is wired through the contract's setPresenter rather
        // than the base class.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_audit_preview;
    }

    @Override
    protected void initViews() {
        contentLayout = findViewById(R.id.rl_evaluation_content);
        backButton = findViewById(R.id.res_lib_back_bt);
        titleText = findViewById(R.id.res_lib_title);
        auditRecyclerView = findViewById(R.id.rv_audit_content_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        auditRecyclerView.setLayoutManager(linearLayoutManager);

        backButton.setOnClickListener(v -> onBackClicked(v));
    }


    private void onBackClicked(View v) {
        VdsAgent.lambdaOnClick(v);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showData(List<VideoAuditBean.EvaluationShow> auditList) {
        // Each call replaces the adapter with one built from the new list.
        HouseEvaluateExpandableAdapter evaluateExpandableAdapter = new HouseEvaluateExpandableAdapter(this, auditList);
        auditRecyclerView.setAdapter(evaluateExpandableAdapter);
    }

    @Override
    public void setPresenter(VideoEvaluationContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
