/*
 * Defines the two roles for the finished check-empty screen. The presenter reads emptyNo from the
 * view to request summary info and an item list, and to send a trip rating; the view shows what
 * comes back.
 */
package com.zaldevex.housekeeperstock.checkempty;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyCompleteInfoBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyCompleteItemBean;

import java.util.List;

public class CheckEmptyCompleteContract {
    public interface CheckEmptyCompleteView extends MvpView {
        void showCompleteInfo(CheckEmptyCompleteInfoBean infoBean);

        void showCompleteList(List<CheckEmptyCompleteItemBean> list);

        String getEmptyNo();
    }

    public interface CheckEmptyCompletePresenter extends Presenter {
        void requestCompleteInfo();

        void requestCompleteList();
        void requestTripFeel(int feel);
    }
}
