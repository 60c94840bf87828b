/*
 * Declares the evaluation preview MVP pair. The presenter takes a ready-built request body, and
 * the view receives the list of EvaluationShow rows.
 */
package com.gallera.housingaudit.audit;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView;
import com.gallera.housingaudit.audit.bean.VideoAuditBean;

import java.util.List;

public interface VideoEvaluationContract {

    interface Presenter extends BasePresenter2 {

        void initData(JSONObject params);

    }

    interface View2 extends BaseView<Presenter> {


        void showData(List<VideoAuditBean.EvaluationShow> data);



    }



}
