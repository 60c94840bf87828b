/*
 * Drives the login screen as the presenter half of a contract with a view. It restores the saved
 * city and starts location tracking, auto-logs in from saved credentials, builds a per-role city
 * picker, and posts the user name and password to a gateway login endpoint. State flows through
 * the static UserPreferences fields and a private SharedPreferences file named "zaldevex", and
 * that file is opened only in start, so start must run before any method that reads or writes
 * prefs. A successful login response is checked, copied into UserPreferences, mapped to a numeric
 * steward role and saved for the next auto-login. Local broadcasts then announce it before the
 * view is told to startLoginManager and finish.
 */
package com.gallera.login.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.jaltero.baselibrary.prefs.WebEnvironment;
import com.jaltero.baselibrary.utils.LogUtils;
import com.gallera.commonlib.config.AppConfig;
import com.gallera.commonlib.config.AppContext;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.track.TrackManageUtils;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.DeviceInfo;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.PrefsUtil;
import com.gallera.login.location.LocationHelper;
import com.gallera.login.dialog.VerificationCodeDialog;
import com.gallera.login.model.MbsLoginBean;
import com.gallera.login.model.V1MbsLoginBean;
import com.zaldevex.biz_commonsrc.widget.multi_select.SingleSelection;
import com.zaldevex.biz_commonsrc.widget.single_select.SingleSelectDialog;
import com.zaldevex.commonlib.b.UserInfo;
import com.zaldevex.commonlib.utils.AppConfigHelper;

import java.util.ArrayList;
import java.util.List;

public class LoginPresenterImpl implements LoginContract.Presenter {
    /**
     * Host activity, used as the Context for preferences, system services, local broadcasts and
     * dialogs; checked non-null in the constructor.
     */
    private Activity activity;
    /**
     * Screen this presenter drives; the constructor registers this presenter on it before start
     * has opened prefs.
     */
    private LoginContract.View2 view;
    /**
     * Reused list behind the city picker; initCityList rebuilds it in place and showPickCityPop
     * hands this same instance to the dialog, so it holds whatever the last role selection built.
     */
    private List<SingleSelection> cityList = new ArrayList<>();
    /**
     * Assigned only in start, so it is null until then.
     */
    private SharedPreferences prefs;
    /**
     * City code read from prefs in start; empty when none was saved.
     */
    private String cityCode;
    /**
     * Stays -1 until a login succeeds, then holds 0 to 6 from the jobDesc mapping in
     * toLoginManager.
     */
    private int jobRoleType = -1;
    /**
     * Starts false and is flipped on each showPassword call.
     */
    private boolean passwordVisible;
    /**
     * Holds the most recent SMS dialog; each showSmsDialog call replaces it.
     */
    private VerificationCodeDialog loginDialog;
    /**
     * Job description from the last successful login, persisted as stewardType by saveLoginInfo.
     */
    private String jobDesc;

    public LoginPresenterImpl(Activity activity, LoginContract.View2 view) {
        this.activity = HousekeeperUtils.checkNotNull(activity);
        this.view = HousekeeperUtils.checkNotNull(view);
        view.setPresenter(this);
    }

    @Override
    public void start() {
        prefs = activity.getSharedPreferences("zaldevex", Context.MODE_PRIVATE);
        cityCode = prefs.getString("cityCode", "");
        String cityName = prefs.getString("cityName", "");
        // A missing or empty stored code falls back to the 110000 / 北京 pair, even if a city name
        // was stored.
        if (!HousekeeperUtils.isEmpty(cityCode)) {
            UserPreferences.cityCode = cityCode;
            UserPreferences.cityName = cityName;
        } else {
            UserPreferences.cityCode = "110000";
            UserPreferences.cityName = "北京";
        }
        // Fills UserPreferences.latitude and longitude for the context header built in
        // toLoginManager.
        startLocation();
    }

