/*
 * Drives a drill-down table of team statistics: it reads filters from the launching intent,
 * requests a detail table, and splits it into a fixed first column and a scrolling body, with tabs
 * for the time range and second-level category plus a sort-type popup. getData calls
 * loadArguments, loadDetailData and getCommonRule in that order, and loadArguments has to come
 * first because the request and the rule lookup read the fields it sets. Every filter change
 * updates a field and calls loadDetailData again, whose success path hands the response to
 * bindData to rebuild the table adapters. Tapping a first-column cell opens the detail screen with
 * the current filters plus that row's handle code and title, passing state one level down through
 * the bundle.
 */
package com.gallera.main.agent;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.config.AppConfig;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.main.agent.adapter.FirstColumnAdapter;
import com.gallera.main.agent.adapter.TabAdapter;
import com.gallera.main.agent.adapter.TableDetailAdapter;
import com.gallera.main.agent.adapter.TimeTabAdapter;
import com.gallera.main.api2.HomepageApi;
import com.gallera.main.base.BasePresenterImpl;
import com.gallera.main.model.MainCommonRuleModel;
import com.gallera.housekeepermeeting.model.TabModel;
import com.gallera.main.model.TeamAgentFromDataModel;
import com.gallera.main.model.TimeTabModel;
import com.gallera.main.view.dailog.TaskFilterPopDialog;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

public class TeamAgentFromPresenter extends BasePresenterImpl<OrderFilterContract.OrderFilterView> implements OrderFilterContract.OrderFilterPresenter {
    /**
     * Header's first title followed by the first cell of each row; cleared and refilled on every
     * bind.
     */
    private List<TeamAgentFromDataModel.DetailModel> firstColumnList = new ArrayList<>();
    /**
     * Table body: index 0 is the header row of the remaining column titles, later entries are data
     * rows with their first cell removed.
     */
    private List<List<TeamAgentFromDataModel.DetailModel>> totalDataList = new ArrayList<>();
    private TaskFilterPopDialog filterDialog;
    private String oneLevelCode;
    private String twoLevelCode;

    /**
     * Defaults to "1" unless the intent passes a sort type.
     */
    private String sortType = "1";
    private String startTime = "";
    private String endTime = "";
    private String title = "";
    private String handleCode;
    private String handleType;
    private String type = "";

    /**
     * Uses the time-tab codes (1, 2, 3, 0 for custom); getIntExtra yields 0 when the intent lacks
     * it, which selects the custom range.
     */
    private int timeType;
    private TimeTabAdapter timeTabAdapter;
    /**
     * Label of the current sort option; empty until resolved from the first response or chosen in
     * the popup.
     */
    private String filterText="";
    private String subTitle = "";
    private boolean isfirst = false;
    private List<TeamAgentFromDataModel.TwoLevel> twoLevelCategories = new ArrayList<>();
    /**
     * Sort options from the latest response; the popup is built from this list.
     */
    private List<TeamAgentFromDataModel.TwoLevel> sortTypeList = new ArrayList<>();

    public TeamAgentFromPresenter(OrderFilterContract.OrderFilterView view) {
        super(view);
    }

    @Override
    public void getData() {
        if (getView()==null ||!getView().isActive()) return;
        loadArguments();
        loadDetailData();
        getCommonRule();
    }


    /**
     * 排序
     *
     * @param popView
     */
    @Override
    public void showTwoSelectDialog(View popView) {
        // Nothing to show before a response has filled the sort options.
        if (sortTypeList == null || sortTypeList.size() == 0) {
            return;
        }
        // A second tap while the sort popup (type 1) is open closes it instead of reopening it.
        if (filterDialog != null && filterDialog.isShow() && filterDialog.getType() == 1) {
            filterDialog.hide();
            return;
        }
        final List<String> labels = new ArrayList<>();
        // Stays -1 when no option's code equals the current sortType.
        int defaultPos = -1;
        for (int i = 0; i < sortTypeList.size(); i++) {
            TeamAgentFromDataModel.TwoLevel twoLevel = sortTypeList.get(i);
            labels.add(twoLevel.getName());
            if (twoLevel.getCode() != null && twoLevel.getCode().equals(sortType)) {
                defaultPos = i;
            }
        }

        getView().setShowFilter(true);
        showFilterDialog(popView, labels, defaultPos, 1, new TaskFilterPopDialog.OnFilterSelectListener() {
            @Override
            public void OnClick(int position) {
                // labels was built in the same order as sortTypeList, so one popup position
                // indexes both.
                sortType = sortTypeList.get(position).getCode();
                filterText = labels.get(position);
                loadDetailData();
            }

            @Override
            public void OnHide() {
                getView().setShowFilter(false);
            }
        });
    }

