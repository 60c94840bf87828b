/*
 * Drives the renewal contract list. It loads the user's projects from stored login data, asks the
 * server for filter options, builds one dropdown view per filter and hands titles and views to the
 * screen. It then fetches pages of contracts using the selected filter values held in its fields.
 * Each filter listener updates those shared fields and reloads from page one, so every request
 * reflects all current selections plus the search text. Other methods check whether a signing
 * invite may be sent before routing to a page, and let the user reassign a task to a ZO picked
 * from a popup.
 */
package com.gallera.main.zra.thecontract;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.main.model.ContractListParam;
import com.gallera.main.model.IsSendSignBean;
import com.gallera.main.model.IsSendSignParam;
import com.gallera.login.model.MbsLoginBean;
import com.gallera.main.model.ZraContractBean;
import com.gallera.main.model.ZraContractListParamBean;
import com.gallera.main.model.ZraContractParam;
import com.gallera.zra.model.ZraFilterListBean;
import com.gallera.main.model.ZraRenewalProjectZoListV1Bean;
import com.gallera.main.zra.CalendarSelectPanel;
import com.gallera.main.zra.FilterListView;
import com.gallera.main.zra.SignZoFilterView;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter: 续签合同
 */
public class RenewalContractPresenter extends BasePresenter2<ContractListContract.View2> implements ContractListContract.Presenter {

    // 筛选的Tab
    private List<View> tabViews = new ArrayList<>();
    /**
     * Kept index-aligned with tabViews: entry n is the title of view n, so both lists must gain
     * items in the same order.
     */
    private List<String> tabTitles = new ArrayList<>();

    // 查询条件字段
    private String agreementState; // 合同状态
    private String expireStartTime; // 到期开始时间
    private String expireEndTime; // 到期结束时间
    private String leaseType; // 租赁方式
    private String projectFid; // 项目FID
    private String zoFid; // 签约ZO-fid
    private String projectName; // 项目名称
    private String zoName; // 签约ZO-name
    private String intentionStatus; // 意向状态
    /**
     * Null until setSearchText is called. After that it is sent with every list request.
     */
    private String searchText; // 楼盘或房源编号查询

    // 筛选Tab的Label
    private String statusLabel; // 合同状态
    private String leaseTypeLabel; // 租赁方式
    private String zoLabel;

    // 分页字段
    private int pageLimit = 10;
    /**
     * Next page to request. It is reset to 1 on refresh and advanced only after a successful load,
     * so a failed load-more retries the same page.
     */
    private int pageIndex = 1;
    /**
     * Held in a field so the confirm listener can hide the popup it belongs to. Each new picker
     * replaces it.
     */
    private PickerPopup zoPopup;

    public RenewalContractPresenter(ContractListContract.View2 view) {
        super(view);
    }

    // 获取筛选条件
    public void getContractListParamBean() {
        // projectMap is filled first because the filter request sends it as the project set. If
        // loading fails, the map stays empty and the request still goes out.
        loadProjectMap();
        ContractListParam contractListParam = new ContractListParam();
        contractListParam.setProjectFids(projectMap);
        // The logged-in account is sent as the ZO id so the server returns filter options for this
        // user and role.
        contractListParam.setZoFid(UserPreferences.getUser_account());
        contractListParam.setRoleCode(UserPreferences.getRoleCode());
        getResponse(getService(ContractApi.class).getContractListParamBean(contractListParam), new ApiResultCallback<ZraContractListParamBean>() {
            @Override
            public void onNext(ZraContractListParamBean zraContractListParamBean) {
                // A null body stops here without calling initMenu, so the screen gets no tabs at
                // all.
                if (zraContractListParamBean == null) {
                    return;
                }
                applyFilterData(zraContractListParamBean);
                // The first list page is requested only after the filter defaults are copied into
                // the fields, so it starts filtered by the server's preselected values.
                getRenewalContract(true);
            }

            @Override
            public void onError(ApiException e) {
                // The lists passed next are empty on a first load. If an earlier load succeeded
                // they still hold its tabs, because only applyFilterData clears them.
                super.onError(e);
                // 展示空状态筛选
                mView.initMenu(tabViews, tabTitles);
            }
        }, true);
    }

