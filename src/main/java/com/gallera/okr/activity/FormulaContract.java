/*
 * Pairs an empty presenter interface with the view callbacks a formula screen uses: showing and
 * refreshing formula map data, moving to a confirm step with tips, and showing a redistribute
 * dialog or an error state.
 */
package com.gallera.okr.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.okr.bean.FormulaMapBean;
import com.gallera.okr.bean.TipsBean;

public class FormulaContract {
    interface FormulaPresenter extends Presenter {
    }

    interface FormulaView extends MvpView {

        void initData(FormulaMapBean data);

        void updateData(FormulaMapBean data);

        void gotoConfirm(TipsBean data);

        void showReDistributeDialog(ApiException e);

        void showError(boolean enable);
    }
}