    private void loadArguments() {
        // With no intent every field keeps its default.
        if (getView().getExtraData() == null) return;
        handleCode = getView().getExtraData().getStringExtra("handleCode");
        handleType = getView().getExtraData().getStringExtra("handleType");
        oneLevelCode = getView().getExtraData().getStringExtra("oneLevelCode");
        twoLevelCode = getView().getExtraData().getStringExtra("twoLevelCode");
        startTime = getView().getExtraData().getStringExtra("TimeStartDate");
        endTime = getView().getExtraData().getStringExtra("TimeEndData");
        type = getView().getExtraData().getStringExtra("type");
        title = getView().getExtraData().getStringExtra("title");
        timeType = getView().getExtraData().getIntExtra("timeType", 0);
        isfirst = getView().getExtraData().getBooleanExtra("isfirst", false);
        subTitle = getView().getExtraData().getStringExtra("subTitle");

        // Only replaces the default when the key is present, since getStringExtra returns null
        // otherwise.
        if (getView().getExtraData().getStringExtra("sortType") != null) {
            sortType = getView().getExtraData().getStringExtra("sortType");
        }
        // The top level shows the agent group name; deeper levels show the row title passed by the
        // parent screen.
        if (isfirst) {
            getView().setTitle(UserPreferences.getAgentGroup());
        } else {
            getView().setTitle(title);
        }
        getView().setSubTitle(subTitle);
        // A custom range passed from the parent is shown again with its dates.
        if (timeType == 0) {
            getView().showCustomLayout(true);
            getView().setCustomTimeText(startTime, endTime);
        }
    }

    private void loadDetailData() {
        // Custom ranges are checked first: any result below 1 shows a toast and no request is
        // sent.
        if (timeType == 0) {
            int timeCode = DateUtils.isBeforeThisDate(startTime, endTime, "yyyy-MM-dd");
            if (timeCode < 1) {
                ToastUtils2.showToast("开始时间不能晚于结束时间，请重新筛选时间");
                return;
            }
        }

        JSONObject data = new JSONObject();
        data.put("operatorCode", UserPreferences.getUser_account());
        data.put("operatorRole", AppConfig.role);
        data.put("groupCode", UserPreferences.getGroupCode());
        // oneLevelCode is sent only when present; getCommonRule falls back to a fixed type in that
        // case.
        if (oneLevelCode != null) {
            data.put("oneLevelCode", oneLevelCode);
        }
        data.put("twoLevelCode", twoLevelCode);
        data.put("sortType", sortType);
        if (timeType == 0) {
            data.put("startTime", startTime);
            data.put("endTime", endTime);
        }
        data.put("handleCode", handleCode);
        data.put("type", type);
        data.put("timeType", timeType);
        data.put("handleType", handleType);
        HomepageApi.managerDetail(getView().getViewContext(), data, new LocalCallback<TeamAgentFromDataModel>() {
            @Override
            public void onResult(TeamAgentFromDataModel result) {
                super.onResult(result);
                if (getView()==null ||!getView().isActive())return;
                if (result == null) {
                    // 8 is View.GONE and 0 below is View.VISIBLE: the table hides on an empty
                    // response and shows otherwise.
                    getView().setTableLayoutVisible(8);
                    return;
                }
                getView().setTableLayoutVisible(0);
                // With no stored label, the returned option whose code equals sortType gives it,
                // and no match leaves the text empty; after a popup choice the stored label is
                // reused as is.
                if (TextUtils.isEmpty(filterText)) {
                    if (result.getSortType() != null && result.getSortType().size() > 0) {
                        for (int i = 0; i < result.getSortType().size(); i++) {
                            TeamAgentFromDataModel.TwoLevel twoLevel = result.getSortType().get(i);
                            if (twoLevel.getCode() != null && twoLevel.getCode().equals(sortType)){
                                filterText = twoLevel.getName();
                                break;
                            }
                        }
                        getView().setFilterText(filterText);
                    }else {
                        getView().setFilterText("");
                    }
                } else {
                    getView().setFilterText(filterText);
                }
                // The statistics period is shown as "start-end" only when both ends are present.
                if (!TextUtils.isEmpty(result.getStatisticStart()) && !TextUtils.isEmpty(result.getStatisticEnd())) {
                    getView().setTimeText(result.getStatisticStart() + "-" + result.getStatisticEnd());
                }
                twoLevelCategories = result.getTwoLevelCategories();
                sortTypeList = result.getSortType();
                bindData(result);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                ToastUtils2.showToast(msg);
            }
        });

    }

