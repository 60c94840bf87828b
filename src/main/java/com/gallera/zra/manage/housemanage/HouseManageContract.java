/*
 * Defines the MVP contract for the house management screen. HouseManageView lists the callbacks a
 * presenter drives on the fragment: filter parameters loaded, status counts, adapter binding,
 * refresh and load-more end states, and labels for the dropdown filter tabs. HouseManageBaseView
 * extends Presenter and adds nothing to it.
 */
package com.gallera.zra.manage.housemanage;

import android.view.View;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.zra.adapter.ZraFloorAdapter;
import com.gallera.zra.adapter.ZraHouseManageCardAdapter;
import com.gallera.zra.model.HouseStatusNumBean;

import java.util.List;

public class HouseManageContract {

    /**
     * Package-private, so only types in this package can implement or refer to it;
     * ZraHouseManageFragment implements it.
     */
    interface HouseManageView extends MvpView {

        /**
         * 获取参数列表成功
         */
        void getInitParamListSuccess();

        /**
         * 获取房态数量成功
         */
        void getHouseStatusNumSuccess(HouseStatusNumBean data);

        /**
         * 下拉刷新完成
         */
        void finishRefresh();

        /**
         * 获取房态卡片列表/房源列表失败
         */
        void getHouseDataFailed();

        /**
         * 绑定楼层列表
         */
        void bindFloorAdapter(ZraFloorAdapter adapter);

        /**
         * 绑定房态卡片列表
         */
        void bindHouseManageAdapter(ZraHouseManageCardAdapter adapter);

        /**
         * 加载完成，并标记为无更多数据
         */
        void finishLoadMoreWithNoMoreData();

        /**
         * 加载完成
         */
        void finishLoadMore();

        /**
         * 初始化菜单
         */
        void initMenu(List<View> popupViews, List<String> tabTexts);

        /**
         * 选中项目
         */
        void setProjectTab(String projectStr);

        /**
         * 选中房态
         */
        void setHouseStatusTab(String houseStatusStr);

        /**
         * 选中约看状态
         */
        void setBookStatusTab(String bookStatusStr);

        /**
         * 选中多筛项
         */
        void setMultiFilterTab(String multiFilterStr);

        /**
         * 选中多筛项，切换某个筛选项
         */
        void setMultiFilterTab(String multiFilterStr,int status);
    }

    /**
     * Declares no methods beyond those inherited from Presenter.
     */
    interface HouseManageBaseView extends Presenter {

    }
}
