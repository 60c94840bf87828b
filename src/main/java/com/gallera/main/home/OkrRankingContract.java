/*
 * Declares the ranking screen's contract. The presenter takes the chosen rank type, keeper type
 * and dimension codes, loads the list either fresh or as a further page through isLoadMore, shows
 * rule dialogs and sends challenges. The view supplies its Intent and receives the tab model, a
 * new or appended ranking model, and signals for the end of loading.
 */
package com.gallera.main.home;

import android.content.Intent;

import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.BaseView2;
import com.gallera.main.model.MainOKRRankingModel;
import com.gallera.main.model.MainOKRRankingTabModel;

public class OkrRankingContract {
    interface Presenter extends BasePresenter2{
        void getData();

        void setRankType(String tabCode);

        void getListData(boolean isLoadMore);

        void setKeeperType(String roleRankCode);

        void setDimension(String busCode);

        void showRuleDialog(int titleTag);

        void challenge(int mustRankCode, String challengeKeeperCode, String challengeKeeperName);
    }


    interface View2 extends BaseView2<Presenter>{
        Intent getExtraData();

        void initTabs(MainOKRRankingTabModel mainOKRRankingTabModel);

        void setList(MainOKRRankingModel mainOKRRankingModel);

        void finshLoad();

        void loadMoreData(MainOKRRankingModel mainOKRRankingModel);

        void setNoLoad();

        void showRuleDialog(String ruleUrl, String bizType);
    }
}
