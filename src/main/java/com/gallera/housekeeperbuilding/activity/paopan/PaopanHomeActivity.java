/*
 * Shows one application's task home screen and routes the user to that application's detail,
 * cancel, complete and map screens. The application id comes from the intent and is sent to the
 * presenter. The presenter answers through refreshPaopanTaskList, which fills the community
 * section first and then the task list. Shared fields carry data between the load and the click
 * handlers: applyId, lat/lng, avatarUrl and canOperate are set by a load and read by the handlers.
 * Any screen opened for a result that returns RESULT_OK triggers a full reload. The refresh
 * methods use the views found in bindViews, so binding has to happen before the first presenter
 * callback.
 */
package com.gallera.housekeeperbuilding.activity.paopan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperbuilding.adapter.PaopanTaskLabelAdapter;
import com.gallera.housekeeperbuilding.adapter.PaopanTaskListAdapter;
import com.gallera.housekeeperbuilding.model.PaopanTaskListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.CollectionUtils;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * 跑盘任务首页
 */
public class PaopanHomeActivity extends GodActivity<PaopanTaskListContract.PaopanTaskListPresenter> implements View.OnClickListener, OnItemChildClickListener, PaopanTaskListContract.PaopanTaskListView {
    /**
     * 申请id
     */
    private Long applyId;
    /**
     * Its right button opens the cancel screen, and its right title is cleared once the status
     * makes the application read-only.
     */
    private CommonTitleView titleView;
    /**
     * 任务提醒
     */
    private ZOTextView reasonText;
    /**
     * 区县·小区
     */
    private ZOTextView districtResblockText;
    /**
     * 申请状态
     */
    private ZOTextView applyStatusText;
    /**
     * Shown only when the community rate string is non-empty, otherwise GONE.
     */
    private ZOTextView rateText;
    /**
     * 小区标签
     */
    private RecyclerView labelRecycler;
    private ZOTextView summaryText;
    private ZOTextView summaryValueText;
    private View bottomView;
    /**
     * 最近地铁
     */
    private ZOTextView subwayDistanceText;
    /**
     * 周边地图
     */
    private ZOTextView mapText;
    /**
     * 楼盘地图
     */
    private View mapView;
    /**
     * Filled from the task title on every refresh that carries task info.
     */
    private ZOTextView taskTitleText;
    private View footerView;
    private ZOTextView taskDescText;
    /**
     * 跑盘任务列表
     */
    private RecyclerView taskRecycler;
    /**
     * Holds the submit button and is hidden, along with it, when the application is cancelled or
     * completed.
     */
    private LinearLayout bottomBar;
    /**
     * 申请完成
     */
    private ZOTextView submitButton;
    /**
     * adapter
     */
    private PaopanTaskListAdapter taskAdapter;
    /**
     * 状态布局
     */
    private View secondPanel;
    /**
     * 状态布局
     */
    private View firstPanel;
    /**
     * 状态布局
     */
    private TextView firstPanelLabelText;
    /**
     * 状态布局
     */
    private TextView secondPanelLabelText;
    /**
     * 状态布局
     */
    private TextView firstPanelValueText;
    /**
     * 状态布局
     */
    private TextView secondPanelValueText;
    /**
     * 纬度
     */
    private String lat;
    /**
     * 经度
     */
    private String lng;

    /**
     * 是否可以操作踩盘
     */
    private boolean canOperate = true;
    /**
     * 申请状态
     */
    private String applyStatusName;
    /**
     * 头像url
     */
    private String avatarUrl;

    @Override
    public int getLayoutId() {
        return R.layout.paopan_home_activity;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // -1 is the sentinel for a missing extra. With -1 no load is requested, and every
        // navigation path below checks for it and skips opening screens.
        applyId = getIntent().getLongExtra("applyId", -1);
        if (applyId != -1) {
            mPresenter.getPaopanTaskList(applyId);
        }

        // Fires on each call here, whether or not an id was supplied.
        TrackManager.trackEvent("building_running_detail_view");
    }

    @Override
    public void initViews() {
        super.initViews();
        bindViews();
    }

    @Override
    public PaopanTaskListContract.PaopanTaskListPresenter getPresenter() {
        return new PaopanTaskListPresenterImpl(this);
    }

