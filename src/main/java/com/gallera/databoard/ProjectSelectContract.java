/*
 * Pairs the project-selection screen with its presenter. The presenter loads the city list and the
 * classification options, then commits the chosen project fids, brands and cooperation modes. Each
 * answer returns through the matching notify method on View2.
 */
package com.gallera.databoard;

import android.content.Context;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.databoard.bean.ZraProjectCommitOptionBean;
import com.gallera.databoard.bean.ZraProjectSelectCityBean;
import com.gallera.databoard.bean.ZraProjectSelectClassifyBean;

import java.util.List;

public class ProjectSelectContract {

    interface View2 extends MvpView{
        Context getViewContext();
        void notifyProjectCityData(List<ZraProjectSelectCityBean> data);
        void notifyProjectClassifyData(ZraProjectSelectClassifyBean data);

        void notifyProjectDataBoard(List<ZraProjectCommitOptionBean> data);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        void getProjectCityData();
        void getProjectClassifyData();

        void commitSelectOption(List<String> projectFids, List<String> brands, List<String> cooperationModes);

    }
}
