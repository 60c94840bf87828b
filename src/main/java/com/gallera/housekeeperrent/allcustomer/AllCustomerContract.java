/*
 * Declares the MVP contract for the all-customer screens: AllCustomerModel, a Presenter, starts
 * network loads for group detail, a paged list, auth and image info, and exposes each loaded bean
 * through a getter. AllCustomerView supplies a Context and notify callbacks that the presenter can
 * call once data is ready to be read back through those getters.
 */
package com.gallera.housekeeperrent.allcustomer;

import android.content.Context;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperrent.bean.ActivityGroupDtlBean;
import com.gallera.housekeeperrent.bean.AllCustomerAuthData;
import com.gallera.housekeeperrent.bean.AllCustomerImgInfoBean;
import com.gallera.housekeeperrent.bean.AllCustomerMineData;

public class AllCustomerContract {

    interface AllCustomerModel extends Presenter {
        void getNetGroupData(String queryCode, String groupLevelCode);

        ActivityGroupDtlBean getAllCustomerGroupBean();

        AllCustomerImgInfoBean getAllCustomerImgInfoBean();

        AllCustomerMineData getAllCustomerBean();

        void getNetMineData(String pageNum, String pageSize);

        AllCustomerAuthData getAllCustomerAuthBean();

        void getNetAuth();

        void getNetImgInfo();
    }

    interface AllCustomerView extends MvpView {
        Context getViewContext();

        void initTitleView();

        void notifyView();

        void notifyViewGroup();

        void notifyImgInfoView();

        void notifyFlagView();
    }
}
