/*
 * Contract for the team OKR change screen. The view accepts adapters for the tab row, the table's
 * first column, the remaining columns and the totals, plus funnel data. It exposes its launching
 * Intent and controls the visibility of the funnel, the load-more row and the table. The presenter
 * loads the data and fetches further pages.
 */
package com.gallera.main.home;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.BaseView2;
import com.gallera.main.model.MainKeeperSourceModel;

/**
 * 班组okr异动
 */
public class TeamOkrContract {
  interface View2 extends BaseView2<Presenter> {
    //类型选择数据适配器
    void setTabAdapter(int count, RecyclerView.Adapter adapter);
    //表格第一列适配器
    void setTotalTabAdapter(RecyclerView.Adapter adapter);
    //表格内容适配器
    void setTotalDataAdapter(RecyclerView.Adapter adapter);
    void setDataAdapter(RecyclerView.Adapter adapter);

    //漏斗数据
    void setFunnelData(MainKeeperSourceModel dataInfo);

    Intent getExtraData();
    void setTitle(String name);

    void setFunnelVisible(boolean isVisible);
    /**
     * Takes an Android View visibility constant such as View.VISIBLE or View.GONE, as
     * setTableLayoutVisible does.
     */
    void setLoadMoreVisible(int visible);
    void setTableLayoutVisible(int visible);
    void setLoadMoreText(String content);
    void setCanLoadMore(boolean canLoad);
  }

  interface Presenter extends BasePresenter2 {
    void getData();
    void refreshData();
  }
}
