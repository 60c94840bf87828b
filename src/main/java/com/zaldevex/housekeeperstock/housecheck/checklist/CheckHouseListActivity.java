package com.zaldevex.housekeeperstock.housecheck.checklist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.NoScrollViewPager;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.housecheck.adapter.CheckHouseListStepsAdapter;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseListStepBean;
import com.zaldevex.housekeeperstock.housecheck.view.StepItemView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 查房 checklist (route zaldevexCustomer://keeperStockModule/CheckHouseListActivity, opened from the
 * check-house card with the order's "orderNo"): the order's steps one page at a time, the steps
 * listed beside them (done, current, locked). "下一步" sends the page's answers; a page that lacks
 * one scrolls to it and sends nothing. After the last step the summary opens, and a submitted
 * summary closes the checklist.
 */
public class CheckHouseListActivity extends GodActivity<CheckHouseStepsPresenter> implements CheckHouseStepsContract.View {

    static final int REQUEST_SUMMARY = 1;

    private String orderNo;
    private NoScrollViewPager pager;
    private LinearLayout stepsColumn;
    private TextView nextButton;
    private CheckHouseListStepsAdapter adapter;
    private final List<StepItemView> stepViews = new ArrayList<>();
    private int current;

    @Override
    public int getLayoutId() {
        return R.layout.check_house_list_activity;
    }

    @Override
    public CheckHouseStepsPresenter getPresenter() {
        return new CheckHouseStepsPresenter(this);
    }

    @Override
    public void fetchIntents() {
        orderNo = getIntent().getStringExtra("orderNo");
    }

    @Override
    public void initViews() {
        super.initViews();
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        stepsColumn = findViewById(R.id.ll_steps);
        pager = findViewById(R.id.vp_steps);
        pager.setNoScroll(true);
        nextButton = findViewById(R.id.tv_next);
        nextButton.setOnClickListener(v -> submitCurrentStep());
    }

    @Override
    public void initDatas() {
        super.initDatas();
        mPresenter.requestSteps(orderNo);
    }

    @Override
    public void showSteps(List<CheckHouseListStepBean> steps) {
        adapter = new CheckHouseListStepsAdapter(getSupportFragmentManager(), steps, orderNo);
        pager.setOffscreenPageLimit(Math.max(1, steps.size()));
        pager.setAdapter(adapter);
        stepsColumn.removeAllViews();
        stepViews.clear();
        // The adapter makes no page for a null step, so it gets no step view either.
        List<CheckHouseListStepBean> shownSteps = new ArrayList<>(steps);
        shownSteps.removeAll(Collections.singleton(null));
        for (int i = 0; i < shownSteps.size(); i++) {
            StepItemView view = new StepItemView(this);
            view.setData(shownSteps.get(i), i > 0, i < shownSteps.size() - 1);
            stepsColumn.addView(view);
            stepViews.add(view);
        }
        showStep(0);
    }

    /** Steps before the current one are done, the current one is open, the later ones locked. */
    private void showStep(int index) {
        current = index;
        pager.setCurrentItem(index, false);
        for (int i = 0; i < stepViews.size(); i++) {
            stepViews.get(i).updateState(i - index);
        }
        nextButton.setText(index == stepViews.size() - 1 ? "填写总结" : "下一步");
    }

    private void submitCurrentStep() {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        JSONObject answers = adapter.getItem(current).submit();
        if (answers != null) {
            mPresenter.submitStep(answers);
        }
    }

    @Override
    public void stepSubmitted() {
        if (current < stepViews.size() - 1) {
            showStep(current + 1);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("orderNo", orderNo);
            ActivityRouter.openForResult(this, "zaldevexCustomer://keeperStockModule/CheckListSummaryActivity", bundle, REQUEST_SUMMARY);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SUMMARY && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
