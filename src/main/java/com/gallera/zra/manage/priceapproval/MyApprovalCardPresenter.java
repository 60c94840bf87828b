/*
 * Drives the paged "my approval" card list, with stock-number search, a status filter and an
 * application-date range, plus reject and approve actions on each card. The filter state lives in
 * fields that the filter views and setSearchText write and that getMyApprovalCardData reads each
 * time it builds a request. pageIndex and loadedCount track paging across load-more calls.
 * initAdapter must run before any data loads, because the response callback writes into
 * cardAdapter. initPriceApprovalTabs builds the filter views and titles and passes them to the
 * view's menu.
 */
package com.gallera.zra.manage.priceapproval;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.login.model.MbsLoginBean;
import com.gallera.zra.R;
import com.gallera.zra.adapter.ZraPriceMyApprovalCardAdapter;
import com.gallera.zra.base.ZraApi;
import com.gallera.zra.dialog.ConfirmDialog2;
import com.gallera.zra.dialog.InputDialog;
import com.gallera.zra.model.ZraFilterListBean;
import com.gallera.zra.model.ZraPriceApplyAndApproveTabsBean;
import com.gallera.zra.model.ZraPriceMyApplicationOrApproveBean;
import com.gallera.zra.utils.CalendarRangeSelector;
import com.gallera.zra.utils.ZraActivityNavigator;
import com.gallera.zra.widget.SingleFilterView;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.ziroomcustomer.im.util.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyApprovalCardPresenter extends BasePresenter2<MyApprovalContract.View2> implements MyApprovalContract.Presenter {

    /**
     * Next page to request, starting at 1. It resets to 1 on refresh and advances only when a
     * non-null response arrives.
     */
    private int pageIndex = 1;
    private String searchText;
    /**
     * Sent as "status". It is 0 until a status tab sets it, either from the item titled 全部 or from
     * the item the user picks.
     */
    private int statusFilter;
    private String startDate;
    private String endDate;
    /**
     * Rows received since the last refresh. It is compared with the server total to decide whether
     * more pages remain.
     */
    private int loadedCount;
    private ZraPriceMyApprovalCardAdapter cardAdapter;

    /**
     * May be replaced by the parsed login bean's own list in loadProjects, not only refilled.
     */
    private List<MbsLoginBean.ProjectInfoList> projects = new ArrayList<>();
    /**
     * Filled by the status and date tab builders and handed to initMenu. A status title is added
     * only for an item titled 全部, but the status view is always added.
     */
    private List<View> tabViews = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    // 项目fid -> 项目名称
    private Map<String, String> projectNames = new HashMap();

    public MyApprovalCardPresenter(MyApprovalContract.View2 mView) {
        super(mView);

    }

    /**
     * Rebuilds projects and the fid-to-name map from stored login data. Job names containing 管家
     * parse a single project object from the project data. Other job names parse the menu data and
     * take its project list. A null parse or an empty list shows a toast and returns, leaving both
     * collections empty.
     */
    private void loadProjects() {
        projects.clear();
        projectNames.clear();
        /*返回当前城管权限下所有项目id*/
        if (UserPreferences.getJobName().contains("管家")) {//管家
            String data = UserPreferences.getProjectData();
            LogUtils2.e("projects", "管家>>>>>>>>> " + data);
            Gson gson = new Gson();
            MbsLoginBean.ProjectInfoList projectInfoList = gson.fromJson(data, MbsLoginBean.ProjectInfoList.class);
            if (projectInfoList == null) {
                ToastUtil.showToast("项目为空");
                return;
            } else {
                projects.add(projectInfoList);
            }
        } else {
            String projectData = UserPreferences.getMenuData();
            LogUtils2.e("projects", ">>>>>>>>> " + projectData);
            Gson gson = new Gson();
            MbsLoginBean loginBean = gson.fromJson(projectData, new TypeToken<MbsLoginBean>() {
            }.getType());
            if (loginBean == null || loginBean.getProjectInfoList() == null || loginBean.getProjectInfoList().size() == 0) {
                ToastUtil.showToast("项目为空");
                return;
            } else {
                projects = loginBean.getProjectInfoList();
            }
        }

        // Each project is keyed by fid, so a later project with the same fid overwrites the
        // earlier name.
        for (MbsLoginBean.ProjectInfoList projectsBean : projects) {
            projectNames.put(projectsBean.getFid(), projectsBean.getName());
        }

    }

    /**
     * Creates the card adapter, gives it to the view and wires the card and button clicks.
     */
    public void initAdapter() {
        cardAdapter = new ZraPriceMyApprovalCardAdapter(R.layout.item_priceapproval_my_approval_card_view);
        mView.bindAdapter(cardAdapter);
        cardAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping a card opens the adjustment approval screen for that row. The
                // application fid, record fid, change type and spike flag are read from the
                // adapter's current data at the tapped position.
                ZraActivityNavigator.startZraPriceAdjustmentApprovalActivity(mView.getMvpContext(),
                        cardAdapter.getData().get(position).getApprovalApplicationFid(),
                        cardAdapter.getData().get(position).getApprovalRecordFid(),
                        cardAdapter.getData().get(position).getChangePriceType(),
                        cardAdapter.getData().get(position).isSpike());
            }
        });
        // Only the ids registered here trigger the child-click listener below, so the reject and
        // approve buttons need to be listed.
        cardAdapter.addChildClickViewIds(R.id.tv_priceapproval_my_approval_reject

                , R.id.tv_priceapproval_my_approval_ratify);
        cardAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (R.id.tv_priceapproval_my_approval_reject == view.getId()) {
                    InputDialog rejectDialog = new InputDialog(mView.getMvpContext(),null);
                    rejectDialog.show();
                    rejectDialog.setOnConfirmClickListener(new InputDialog.InputConfirmListener() {
                        @Override
                        public void onConfirmClick(String text) {
                            // An empty reason keeps the dialog open and shows a toast. Only
                            // non-empty text dismisses it and sends the rejection.
                            if (TextUtils.isEmpty(text)) {
                                ToastHelper.showToast("驳回原因不能为空");
                            } else {
                                rejectDialog.dismiss();
                                // The row is looked up again by the position captured at click
                                // time when confirm is pressed.
                                getRejectApproval(text, cardAdapter.getData().get(position).getApprovalApplicationFid()
                                        , cardAdapter.getData().get(position).getApprovalRecordFid());
                            }
                        }

                    });
                } else if (R.id.tv_priceapproval_my_approval_ratify == view.getId()) {
                    // Only rows with change type 1 and the spike flag set show a confirm dialog
                    // first, and its checkbox state is sent as isSpike. For example, type 1 with
                    // spike set and the box ticked sends true. Type 2 goes straight to the request
                    // with false.
                    if (1 == cardAdapter.getData().get(position).getChangePriceType()
                            && cardAdapter.getData().get(position).isSpike()){
                        ConfirmDialog2.newBuilder(mView.getMvpContext())
                                .setOnConfirmClickListener(new ConfirmDialog2.ConfirmClickListener() {
                            @Override
                            public void onClick(boolean isChecked) {
                                getPassApproval(cardAdapter.getData().get(position).getProjectFid(),
                                        cardAdapter.getData().get(position).getStockFid(),
                                        cardAdapter.getData().get(position).getApprovalApplicationFid(),
                                        cardAdapter.getData().get(position).getApprovalRecordFid(),
                                        cardAdapter.getData().get(position).getChangePriceType(),
                                        isChecked);
                            }
                        }).build().show();
                    }else {
                        getPassApproval(cardAdapter.getData().get(position).getProjectFid(),
                                cardAdapter.getData().get(position).getStockFid(),
                                cardAdapter.getData().get(position).getApprovalApplicationFid(),
                                cardAdapter.getData().get(position).getApprovalRecordFid(),
                                cardAdapter.getData().get(position).getChangePriceType(),
                                false);
                    }
                }
            }
        });
    }

    /**
     * Requests one page of 10 rows with queryType 1, the user's role and account, and the current
     * search, status and date filters.
     */
    public void getMyApprovalCardData(boolean isRefresh) {
        // A refresh restarts from page 1 and clears the running count, so the total check below
        // starts over.
        if (isRefresh) {
            loadedCount = 0;
            pageIndex = 1;
        }
        loadProjects();
        final JSONObject priceMyApplicationOrApprove = new JSONObject();
        priceMyApplicationOrApprove.put("page", pageIndex);
        priceMyApplicationOrApprove.put("limit", 10);
        priceMyApplicationOrApprove.put("queryType", 1);
        priceMyApplicationOrApprove.put("currentRoleName", UserPreferences.getJobName());
        priceMyApplicationOrApprove.put("currentRoleId", UserPreferences.getRoleCode());
        priceMyApplicationOrApprove.put("currentPersonCode", UserPreferences.getUser_account());
        priceMyApplicationOrApprove.put("stockNumber", searchText);
        priceMyApplicationOrApprove.put("status", statusFilter);
        priceMyApplicationOrApprove.put("applicationDateStart", startDate);
        priceMyApplicationOrApprove.put("applicationDateEnd", endDate);
        getResponse(getService(ZraApi.class).getPriceMyApplicationOrApprove(priceMyApplicationOrApprove),
                new ApiResultCallback<ZraPriceMyApplicationOrApproveBean>(){

                    @Override
                    public void onNext(ZraPriceMyApplicationOrApproveBean bean) {
                        // A null body ends both refresh and load-more as having no more data, and
                        // the page is not advanced.
                        if (bean == null) {
                            if (isRefresh) {
                                mView.finishRefresh();
                            }
                            mView.finishLoadMoreWithNoMoreData();
                            return;
                        } else {
                            // Advances on every non-null response, so the next load-more asks for
                            // the following page.
                            pageIndex++;
                        }
                        List<ZraPriceMyApplicationOrApproveBean.RowsBean> rows = bean.getRows();
                        int total = bean.getTotal();
                        ToastUtil.showToast("符合条件数据共" + total + "条");
                        loadedCount += rows.size();
                        // A refresh replaces the adapter's rows, and a load-more appends to them.
                        if (isRefresh) {
                            cardAdapter.setNewInstance(rows);
                            mView.finishRefresh();
                        } else {
                            LogUtil2.d("OkHttp_Log", loadedCount + "  ----  " + total);
                            cardAdapter.addData(rows);
                        }
                        // Example with a total of 23: after two pages loadedCount is 20, which is
                        // below 23, so more can load. After the third page of 3 rows it reaches
                        // 23, and loading stops with no more data.
                        if (loadedCount < total) {
                            mView.finishLoadMore();
                        } else {
                            mView.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        mView.getMyApprovalDataFailed();
                    }
                }, true);
    }

    /**
     * Stores the text as the stockNumber filter and reloads from page 1.
     */
    public void setSearchText(String text) {
        searchText = text;
        refreshData(true);
    }

    /**
     * true restarts from page 1, and false fetches the page after the last one received.
     */
    public void refreshData(boolean isRefresh) {
        getMyApprovalCardData(isRefresh);
    }

    /**
     * Turns the server's status entries into filter items. The int value becomes a string, and the
     * text is used for both text and subText.
     */
    public void setMyApprovalRatifyStatusTab(List<ZraPriceApplyAndApproveTabsBean.StatusBean> status) {
        List<ZraFilterListBean> list = new ArrayList<>();
        for (int i = 0; i < status.size(); i++) {
            ZraFilterListBean bean = new ZraFilterListBean();
            bean.setValue(String.valueOf(status.get(i).getValue()));
            bean.setText(status.get(i).getText());
            bean.setSubText(status.get(i).getText());

            // The item titled 全部 is forced selected, supplies the tab title, and sets the starting
            // statusFilter. Every other item keeps the server's selected flag.
            if (status.get(i).getText().equals("全部")) {
                tabTitles.add(status.get(i).getText());
                statusFilter = status.get(i).getValue();
                bean.setSelected(1);
            } else
                bean.setSelected(status.get(i).getSelected());

            list.add(bean);
        }

        addFilterTab(list);


    }

    /**
     * 多个筛选
     */
    private void addFilterTab(List<ZraFilterListBean> list) {
        // Builds a single-select filter view over the status items.
        SingleFilterView singleFilterView = new SingleFilterView(mView.getMvpContext());
        View view = singleFilterView.initView();

        singleFilterView.setData(list);
        singleFilterView.setOnItemClickListener(new SingleFilterView.OnSingleSelectListener() {

            @Override
            public void onItemClick(View view, int pos, ZraFilterListBean itemBean) {
                // 更改筛选，重新加载页面数据
                statusFilter = Integer.valueOf(itemBean.getValue());
                // The tab label changes to the picked item's subText, which equals its text.
                mView.setMyApprovalRatifyStatusTab(itemBean.getSubText());
                refreshData(true);
            }
        });
        tabViews.add(view);
    }

    /**
     * The title is added before the view, so this tab's title and view land at the same position
     * in both lists only when the status tab contributed a title.
     */
    public void setMyApprovalRatifyDateTab() {
        tabTitles.add("申请日期");
        addDateTab();
    }

    private void addDateTab() {
        // The selectable range runs from the same day one year back to the same day one year ahead
        // of now.
        CalendarRangeSelector calendarRangeSelector = CalendarRangeSelector.getInstance(mView.getMvpContext());
        View view = calendarRangeSelector.initView();
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar1.set(Calendar.YEAR, (calendar1.get(Calendar.YEAR) - 1));
        calendar2.set(Calendar.YEAR, (calendar2.get(Calendar.YEAR) + 1));
        calendarRangeSelector.setSelectToday(calendar1, calendar2);
        calendarRangeSelector.setOnCompleteClickListener(new CalendarRangeSelector.OnCalendarActionListener() {
            @Override
            public void onCompleteClick(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
                // Parts are joined with "-" without zero padding, so a single-digit month or day
                // stays one digit.
                startDate = startYear + "-" + startMonth + "-" + startDay;
                // An endDay of 0 is treated as a single-day pick, so the range starts and ends on
                // the start date.
                if (endDay != 0) {
                    endDate = endYear + "-" + endMonth + "-" + endDay;
                } else {
                    endDate = startDate;
                }
                LogUtil2.e(MyApplyPresenter.class.getSimpleName(), startDate + "    ----    " + endDate);
                // The label puts "-" between the two dates, the same character used inside each
                // date.
                mView.getEndTime(startDate + "-" + endDate);
                refreshData(true);
            }

            @Override
            public void onReset() {
                // Clears the range and reloads without it.
                startDate = "";
                endDate = "";
                // The tab label falls back to the default title once the range is cleared.
                mView.getEndTime("申请日期");
                refreshData(true);
            }
        });
        // When a start date is already stored, rebuilding the tabs shows that range instead of the
        // default title.
        mView.setMyApprovalRatifyDateTab(TextUtils.isEmpty(startDate) ? "申请日期" : startDate + "-" + endDate);
        tabViews.add(view);
    }

    /**
     * A null or empty status list returns early and leaves the existing menu and filters
     * untouched.
     */
    public void initPriceApprovalTabs(List<ZraPriceApplyAndApproveTabsBean.StatusBean> status) {
        if (status == null || status.size() == 0) {
            return;
        }
        //tab初始化
        tabTitles.clear();
        tabViews.clear();
        setMyApprovalRatifyStatusTab(status);
        setMyApprovalRatifyDateTab();

        //创建menu
        mView.initMenu(tabViews,tabTitles);
    }

    /**
     * Posts a rejection with the reason, the user's role and account, and both fids. On success
     * the view is told to refresh through notifyRejectView. An error gets only the base callback's
     * handling.
     */
    public void getRejectApproval(String reason,String approvalApplicationFid,String approvalRecordFid) {
        loadProjects();
        JSONObject object = new JSONObject();
        object.put("currentRoleName",UserPreferences.getJobName());
        object.put("currentRoleId",UserPreferences.getRoleCode());
        object.put("currentPersonCode",UserPreferences.getUser_account());
        object.put("approvalApplicationFid",approvalApplicationFid);
        object.put("approvalRecordFid",approvalRecordFid);
        object.put("rejectReason",reason);
        getResponseNoBody(getService(ZraApi.class).getPriceRejectApproval(object),
                new ApiResultCallback<RetrofitResult>(){
                    @Override
                    public void onNext(RetrofitResult result) {
                        //刷新当前界面
                        mView.notifyRejectView();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                }, true);
    }

    /**
     * Posts an approval with the project, stock, fids, change type and the spike choice. On
     * success the view refreshes through notifyPassView. An error gets only the base callback's
     * handling.
     */
    public void getPassApproval(String projectFid, String stockFid, String approvalApplicationFid, String approvalRecordFid, Integer changePriceType,boolean isSpike) {
        loadProjects();
        JSONObject object = new JSONObject();
        object.put("currentRoleName",UserPreferences.getJobName());
        object.put("currentRoleId",UserPreferences.getRoleCode());
        object.put("currentPersonCode",UserPreferences.getUser_account());
        object.put("approvalApplicationFid",approvalApplicationFid);
        object.put("approvalRecordFid",approvalRecordFid);
        object.put("projectFid",projectFid);
        object.put("stockFid",stockFid);
        object.put("changePriceType",changePriceType);
        object.put("isSpike",isSpike);
        getResponseNoBody(getService(ZraApi.class).getPricePassApproval(object),
                new ApiResultCallback<RetrofitResult>(){
                    @Override
                    public void onNext(RetrofitResult result) {
                        //刷新当前界面
                        mView.notifyPassView();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                }, true);
    }
}
