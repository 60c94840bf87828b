/*
 * Keeps the app's login, agent, organization and UI state in static fields of one class, and
 * stores most of it as keys in a single private Android SharedPreferences file. Callers set
 * appContext once, then use paired put/get methods: a put writes the key and mirrors it into a
 * static field, and a get serves the field and falls back to the file. Some values never reach the
 * file: the organization fields, the current customer account, haveTools and the session fields
 * near the top. putAgentInfo writes ten agent keys in one edit and remaps the group code by city
 * first. A nested class holds OKR view state in the same file.
 */
package com.jaltero.baselibrary.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zaldevex.commonlib.utils.LogUtils2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static holder for login, agent and UI settings, all kept in the private "zaldevex"
 * SharedPreferences file. Most string getters return the static field when it is non-empty and
 * otherwise read the file with "" as default. An empty stored value is therefore re-read on every
 * call. Putters commit synchronously and then assign the field. Assigning a public field directly
 * changes only memory, not the file.
 */
public class UserPreferences {
    public static long lastSystime;
    public static String lastTag;
    public static String extraTag;
    public static String pendingTag;
    /**
     * Both indexes start at -1 from the static block, not at Java's default of 0, so a caller can
     * tell "nothing selected yet" from index 0.
     */
    public static int lastIndex;
    public static int currentIndex;
    /**
     * Set to "" in the static block, so the first getCityCode or getCityName call finds the field
     * empty and reads the stored value from the file.
     */
    public static String cityCode;
    public static String cityName;
    /**
     * Every method that reads or writes the file calls getSharedPreferences on this context. If it
     * is still null, that call throws a NullPointerException. The static block never touches it,
     * so the class can load before the context is assigned.
     */
    public static Context appContext;
    /**
     * The five organization fields below live in memory only. No put method writes them to the
     * file, so they are lost when the process ends.
     */
    private static String organizationGroupCode;
    private static String organizationGroupName;
    private static String organizationName;
    private static String organizationGroupTianYiType;
    private static boolean organizationHome;
    public static String placeholder;
    public static boolean logEnabled;
    public static boolean meetingFirst;
    public static boolean forceUpdate;
    public static boolean guestMode;
    public static boolean adEnabled;
    /**
     * Created in the static block. extraCache below is created at its declaration instead. Both
     * start empty on every launch and are not persisted.
     */
    public static Map<String, Object> paramCache;
    /**
     * Lower-case method names "post" and "get", assigned in the static block.
     */
    public static String postMethod;
    public static String getMethod;
    public static int loadCount;
    private static String userAccount;
    private static String userType;
    public static String agentDeptCode;
    public static String adCode;
    public static String jobSeries;
    public static String agentName;
    public static String agentPhoto;
    public static String agentPhone;
    public static String agentGroup;
    public static String groupCode;
    public static String centerCode;
    public static String storeCode;
    public static String storeDisplay;
    public static String jobCode;
    public static String jobName;
    public static String empRole;
    public static String orgDesc;
    public static String signKey;
    public static String secretSuffix;
    private static String userEmail;
    private static String contrastJobCode;
    public static String currentCustomerAccount;
    private static String regionName;
    private static String regionCode;
    private static String appId;
    public static String stewardType;
    /**
     * Public. Assigning it directly changes what getDeviceId returns while the file keeps its old
     * value, until putDeviceId is called.
     */
    public static String deviceId;
    private static String appToken;
    public static String superToken;
    public static String superAdmin;
    public static String superAccount;
    public static String superPhone;
    /**
     * One field holds the secret for every tag, and getSecret and putSecret both overwrite it.
     */
    public static String secret;
    public static boolean haveTools = false;
    public static String setId;
    public static String overlayUpdateTag;
    /**
     * ownerDialogFlag, zeGuidTag and hireDialogTag only mirror the last value read or written.
     * Their getters read the file on every call, while roomEfficiencyTip is used as a cache by
     * getRoomEfficiencyTipInt.
     */
    public static int ownerDialogFlag;
    public static int zeGuidTag;
    public static int hireDialogTag;
    public static int roomEfficiencyTip;
    public static double zoomScale;
    public static double zoomOffset;
    // Last known location, sent in the login context header.
    public static double latitude;
    public static double longitude;
    // Cost-check zone; a non-empty value hides the sign-in button.
    public static String zone;
    // Version name and name tag cached by RequestParamUtils.
    public static String cachedVersionName;
    public static String nameTag;
    public static String finalCheckSignCommitted;
    // Session values of the login and the home screens, kept in memory only.
    public static String userName;
    public static String userPhone;
    public static String roleName;
    public static String jobTitle;
    public static String userJob;
    public static String keeperRole;
    public static String keeperName;
    public static String loginCityCode;
    public static String agentLabel;
    public static String agentPart;
    public static String blogerGroup;
    public static int loginType;
    public static long syncTime;
    public static long serverTime;

    /**
     * Starts false on every launch. setCancelUpdateAppInSplashActivity writes the file and this
     * field, but no method in this class loads the stored key back into it.
     */
    public static boolean cancelUpdateInSplash = false;
    public static Map<String, Object> extraCache = new HashMap<>();

