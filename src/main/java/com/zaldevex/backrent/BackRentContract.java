/*
 * Declares the contract between the back-rent screen and its presenter. The presenter interface
 * adds nothing to Presenter. The view interface lists the callbacks that BackRentPresenterImpl
 * invokes after each request succeeds or, for settlement, fails.
 */
package com.zaldevex.backrent;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.zaldevex.bean.CancelDate;
import com.zaldevex.bean.CancelFourthStep;
import com.zaldevex.bean.CustomerDirectBean;

/**  退租相关约定
 */

public class BackRentContract {

    interface BackRentPresenter extends Presenter{

    }

    interface BackRentView extends MvpView{

       void confirmBackRentSuccess();

       void readDateSuccess(CancelDate.Data date);

       //获取三步骤四返回的状态
       void expenseSettlementSuccess(CancelFourthStep.Data data,boolean isSet);

       //第四步返回错误重新刷新页面
       void expenseSettlementError();

       //获取退租方向信息
       void getRentBackDirectionConfigSuccess(CustomerDirectBean.Data data);

       //获取退租原因信息
       void getRentBackReasonConfigSuccess(CustomerDirectBean.Data data);
    }

}
