package com.gallera.main.agentnew;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.main.agentnew.model.BacklogStatisticsV1DataBean;
import com.gallera.main.agentnew.model.ZraBacklogCalendarV1Bean;
import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.BaseView2;
import com.gallera.main.model.ZraListParamInitV3Bean;
import com.gallera.main.model.ZraTodoMangerStatusListBean;

import java.util.List;

/**
 * Groups the view and presenter interfaces of the waiting list screen, so both sides are written
 * against the same set of calls.
 */
public class WaitingListContract {
    /**
     * Implemented by the screen. The presenter reads the list view and the search text from it and
     * pushes results back through the success callbacks.
     */
    interface WaitingListView extends BaseView2<WaitingListPresenter> {

        /**
         * 获取加载数据的recyclerview
         *
         * @return recyclerview
         */
        RecyclerView getContentListView();

        /**
         * 重新发布消息
         */
        void postRefresh();

        /**
         * 关闭刷新状态
         */
        void finishLoading();

        /**
         * 拨打电话
         *
         * @param phone 电话
         */
        void callPhone(String phone);

        /**
         * 是否要禁用猫头鹰上拉加载
         *
         * @param flag
         */
        void setCanLoadMore(boolean flag);

        /**
         * 显示或者隐藏空布局
         *
         * @param isWaiting
         */
        void showEmptyView(boolean isWaiting, int countNumber);
        /**
         * 获取搜索输入框里面的内容
         *
         * @return 内容
         */
        String getCustomerName();

        /**
         * 获取我的待办头部信息V1接口-请求成功-回调事件
         * @param ZraBacklogCalendarV1Bean 我的待办头部信息
         */
        void getBacklogCalendarV1DataSuccess(ZraBacklogCalendarV1Bean ZraBacklogCalendarV1Bean);

        /**
         * 获取超级zo新增继续约待办列表初始化V1接口-请求成功-回调事件
         * @param list 新增继续约待办列表
         */
        void getBacklogStatisticsV1DataSuccess(List<BacklogStatisticsV1DataBean> list);

        /**
         * 获取超级zo继续约待办列表初始化V1接口-请求成功-回调事件
         * @param ZraListParamInitV3Bean 继续约待办列表
         */
        void getListParamInitV3DataSuccess(ZraListParamInitV3Bean ZraListParamInitV3Bean);

        /**
         * 获取管理层互联网职能待办状态列表接口-请求成功-回调事件
         * @param list 管理层互联网职能待办状态列表
         */
        void getTodoMangerStatusListDataSuccess(List<ZraTodoMangerStatusListBean> list);

    }

    /**
     * The filter setters only store values. Nothing is sent until the next refreshData call builds
     * its request from them. refreshData(true) restarts paging at offset 0, and refreshData(false)
     * moves forward one page.
     */
    interface WaitingListPresenter extends BasePresenter2 {
        /**
         * 初始化列表的adapter
         */
        void initListAdapter();

        /**
         * 刷新列表的数据
         *
         * @param isRefresh 是否是刷新
         */
        void refreshData(boolean isRefresh);

        /**
         * 设置是否弹窗
         *
         * @param b
         */
        void setShow(boolean b);

        /**
         * 设置状态的查询条件
         *
         * @param s
         */
        void setStatus(String s);

        /**
         * 设置日期类型的条件
         *
         * @param s
         */
        void setTimeSearch(String s);

        /**
         * 设置条件-开始时间
         *
         * @param s
         */
        void setSomedayStart(String s);

        /**
         * 设置查询条件-结束时间
         *
         * @param s
         */
        void setSomedayEnd(String s);

        /**
         * 设置项目Id Code
         *
         * @param s
         */
        void setProjectId(String s);

        /**
         * 设置二级待办的code 查询
         *
         * @param s
         */
        void setTwoLevelCode(String s);

        /**
         * 设置一级待办的code 的查询
         *
         * @param s
         */
        void setOneLevelCode(String s);

        /**
         * 获取我的待办头部信息接口V1
         * @param searchDate 查询时间
         * @param backlogType 待办类型
         */
        void getBacklogCalendarV1Data(String searchDate, String backlogType);

        /**
         * 获取超级zo新增继续约待办列表初始化V1接口
         * @param backlogType 待办类型
         * @param searchDate 查询时间
         * @param projectFid 项目fid集合
         */
        void getBacklogStatisticsV1Data(String backlogType, String searchDate, List<String> projectFid);

        /**
         * 获取超级zo继续约待办列表初始化V1接口
         * @param pageType 页面类型
         */
        void getListParamInitV2Data(String pageType);

        /**
         * 获取管理层互联网职能待办状态列表接口
         */
        void getTodoMangerStatusListData();
    }
}
