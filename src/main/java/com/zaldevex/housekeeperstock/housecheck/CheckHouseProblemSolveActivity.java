/*
 * Collects a written reason plus pictures or a video and submits them as the solution to a checked
 * problem. initViews binds the views and a three-column upload grid. initDatas reads the title,
 * order number and action id from the launching intent, and the submit button asks for
 * confirmation before the presenter receives everything. Picker results arrive through
 * onActivityResult and go to the same adapter, and submitSuccess returns RESULT_OK to the caller.
 */
package com.zaldevex.housekeeperstock.housecheck;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.housecheck.adapter.UploadPicAdapter;

import java.util.ArrayList;

/**
 * 点击申请解决问题
 */
public class CheckHouseProblemSolveActivity extends GodActivity<SolveProblemContract.SolveProblemPresenter> implements SolveProblemContract.SolveProblemView {

    private TextView titleView;
    private String title;
    private EditText reasonInput;
    private RecyclerView picRecycler;
    private UploadPicAdapter picAdapter;
    private String orderNo;
    private int actionId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_stock_check_solve;
    }

    @Override
    public SolveProblemContract.SolveProblemPresenter getPresenter() {
        // Uses the base class presenter when it is set, otherwise builds one bound to this view.
        return mPresenter == null ? new SolveProblemPresenterImpl(this) : mPresenter;
    }

    @Override
    public void initViews() {
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackClick(v));
        titleView = findViewById(R.id.tv_title);
        reasonInput = findViewById(R.id.et_reason);
        picRecycler = findViewById(R.id.rv_pics);
        picRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        // Starts empty with a limit of nine entries; video selection is enabled so the upload grid
        // can hold a video as well as pictures.
        picAdapter = new UploadPicAdapter(new ArrayList(), 9, this);
        picAdapter.setEnableSelectVideos(true);
        // Three per row, matching the span count of the grid layout manager above.
        picAdapter.setRowPicNum(3, this);
        picRecycler.setAdapter(picAdapter);
        findViewById(R.id.btn_submit).setOnClickListener(v -> onSubmitClick(v));
    }

    /**
     * Opens a confirmation dialog that cannot be cancelled or dismissed by touching outside it;
     * the submission itself waits for the confirm callback.
     */
    private void onSubmitClick(View v) {
        VdsAgent.lambdaOnClick(v);
        CommonEditDialog.newBuilder(this).hiddenCancelButton(false)
                .setTitle("确认提交？")
                .setContent("总结内容和图片提交后将不可修改")
                .setCancelText("取消")
                .setConfirmText("确认提交")
                .setIsCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setConfirmTextColor(ContextCompat.getColor(mContext, R.color.orange_ff8510))
                .setOnConfirmClickListener((view, dialog) -> onConfirmSubmit(view, dialog))
                .build()
                .show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Runs only when the dialog reports confirmation; the reason text and the adapter's picture
     * URLs, thumbnail and video URL are read at the moment of confirmation.
     */
    private void onConfirmSubmit(View view, boolean dialog) {
        if (dialog) {
            getPresenter().submitSolveInfo(orderNo, actionId, reasonInput.getText().toString(), picAdapter.getPicUrls(), picAdapter.getThumbnail(), picAdapter.getVideoUrl());
        }
    }

    @Override
    public void initDatas() {
        title = getIntent().getStringExtra("title");
        orderNo = getIntent().getStringExtra("orderNo");
        // Defaults to 0 when the intent carries no action id.
        actionId = getIntent().getIntExtra("actionId", 0);
        // titleView is assigned in initViews, so this method depends on initViews having run
        // first.
        titleView.setText(title);
    }

    private void onBackClick(View v) {
        VdsAgent.lambdaOnClick(v);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void submitSuccess() {
        // RESULT_OK tells the opening screen that the submission succeeded.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 0x100 with RESULT_OK marks a returned picture selection; the null check skips
        // results that arrive before initViews has built the adapter.
        if (requestCode == 0x100 && resultCode == Activity.RESULT_OK) {
            //选择好了图片界面返回来保存结果
            if (picAdapter != null) {
                picAdapter.setSelectPics(data);
            }
        }
        // Video results are matched by the custom result code 19901026 rather than RESULT_OK.
        if (requestCode == 0x200 && resultCode == 19901026) {
            //视频相关回调
            if (picAdapter != null) {
                picAdapter.setChooseVideos(data);
            }
        }
    }
}
