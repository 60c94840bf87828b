package com.gallera.main.agent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.config.AppConfig;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.main.api2.TodoApi;
import com.gallera.main.base.BasePresenterImpl;
import com.gallera.main.home.MainUrgeTaskDetailActivity;
import com.gallera.main.home.adapter.MainWaitingEventWaitContentAdapter;
import com.gallera.main.model.OutTimeWaitingModel;
import com.gallera.main.model.WaitingEventOneLevelListBean;
import com.gallera.main.model.WaitingEventOrderItemBean;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * Loads the overdue to-dos of a manager's team page by page (the view builds the request), the
 * keeper-type tabs above them, and urges all overdue to-dos of a keeper type.
 */
public class WaitingEventListPresenter extends BasePresenterImpl<WaitingEventListContract.View2> implements WaitingEventListContract.Presenter {
    private MainWaitingEventWaitContentAdapter contentAdapter;
    private boolean showCountToast = true;

    public WaitingEventListPresenter(WaitingEventListContract.View2 view) {
        super(view);
    }

    @Override
    public void getTabData() {
        JSONObject params = new JSONObject();
        TodoApi.getManagerOutTimeFilterData(getView().getViewContext(), params, new LocalCallback<List<WaitingEventOneLevelListBean>>() {
            @Override
            public void onResult(List<WaitingEventOneLevelListBean> data) {
                super.onResult(data);
                if (getView() == null || !getView().isActive() || data == null) {
                    return;
                }
                getView().setTabFilterData(data);
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                if (!StringUtils.isNull(errorMessage)) {
                    ToastUtils2.showToast(errorMessage);
                }
            }
        });
    }

    @Override
    public void refreshData(JSONObject param, final boolean isFirst) {
        TodoApi.getManagerOutTimeData(getView().getViewContext(), param, new LocalCallback<OutTimeWaitingModel>() {
            @Override
            public void onResult(OutTimeWaitingModel data) {
                super.onResult(data);
                if (getView() == null || !getView().isActive()) {
                    return;
                }
                getView().finishLoading();
                if (data == null || data.getList() == null) {
                    getView().setCanLoadMore(false);
                    if (isFirst) {
                        getView().showEmptyView(true, 1);
                    }
                    return;
                }
                if (isFirst && data.getList().isEmpty()) {
                    getView().showEmptyView(true, 1);
                } else {
                    getView().showEmptyView(false, 0);
                }
                getView().setCanLoadMore(data.getRemainSize() > 0);
                if (isFirst) {
                    if (showCountToast) {
                        ToastUtils2.showToast("符合筛选条件的待办" + data.getTotalSize() + "条");
                    }
                    setContentData(data.getList(), data.getRemainSize());
                } else if (contentAdapter != null) {
                    contentAdapter.LoadMoreData(data.getList(), data.getRemainSize());
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                if (!StringUtils.isNull(errorMessage)) {
                    ToastUtils2.showToast(errorMessage);
                }
                if (getView() == null || !getView().isActive()) {
                    return;
                }
                getView().finishLoading();
                if (isFirst) {
                    getView().showEmptyView(true, 2);
                } else {
                    getView().undoNextPage();
                    getView().setCanLoadMore(true);
                }
            }
        });
    }

    @Override
    public void urgeAllToDo(String keeperType) {
        TodoApi.urgeAllToDo(getView().getViewContext(), keeperType, new LocalCallback<Object>() {
            @Override
            public void onResult(Object data) {
                super.onResult(data);
                ToastUtils2.showToast("催办成功");
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                if (!StringUtils.isNull(errorMessage)) {
                    ToastUtils2.showToast(errorMessage);
                }
            }
        });
    }

    @Override
    public void setShow(boolean show) {
        this.showCountToast = show;
    }

    /**
     * A new adapter per first page; rows open their route, the urge buttons the urge detail page.
     */
    private void setContentData(List<WaitingEventOrderItemBean> list, int remainSize) {
        contentAdapter = new MainWaitingEventWaitContentAdapter(getView().getViewContext(), list, AppConfig.appType, remainSize, 1);
        getView().getContentListView().setLayoutManager(new LinearLayoutManager(getView().getViewContext()));
        getView().getContentListView().setAdapter(contentAdapter);
        getView().getContentListView().setNestedScrollingEnabled(false);
        contentAdapter.setOnItemViewClick(new MainWaitingEventWaitContentAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, WaitingEventOrderItemBean bean) {
                openRoute(bean.getRoute());
            }

            @Override
            public void onRemindUrgeClick(View view, WaitingEventOrderItemBean bean) {
                openUrgeDetail(bean, 1);
            }

            @Override
            public void onUrgeTaskDetailClick(View view, WaitingEventOrderItemBean bean) {
                openUrgeDetail(bean, 0);
            }

            @Override
            public void onLoadMoreClick(View View) {
                // the footer's "展开更多": the view asks for the next page, which the adapter appends
                getView().getData(false);
            }
        });
    }

    /**
     * Opens the route's target with its JSON param as extras.
     */
    private void openRoute(WaitingEventOrderItemBean.Route route) {
        if (route == null || route.getTarget() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        if (StringUtils.notNull(route.getParam()) && StringUtils.notNull(route.getParam().trim())) {
            JSONObject jsonParams = JSONObject.parseObject(route.getParam().trim());
            for (String key : jsonParams.keySet()) {
                bundle.putString(key, String.valueOf(jsonParams.get(key)));
            }
        }
        ActivityRouter.open(getView().getViewContext(), route.getTarget(), bundle);
    }

    private void openUrgeDetail(WaitingEventOrderItemBean bean, int type) {
        Intent intent = new Intent(getView().getViewContext(), MainUrgeTaskDetailActivity.class);
        if (bean.getAwardList() != null) {
            StringBuilder award = new StringBuilder();
            for (WaitingEventOrderItemBean.Award item : bean.getAwardList()) {
                award.append(item.getContent());
            }
            intent.putExtra("award", award.toString());
        }
        intent.putExtra("orderCode", bean.getTodoOrderCode());
        intent.putExtra("type", type);
        getView().getViewContext().startActivity(intent);
    }
}
