/*
 * Pairs the settings screen with its presenter: the presenter offers the version check and the
 * super-admin role switch, and reports results through the view's toast, dialog, marker and close
 * callbacks.
 */
package com.gallera.personal.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.personal.bean.CommonAppVersion;

public class SettingContract {
    interface SettingView extends MvpView {
        void showToast(String toast);

        void showUpdateDialog(CommonAppVersion.VersionInfo versionInfo);

        void showNewVersionTag(int canUpgrade);

        void refreshSuperAdminChangeRole();
        void respSuperAdminChangeRoleFaile();

        void finishMe();

        void restartMainActivity();
    }

    interface SettingPresenter extends Presenter {
        void checkAppVersion(boolean isManualCheck, boolean useLowerVersion);

        void superAdminChangeRole(String phone, String vCode);
    }
}
