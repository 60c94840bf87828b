/*
 * Pairs a presenter and view for a detail screen: the view asks for data by phone number, then the
 * presenter tells it to redraw and exposes the loaded bean.
 */
package com.gallera.housekeeperrent.allcustomer;

import android.content.Context;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperrent.bean.AllCustomerCheckBean;

public class AllCustomerCheckContract {
      interface AllCustomerCheckPresenter extends Presenter {
        void getNetData(String phone);
        AllCustomerCheckBean getAllCustomerCheckBean();
    }

      interface AllCustomerCheckView extends MvpView {
        Context getViewContext();
        void notifyView();

        void initTitleView();
    }

}
