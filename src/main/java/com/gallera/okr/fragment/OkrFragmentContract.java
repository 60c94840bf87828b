/*
 * Groups the view and presenter interfaces for one screen under a single holder class. The view
 * contract lets a presenter push titles, adapters, visibility flags and a failure signal into the
 * screen. It also lets the presenter read back the current MyOkrFBean. The presenter contract adds
 * nothing to the base Presenter.
 */
package com.gallera.okr.fragment;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.okr.adapter.OMainAdapter;
import com.gallera.okr.adapter.OMainTargetEditAdapter;
import com.gallera.okr.adapter.OkrButtonListAdapter;
import com.gallera.okr.adapter.OkrKrAdapter;
import com.gallera.okr.adapter.OkrKrEditAdapter;
import com.gallera.okr.adapter.OkrThreeDoubleAdapter;
import com.gallera.okr.bean.MyOkrFBean;

public class OkrFragmentContract {

    interface OkrFragmentViewContract extends MvpView {
        void bindOTitle(String title);

        void bindKiTitle(String title);

        void bindKiContent(boolean showEdit, String targetInfo, String ifComplete);

        void bindOMainTargetAdapter(OMainAdapter mainAdapter);

        void bindOMainTargetEditAdapter(String okrId, String krId, OMainTargetEditAdapter targetEditAdapter);

        void bindKrBtnAdapter(OkrButtonListAdapter krBtnAdapter);

        void bindKrTitle(String title, String gNums, String gDesc);

        void bindEditKrAdapter(OkrKrEditAdapter editKrAdapter);

        void bindKrAdapter(OkrKrAdapter krAdapter);

        void bindThreeDoubleTitle(String title);

        void bindThreeDoubleAdapter(OkrThreeDoubleAdapter okAdapter);

        void bindOBtnAdapter(OkrButtonListAdapter btnAdapter);

        void setOContentVisible(boolean isVisible);

        void setPlaceHolderViewVisible(boolean isVisible);

        void getDataFailed();

        /**
         * This is the one view-contract method that hands data back to the presenter; every other
         * method pushes values into the view and returns void.
         */
        MyOkrFBean getCurrentDimension();
    }

    /**
     * It declares no methods of its own, so any class that implements Presenter meets it by
     * declaring it.
     */
    interface OkrFragmentPresenterContract extends Presenter {

    }

}
