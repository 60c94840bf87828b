/*
 * Shows one content task's details and lets the user approve or reject it. The task id comes from
 * the launching intent, and initDatas asks the presenter for the detail. The presenter answers
 * through refreshDetail, which fills the key/value rows, the address, the status and version text
 * and the log list. Approve and reject each pass through a dialog before reaching commitTask, and
 * refreshCommitTask then sets a result and fetches the detail again. The address is kept in both
 * full and masked form, and a toggle view swaps the displayed text between them.
 */
package com.gallera.housingaudit.content_info_optimization;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.content_info_optimization.bean.ContentInfoDetailBean;
import com.gallera.housingaudit.view.ConfirmDialog;
import com.gallera.housingaudit.view.ContentInfoItemDecoration;
import com.gallera.housingaudit.view.KeyAndValueView;
import com.gallera.housingaudit.view.LongTextInputDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

public class ContentInfoDetailActivity extends GodActivity<TaskContract.TaskPresenter> implements TaskContract.TaskView {


    /**
     * These rows show the task number, order code, contract code and house source code;
     * refreshDetail hides each row whose value is empty.
     */
    private KeyAndValueView taskNoView,orderCodeView,contractCodeView,houseSourceView;

    private RecyclerView logRecycler;
    private ContentInfoDetailAdapter logAdapter;

    private ZOTextView addressText,taskDetailNameText,versionText,statusText;

    private View auditView;

    // 是否显示脱敏状态（默认脱敏）
    private boolean masked = true;

    /**
     * A tap on this view swaps addressText between fullAddress and maskedAddress, with masked
     * tracking which one is displayed.
     */
    private View addressToggleView;

    private ZOTextView rejectButton;

    private ZOTextView confirmButton;

    private LinearLayout auditLayout;

    private RelativeLayout addressLayout;

    /**
     * Read from the intent in initDatas and reused for every commit and for the refetch after a
     * commit.
     */
    private String taskId;
    /**
     * Both are set in refreshDetail; the toggle reads them and never changes them.
     */
    private String fullAddress;
    private String maskedAddress;

    /**
     * Passed to setResult after a successful commit, so the screen that opened this one receives a
     * result.
     */
    private final int resultCode = 111;

    /**
     * Type codes for commitTask: approve sends approveType with a null reason, and reject sends
     * rejectType with the reason typed by the user.
     */
    private final int approveType = 1;
    private final int rejectType = 0;

    @Override
    public void initViews() {
        super.initViews();

        // Keeps the window from being resized or panned when the soft keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        taskNoView = (KeyAndValueView) findViewById(R.id.kav_code);
        orderCodeView = (KeyAndValueView) findViewById(R.id.kav_desc);
        contractCodeView = (KeyAndValueView) findViewById(R.id.kav_grid);
        houseSourceView = (KeyAndValueView) findViewById(R.id.kav_status_desc);
        addressText = (ZOTextView) findViewById(R.id.tv_address);
        addressLayout = (RelativeLayout) findViewById(R.id.rl_address_audit);
        taskDetailNameText = (ZOTextView) findViewById(R.id.tv_task_detail_name);
        versionText = (ZOTextView) findViewById(R.id.tv_zaldevex_version);
        statusText = (ZOTextView) findViewById(R.id.tv_tasks_status);
        auditView = findViewById(R.id.include_audit);
        addressToggleView = findViewById(R.id.tv_address_toggle);
        rejectButton = (ZOTextView) findViewById(R.id.tv_reject);
        confirmButton = (ZOTextView) findViewById(R.id.tv_confirm);
        auditLayout = (LinearLayout) findViewById(R.id.rl_audit);
        bindClickListeners();
        View noAuditView = findViewById(R.id.include_no_audit);
        // Both included audit blocks start hidden.
        auditView.setVisibility(View.GONE);
        noAuditView.setVisibility(View.GONE);
        logRecycler = (RecyclerView) findViewById(R.id.rv_log_list);
        CommonTitleView titleView = findViewById(R.id.title);
        titleView.setMiddleTitle("房源VR");
        // The left title action closes the screen.
        titleView.setOnLeftClickListener(this::finish);

        initLogList();
    }


