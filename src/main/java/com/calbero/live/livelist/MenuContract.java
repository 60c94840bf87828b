/*
 * Defines the menu view callbacks, which receive the detail menus and a signal to show the create
 * action, plus a presenter interface with no methods.
 */
package com.calbero.live.livelist;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.calbero.model.MenusModel;

import java.util.List;

public class MenuContract {

    interface View2 extends MvpView {
        void setDetailMenusModels(List<MenusModel> detailMenusModels);

        void showCreate();
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }
}
