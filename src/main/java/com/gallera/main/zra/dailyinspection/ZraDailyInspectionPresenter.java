/*
 * Drives a paged list of inspection order cards filtered by check type, check status and project.
 * getQualityConditionData fetches the filter options, bindFilterMenus turns them into dropdown
 * views for the fragment, and then the first page of cards is requested. Any filter pick stores
 * its id in a field and reloads from page one. getQualityOrderListData sends those shared filter
 * fields with the paging counters. Card taps either fetch the on-watch staff for that card's
 * project or open a follow-up activity, and getDistributeOrderData assigns an order and reloads
 * the list.
 */
package com.gallera.main.zra.dailyinspection;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.main.R;
import com.gallera.login.model.MbsLoginBean;
import com.gallera.main.model.ZraDailyInspectionCardBean;
import com.gallera.main.model.ZraDailyInspectionFindZosOnWatchBean;
import com.gallera.main.model.ZraDailyInspectionListEnumBean;
import com.gallera.zra.model.ZraFilterListBean;
import com.gallera.main.zra.FilterListView;
import com.gallera.main.zra.ZraDailyInspectionService;
import com.gallera.main.zra.adapter.ZraDailyInspectionCardAdapter;
import com.gallera.main.zra.dailyinspection.peripheral.ZraDailyInspectionHomeActivity;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter ids, projectFid, pageNum and loadedCount are shared state: the menu click handlers write
 * them and every list request reads them. initAdapter must run before any list response arrives,
 * because the list callback writes into cardAdapter.
 */
public class ZraDailyInspectionPresenter extends BasePresenter2<ZraDailyInspectionContract.ZraDailyInspectionFragmentView> implements ZraDailyInspectionContract.ZraDailyInspectionFragmentPresenter {
    /**
     * 筛选列表选中的值
     */
    private List<String> selectedFilterNames = new ArrayList<>();

    /**
     * 筛选列表的view
     */
    private List<View> filterViews = new ArrayList<>();

    /**
     * 接口请求后检查类型的筛选id
     */
    private Integer checkTypeId;

    /**
     * 接口请求后检查状态的筛选id
     */
    private Integer checkStatusId;

    /**
     * 项目列表
     */
    private List<MbsLoginBean.ProjectInfoList> projects = new ArrayList<>();

    /**
     * 选中的项目id
     */
    private String projectFid;

    /**
     * 当前页面条数
     */
    private Integer pageSize = 10;

    /**
     * 当前页码
     */
    private Integer pageNum = 1;

    /**
     * 已经加载的数据数量
     */
    private Integer loadedCount;

    /**
     * 订单列表适配器
     */
    private ZraDailyInspectionCardAdapter cardAdapter;

    /**
     * 是否显示全部项目
     */
    private boolean showAllProjects = false;

    public ZraDailyInspectionPresenter(ZraDailyInspectionContract.ZraDailyInspectionFragmentView mView) {
        super(mView);
    }


    /**
     * 生成项目数据
     */
    private void loadProjects() {
        // Rebuilt from stored preferences on every call, so repeated filter loads start from fresh
        // data. clear() empties whichever list instance projects currently refers to.
        projects.clear();
        // A job name containing the marker text gets exactly one project, parsed from the stored
        // project data, and no project menu. Any other job name gets the full project list from
        // the stored menu data and a project menu.
        if (UserPreferences.getJobName().contains("管家")) {//获取当前登陆人的项目
            showAllProjects = false;
            String project = UserPreferences.getProjectData();
            LogUtils2.e("projects", ">>>>>>>>> "+project);

            MbsLoginBean.ProjectInfoList mProject = new Gson().fromJson(project, MbsLoginBean.ProjectInfoList.class);
            // A failed parse leaves projects empty and returns with showAllProjects already set to
            // false.
            if (mProject == null) {
                ToastHelper.showToast("项目为空");
                return;
            }
            projects.add(mProject);
        } else {
            showAllProjects = true;
            String project = UserPreferences.getMenuData();
            MbsLoginBean loginBean = new Gson().fromJson(project, new TypeToken<MbsLoginBean>() {
            }.getType());
            if (loginBean.getProjectInfoList() == null || loginBean.getProjectInfoList().size() == 0) {
                ToastHelper.showToast("项目为空");
                return;
            }
            // Keeps the parsed list instance itself. buildProjectFilters later inserts an "all"
            // entry at its index 0. Because the list is re-parsed on each call, that entry is not
            // added twice.
            projects = loginBean.getProjectInfoList();
        }
    }