    @Override
    public void loginStatusCheck() {
        // Clears the in-memory account first, so it stays empty when neither auto-login path below
        // matches.
        UserPreferences.setUser_account("");
        String account = prefs.getString("userAccount", "");
        String password = prefs.getString("password", "");
        String typeStr = prefs.getString("stewardType", "");
        String userType = prefs.getString("userType", "");
        int type = prefs.getInt("type", -1);
        // For userType "3" a stored account and non-empty password are enough: the steward type
        // check and the LOGIN_PUSH broadcast are skipped.
        if (!HousekeeperUtils.isEmpty(account) && !HousekeeperUtils.isEmpty(password) && "3".equals(userType)) {
            UserPreferences.putUser_account(account);
            saveUserInfo();
            view.startLoginManager(account);
            view.finishLoginActivity();
            return;
        }
        if (!HousekeeperUtils.isEmpty(account) && !HousekeeperUtils.isEmpty(password)) {
            // Other user types also need a stored stewardType and a type other than -1, both
            // written by saveLoginInfo; if either is missing nothing happens and the form stays on
            // screen.
            if (!HousekeeperUtils.isEmpty(typeStr) && type != -1) {
                UserPreferences.putUser_account(account);
                UserPreferences.stewardType = typeStr;
                UserPreferences.stewardTypeInt = type;
                // Role setup uses the contrast job code already held in UserPreferences from the
                // earlier login.
                AppConfig.MathRole(UserPreferences.getContrastJobCode());
                loginPush();
                saveUserInfo();
                view.startLoginManager(account);
                view.finishLoginActivity();
            }
        }
    }

    /**
     * Reads the account and agent name back from UserPreferences, so callers must store those
     * before calling it.
     */
    private void saveUserInfo() {
        UserInfo userInfo = new UserInfo();
        userInfo.setUid(UserPreferences.getUser_account());
        userInfo.setUsername(UserPreferences.getAgentName());
        AppConfigHelper.setUserInfo(userInfo);
    }

    /**
     * A choice of 0 builds ten cities, and any other value builds the same order without 天津 (nine
     * entries). The loop then marks the entry whose name equals the view's city text, e.g. "上海"
     * marks the second entry; an unmatched name leaves all unselected.
     */
    @Override
    public void initCityList(int choice) {
        // Cleared first because the same list is rebuilt on every role change.
        cityList.clear();
        if (choice == 0) {
            cityList.add(new SingleSelection("北京", "110000", false, ""));
            cityList.add(new SingleSelection("上海", "310000", false, ""));
            cityList.add(new SingleSelection("深圳", "440300", false, ""));
            cityList.add(new SingleSelection("杭州", "330100", false, ""));
            cityList.add(new SingleSelection("南京", "320100", false, ""));
            cityList.add(new SingleSelection("广州", "440100", false, ""));
            cityList.add(new SingleSelection("成都", "510100", false, ""));
            cityList.add(new SingleSelection("武汉", "420100", false, ""));
            cityList.add(new SingleSelection("天津", "120000", false, ""));
            cityList.add(new SingleSelection("苏州", "320500", false, ""));
        } else {
            cityList.add(new SingleSelection("北京", "110000", false, ""));
            cityList.add(new SingleSelection("上海", "310000", false, ""));
            cityList.add(new SingleSelection("深圳", "440300", false, ""));
            cityList.add(new SingleSelection("杭州", "330100", false, ""));
            cityList.add(new SingleSelection("南京", "320100", false, ""));
            cityList.add(new SingleSelection("广州", "440100", false, ""));
            cityList.add(new SingleSelection("成都", "510100", false, ""));
            cityList.add(new SingleSelection("武汉", "420100", false, ""));
            cityList.add(new SingleSelection("苏州", "320500", false, ""));

        }

        for (SingleSelection select : cityList) {
            if (select.getName().equals(view.getTvCityName())) {
                select.setSelect(true);
            }
        }
    }

    @Override
    public void showPickCityPop(FragmentManager fm) {
        // A new dialog is built on each call, but it shares the cityList instance.
        SingleSelectDialog pickCityDialog = new SingleSelectDialog();
        pickCityDialog.setSingleSelectListAndTitle(cityList, "选择城市");
        pickCityDialog.setOnItemSelectListener(selectEntity -> {
            // Order matters: saveCityInfoToSp reads UserPreferences, so saveCityInfo must update it
            // first.
            setCityName(selectEntity);
            saveCityInfo(selectEntity);
            saveCityInfoToSp();
        });
        pickCityDialog.show(fm);
    }

