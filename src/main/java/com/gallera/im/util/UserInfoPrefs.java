/*
 * A lazily created singleton over one private SharedPreferences file that stores the IM user's
 * profile, organisation, chat and token values as typed key-value pairs. Each named getter and
 * setter goes through the generic typed get and save methods with a fixed key and default. All
 * writes share one editor and commit synchronously, returning whether the write succeeded.
 */
package com.gallera.im.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.gallera.im.base.ApplicationIm;

public class UserInfoPrefs {

    //xml文件名字
    private static String prefsName = "GJImUserInfo";

    /**
     * Created by getInstance. It is package-private, so other classes in this package can read it
     * directly.
     */
    static UserInfoPrefs instance;

    /**
     * Static so that getInstance can use it as the created-once flag; it becomes non-null only
     * inside the constructor.
     */
    private static SharedPreferences prefs;
    private SharedPreferences.Editor editor = null;

    private Context context;


    /**
     * ApplicationIm.appContext must be set before the first getInstance call, since the
     * preferences file is opened from it.
     */
    private UserInfoPrefs() {
        context = ApplicationIm.appContext;
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * 获取对应的实例
     */
    public static UserInfoPrefs getInstance() {
        // The check is on prefs rather than instance. Both are set by the same constructor call,
        // so after the first call the same object is returned.
        if (prefs == null) {
            instance = new UserInfoPrefs();
        }
        return instance;
    }

    /**
     * 根据key 删除对应的值
     */
    public boolean remove(String key) {
        // commit writes synchronously on the calling thread and returns false if the write failed.
        return editor.remove(key).commit();
    }

    /**
     * 清空存储的所有值
     */
    public boolean clearAll() {
        // Clears every key in the file, so each named getter afterwards returns its default.
        return editor.clear().commit();
    }


    /**********************************************************
     * 提供对基本类型的 存取方法
     **********************************************************/

    public boolean saveIntData(String key, int value) {
        return editor.putInt(key, value).commit();
    }

    /**
     * The second argument of each get method is the default returned when the key is absent.
     */
    public int getIntData(String key, int value) {
        return prefs.getInt(key, value);
    }


    public boolean saveFloatData(String key, float value) {
        return editor.putFloat(key, value).commit();
    }

    public float getFloatData(String key, float value) {
        return prefs.getFloat(key, value);
    }


    public boolean saveLongData(String key, long value) {
        return editor.putLong(key, value).commit();
    }

    public long getLongData(String key, long value) {
        return prefs.getLong(key, value);
    }

    public boolean saveBooleanData(String key, boolean value) {
        return editor.putBoolean(key, value).commit();
    }

    public boolean getBooleanData(String key, boolean value) {
        return prefs.getBoolean(key, value);
    }

    public boolean saveStringData(String key, String value) {
        return editor.putString(key, value).commit();
    }

    public String getStringData(String key, String value) {
        return prefs.getString(key, value);
    }

    /**
     * Falls back to a fixed company code when none has been saved.
     */
    public String getCompanyCode() {
        return getStringData("companyCode", "ZALDEVEX");
    }

    /**
     * The named setters ignore the commit result, so a failed write is not reported to the caller.
     */
    public void setCompanyCode(String companyCode) {
        this.saveStringData("companyCode", companyCode);
    }

    /**
     * Both supplier values read -1 until a value is saved.
     */
    public int getSupplierOrg() {
        return getIntData("supplierOrg", -1);
    }

    public void setSupplierOrg(int supplierOrg) {
        this.saveIntData("supplierOrg", supplierOrg);
    }

    public int getSupplierType() {
        return getIntData("supplierType", -1);
    }

    public void setSupplierType(int supplierType) {
        this.saveIntData("supplierType", supplierType);
    }
    /**
     * The string getters from here on return an empty string, not null, when the key is absent.
     */
    public String getMsgSenderType() {
        return getStringData("msgSenderType", "");
    }

    public void setMsgSenderType(String msgSenderType) {
        this.saveStringData("msgSenderType", msgSenderType);
    }


    public String getRegionName() {
        return getStringData("regionName", "");
    }

    public void setRegionName(String regionName) {
        this.saveStringData("regionName", regionName);
    }

    public String getAgent_name() {
        return getStringData("agent_name", "");
    }

    public void setAgent_name(String agent_name) {
        this.saveStringData("agent_name", agent_name);
    }

    public String getChatId() {
        return getStringData("chatId", "");
    }

    public void setChatId(String chatId) {
        this.saveStringData("chatId", chatId);
    }

    /**
     * Reads false until a value is saved.
     */
    public boolean isIsBlackChat(){
        return getBooleanData("isBlackChat",false);
    }

    public void setIsBlackChat(boolean isBlackChat){
        this.saveBooleanData("isBlackChat",isBlackChat);
    }

    public String getUser_account() {
        return getStringData("user_account", "");
    }

    public void setUser_account(String user_account) {
        this.saveStringData("user_account", user_account);
    }


    public String getZEJobcode() {
        return getStringData("zeJobcode", "");
    }

    public void setZEJobcode(String zeJobcode) {
        this.saveStringData("zeJobcode", zeJobcode);
    }

    public String getUser_email() {
        return getStringData("user_email", "");
    }

    public void setUser_email(String user_email) {
        this.saveStringData("user_email", user_email);
    }

    public String getSuperToken() {
        return getStringData("superToken", "");
    }

    public void setSuperToken(String superToken) {
        this.saveStringData("superToken", superToken);
    }

    public String getSuperAdmin() {
        return getStringData("superAdmin", "");
    }

    public void setSuperAdmin(String superAdmin) {
        this.saveStringData("superAdmin", superAdmin);
    }

    public String getSuperAccount() {
        return getStringData("superAccount", "");
    }

    public void setSuperAccount(String superAccount) {
        this.saveStringData("superAccount", superAccount);
    }


    public String getCityCode() {
        return getStringData("cityCode", "");
    }

    public void setCityCode(String cityCode) {
        this.saveStringData("cityCode", cityCode);
    }

    public String getImuser_account() {
        return getStringData("imuser_account", "");
    }

    public void setImuser_account(String imuser_account) {
        this.saveStringData("imuser_account", imuser_account);
    }

    public String getSpUserId() {
        return getStringData("spUserId", "");
    }

    public void setSpUserId(String SpUserId) {
        this.saveStringData("spUserId", SpUserId);
    }

    /**
     * Stored under the key zoimversionType, which differs from the method name; it reads 0 until a
     * value is saved.
     */
    public int getComimversionType(){
        return getIntData("zoimversionType",0);
    }
    public void setComimversionType(int versionType){
        this.saveIntData("zoimversionType",versionType);
    }
}
