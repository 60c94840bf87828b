/*
 * Declares the two roles of the MOT statistics screen: the presenter receives one request call,
 * and the view receives the results through separate setters for the title, header, group rows,
 * top summary, question list, month and description.
 */
package com.gallera.service.evaluate;

import com.gallera.service.base.BaseView2;
import com.gallera.service.bean.MotStatisticalBean;
import com.gallera.service.bean.MotStatisticalListBean;
import com.gallera.service.bean.MotStatisticalOrgOrKeepBean;
import com.gallera.service.bean.MotTableVosBean;

import java.util.List;

/**
 * @desc :MOT统计 契约类
 */

public class BuildingDetailContract {
    interface View2 extends BaseView2 <Presenter> {
        void setMotStatisticalGroupTitle(String resultStatisticalTitle);

        void setMotStatisticalGroupHeader(List<MotTableVosBean> tableVos);

        void setMotStatisticalGroupList(List<MotStatisticalOrgOrKeepBean.OrgOrKeepVos> orgOrKeepVos);

        void setMotStatisticalTop(MotStatisticalBean motStatisticalBean);

        void setMotQuestionList(List<MotStatisticalListBean.QuestionVos> questionVos);

        void setMotQuestionDate(String month);

        void setMotQuestionDesc(String description);
    }

    interface Presenter {

        /**
         * Implemented by MotEvaluationPresenter, which sends the second and third arguments as
         * employeeCode and employeeName.
         */
        void requestMotStatistical(String sceneCode, String account, String agentName);
    }
}