    @Override
    public void setCityName(SingleSelection selectEntity) {
        view.setTvCityName(selectEntity.getName());
    }

    @Override
    public void saveCityInfo(SingleSelection selectEntity) {
        // Maps the picked name back to its code; names must match the initCityList entries
        // exactly.
        switch (selectEntity.getName()) {
            case "北京":
                saveCityInfoLocal("110000", "北京");
                break;
            case "上海":
                saveCityInfoLocal("310000", "上海");
                break;
            case "深圳":
                saveCityInfoLocal("440300", "深圳");
                break;
            case "杭州":
                saveCityInfoLocal("330100", "杭州");
                break;
            case "南京":
                saveCityInfoLocal("320100", "南京");
                break;
            case "广州":
                saveCityInfoLocal("440100", "广州");
                break;
            case "成都":
                saveCityInfoLocal("510100", "成都");
                break;
            case "武汉":
                saveCityInfoLocal("420100", "武汉");
                break;
            case "天津":
                saveCityInfoLocal("120000", "天津");
                break;
            case "苏州":
                saveCityInfoLocal("320500", "苏州");
                break;
            // An unknown name leaves UserPreferences unchanged, so a following saveCityInfoToSp
            // rewrites the previous city.
            default:
                break;
        }
    }

    private void saveCityInfoLocal(String code, String name) {
        UserPreferences.cityCode = code;
        UserPreferences.cityName = name;
    }

    @Override
    public void saveCityInfoToSp() {
        // apply writes asynchronously; the in-memory UserPreferences values are already current.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("cityCode", UserPreferences.cityCode);
        editor.putString("cityName", UserPreferences.cityName);
        editor.apply();
    }

    @Override
    public void clearAccount() {
        view.setLoginNameEmpty("");
    }

    /**
     * With the flag true it becomes false and showPasswords runs; with it false, including the
     * first call, it becomes true and hidePasswords runs.
     */
    @Override
    public void showPassword() {
        if (passwordVisible) {
            passwordVisible = false;
            view.showPasswords();
        } else {
            passwordVisible = true;
            view.hidePasswords();
        }
        // Runs after either branch, so the view resets the password field selection on every
        // toggle.
        view.setPasswordSelection();
    }

    @Override
    public void addEtPassWordListener(int length) {

    }

    @Override
    public void selectLoginRole(String loginRole, String align) {
        // Saved before any match, so an unrecognised role string is still stored while the text,
        // city list and drawables stay as they were.
        PreferenceHelper.putString(activity, "loginRole", loginRole);
        // The first role and the third use the ten-city list and setHint; only the apartment role
        // below uses the nine-city list and setZraHint.
        if ("贝壳经纪人".equals(loginRole)) {
            view.setWelcomeText("贝壳经纪人，欢迎登录");
            initCityList(0);
            view.setLeftButtonDrawable(R.drawable.login_presenter_impl_drawable_4);
            view.setZiroonDrawable(R.drawable.login_presenter_impl_drawable_4);
            view.setBeijingDrawable(R.drawable.login_presenter_impl_drawable);
            view.setHint();
        } else if ("公寓平台员工".equals(loginRole)) {
            view.setWelcomeText("公寓平台员工，欢迎登录");
            initCityList(1);
            view.setLeftButtonDrawable(R.drawable.login_presenter_impl_drawable_3);
            view.setZiroonDrawable(R.drawable.login_presenter_impl_drawable_4);
            view.setBeijingDrawable(R.drawable.login_presenter_impl_drawable_2);
            view.setZraHint();
        } else if ("自如员工".equals(loginRole)) {
            initCityList(0);
            view.setWelcomeText("自如员工，欢迎登录");
            view.setLeftButtonDrawable(R.drawable.login_presenter_impl_drawable_4);
            view.setZiroonDrawable(R.drawable.login_presenter_impl_drawable_3);
            view.setBeijingDrawable(R.drawable.login_presenter_impl_drawable_2);
            view.setHint();
        }
    }

