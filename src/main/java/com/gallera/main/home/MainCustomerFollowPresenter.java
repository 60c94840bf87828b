/*
 * Loads a tab strip of guide-detail counts and a paged to-do list for the chosen tab, and pushes
 * both into the WaitingEventContract view. getGuideDetailCount fetches the tabs, marks the
 * remembered tab as selected, takes the first tab's level code when none is set, and then
 * refreshes the list. Tab clicks, setLevelCode and setShowComplete change the query;
 * requestDetailList reads levelCode, showCompleteFlag, pageIndex and pageSize at the moment it
 * sends. A refresh result builds a new list adapter, while a load-more result is appended to the
 * current one.
 */
package com.gallera.main.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.main.api2.HomepageApi;
import com.gallera.main.base.BasePresenterImpl;
import com.gallera.main.home.adapter.MainCustomerFollowListAdapter;
import com.gallera.main.home.adapter.MainCustomerFollowTabAdapter;
import com.gallera.main.model.GuideDetailCountBean;
import com.gallera.main.model.WaitingEventOrderItemBean;
import com.gallera.main.model.WaitingEventOrderModel;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;
import java.util.Set;

public class MainCustomerFollowPresenter extends BasePresenterImpl<WaitingEventContract.View2> implements WaitingEventContract.Presenter{

    /**
     * Changes only in setShowComplete, together with showCompleteFlag: true pairs with "1" and
     * false with "0".
     */
    private boolean filterOn = true;
    /**
     * Empty until a tab response or setLevelCode fills it; a later tab response keeps an existing
     * code.
     */
    private String levelCode;
    private String showCompleteFlag ="1";
    /**
     * Rebuilt by showOrderList on each refresh result; load-more results are appended to whichever
     * instance is current.
     */
    private MainCustomerFollowListAdapter listAdapter;
    /**
     * Sent as the list offset: reset to 0 on refresh and raised by pageSize on each load-more tap,
     * so it runs 0, 10, 20 and so on.
     */
    private int pageIndex;
    private int pageSize = 10;
    /**
     * Remembers the last tapped tab so a tab reload marks the same position as selected.
     */
    private int selectedTabIndex;


    public MainCustomerFollowPresenter(WaitingEventContract.View2 view) {
        super(view);
    }

