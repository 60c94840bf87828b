/*
 * Declares the view and presenter pair for the rent detail screen. The presenter takes a view
 * group code and a tab type, fires the table requests, and reports each table back through one
 * view callback.
 */
package com.norrilio.gvm.fragment;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.norrilio.model.CommonTableExModel;
import com.norrilio.model.MergeTableModel;

public class GvmRentDetailContract {
    /**
     * The three response methods take a MergeTableModel and are the ones the presenter calls. The
     * refresh methods take CommonTableExModel.
     */
    interface GvmRentDetailView extends MvpView {

        void refreshTargetDoneRankData(CommonTableExModel tableModel);

        void refreshTargetDisassembleData(CommonTableExModel tableModel);

        void refreshTargetDecomposeByOrgData(CommonTableExModel tableModel);

        void responseGoalAchievementRanking(MergeTableModel tableModel);

        void responseOrganizationGoalAchievementRanking(MergeTableModel tableModel);

        /**
         * 响应指数拆解
         *
         * @param tableModel
         */
        void responseIndexDisassembly(MergeTableModel tableModel);

    }

    /**
     * Callers set the view group code before getData, because getData builds its request bodies
     * from it at once.
     */
    interface GvmRentDetailPresenter extends Presenter {

        /**
         * The tab type selects endpoints, and a value of 2 also asks for the organization ranking
         * table.
         */
        void getData(int tabType);

        /**
         * Stored for all later requests; it is not sent until a request method runs.
         */
        void setViewGroupCode(String viewGroupCode);

        /**
         * 目标完成排名
         *
         * @param orderColumn
         * @param orderType
         */
        void getTargetDoneRankData(String orderColumn, boolean orderType);

    }
}
