/*
 * Declares the two sides of the quotation-difference screen: the view that displays a room list,
 * the quotation items and the formatted money and rate figures, and the presenter that loads and
 * filters that data and submits the confirmation. The presenter receives the view, and the view
 * reaches back through these calls only.
 */
package com.garbevia.visual;

import android.content.Context;

import com.garbevia.base.BasePresenter2;
import com.garbevia.base.BaseView2;
import com.garbevia.bean.DifferenceRoomBean;
import com.garbevia.bean.QuotationItemBean;

import java.util.List;

public interface DifferenceContract {

    /**
     * Display callbacks; every value arrives as ready-made text, so the view does no formatting of
     * its own.
     */
    interface DifferenceView extends BaseView2<DifferencePresenter> {
        Context getContext();
        /**
         * starPosition is the index of the room to show as selected when the list first appears.
         */
        void fillRoomAdapter(List<DifferenceRoomBean.RoomInfo> roomInfoVo,int starPosition);
        void setSwitchFilter(boolean selectedFilter);
        void fillDetailAdapter(List<QuotationItemBean> quotationItemBean);
        void showToastMsg(String msg);
        void finishActivity();
        void showRefreshDialog(String msg);
        void setTotalDifferentNum(String num);
        void setEstimateDifferentMoney(String money);
        void setOriginEstimateMoney(String money);
        void setDifferentRate(String differentRate);
        void setPunishMoneyTips(String title);
        void setEstimatePunishMoney(String money);
        void setPunishMoneyView(boolean show);
    }

    /**
     * Actions the screen triggers; setRoomGroupCode and setRoomGroupNum only store values, and the
     * next getDifferenceDetail call sends them.
     */
    interface DifferencePresenter extends BasePresenter2 {
        void switchFilterAction(boolean isSwitchOn);
        void setRoomGroupCode(String groupCode);
        void setRoomGroupNum(String groupNum);
        void getDifferenceDetail();
        void confirmDifference();
    }

}
