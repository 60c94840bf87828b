/*
 * Declares a presenter and view pair. The presenter takes requests such as version checks, data
 * loads and a role change, and the view receives results, counts and messages. The view type is
 * tied to this presenter through BaseView2's type parameter.
 */
package com.zaldevex.android.manager.mine;

import android.view.View;

import com.zaldevex.android.manager.bean.CommonAppVersion;
import com.zaldevex.android.manager.bean.RP_OwnerUserCenter;
import com.zaldevex.android.manager.bean.RP_PersonalPageTop;
import com.zaldevex.android.manager.bean.ToolBoxModel;
import com.zaldevex.android.manager.main.BasePresenter2;
import com.zaldevex.android.manager.main.BaseView2;

import java.util.List;

public interface PersonalCenterContract {

    /**
     * The presenter side. checkAppVersion takes a showDialog flag, and superAdminChangeRole takes
     * a target username plus an SMS code.
     */
    interface Presenter extends BasePresenter2 {
        void checkAppVersion(boolean showDialog);

        void detachView();

        void getOwnerUserCenter();

        void getPersonalPageTop();

        void getUnReadMsgCount();

        void initViewShow();

        void initWexiaoData();

        void superAdminChangeRole(String targetUsername, String smsCode);
    }

    /**
     * The view side. Besides its callbacks, it exposes getters for a parent id and two Views, plus
     * an isActive check.
     */
    interface PersonalCenterView extends BaseView2<Presenter> {
        String getParentId();

        View getllTopOperation();

        View getvBgTop();

        boolean isActive();

        void ownerToolsUserCenter(List<ToolBoxModel> list);

        void ownerUserCenter(RP_OwnerUserCenter rP_OwnerUserCenter);

        void respPersonalPageTop(RP_PersonalPageTop rP_PersonalPageTop);

        void respSuperAdminChangeRoleFaile();

        void restartMainActivity();

        void setMsgCount(int i);

        void setPersonalMedal(List<String> list);

        void showNewVersionTag(int i);

        void showToast(String str);

        void showUpdateDialog(CommonAppVersion.VersionInfo versionInfo);
    }

}
