/*
 * Settings screen acting as the view half of an MVP pair: the presenter built in getPresenter
 * makes the network calls and reports back through the SettingView callbacks. initViews binds the
 * widgets and builds the role-switch dialog, then initDatas runs a silent version check that only
 * toggles the new-version marker. Tapping the update row repeats the check manually and may open
 * an upgrade dialog. Accepting the upgrade starts UpdateService and listens for local progress
 * broadcasts. At most one progress receiver is registered at a time, tracked in updateReceiver and
 * released in onDestroy.
 */
package com.gallera.personal.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.personal.R;
import com.gallera.personal.bean.CommonAppVersion;
import com.gallera.personal.dialog.LogoutDialog;
import com.gallera.personal.dialog.SuperAdminLoginDialog;
import com.gallera.personal.dialog.UpgradeDialog;
import com.zaldevex.android.manager.versionupdate.UpdateService;
import com.gallera.personal.listeners.LogoutListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 系统设置
 *
 */
public class SettingActivity extends GodActivity<SettingContract.SettingPresenter> implements View.OnClickListener, SettingContract.SettingView {

    private LinearLayout checkUpdateLayout;
    private ZOTextView versionText;
    private View newVersionTag;
    private View superAdminDivider;
    private LinearLayout roleChangeLayout;
    private ZOTextView userAccountText,logoutText;
    /**
     * Set through setILogoutListener; while it stays null, the logout tap skips the callback.
     */
    private LogoutListener logoutListener;
    /**
     * The progress receiver currently registered with LocalBroadcastManager, or null; it is
     * cleared when a download reaches 100 or the activity is destroyed.
     */
    private BroadcastReceiver updateReceiver;
    /**
     * Result code passed to setResult just before finishing in restartMainActivity.
     */
    private final int resultCode =1312;

    /**
     * Built once in initViews; its confirm callback forwards the entered phone and code to the
     * presenter's role switch.
     */
    SuperAdminLoginDialog roleDialog;

    private LinearLayout superAdminLayout;

    public SettingActivity() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initViews() {
        super.initViews();
        bindViews();
        initRoleDialog();
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Silent check (isManualCheck false), so the presenter answers only through
        // showNewVersionTag and never with a toast or dialog.
        mPresenter.checkAppVersion(false, false);
    }

    private void initRoleDialog() {
        roleDialog = new SuperAdminLoginDialog(this, new SuperAdminLoginDialog.OnSureClickListener() {
            @Override
            public void sureOnclick(String phone, String vcode) {
                mPresenter.superAdminChangeRole(phone, vcode);
            }
        });
    }


    @Override
    public SettingContract.SettingPresenter getPresenter() {
        return new SettingPresenterImpl(this);
    }