    static {
        logEnabled = EnvironmentFlags.isNonDefaultEnvironment;
        signKey = "YOUR_SIGN_KEY";
        secretSuffix = "YOUR_SECRET_SUFFIX";
        placeholder = "";
        // Starts true, which matches the default isMeetingFirst returns when the "MeetingFirst"
        // key has never been written.
        meetingFirst = true;
        forceUpdate = false;
        guestMode = false;
        adEnabled = true;
        loadCount = 0;
        updateLogControl();
        lastIndex = -1;
        currentIndex = -1;
        cityCode = "";
        cityName = "";
        paramCache = new HashMap<>();
        postMethod = "post";
        getMethod = "get";
    }

    /**
     * Derives logEnabled from EnvironmentFlags.isNonDefaultEnvironment: true when that flag is
     * true, false otherwise. It runs once from the static block, and can be called again if the
     * flag changes at run time.
     */
    public static void updateLogControl() {
        if (EnvironmentFlags.isNonDefaultEnvironment) {
            logEnabled = true;
        } else if (!EnvironmentFlags.isNonDefaultEnvironment) {
            logEnabled = false;
        } else {
            logEnabled = false;
        }
    }

    /**
     * Tests whether the steward type contains the literal "服务" as a substring. getStewardType
     * returns "" when nothing is stored, so an unset type gives false, not an exception.
     */
    public static boolean getIsRent() {
        return getStewardType().contains("服务");
    }

    /**
     * Unlike most getters, it reads "deptCode" from the file on every call and overwrites the
     * field. A direct assignment to agentDeptCode is therefore replaced by the stored value on the
     * next get.
     */
    public static String getAgentDeptCode() {
        agentDeptCode = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("deptCode", "");
        return agentDeptCode;
    }

