/*
 * Drives a house-management list screen that keeps its filter state in fields and re-queries the
 * server whenever the filters change. It builds a project map from stored login data, asks the
 * server for filter options, and turns the reply into four dropdown views with matching tab labels
 * for the view. A change to any project, status, booking, multi filter, floor or search text calls
 * refreshData. That fetches the per-status counts, which also rebuild the floor strip, and a paged
 * house list, both from the same shared filter fields. initAdapter has to run before any refresh,
 * because both response handlers write into the adapters it creates.
 */
package com.gallera.zra.manage.housemanage;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.login.model.MbsLoginBean;
import com.gallera.zra.adapter.ZraFloorAdapter;
import com.gallera.zra.adapter.ZraHouseManageCardAdapter;
import com.gallera.zra.base.ZraApi;
import com.gallera.zra.model.HouseInitParamBean;
import com.gallera.zra.model.HouseListInitParam;
import com.gallera.zra.model.HouseStatusListBean;
import com.gallera.zra.model.HouseStatusListParam;
import com.gallera.zra.model.HouseStatusNumBean;
import com.gallera.zra.model.ZraFilterListBean;
import com.gallera.zra.model.ZraFloorBean;
import com.gallera.zra.utils.ZraActivityNavigator;
import com.gallera.zra.widget.MultiFilterView;
import com.gallera.zra.widget.ProjectFilterView;
import com.gallera.zra.widget.SingleFilterView;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.ziroomcustomer.im.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HouseManagePresenter extends BasePresenter2<HouseManageContract.HouseManageView> implements HouseManageContract.HouseManageBaseView {
    private ZraFloorAdapter floorAdapter;

    private ZraHouseManageCardAdapter houseCardAdapter;

    /**
     * Next 1-based page to request for the house list; reset to 1 on refresh and advanced only
     * after a non-null page arrives.
     */
    private int page = 1;
    /**
     * Filter values sent with both requests; they start null until the init reply or a filter pick
     * sets them, and the reset and project-change paths store empty strings.
     */
    private String projectFid;
    private String houseTypeFid;
    private String bookStatus;
    private String houseStatus;
    private String sexCode;
    private String rentWay;
    private String vacancyCode;
    private String toRentTimeCode;
    private String buildingFid;
    /**
     * Selected floor as text, or empty when the floor strip has no selection; buildFloorList
     * parses it back to an int.
     */
    private String floorNum;

    private String searchText;
    /**
     * Rows received since the last refresh, compared with the server total to decide whether more
     * pages remain.
     */
    private int loadedCount;
    /**
     * Incremented on each refresh so that list responses from an earlier refresh can be told apart
     * and dropped.
     */
    private int houseDataGeneration;

    /**
     * Last successful init reply, kept so a project change can rebuild the building options of the
     * multi filter.
     */
    private HouseInitParamBean initParam;
    private List<MbsLoginBean.ProjectInfoList> projectInfos = new ArrayList<>();

    /**
     * Parallel to filterLabels: index i of each describes the same dropdown tab, in the order
     * project, status, booking, multi filter.
     */
    private List<View> filterViews = new ArrayList<>();
    private List<String> filterLabels = new ArrayList<>();

    private MultiFilterView multiFilterView;

    /**
     * Maps project fid to project name and is sent as-is in the init request; a repeated fid keeps
     * the name of the last project seen.
     */
    private Map<String, String> projectFids = new HashMap<>();

    public HouseManagePresenter(HouseManageContract.HouseManageView mView) {
        super(mView);
    }


    /**
     * Fills projectInfos and projectFids from stored preferences, choosing the source by job name:
     * a job containing "管家" has one project stored as a single JSON object, any other job reads
     * the menu JSON and takes its project list. On an unparsable or empty source it shows a toast
     * and returns, leaving both collections empty.
     */
    private void loadProjects() {
        projectInfos.clear();
        projectFids.clear();

        if (UserPreferences.getJobName().contains("管家")) {
            String project = UserPreferences.getProjectData();
            LogUtils2.e("projects", "管家>>>>>>>>> " + project);
            MbsLoginBean.ProjectInfoList projectInfoList = new Gson().fromJson(project, MbsLoginBean.ProjectInfoList.class);
            if (projectInfoList == null) {
                ToastUtil.showToast("项目为空");
                return;
            }
            projectInfos.add(projectInfoList);

        } else {
            String projectData = UserPreferences.getMenuData();
            LogUtils2.e("projects", ">>>>>>>>> " + projectData);
            MbsLoginBean mbsLoginBean = new Gson().fromJson(projectData, new TypeToken<MbsLoginBean>() {
            }.getType());
            if (mbsLoginBean == null || mbsLoginBean.getProjectInfoList() == null || mbsLoginBean.getProjectInfoList().size() == 0) {
                ToastUtil.showToast("项目为空");
                return;
            }
            // Replaces the field with the parsed bean's list rather than adding to the cleared
            // one.
            projectInfos = mbsLoginBean.getProjectInfoList();
        }

        for (MbsLoginBean.ProjectInfoList project : projectInfos) {
            projectFids.put(project.getFid(), project.getName());
        }
    }

    /**
     * Creates both adapters, hands them to the view, and wires the floor tap and price-request tap
     * back into presenter state.
     */
    public void initAdapter() {
        floorAdapter = new ZraFloorAdapter(R.layout.factory_item_floor_card);
        houseCardAdapter = new ZraHouseManageCardAdapter(R.layout.zra_item_house_manage_card);

        mView.bindFloorAdapter(floorAdapter);
        mView.bindHouseManageAdapter(houseCardAdapter);


        floorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                List<ZraFloorBean> list = floorAdapter.getData();

                // Toggles only the tapped floor and clears every other one, so at most one floor
                // is selected; tapping the selected floor again clears floorNum to "".
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        ZraFloorBean bean = list.get(position);
                        bean.setSelect(!bean.isSelect());
                        floorNum = bean.isSelect() ? String.valueOf(bean.getFloorNum()) : "";
                    } else {
                        list.get(i).setSelect(false);
                    }
                }

                floorAdapter.notifyDataSetChanged();
                // Refreshing re-fetches the counts, and buildFloorList then rebuilds this list
                // from floorNum, so the selection survives the rebuild.
                refreshData(true);
            }
        });

        houseCardAdapter.setOnRequestPriceClickListener(new ZraHouseManageCardAdapter.RequestPriceClickListener() {
            @Override
            public void onRequestPriceClick(View view, int position) {
                // The second argument is 1 when the user has exactly one project and 2 otherwise;
                // all other arguments are taken from the tapped card's row.
                if (1 == projectInfos.size()) {
                    ZraActivityNavigator.startZraPriceApplyChangeActivity(
                            mView.getMvpContext(),
                            1,
                            "",
                            houseCardAdapter.getData().get(position).getProjectName(),
                            houseCardAdapter.getData().get(position).getProjectFid(),
                            houseCardAdapter.getData().get(position).getStockFid(),
                            houseCardAdapter.getData().get(position).getStockNumber(),
                            2,
                            false, "", "", "", "", "", ""
                    );
                } else {
                    ZraActivityNavigator.startZraPriceApplyChangeActivity(
                            mView.getMvpContext(),
                            2,
                            "",
                            houseCardAdapter.getData().get(position).getProjectName(),
                            houseCardAdapter.getData().get(position).getProjectFid(),
                            houseCardAdapter.getData().get(position).getStockFid(),
                            houseCardAdapter.getData().get(position).getStockNumber(),
                            2,
                            false, "", "", "", "", "", ""
                    );
                }

            }
        });
    }

    /**
     * Stores the text, which both requests send as the room number, and starts a full refresh.
     */
    public void setSearchText(String searchText) {
        this.searchText = searchText;
        refreshData(true);
    }

    /**
     * Loads projects first because the request carries projectFids. The request is still sent when
     * loadProjects found nothing, and then it carries an empty map.
     */
    public void getInitParamList() {
        loadProjects();
        HouseListInitParam houseListInitParam = new HouseListInitParam();
        houseListInitParam.setProjectFids(projectFids);
        houseListInitParam.setZoFid(UserPreferences.getUser_account());
        getResponse(getService(ZraApi.class).getInitParamList(houseListInitParam), new ApiResultCallback<HouseInitParamBean>() {
            @Override
            public void onNext(HouseInitParamBean houseInitParamBean) {
                if (houseInitParamBean != null) {
                    // Saved before applyInitParam so that the project listener, which checks
                    // initParam, can use it later.
                    initParam = houseInitParamBean;
                    applyInitParam(houseInitParamBean);
                    refreshData(true);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // On failure the menu is still set up with whatever the lists hold, which is empty
                // on a first load.
                mView.initMenu(filterViews, filterLabels);
            }
        }, true);
    }

    /**
     * Rebuilds both filter lists from the init reply. For each of the project, status and booking
     * lists it copies the values flagged selected == 1 into the filter fields, adds a label for
     * each such entry, and then adds that list's dropdown view, so the views keep a fixed order.
     */
    private void applyInitParam(HouseInitParamBean param) {
        if (param == null) {
            return;
        }
        filterLabels.clear();
        filterViews.clear();
        List<ZraFilterListBean> projectList = param.getProjectList();
        if (projectList != null) {
            for (ZraFilterListBean filterListBean : projectList) {
                if (filterListBean.getSelected() == 1) {
                    projectFid = filterListBean.getValue();
                    String text = filterListBean.getText();
                    List<ZraFilterListBean> subSelect = filterListBean.getSubSelect();
                    if (subSelect != null && subSelect.size() > 0) {
                        // When more than one sub-entry is flagged, the last one wins for both
                        // houseTypeFid and the label. A value of "-1" labels the tab with the
                        // parent project text instead of the sub-text.
                        for (ZraFilterListBean subSelectBean : subSelect) {
                            if (subSelectBean.getSelected() == 1) {
                                houseTypeFid = subSelectBean.getValue();
                                text = "-1".equals(subSelectBean.getValue()) ? filterListBean.getText() : subSelectBean.getSubText();
                            }
                        }
                    }
                    filterLabels.add(text);
                }
            }
            addProjectFilter(projectList);
        }
        List<ZraFilterListBean> statusList = param.getStatusList();
        if (statusList != null) {
            for (ZraFilterListBean filterListBean : statusList) {
                if (filterListBean.getSelected() == 1) {
                    filterLabels.add(filterListBean.getSubText());
                    houseStatus = filterListBean.getValue();
                }
            }
            addStatusFilter(statusList);
        }
        List<ZraFilterListBean> bookStateList = param.getBookStateList();
        if (bookStateList != null) {
            for (ZraFilterListBean filterListBean : bookStateList) {
                if (filterListBean.getSelected() == 1) {
                    filterLabels.add(filterListBean.getSubText());
                    bookStatus = filterListBean.getValue();
                }
            }
            addBookStateFilter(bookStateList);
        }
        addMultiFilter(param);

        // initMenu runs only when every view has exactly one label. If, say, no project entry has
        // selected == 1, there are three labels against four views and the menu is not shown.
        if (filterViews.size() == filterLabels.size()) {
            mView.initMenu(filterViews, filterLabels);
        }

    }

    /**
     * Builds the combined dropdown for sex limit, rent way, vacancy days, rent time and building.
     * Its building options are scoped to the projectFid chosen during applyInitParam, which is why
     * this runs after the project list is read.
     */
    private void addMultiFilter(HouseInitParamBean param) {
        if (param == null) {
            return;
        }
        multiFilterView = new MultiFilterView(mView.getMvpContext());
        View multiFilterViewView = multiFilterView.initView();
        multiFilterView.setSexLimitData(param.getSexSelect());
        multiFilterView.setRentWayData(param.getRentWaySelect());
        multiFilterView.setVacancyDayData(param.getVacancyDaySelect());
        multiFilterView.setRentTimeData(param.getToRentTimeSelect());
        multiFilterView.setBuildData(param.getProjectBuildingSelect(), projectFid);
        multiFilterView.setOnMultiSelectListener(new MultiFilterView.OnMultiSelectListener() {
            @Override
            public void onMultiSelect(String sexCode, String rentType, String emptyDay, String buildingFloorTxt, String projectFid, String clickTimeText) {
                HouseManagePresenter.this.sexCode = sexCode;
                HouseManagePresenter.this.rentWay = rentType;
                HouseManagePresenter.this.vacancyCode = emptyDay;
                HouseManagePresenter.this.toRentTimeCode = buildingFloorTxt;
                HouseManagePresenter.this.buildingFid = projectFid;
                // The tab shows the text the widget passes back, or the default label "筛选" when
                // that text is empty.
                mView.setMultiFilterTab(TextUtils.isEmpty(clickTimeText) ? "筛选" : clickTimeText);
                refreshData(true);
                trackMultiFilters();
            }
        });
        multiFilterView.setOnMultiResetListener(new MultiFilterView.OnMultiResetListener() {
            @Override
            public void onMultiReset() {
                HouseManagePresenter.this.sexCode = "";
                HouseManagePresenter.this.rentWay = "";
                HouseManagePresenter.this.vacancyCode = "";
                HouseManagePresenter.this.toRentTimeCode = "";
                HouseManagePresenter.this.buildingFid = "";
                mView.setMultiFilterTab("筛选");
                refreshData(true);

            }
        });
        // The multi filter always gets the fixed label "筛选", so it adds a label and a view
        // together.
        filterLabels.add("筛选");
        filterViews.add(multiFilterViewView);

    }

    /**
     * Builds the project dropdown. A pick stores the project and house type, and projectType "-1"
     * means a whole project was picked, so the tab shows the project name rather than the
     * sub-name.
     */
    private void addProjectFilter(List<ZraFilterListBean> projectList) {
        ProjectFilterView projectFilterView = new ProjectFilterView(mView.getMvpContext());
        View projectFilterViewView = projectFilterView.initView();

        projectFilterView.setData(projectList);
        projectFilterView.setOnItemClickListener(new ProjectFilterView.OnProjectSelectListener() {
            @Override
            public void onItemClick(String projectName, String projectFid, String subProjectName, String projectType) {
                HouseManagePresenter.this.projectFid = projectFid;
                HouseManagePresenter.this.houseTypeFid = projectType;
                trackProjectFilters();
                if (projectType.equals("-1")) {
                    mView.setProjectTab(projectName);
                } else {
                    mView.setProjectTab(subProjectName);
                }
                // 清空筛选条件

                if (multiFilterView != null && initParam != null) {
                    sexCode = "";
                    rentWay = "";
                    vacancyCode = "";
                    toRentTimeCode = "";
                    buildingFid = "";
                    mView.setMultiFilterTab("筛选", 3);
                    multiFilterView.setBuildData(initParam.getProjectBuildingSelect(), HouseManagePresenter.this.projectFid);
                    multiFilterView.resetFilter();
                }
                refreshData(true);
            }
        });
        filterViews.add(projectFilterViewView);
    }

    /**
     * Builds a single-choice dropdown for house status; a pick stores its value, sets the tab to
     * its sub-text, refreshes and tracks the change.
     */
    private void addStatusFilter(List<ZraFilterListBean> statusList) {
        SingleFilterView statusFilterView = new SingleFilterView(mView.getMvpContext());
        View statusFilterViewView = statusFilterView.initView();

        statusFilterView.setData(statusList);
        statusFilterView.setOnItemClickListener(new SingleFilterView.OnSingleSelectListener() {
            @Override
            public void onItemClick(View view, int position, ZraFilterListBean filterListBean) {
                HouseManagePresenter.this.houseStatus = filterListBean.getValue();
                mView.setHouseStatusTab(filterListBean.getSubText());
                refreshData(true);
                trackStatusFilter();
            }
        });

        filterViews.add(statusFilterViewView);
    }

    /**
     * Same single-choice pattern as the status dropdown, but it drives bookStatus and the booking
     * tab.
     */
    private void addBookStateFilter(List<ZraFilterListBean> bookStateList) {
        SingleFilterView bookStateFilterView = new SingleFilterView(mView.getMvpContext());
        View bookStateFilterViewView = bookStateFilterView.initView();

        bookStateFilterView.setData(bookStateList);
        bookStateFilterView.setOnItemClickListener(new SingleFilterView.OnSingleSelectListener() {
            @Override
            public void onItemClick(View view, int position, ZraFilterListBean filterListBean) {
                HouseManagePresenter.this.bookStatus = filterListBean.getValue();
                mView.setBookStatusTab(filterListBean.getSubText());
                refreshData(true);
                trackBookStateFilter();
            }
        });

        filterViews.add(bookStateFilterViewView);
    }

    /**
     * Requests the per-status counts with the current filters but no paging. Besides passing the
     * counts to the view, it rebuilds the floor strip whenever the reply's maximum floor is
     * non-zero; a zero leaves the existing strip in place.
     */
    public void getHouseStatusNum() {
        HouseStatusListParam statusListParam = new HouseStatusListParam();
        statusListParam.setBookStatus(bookStatus);
        statusListParam.setHouseStatus(houseStatus);
        statusListParam.setHouseTypeFid(houseTypeFid);
        statusListParam.setProjectFid(projectFid);
        statusListParam.setRentWay(rentWay);
        statusListParam.setRoomNum(searchText);
        statusListParam.setSexCode(sexCode);
        statusListParam.setToRentTimeCode(toRentTimeCode);
        statusListParam.setVacancyCode(vacancyCode);
        statusListParam.setFloorNum(floorNum);
        statusListParam.setProjectFid(projectFid);
        statusListParam.setBuildingFid(buildingFid);
        getResponse(getService(ZraApi.class).getHouseStatusNum(statusListParam), new ApiResultCallback<HouseStatusNumBean>() {
            @Override
            public void onNext(HouseStatusNumBean houseStatusNumBean) {
                if (houseStatusNumBean != null) {
                    mView.getHouseStatusNumSuccess(houseStatusNumBean);

                    int maxFloor = houseStatusNumBean.getMaxFloorNum();
                    if (maxFloor != 0) {
                        buildFloorList(maxFloor);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }, true);
    }

    /**
     * Produces floors 1 to maxFloor and marks only the one equal to floorNum. For example,
     * floorNum "3" with maxFloor 5 gives five beans with floor 3 selected, while an empty floorNum
     * leaves all five unselected.
     */
    private void buildFloorList(int maxFloor) {
        int floor = 0;
        if (!TextUtils.isEmpty(floorNum)) {
            floor = Integer.parseInt(floorNum);
        }

        List<ZraFloorBean> floorList = new ArrayList<>();

        for (int i = 1; i <= maxFloor; i++) {
            ZraFloorBean bean = new ZraFloorBean();
            bean.setFloorNum(i);
            bean.setSelect(!TextUtils.isEmpty(floorNum) && i == floor ? true : false);
            floorList.add(bean);
        }

        floorAdapter.setNewInstance(floorList);
    }

    /**
     * Loads one page of 10 houses. A refresh resets the counters and starts a new generation, and
     * a load-more only reuses the current page number.
     */
    public void getHouseData(boolean isRefresh) {
        if (isRefresh) {
            loadedCount = 0;
            page = 1;
            houseDataGeneration++;
        }
        // Captured per request. For example, if a refresh starts generation 4 and a filter change
        // starts generation 5 before the reply arrives, the generation-4 reply is discarded
        // instead of overwriting the newer list.
        final int requestGeneration = houseDataGeneration;
        HouseStatusListParam statusListParam = new HouseStatusListParam();
        statusListParam.setBookStatus(bookStatus);
        statusListParam.setHouseStatus(houseStatus);
        statusListParam.setHouseTypeFid(houseTypeFid);
        statusListParam.setProjectFid(projectFid);
        statusListParam.setRentWay(rentWay);
        statusListParam.setRoomNum(searchText);
        statusListParam.setSexCode(sexCode);
        statusListParam.setToRentTimeCode(toRentTimeCode);
        statusListParam.setVacancyCode(vacancyCode);
        statusListParam.setFloorNum(floorNum);
        statusListParam.setBuildingFid(buildingFid);
        statusListParam.setLimit(10);
        statusListParam.setPage(page);

        getResponse(getService(ZraApi.class).getHouseStatusList(statusListParam), new ApiResultCallback<HouseStatusListBean>() {
            @Override
            public void onNext(HouseStatusListBean houseStatusListBean) {
                if (requestGeneration != houseDataGeneration) {
                    return;
                }
                // A null body ends the refresh and marks the list as exhausted, without advancing
                // page.
                if (houseStatusListBean == null) {
                    if (isRefresh) {
                        mView.finishRefresh();
                    }
                    mView.finishLoadMoreWithNoMoreData();
                    return;
                }
                // Advanced before the rows are applied, so the next load-more asks for the
                // following page.
                page++;

                List<HouseStatusListBean.RowsBean> rowsBean = houseStatusListBean.getRows();

                int total = houseStatusListBean.getTotal();
                ToastUtil.showToast("符合条件数据共" + total + "条");

                // For example, with a total of 23, pages of 10, 10 and 3 bring loadedCount to 23,
                // and the third page then reports no more data.
                loadedCount += rowsBean.size();

                // A refresh replaces the adapter contents, and a load-more appends to them.
                if (isRefresh) {
                    houseCardAdapter.setNewInstance(rowsBean);
                    mView.finishRefresh();
                } else {
                    LogUtil2.d("OkHttp_Log", loadedCount + "  ----  " + total);
                    houseCardAdapter.addData(rowsBean);
                }

                if (loadedCount < total) {
                    mView.finishLoadMore();
                } else {
                    mView.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                mView.getHouseDataFailed();
            }
        }, isRefresh);
    }

    /**
     * Always refreshes the counts and floors, and passes isRefresh only to the list request, so a
     * load-more also re-fetches the counts.
     */
    public void refreshData(boolean isRefresh) {
        getHouseStatusNum();
        getHouseData(isRefresh);
    }


    /**
     * Sends one tracking event for each project-level filter that currently holds a non-empty
     * value.
     */
    private void trackProjectFilters() {
        if (!TextUtils.isEmpty(projectFid)) {
            zraHousemanageDropDownMenuTrackManager("项目类型");
        }
        if (!TextUtils.isEmpty(houseTypeFid)) {
            zraHousemanageDropDownMenuTrackManager("房屋类型");
        }
    }

    private void trackBookStateFilter() {
        if (!TextUtils.isEmpty(bookStatus)) {
            zraHousemanageDropDownMenuTrackManager("预订状态");
        }

    }

    private void trackStatusFilter() {
        if (!TextUtils.isEmpty(houseStatus)) {
            zraHousemanageDropDownMenuTrackManager("房间状态");
        }

    }

    /**
     * Sends one event for each non-empty multi-filter code, so a single confirm can produce up to
     * five events.
     */
    private void trackMultiFilters() {

        if (!TextUtils.isEmpty(sexCode)) {
            zraHousemanageDropDownMenuTrackManager("性别限制");
        }
        if (!TextUtils.isEmpty(rentWay)) {
            zraHousemanageDropDownMenuTrackManager("出租方式");
        }
        if (!TextUtils.isEmpty(vacancyCode)) {
            zraHousemanageDropDownMenuTrackManager("空置天数");
        }
        if (!TextUtils.isEmpty(toRentTimeCode)) {
            zraHousemanageDropDownMenuTrackManager("可租时间");
        }
        if (!TextUtils.isEmpty(buildingFid)) {
            zraHousemanageDropDownMenuTrackManager("楼栋选择");
        }
    }

    /**
     * 筛选埋点
     * 房源管理
     */
    public void zraHousemanageDropDownMenuTrackManager(String screenType) {
        // The role comes from the job name, checked in order, so a name containing both "总监" and
        // "项目经理" is reported as director. A job matching none of the three keeps the empty role.
        String jobName = UserPreferences.getJobName();
        String ScreenRole = "";
        if (jobName.contains("总监")) {
            // 总监
            ScreenRole = "director";
        } else if (jobName.contains("项目经理")) {
            ScreenRole = "projectManager";
            // 项目经理
        } else if (jobName.contains("管家")) {
            // 管家
            ScreenRole = "operator";
        }
        JSONObject properties = new JSONObject();
        try {
            properties.put("ScreenType", screenType);
            properties.put("ScreenRole", ScreenRole);
            properties.put("ScreenUserId", UserPreferences.getUser_account());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent even if building the properties threw, in which case it carries whatever keys were
        // added before the failure.
        TrackManager.trackEvent("zyuScreenClick", properties);
        Log.d("track", "   ScreenRole >>> " + ScreenRole + "ScreenUserId >>>> " + UserPreferences.getUser_account());

    }
}