    /**
     * length is the account text length; at 0 the password is cleared too and the clear button is
     * hidden.
     */
    @Override
    public void addEtLoginNameListener(int length) {
        if (length < 1) {
            view.setPasswordEmpty("");
            view.setIvClearAccountVisible(View.GONE);
        } else {
            view.setIvClearAccountVisible(View.VISIBLE);
        }
    }

    /**
     * All work after the request happens in onSuccess; an empty user name or password returns
     * before any request is sent.
     */
    @Override
    public void toLoginManager(String userName, String userPw, String loginRole) {
        // Environment 3 keeps its current URLs; any other value recomputes them before
        // ApiUrls.toreadUrl is read for the request below.
        if (WebEnvironment.getsEnvironment() != 3) {
            ApiUrls.updateWebUrl();
        }
        if (HousekeeperUtils.isEmpty(userName) || HousekeeperUtils.isEmpty(userPw)) {
            view.showToast("账号密码不能为空，请输入！");
            return;
        }

        V1MbsLoginBean header = new V1MbsLoginBean();
        header.setDeviceId(UserPreferences.getDeviceId());
        header.setDeviceName(Build.MODEL);
        // The ua field carries the line number from getTelephone, or "" if that lookup throws.
        header.setUa(getTelephone());
        // Wi-Fi address first, then the getGpsIp value, else "".
        header.setIp(getClientIp());
        // Sent as "latitude,longitude", e.g. "39.9,116.4"; before the first location fix it
        // carries whatever UserPreferences already held.
        header.setLocation(UserPreferences.latitude + "," + UserPreferences.longitude);

        JSONObject body = new JSONObject();
        body.put("userName", userName);
        body.put("userPw", userPw);
        body.put("cityCode", UserPreferences.getCityCode());
        body.put("context", header);

        // userType uses contains, not equals: the first role name gives "2" when the city code is
        // 310000 and "1" otherwise, e.g. 440300 gives "1"; the apartment role gives "3"; any other
        // role gives "0".
        if (loginRole.contains("贝壳经纪人")) {
            if ("310000".equals(UserPreferences.getCityCode())) {
                body.put("userType", "2");
                LogUtils.i("-----dengl", "上海链家经纪人--");
            } else {
                body.put("userType", "1");
                LogUtils.i("-----dengl", "北京、深圳链家经纪人--");
            }
        } else if (loginRole.contains("公寓平台员工")) {
            body.put("userType", "3");
            LogUtils.i("-----dengl", "上海链家经纪人--");
        } else {
            body.put("userType", "0");
        }

        // The JSON reply is parsed into MbsLoginBean through ResponseParser2 with
        // BiweeklyCleanResponseHandler before onSuccess sees it.
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "mbs/api/login/zoLoginV1",
                body, new ContextCallback<MbsLoginBean>(activity, new ResponseParser2<>(MbsLoginBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, MbsLoginBean result) {
                        super.onSuccess(statusCode, result);
                        // A null result or an empty loginState falls through to the "尚未配置权限" toast
                        // at the end.
                        if (result != null && !HousekeeperUtils.isEmpty(result.loginState)) {
                            // this login state asks for an SMS verification code first
                            if ("110012".equals(result.loginState)) {
                                // The dialog gets no cancel option and the server's userType;
                                // after a successful verification the view retries the login.
                                showSmsDialog(userName, result.smsDto, false, result.userType);
                            } else {
                                if ("3".equals(result.userType)) {
                                    // For userType "3", projectInfoList must be non-null and
                                    // non-empty and userPermResList non-null, though it may be
                                    // empty. Other types need a non-empty menuList. Failing either
                                    // returns before anything is stored.
                                    if (result.projectInfoList == null || result.userPermResList == null || result.projectInfoList.size() == 0) {
                                        view.showToast("请联系管理员分配项目权限");
                                        return;
                                    }
                                } else {
                                    if (result.menuList == null || result.menuList.isEmpty()) {
                                        view.showToast("尚未配置权限");
                                        return;
                                    }
                                }
                                // The token check also comes before any write, so a reply without
                                // a token leaves UserPreferences untouched.
                                if (HousekeeperUtils.isEmpty(result.token)) {
                                    view.showToast("token获取失败");
                                    return;
                                }
                                if (!HousekeeperUtils.isEmpty(result.userType)) {
                                    UserPreferences.putUserType(result.userType);
                                }
                                if (!HousekeeperUtils.isEmpty(result.contrastJobCode)) {
                                    AppConfig.MathRole(result.contrastJobCode);
                                }
                                // The typed user name is kept as the email, while the account
                                // becomes the server's emplid, which later reads of the account
                                // return.
                                UserPreferences.putUserEmail(userName);
                                UserPreferences.setUser_account(result.emplid);
                                UserPreferences.putAgentInfo(result.userName,result.phone, result.photoUrl, result.deptName, result.deptCode, result.jobCode, result.setId, result.contrastJobCode, result.regionName, result.regionCode);
                                // userType "3" stores the whole result as menu data, while other
                                // types store only menuList.
                                if ("3".equals(result.userType)) {
                                    UserPreferences.putMenuData(result);
                                } else {
                                    UserPreferences.putMenuList(result.menuList);
                                }
                                UserPreferences.putOverlayUpdateTag("2");
                                List<String> roleNames = new ArrayList<>();
                                // Role names are gathered until the first superAdmin role, which
                                // is recorded and ends the loop. Roles [A, superAdmin, B] give
                                // "A,superAdmin", and B is dropped.
                                if (result.roles != null && !result.roles.isEmpty()) {
                                    for (int i = 0; i < result.roles.size(); i++) {
                                        roleNames.add(result.roles.get(i).getRoleName());
                                        if ("superAdmin".equals(result.roles.get(i).roleCode)) {
                                            UserPreferences.putSuperAdmin(result.roles.get(i).roleCode);
                                            UserPreferences.putSuperToken(result.token);
                                            UserPreferences.putSuperAccount(result.emplid);
                                            UserPreferences.putSuperPhone(result.phone);
                                            break;
                                        }
                                    }
                                }

                                // Role names are saved for tracking only when at least one was
                                // gathered.
                                if (roleNames.size() != 0) {
                                    TrackManageUtils.saveRoleName(TextUtils.join(",", roleNames));
                                }
                                UserPreferences.putAppToken(result.token);
                                UserPreferences.putOrgDesc(result.getOrgDesc());
                                UserPreferences.putAdCode(result.getAdCode());
                                UserPreferences.putJobSeries(result.getJobSeries());

                                UserPreferences.stewardType = result.jobDesc;
                                // Kept in a field so saveLoginInfo can persist it. In the chain
                                // below, e.g., "总监" maps to 4 and "服务管家" maps to 3.
                                jobDesc = result.jobDesc;
                                // map the job description to the steward role type
                                if ("网络管家".equals(result.jobDesc)) {
                                    jobRoleType = 0;
                                } else if ("丁丁经纪人".equals(result.jobDesc) || "链家经纪人".equals(result.jobDesc)) {
                                    jobRoleType = 2;
                                } else if ("综合管家".equals(result.jobDesc) || "直收管家".equals(result.jobDesc)) {
                                    jobRoleType = 1;
                                } else if ("服务管家".equals(result.jobDesc)) {
                                    jobRoleType = 3;
                                } else if ("总监".equals(result.jobDesc) || "业务经理".equals(result.jobDesc)) {
                                    jobRoleType = 4;
                                }else if ("副总经理".equals(result.jobDesc)) {
                                    jobRoleType = 5;
                                }else if ("总经理".equals(result.jobDesc)) {
                                    jobRoleType = 6;
                                } else {
                                    // Any other jobDesc, including null, falls back to 2, the same
                                    // value as the two agent descriptions.
                                    jobRoleType = 2;
                                }
                                // Runs after setUser_account and putAgentInfo because saveUserInfo
                                // reads the account and agent name back from UserPreferences.
                                saveUserInfo();
                                // Set before startLoginManager, so the next screen sees the
                                // numeric role.
                                UserPreferences.stewardTypeInt = jobRoleType;
                                view.startLoginManager(result.emplid);

                                // Persists emplid, not the typed user name, plus the type pair
                                // that loginStatusCheck needs for the next auto-login.
                                saveLoginInfo(result.emplid, userPw, jobRoleType, jobDesc);
                                // The broadcasts go out before initCommonLibParams and the track
                                // properties, and finishLoginActivity runs last.
                                loginPush();
                                loginIm();
                                initCommonLibParams();
                                TrackManager.initPublicProperty();
                                view.finishLoginActivity();
                            }
                        } else {
                            view.showToast("尚未配置权限");
                        }
                    }
                });

    }

    private String getClientIp() {
        String ip = DeviceInfo.getWifiIp(activity);
        String gpsip = DeviceInfo.getGpsIp();
        // The GPS-derived address is used only when the Wi-Fi one is empty; if both are empty the
        // result is "".
        if (HousekeeperUtils.isEmpty(ip)) {
            ip = HousekeeperUtils.isEmpty(gpsip) ? "" : gpsip;
        }
        return ip;
    }


    /**
     * Any exception from the service lookup or the number query is printed, and the result stays
     * "".
     */
    public String getTelephone() {
        String phoneID = "";
        try {
            TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            phoneID = tm.getLine1Number();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return phoneID;
    }




    /**
     * Shows whatever start or the city picker last put in UserPreferences.cityName.
     */
    @Override
    public void iniTvCityName() {
        view.setTvCityName(UserPreferences.cityName);
    }


    /**
     * Writes in one apply, so the values land asynchronously.
     */
    private void saveLoginInfo(String account, String password, int type, String typeStr) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("userAccount", account);
        // Only a marker is written: "1" for a non-empty password and "" otherwise, which is all
        // the non-empty check in loginStatusCheck needs.
        editor.putString("password", HousekeeperUtils.isEmpty(password) ? "" : "1");
        editor.putInt("type", type);
        editor.putString("stewardType", typeStr);
        // The current city is written again here, so it survives even if the picker was never
        // used.
        editor.putString("cityCode", UserPreferences.getCityCode());
        editor.putString("cityName", UserPreferences.cityName);
        editor.apply();
    }

    @Override
    public void loginIm() {
        // Goes only to receivers registered with LocalBroadcastManager inside this process.
        Intent intent = new Intent("IM_LOGIN_PUSH");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }

    /**
     * Called on fresh logins and on auto-login, but not on the userType "3" auto-login path.
     */
    public void loginPush() {
        Intent intent = new Intent("LOGIN_PUSH");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }



    private void startLocation() {
        // Each fix overwrites the shared coordinates that toLoginManager sends in its header.
        LocationHelper.getInstance().onLocated(activity, new LocationHelper.LocationCallback() {
            @Override
            public void MyOnReceiveLocation(BDLocation location) {
                UserPreferences.latitude = location.getLatitude();
                UserPreferences.longitude = location.getLongitude();
            }

            @Override
            public void locationError() {
                // On error, updates are stopped and the last stored coordinates stay as they were.
                LocationHelper.getInstance().stopLocation();
            }
        });
    }


    private void showSmsDialog(String account, MbsLoginBean.SmsDtoBean smsDto, boolean isShowCancel, String type) {
        // The callback only asks the view to retry; the login itself runs again through
        // toLoginManager.
        loginDialog = new VerificationCodeDialog(activity, account, smsDto, isShowCancel, type, new VerificationCodeDialog.SuccessCallback() {
            @Override
            public void success() {
                view.tryagainLogin();
            }
        });
        loginDialog.show();
    }

    /**
     * Must run after the login result is stored, since every argument is read back from
     * UserPreferences.
     */
    public void initCommonLibParams() {
        // Must follow the stores in onSuccess, since steward type, agent name, account, city and
        // region are all read back here.
        AppContext.setZOParams(activity,
                UserPreferences.getStewardType(),
                UserPreferences.getAgentName(),
                UserPreferences.getUser_account(),
                UserPreferences.getCityCode(),
                UserPreferences.getRegionName(),
                UserPreferences.getRegionCode(), UserPreferences.logEnabled);
        // The app token is also copied into PrefsUtil, so it is stored in two places after every
        // successful login.
        PrefsUtil.saveAppToken(activity, UserPreferences.getAppToken());
    }

}
