/*
 * Pairs a view role with one callback that receives the loaded requirement buttons and a presenter
 * role that adds nothing beyond the base Presenter.
 */
package com.gallera.housekeeperstore.fragment.customerrequirement;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperstore.bean.StoreRequirementButton;

import java.util.List;

public interface CustomerRequirementContract {

    interface CustomerRequirementView extends MvpView {

        void queryServiceRequirementSuccess(List<StoreRequirementButton> buttonList);

    }

    interface CustomerRequirementPresenter extends Presenter {

    }

}