    /**
     * Stores its argument under "deptCode" even though the parameter is named agentPhone. The file
     * is written before the field is assigned.
     */
    public static void putAgentDeptCode(String agentPhone) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("deptCode", agentPhone).commit();
        agentDeptCode = agentPhone;
    }

    /**
     * Memory only: no file key is involved, so the value is null after each process start until
     * this is called.
     */
    public static void setCurrentCustomerAccount(String account) {
        currentCustomerAccount = account;
    }

    public static String getCurrentCustomerAccount() {
        return currentCustomerAccount;
    }

    /**
     * The cached field wins when it is non-empty. Otherwise "appid" is read with "" as default,
     * and an empty result leaves the field empty, so the next call reads again.
     */
    public static String getAppid() {
        if (TextUtils.isEmpty(appId)) {
            appId = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("appid", "");
        }
        return appId;
    }

    public static String getUser_account() {
        if (TextUtils.isEmpty(userAccount)) {
            userAccount = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("userAccount", "");
        }
        return userAccount;
    }

    /**
     * Reads the file on every call and keeps no field. It returns false when the key has never
     * been written.
     */
    public static boolean isOpenWriteName() {
        return appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getBoolean("isOpenWriteName", false);
    }

    public static void setIsOpenWriteName(boolean open) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putBoolean("isOpenWriteName", open).commit();
    }

    /**
     * Persists first, then delegates to setUser_account, which only updates the field. Calling
     * setUser_account alone would leave the file stale.
     */
    public static void putUser_account(String agentPhone) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("userAccount", agentPhone).commit();
        setUser_account(agentPhone);
    }

    /**
     * Same cached-or-read pattern as getUser_account, on the "userType" key.
     */
    public static String getUserType() {
        if (TextUtils.isEmpty(userType)) {
            userType = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("userType", "");
        }
        return userType;
    }

    /**
     * Writes the file, then updates memory through setUserType.
     */
    public static void putUserType(String userType) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("userType", userType).commit();
        setUserType(userType);
    }

    /**
     * Reads the file every time with default true and ignores the static meetingFirst field, which
     * only putMeetingFirst keeps in step.
     */
    public static boolean isMeetingFirst() {
        return appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getBoolean("MeetingFirst", true);
    }

    /**
     * Reads the "ChartGuide" key that putChartGuideFirst writes. It returns true until that key is
     * stored as false.
     */
    public static boolean isGainGuide() {
        return appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getBoolean("ChartGuide", true);
    }

    /**
     * The parameter shadows the static field, so the class name is needed on the next line to
     * reach the field.
     */
    public static void putMeetingFirst(boolean meetingFirst) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putBoolean("MeetingFirst", meetingFirst).commit();
        UserPreferences.meetingFirst = meetingFirst;
    }

    public static void putChartGuideFirst(boolean chartGuideFirst) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putBoolean("ChartGuide", chartGuideFirst).commit();
    }

    /**
     * Like the other first-time flags, it defaults to true when absent, and keeps no field: each
     * call goes to the file.
     */
    public static boolean isAddMeetingNoteFirst() {
        return appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getBoolean("AddMeetingNoteFirst", true);
    }

    public static void putAddMeetingNoteFirst(boolean isAddMeetingNoteFirst) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putBoolean("AddMeetingNoteFirst", isAddMeetingNoteFirst).commit();
    }

    public static boolean isMeetingReviewFirst() {
        return appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getBoolean("MeetingReviewFirst", true);
    }

    public static void putMeetingReviewFirst(boolean isMeetingReviewFirst) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putBoolean("MeetingReviewFirst", isMeetingReviewFirst).commit();
    }

    /**
     * Uses the same cached-or-read pattern. putAgentInfo also writes this key and field.
     */
    public static String getRegionCode() {
        if (TextUtils.isEmpty(regionCode)) {
            regionCode = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("regionCode", "");
        }
        return regionCode;
    }

    public static void putRegionCode(String regionCode) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("regionCode", regionCode).commit();
        UserPreferences.regionCode = regionCode;
    }

    /**
     * Writes the flag to the file and to the static field in one call.
     */
    public static void setCancelUpdateAppInSplashActivity(boolean isCancel) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putBoolean("isCancelUpdateAppInSplashActivity", isCancel).commit();
        cancelUpdateInSplash = isCancel;
    }


    public static String getRegionName() {
        if (TextUtils.isEmpty(regionName)) {
            regionName = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("regionName", "");
        }
        return regionName;
    }

    public static void putRegionName(String regionName) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("regionName", regionName).commit();
        UserPreferences.regionName = regionName;
    }

    public static void putUserEmail(String email) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("userEmail", email).commit();
        userEmail = email;
    }

    /**
     * Returns the cached email when present, and otherwise reads "userEmail" with "" as default.
     */
    public static String getUserEmail() {
        if (TextUtils.isEmpty(userEmail)) {
            userEmail = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("userEmail", "");
        }
        return userEmail;
    }


    /**
     * Memory only. The file keeps its old value, and once this field is set empty the next
     * getUser_account reads the stored account back.
     */
    public static void setUser_account(String user_account) {
        userAccount = user_account;
    }

    public static void setUserType(String userType) {
        UserPreferences.userType = userType;
    }

    /**
     * Despite the set prefix, this persists "appid" like the put methods, and then updates the
     * field.
     */
    public static void setAppid(String appid) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("appid", appid).commit();
        appId = appid;
    }

    /**
     * cityCode starts as "" from the static block, so the first call reads the file. A value
     * assigned directly to the public field is returned without any file access.
     */
    public static String getCityCode() {
        if (TextUtils.isEmpty(cityCode)) {
            cityCode = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("cityCode", "");
        }
        return cityCode;
    }

    public static String getCityName() {
        if (TextUtils.isEmpty(cityName)) {
            cityName = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("cityName", "");
        }
        return cityName;
    }

    /**
     * Persists "cityCode" and updates the field. remapGroupCode reads the city through
     * getCityCode, so the city should be stored before putAgentInfo for the remap to see it.
     */
    public static void putCityCode(String cityCode) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("cityCode", cityCode).commit();
        UserPreferences.cityCode = cityCode;
    }

    /**
     * Feeds getIsRent. When nothing is stored it returns "", never null, because getString falls
     * back to "".
     */
    public static String getStewardType() {
        if (TextUtils.isEmpty(stewardType)) {
            stewardType = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("stewardType", "");
        }
        return stewardType;
    }

    /**
     * -1 marks "not loaded". The file default is also -1, so when the "type" key is absent the
     * field stays -1 and every call reads the file again.
     */
    public static int stewardTypeInt = -1;

    /**
     * Reads the int key "type" only while the field still holds -1. For example, a stored 2 is
     * loaded once and then served from memory.
     */
    public static int getStewardTypeInt() {
        if (stewardTypeInt == -1) {
            stewardTypeInt = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getInt("type", -1);
        }
        return stewardTypeInt;
    }

    /**
     * Writes the file first and then the field, so a later getStewardType returns this value
     * without reading the file.
     */
    public static void putStewardType(String stewardType) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("stewardType", stewardType).commit();
        UserPreferences.stewardType = stewardType;
    }

    /**
     * Reads the key "userAccountName" when the field is empty. putAgentName and putAgentInfo both
     * write that key.
     */
    public static String getAgentName() {
        if (TextUtils.isEmpty(agentName)) {
            agentName = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("userAccountName", "");
        }
        return agentName;
    }

    /**
     * The parameter is named agentAccount, but it is stored as the agent name under
     * "userAccountName".
     */
    public static void putAgentName(String agentAccount) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("userAccountName", agentAccount).commit();
        agentName = agentAccount;
    }

    /**
     * 0 means "not loaded". A stored 0, or no key at all, causes a file read on every
     * getLoginSystime call.
     */
    public static long loginSystime;

    /**
     * Loads "LoginSystime" as a long only while the field is 0. For example, after
     * putLoginSystime(1000) the field holds 1000 and no further read happens.
     */
    public static long getLoginSystime() {
        if (loginSystime == 0) {
            loginSystime = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getLong("LoginSystime", 0);
        }
        return loginSystime;
    }

    public static void putLoginSystime(long loginSystime) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putLong("LoginSystime", loginSystime).commit();
        UserPreferences.loginSystime = loginSystime;
    }


    /**
     * Stores the code as given, with no city remap. putAgentInfo runs remapGroupCode before
     * writing the same key.
     */
    public static void putGroupCode(String code) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("groupCode", code).commit();
        groupCode = code;

    }

    public static String getGroupCode() {
        if (TextUtils.isEmpty(groupCode)) {
            groupCode = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("groupCode", "");
        }
        return groupCode;
    }

    /**
     * Writes "agentGroup". putAgentInfo writes the same key and field as part of its batch.
     */
    public static void putAgentGroup(String agentGroup) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("agentGroup", agentGroup).commit();
        UserPreferences.agentGroup = agentGroup;
    }

    public static String getAgentGroup() {
        if (TextUtils.isEmpty(agentGroup)) {
            agentGroup = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("agentGroup", "");
        }
        return agentGroup;
    }

    public static void putCenterCode(String centerCode) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("centerCode", centerCode).commit();
        UserPreferences.centerCode = centerCode;
    }

    public static String getCenterCode() {
        if (TextUtils.isEmpty(centerCode)) {
            centerCode = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("centerCode", "");
        }
        return centerCode;
    }

    /**
     * Shares the "agentPhone" key with putAgentInfo, which overwrites it whenever agent info is
     * saved.
     */
    public static void putAgentPhone(String agentPhone) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("agentPhone", agentPhone).commit();
        UserPreferences.agentPhone = agentPhone;
    }

    public static String getAgentPhone() {
        if (TextUtils.isEmpty(agentPhone)) {
            agentPhone = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("agentPhone", "");
        }
        return agentPhone;
    }

    /**
     * Writes "storeCode", then updates the field read by getStoreCode.
     */
    public static void putStoreCode(String storeCode) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("storeCode", storeCode).commit();
        UserPreferences.storeCode = storeCode;
    }

    public static String getStoreCode() {
        if (TextUtils.isEmpty(storeCode)) {
            storeCode = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("storeCode", "");
        }
        return storeCode;
    }

    /**
     * Writes "storeDisplay", then updates the field read by getStoreDisplay.
     */
    public static void putStoreDisplay(String storeDisplay) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("storeDisplay", storeDisplay).commit();
        UserPreferences.storeDisplay = storeDisplay;
    }

    public static String getStoreDisplay() {
        if (TextUtils.isEmpty(storeDisplay)) {
            storeDisplay = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("storeDisplay", "");
        }
        return storeDisplay;
    }

    /**
     * Writes "empRole", then updates the field read by getEmpRole.
     */
    public static void putEmpRole(String empRole) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("empRole", empRole).commit();
        UserPreferences.empRole = empRole;
    }

    public static String getEmpRole() {
        if (TextUtils.isEmpty(empRole)) {
            empRole = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("empRole", "");
        }
        return empRole;
    }

    /**
     * Writes "jobCode". putAgentInfo also writes this key in its batch.
     */
    public static void putJobCode(String agentJobCode) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("jobCode", agentJobCode).commit();
        UserPreferences.jobCode = agentJobCode;
    }

    public static String getJobCode() {
        if (TextUtils.isEmpty(jobCode)) {
            jobCode = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("jobCode", "");
        }
        return jobCode;
    }

    /**
     * Writes "orgDesc", then updates the field read by getOrgDesc.
     */
    public static void putOrgDesc(String orgDesc) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("orgDesc", orgDesc).commit();
        UserPreferences.orgDesc = orgDesc;
    }

    public static String getOrgDesc() {
        if (TextUtils.isEmpty(orgDesc)) {
            orgDesc = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("orgDesc", "");
        }
        return orgDesc;
    }


    /**
     * Writes "adCode", then updates the field read by getAdCode.
     */
    public static void putAdCode(String val) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("adCode", val).commit();
        UserPreferences.adCode = val;
    }

    public static String getAdCode() {
        if (TextUtils.isEmpty(adCode)) {
            adCode = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("adCode", "");
        }
        return adCode;
    }

    /**
     * Writes "jobSeries", then updates the field read by getJobSeries.
     */
    public static void putJobSeries(String val) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("jobSeries", val).commit();
        UserPreferences.jobSeries = val;
    }

    public static String getJobSeries() {
        if (TextUtils.isEmpty(jobSeries)) {
            jobSeries = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("jobSeries", "");
        }
        return jobSeries;
    }

    /**
     * A null or empty list writes nothing, so the previously stored JSON stays in place.
     */
    public static <T> void putMenuList(List<T> list) {
        if (list != null && list.size() > 0) {
            // Gson serializes each element by its runtime fields. getMenuList hands back this raw
            // JSON string, and parsing it is left to the caller.
            String json = new Gson().toJson(list);
            appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("menuList", json).commit();
        }

    }

    /**
     * A null argument returns early and keeps any earlier "projectData".
     */
    public static <T> void putProjectData(T t) {
        if (t == null) {
            return;
        }
        String json = new Gson().toJson(t);
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("projectData", json).commit();
    }

    /**
     * Returns the JSON written by putProjectData, or "" when it has never been written. No field
     * cache is involved.
     */
    public static String getProjectData() {
        return appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("projectData", "");
    }


    /**
     * A null argument returns early and keeps any earlier "menuData".
     */
    public static <T> void putMenuData(T t) {
        if (t == null) {
            return;
        }
        String json = new Gson().toJson(t);
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("menuData", json).commit();
    }

    /**
     * Returns the JSON written by putMenuData, or "" when it has never been written.
     */
    public static String getMenuData() {
        return appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("menuData", "");
    }


    /**
     * Reads the key that putprojectId writes. That writer skips empty ids, so this keeps the last
     * non-empty one.
     */
    public static String getProjectId() {
        return appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("projectId", "");
    }

    /**
     * Returns the JSON string from putMenuList, or "" when it has never been written.
     */
    public static String getMenuList() {
        return appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("menuList", "");
    }


    /**
     * The photo is stored under the key "photoUrl", which is also the key getAgentPhoto and
     * putAgentInfo use.
     */
    public static void putAgentPhoto(String agentPhoto) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("photoUrl", agentPhoto).commit();
        UserPreferences.agentPhoto = agentPhoto;
    }

    public static String getAgentPhoto() {
        if (TextUtils.isEmpty(agentPhoto)) {
            agentPhoto = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("photoUrl", "");
        }
        return agentPhoto;
    }

    /**
     * setId has no single putter in this class. The key is written only through putAgentInfo.
     */
    public static String getSetId() {
        if (TextUtils.isEmpty(setId)) {
            setId = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("setId", "");
        }
        return setId;
    }


    /**
     * Collects all ten keys in one editor and commits them once, so the file receives them
     * together rather than one commit per key.
     */
    public static void putAgentInfo(String agentName, String agentPhone, String agentPhoto, String agentGroup, String groupCode, String jobCode, String setId, String contrastJobCode, String regionName, String regionCode) {

        SharedPreferences.Editor editor = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit();
        editor.putString("userAccountName", agentName);
        editor.putString("agentPhone", agentPhone);
        editor.putString("photoUrl", agentPhoto);
        editor.putString("agentGroup", agentGroup);
        // The remap happens before both the editor write and the field assignment, so the stored
        // and cached group codes match. It reads getCityCode, which may itself read the file.
        groupCode = remapGroupCode(groupCode);
        editor.putString("groupCode", groupCode);
        editor.putString("jobCode", jobCode);
        editor.putString("setId", setId);
        editor.putString("contrastJobCode", contrastJobCode);
        editor.putString("regionName", regionName);
        editor.putString("regionCode", regionCode);
        // The fields below are assigned after the commit, and whatever the commit's boolean
        // result.
        editor.commit();
        UserPreferences.agentName = agentName;
        UserPreferences.agentPhone = agentPhone;
        UserPreferences.agentPhoto = agentPhoto;
        UserPreferences.agentGroup = agentGroup;
        UserPreferences.groupCode = groupCode;
        UserPreferences.jobCode = jobCode;
        UserPreferences.setId = setId;
        UserPreferences.contrastJobCode = contrastJobCode;
        UserPreferences.regionName = regionName;
        UserPreferences.regionCode = regionCode;

    }

    // Replaces certain group codes with city-specific ones, depending on the current city code
    private static String remapGroupCode(String groupCode) {
        // At most one rule applies: the first branch whose city code and incoming group code both
        // match replaces the code. For example, city "310000" with group "100006" becomes
        // "100478". Any other pair, and a null group code, is returned unchanged, because
        // "...".equals(null) is false.
        if ("310000".equals(getCityCode()) && "100006".equals(groupCode)) {
            groupCode = "100478";
        } else if ("440300".equals(getCityCode()) && "100007".equals(groupCode)) {
            groupCode = "100607";
        } else if ("330100".equals(getCityCode()) && "100936".equals(groupCode)) {
            groupCode = "100944";
        } else if ("320100".equals(getCityCode()) && "101091".equals(groupCode)) {
            groupCode = "101099";
        } else if ("510100".equals(getCityCode()) && "101335".equals(groupCode)) {
            groupCode = "101478";
        } else if ("440100".equals(getCityCode()) && "101337".equals(groupCode)) {
            groupCode = "101480";
        } else if ("120000".equals(getCityCode()) && "101336".equals(groupCode)) {
            groupCode = "101479";
        } else if ("420100".equals(getCityCode()) && "101338".equals(groupCode)) {
            groupCode = "101481";
        }
        return groupCode;
    }

    /**
     * Writes "contrastJobCode", which putAgentInfo also writes in its batch.
     */
    public static void putContrastJobCode(String contrastJobCode) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("contrastJobCode", contrastJobCode).commit();
        UserPreferences.contrastJobCode = contrastJobCode;
    }

    public static String getContrastJobCode() {
        if (TextUtils.isEmpty(contrastJobCode)) {
            contrastJobCode = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("contrastJobCode", "");
        }

        return contrastJobCode;
    }

    /**
     * Writes "overlayUpdateTag", then updates the field read by getOverlayUpdateTag.
     */
    public static void putOverlayUpdateTag(String tag) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("overlayUpdateTag", tag).commit();
        overlayUpdateTag = tag;
    }

    public static String getOverlayUpdateTag() {
        if (TextUtils.isEmpty(overlayUpdateTag)) {
            overlayUpdateTag = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("overlayUpdateTag", "");
        }
        return overlayUpdateTag;
    }


    public static void putAppToken(String appToken) {
        // Logs whether the field held a token before this call, not the new token, because it runs
        // ahead of the assignment.
        LogUtils2.e("保存appToken========", String.valueOf(!TextUtils.isEmpty(UserPreferences.appToken)));
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("appToken", appToken).commit();
        UserPreferences.appToken = appToken;
    }

    public static String getAppToken() {
        if (TextUtils.isEmpty(appToken)) {
            appToken = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("appToken", "");
        }
        return appToken;
    }

    public static void putSuperToken(String superTokenIn) {
        // As in putAppToken, the logged boolean describes the previous superToken field, not the
        // argument.
        LogUtils2.e("保存superToken========", String.valueOf(!TextUtils.isEmpty(superToken)));
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("superToken", superTokenIn).commit();
        superToken = superTokenIn;
    }

    public static String getSuperToken() {
        if (TextUtils.isEmpty(superToken)) {
            superToken = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("superToken", "");
        }
        return superToken;
    }

    public static void putSuperAdmin(String superAdminIn) {
        // Logs the new value itself. String.valueOf turns a null argument into the text "null".
        LogUtils2.e("保存superAdmin========", String.valueOf(superAdminIn));
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("superAdmin", superAdminIn).commit();
        superAdmin = superAdminIn;
    }

    public static String getSuperAdmin() {
        if (TextUtils.isEmpty(superAdmin)) {
            superAdmin = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("superAdmin", "");
        }
        return superAdmin;
    }


    /**
     * The parameter is named superToken and hides the static field of that name inside this
     * method. Only superAccount and the "superAccount" key change, and the static superToken is
     * left alone.
     */
    public static void putSuperAccount(String superToken) {
        LogUtils2.e("保存superAccount========", String.valueOf(superToken));
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("superAccount", superToken).commit();
        superAccount = superToken;
    }

    public static String getSuperAccount() {
        if (TextUtils.isEmpty(superAccount)) {
            superAccount = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("superAccount", "");
        }
        return superAccount;
    }


    /**
     * Logs the incoming phone through String.valueOf, then writes the file and the field.
     */
    public static void putSuperPhone(String superPhoneIn) {
        LogUtils2.e("保存superPhone========", String.valueOf(superPhoneIn));
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("superPhone", superPhoneIn).commit();
        superPhone = superPhoneIn;
    }

    public static String getSuperPhone() {
        if (TextUtils.isEmpty(superPhone)) {
            superPhone = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("superPhone", "");
        }
        return superPhone;
    }

    /**
     * Writes "deviceId", then updates the public field read by getDeviceId.
     */
    public static void putDeviceId(String deviceIdIn) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("deviceId", deviceIdIn).commit();
        deviceId = deviceIdIn;
    }

    public static String getDeviceId() {
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("deviceId", "");
        }
        return deviceId;
    }


    /**
     * The key is the prefix followed by the account, for example "ownerDialogFlag" + "abc" gives
     * "ownerDialogFlagabc". A null account gives "ownerDialogFlagnull".
     */
    public static void putOwnerDialogFlag(int flag, String userAccount) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putInt("ownerDialogFlag" + userAccount, flag).commit();
        ownerDialogFlag = flag;
    }

    /**
     * Reads the per-account key on every call with default 0, so switching accounts returns that
     * account's flag. The static field mirrors the last value read.
     */
    public static int getOwnerDialogFlag(String userAccount) {
        ownerDialogFlag = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getInt("ownerDialogFlag" + userAccount, 0);
        return ownerDialogFlag;
    }

    /**
     * The file key is tag + "secret", for example "xsecret" for tag "x". The file is read only
     * while the single field is empty, and a non-empty field is returned as is.
     */
    public static String getSecret(String tag) {
        if (TextUtils.isEmpty(secret)) {
            secret = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString(tag + "secret", "");
        }
        return secret;
    }

    /**
     * The parameter named signKey hides the static signKey field, which this method does not
     * change.
     */
    public static void putSecret(String tag, String signKey) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString(tag + "secret", signKey).commit();
        secret = signKey;
    }


    /**
     * Memory only: haveTools is not written to the file and returns to false on restart.
     */
    public static void putIsHaveTools(boolean isNew) {
        haveTools = isNew;
    }

    /**
     * Resets the in-memory super-admin values and the secret only. The "zaldevex" preference file is
     * left as it is.
     */
    public static void clearSuperAdmin() {
        superAccount = "";
        superAdmin = "";
        superToken = "";
        superPhone = "";
        // Emptying secret means the next getSecret reads the file again, under whatever tag it is
        // given.
        secret = "";
    }

    public static int serviceCount;
    public static int privacy;

    /**
     * Here the account comes first in the key, for example "abc" + "mServiceCount" gives
     * "abcmServiceCount". It reads the file on every call with default 0.
     */
    public static int getServiceCount(String userAccount) {
        serviceCount = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getInt(userAccount + "mServiceCount", 0);
        return serviceCount;
    }

    public static void putServiceCount(String userAccount, int serviceCount) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putInt(userAccount + "mServiceCount", serviceCount).commit();
        UserPreferences.serviceCount = serviceCount;
    }

    /**
     * Reads "mPrivacy" each time, defaulting to 0, and mirrors the value into the static field.
     */
    public static int getPrivacy() {
        privacy = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getInt("mPrivacy", 0);
        return privacy;
    }

    public static void putPrivacy(int privacy) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putInt("mPrivacy", privacy).commit();
        UserPreferences.privacy = privacy;
    }

    /**
     * A null or empty id returns early, so the stored project id cannot be cleared through this
     * method.
     */
    public static void putprojectId(String projectId) {
        if (TextUtils.isEmpty(projectId)) return;
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("projectId", projectId).commit();
    }

    /**
     * Same guard as putprojectId: an empty name is ignored and the old one stays.
     */
    public static void putprojectName(String projectName) {
        if (TextUtils.isEmpty(projectName)) return;
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("projectName", projectName).commit();
    }

    public static String getProjectName() {
        return appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("projectName", "");
    }

    /**
     * Writes the lower-case key "jobname", which getJobName reads. The static jobName field is not
     * updated.
     */
    public static void putjobName(String JobName) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("jobname", JobName).commit();
    }

    /**
     * Writes "roleCode" with no field cache. getRoleCode reads it back from the file.
     */
    public static void putRoleCode(String RoleCode) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("roleCode", RoleCode).commit();
    }

    public static String getRoleCode() {
        return appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("roleCode", "");
    }

    public static void putRoleType(int type) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putInt("roleType", type).commit();
    }

    /**
     * Returns 0 when putRoleType has never been called.
     */
    public static int getRoleType() {
        return appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getInt("roleType", 0);
    }

    /**
     * Only persists the flag. isApplicationBackground reads it back from the file on every call,
     * defaulting to false.
     */
    public static void setApplicationBackground(boolean isApplicationBackground) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putBoolean("isApplicationBackground", isApplicationBackground).commit();
    }

    public static boolean isApplicationBackground() {
        return appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getBoolean("isApplicationBackground", false);
    }

    public static String getJobName() {
        return appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("jobname", "");
    }

    /**
     * A single key shared by all accounts, unlike putZeGuidTag and putOwnerDialogFlag, which
     * append the account to the key.
     */
    public static void putHireDialogTag(int mHireTag) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putInt("HireDialogTag", mHireTag).commit();
        hireDialogTag = mHireTag;
    }

    /**
     * Reads "HireDialogTag" on every call with default 0 and mirrors it into hireDialogTag.
     */
    public static int getAHireDialogTag() {
        hireDialogTag = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getInt("HireDialogTag", 0);
        return hireDialogTag;
    }

    /**
     * The key is "mZeGuidTag" followed by the account, so each account keeps its own value.
     */
    public static void putZeGuidTag(int mZeGuidTag, String userAccount) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putInt("mZeGuidTag" + userAccount, mZeGuidTag).commit();
        zeGuidTag = mZeGuidTag;
    }

    /**
     * Reads the per-account key on every call, defaulting to 0.
     */
    public static int getZeGuidTag(String userAccount) {
        zeGuidTag = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getInt("mZeGuidTag" + userAccount, 0);
        return zeGuidTag;
    }

    /**
     * Plain string key with no field. getZryuToolBoxParentId returns "" until this is called.
     */
    public static void putZryuToolBoxParentId(String ZryuToolBoxParentId) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("ZryuToolBoxParentId", ZryuToolBoxParentId).commit();
    }

    public static String getZryuToolBoxParentId() {
        return appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("ZryuToolBoxParentId", "");
    }

    /**
     * Memory only, with no file key: the value is null after a restart until set again.
     */
    public static void putOrganizationGroupCode(String OrganizationGroupCode) {
        organizationGroupCode = OrganizationGroupCode;
    }

    /**
     * While the home flag is true this returns "" but keeps the stored code. Clearing the flag
     * makes the earlier value visible again.
     */
    public static String getOrganizationGroupCode() {
        if (getOrganizationbFlagManagementisHome()) {
            return "";
        }
        return organizationGroupCode;
    }

    public static void putOrganizationGroupName(String OrganizationGroupName) {
        organizationGroupName = OrganizationGroupName;
    }

    /**
     * Returns "" while the home flag is set, otherwise the field, which may still be null.
     */
    public static String getOrganizationGroupName() {
        if (getOrganizationbFlagManagementisHome()) {
            return "";
        }
        return organizationGroupName;
    }

    public static void putOrganizationName(String OrganizationName) {
        organizationName = OrganizationName;
    }

    /**
     * Returns "" while the home flag is set, otherwise the field, which may still be null.
     */
    public static String getOrganizationName() {
        if (getOrganizationbFlagManagementisHome()) {
            return "";
        }
        return organizationName;
    }

    public static void putOrganizationGroupTianYiType(String OrganizationGroupTianYiType) {
        organizationGroupTianYiType = OrganizationGroupTianYiType;
    }

    /**
     * Returns "" while the home flag is set, otherwise the field, which may still be null.
     */
    public static String getOrganizationGroupTianYiType() {
        if (getOrganizationbFlagManagementisHome()) {
            return "";
        }
        return organizationGroupTianYiType;
    }

    /**
     * This flag decides whether the four organization getters above return "" or their fields. It
     * is memory only and starts false.
     */
    public static void putOrganizationbFlagManagementisHome(boolean OrganizationbFlagManagementisHome) {
        organizationHome = OrganizationbFlagManagementisHome;
    }

    public static boolean getOrganizationbFlagManagementisHome() {
        return organizationHome;
    }

    //存储数据分析周期类型 自定义展示
    public static void putTrafficAnalysisCycleTypeText(String TrafficAnalysisCycleText) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("traffic_analysis_cycle_type_text", TrafficAnalysisCycleText).commit();
    }

    /**
     * Reads the key written by putTrafficAnalysisCycleTypeText, with "" as default.
     */
    public static String getTrafficAnalysisCycleTypeText() {
        return appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("traffic_analysis_cycle_type_text", "");
    }

    //存储数据分析周期类型 传参
    public static void putTrafficAnalysisCycleTypeCode(String TrafficAnalysisCycleType) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("traffic_analysis_cycle_type_code", TrafficAnalysisCycleType).commit();
    }

    /**
     * Reads the key written by putTrafficAnalysisCycleTypeCode, with "" as default.
     */
    public static String getTrafficAnalysisCycleTypeCode() {
        return appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("traffic_analysis_cycle_type_code", "");
    }

    /**
     * The file is read only while the shared field is 0. Once it is non-zero, that value is
     * returned for any user_account without a read. A stored 0 keeps it reading on every call.
     */
    public static int getRoomEfficiencyTipInt(String user_account) {
        if (roomEfficiencyTip == 0) {
            roomEfficiencyTip = appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getInt("roomEfficiencyTip" + user_account, 0);
        }
        return roomEfficiencyTip;
    }

    /**
     * Writes the per-account key and also sets the shared field, which getRoomEfficiencyTipInt
     * then returns directly.
     */
    public static void putRoomEfficiencyTip(int tag, String user_account) {
        appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putInt("roomEfficiencyTip" + user_account, tag).commit();
        roomEfficiencyTip = tag;
    }


    /**
     * OKR view state. mainOkrData lives only in memory, while the other values share the outer
     * "zaldevex" file under "house_keeper_okr" keys and need the outer context to be set.
     */
    public static class HouseKeeperOkrPreferences {

        /**
         * Memory only: null until setMainOkrData is called, and lost on restart.
         */
        private static String mainOkrData;

        public static String getMainOkrData() {
            return mainOkrData;
        }

        public static void setMainOkrData(String mainOkrData) {
            HouseKeeperOkrPreferences.mainOkrData = mainOkrData;
        }

        //Okr 当前的tab 项
        public static void putCurrentTab(String currentTab) {
            // The OKR keys all start with "house_keeper_okr", which keeps them apart from the
            // outer class's keys in the same file.
            appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("house_keeper_okr_tab", currentTab).commit();
        }


        /**
         * Returns "" until putCurrentTab has stored a tab.
         */
        public static String getCurrentTab() {
            return appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("house_keeper_okr_tab", "");
        }


        //okr 当前的okr对象
        public static void putCurrentOkrCode(String currentOkrCode) {
            appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("house_keeper_okrcode", currentOkrCode).commit();
        }

        /**
         * Returns "" until putCurrentOkrCode has stored a code.
         */
        public static String getCurrentOkrCode() {
            return appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("house_keeper_okrcode", "");
        }

        //okrdate
        public static void putCurrentOkrDate(String currentOkrDate) {
            appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("house_keeper_okr_date", currentOkrDate).commit();
        }

        /**
         * Returns the stored date string as written, with no parsing, or "" when none is stored.
         */
        public static String getCurrentOkrDate() {
            return appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("house_keeper_okr_date", "");
        }

        //kline
        public static void putCurrentKLine(String currentKLine) {
            appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("house_keeper_okr_kline", currentKLine).commit();
        }

        /**
         * Returns the stored string as written, or "" when none is stored.
         */
        public static String getCurrentKLine() {
            return appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("house_keeper_okr_kline", "");
        }

        //roletype
        public static void putCurrentRoleType(String currentRoleType) {
            appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("house_keeper_okr_role_type", currentRoleType).commit();
        }

        /**
         * Returns the stored string as written, or "" when none is stored.
         */
        public static String getCurrentRoleType() {
            return appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("house_keeper_okr_role_type", "");
        }

        //orgcode
        public static void putCurrentOrgCode(String currentOrgCodeString) {
            appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("house_keeper_okr_org_code", currentOrgCodeString).commit();
        }

        /**
         * Returns the stored org code string, or "" when none is stored.
         */
        public static String getCurrentOrgCode() {
            return appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("house_keeper_okr_org_code", "");
        }

        /**
         * Stored as a string under its own OKR key, separate from the outer "roleCode" key.
         */
        public static void putCurrentRoleCode(String currentRoleCode) {
            appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("house_keeper_okr_role_code", currentRoleCode).commit();
        }

        public static String getCurrentRoleCode() {
            return appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("house_keeper_okr_role_code", "");
        }

        /**
         * Stores the org tree as one string, replacing any earlier tree.
         */
        public static void putCurrentOrgTree(String currentOrgTreeString) {
            appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("house_keeper_okr_orgtree", currentOrgTreeString).commit();
        }

        /**
         * Returns the stored tree string unparsed, or "" when none is stored.
         */
        public static String getCurrentOrgTree() {
            return appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("house_keeper_okr_orgtree", "");
        }

    }
}
