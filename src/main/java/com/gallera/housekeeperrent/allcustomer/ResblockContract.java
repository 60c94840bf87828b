/*
 * Declares the contract for the Resblock picker: the presenter adds no methods, and the view
 * receives each fetched ResblockBean list in one call.
 */
package com.gallera.housekeeperrent.allcustomer;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperrent.bean.ResblockBean;

import java.util.List;

/**
 * @descripe 小区选择
 */
public class ResblockContract {
      interface ResblockPresenter extends Presenter {

    }

      interface ResblockView extends MvpView {
        void notifyView(List<ResblockBean> list);
    }
}
