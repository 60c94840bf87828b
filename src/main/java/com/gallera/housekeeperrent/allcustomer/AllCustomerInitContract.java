/*
 * Declares the view side of a form screen: a context for requests, a redraw after starting data
 * loads, and a separate callback once a submit succeeds.
 */
package com.gallera.housekeeperrent.allcustomer;

import android.content.Context;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;

public class AllCustomerInitContract {
      interface AllCustomerInitPresenter extends Presenter {
    }

      interface AllCustomerInitView extends MvpView {
        Context getViewContext();
        void notifyView();
        void notifyFinishView();

        void initTitleView();
    }

}
