/*
 * Shows a paged list of tasks loaded from a gateway endpoint, and lets the user open a task, view
 * it on a map or claim its reward. newInstance stores the task type, task id and an activity flag
 * as arguments, and onCreateView reads them back. onActivityCreated then builds the adapter,
 * attaches it to the recycler view and requests page 1, which needs both the bound views and the
 * arguments. Each successful list response refills taskList in place, and the adapter reads that
 * list directly; a successful reward claim changes one row's canReward and redraws the rows.
 */
package com.zaldevex.housekeeperazeroth.task;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperazeroth.R;
import com.zaldevex.housekeeperazeroth.helper.ActivityNavigator;
import com.zaldevex.housekeeperazeroth.bean.TaskListModel;

import java.util.ArrayList;
import java.util.List;

public class TaskListFragment extends BaseFragment {

    Unbinder unbinder;
    /**
     * Set in onAttach and used for the adapter, the requests and the text colours; null until the
     * fragment is attached.
     */
    Context context;
    /**
     * Taken from getActivity() in onAttach and passed to ActivityNavigator whenever a row or
     * status button is clicked.
     */
    Activity activity;
    /**
     * Filled by ButterKnife.bind in onCreateView; initRecyclerView reads it, so it must be bound
     * before onActivityCreated runs.
     */
    @BindView(R.id.content_layout)
    XRecyclerContentLayout contentLayout;
    CommonAdapter adapter;
    private XRecyclerView recyclerView;
    /**
     * The three arguments below stay null if the fragment was built without arguments; getListData
     * then sends a null filter.
     */
    private String taskType;
    private String taskId;
    private String isActivity;
    /**
     * The adapter holds this same list instance, so it is changed in place with clear and addAll;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private ArrayList<TaskListModel> taskList = new ArrayList<>();

    /**
     * The keys written here must match the keys read back in onCreateView; arguments kept in the
     * Bundle outlive a recreation of the fragment.
     */
    public static TaskListFragment newInstance(String taskType, String taskId, String isActivity) {

        TaskListFragment fragment = new TaskListFragment();
        Bundle args = new Bundle();
        args.putString("taskType", taskType);
        args.putString("taskId", taskId);
        args.putString("isActivity", isActivity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the container plays no part in the root view's layout
        // parameters.
        rootView = inflater.inflate(com.zaldevex.housekeeperazeroth.R.layout.housekeeper_fragment_task_list, null);
        // Binding happens before anything touches contentLayout; the returned Unbinder is released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        if (getArguments() != null) {
            taskType = getArguments().getString("taskType");
            taskId = getArguments().getString("taskId");
            isActivity = getArguments().getString("isActivity");
        }
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context=context;
        this.activity=getActivity();
    }

