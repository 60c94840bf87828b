/*
 * Defines the two sides of the home page in a view–presenter split: View2 receives ready-made
 * values, lists and dialog requests, and Presenter exposes the loading, selection and reward
 * actions that produce them. The presenter requests work with beans such as GetTargetAndDataBean,
 * GetRankingListBean, TaskLoginBean and AchievementBean, whose contents reach the screen only
 * through View2 methods. List-backed sections come in pairs: a set...Adapter method hands over a
 * list, and a notify...Adapter method with no arguments lets a list given once be refreshed later.
 * Every set...Visible method takes an int rather than a boolean.
 */
package com.zaldevex.housekeeperazeroth.basemain;

import com.gallera.login.base.BasePresenter2;
import com.gallera.login.base.BaseView2;
import com.zaldevex.housekeeperazeroth.bean.AchievementBean;
import com.zaldevex.housekeeperazeroth.bean.GetRankingListBean;
import com.zaldevex.housekeeperazeroth.bean.GetRankingListDimensionBean;
import com.zaldevex.housekeeperazeroth.bean.GetRankingListTypeBean;
import com.zaldevex.housekeeperazeroth.bean.GetTargetAndDataBean;
import com.zaldevex.housekeeperazeroth.bean.TaskLoginBean;

import java.util.ArrayList;
import java.util.List;

public interface HomePageContract {

    /**
     * Bound to this contract's Presenter through the BaseView2 type argument.
     */
    interface View2 extends BaseView2<Presenter> {
        void setKeeperName(String keeperName);

        void setViewDividerVisible(int visible);

        void setKeeperLevel(String keeperLevel);

        void setJob(String job);

        void setPersonalPic(String personalPicUrl);

        void setDefaultPersonalPic();

        void setAchievement(String achievement);

        void setHeadFrameBigPic(String headFrameBigPicUrl);

        void setBottomRecyclerViewVisible(int visible); //底部Recycler

        void setMiddleIndexVisible(int visible);//中间的指标

        void setTopViewDate(String date);

        void setHeadPicFrameVisible(int visible);

        void setAchievementVisible(int visible);

        void setTopViewVisible(int visible);

        void setSwipeMenuLayoutVisible(int visible);

        /**
         * The first, second, third and middle adapters all take TargetValueModelListBean lists;
         * the bottom adapter takes ranking entries instead.
         */
        void setFirstAdapter(ArrayList<GetTargetAndDataBean.DataBean.TargetValueModelListBean> firstAdapterDataList);

        void setSecondAdapter(ArrayList<GetTargetAndDataBean.DataBean.TargetValueModelListBean> secondAdapterDataList);

        void setThirdAdapter(ArrayList<GetTargetAndDataBean.DataBean.TargetValueModelListBean> thirdAdapterDataList);

        void setMiddleAzeAdapter(ArrayList<GetTargetAndDataBean.DataBean.TargetValueModelListBean> middleAzeAdapterDataList);

        void setBottomAzeAdapter(ArrayList<GetRankingListBean.DataBean.UserCountListBean> azeAdapterDataList);

        void notifyFirstAdapter();

        void notifySecondAdapter();

        void notifyThirdAdapter();

        void notifyMiddleAzeAdapter();

        void notifyBottomAzeAdapter();

        /**
         * Takes the single UserCountBean rather than a list entry, matching the separate userCount
         * field that GetRankingListBean keeps beside its list.
         */
        void setBottomAzeAdapterHeaderDataList(GetRankingListBean.DataBean.UserCountBean mineAzeHeaderBean);

        /**
         * Receives both choice lists plus a code and a display name for the default of each.
         */
        void setBottomAzeAdapterHeaderSelectedDataList(ArrayList<GetRankingListDimensionBean.DataBean.ResultListBean> secondRankingDimensionList,
                                                       ArrayList<GetRankingListTypeBean.ResultListBean> rankingList,
                                                       String defaultSecondDimension,
                                                       String defaultSecondDimensionName,
                                                       String defaultRankingTypeCode,
                                                       String defaultRankingTypeName);

        /**
         * Same defaults as above plus selectKeeperType, which the presenter also accepts through
         * setSelectKeeperType.
         */
        void setBottomAzeAdapterDefaultType(String defaultSecondDimension,
                                            String defaultSecondDimensionName,
                                            String defaultRankingTypeCode,
                                            String defaultRankingTypeName,
                                            String selectKeeperType);

        /**
         * TaskLoginBean is also the type that TaskLoginDialog.setData renders.
         */
        void showMDialog(TaskLoginBean bean);

        void dismissTaskDialog();

        void showToast(String toastMessage);

        void setIsNewTaskVisible(int visible);

        void showLoadingDialog();

        void dismissLoadingDialog();

        boolean isActive();

        void setAchievementValue(String achievementValue);

        void showAchievementDialog(List<AchievementBean.Content> contentList);

        void handlerSendEmptyMessage(int what);

        void showAzeGuideView();
    }

    /**
     * Presenter side: ranking, target, task and achievement requests, plus setters for selection
     * state such as keeper type, ranking keys, page number and level flag.
     */
    interface Presenter extends BasePresenter2 {

        void handleNestedScrollView();

        void requestNetData();

        void getTaskLogin();

        void handleTheOneEmptyMessage();

        void getRankingList();

        void getRankingListType();

        void getRankingListDimension();

        void getTargetAndData();

        void todayReportList();

        void getCurrentMonthGoalListFirst();

        void getCurrentMonthGoalListSecond();

        void getCurrentMonthGoalListThird();

        void setSelectKeeperType(String selectKeeperType);

        /**
         * The two ranking-list entry points differ by name only in whether loading is shown; View2
         * offers showLoadingDialog and dismissLoadingDialog.
         */
        void getRankingListDataWithLoading();

        void getRankingListDataWithoutLoading();

        void setIsRefresh();

        void setUploadRankingListKey(String rankingTypeCode);

        void setUploadRankingListDimensionKey(String defaultDimension);

        String getLevel();

        void handleTopEvent();

        void handleShareAction();

        void setIsOrdinaryLevel(String isOrdinaryLevel);

        void getAchievementData();

        void setPageNum(int pageNum);

        void achievementReward(String achievementID, boolean auto);

        void getTaskReward(String taskID);
    }
}
