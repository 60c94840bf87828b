/*
 * Contract for the hire rank table: the presenter fetches ranks for an org code, a vacancy type, a
 * group code and a row count, and the view receives the whole model.
 */
package com.norrilio.gain.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.management.model.ManagementCityModel;

public class HireRankContract {
    interface IHireRankPresenter extends Presenter {

        void requestHireRank(String orgCode, String vacancyType, String viewGroupCode, int pageSize);
    }

    interface HireRankView extends MvpView {
        void responseHireRank(ManagementCityModel model);
    }
}