    private void bindClickListeners() {
        // The flag flips only when the text to switch to is non-empty, so masked always matches
        // what is displayed; before any detail has loaded, both strings are null and a tap changes
        // nothing.
        addressToggleView.setOnClickListener(v -> {
            if (masked) {
                if (!TextUtils.isEmpty(fullAddress)) {
                    addressText.setText(fullAddress);
                    masked = false;
                }
            } else {
                if (!TextUtils.isEmpty(maskedAddress)) {
                    addressText.setText(maskedAddress);
                    masked = true;
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        rejectButton.setOnClickListener(v -> {
            // Each tap creates a new dialog; its confirm callback receives the typed reason, and
            // commitReject also gets the dialog so it can decide whether to close it.
            LongTextInputDialog dialog = new LongTextInputDialog(ContentInfoDetailActivity.this);
            dialog.setOnConfirmClickListener(reason -> commitReject(dialog,reason));
            dialog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        
        confirmButton.setOnClickListener(v -> {
            ConfirmDialog confirmDialog = new ConfirmDialog(ContentInfoDetailActivity.this);
            confirmDialog.setOnConfirmListener(this::commitApprove);
            confirmDialog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    private void commitReject(LongTextInputDialog dialog, String reason) {
        // An empty reason shows a toast and leaves the dialog open for another try; only a
        // non-empty reason dismisses it and submits the rejection.
        if (TextUtils.isEmpty(reason)) {
            ToastHelper.showToast("原因不能为空");
        } else {
            dialog.dismiss();
            mPresenter.commitTask(taskId,rejectType,reason);
        }
    }


    private void commitApprove() {
        mPresenter.commitTask(taskId,approveType,null);
    }

    private void initLogList() {
        // The log list is vertical, with the shared item decoration drawn between entries.
        logRecycler.setLayoutManager(new LinearLayoutManager(this));
        logAdapter = new ContentInfoDetailAdapter(this);
        ContentInfoItemDecoration decoration = new ContentInfoItemDecoration(this);
        logRecycler.addItemDecoration(decoration);
        logRecycler.setAdapter(logAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.content_info_detail_activity;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        taskId = intent.getStringExtra("taskId");
        // If the extra is missing, hideButton defaults to true.
        boolean hideButton = intent.getBooleanExtra("hideButton",true);
        // Without a task id, no request is made and the screen stays empty.
        if (taskId != null) {
            mPresenter.getDetail(hideButton,taskId);
        }
    }

    @Override
    public TaskContract.TaskPresenter getPresenter() {
        return new TaskPresenterImpl(this);
    }

    @Override
    public void refreshDetail(boolean showAudit, ContentInfoDetailBean contentInfoDetailBean) {
        // A null bean leaves every view as it was.
        if (contentInfoDetailBean == null) {
            return;
        }
        String statusText = contentInfoDetailBean.getTaskStatus();
        String taskDetailName = contentInfoDetailBean.getTaskDetailName();
        String version = contentInfoDetailBean.getZaldevexVersion();
        String taskNo = contentInfoDetailBean.getTaskNo();
        String address = contentInfoDetailBean.getPropertyAddress();
        fullAddress = address;
        // The masked form keeps only the first character, so "Chaoyang" becomes "C***"; a null or
        // empty address is kept as is, so substring never runs on an empty string.
        maskedAddress = TextUtils.isEmpty(address) ? address : address.substring(0,1)+"***";
        String contractCode = contentInfoDetailBean.getHireContractCode();
        String houseCode = contentInfoDetailBean.getHouseSourceCode();
        String orderCode = contentInfoDetailBean.getOrderCode();

        // The audit button bar is visible only when the bean's flag equals 1; the showAudit
        // argument checked at the end can still make it visible.
        if (contentInfoDetailBean.getShowAudit() == 1) {
            auditLayout.setVisibility(View.VISIBLE);
        } else {
            auditLayout.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(taskNo)) {
            taskNoView.setVisibility(View.GONE);
        } else {
            taskNoView.setKeyAndValue("任务编号",taskNo);
        }

        // A non-empty address is always shown masked first, and masked is reset to true so the
        // next toggle reveals the full text.
        if (TextUtils.isEmpty(address)) {
            addressLayout.setVisibility(View.GONE);
        } else {
            addressText.setText(maskedAddress);
            masked = true;
        }

        if (TextUtils.isEmpty(orderCode)) {
            orderCodeView.setVisibility(View.GONE);
        } else {
            orderCodeView.setKeyAndValue("配置订单号",orderCode);
        }

        if (TextUtils.isEmpty(contractCode)) {
            contractCodeView.setVisibility(View.GONE);
        } else {
            contractCodeView.setKeyAndValue("收房合同号",contractCode);
        }

        if (TextUtils.isEmpty(houseCode)) {
            houseSourceView.setVisibility(View.GONE);
        } else {
            houseSourceView.setKeyAndValue("房源编号",houseCode);
        }

        // A missing detail name shows a dash instead of blank text.
        taskDetailNameText.setText(TextUtils.isEmpty(taskDetailName) ? "-" : taskDetailName);

        this.statusText.setText(statusText);
        versionText.setText(version);

        List<ContentInfoDetailBean.LogListDTO> logList = contentInfoDetailBean.getLogList();

        // A null or empty log list hides the recycler; otherwise the list replaces the adapter's
        // data.
        if (logList == null || logList.size() == 0) {
            logRecycler.setVisibility(View.GONE);
        } else {
            logRecycler.setVisibility(View.VISIBLE);
            logAdapter.setNewInstance(logList);
        }

        // This argument can only make the audit bar visible, never hide it, so true overrides a
        // bean flag other than 1.
        if (showAudit) {
            auditLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void refreshCommitTask() {
        // The result is set before refetching, and the refetch passes true as the first argument
        // to getDetail.
        setResult(resultCode);
        mPresenter.getDetail(true,taskId);
    }



}
