/*
 * Declares the presenter and view contracts for the customer detail screen. The presenter loads
 * the detail, opens editing and queries the WeChat binding mark. The view hands back its launching
 * Intent and receives each section of the loaded detail, plus a success or failure call for the
 * binding query.
 */
package com.gallera.zra.activity.agent;

import android.content.Intent;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView;
import com.gallera.zra.model.ZraBindEspWeChatMarkBean;
import com.gallera.zra.model.ZraCustomersDetailBean;
import com.gallera.zra.model.ZraTextValueBean;

import java.util.List;

public class BusinessDetailContract {
    interface BusinessDetailPresenter extends BasePresenter2{
        void getData();
        void gotoEdit();
        void bindEspWeChatMark();
    }

    interface BusinessDetailView extends BaseView<BusinessDetailPresenter>{
        /**
         * The presenter reads the "businessFid" extra from this Intent for both the detail request
         * and the binding query.
         */
        Intent getExtraData();
        void setBusinessStatus(int businessStatus);
        void setcustomerInfo(ZraCustomersDetailBean.CustomerInfoVoBean vo);
        void setlookOrder(ZraCustomersDetailBean.LookOrderVoBean lookOrderVo);
        /**
         * The follow records arrive already grouped as a list of lists, exactly as the detail
         * response returns them.
         */
        void setfollowOrder(List<List<ZraCustomersDetailBean.FollowOrderVosBean>> list);
        void setBusinessLevelTips(List<ZraTextValueBean> gradeTips);
        void setRefresh(boolean refresh);
        void notifybindEspWeChatMarkSuccessView(ZraBindEspWeChatMarkBean bean);
        void notifybindEspWeChatMarkFailedView();

    }
}