    @Override
    public void refreshPaopanTaskList(PaopanTaskListBean bean) {
        // A null bean leaves the screen exactly as it was, including any previously shown data.
        if (bean != null) {
            //任务提醒原因
            String reason = bean.getReason();
            //小区信息
            PaopanTaskListBean.ResblockInfoDTO resblockInfo = bean.getResblockInfo();
            //任务信息
            PaopanTaskListBean.TaskInfoDTO taskInfo = bean.getTaskInfo();
            //地址
            this.lat = bean.getLat();
            this.lng = bean.getLng();
            //头像
            this.avatarUrl = bean.getAvatarUrl();
            // An empty or null reason hides the banner, so a stale reason from an earlier load
            // never stays visible.
            if (!TextUtils.isEmpty(reason)) {
                reasonText.setVisibility(View.VISIBLE);
                reasonText.setText("任务提醒: " + reason);
            } else {
                reasonText.setVisibility(View.GONE);
            }
            // Order matters: refreshResblockInfo may set canOperate to false, and refreshTaskInfo
            // then copies canOperate into every task item. Swapping the two calls would let items
            // built on this load keep the old flag.
            refreshResblockInfo(resblockInfo);
            refreshTaskInfo(taskInfo);
        }
    }

    /**
     * 刷新小区相关信息
     */
    private void refreshResblockInfo(PaopanTaskListBean.ResblockInfoDTO dto) {
        if (dto != null) {
            //区县名
            String districtName = dto.getDistrictName();
            //小区名
            String resblockName = dto.getResblockName();
            String resblockRate = dto.getResblockRate();
            //申请状态 文案
            applyStatusName = dto.getApplyStatusName();
            //运营名称字段
            String operatorNameLabel = dto.getOperatorNameLabel();
            //运营名称信息
            String operatorName = dto.getOperatorName();
            //踩盘结论字段
            String conclusionRunLabel = dto.getConclusionRunLabel();
            //踩盘结论信息
            String conclusionRun = dto.getConclusionRun();
            //最近地铁距离以及信息
            String subwayDistance = dto.getSubwayDistance();
            //如果申请状态为已取消||已完成则不可操作
            if ((!TextUtils.isEmpty(applyStatusName) && "已取消".equals(applyStatusName)) || "已完成".equals(applyStatusName)) {
                //不可操作
                canOperate = false;
                titleView.setRightTitle(null);
                bottomBar.setVisibility(View.GONE);
            }
            //小区标签字段
            List<String> resblockLabels = dto.getResblockLabels();
            // If either name is empty the text is left untouched, so it keeps whatever an earlier
            // load put there.
            if (!TextUtils.isEmpty(districtName) && !TextUtils.isEmpty(resblockName)) {
                districtResblockText.setText(districtName + " • " + resblockName);
            }
            if (!TextUtils.isEmpty(resblockRate)) {
                rateText.setVisibility(View.VISIBLE);
                rateText.setText(resblockRate);
            } else {
                rateText.setVisibility(View.GONE);
            }
            // A fresh adapter and horizontal layout manager are created on every refresh,
            // replacing the previous label list rather than updating it.
            PaopanTaskLabelAdapter adapter = new PaopanTaskLabelAdapter();
            adapter.setNewInstance(resblockLabels);
            labelRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            labelRecycler.setAdapter(adapter);
            applyStatusText.setText(applyStatusName);

            // The second panel shows the operator label/value pair and the first panel the
            // conclusion label/value pair. The labels come from the server along with the values.
            secondPanelLabelText.setText(operatorNameLabel);
            secondPanelValueText.setText(operatorName);
            firstPanelLabelText.setText(conclusionRunLabel);
            firstPanelValueText.setText(conclusionRun);
            subwayDistanceText.setText(subwayDistance);
        }
    }