    // 应用筛选数据
    private void applyFilterData(ZraContractListParamBean paramBean) {
        // Clearing both lists lets a repeated load rebuild the tabs instead of appending
        // duplicates.
        tabTitles.clear();
        tabViews.clear();
        // 处理合同状态
        for (ZraFilterListBean filterListBean : paramBean.getStatusList()) {
            // If several items are marked selected, the last one wins, because the loop does not
            // stop at the first match.
            if (filterListBean.getSelected() == 1) {
                agreementState = filterListBean.getValue();
                statusLabel = filterListBean.getSubText();
            }
        }
        // 处理出租方式
        List<ZraFilterListBean> leaseTypeList = paramBean.getLeaseTypeList();
        if (leaseTypeList != null && leaseTypeList.size() != 0) {
            for (ZraFilterListBean filterListBean : leaseTypeList) {
                if (filterListBean.getSelected() == 1) {
                    leaseType = filterListBean.getValue();
                    leaseTypeLabel = filterListBean.getSubText();
                }
            }
        }
        // 处理小组ZO
        if (paramBean.getProjectZoList() != null) {
            for (ZraFilterListBean zraFilterListBean : paramBean.getProjectZoList()) {
                if (zraFilterListBean.getSelected() == 1) {
                    projectName = zraFilterListBean.getText();
                    projectFid = zraFilterListBean.getValue();
                    // Only the child list of the selected project is scanned, so the ZO fields
                    // always belong to that project.
                    List<ZraFilterListBean> subSelect = zraFilterListBean.getSubSelect();
                    for (ZraFilterListBean filterListBean : subSelect) {
                        if (filterListBean.getSelected() == 1) {
                            zoName = filterListBean.getText();
                            zoFid = filterListBean.getValue();
                            // A selected child whose value is "-1" labels the tab with the project
                            // name instead of a ZO name. For example, project "A" with a child
                            // valued "-1" shows "A".
                            zoLabel = "-1".equals(zoFid) ? projectName : zoName;
                        }
                    }
                }
            }
        }
        // Empty labels fall back to fixed default titles. The expiry tab title is always fixed
        // because the server sends no expiry options.
        tabTitles.add(TextUtils.isEmpty(statusLabel) ? "状态" : statusLabel);
        tabTitles.add(TextUtils.isEmpty(leaseTypeLabel) ? "租约类型" : leaseTypeLabel);
        tabTitles.add("到期日"); // 不需要后台返回的
        // The ZO title is added only when a ZO list exists, matching the ZO view added below, so
        // titles and views stay aligned.
        if (paramBean.getProjectZoList() != null) {
            tabTitles.add(TextUtils.isEmpty(zoLabel) ? "签约ZO" : zoLabel);
        }
        // 添加筛选View到Tabs
        addStatusFilter(paramBean.getStatusList());
        addLeaseTypeFilter(paramBean.getLeaseTypeList());
        addEndTimeFilter();
        // 无签约ZO列表时使用登录信息中的项目
        if (paramBean.getProjectZoList() != null) {
            addProjectZoFilter(paramBean.getProjectZoList());
        } else {
            // Each entry overwrites the previous one, so the last entry visited is kept. The 管家
            // path in loadProjectMap stores exactly one entry. With several entries, HashMap
            // iteration order decides which one remains.
            for (Map.Entry<String, String> entry : projectMap.entrySet()) {
                projectFid = entry.getKey();
                projectName = entry.getValue();
            }
        }
        // 意向状态筛选
        addOverTimeTab(paramBean);
        // 所有数据准备完毕后再启动View
        mView.initMenu(tabViews, tabTitles);
    }

    /*
    逾期时间多维度筛选TAB
     */
    private ContractFilterView overTimeView;

    /**
     * Builds the multi-select filter tab from the intention status options. Its title and view are
     * appended after all the others, so it is the final tab.
     */
    private void addOverTimeTab(ZraContractListParamBean paramBean) {

        if (paramBean == null) {
            return;
        }
        overTimeView = new ContractFilterView(mView.getMvpContext());
        // This local View shadows the field. The field is reached through this and holds the
        // filter object, while the local variable holds its inflated view.
        View overTimeView = this.overTimeView.initView();
        this.overTimeView.setOverTimeData(paramBean.getIntentionStatusSelect());
        this.overTimeView.setOnMultiSelectListener(new ContractFilterView.OnMultiSelectListener() {
            @Override
            public void onMultiSelect(String value, String text) {
                // The picked value replaces any earlier intention status before page one reloads.
                // An empty text falls back to 筛选 as the tab title.
                intentionStatus = value;
                mView.setMultiFilterTab(TextUtils.isEmpty(text) ? "筛选" : text);
                getRenewalContract(true);
            }
        });
        this.overTimeView.setOnMultiResetListener(new ContractFilterView.OnMultiResetListener() {
            @Override
            public void onMultiReset() {
                // Reset sets the status to null, so the next request carries no intention filter.
                intentionStatus = null;
                mView.setMultiFilterTab("筛选");
                getRenewalContract(true);
            }
        });

        this.tabTitles.add("筛选");
        this.tabViews.add(overTimeView);
    }

