/*
 * Submits price changes for several rooms at once under one project. fetchIntents reads roleType
 * and a preset project; role 1 builds the room list immediately from that project, while role 2
 * shows a project picker and builds the list only after a project is confirmed there. The
 * presenter creates the adapter and hands it back through bindAdapter, and it also loads the
 * reason and approval-type enumerations when data starts. Confirm takes the presenter's current
 * rows and sends them with getSaveV2, and notifySaveSuccess closes the screen. The picker's
 * projects come from the login data in UserPreferences, parsed with Gson in one of two shapes
 * depending on the job name.
 */
package com.gallera.zra.activity;

import com.gallera.housingaudit.view.WheelPickerPopup;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.login.model.MbsLoginBean;
import com.gallera.zra.R;
import com.gallera.zra.adapter.ZraPriceApplyChangeMultiAdapter;
import com.gallera.zra.model.SaveV2Data;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 多房间调价
 */
public class ZraPriceApplyChangeMultiActivity extends GodActivity<PriceApplyContract.Presenter> implements View.OnClickListener, PriceApplyContract.View2 {

    /**
     * 标题栏
     */
    private ReformCommonTitles titleBar;

    /**
     * 房管角色 1房管 2非房管
     */
    private int roleType = 0;

    /**
     * 房间列表recyclerView
     */
    private RecyclerView recyclerView;

    /**
     * 管家选择项目和取消确定
     */
    private RelativeLayout projectSelectLayout;
    /**
     * projectNameText shows the chosen project and anchors the picker popup; cancel and confirm
     * sit in the same bar.
     */
    private TextView projectNameText, cancelButton, confirmButton;

    /**
     * pop相关参数
     */
    private WheelPickerPopup projectPopup;
    /**
     * Filled by loadProjects; picker positions index into this list in the same order as the names
     * shown.
     */
    private List<MbsLoginBean.ProjectInfoList> projectInfoList = new ArrayList<>();
    private Map<String, String> projectNames = new HashMap<>();

    /**
     * Start from the intent extras "projeceName" and "projeceFid" and are replaced whenever a
     * project is confirmed in the picker.
     */
    private String projectName;
    private String projectFid;

    /**
     * 房间列表数据
     */
    private List<SaveV2Data> listData = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.housekeeper_zra_activity_price_apply_adjustment_multi;
    }

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        // Default 0 matches neither branch in initViews, so no adapter is built and the picker
        // keeps the layout's visibility.
        roleType = getIntent().getIntExtra("roleType", 0);
        projectName = getIntent().getStringExtra("projeceName");
        projectFid = getIntent().getStringExtra("projeceFid");
    }

    @Override
    public PriceApplyChangePresenter getPresenter() {
        return new PriceApplyChangePresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void initViews() {
        super.initViews();
        recyclerView = findViewById(R.id.rcy_rooms);
        projectSelectLayout = findViewById(R.id.rl_project_select);
        projectNameText = findViewById(R.id.tv_project);
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.tv_confirm);
        projectSelectLayout.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // Role 1 has a fixed project from the intent, so the picker is hidden and the list is
        // built at once.
        if (1 == roleType) {  //房管
            projectSelectLayout.setVisibility(View.GONE);
            mPresenter.initAdapter(projectFid, projectName, roleType);
        } else if (2 == roleType) { //非房管
            // Role 2 must pick a project first; the adapter is built in the picker's confirm
            // callback.
            projectSelectLayout.setVisibility(View.VISIBLE);
        }

        titleBar = findViewById(R.id.titles);
        titleBar.setMiddleTitle("申请调价");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    @Override
    public void bindAdapter(ZraPriceApplyChangeMultiAdapter adapter) {
        // A new layout manager is set on each bind, so rebinding after a project change replaces
        // the previous one.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void initDatas() {
        super.initDatas();
        // The enumeration lists do not depend on the project and are requested for both roles.
        mPresenter.getApplicationEnumReasonListData();
        mPresenter.getApprovalTypeEnumListData();
    }


    //从本地登录数据中读取项目
    private void loadProjects() {
        // Cleared first so reopening the picker does not add the same projects twice.
        projectInfoList.clear();
        projectNames.clear();
        // A job name containing "管家" means the stored project data is a single project object; any
        // other job reads the full menu data with its project list.
        if (UserPreferences.getJobName().contains("管家")) {
            String projects = UserPreferences.getProjectData();
            LogUtils2.e("projects", "管家>>>>>>>>> " + projects);
            MbsLoginBean.ProjectInfoList projectInfo = new Gson().fromJson(projects, MbsLoginBean.ProjectInfoList.class);
            // Gson returns null for null or empty input, which leaves projectInfoList empty so the
            // picker opens with no items.
            if (projectInfo == null) {
                ToastHelper.showToast("项目为空");
                return;
            }
            projectInfoList.add(projectInfo);
        } else {
            String menuData = UserPreferences.getMenuData();
            LogUtils2.e("projects", ">>>>>>>>> " + menuData);
            MbsLoginBean mbsLoginBean = new Gson().fromJson(menuData, new TypeToken<MbsLoginBean>() {
            }.getType());
            if (mbsLoginBean == null || mbsLoginBean.getProjectInfoList() == null || mbsLoginBean.getProjectInfoList().size() == 0) {
                ToastHelper.showToast("项目为空");
                return;
            }
            // The list is replaced by the one held in the parsed bean rather than added to.
            projectInfoList = mbsLoginBean.getProjectInfoList();
        }

        for (MbsLoginBean.ProjectInfoList info : projectInfoList) {
            projectNames.put(info.getFid(), info.getName());
        }
    }

    //选择项目
    public void showProjectDialog() {
        loadProjects();
        // A fresh popup is built on every open, using the list just reloaded.
        projectPopup = new WheelPickerPopup();
        projectPopup.init(ZraPriceApplyChangeMultiActivity.this);
        projectPopup.setPopTitle("选择项目");
        List<String> ItemList = new ArrayList<>();
        for (MbsLoginBean.ProjectInfoList info : projectInfoList) {
            ItemList.add(info.getName());
        }
        projectPopup.setPopList(ItemList);
        projectPopup.showPop(projectNameText);
        projectPopup.setOnConfirmPopListener(new WheelPickerPopup.OnConfirmPopListener() {
            @Override
            public void onConfirm(int position) {
                // position indexes projectInfoList, matching ItemList because both were built from
                // it in the same order.
                projectName = projectInfoList.get(position).getName();
                projectNameText.setText(projectName);
                projectNameText.setTextColor(getResources().getColor(R.color.PC1));
                projectFid = projectInfoList.get(position).getFid();
                projectPopup.hidePop();
                // The adapter is rebuilt for the newly chosen project, which replaces the earlier
                // room list.
                mPresenter.initAdapter(projectFid, projectName, roleType);
            }
        });
    }

    @Override
    public void notifySaveSuccess() {
        finish();
    }

    //确认调价
    public void confirmPriceMultiAdjustment() {
        // Only role 2 needs a chosen project; role 1 relies on the project passed in the intent.
        if (2 == roleType && TextUtils.isEmpty(projectName)) {
            ToastUtils2.showToast("请选择项目");
            return;
        }
        // Rows are taken from the presenter at confirm time, so edits made in the adapter are
        // included.
        listData = mPresenter.getmListData();
        mPresenter.getSaveV2(listData);

    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.rl_project_select) {
            showProjectDialog();

        } else if (id == R.id.btn_back) {
            finish();

        } else if (id == R.id.tv_confirm) {
            confirmPriceMultiAdjustment();
        } else if (id == R.id.tv_cancel) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
