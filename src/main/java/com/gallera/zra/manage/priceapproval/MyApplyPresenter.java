/*
 * Drives the my-applications list of price change requests. initPriceApplyTabs builds a status
 * filter and a date-range filter and hands their views and titles to the view through initMenu;
 * each filter change stores its value in a field and reloads from page 1. getMyApplyCardData posts
 * those fields, plus the user's role and account, as one paged query. It replaces the adapter data
 * on refresh and appends on load-more, while pageNumber and loadedCount track progress against the
 * server total. initAdapter must run before any data arrives. Withdrawing a request goes through a
 * confirm dialog and then getUserWithdraw.
 */
package com.gallera.zra.manage.priceapproval;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.zra.adapter.ZraPriceMyApplyCardAdapter;
import com.gallera.zra.base.ZraApi;
import com.gallera.zra.dialog.ConfirmDialog;
import com.gallera.zra.model.ZraFilterListBean;
import com.gallera.zra.model.ZraPriceApplyAndApproveTabsBean;
import com.gallera.zra.model.ZraPriceMyApplicationOrApproveBean;
import com.gallera.zra.utils.CalendarRangeSelector;
import com.gallera.zra.utils.ZraActivityNavigator;
import com.gallera.zra.widget.SingleFilterView;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.ziroomcustomer.im.util.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MyApplyPresenter extends BasePresenter2<MyApplyContract.View2> implements MyApplyContract.Presenter {
    /**
     * Created by initAdapter. The list callbacks and row clicks read and write it, so it must
     * exist before the first response arrives.
     */
    private ZraPriceMyApplyCardAdapter adapter;
    private String searchText;
    /**
     * Next page to request, starting at 1. It is reset to 1 on refresh and advanced only when a
     * non-null response arrives, so a failed or empty call leaves the same page to be asked for
     * again.
     */
    private int pageNumber = 1;
    /**
     * Running count of rows received since the last refresh, compared with the server total to
     * decide whether more pages remain.
     */
    private int loadedCount = 0;
    /**
     * Date range as year-month-day strings built by the date tab. Both become empty strings on
     * reset.
     */
    private String startDate;
    private String endDate;
    /**
     * Status value sent with every query. It is set first from the 全部 entry, then from the user's
     * pick in the status tab.
     */
    private int statusFilter;
    /**
     * Popup views and tab titles handed together to initMenu. initPriceApplyTabs clears both and
     * then fills them, status tab first and date tab second.
     */
    private List<View> tabViews = new ArrayList();
    private List<String> tabTexts = new ArrayList();

    public MyApplyPresenter(MyApplyContract.View2 view2) {
        super(view2);
    }

    /**
     * The argument i is not used for lookup here; it is passed through unchanged as the second
     * argument when opening the price change screen. Two child views per card are made clickable:
     * one opens that screen prefilled from the row, the other asks for confirmation before
     * withdrawing the request.
     */
    public void initAdapter(final int i) {
        this.adapter = new ZraPriceMyApplyCardAdapter(R.layout.my_apply_presenter_layout);
        this.mView.bindAdapter(this.adapter);
        this.adapter.addChildClickViewIds(R.id.my_apply_presenter_id_2, R.id.my_apply_presenter_id);
        this.adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, final int i2) {
                if (R.id.my_apply_presenter_id_2 == view.getId()) {
                    // Every value comes from the row at the clicked position, so the change screen
                    // starts with that request's project, stock, price type, discount price,
                    // reason and discount period.
                    ZraActivityNavigator.startZraPriceApplyChangeActivity(MyApplyPresenter.this.mView.getMvpContext(), i, MyApplyPresenter.this.adapter.getData().get(i2).getApprovalApplicationFid(), MyApplyPresenter.this.adapter.getData().get(i2).getProjectName(), MyApplyPresenter.this.adapter.getData().get(i2).getProjectFid(), MyApplyPresenter.this.adapter.getData().get(i2).getStockFid(), MyApplyPresenter.this.adapter.getData().get(i2).getStockNumber(), MyApplyPresenter.this.adapter.getData().get(i2).getChangePriceType(), MyApplyPresenter.this.adapter.getData().get(i2).isSpike(), MyApplyPresenter.this.adapter.getData().get(i2).getBuildingName(), MyApplyPresenter.this.adapter.getData().get(i2).getHouseFloorNumber(), MyApplyPresenter.this.adapter.getData().get(i2).getDiscountPriceToReSubmit(), MyApplyPresenter.this.adapter.getData().get(i2).getApplicationReasonEnumText(), MyApplyPresenter.this.adapter.getData().get(i2).getDiscountBeginTime(), MyApplyPresenter.this.adapter.getData().get(i2).getDiscountEndTime());
                } else if (R.id.my_apply_presenter_id == view.getId()) {
                    ConfirmDialog.newBuilder(MyApplyPresenter.this.mView.getMvpContext()).setContent("请确认是否取消申请调价").setBtnCancelText("取消").setBtnConfirmText("确定").setOnConfirmClickListener(new ConfirmDialog.OnConfirmClickListener() {
                        @Override
                        public void onClick(View view2, boolean z) {
                            // Only a true flag from the dialog withdraws. The row's fid is read by
                            // position when the dialog answers, from whatever data the adapter
                            // holds at that moment.
                            if (z) {
                                MyApplyPresenter.this.getUserWithdraw(MyApplyPresenter.this.adapter.getData().get(i2).getApprovalApplicationFid());
                            }
                        }
                    }).show();
                }
            }
        });
    }

    /**
     * A true z means refresh: the counters go back to page 1 and the result replaces the list,
     * while false loads the next page and appends. Example with total 23 and limit 10: page 1
     * gives loadedCount 10 and finishLoadMore, page 2 gives 20, and page 3 gives 23 and switches
     * to finishLoadMoreWithNoMoreData.
     */
    public void getMyApplyCardData(final boolean z) {
        if (z) {
            this.loadedCount = 0;
            this.pageNumber = 1;
        }
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("page", Integer.valueOf(this.pageNumber));
        jSONObject.put("limit", 10);
        jSONObject.put("queryType", 2);
        jSONObject.put("currentRoleName", UserPreferences.getJobName());
        jSONObject.put("currentRoleId", UserPreferences.getRoleCode());
        jSONObject.put("currentPersonCode", UserPreferences.getUser_account());
        // searchText is null until setSearchText is first called. After that it carries the typed
        // text as the stockNumber filter.
        jSONObject.put("stockNumber", this.searchText);
        jSONObject.put("status", Integer.valueOf(this.statusFilter));
        jSONObject.put("applicationDateStart", this.startDate);
        jSONObject.put("applicationDateEnd", this.endDate);
        getResponse(getService(ZraApi.class).getPriceMyApplicationOrApprove(jSONObject), new ApiResultCallback<ZraPriceMyApplicationOrApproveBean>() {
            @Override
            public void onNext(ZraPriceMyApplicationOrApproveBean zraPriceMyApplicationOrApproveBean) {
                // A null body ends paging: the refresh spinner stops when refreshing and load-more
                // is closed, while pageNumber and the list stay as they were.
                if (zraPriceMyApplicationOrApproveBean == null) {
                    if (z) {
                        MyApplyPresenter.this.mView.finishRefresh();
                    }
                    MyApplyPresenter.this.mView.finishLoadMoreWithNoMoreData();
                    return;
                }
                // Advanced before the rows are handled, so the next load-more asks for the
                // following page.
                MyApplyPresenter.this.pageNumber++;
                List<ZraPriceMyApplicationOrApproveBean.RowsBean> rows = zraPriceMyApplicationOrApproveBean.getRows();
                int total = zraPriceMyApplicationOrApproveBean.getTotal();
                ToastUtil.showToast("符合条件数据共" + total + "条");
                MyApplyPresenter.this.loadedCount += rows.size();
                if (z) {
                    // setNewInstance swaps in the new rows for a refresh, whereas addData below
                    // appends them for load-more.
                    MyApplyPresenter.this.adapter.setNewInstance(rows);
                    MyApplyPresenter.this.mView.finishRefresh();
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(MyApplyPresenter.this.loadedCount);
                    sb.append("  ----  ");
                    sb.append(total);
                    LogUtil2.debug("OkHttp_Log", sb.toString());
                    MyApplyPresenter.this.adapter.addData(rows);
                }
                if (MyApplyPresenter.this.loadedCount < total) {
                    MyApplyPresenter.this.mView.finishLoadMore();
                } else {
                    MyApplyPresenter.this.mView.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                MyApplyPresenter.this.mView.getMyApplyDataFailed();
            }
        }, true);
    }

    /**
     * Stores the filter and reloads from page 1. An empty string is sent as it is.
     */
    public void setSearchText(String str) {
        this.searchText = str;
        refreshData(true);
    }

    public void refreshData(boolean z) {
        getMyApplyCardData(z);
    }

    /**
     * Converts the server's status list into filter items, copying the text into both text and
     * subText. The entry whose text equals 全部 is forced selected, supplies the status tab's title
     * and sets the initial statusFilter. Other entries keep their server-side selected flag, and
     * only the 全部 entry adds a title to tabTexts.
     */
    public void setMyApplyRatifyStatusTab(List<ZraPriceApplyAndApproveTabsBean.StatusBean> list) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            ZraFilterListBean zraFilterListBean = new ZraFilterListBean();
            zraFilterListBean.setValue(String.valueOf(list.get(i).getValue()));
            zraFilterListBean.setText(list.get(i).getText());
            zraFilterListBean.setSubText(list.get(i).getText());
            if (list.get(i).getText().equals("全部")) {
                this.tabTexts.add(list.get(i).getText());
                this.statusFilter = list.get(i).getValue();
                zraFilterListBean.setSelected(1);
            } else {
                zraFilterListBean.setSelected(list.get(i).getSelected());
            }
            arrayList.add(zraFilterListBean);
        }
        addStatusTab(arrayList);
    }

    /**
     * Each pick parses the item's value back to an int, which works because
     * setMyApplyRatifyStatusTab wrote it with String.valueOf. It then retitles the tab with the
     * item's subText and reloads from page 1.
     */
    private void addStatusTab(List<ZraFilterListBean> list) {
        SingleFilterView singleFilterView = new SingleFilterView(this.mView.getMvpContext());
        View initView = singleFilterView.initView();
        singleFilterView.setData(list);
        singleFilterView.setOnItemClickListener(new SingleFilterView.OnSingleSelectListener() {
            @Override
            public void onItemClick(View view, int i, ZraFilterListBean zraFilterListBean) {
                MyApplyPresenter.this.statusFilter = Integer.valueOf(zraFilterListBean.getValue()).intValue();
                MyApplyPresenter.this.mView.setMyApplyRatifyStatusTab(zraFilterListBean.getSubText());
                MyApplyPresenter.this.refreshData(true);
            }
        });
        this.tabViews.add(initView);
    }

    /**
     * Adds the date tab's fixed title before its view, so titles and views stay in the same order.
     */
    public void setMyApplyRatifyDateTab() {
        this.tabTexts.add("申请日期");
        addDateTab();
    }

    /**
     * The calendar lets the user pick within one year before and one year after the current date.
     */
    private void addDateTab() {
        final CalendarRangeSelector calendarRangeSelector = CalendarRangeSelector.getInstance(this.mView.getMvpContext());
        View initView = calendarRangeSelector.initView();
        Calendar calendar = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 1);
        calendar2.set(Calendar.YEAR, calendar2.get(Calendar.YEAR) + 1);
        calendarRangeSelector.setSelectToday(calendar, calendar2);
        calendarRangeSelector.setOnCompleteClickListener(new CalendarRangeSelector.OnCalendarActionListener() {
            @Override
            public void onCompleteClick(int i, int i2, int i3, int i4, int i5, int i6) {
                // The parts are joined without zero padding, so a month or day below 10 appears as
                // a single digit. An end day of 0 is treated as no end chosen, which makes the
                // range a single day with endDate equal to startDate.
                MyApplyPresenter.this.startDate = i + "-" + i2 + "-" + i3;
                if (i6 != 0) {
                    MyApplyPresenter.this.endDate = i4 + "-" + i5 + "-" + i6;
                } else {
                    MyApplyPresenter myApplyPresenter = MyApplyPresenter.this;
                    myApplyPresenter.endDate = myApplyPresenter.startDate;
                }
                LogUtil2.error(MyApplyPresenter.class.getSimpleName(), MyApplyPresenter.this.startDate + "    ----    " + MyApplyPresenter.this.endDate);
                // The tab title is startDate and endDate joined by another hyphen, passed to the
                // view through getEndTime.
                MyApplyPresenter.this.mView.getEndTime(MyApplyPresenter.this.startDate + "-" + MyApplyPresenter.this.endDate);
                MyApplyPresenter.this.refreshData(true);
            }

            @Override
            public void onReset() {
                // Reset clears both dates, which are then sent as empty strings, and restores the
                // tab's default title.
                MyApplyPresenter.this.startDate = "";
                MyApplyPresenter.this.endDate = "";
                MyApplyPresenter.this.mView.getEndTime("申请日期");
                MyApplyPresenter.this.refreshData(true);
            }
        });
        this.mView.setMyApplyRatifyDateTab(this.startDate + "-" + this.endDate);
        this.tabViews.add(initView);
    }

    /**
     * A null or empty list returns early, so no menu is built and initMenu is not called. Both
     * lists are cleared first, so calling this again rebuilds the tabs instead of duplicating
     * them.
     */
    public void initPriceApplyTabs(List<ZraPriceApplyAndApproveTabsBean.StatusBean> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        this.tabTexts.clear();
        this.tabViews.clear();
        setMyApplyRatifyStatusTab(list);
        setMyApplyRatifyDateTab();
        this.mView.initMenu(this.tabViews, this.tabTexts);
    }

    /**
     * Cancels one application by its fid. Success only notifies the view and leaves any reload to
     * it. Failure reuses the list's failure state.
     */
    public void getUserWithdraw(String str) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("approvalApplicationFid", (Object) str);
        getResponseNoBody(getService(ZraApi.class).getPriceCancel(jSONObject), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                MyApplyPresenter.this.mView.notifyUserWithdrawView();
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                MyApplyPresenter.this.mView.getMyApplyDataFailed();
            }
        }, true);
    }
}
