/*
 * Declares the two sides of the high-sea screen contract: a view that supplies a Context, a redraw
 * hook and a liveness check, and a presenter that exposes a string list and a customer submission.
 */
package com.gallera.housekeeperrent.highsea;

import android.content.Context;

import com.gallera.housekeeperrent.base.BasePresenter;
import com.gallera.housekeeperrent.base.BaseView;

import java.util.List;

public class HighSeaContract {

    interface View2 extends BaseView<Presenter> {

        Context getViewContext();

        void notifyView();

        boolean isActive();
    }

    interface Presenter extends BasePresenter<View2> {

        List<String> getDataList();

        void submitCustomer(String fid,String reserveId);
    }
}
