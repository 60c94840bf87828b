/*
 * Declares the view and presenter contract for the product info screen: the presenter pushes
 * selection labels, visibility and enable flags into View2, and reports a finished submit through
 * luxuryHouseSubmitSuccess.
 */
package com.gallera.housekeeperhire.busopp.goodhouse.fragment.productinfo;

import com.gallera.commonlib.godbase.mvp.MvpView;

public interface GoodHouseProductInfoContract {
    interface View2 extends MvpView {

        void setAfterRoomViewVisible(boolean visible);

        void setProductStyleVisible(boolean visible);

        void setProductTypeName(String productTypeName);

        void setProductVersionName(String productVersionName);

        void setDecorationDegree(String decorationDegree);

        void setEnableSelect(boolean enable);

        void setEditable(boolean editable);

        void luxuryHouseSubmitSuccess();

    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }
}