    /**
     * 初始化适配器
     */
    public void initAdapter(){
        cardAdapter = new ZraDailyInspectionCardAdapter(R.layout.mz_item_check_daily_inspection_card);
        mView.bindAdapter(cardAdapter);
        // Only taps on these two child views reach the listener below.
        cardAdapter.addChildClickViewIds(R.id.tv_stratus, R.id.tv_go_check);
        cardAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.tv_stratus) {//点击状态,获取管家
                    // Passes this row's project and order ids. The order id travels back to the
                    // view with the result, so a later assignment targets this card.
                    getFindZosOnWatchData(cardAdapter.getData().get(position).getProjectFid(),cardAdapter.getData().get(position).getOrderFid());
                } else if (id == R.id.tv_go_check) {
                    // A card whose status name equals the in-progress text opens the inspection
                    // home screen with only the order id and end time. Any other status opens
                    // floor selection, which also receives the owner code and project id.
                    if(cardAdapter.getData().get(position).getCheckStatusName().equals("检查中")){
                        Intent intent = new Intent(mView.getMvpContext(), ZraDailyInspectionHomeActivity.class);
                        intent.putExtra("mOrderFid", cardAdapter.getData().get(position).getOrderFid());
                        intent.putExtra("mOrderEndTime", cardAdapter.getData().get(position).getOrderEndTime());
                        mView.getMvpContext().startActivity(intent);
                    }else {
                        //跳转楼层选择页
                        Intent intent = new Intent(mView.getMvpContext(), ZraDailyInspectionFloorSelectActivity.class);
                        intent.putExtra("mOrderFid", cardAdapter.getData().get(position).getOrderFid());
                        intent.putExtra("mOwnerCode", cardAdapter.getData().get(position).getOwnerCode());
                        intent.putExtra("mProjectFid", cardAdapter.getData().get(position).getProjectFid());
                        intent.putExtra("mOrderEndTime", cardAdapter.getData().get(position).getOrderEndTime());
                        mView.getMvpContext().startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * 处理筛选数据
     *
     * @param listBean 筛选数据
     */
    private void bindFilterMenus(ZraDailyInspectionListEnumBean listBean) {
        //生成项目筛选数据
        loadProjects();
        // Cleared so that reloading the filters does not duplicate menus or names. loadProjects
        // runs first because the project menu depends on showAllProjects.
        selectedFilterNames.clear();
        filterViews.clear();

        //生成检查类型和检查状态筛选数据
        buildCheckTypeFilters(listBean.getCheckTypeList());
        buildQualityStatusFilters(listBean.getQualityStatusList());
        if (showAllProjects) {
            buildProjectFilters(projects);
        } else if (!projects.isEmpty()) {
            // With no project menu, the single project's fid becomes the fixed filter. If projects
            // is empty, projectFid keeps its earlier value, which is null on the first load.
            projectFid = projects.get(0).getFid();
        }
        //初始化筛选
        mView.initMenu(filterViews, selectedFilterNames);
    }

    /**
     * 构建检查列表数据
     *
     * @param checkTypeList 检查列表数据
     */
    private void buildCheckTypeFilters(List<ZraDailyInspectionListEnumBean.CheckTypeListBean> checkTypeList) {
        List<ZraFilterListBean> temp = new ArrayList<>();
        for (int i = 0; i < checkTypeList.size(); i++) {
            ZraFilterListBean filterListBean = new ZraFilterListBean();
            // The numeric value is stored as text so all three menus share ZraFilterListBean. The
            // click handler parses it back to an Integer.
            filterListBean.setValue(String.valueOf(checkTypeList.get(i).getValue()));
            filterListBean.setText(checkTypeList.get(i).getText());
            filterListBean.setSubText(checkTypeList.get(i).getText());
            // An item flagged 1 becomes the default: its value sets checkTypeId and its text is
            // appended for display. If several are flagged, the last id wins but every text is
            // appended. If none is flagged, checkTypeId keeps its previous value.
            if (1==checkTypeList.get(i).getSelected()) {
                checkTypeId = checkTypeList.get(i).getValue();
                selectedFilterNames.add(checkTypeList.get(i).getText());
                filterListBean.setSelected(1);
            } else {
                filterListBean.setSelected(checkTypeList.get(i).getSelected());
            }
            temp.add(filterListBean);
        }
        addCheckTypeMenu(temp);
    }

    /**
     * 检查类型下拉筛选
     *
     * @param temp 检查类型
     */
    private void addCheckTypeMenu(List<ZraFilterListBean> temp) {
        FilterListView listView = new FilterListView(mView.getMvpContext());
        View v = listView.initView();
        listView.setData(temp);
        listView.setOnItemClickListener(new FilterListView.OnItemSelectListener() {
            @Override
            public void onItemClick(View v, int position, ZraFilterListBean data) {
                // The view receives the picked label, and the id is replaced before reloading from
                // page one. The value came from String.valueOf on an int, so Integer.valueOf can
                // parse it.
                mView.getChecktypeStatus(data.getSubText());
                //根据选中状态刷新卡片列表数据
                checkTypeId = Integer.valueOf(data.getValue());
                getQualityOrderListData(true);
            }
        });
        filterViews.add(v);
    }

    /**
     * 构建检查状态下拉列表数据
     *
     * @param qualityStatusList 列表数据
     */
    private void buildQualityStatusFilters(List<ZraDailyInspectionListEnumBean.QualityStatusListBean> qualityStatusList) {
        List<ZraFilterListBean> temp = new ArrayList<>();
        for (int i = 0; i < qualityStatusList.size(); i++) {
            ZraFilterListBean filterListBean = new ZraFilterListBean();
            filterListBean.setValue(String.valueOf(qualityStatusList.get(i).getValue()));
            filterListBean.setText(qualityStatusList.get(i).getText());
            filterListBean.setSubText(qualityStatusList.get(i).getText());
            // Uses the same default rule as the check-type menu: a flagged item sets checkStatusId
            // and appends its text to the display names.
            if (1==qualityStatusList.get(i).getSelected()) {
                selectedFilterNames.add(qualityStatusList.get(i).getText());
                checkStatusId = qualityStatusList.get(i).getValue();
                filterListBean.setSelected(1);
            } else {
                filterListBean.setSelected(qualityStatusList.get(i).getSelected());
            }
            temp.add(filterListBean);
        }
        addQualityStatusMenu(temp);
    }

    /**
     * 添加检查状态下拉列表
     *
     * @param temp 检查状态数据
     */
    private void addQualityStatusMenu(List<ZraFilterListBean> temp) {
        FilterListView listView = new FilterListView(mView .getMvpContext());
        View v = listView.initView();
        listView.setData(temp);
        listView.setOnItemClickListener(new FilterListView.OnItemSelectListener() {
            @Override
            public void onItemClick(View v, int position, ZraFilterListBean data) {
                mView.getEntrustStatus(data.getSubText());
                // Stores the new status id and reloads from page one, leaving the other two
                // filters unchanged.
                checkStatusId = Integer.valueOf(data.getValue());
                getQualityOrderListData(true);
            }
        });
        filterViews.add(v);
    }

    /**
     * 构建项目下拉列表数据，首项为“全部”
     *
     * @param projectInfoList 项目列表
     */
    private void buildProjectFilters(List<MbsLoginBean.ProjectInfoList> projectInfoList) {
        MbsLoginBean.ProjectInfoList projectAll = new MbsLoginBean.ProjectInfoList();
        // The synthetic "all" entry uses fid "0". When it is picked, "0" is sent as projectFid in
        // the list request.
        projectAll.fid = "0";
        projectAll.name = "全部";
        // This changes the caller's list, which is the projects field. For example, [A, B] becomes
        // [all, A, B] and the menu gets three items.
        projectInfoList.add(0, projectAll);

        List<ZraFilterListBean> temp = new ArrayList<>();
        for (int i = 0; i < projectInfoList.size(); i++) {
            ZraFilterListBean filterListBean = new ZraFilterListBean();
            filterListBean.setValue(projectInfoList.get(i).getFid());
            filterListBean.setText(projectInfoList.get(i).getName());
            filterListBean.setSubText(projectInfoList.get(i).getName());
            // The first entry, the "all" entry, is always the default: its name is displayed and
            // its fid becomes projectFid.
            if (i == 0) {
                selectedFilterNames.add(projectInfoList.get(i).getName());
                projectFid = projectInfoList.get(i).getFid();
                filterListBean.setSelected(1);
            } else {
                filterListBean.setSelected(0);
            }
            temp.add(filterListBean);
        }
        addProjectMenu(temp);
    }

    /**
     * 添加下拉列表选中
     *
     * @param temp 选中数据
     */
    private void addProjectMenu(List<ZraFilterListBean> temp) {
        FilterListView listView = new FilterListView(mView.getMvpContext());
        View v = listView.initView();
        listView.setData(temp);
        listView.setOnItemClickListener(new FilterListView.OnItemSelectListener() {
            @Override
            public void onItemClick(View v, int position, ZraFilterListBean data) {
                mView.getProjectStatus(data.getSubText());
                // Project ids are strings, so the value is stored without parsing and the list
                // reloads from page one.
                projectFid = data.getValue();
                getQualityOrderListData(true);
            }
        });
        filterViews.add(v);
    }

    /**
     * 获取项目值班管家数据
     */
    public void getFindZosOnWatchData(String projectFid,String orderFid) {
        JSONObject jsonObject = new JSONObject();
        // Only the project id is sent. The order id is kept by the callback and handed to the view
        // with the result.
        jsonObject.put("projectFid", projectFid);

        ZraDailyInspectionService zraDailyInspectionService = getService(ZraDailyInspectionService.class);
        getResponse(zraDailyInspectionService.getFindZosOnWatch(jsonObject), new ApiResultCallback<List<ZraDailyInspectionFindZosOnWatchBean>>() {
            @Override
            public void onNext(List<ZraDailyInspectionFindZosOnWatchBean> bean) {
                // A null or empty staff list is silently ignored, and the view is not notified.
                if (bean == null || bean.size() == 0) {
                    return;
                }
                mView.notifyFindZosOnWatchDataSuccess(bean,orderFid);
            }

            @Override
            public void onError(ApiException ae) {
                super.onError(ae);

            }
        }, true);
    }

    /**
     * 分配OD单接口
     */
    public void getDistributeOrderData( String orderFid,String ownerCode,String ownerName) {
        JSONObject jsonObject = new JSONObject();
        // The order, the chosen owner code and the owner name together form the assignment
        // request.
        jsonObject.put("orderFid", orderFid);
        jsonObject.put("ownerCode", ownerCode);
        jsonObject.put("ownerName", ownerName);

        ZraDailyInspectionService zraDailyInspectionService = getService(ZraDailyInspectionService.class);
        getResponseNoBody(zraDailyInspectionService.getDistributeOrder(jsonObject), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult bean) {
                //分配成功
                ToastUtils2.showToast("分配管家成功");
                // After a successful assignment the list reloads from page one with the current
                // filters, so the card shows its new state.
                getQualityOrderListData(true);

            }

            @Override
            public void onError(ApiException ae) {
                super.onError(ae);

            }
        }, true);
    }

