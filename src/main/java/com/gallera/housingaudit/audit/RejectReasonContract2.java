/*
 * Declares the reject reason pieces. There is an MVP presenter and view for a screen that lists
 * reasons. There is also a separate ReasonProvider, which fetches the list for a city, an order
 * and a type and reports it through its ReasonListener. Set the listener before asking for the
 * list, and call destrory when done.
 */
package com.gallera.housingaudit.audit;

import android.content.Context;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView;
import com.gallera.housingaudit.audit.bean.VideoAuditRejectReasonBean;

public interface RejectReasonContract2 {

    interface Presenter extends BasePresenter2<View2>{

        void initData(String cityCode,String houseId, int houseType);

    }

    interface View2 extends BaseView<Presenter>{

        void showReasonList(VideoAuditRejectReasonBean reasonBean);

    }



    interface ReasonProvider{
        void getAuditReasonList(Context context, String cityCode, String objId, int type);
        void setListener(ReasonListener listener);
        void destrory(Context context);

        interface ReasonListener{
            void onGetAuditReasonList(VideoAuditRejectReasonBean reasonBean);
        }
    }


}
