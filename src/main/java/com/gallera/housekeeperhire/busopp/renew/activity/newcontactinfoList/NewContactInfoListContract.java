/*
 * Declares the callbacks NewContactInfoListPresenter uses to report list, key-contact and delete
 * outcomes to the activity, plus an empty presenter interface.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.newcontactinfoList;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.BaseModel;
import com.gallera.housekeeperhire.model.OwnerInfoModel;

import java.util.List;

public interface NewContactInfoListContract {
    interface ContactListView extends MvpView {
        /**
         * The list result and the finish signal are separate calls: the first delivers data, and
         * the second lets the view close its loading dialog.
         */
        void requestContactListResult(BaseModel<List<OwnerInfoModel>> model);
        void requestContactListFinished();
        void requestSettingsMainContactResult();
        void requestSettingsMainContactFailed(String msg);
        void delHouseOwnerConResult();
        void delHouseOwnerConFailed(String errorMsg);
    }
    interface ContactListPresenter extends Presenter {
    }
}
