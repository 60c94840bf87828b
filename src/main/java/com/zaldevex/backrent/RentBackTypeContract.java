/*
 * Contract for the back-rent type pre-check. The presenter takes the contract codes, type, subtype
 * and expected date, and the view receives the check result together with the isShow flag.
 */
package com.zaldevex.backrent;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.zaldevex.bean.CheckRentChangeStyle;

public class RentBackTypeContract {
    interface RentBackTypePresenter extends Presenter {
        /**
         * 退租类型预判断
         */
        void rentBackTypeCheck(boolean isShow, String contractcode, String originalContractCode, int status, int propertyRentBackSubType, String dimssionDate);
    }

    interface RentBackTypeView extends MvpView {
        void refreshRentBackTypeCheck(boolean mIsShow, CheckRentChangeStyle mCheckRentChangeStyle);
    }
}
