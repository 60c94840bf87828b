/*
 * Defines the view and presenter pair for the detail page's bottom bar: the presenter takes button
 * clicks and the recommendation flag, and asks the view to start a phone call.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.bottombutton;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.BusOppButtonModel;
import com.gallera.housekeeperhire.model.BusOppInfoModel;

public interface BusoppDetailBottomButtonContract {

	interface View2 extends MvpView {

		void showCallPhonePopup(BusOppInfoModel.BusOppOwner businessOwner,
								BusOppInfoModel.BusOppOwner executiveOwner,
								String callIcon);
	}

	interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
		void onClickBottomButton(BusOppButtonModel buttonModel);

		void setIsRec(boolean isRec);
	}
}
