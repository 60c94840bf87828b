/*
 * Defines the presenter and view for the termination-rent bill page. The presenter has a single
 * fetch method that takes every request field. The view has one method per page section. The
 * presenter calls these in turn, each with a slice of one bill response. Business parameters
 * arrive through a separate method, apart from the display data.
 */
package com.zaldevex.backrent;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.zaldevex.bean.SensorDataBean;
import com.zaldevex.bean.TerminationContractDetailBean;
import com.zaldevex.bean.TerminationRentParamBean;

public interface TerminationRentContract {

    interface TerminationRentPresenter extends Presenter{

        /**
         * In the shown implementation, isSpell equal to -1 and an empty userRentBackType are left
         * out of the request. Every other argument is always sent.
         */
        void getTerminationRentBillInfo(String contractCode, String billDate, String rentBackInHouseDate, String restChannelCode, int orderQuantities, int rentBackType,int isSpell,String userRentBackType,String uniqueId);
    }

    interface TerminationRentView extends MvpView{

        void showPageTitle(String title,String subTitle,String phone);

        void showTopBg(String bg);

        void showHead(TerminationContractDetailBean.RentInfoHeadBean infoHead);

        void showRentBillBaseInfo(TerminationContractDetailBean.RentCardInfoBean rentBaseInfoBean);

        void showRentTimeInfo(TerminationContractDetailBean.RentTimeInfo rentTimeInfo);

        void showTotalBillCardInfo(TerminationContractDetailBean.BillInfoCardBean billCardBean);

        void showTerminationRentBillList(TerminationContractDetailBean.StopRentBillBean stopRentBillBean);

        void showBottomBtn(TerminationContractDetailBean.BottomInfoCard bottomInfoCard);

        void sensorData(SensorDataBean data);

        /**
         * Called only when the response carries business data.
         */
        void setTerminationRentParams(TerminationRentParamBean infoBean);
    }
}
