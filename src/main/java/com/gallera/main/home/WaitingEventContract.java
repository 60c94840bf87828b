/*
 * Contract for the event to-do list. The view shows toasts and sets or appends list content from a
 * model, toggles load-more, the empty page and a filter switch, and exposes its tab RecyclerView.
 * The presenter loads the first page or more pages of details, sets the level code, sets
 * show-complete, follows an item's route and requests a detail count for a type.
 */
package com.gallera.main.home;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.BaseView2;
import com.gallera.main.model.WaitingEventOrderItemBean;
import com.gallera.main.model.WaitingEventOrderModel;

/**
 * 事件待办
 */
public class WaitingEventContract {
  interface View2 extends BaseView2<Presenter> {
    void showToast(String msg);
    void setContentAdapter(WaitingEventOrderModel model);

    void finishLoading();

    void notifyContentAdapter(RecyclerView.Adapter adapter);

    void addContentAdapter(WaitingEventOrderModel model);

    void setLoadMoreEnable(boolean canLoad);

    /** 显示或隐藏空页面 */
    void showEmptyView(boolean isHide);

    void setSwitchFilter(boolean isShow);

    RecyclerView getMRvCustomerFollowTab();

  }

  interface Presenter extends BasePresenter2{

    void guideOneDetailList(boolean refresh);

    void guideMoreDetailList();

    void setLevelCode(String levelCode);

    void setShowComplete();

    void itemClickJump(WaitingEventOrderItemBean.Route route);

    void getGuideDetailCount(String type);
  }
}
