/*
 * Declares the contract between presenter and view for the page that queries handover records. The
 * Presenter sets up drop-down menus, menu headers and adapters, loads the first page and further
 * pages, and handles menu clicks, audit time reset and start or end time selection. View2 receives
 * ready-made strings and DeliveryList items to fill its lists. It also shows or hides and labels
 * the audit date fields, reports isActive, and controls refresh state and the menu.
 */
package com.zaldevex.android.manager.maintenance.hire;

import com.zaldevex.android.manager.bean.SearchLifeBillBean;
import com.zaldevex.android.manager.main.BasePresenter2;
import com.zaldevex.android.manager.main.BaseView2;

import java.util.Date;
import java.util.List;

/**
 * 查询交接事宜页面的逻辑
 */
public interface QueryHireLifeBillContract {

    interface Presenter extends BasePresenter2 {

        //初始化下拉菜单项的内容
        void setDropDownMenu();

        //初始化筛选头菜单
        void initMenuHeaders();

        //初始化搜索结果页面
        void initSearchBillAdapter();

        //初始化审核状态popWindow
        void initAuditStateAdapter();

        //加载第一页数据
        void requestOnePageList();

        //处理上拉加载的数据请求
        void handlePullUpLoad();

        //处理tab菜单的点击事件
        void handleMenuItemClick(int topMenuIndex, String menuName);

        void initAuditStateList();

        void onAuditTimeReset();

        //处理 终点和起点时间的选择事件
        void onTimeSelect(Date curDate,int clickId);

    }

    interface View2 extends BaseView2<Presenter> {

        //把审核状态的数据放到listView上
        void fillAuditStateListAdapter(List<String> auditStateList);

        //填充搜寻(帅选)的临时bill数据到listView上
        void fillSearchBillAdapter(List<SearchLifeBillBean.Data.DeliveryList> deliveryList);

        //通知搜索adapter数据改变
        void notifySearchAdapter();

        boolean isActive();

        void showToast(String s);

        //当下拉刷新完成时，设置刷新状态
        void setRefreshing(boolean b);

        //关闭下拉菜单
        void closeMenu();

        void setMenuTabText(String text);

        void fillDropDownMenu(List<String> menuList);

        //设置审核开始完成时间文字
        void setAuditStartDate(String date);

        //设置审核结束完成时间文字
        void setAuditEndDate(String date);

        //设置审核结束时间可见性
        void setAuditEndDateVisible(int visibility);

        //设置审核起始时间可见性
        void setAuditStartDateVisible(int visibility);

        //设置审核状态选中项目
        void setAuditStateCheckItem(int checkId);

        /**
         * Hint setters take hint text, separate from setAuditStartDate and setAuditEndDate, which
         * set the date text itself.
         */
        void setAuditStartDateHint(String hintText);

        void setAuditEndDateHint(String hintText);


    }

}