    /**
     * 刷新任务相关信息
     */
    private void refreshTaskInfo(PaopanTaskListBean.TaskInfoDTO dto) {
        if (dto != null) {
            //任务描述标题
            String taskTitle = dto.getTaskTitle();
            //任务描述
            String taskDesc = dto.getTaskDesc();
            //任务列表
            List<PaopanTaskListBean.TaskInfoDTO.TaskListDTO> taskList = dto.getTaskList();
            // Replaces the whole task list, so the totals below are computed only from this load's
            // items.
            taskAdapter.setNewInstance(taskList);

            taskTitleText.setText(taskTitle);
            if (TextUtils.isEmpty(taskDesc)) {
                taskDescText.setVisibility(View.GONE);
            } else {
                taskDescText.setText(taskDesc);
                taskDescText.setVisibility(View.VISIBLE);
            }
            //更改主按钮样式
            if (taskAdapter != null) {
                List<PaopanTaskListBean.TaskInfoDTO.TaskListDTO> data = taskAdapter.getData();
                if (!CollectionUtils.isEmpty(data)) {
                    int completeCount = 0;
                    int count = 0;
                    // Walks every item to stamp it with canOperate and to sum completed and total
                    // questions across all tasks. For example, tasks at 2/3 and 3/3 give 5 < 6, so
                    // the button is disabled; tasks at 3/3 and 4/4 give 7 >= 7, so it is enabled.
                    // An empty list skips this whole block, leaving the button in its earlier
                    // state.
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setOperatable(canOperate);
                        completeCount += data.get(i).getCompleteQuestion();
                        count += data.get(i).getTotalQuestion();
                    }
                    // Only the background drawable and the enabled flag differ between the two
                    // branches; the text color is the same in both.
                    if (completeCount >= count) {
                        submitButton.setBackgroundResource(R.drawable.paopan_home_activity_drawable_2);
                        submitButton.setTextColor(ContextCompat.getColor(this, R.color.paopan_home_activity_color));
                        submitButton.setEnabled(true);
                    } else {
                        submitButton.setBackgroundResource(R.drawable.paopan_home_activity_drawable);
                        submitButton.setTextColor(ContextCompat.getColor(this, R.color.paopan_home_activity_color));
                        submitButton.setEnabled(false);
                    }
                }
            }
        }
    }

    private void bindViews() {
        titleView = (CommonTitleView) findViewById(R.id.title_view_7);
        reasonText = (ZOTextView) findViewById(R.id.reason_text_2);
        districtResblockText = (ZOTextView) findViewById(R.id.tv_address);
        applyStatusText = (ZOTextView) findViewById(R.id.apply_status_text);
        rateText = (ZOTextView) findViewById(R.id.rate_text);
        labelRecycler = (RecyclerView) findViewById(R.id.label_recycler);
        summaryText = (ZOTextView) findViewById(R.id.tv_content_2);
        summaryValueText = (ZOTextView) findViewById(R.id.summary_value_text);
        bottomView = findViewById(R.id.placeholder_view);
        subwayDistanceText = (ZOTextView) findViewById(R.id.subway_distance_text);
        mapText = (ZOTextView) findViewById(R.id.map_text);
        mapView = findViewById(R.id.seg_line);
        taskTitleText = (ZOTextView) findViewById(R.id.task_title_text);
        footerView = findViewById(R.id.footer_view_3);
        taskDescText = (ZOTextView) findViewById(R.id.task_desc_text);
        taskRecycler = (RecyclerView) findViewById(R.id.task_recycler);
        bottomBar = (LinearLayout) findViewById(R.id.content_layout_7);
        submitButton = (ZOTextView) findViewById(R.id.tv_complete);
        firstPanel = findViewById(R.id.first_panel);
        secondPanel = findViewById(R.id.second_panel);
        // Both panels contain views with the same ids, so these lookups are scoped to each panel
        // view to reach its own label and value.
        firstPanelLabelText = (TextView) firstPanel.findViewById(R.id.tv_content_2);
        firstPanelValueText = (TextView) firstPanel.findViewById(R.id.summary_value_text);
        secondPanelLabelText = (TextView) secondPanel.findViewById(R.id.tv_content_2);
        secondPanelValueText = (TextView) secondPanel.findViewById(R.id.summary_value_text);
        taskAdapter = new PaopanTaskListAdapter();
        taskRecycler.setLayoutManager(new LinearLayoutManager(this));
        taskRecycler.setAdapter(taskAdapter);
        // Registering this child id is what makes the adapter deliver taps on that view to
        // onItemChildClick.
        taskAdapter.addChildClickViewIds(R.id.paopan_home_activity_id);
        taskAdapter.setOnItemChildClickListener(this);

        mapText.setOnClickListener(this);
        mapView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        titleView.setOnRightClickListener(() -> {
            openCancelActivity();
        });
    }

    /**
     * 跑盘任务取消
     */
    private void openCancelActivity() {
        // Request code 1000 returns through onActivityResult, where RESULT_OK reloads the list.
        // The tracking event below fires even when no id is present.
        if (applyId != -1) {
            Bundle bundle = new Bundle();
            bundle.putLong("applyId", applyId);
            ActivityRouter.openForResult(this, "zaldevexCustomer://housekeeperbuilding/BuildingCancelActivity", bundle, 1000);
        }
        TrackManager.trackEvent("building_running_cancell_ck");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on the registered child view are handled; other child ids fall through with no
        // action.
        if (view.getId() == R.id.paopan_home_activity_id) {
            //跑盘任务跳转
            if (!CollectionUtils.isEmpty(taskAdapter.getData())) {
                if (taskAdapter.getData().get(position) != null) {
                    //任务项目
                    PaopanTaskListBean.TaskInfoDTO.TaskListDTO task = taskAdapter.getData().get(position);
                    //任务code
                    String taskCode = task.getTaskCode();
                    //任务名称
                    String taskName = task.getTaskName();
                    String taskCategory = task.getTaskCategory();
                    Bundle bundle = new Bundle();
                    bundle.putString("taskCode", taskCode);
                    bundle.putString("taskCategory", taskCategory);
                    bundle.putLong("applyId", applyId);
                    bundle.putString("taskName", taskName);
                    bundle.putString("lat", lat);
                    bundle.putString("lng", lng);
                    // The entire current task list is serialized to a JSON string with fastjson,
                    // so the detail screen receives a snapshot of every task and not just the
                    // tapped one.
                    bundle.putString("categoryList", JSONObject.toJSONString(taskAdapter.getData()));
                    // Passes the read-only decision on, so the detail screen receives the same
                    // permission the home screen uses.
                    bundle.putBoolean("operationTask", canOperate);
                    bundle.putString("avatarUrl", avatarUrl);
                    // Request code 211; a RESULT_OK return reloads this screen's tasks.
                    ActivityRouter.openForResult(this, "zaldevexCustomer://housekeeperbuilding/PaoPanTaskDetailActivity", bundle, 211);
                    TrackManager.trackEvent("building_running_carry_out_ck");
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The click is reported to the two analytics hooks: one at entry and one at exit, which
        // runs for every id.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        // The map text and the map view share one handler, so both open the same map screen.
        if (id == R.id.map_text || id == R.id.seg_line) {
            if (applyId != -1) {
                Bundle bundle = new Bundle();
                // A JSON array configuring the map's tabs: the first entry carries a type of 2,
                // and each of the other five carries a list of search keywords.
                String surroundStr = "[{\"title\":\"楼盘地图\",\"type\":2},{\"title\":\"商超\",\"keywords\":[\"商场\",\"超市\"]},{\"title\":\"教育\",\"keywords\":[\"学校\"]},{\"title\":\"餐饮\",\"keywords\":[\"餐馆\",\"咖啡店\"]},{\"title\":\"金融\",\"keywords\":[\"银行\",\"atm\"]},{\"title\":\"医疗\",\"keywords\":[\"医院\"]}]";
                bundle.putString("surroundStr", surroundStr);
                bundle.putString("lat", lat);
                bundle.putString("lng", lng);
                bundle.putInt("showType", 0);
                bundle.putBoolean("showOnlyEmptyCheckBuilding", true);
                bundle.putBoolean("showResblockCoordinate", true);
                bundle.putLong("applyId", applyId);
                // Opened with open rather than openForResult, so coming back from the map never
                // reloads the task list.
                ActivityRouter.open(this, "zaldevexCustomer://keeperStockModule/ResblockAroundMapForShupanActivity", bundle);
            }
            TrackManager.trackEvent("building_running_check_for_map_ck");
        } else if (id == R.id.tv_complete) {
            // The totals are recomputed from the adapter's current items instead of relying on the
            // button's enabled state. With any question left, a toast is shown; with all done and
            // a valid id, the complete screen opens with request code 2000.
            if (taskAdapter != null) {
                List<PaopanTaskListBean.TaskInfoDTO.TaskListDTO> data = taskAdapter.getData();
                if (!CollectionUtils.isEmpty(data)) {
                    int completeCount = 0;
                    int count = 0;
                    for (int i = 0; i < data.size(); i++) {
                        completeCount += data.get(i).getCompleteQuestion();
                        count += data.get(i).getTotalQuestion();
                    }
                    if (completeCount < count) {
                        ToastHelper.showToast("还有未完成的跑盘任务");
                    } else if (applyId != -1) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("applyId", applyId);
                        ActivityRouter.openForResult(this, "zaldevexCustomer://housekeeperbuilding/BuildingCompleteActivity", bundle, 2000);
                    }
                }
                // Fires whenever the adapter exists, even if the list is empty or the toast path
                // was taken.
                TrackManager.trackEvent("building_running_completed_ck");
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with RESULT_OK triggers a reload (1000 cancel, 2000 complete, 211
        // detail). The returned intent's data is ignored, and the server response is the single
        // source of the new state.
        if (resultCode == RESULT_OK) {
            if (applyId != -1) {
                mPresenter.getPaopanTaskList(applyId);
            }
        }
    }
}
