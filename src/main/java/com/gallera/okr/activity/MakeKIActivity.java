package com.gallera.okr.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.okr.R;
import com.gallera.okr.adapter.MakeKiAdapter;
import com.gallera.okr.bean.MakeKiBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 制作k和i
 *
 */
public class MakeKIActivity extends GodActivity<MakeKiPresenter> implements View.OnClickListener, MakeKiContract.View2 {
    private LinearLayout retryLayout;
    private RecyclerView recyclerView;
    private LinearLayout completeButton;
    private View emptyView;

    @Override
    public MakeKiPresenter getPresenter() {
        return new MakeKiPresenter(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        retryLayout = (LinearLayout) findViewById(R.id.ll_fail);
        recyclerView = (RecyclerView) findViewById(R.id.rv_make_ki);
        completeButton = (LinearLayout) findViewById(R.id.ll_complete);
        // The retry panel starts hidden, and only getKiListFailed shows it.
        retryLayout.setVisibility(View.GONE);
        // The empty view is inflated without a parent so it can later be given to the adapter.
        emptyView = View.inflate(this, R.layout.okr_empty_make_ki, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        //初始化adapter
        mPresenter.initAdapter();

        bindClickListeners();
    }

    @Override
    public void initDatas() {
        super.initDatas();

        mPresenter.getKiList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.okr_activity_make_ki;
    }

    /**
     * 绑定点击事件
     */

    private void bindClickListeners() {
        retryLayout.setOnClickListener(this);
        completeButton.setOnClickListener(this);
    }

    /**
     * 点击事件
     *
     * @param view view
     */
    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int id = view.getId();
        // One listener serves both buttons and tells them apart by view id. A tap on the retry
        // panel repeats the same load that initDatas started.
        if (id == R.id.ll_complete) {
            mPresenter.completeKi();
        } else if (id == R.id.ll_fail) {
            mPresenter.getKiList();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void bindAdapter(MakeKiAdapter adapter) {
        recyclerView.setAdapter(adapter);
        //空布局
        adapter.setEmptyView(emptyView);

    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void getKiSuccess(MakeKiBean data) {
        //请求成功隐藏失败重试布局
        retryLayout.setVisibility(View.GONE);
    }

    @Override
    public void getKiListFailed() {
        //显示失败重试布局
        retryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void saveKiListSuccess() {
        // After a successful save the user goes to MyOkrActivity, and this screen is removed from
        // the back stack.
        Intent intent = new Intent(this, MyOkrActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void saveKiListFailed() {

    }

}
