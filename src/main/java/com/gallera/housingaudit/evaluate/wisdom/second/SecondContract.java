/*
 * Declares the callbacks the second-step screen gets after its video modules load or a module's
 * text refreshes, plus an empty presenter contract.
 */
package com.gallera.housingaudit.evaluate.wisdom.second;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housingaudit.evaluate.bean.SmartVideoBean;

public interface SecondContract {

    interface View extends MvpView {
        void getDateNetOk();

        void refreshVideoContentOk(SmartVideoBean bean, SmartVideoBean data);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }

}
