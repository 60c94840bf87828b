/*
 * View/presenter pair for a share check: getData takes an inventory number, and the view receives
 * the CheckKeeperCanShareHouse result through notifyView.
 */
package com.zaldevex.housekeeperstock.houseshare;

import android.content.Context;

import com.zaldevex.housekeeperstock.base.PresenterView;
import com.zaldevex.housekeeperstock.model.CheckKeeperCanShareHouse;

public class CheckShareContract {
	public interface View2 extends PresenterView<Presenter> {
		boolean isViewActive();
		Context getViewContext();

		void notifyView(CheckKeeperCanShareHouse bean);
	}

	public interface Presenter {
		int getInvNo();
		void getData(String invNo);
	}

}
