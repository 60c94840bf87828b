/*
 * Presenter for the settings screen. It builds JSON bodies from stored user data, sends them
 * through MineApiService via getResponse, and turns the replies into calls on the SettingView. The
 * version check either shows a toast or the upgrade dialog (manual check) or only toggles the
 * new-version marker (silent check). The role switch checks the login reply, rewrites the stored
 * identity, token, menu list and login info, posts LoginSuccessEvent and closes the screen. An
 * error whose message contains "失效" routes to the logout page.
 */
package com.gallera.personal.activity;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.RequestParamUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.config.AppConfig;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.PrefsUtil;
import com.gallera.personal.api.MineApiService;
import com.gallera.personal.bean.CommonAppVersion;
import com.gallera.personal.bean.MbsLoginBean;
import com.gallera.personal.event.LoginSuccessEvent;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;

public class SettingPresenterImpl extends BasePresenter2<SettingContract.SettingView> implements SettingContract.SettingPresenter {
    public SettingPresenterImpl(SettingContract.SettingView view) {
        super(view);
    }

    @Override
    public void checkAppVersion(boolean isManualCheck, boolean useLowerVersion) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("appId", UserPreferences.getAppid());
        jsonObject.put("appType", String.valueOf(1));
        jsonObject.put("osType", String.valueOf(2));
        // With useLowerVersion the request reports one less than the installed version code, so
        // 120 is sent as "119"; otherwise the real code is sent.
        jsonObject.put("versionInt",
                String.valueOf(useLowerVersion ? RequestParamUtils.getVersionInt(mView.getMvpContext()) - 1
                        : RequestParamUtils.getVersionInt(mView.getMvpContext())));
        getResponse(getService(MineApiService.class).checkUpdate(jsonObject), new ApiResultCallback<CommonAppVersion>() {
            @Override
            public void onNext(CommonAppVersion commonAppVersion) {
                // Manual checks answer the user directly; silent checks only pass canUpgrade on to
                // the marker.
                if (isManualCheck) {
                    if (commonAppVersion.getCanUpgrade() == 0) {
                        mView.showToast("当前已是最新版本");
                    } else {
                        // A non-zero canUpgrade with no versionInfo opens no dialog, but the
                        // server time below is still stored.
                        if (commonAppVersion.getVersionInfo() != null) {
                            mView.showUpdateDialog(commonAppVersion.getVersionInfo());
                        }
                        // 记录系统时间戳
                        UserPreferences.loginSystime = commonAppVersion.getSysTimeL();
                    }
                } else {
                    mView.showNewVersionTag(commonAppVersion.getCanUpgrade());
                }
            }
        });
    }

    @Override
    public void superAdminChangeRole(String phone, String vCode) {
        JSONObject jsonObj = new JSONObject();
        // The current super-admin session supplies the source identity from UserPreferences; the
        // dialog supplies the target account and the SMS code.
        jsonObj.put("token", UserPreferences.getSuperToken());
        jsonObj.put("sourceUsername", UserPreferences.getSuperAccount());
        jsonObj.put("mobile", UserPreferences.getSuperPhone());
        jsonObj.put("targetUsername", phone);
        jsonObj.put("smsCode", vCode);
        jsonObj.put("imei", RequestParamUtils.getIMEI(mView.getMvpContext()));
        getResponse(getService(MineApiService.class).changeRole(jsonObj), new ApiResultCallback<MbsLoginBean>() {
            @Override
            public void onNext(MbsLoginBean data) {
                // The reply counts as a failure when it is null, has an empty token, or has no
                // menu entries; in that case nothing is stored.
                if (null == data || HousekeeperUtils.isEmpty(data.token) || data.menuList == null || data.menuList.isEmpty()) {
                    ToastUtils2.showToast("切换失败!");
                    return;
                }
                UserPreferences.setUser_account(data.emplid);//账号
                UserPreferences.putAgentInfo(data.userName,data.phone, data.photoUrl, data.deptName, data.deptCode, data.jobCode,data.setId,data.contrastJobCode,data.regionName,data.regionCode);
                UserPreferences.putMenuList(data.menuList);
                // Runs after putAgentInfo, so it reads the contrastJobCode that was just stored.
                AppConfig.MathRole(UserPreferences.getContrastJobCode());
                // Stores the superAdmin role code only if it appears in the roles list; the loop
                // stops at the first match.
                if(data.roles!=null&&!data.roles.isEmpty()){
                    for (int i=0;i<data.roles.size();i++){
                        if("superAdmin".equals(data.roles.get(i).roleCode)){
                            UserPreferences.putSuperAdmin(data.roles.get(i).roleCode);
                            break;
                        }
                    }
                }
                UserPreferences.putAppToken(data.token);
                UserPreferences.stewardType = data.jobDesc;
                String user_account = data.emplid;
                String status = data.jobDesc;
                // The token is kept in both UserPreferences and PrefsUtil.
                PrefsUtil.saveAppToken(mView.getMvpContext(), data.token);
                // Saves the login info with the password slot set to "superAdmin" and type 6.
                saveLoginInfo(user_account, "superAdmin", 6, status, data.cityCode);
                // The shown view implementation of this callback only dismisses the role dialog.
                mView.respSuperAdminChangeRoleFaile();
                // Posted on the default EventBus only after every stored value has been updated,
                // so subscribers that read preferences see the new identity.
                EventBus.getDefault().post(new LoginSuccessEvent());
                ToastUtils2.showToast("切换成功");
                mView.finishMe();
            }

            @Override
            public void onError(ApiException apiException) {
                // Only errors whose message contains "失效" open the logout route; other errors get
                // no handling here.
                if(!HousekeeperUtils.isEmpty(apiException.getMessage())&&apiException.getMessage().contains("失效")){
                    ActivityRouter.open(mView.getMvpContext(), "zaldevexCustomer://logout");
                }
            }
        });
    }

    /**
     * Writes to the "zaldevex" preferences file. apply() commits in the background, and cityCode is
     * also kept in UserPreferences.
     */
    private void saveLoginInfo(String user_account, String password, int type, String stewardType, String cityCode) {
        SharedPreferences.Editor sharedPreferences = mView.getMvpContext().getSharedPreferences("zaldevex",
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putString("userAccount", user_account);
        sharedPreferences.putString("password", password);
        sharedPreferences.putInt("type", type);
        sharedPreferences.putString("stewardType", stewardType);
        UserPreferences.cityCode = cityCode;
        sharedPreferences.putString("cityCode", cityCode);
        sharedPreferences.apply();
    }
}
