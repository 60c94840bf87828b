/*
 * Declares the MVP pair for to-do templates: the presenter requests the template and the view
 * takes the resulting UndoRouterBean.
 */
package com.gallera.main.home;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.main.model.UndoRouterBean;

public class UndoTemplateContract {
    interface UndoTemplatePresenter extends Presenter {
        void getUndoTemplate();
    }

    interface UndoTemplateView extends MvpView {
        void refreshUndoTemplate(UndoRouterBean undoRouterBean);
    }
}
