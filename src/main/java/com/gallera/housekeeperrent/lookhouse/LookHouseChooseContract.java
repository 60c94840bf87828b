/*
 * Pairs the presenter and view interfaces for choosing houses: the presenter loads, searches and
 * merges house data, and the view shows the results and supplies the houses it has marked as
 * removed.
 */
package com.gallera.housekeeperrent.lookhouse;

import com.gallera.housekeeperrent.bean.HouseInfoModel;
import com.gallera.housekeeperrent.bean.InitSelectHouseBean;
import com.gallera.housekeeperrent.bean.LookHouseChooseData;
import com.gallera.housekeeperrent.bean.LookRecommendHouseData;
import com.gallera.housekeeperrent.bean.PaladingHouseModel;

import java.util.List;

/**
 * 选择好房子契约类
 */

public class LookHouseChooseContract {

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

        //获取选择好房子数据接口
        void getChooseHouse(String mainOrderNum);

        //添加房源list
        LookHouseChooseData addHouse(LookHouseChooseData mHouseChooseData, List<HouseInfoModel> list);

        //添加房源
        LookHouseChooseData addHouse(LookHouseChooseData mHouseChooseData, LookRecommendHouseData.DataBean.HouseListBean bean, String addSource);

        /**
         * Searches houses with the given text; an empty text means no search term.
         */
        void getData(String sign);

        /**
         * Turns one searched house into a single-element list for the list-based addHouse; the
         * implementation returns null for null input.
         */
        List<HouseInfoModel> getSelectList(PaladingHouseModel itement);

        //进入页面请求已选房源接口
        void initSelectHouse(String userId, String mainOrderId,String invNo);
    }

    interface View2 extends com.gallera.commonlib.godbase.mvp.MvpView {
        //显示选择好房子
        void setLookHouseChooseData(LookHouseChooseData data);

        //更新adpter
        void notifyView(List<PaladingHouseModel> houseList);

        /**
         * Supplies the removed houses that addHouse may restore; the presenter deletes a restored
         * entry from this list.
         */
        List<LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean> getRemoveData();

        //初始化已预定房源接口
        void initSelectHouseSuccess(InitSelectHouseBean bean);
    }
}
