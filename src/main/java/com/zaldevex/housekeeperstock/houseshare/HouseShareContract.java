/*
 * View/presenter pair whose presenter side is HouseSharePresenter. That presenter stores a
 * HouseDetailShareBean and pushes it to the view through setShareHouseData, and addBuried records
 * a share event.
 */
package com.zaldevex.housekeeperstock.houseshare;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.zaldevex.housekeeperstock.base.PresenterView;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseDetailShareBean;

public class HouseShareContract {
	public interface View2 extends PresenterView<Presenter> {
		boolean isViewActive();
		Context getViewContext();
		Fragment getFragment();

		void setShareHouseData(HouseDetailShareBean bean);
	}

	public interface Presenter {
		void addBuried(String type, String shareId);
		void notifyHouseData();
		void setHouseDetailBean(HouseDetailShareBean bean);
	}

}
