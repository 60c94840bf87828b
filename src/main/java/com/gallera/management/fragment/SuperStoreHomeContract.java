/*
 * Declares the MVP contract for the store home page. The presenter interface adds no methods.
 * View2 receives the organization data, the user's permissions, the top overview items, the home
 * data, the card list and the K-line tabs, and finishRefresh ends a refresh.
 */
package com.gallera.management.fragment;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.management.model.AbleRequestUrlModel;
import com.gallera.management.model.KlineFilterModel;
import com.gallera.management.model.OrganizationListPopupWindowBean;
import com.gallera.management.model.PermissionsModel;
import com.gallera.management.model.RoomOverviewModel;
import com.gallera.housekeeperstore.bean.StoreHomeBean;

import java.util.List;

/**
 * 门店首页
 */
public interface SuperStoreHomeContract {
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }

    /**
     * SuperStoreHomePresenter calls every method here except initTops, each from its own request
     * callback, so they can arrive in any order.
     */
    interface View2 extends MvpView {
        /**
         * 返回组织机构网络数据
         *
         * @param dataBeanPar
         */
        void responseOrganizationNetData(OrganizationListPopupWindowBean.DataBeanPar dataBeanPar);

        /**
         * 返回用户权限列表
         */
        void responseUserPermissions(List<PermissionsModel> permissionsModels);

        /**
         * 初始化顶部数据
         *
         * @param baseDataListBeans
         */
        void initTops(List<RoomOverviewModel.RoomOverviewBean.BaseDataListBean> baseDataListBeans);

        /**
         * 获取门店首页数据成功
         */
        void getSuperStoreHomeDataSuccess(StoreHomeBean data);

        /**
         * 返回卡片列表
         */
        void responseCards(List<AbleRequestUrlModel> data);

        /**
         * 返回K线Tab
         *
         * @param models
         */
        void responseKLineTabs(List<KlineFilterModel> models);

        /**
         * 完成刷新
         */
        void finishRefresh();
    }

}
