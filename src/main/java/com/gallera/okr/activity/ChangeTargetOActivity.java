/*
 * Shows a list of formula update items for changing a target and saves the edits through
 * ReviseTargetPresenter. initViews binds the views and the back button, and initDatas asks the
 * presenter for data. The presenter answers through refreshAllocateOByOrgData, which fills the
 * title, message and list and only then wires the save button. After a successful save,
 * saveSuccess finishes the screen with RESULT_OK.
 */
package com.gallera.okr.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.okr.R;
import com.gallera.okr.adapter.ChangeTargetOAdapter;
import com.gallera.okr.bean.FormulaUpdateItem;
import com.gallera.okr.bean.FormulaUpdateVO;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 变更目标
 *
 */
public class ChangeTargetOActivity extends GodActivity<ReviseTargetPresenter> implements ReviseTargetContract.View2 {

    private ImageView backIv;
    private TextView titleTv;
    private ZOTextView tipTv;
    private LinearLayout llBottom;
    private TextView tvAddTip;
    private TextView tvConfirm;
    private ReMeasureRecyclerView rvList;
    private ChangeTargetOAdapter mAdapter;

    @Override
    public ReviseTargetPresenter getPresenter() {
        return new ReviseTargetPresenter(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        backIv = (ImageView) findViewById(R.id.iv_back);
        titleTv = (TextView) findViewById(R.id.tv_title);
        tipTv = (ZOTextView) findViewById(R.id.tv_msg);
        llBottom = (LinearLayout) findViewById(R.id.ll_bottom);
        tvAddTip = (TextView) findViewById(R.id.tv_add_tip);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        rvList = (ReMeasureRecyclerView) findViewById(R.id.rv_list);
        backIv.setOnClickListener(view -> onBackClick(view));
        tvConfirm.setText("保存");
    }

    /**
     * The back click only finishes the screen; the two analytics calls wrap that action.
     */
    private void onBackClick(View view) {
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        mPresenter.getData();
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    /**
     * 刷新列表
     *
     * @param list 数据
     */
    private void updateList(List<FormulaUpdateItem> list) {
        // The first call creates the adapter with stable ids and hands it the list, and later
        // calls swap the list on the same adapter through setList.
        if (mAdapter == null) {
            mAdapter = new ChangeTargetOAdapter(R.layout.okr_item_allocate_o_by_org_list);
            mAdapter.setHasStableIds(true);
            mAdapter.setNewInstance(list);
        } else {
            mAdapter.setList(list);
        }

        // The layout manager and adapter are set again on every refresh, not just on the first.
        rvList.setLayoutManager(new LinearLayoutManager(ChangeTargetOActivity.this));
        rvList.setItemViewCacheSize(-1);
        // The item animator is cleared, so replacing the list does not animate each row.
        rvList.setItemAnimator(null);
        rvList.setAdapter(mAdapter);
        rvList.setNestedScrollingEnabled(false);
    }

    @Override
    public void refreshAllocateOByOrgData(FormulaUpdateVO data) {
        // A null payload leaves the screen as it was, and on a first load the save button gets no
        // listener.
        if (data == null) {
            return;
        }
        titleTv.setText(data.getTitle());
        tipTv.setText(data.getMessage());
        updateList(data.getData());

        // The save listener is attached only after data has arrived, so a tap before the first
        // load does nothing. Each refresh replaces the listener.
        tvConfirm.setOnClickListener(view -> onSaveClick(view));
    }

    private void onSaveClick(View view) {
        VdsAgent.lambdaOnClick(view);
        mPresenter.saveChangeData();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void refreshAllocateOByOrgDataFailed() {

    }

    @Override
    public void saveSuccess() {
        // RESULT_OK is set before finish so the activity that started this screen receives it.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public Intent getIntentData() {
        // Returns the intent that started this screen unchanged, as the View2 contract requires.
        return getIntent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.okr_activity_allocate_o_org;
    }
}