    /**
     * 获取筛选数据
     */
    public void getQualityConditionData() {
        // The filter-options request is sent with an empty body.
        JSONObject jsonObject = new JSONObject();
        ZraDailyInspectionService zraDailyInspectionService = getService(ZraDailyInspectionService.class);
        getResponse(zraDailyInspectionService.getQualityCondition(jsonObject), new ApiResultCallback<ZraDailyInspectionListEnumBean>() {
            @Override
            public void onNext(ZraDailyInspectionListEnumBean listBean) {
                // A null result skips both building the menus and loading the list.
                if (listBean == null) {
                    return;
                }
                //处理筛选数据
                bindFilterMenus(listBean);
                //加载数据
                getQualityOrderListData(true);
            }

            @Override
            public void onError(ApiException ae) {
                super.onError(ae);
                //初始化筛选
                mView.initMenu(filterViews, selectedFilterNames);
            }
        }, true);

    }

    /**
     * 获取检查卡片列表数据
     *
     * @param isRefresh 是否刷新
     */
    public void getQualityOrderListData(boolean isRefresh) {
        // A refresh resets paging to page one with nothing loaded. loadedCount starts null, so the
        // first call must be a refresh before any load-more.
        if (isRefresh) {
            loadedCount = 0;
            pageNum = 1;
        }
        JSONObject object = new JSONObject();
        // The request combines paging with the three filter fields and the logged-in user's job
        // name and account.
        object.put("limit", pageSize);
        object.put("page", pageNum);
        object.put("projectFid", projectFid);
        object.put("roleName", UserPreferences.getJobName());
        object.put("zoCode", UserPreferences.getUser_account());
        object.put("checkType", checkTypeId);
        object.put("checkStatus", checkStatusId);
        ZraDailyInspectionService zraService = getService(ZraDailyInspectionService.class);
        getResponse(zraService.getQualityOrderList(object), new ApiResultCallback<ZraDailyInspectionCardBean>() {
            @Override
            public void onNext(ZraDailyInspectionCardBean bean) {
                if (bean == null) {
                    mView.finishLoadMoreWithNoMoreData();
                    return;
                }
                // pageNum advances on every non-null response, so the next load-more asks for the
                // following page. After an error it stays put and a retry asks for the same page.
                pageNum += 1;
                List<ZraDailyInspectionCardBean.RowsBean> temp = bean.getRows();
                int total = bean.getTotal();
                // The total matching count is toasted on every page, including load-more pages.
                ToastHelper.showToast("符合条件数据共"+total+"条");
                loadedCount = loadedCount+temp.size();
                // A refresh replaces the adapter data and stops the refresh indicator. A load-more
                // appends the rows.
                if (isRefresh) {
                    cardAdapter.setNewInstance(temp);
                    mView.finishRefresh();
                } else {
                    LogUtil2.d("OkHttp_Log", String.valueOf((loadedCount + "  ----  " + total)));
                    cardAdapter.addData(temp);
                }
                // For example, with total 23 and pageSize 10, loadedCount goes 10, 20, then 23.
                // Only the third page finds 23 not below 23 and reports that there is no more
                // data.
                if (loadedCount < total) {
                    mView.finishLoadMore();
                } else {
                    mView.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(ApiException ae) {
                super.onError(ae);
                // After base handling, the error is passed to the view. The paging counters stay
                // as they were.
                mView.notifyZraDailyInspectionCardFailed(ae);
            }
        }, true);


    }
}