    private void bindData(final TeamAgentFromDataModel resultData) {
        // Time tabs are built once and only from a response with rows; later responses keep the
        // existing adapter and its selection.
        if (resultData.getList() != null && !resultData.getList().isEmpty() && timeTabAdapter == null) {
            final List<TimeTabModel> timeTabModels = new ArrayList<>();
            //时间选择标签
            initTimeTabs(timeTabModels);
            timeTabAdapter = new TimeTabAdapter(getView().getViewContext(), timeTabModels);
            timeTabAdapter.setOnItemClickListener(new TimeTabAdapter.TimeTabItemClickListener() {
                @Override
                public void OnItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                    timeTabAdapter.selectItem(position);
                    timeType = timeTabModels.get(position).getCode();
                    if (timeTabModels.get(position).getCode() == 0) {
                        getView().showCustomLayout(true);
                        // The custom tab reloads only when both dates are already set; otherwise
                        // setStartTime and setEndTime do it.
                        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                            getView().setCustomTimeText(startTime, endTime);
                            loadDetailData();
                        }
                    } else {
                        getView().showCustomLayout(false);
                        loadDetailData();
                    }
                }
            });
            getView().setTabAdapter(timeTabModels.size(), timeTabAdapter);
        }
        // Category tabs are rebuilt from each response, checking the one whose code equals
        // twoLevelCode.
        if (resultData.getTwoLevelCategories() != null) {
            final List<TabModel> dataList = new ArrayList<>();
            for (TeamAgentFromDataModel.TwoLevel twoCategories : resultData.getTwoLevelCategories()) {
                TabModel tableInfoModel = new TabModel();
                if (twoLevelCode != null && twoLevelCode.equals(twoCategories.getCode())) {
                    tableInfoModel.setCheck(true);
                } else {
                    tableInfoModel.setCheck(false);
                }
                tableInfoModel.setName(twoCategories.getName());
                tableInfoModel.setCode(twoCategories.getCode());
                dataList.add(tableInfoModel);
            }
            TabAdapter tabAdapter = new TabAdapter(getView().getViewContext(), dataList);
            tabAdapter.setOnItemClickListener(new TabAdapter.TabItemClickListener() {
                @Override
                public void OnItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                    // A tab with no code maps to an empty string rather than keeping the previous
                    // code.
                    if (!TextUtils.isEmpty(dataList.get(position).getCode())) {
                        twoLevelCode = dataList.get(position).getCode();
                    }else {
                        twoLevelCode = "";
                    }
                    loadDetailData();
                }
            });
            getView().setDataAdapter(dataList.size(), tabAdapter);
        }

        // Both lists are reused across binds, so old rows must go before new ones are added.
        if (!firstColumnList.isEmpty()) {
            firstColumnList.clear();
        }
        if (!totalDataList.isEmpty()) {
            totalDataList.clear();
        }
        List<TeamAgentFromDataModel.DetailModel> headList = new ArrayList<>();
        headList.clear();

        // The first header title heads the fixed column and the rest form the body's header row,
        // e.g. titles [Name, A, B] give column [Name] and header [A, B].
        for (int i = 0; i < resultData.getTh().size(); i++) {
            TeamAgentFromDataModel.DetailModel detailModel = new TeamAgentFromDataModel.DetailModel();
            detailModel.setName(resultData.getTh().get(i));
            if (i == 0) {
                firstColumnList.add(detailModel);
            } else {
                headList.add(detailModel);
            }
        }
        totalDataList.add(headList);

        // Each row's cell 0 moves into the fixed column and is removed from the row itself, e.g.
        // row [x, 1, 2] adds x to the column and stays as [1, 2], lining up with the header; the
        // response's own lists are changed in place.
        for (int i = 0; resultData.getList() != null && i < resultData.getList().size(); i++) {
            for (int j = 0; j < resultData.getList().get(i).size(); j++) {
                if (j == 0) {
                    firstColumnList.add(resultData.getList().get(i).get(j));
                    resultData.getList().get(i).remove(j);
                }
            }
            totalDataList.add(resultData.getList().get(i));
        }
        //第一列
        if (!firstColumnList.isEmpty()) {
            LogUtil2.error("firstColumnList", "-----" + firstColumnList.toString());
            final FirstColumnAdapter firstColumnAdapter = new FirstColumnAdapter(firstColumnList,getView().getViewContext());
            firstColumnAdapter.setOnTabClickListener(new FirstColumnAdapter.TabClickListener() {
                @Override
                public void onTabClick(View view, int position, String handleCode1, String title1) {
                    // The child screen inherits every current filter, with the row's own handle
                    // code and title, and isfirst false so the row title is shown.
                    Bundle bundle = new Bundle();
                    bundle.putString("oneLevelCode", oneLevelCode);
                    bundle.putString("twoLevelCode", twoLevelCode);
                    bundle.putInt("timeType", timeType);
                    bundle.putString("type", type);
                    bundle.putString("handleCode", handleCode1);
                    bundle.putString("TimeStartDate", startTime);
                    bundle.putString("TimeEndData", endTime);
                    bundle.putString("title", title1);
                    bundle.putString("subTitle", subTitle);
                    bundle.putString("sortType", sortType);
                    bundle.putBoolean("isfirst", false);
                    bundle.putString("handleType", handleType);
                    ActivityRouter.open(getView().getViewContext(), "zaldevexCustomer://zrZhomeModule/TeamAgentFromDetailActivity", bundle);
                }
            });
            getView().setTotalTabAdapter(firstColumnAdapter);
        }
        //内容
        if (!totalDataList.isEmpty()) {
            TableDetailAdapter tableDetailAdapter = new TableDetailAdapter(getView().getViewContext(), totalDataList);
            getView().setTotalDataAdapter(tableDetailAdapter);
        }
    }

    /**
     * Fills the four fixed tabs and checks the one whose code equals timeType.
     */
    private void initTimeTabs(final List<TimeTabModel> timeTabModels) {
        //时间选择
        TimeTabModel todayModel = new TimeTabModel();
        todayModel.setCode(1);
        todayModel.setName("今日");
        TimeTabModel sevenDayModel = new TimeTabModel();
        sevenDayModel.setCode(2);
        sevenDayModel.setName("近7日");
        TimeTabModel thirtyDayModel = new TimeTabModel();
        thirtyDayModel.setCode(3);
        thirtyDayModel.setName("近30日");
        TimeTabModel customModel = new TimeTabModel();
        customModel.setCode(0);
        customModel.setName("自定义");
        timeTabModels.add(todayModel);
        timeTabModels.add(sevenDayModel);
        timeTabModels.add(thirtyDayModel);
        timeTabModels.add(customModel);

        for (int i = 0; i < timeTabModels.size(); i++) {
            if (timeTabModels.get(i).getCode() == timeType) {
                timeTabModels.get(i).setCheck(true);
            }
        }
    }

    private void showFilterDialog(View view, List<String> data, int positon, int type, TaskFilterPopDialog.OnFilterSelectListener listener) {
        // Created once and reused, with type, source and listener reset on each call; the view
        // context must be an Activity or the cast throws.
        if (filterDialog == null) {
            filterDialog = new TaskFilterPopDialog((Activity) getView().getViewContext());
        }
        filterDialog.setType(type);
        filterDialog.setSource(0);
        filterDialog.setOnItemClick(listener);
        filterDialog.show(view, positon);
        filterDialog.setmList(data);
    }

    @Override
    public void setStartTime(String startDate) {
        // Reloads only once both dates are set.
        this.startTime = startDate;
        if (!TextUtils.isEmpty(this.startTime) && !TextUtils.isEmpty(endTime)) {
            loadDetailData();
        }
    }

    @Override
    public void setEndTime(String endDate) {
        this.endTime = endDate;
        if (!TextUtils.isEmpty(this.startTime) && !TextUtils.isEmpty(endTime)) {
            loadDetailData();
        }
    }

    public void getCommonRule() {
        // Falls back to type "16" when no one-level code was passed.
        String modelType = oneLevelCode == null ? "16" : oneLevelCode;
        HomepageApi.getCommonRule(getView().getViewContext(), modelType, new LocalCallback<MainCommonRuleModel>() {
            @Override
            public void onResult(MainCommonRuleModel object) {
                super.onResult(object);
                if (object != null && getView()!=null && getView().isActive()) {
                    // The rule's title and description are attached to the subtitle.
                    getView().setSubTitleClick(object.getTitle(), object.getDescription());
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                ToastUtils2.showToast(msg);
            }
        });
    }
}