    @Override
    public void onActivityCreated(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initAdapter();
        initRecyclerView();
        getListData(1);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Builds the row adapter over taskList; convert casts each item to TaskListModel and hands it
     * to bindTask together with its position.
     */
    public void initAdapter() {
        adapter = new CommonAdapter(context, R.layout.housekeeper_item_mycasepool, taskList) {
            @Override
            protected void convert(ViewHolder holder, Object taskList, int position) {
                bindTask(holder, (TaskListModel) taskList, position);
            }

            // Row views are reused, so each optional label below is set visible or hidden in both
            // branches rather than left as a previous row set it.
            protected void bindTask(final ViewHolder holder, final TaskListModel task, final int position) {
                holder.setText(R.id.tv_title, task.name);

                // Tapping the description area opens the task detail screen for this row's taskId
                // and baseTaskId.
                holder.setOnClickListener(R.id.ll_describe, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        ActivityNavigator.startTaskListDetailActivity(activity, task.taskId, task.baseTaskId);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // For task type "3" the row shows the address when there is one; any other type,
                // or an empty address, shows the resume instead. Example: type "3" with an empty
                // address shows the resume.
                if ("3".equals(taskType) && !HousekeeperUtils.isEmpty(task.address)) {
                    holder.setText(R.id.tv_describe, task.address);
                } else {
                    holder.setText(R.id.tv_describe, task.resume);
                }

                // Each reward label is hidden when its value is empty and otherwise shown with a
                // plus sign; for example an expReward of "20" displays as "+20".
                if (HousekeeperUtils.isEmpty(task.expReward)) {
                    holder.setVisible(R.id.tv_value, false);
                } else {
                    holder.setVisible(R.id.tv_value, true);
                    holder.setText(R.id.tv_value, "+" + task.expReward);
                }
                if (HousekeeperUtils.isEmpty(task.resourceReward)) {
                    holder.setVisible(R.id.tv_resource, false);
                } else {
                    holder.setVisible(R.id.tv_resource, true);
                    holder.setText(R.id.tv_resource, "+" + task.resourceReward);
                }

                // Only one extra reward fits in tv_reward_sth: a head frame reward wins over an
                // achievement reward, and each shows its own icon on the left.
                if (!HousekeeperUtils.isEmpty(task.headFrameReward)) {
                    holder.setVisible(R.id.tv_reward_sth, true);
                    holder.setText(R.id.tv_reward_sth, task.headFrameReward);
                    TextView textView = (TextView) holder.getView(R.id.tv_reward_sth);
                    Drawable drawable = getResources().getDrawable(R.drawable.housekeeper_icon_bound_can_be_changed);
                    // setCompoundDrawables draws with the drawable's current bounds, so the bounds
                    // are set to its minimum size first; without this the icon would not appear.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    textView.setCompoundDrawables(drawable, null, null, null);
                } else if (!HousekeeperUtils.isEmpty(task.achievementReward)) {
                    holder.setVisible(R.id.tv_reward_sth, true);
                    holder.setText(R.id.tv_reward_sth, task.achievementReward);
                    TextView textView = (TextView) holder.getView(R.id.tv_reward_sth);
                    Drawable drawable = getResources().getDrawable(R.drawable.housekeeper_icon_achievement);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    textView.setCompoundDrawables(drawable, null, null, null);
                } else {
                    holder.setVisible(R.id.tv_reward_sth, false);
                }

                if (!"1".equals(task.hasMap)) {
                    holder.setOnClickListener(R.id.ll_describe, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            ActivityNavigator.startTaskListDetailActivity(activity, task.taskId, task.baseTaskId);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
                // A null status means the task has not been started. A non-null status picks the
                // button from the server state. "3" and "4" clear the status text and click
                // listener.
                if (task.status != null) {
                    switch (task.status) {
                        case "1":
                            // Status "1" with a map shows a "view map" button that opens the map
                            // screen; without a map it shows "in progress" and opens the task
                            // detail screen.
                            if ("1".equals(task.hasMap)) {//有地图的
                                holder.setBackgroundRes(R.id.tv_status, R.drawable.housekeeper_shape_biweekly_clean_blue_market);
                                holder.setText(R.id.tv_status, "查看地图");
                                holder.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.housekeeper_FF2CAF));
                                holder.setOnClickListener(R.id.tv_status, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        VdsAgent.onClick(this, v);
                                        // The map screen takes a list, so this single task is
                                        // wrapped in a one-item list.
                                        ArrayList<TaskListModel> models = new ArrayList<>();
                                        models.add(task);
                                        ActivityNavigator.startMapTaskActivity(activity, models);
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                            } else {
                                holder.setBackgroundRes(R.id.tv_status, R.drawable.housekeeper_shape_biweekly_clean_92_market);
                                holder.setText(R.id.tv_status, "进行中");
                                holder.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.housekeeper_FF4400));
                                holder.setOnClickListener(R.id.tv_status, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        VdsAgent.onClick(this, v);
                                        ActivityNavigator.startTaskListDetailActivity(activity, task.taskId, task.baseTaskId);
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                            }
                            break;
                        case "2":
                            // Status "2" with canReward "1" offers "claim reward", which calls
                            // getTaskReward. Once the claim succeeds, canReward becomes "0" and
                            // the redrawn row falls into the "completed" branch below.
                            if ("1".equals(task.canReward)) {
                                holder.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.housekeeper_FF2CAF));
                                holder.setBackgroundRes(R.id.tv_status, R.drawable.housekeeper_shape_biweekly_clean_blue);
                                holder.setText(R.id.tv_status, "领取奖励");
                                holder.setOnClickListener(R.id.tv_status, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        VdsAgent.onClick(this, v);
                                        getTaskReward(task);
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                            } else {
                                holder.setBackgroundRes(R.id.tv_status, R.drawable.housekeeper_shape_biweekly_clean_92_market);
                                holder.setText(R.id.tv_status, "已完成");
                                holder.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.housekeeper_FF4400));
                                // The listener is cleared so a reused view does not keep a claim
                                // or navigation handler left over from another row.
                                holder.setOnClickListener(R.id.tv_status, null);
                            }
                            break;
                        case "3":
                            holder.setText(R.id.tv_status, "");
                            holder.setOnClickListener(R.id.tv_status, null);
                            break;
                        case "4":
                            holder.setText(R.id.tv_status, "");
                            holder.setOnClickListener(R.id.tv_status, null);
                            break;
                    }
                } else {
                    // With no status, choosing a difficulty comes before the map. The three reward
                    // labels are overwritten with "pending" text, but their visibility stays as
                    // decided above, so a label hidden there stays hidden.
                    if ("1".equals(task.hasDifficulty)) {
                        holder.setBackgroundRes(R.id.tv_status, R.drawable.housekeeper_shape_biweekly_clean_blue_center);
                        holder.setText(R.id.tv_status, "选择难度");
                        holder.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.housekeeper_FF2CAF));
                        holder.setText(R.id.tv_value, "+待定");
                        holder.setText(R.id.tv_resource, "+待定");
                        holder.setText(R.id.tv_reward_sth, "待定");
                        holder.setOnClickListener(R.id.tv_status, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                ActivityNavigator.startTaskListDetailActivity(activity, task.taskId, task.baseTaskId);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    } else if ("1".equals(task.hasMap)) {
                        holder.setBackgroundRes(R.id.tv_status, R.drawable.housekeeper_shape_biweekly_clean_blue);
                        holder.setText(R.id.tv_status, "查看地图");
                        holder.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.housekeeper_FF2CAF));
                        holder.setOnClickListener(R.id.tv_status, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                ArrayList<TaskListModel> models = new ArrayList<>();
                                models.add(task);
                                ActivityNavigator.startMapTaskActivity(activity, models);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    } else {
                        // No status, no difficulty choice and no map: the button shows "in
                        // progress" and opens the detail screen.
                        holder.setBackgroundRes(R.id.tv_status, R.drawable.housekeeper_shape_biweekly_clean_92_market);
                        holder.setText(R.id.tv_status, "进行中");
                        holder.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.housekeeper_FF4400));
                        holder.setOnClickListener(R.id.tv_status, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                ActivityNavigator.startTaskListDetailActivity(activity, task.taskId, task.baseTaskId);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                }

            }
        };
    }

    /**
     * Attaches a vertical linear layout and the adapter to the recycler view inside contentLayout,
     * then wires refresh and load-more to getListData.
     */
    public void initRecyclerView() {
        recyclerView = contentLayout.getRecyclerView();
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setAdapter(adapter);
        recyclerView.useDefLoadMoreView();
        // 移除所有footerView(默认是有加载更多的FooterView的)
        recyclerView.removeAllFootView();
        // Pull-to-refresh always asks for page 1; load-more passes on the page number that the
        // recycler library supplies.
        recyclerView.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                getListData(1);
            }

            @Override
            public void onLoadMore(int page) {
                getListData(page);
            }
        });

    }

    /**
     * Builds the request body: the stored user account, then either taskId when isActivity is "1"
     * or taskType otherwise, plus the page number and a fixed page size of 10. Example: isActivity
     * "0", taskType "3", page 2 sends userCode, taskType "3", pageNum 2 and pageSize 10.
     */
    public void getListData(int page) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        if ("1".equals(isActivity) ) {
            jsonObject.put("taskId", taskId);
        }else {
            jsonObject.put("taskType", taskType);
        }
        jsonObject.put("pageNum", page);
        jsonObject.put("pageSize", 10);
        // Posts to the task list path under toreadUrl; the response is parsed into a list of
        // TaskListModel through BiweeklyCleanResponseHandler before onSuccess runs.
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + ApiUrls.taskListPath, jsonObject
                , new ContextCallback<List<TaskListModel>>(context, new ListJsonParser<>(TaskListModel.class,
                        new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, List<TaskListModel> models) {
                        super.onSuccess(statusCode, models);
                        // A null parse result leaves the rows already on screen untouched.
                        if (models != null) {
                            notifyData(models);
                        }
                    }
                });
    }

    /**
     * Clears taskList and refills it with this response, so whatever page was requested, the list
     * afterwards holds only that response's items; notifyDataSetChanged then redraws every row.
     */
    public void notifyData(List<TaskListModel> models) {
        taskList.clear();
        taskList.addAll(models);
        adapter.notifyDataSetChanged();
    }

    /**
     * 领取任务奖励，成功后将该任务标记为不可再领取并刷新列表
     */
    public void getTaskReward(final TaskListModel model) {
        // The claim request body carries only the task id.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("taskId", model.taskId);
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + ApiUrls.taskRewardPath, jsonObject
                , new ContextCallback<TaskListModel>(context, new ResponseParser2<>(TaskListModel.class,
                        new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, TaskListModel baseModel) {
                        super.onSuccess(statusCode, baseModel);
                        // model is the same object that sits in taskList, so changing canReward
                        // here and redrawing moves the row to its "completed" state without
                        // fetching the list again.
                        model.canReward = "0";
                        adapter.notifyDataSetChanged();
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bound in onCreateView; the binding clears contentLayout, so code that
        // reads it after this point gets null.
        unbinder.unbind();
    }
}
