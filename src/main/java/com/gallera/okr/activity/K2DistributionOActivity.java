/*
 * Lets the user assign O targets to subordinates and then confirm the assignment. The header shows
 * the group name and a two-column grid of main targets, with the subordinate list below it.
 * initDatas asks AllocateOrgPresenter for data, and refreshAllocateOByOrgData stores it and draws
 * both sections. Confirm calls saveVerificationData, after which the presenter calls one of two
 * methods. gotoJump routes to the confirm screen with the result's texts and button routing.
 * showReDistributeDialog shows the error message with an option to return to the OKR home.
 */
package com.gallera.okr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.okr.R;
import com.gallera.okr.adapter.AllocateOAdapter;
import com.gallera.okr.adapter.AllocateOByOrgOTopAdapter;
import com.gallera.okr.bean.AllocateOrgBean;
import com.gallera.okr.bean.SplitKrResultBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 分配O给k页面
 *
 */
public class K2DistributionOActivity extends GodActivity<AllocateOrgPresenter> implements AllocateOrgContract.View2 {
    private ImageView backIv;
    private TextView titleTv;
    private ImageView groupImgIv;
    private TextView nameTv;
    private RecyclerView rvTop;
    private TextView tvGroupTip;
    private ConstraintLayout llGroupOperate;
    private TextView tvAddTip;
    private TextView tvConfirm;
    private LinearLayout llBottom;
    private ReMeasureRecyclerView rvList;
    private AllocateOByOrgOTopAdapter topAdapter;
    private AllocateOAdapter mAdapter;
    /**
     * Holds the last loaded payload. updateTopSection and updateListView read it through getVo, so
     * they may only run after refreshAllocateOByOrgData has set it.
     */
    private AllocateOrgBean data;
    /**
     * Holds the dialog currently shown, so that onRedistributeChoice can dismiss it.
     */
    private CommonEditDialog dialog;
    private CommonEditDialog.Builder dialogBuilder;

    @Override
    public AllocateOrgPresenter getPresenter() {
        return new AllocateOrgPresenter(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        backIv = (ImageView) findViewById(R.id.iv_back);
        titleTv = (TextView) findViewById(R.id.tv_title);
        groupImgIv = (ImageView) findViewById(R.id.iv_group_img);
        nameTv = (TextView) findViewById(R.id.tv_name);
        rvTop = (RecyclerView) findViewById(R.id.rv_top);
        tvGroupTip = (TextView) findViewById(R.id.tv_group_tip);
        llGroupOperate = (ConstraintLayout) findViewById(R.id.ll_group_operate);
        tvAddTip = (TextView) findViewById(R.id.tv_add_tip);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        llBottom = (LinearLayout) findViewById(R.id.ll_bottom);
        rvList = (ReMeasureRecyclerView) findViewById(R.id.rv_list);
        backIv.setOnClickListener(view -> onBackClick(view));
        tvConfirm.setText("确认");
    }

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

    private void updateListView() {
        // The first call builds the adapter with the subordinate list, and later calls replace the
        // list on the same adapter.
        if (mAdapter == null) {
            mAdapter = new AllocateOAdapter(R.layout.okr_item_allocate_o_k2);
            mAdapter.setNewInstance(data.getVo().getSubordinateList());
        } else {
            mAdapter.setList(data.getVo().getSubordinateList());
        }

        rvList.setLayoutManager(new LinearLayoutManager(getMvpContext()));
        rvList.setAdapter(mAdapter);
    }

    private void updateTopSection() {
        nameTv.setText(data.getVo().getGroupName());
        // The group tip is hidden on every refresh, whatever the data says.
        tvGroupTip.setVisibility(View.GONE);
        if (topAdapter == null) {
            topAdapter = new AllocateOByOrgOTopAdapter(R.layout.okr_item_allocate_o_by_org_top);
            // The top grid follows the same pattern: it is created once, then its list is replaced
            // with the main targets for allocation.
            topAdapter.setNewInstance(data.getVo().getMainTargetListForAllocation());
        } else {
            topAdapter.setList(data.getVo().getMainTargetListForAllocation());
        }

        rvTop.setLayoutManager(new GridLayoutManager(getMvpContext(), 2));
        rvTop.setAdapter(topAdapter);
    }

    @Override
    public void refreshAllocateOByOrgData(AllocateOrgBean data) {
        // A null payload keeps the previous state, and on a first load the confirm button gets no
        // listener.
        if (data == null) {
            return;
        }
        this.data = data;
        titleTv.setText(data.getVo().getTitle());
        updateTopSection();
        updateListView();
        // The confirm listener is attached only after data has loaded, so earlier taps do nothing.
        // Each refresh replaces the listener.
        tvConfirm.setOnClickListener(view -> onConfirmClick(view));
    }

    private void onConfirmClick(View view) {
        VdsAgent.lambdaOnClick(view);
        mPresenter.saveVerificationData();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void refreshAllocateOByOrgDataFailed() {

    }

    @Override
    public void gotoJump(SplitKrResultBean data) {
        Bundle bundle = new Bundle();
        bundle.putString("title", data.getTitle());
        bundle.putString("desc", data.getDesc());
        // The button fields are added only when the result has a button; otherwise the bundle
        // carries just the title and desc. The routing type is stored as a string through
        // String.valueOf.
        if (data.getButton() != null) {
            bundle.putString("name", data.getButton().getName());
            bundle.putString("routingType", String.valueOf(data.getButton().getRoutingType()));
            bundle.putString("routing", data.getButton().getRouting());
            bundle.putString("routingParam", data.getButton().getRoutingParam());
        }
        // The confirm screen is opened through the router by URI with the bundle as its extras,
        // not through an explicit Intent.
        ActivityRouter.open(K2DistributionOActivity.this, "zaldevexCustomer://housekeeperokr/OkrConfirmActivity",
                bundle);
    }

    /**
     * 弹窗提示
     *
     * @param data 数据
     */
    @Override
    public void showReDistributeDialog(ApiException data) {
        // The builder is created once and reused, while each call builds and shows a new dialog
        // and stores it in the dialog field.
        if (dialogBuilder == null) {
            dialogBuilder = CommonEditDialog.newBuilder(this);
        }
        // When the exception code equals 2041004 the cancel button is hidden, leaving only the
        // confirm choice. Touches outside the dialog do not close it.
        dialog = dialogBuilder
                .hiddenCancelButton(2041004 == data.getCode())
                .hiddenTitle(true)
                .setContent(data.getDisplayMessage())
                .setConfirmTextColor(ContextCompat.getColor(this, R.color.hk_color_23))
                .setConfirmText("返回OKR首页")
                .setOnConfirmClickListener((view, btnText) -> onRedistributeChoice(view, btnText))
                .setIsCancelable(true)
                .setCancelText("我知道了")
                .setCanceledOnTouchOutside(false)
                .setConfirmTextColor(ContextCompat.getColor(this, R.color.hk_color_23))
                .build();
        dialog.show();
    }

    private void onRedistributeChoice(View view, boolean btnText) {
        // When the callback flag is true, MyOkrActivity is opened and this screen is finished.
        // Otherwise only the current dialog is dismissed.
        if (btnText) {
            Intent intent = new Intent(this, MyOkrActivity.class);
            startActivity(intent);
            finish();
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.okr_activity_allocate_o_k2;
    }
}
