package com.gallera.main.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.BaseView2;
import com.gallera.main.view.statistic.StatisticView;

/**
 * 首页
 */
public class MainHomeContract {
    /**
     * Both interfaces are package-private, so only classes in com.gallera.main.home can
     * implement them. The view hands out its RecyclerViews and filter views so the presenter can
     * fill them directly.
     */
    interface MainHomeView  extends BaseView2<MainHomePresenter> {

        void setRemindTimeOut(boolean b, String timeShow);

        void setRemindMessage(String message);

        /**
         * 设置是否显示四大件上方的背景图
         */
        void setTopViewStyle(int show);

        /**
         * 设置点击筛选点，关闭掉筛选框
         */
        void setFilterVisiable(boolean visiable);

        /**
         * 设置四大件界面是否显示
         */
        void setTitleVisiable(int visiable);

        /**
         * 设置提醒次数是否显示
         */
        void setStatsticRemindTaskVisiable(int visiable);

        /**
         * 设置订单统计次数是否显示
         */
        void setStatsticOrderVisiable(int visiable);

        /**
         * 隐藏键盘
         */
        void hideSoftInput(View view);

        /**
         * 提醒按签约离职时间排序图片
         */
        View getIvTypeView();

        /**
         * 返回任务
         */
        RecyclerView getTaskView();

        /**
         * 返回类型
         */
        RecyclerView getTypeView();

        View getFilterbarView();
        /**
         *  是否显示 筛选条件选择按钮
         */
        void setShowFilter(boolean show);

        StatisticView getGroupOrderCountView();
        /**
         * 组长版体验提醒
         */
        StatisticView getGroupRemindCountView() ;

        /**
         * 结束加载
         */
        void finishLoading();

        /**
         * 显示提醒文本
         */
        void setShowStatus(boolean b);

        /**
         * 底部展示的view
         */
        void showEmportyView(boolean b,int success);

        /**
         * 设置完成数量
         */
        void setFinishData(int takeNum,int releaseNum,String finishData);

        /**
         * 设置当天各项待办数量
         * @param isShow  是否展示
         */
        void setTodayTitleVisible(int isShow);

        /**
         * 获取各个任务RecyclerView
         */
        RecyclerView getWaitContentView();

        void showAboutTaskView(boolean isShow);

        /**
         * 判断是否展示组长或者组长主管数据模块
         */
        void showGroupData(boolean isShow);
    }

    /**
     * Presenter side of the home screen. The methods taking a View receive the tapped view.
     */
    interface MainHomePresenter extends BasePresenter2 {

        /**
         * 显示点击重新提醒选择框
         */
        void showTwoSelectDailg(View view, int selection);

        /**
         * 显示点击点牛实现的选择框
         */
        void showStatusDailg(View view);

        /**
         * 显示类型升序降序的三角形排列方式
         */
        void showMoreType(View view);

        /**
         * 隐藏类型升序降序的三角形排列方式
         */
        void closeMoreType();
        /**
         * 获取所有提醒信息
         */
        void reGetData();
        /**
         * 获取所有刷新全部 包括筛选框也重新刷新
         */
        void reGetAllData();

        void getManageRemindCount(String centerId);

        /**
         * 初始化数据
         */
        void getInitData();

    }


}
