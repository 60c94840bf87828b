/*
 * Pairs the split-KR presenter, which loads split data by product or by organisation and posts it
 * as a draft or a final store, with the view that renders each result. Draft and store both read
 * the view's getCommitEntity for the lists they send.
 */
package com.gallera.okr.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.okr.bean.FormulaMapBean;
import com.gallera.okr.bean.SplitKrResultBean;

/**
 * 拆解KR
 */
class SplitKrContract2 {
    interface SplitKrPresenter extends Presenter{
        /**
         * 根据产品查询拆解KR数据
         *
         */
        void getSplitKrByProduct(String okrType);
        /**
         * 根据组织、产品查询拆解KR数据
         *
         */
        void getSplitKrByOrg(String splitType, String okrType);
        /**
         * 草稿拆解KR
         */

        void draftSplitKr(String splitType, String okrType);
        /**
         * 确认拆解KR
         */

        void storeSplitKr(String splitType, String okrType);
    }

    interface SplitKrView extends MvpView{

       void  refreshSplitKrByProduct(FormulaMapBean formulaMapBean);
        /**
         * 更新拆解KR数据
         *
         */
        void  refreshSplitKrByOrg(FormulaMapBean formulaMapBean);
        /**
         * 更新拆解KR数据
         *
         */
        void  refreshDraftSplitKr(SplitKrResultBean formulaMapBean);
        /**
         * 更新拆解KR数据
         *
         */
        void  refreshStoreSplitKr(SplitKrResultBean formulaMapBean);

        /**
         * Edited bean whose vo supplies the main target and split lists for draft and store; a
         * null bean or a null vo means neither list is sent.
         */
        FormulaMapBean getCommitEntity();

        void showReDistributeDialog(ApiException error);
    }
}