    @Override
    public void getGuideDetailCount(String keepZoneCode) {
        HomepageApi.getGuideDetailCount(getView().getViewContext(), keepZoneCode, new LocalCallback<GuideDetailCountBean>() {

            @Override
            public void onResult(GuideDetailCountBean bean) {
                super.onResult(bean);
                if (getView()==null||!getView().isActive())return;
                // With selectedTabIndex 1 and three tabs, only the second tab ends up marked
                // selected.
                for (int i = 0; i < bean.getData().size(); i++) {
                    bean.getData().get(i).setSelect(i==selectedTabIndex);
                }
                showTabs(bean.getData());
                //初始化一级层code
                if (!bean.getData().isEmpty() && !HousekeeperUtils.isEmpty(bean.getData().get(0).getLevelCode())&& HousekeeperUtils.isEmpty(levelCode)) {
                    levelCode = bean.getData().get(0).getLevelCode();
                }
                // Without a level code no list request is sent.
                if (!HousekeeperUtils.isEmpty(levelCode)) {
                    guideOneDetailList(true);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                // The toast needs no view, so this path has no isActive check.
                if (!StringUtils.isNull(errorMessage)) {
                    ToastUtils2.showToast(errorMessage);
                }
            }
        });
    }

    private void showTabs(List<GuideDetailCountBean.Data> data) {
        // A new tab adapter is built on each response; a horizontal GridLayoutManager with span 1
        // lays the tabs out as a single row.
        MainCustomerFollowTabAdapter tabAdapter = new MainCustomerFollowTabAdapter(getView().getViewContext(), data, true);
        tabAdapter.setOnTabClickListener((view, selectPosition, selectName) -> onTabClicked(view,selectPosition,selectName));
        getView().getMRvCustomerFollowTab().setLayoutManager(new GridLayoutManager(getView().getViewContext(), 1, GridLayoutManager.HORIZONTAL, false));
        getView().getMRvCustomerFollowTab().setAdapter(tabAdapter);
        tabAdapter.notifyDataSetChanged();
    }

    private void onTabClicked(View view, int selectPosition, String selectName) {
        LogUtils2.e("+++++++++++++++++++", selectName + "++++++++++++++++++++");
        // The level code is set before the refresh so the request uses the tapped tab; the value
        // passed as selectName becomes that code.
        setLevelCode(selectName);
        guideOneDetailList(true);
        selectedTabIndex = selectPosition;

    }

    @Override
    public void setLevelCode(String levelCode) {
        this.levelCode = HousekeeperUtils.checkNotNull(levelCode);
    }

    /**
     * 获取详情列表
     */
    @Override
    public void guideOneDetailList(boolean isRefresh) {
        // A refresh restarts from offset 0, while load-more keeps the offset advanced by
        // onLoadMoreClick.
        if (isRefresh) {
            pageIndex = 0;
        }
        requestDetailList(isRefresh);
    }

    @Override
    public void guideMoreDetailList() {
        pageIndex++;
    }

    private void requestDetailList(boolean isRefresh) {
        HomepageApi.getGuideDetailList(getView().getViewContext(), levelCode,showCompleteFlag, pageIndex, pageSize, new LocalCallback<WaitingEventOrderModel>() {
            @Override
            public void onResult(WaitingEventOrderModel result) {
                super.onResult(result);
                // Drops a response that arrives after the view is gone or finishing.
                if (getView() == null || !getView().isActive()) return;
                if (result != null) {
                    // On refresh the empty view follows whether the first page has rows, the
                    // adapter is rebuilt, and a total above zero is toasted; a total of 7 shows
                    // "共7个待办".
                    if (isRefresh) {
                        if (result.getTodoOrderList() != null && !result.getTodoOrderList().isEmpty()) {
                            getView().showEmptyView(false);
                        } else {
                            getView().showEmptyView(true);
                        }
                        showOrderList(result);
                        if (result.getTotalSize() > 0) {
                            getView().showToast("共"+result.getTotalSize() + "个待办");
                        }
                    } else {
                        // Load-more hands the new rows and remainSize to the existing adapter
                        // instead of rebuilding it.
                        listAdapter.LoadMoreData(result.getTodoOrderList(), result.getRemainSize());
                    }
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (getView() == null || !getView().isActive()) return;
                // onFinish ends the loading indicators once the request has completed.
                getView().finishLoading();
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                if (getView() == null || !getView().isActive()) return;
                // On failure the loading indicators are ended and the empty view is shown.
                getView().finishLoading();
                getView().showEmptyView(true);
            }
        });
    }

    //展示列表
    private void showOrderList(WaitingEventOrderModel result) {
        // The adapter is built from the first page and its remainSize, then handed to the view to
        // display.
        listAdapter = new MainCustomerFollowListAdapter(getView().getViewContext(), result.getTodoOrderList(), result.getRemainSize());
        listAdapter.setOnItemViewClick(new MainCustomerFollowListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, WaitingEventOrderItemBean todoOrderBean) {
                itemClickJump(todoOrderBean.getRoute());
            }

            @Override
            public void onLoadMoreClick(View view) {
                // The offset advances by a full page before the non-refresh request; from 0 the
                // next request uses 10.
                pageIndex = pageIndex + pageSize;
                guideOneDetailList(false);
            }
        });
        getView().notifyContentAdapter(listAdapter);
    }


    @Override
    public void setShowComplete() {
        // Each call flips the filter: the first call sends "0" and turns the switch off, the next
        // sends "1" and turns it back on. Either way the list reloads from offset 0.
        if (filterOn) {
            showCompleteFlag = "0";
            filterOn = false;
            getView().setSwitchFilter(false);

        } else {
            showCompleteFlag = "1";
            filterOn = true;
            getView().setSwitchFilter(true);

        }
        guideOneDetailList(true);
    }


    /**
     * 跳转逻辑
     */
    @Override
    public void itemClickJump(WaitingEventOrderItemBean.Route route) {
        Bundle bundle = new Bundle();
        if (route==null){
            return;
        }
        // A blank or whitespace-only param adds nothing; otherwise the trimmed text is parsed with
        // fastjson as a JSON object, which throws on malformed input.
        if (StringUtils.notNull(route.getParam()) && StringUtils.notNull(route.getParam().trim())) {
            JSONObject jsonObject = JSONObject.parseObject(route.getParam().trim());
            for (String key : jsonObject.keySet()) {
                Object keyValue = jsonObject.get(key);
                // Any number is stored as a long, so 3.5 becomes 3; all other values, nested
                // objects included, are stored as their string form. For example
                // {"id":12,"name":"a"} puts long id 12 and string name "a".
                if (keyValue instanceof Number) {
                    bundle.putLong(key, ((Number) keyValue).longValue());
                } else {
                    bundle.putString(key, jsonObject.getString(key));
                }
            }
        }
        // The bundle is copied into a JSON object only for the log line below.
        Set<String> keySet = bundle.keySet();
        JSONObject body = new JSONObject();
        for (String string : keySet) {
            body.put(string, bundle.get(string));
        }
        LogUtils2.e("MainWaitCustomerFollowPresenter", "onResult:  " + JSON.toJSONString(body));
        // Opens the route's target with the collected parameters through ActivityRouter.
        ActivityRouter.open(getView().getViewContext(), route.getTarget(), bundle);
    }
}
