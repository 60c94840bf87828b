/*
 * Pairs a view with a presenter: the presenter takes a keeper id, and the view receives the score
 * table, update time and rule text, or is told to hide the score section.
 */
package com.gallera.service.servicescore;

import com.gallera.service.base.BaseView2;
import com.gallera.service.servicescore.model.ServiceScoreTable;

import java.util.List;

public interface ServiceScoreContract2 {
    interface View2 extends BaseView2<ServiceScoreContract2.Presenter>{

        void setKeeperServiceScore(List<ServiceScoreTable> scoreList);

        void hideServiceScoreView();

        void initServiceScoreRule(String ruleTitle, String ruleMsg);

        void setScoreUpdateTime(String updateTime);

        void showRuleDialog(String title,  String msg);
    }
    interface Presenter {
        void getKeeperServiceScore(String keeperId);
    }
}
