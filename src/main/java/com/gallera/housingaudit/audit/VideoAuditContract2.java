/*
 * Declares the video audit MVP pair. The presenter loads an order and submits separate video and
 * evaluation verdicts with their reasons. The view shows the data and receives a result code with
 * an optional message.
 */
package com.gallera.housingaudit.audit;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView;
import com.gallera.housingaudit.audit.bean.VideoAuditBean;

public interface VideoAuditContract2 {

    interface Presenter extends BasePresenter2{

        void initData(String houseId, int auditId, int houseType);
        void submit(String orderId,String videoRes,String videoFailRes,String evaluationRes,String evaluationFailRes);

    }

    interface View2 extends BaseView<Presenter>{

        void setData(VideoAuditBean data);
        void setResult(int result, String msg);

    }

}
