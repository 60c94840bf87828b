/*
 * Lets the user pick one abnormal type for a user and submit it as a mark. It is the view side of
 * a BlacklistContract pair. onCreate creates a BlacklistPresenter with this view and starts it,
 * showView fills the adapter with the type list, and the submit button calls presenter.checkMark
 * with the userId plus the chosen type and remark. toMarkSuccessActivity closes this screen and
 * opens MarkSuccessActivity with the description. Whether submit is enabled follows the adapter's
 * selection.
 */
package com.gallera.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.im.BaseActivity;
import com.gallera.im.R;
import com.gallera.im.adapter.AbnormalTypeAdapter;
import com.gallera.im.model.BlackBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

public class MarkAbnormalActivity extends BaseActivity implements View.OnClickListener, BlacklistContract.View2, AbnormalTypeAdapter.OnItemSelectListener {

    private AbnormalTypeAdapter abnormalTypeAdapter;
    /**
     * 返回箭头
     */
    private ImageView backButton;
    /**
     * 异常类型列表
     */
    private RecyclerView abnormalList;
    /**
     * 提交
     */
    private Button submitButton;
    private BlacklistContract.Presenter presenter;
    /**
     * Taken from the "userId" intent extra and passed unchanged to checkMark.
     */
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_mark_abnormal_activity);
        // Views and the adapter are set up before the presenter starts, so showView always finds
        // an adapter to fill.
        initViews();

        userId = getIntent().getStringExtra("userId");
        // The new presenter is not kept here; presenter.start() below works only if setPresenter
        // has been called by then, since setPresenter is the only place that assigns the field.
        new BlacklistPresenter(this);
        presenter.start();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(this);

        abnormalList = findViewById(R.id.rv_abnormal_type);
        submitButton = findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);

        abnormalList.setLayoutManager(new LinearLayoutManager(this));
        abnormalTypeAdapter = new AbnormalTypeAdapter();
        abnormalTypeAdapter.setHasStableIds(true);
        abnormalTypeAdapter.setListener(this);
        abnormalList.setAdapter(abnormalTypeAdapter);
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.img_back) {
            finish();
        } else if (view.getId() == R.id.btn_submit) {
            // checkInput returns a message when the input is incomplete; a non-empty message is
            // shown as a toast and nothing is submitted.
            String check = abnormalTypeAdapter.checkInput();
            if (!HousekeeperUtils.isEmpty(check)) {
                ToastHelper.showToast(check);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            BlackBean.BlackListBean blackListBean = abnormalTypeAdapter.getSelectBean();
            // With no selected bean, the click does nothing.
            if (blackListBean != null) {
                presenter.checkMark(userId, blackListBean.getBlacklistType(), blackListBean.getRemark());
            }
        }
    }

    @Override
    public void onItemSelect(int position) {
        // Position -1 means nothing is selected, which disables submit; any real position enables
        // it.
        submitButton.setEnabled(position != -1);
    }

    @Override
    public void showView(List<BlackBean.BlackListBean> data) {
        abnormalTypeAdapter.setData(data);
    }

    @Override
    public void toMarkSuccessActivity(String desc) {
        // This screen finishes before the success screen starts, so going back does not return to
        // the type list.
        finish();
        Intent intent = new Intent(this, MarkSuccessActivity.class);
        intent.putExtra("desc", desc);
        startActivity(intent);
    }

    @Override
    public void setPresenter(BlacklistContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Reports inactive as soon as finish has been requested, not only once the activity is
        // destroyed.
        return !isFinishing();
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