    private void bindViews() {
        checkUpdateLayout = (LinearLayout) findViewById(R.id.ll_check_update);
        versionText = (ZOTextView) findViewById(R.id.tv_version);
        newVersionTag = findViewById(R.id.view_new_version_tag);

        superAdminDivider = findViewById(R.id.view_super_role_driver);
        roleChangeLayout = (LinearLayout) findViewById(R.id.ll_role_change);
        userAccountText = (ZOTextView) findViewById(R.id.tv_user_account);
        logoutText = (ZOTextView) findViewById(R.id.tv_exit_login);
        superAdminLayout = (LinearLayout) findViewById(R.id.ll_super_role);
        // Shows whatever DensityUtils2.getVersion returns, with a "V" prefix.
        versionText.setText("V" + DensityUtils2.getVersion());
        checkUpdateLayout.setOnClickListener(this);
        roleChangeLayout.setOnClickListener(this);
        logoutText.setOnClickListener(this);
        userAccountText.setText(UserPreferences.getUser_account());
        // Must run after superAdminLayout and superAdminDivider are bound above, because it sets
        // their visibility.
        updateSuperAdminVisibility();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_check_update) {
            // Manual check: the presenter shows a toast when no upgrade exists, otherwise it opens
            // the upgrade dialog.
            mPresenter.checkAppVersion(true, false);
        } else if (view.getId() == R.id.ll_role_change) {
            // The isShowing guard keeps repeated taps from calling show on a dialog that is
            // already visible.
            if (roleDialog != null && !roleDialog.isShowing()) {
                roleDialog.show();
            }
        }  else if (view.getId() == R.id.tv_exit_login) {
            new LogoutDialog(this, "是否确认退出 ?",
                    1).show();
            // Runs in the same click, right after LogoutDialog.show returns; it is skipped when no
            // listener has been set.
            if (logoutListener!=null){
                logoutListener.OnLogout();
            }
        }
        // Every click is reported to the Sensors analytics helper, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void refreshSuperAdminChangeRole() {
        if (roleDialog != null) {
            roleDialog.dismiss();
        }

    }


    @Override
    public void respSuperAdminChangeRoleFaile() {
        if (roleDialog != null) {
            roleDialog.dismiss();
        }
    }

    @Override
    public void restartMainActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("firstInOpenPage", "zaldevexCustomer://zrhousekeeper/NewMainActivity");
        bundle.putString("firstInOpenPage", "my");
        // Opens the main screen through the router with the bundle, then hands resultCode 1312
        // back to the caller and closes this screen.
        ActivityRouter.open(this,"zaldevexCustomer://zrhousekeeper/NewMainActivity",bundle);
        setResult(resultCode);
        finish();
    }

    @Override
    public void showToast(String toast) {
        // Null or empty messages are dropped instead of being shown as blank toasts.
        if (!TextUtils.isEmpty(toast)) {
            ToastUtils2.showToast(toast);
        }
    }

    @Override
    public void showUpdateDialog(final CommonAppVersion.VersionInfo versionInfo) {
        UpgradeDialog upgradeDialog = new UpgradeDialog(this, "V" + versionInfo.getVersion(),
                versionInfo.getUpgradeContent());
        upgradeDialog.show();
        upgradeDialog.contentView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        // The download starts only when the user presses OK; the lambda keeps versionInfo and the
        // dialog for startUpdate.
        upgradeDialog.setOnOkClickListener(() -> startUpdate(versionInfo, upgradeDialog));
    }

    private void startUpdate(CommonAppVersion.VersionInfo versionInfo, UpgradeDialog upgradeDialog) {
        // Static flag on UpdateService; while a download runs, another OK tap only shows a toast
        // and starts nothing.
        if(UpdateService.isDownloading){
            showToast("正在下载...");
            return;
        }
        Intent serviceIntent = new Intent(this, UpdateService.class);
        // The service receives the download address under the "url" extra.
        serviceIntent.putExtra("url", versionInfo.getUpgradeUrl());
        startService(serviceIntent);

        final BroadcastReceiver receiver = new BroadcastReceiver() {
            /**
             * 通知进度
             *
             * @param context
             * @param intent
             */
            @Override
            public void onReceive(Context context, Intent intent) {
                VdsAgent.onBroadcastReceiver(this, context, intent);
                // A broadcast with no progress extra reads as 0.
                int progress = intent.getIntExtra("progress", 0);
                // Progress is pushed to the dialog only while it is visible.
                if (upgradeDialog.isShowing())
                    upgradeDialog.setProgress(progress);
                // At exactly 100 the receiver tears itself down: it clears the field, closes the
                // dialog, stops the service and unregisters itself.
                if (progress == 100) {
                    updateReceiver = null;
                    if (context != null) {
                        upgradeDialog.dismiss();
                        context.stopService(serviceIntent);
                        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter("UPDATE_LOADING");
        // Any earlier receiver is unregistered first, so only one listener for "UPDATE_LOADING"
        // stays registered.
        if (updateReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver);
        }
        updateReceiver = receiver;
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        // Unregisters a receiver still waiting for progress, so the local broadcast manager no
        // longer holds it after this activity is destroyed.
        if (updateReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver);
            updateReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void showNewVersionTag(int canUpgrade) {
        // 0 means no upgrade and hides the marker; any other value, for example 1, shows it.
        if (canUpgrade == 0) {
            newVersionTag.setVisibility(View.GONE);
        } else {
            newVersionTag.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void finishMe() {
        finish();
    }


    public void setILogoutListener(LogoutListener l) {
        logoutListener = l;
    }

    private void updateSuperAdminVisibility(){
        // A non-empty super token decides whether the role-switch row and its divider are shown.
        if (!TextUtils.isEmpty(UserPreferences.getSuperToken())) {
            superAdminLayout.setVisibility(View.VISIBLE);
            superAdminDivider.setVisibility(View.VISIBLE);
        }  else {
            //是普通用户
            superAdminLayout.setVisibility(View.GONE);
            superAdminDivider.setVisibility(View.GONE);
        }
    }
}
