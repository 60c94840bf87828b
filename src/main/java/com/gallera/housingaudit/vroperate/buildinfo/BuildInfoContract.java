/*
 * Pairs the view and presenter interfaces for the resblock list page. The presenter holds the list
 * and the page number; the view is told to redraw and reports whether it is finishing.
 */
package com.gallera.housingaudit.vroperate.buildinfo;

import android.content.Context;

import com.gallera.housingaudit.evaluate.bean.BuildInfoBean;
import com.gallera.housingaudit.vroperate.housevideo.BaseView2;

import java.util.ArrayList;

public class BuildInfoContract {

    public static interface BuildInfoView extends BaseView2<BuildInfoPresenter>{
        void notifyView();
        boolean mIsFinishing();
        Context getViewContext();
    }

    public static interface BuildInfoPresenter{
        void addPageNum();
        void resetPageNum();
        void getData();
        ArrayList<BuildInfoBean.BuildInfoModel> getBuildList();
    }

}
