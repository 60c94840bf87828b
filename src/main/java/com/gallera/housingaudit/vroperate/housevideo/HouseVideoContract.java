/*
 * Pairs the house-video list screen with its presenter. The view exposes its context, search key
 * and attachment state, and it receives results through notifyView, getStatusSuccess and
 * refreshAdInfo. The presenter owns the paged list and its page counter, and it runs the status,
 * list and ad queries. Each list query takes the same type, house code and block name triple.
 */
package com.gallera.housingaudit.vroperate.housevideo;

import android.content.Context;

import com.gallera.housingaudit.audit.bean.KeeperAdsPositionBean;
import com.gallera.housingaudit.evaluate.bean.HouseVideoListBean;
import com.gallera.housingaudit.evaluate.bean.StateConditionBean;

import java.util.ArrayList;

/**
 * 视频记录contract
 */
public class HouseVideoContract {
    public interface View2 extends BaseView2<HouseVideoContract.Presenter> {
        boolean isAdd();

        Context getViewContext();

        void notifyView(int listType);

        void getStatusSuccess(StateConditionBean data);

        String getSearchKey();

        void refreshAdInfo(KeeperAdsPositionBean data);
    }


    public interface Presenter {

        void getStatus(String resblockName, String houseCode);

        void getData(String type, String houseCode, String resblockName);

        void getStatus();

        /**
         * status is the numeric tab code; the view passes it here only for codes 0 to 2.
         */
        void getCheckedList(String type, int status, String houseCode, String resblockName);

        void addPageNum();

        void resetPageNum();

        ArrayList<HouseVideoListBean.ListBean> getHouseList();

        boolean getMore();

        void getAllHouseVideo(String type, String houseCode, String resblockName);

        void getWillUploadList(String type, String houseCode, String resblockName);

        void getCancelOrder(String type, String houseCode, String resblockName);

        void getAdPositionInfo();
    }
}