    // 续签合同
    public void getRenewalContract(boolean isRefresh) {
        // For example, a refresh sends page 1 and on success pageIndex becomes 2, so the next
        // non-refresh call asks for page 2.
        if (isRefresh) {
            pageIndex = 1;
        }
        ZraContractParam param = new ZraContractParam();
        param.setLimit(pageLimit);
        param.setPage(pageIndex);
        param.setAgreementState(agreementState);
        param.setExpireStartTime(expireStartTime);
        param.setExpireEndTime(expireEndTime);
        param.setLeaseType(leaseType);
        param.setSearchText(searchText);
        param.setProjectName(projectName);
        param.setProjectFid(projectFid);
        param.setZoFid(zoFid);
        param.setIntentionStatus(intentionStatus);
        // Operator and role are read from stored user data on every call, not from fields, so they
        // follow the current login.
        param.setOperatorCode(UserPreferences.getUser_account());
        param.setRoleCode(UserPreferences.getRoleCode());
        getResponse(getService(ContractApi.class).getContractList(param), new ApiResultCallback<ZraContractBean>() {
            @Override
            public void onNext(ZraContractBean data) {
                // The index is advanced before the view is notified, and only on success.
                pageIndex++;
                // isRefresh is the captured argument. It lets the view tell a fresh list from an
                // appended page.
                mView.getRenewalContractSuccess(data, isRefresh);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                mView.getRenewalContractFailed(e);
            }
        }, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 续签协议搜索
     *
     * @param searchText
     */
    public void setSearchText(String searchText) {
        // The search text joins the other filters in every later request until it is changed
        // again.
        this.searchText = searchText;
        getRenewalContract(true);
    }

    /**
     * 判断是否发送签约邀请
     *
     * @param contractFid
     * @param routePath
     * @param bundle
     */
    public void isSendSign(String contractFid, String routePath, Bundle bundle) {
        IsSendSignParam paramBean = new IsSendSignParam();
        paramBean.setContractFid(contractFid);
        getResponse(getService(ContractApi.class).isSendSign(paramBean), new ApiResultCallback<IsSendSignBean>() {
            @Override
            public void onNext(IsSendSignBean isSendSignBean) {
                // When the server allows sending, the route opens with the caller's bundle.
                // Otherwise the server's error message is shown in a dialog.
                if (isSendSignBean.isIsSend()) {
                    ActivityRouter.open(mView.getMvpContext(), routePath, bundle);
                } else {
                    showErrorDialog(isSendSignBean.getErrorMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Request failures also end in the dialog, which shows the exception's display
                // message.
                showErrorDialog(e.getDisplayMessage());
            }
        }, true);
    }

    // 邀请签约失败
    private void showErrorDialog(String message) {
        // The builder is created once per presenter and reused. A new dialog is built from it on
        // each call with the latest message.
        if (confirmDialogBuilder == null) {
            confirmDialogBuilder = CommonEditDialog.newBuilder(mView.getMvpContext());
        }
        // Only a confirm button is shown, and tapping outside or pressing back also closes the
        // dialog.
        confirmDialog = confirmDialogBuilder.hiddenCancelButton(true).hiddenTitle(true).setContent(message).setConfirmText("知道了").setIsCancelable(true).setCanceledOnTouchOutside(true).
                setConfirmTextColor(ContextCompat.getColor(mView.getMvpContext(), com.gallera.zreslib.R.color.color_ff4c30)).setOnConfirmClickListener(RenewalContractPresenter::onDialogConfirm).build();

        confirmDialog.show();
    }

    private CommonEditDialog.Builder confirmDialogBuilder;
    private CommonEditDialog confirmDialog;

    private static void onDialogConfirm(View view, boolean checkStatus) {

    }

    // TabOne: 合同状态
    private void addStatusFilter(List<ZraFilterListBean> statusList) {
        // For each pick, the item's label goes to the view and its value is stored as the status
        // filter, then page one reloads.
        FilterListView statusListView = new FilterListView(mView.getMvpContext());
        View statusView = statusListView.initView();
        statusListView.setData(statusList);
        statusListView.setOnItemClickListener(new FilterListView.OnItemSelectListener() {
            @Override
            public void onItemClick(View view, int item, ZraFilterListBean data) {
                mView.getContractStatus(data.getSubText());
                agreementState = data.getValue();
                getRenewalContract(true);
            }
        });
        this.tabViews.add(statusView);
    }

    // TabTwo: 租赁类型
    private void addLeaseTypeFilter(List<ZraFilterListBean> rentTypeList) {
        // Works like the status tab but drives leaseType. Each pick reloads page one.
        FilterListView rentListView = new FilterListView(mView.getMvpContext());
        View rentTypeView = rentListView.initView();
        rentListView.setData(rentTypeList);
        rentListView.setOnItemClickListener(new FilterListView.OnItemSelectListener() {
            @Override
            public void onItemClick(View view, int item, ZraFilterListBean data) {
                mView.getRentType(data.getSubText());
                leaseType = data.getValue();
                getRenewalContract(true);
            }
        });
        this.tabViews.add(rentTypeView);
    }

    // TabThree: 到期日
    private void addEndTimeFilter() {
        CalendarSelectPanel calendarView = CalendarSelectPanel.getInstance(mView.getMvpContext());
        View endTimeView = calendarView.initView();
        Calendar firstCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        // The selectable range runs from the same day one year before today to the same day one
        // year after.
        firstCalendar.set(Calendar.YEAR, firstCalendar.get(Calendar.YEAR) - 1);
        endCalendar.set(Calendar.YEAR, endCalendar.get(Calendar.YEAR) + 1);
        calendarView.setSelectToday(firstCalendar, endCalendar);
        calendarView.setOnCompleteClickListener(new CalendarSelectPanel.OnCompleteClickListener() {
            @Override
            public void onCompleteClick(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
                // Parts are joined without zero padding; for example, year 2024, month 3, day 5
                // gives "2024-3-5".
                expireStartTime = startYear + "-" + startMonth + "-" + startDay;
                // An end day of 0 means no end was chosen, so the range collapses to the start
                // day.
                if (endDay != 0) {
                    expireEndTime = endYear + "-" + endMonth + "-" + endDay;
                } else {
                    expireEndTime = expireStartTime;
                }
                LogUtil2.e(RecordFollowPresenter.class.getSimpleName(), expireStartTime + "    ----    " + expireEndTime);
                // The tab label joins both strings with another dash, for example
                // "2024-3-5-2024-3-9".
                mView.getEndTime(expireStartTime + "-" + expireEndTime);
                getRenewalContract(true);
            }

            @Override
            public void onReset() {
                // Reset uses empty strings rather than null, so later requests carry both expiry
                // fields with empty values.
                expireStartTime = "";
                expireEndTime = "";
                mView.getEndTime("到期日");
                getRenewalContract(true);
            }
        });
        this.tabViews.add(endTimeView);
    }

    // TabView: 签约ZO
    private void addProjectZoFilter(List<ZraFilterListBean> paramData) {
        // Choosing a pair replaces project and ZO together. The tab label follows the same "-1"
        // rule as the initial label.
        SignZoFilterView projectZoView = new SignZoFilterView(mView.getMvpContext());
        View initView = projectZoView.initView();
        projectZoView.setData(paramData);
        projectZoView.setOnItemClickListener(new SignZoFilterView.OnFilterSelectListener() {
            @Override
            public void onItemClick(String parentText, String parentValue, String childText, String childValue) {
                projectName = parentText;
                projectFid = parentValue;
                zoName = childText;
                zoFid = childValue;
                mView.getSignZo("-1".equals(childValue) ? projectName : zoName);
                getRenewalContract(true);
            }
        });
        this.tabViews.add(initView);
    }

    private HashMap<String, String> projectMap = new HashMap<>();

    // 加载projectFid-name
    private void loadProjectMap() {
        // The map is cleared first so a repeated load does not keep projects from an earlier call.
        projectMap.clear();
        // 管家传json文件
        String jobName = UserPreferences.getJobName();
        // Users whose job name contains 管家 get one project parsed from the stored project JSON.
        // Everyone else gets every project from the stored menu JSON.
        if (jobName.contains("管家")) {
            String projects = UserPreferences.getProjectData();
            LogUtils2.e("projects", ">>>>>>>>> " + projects);
            MbsLoginBean.ProjectInfoList projectInfoList = new Gson().fromJson(projects, MbsLoginBean.ProjectInfoList.class);
            if (projectInfoList == null) {
                // When no project is found, the user sees a toast and the map stays empty.
                ToastHelper.showToast("项目为空");
                return;
            }
            projectMap.put(projectInfoList.getFid(), projectInfoList.getName());
            return;
        }

        String strMenuList = UserPreferences.getMenuData();
        MbsLoginBean mbsLoginBean = new Gson().fromJson(strMenuList, new TypeToken<MbsLoginBean>() {
        }.getType());

        if (mbsLoginBean == null || mbsLoginBean.getProjectInfoList() == null || mbsLoginBean.getProjectInfoList().size() == 0) {
            ToastHelper.showToast("项目为空");
            return;
        }

        for (MbsLoginBean.ProjectInfoList projectInfoList : mbsLoginBean.getProjectInfoList()) {
            projectMap.put(projectInfoList.getFid(), projectInfoList.getName());
        }
    }

    /**
     * Asks which ZOs the current user may assign in the given project. A null or empty list stops
     * here silently. Otherwise a picker opens and carries the task and old ZO details forward.
     */
    public void getIsProjectZoList(String todoFid, String projectFid, String oldZoCode, String oldZoName) {
        JSONObject object = new JSONObject();
        object.put("zoFid", UserPreferences.getUser_account());
        object.put("projectFid", projectFid);
        object.put("roleCode", UserPreferences.getRoleCode());

        getResponse(getService(ContractApi.class).isProjectZoList(object), new ApiResultCallback<List<ZraRenewalProjectZoListV1Bean>>() {
            @Override
            public void onNext(List<ZraRenewalProjectZoListV1Bean> data) {
                if (data == null || data.size() == 0) {
                    return;
                }
                showProjectZoListSuccessDialog(data, todoFid, projectFid, oldZoCode, oldZoName);

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }, true);
    }

    /**
     * Reassigns the task from the old ZO to the chosen one, and isSyn carries the popup's notice
     * flag. Only success reaches the view; errors get just the base handling.
     */
    public void getIsDistribution(String todoFid, String projectFid, String oldZoCode, String oldZoName, String pzoEmpCode, String pzoName, Integer isSyn) {
        JSONObject object = new JSONObject();
        object.put("todoFid", todoFid);
        object.put("operatorCode", UserPreferences.getUser_account());
        object.put("projectFid", projectFid);
        object.put("oldZoCode", oldZoCode);
        object.put("oldZoName", oldZoName);
        object.put("zoCode", pzoEmpCode);
        object.put("zoName", pzoName);
        object.put("isSyn",isSyn);

        getResponseNoBody(getService(ContractApi.class).isDistribution(object), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                mView.getIsDistributionSuccess();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }, true);
    }

    public void showProjectZoListSuccessDialog(List<ZraRenewalProjectZoListV1Bean> data, String todoFid, String projectFid, String oldZoCode, String oldZoName) {
        // The view's context must be an Activity, because the popup is anchored to its content
        // root.
        View view = ((Activity) mView.getMvpContext()).findViewById(android.R.id.content);

        // Names are added in the same order as data, so the picker's position indexes straight
        // back into data.
        List<String> items = new ArrayList<>();
        for (ZraRenewalProjectZoListV1Bean bean : data) {
            items.add(bean.getPzoName());
        }

        zoPopup = new PickerPopup();
        zoPopup.init(mView.getMvpContext());
        zoPopup.setPopTitle("请选择分配后的ZO");
        zoPopup.setPopList(items);
        zoPopup.showPop(view);
        // The listener is set after the popup is shown. On confirm it reassigns using the picked
        // item's code and name, then hides this popup.
        zoPopup.setOnConfirmPopListener(new PickerPopup.OnConfirmListener() {
            @Override
            public void onConfirm(int pos,int isNotice) {
                getIsDistribution(todoFid, projectFid, oldZoCode, oldZoName, data.get(pos).getPzoEmpCode(), data.get(pos).getPzoName(),isNotice);
                zoPopup.hidePop();
            }
        });
    }
}
