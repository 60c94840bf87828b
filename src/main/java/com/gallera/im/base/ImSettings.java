/*
 * A static facade over the IM module's user settings. Nearly every getter and setter forwards to
 * the UserInfoPrefs singleton, so values live there and are shared with any code that reads
 * UserInfoPrefs directly. userType is the exception: it is kept only in a static field for the
 * life of the process. setVersionType is the one setter that does more than store a value, since
 * it also rewrites the web base URLs in UrlConfig.
 */
package com.gallera.im.base;

import com.gallera.im.util.UserInfoPrefs;

public class ImSettings {
	/**
	 * 所属类型
	 */
	private static String userType;
	private static String superToken;
	private static String accountCache = "";
	private static boolean blackChatCache;
	private static String companyCodeCache = "";
	private static int supplierTypeValue = -1;
	private static int supplierOrgValue = -1;
    private static String defaultRegionCode = "HOMECO";


	/**
	 * Reads through to UserInfoPrefs on every call; nothing is cached in this class.
	 */
	public static String getCompanyCode() {
		return UserInfoPrefs.getInstance().getCompanyCode();
	}

	public static void setCompanyCode(String companyCode) {
		UserInfoPrefs.getInstance().setCompanyCode(companyCode);
	}

	/**
	 * Supplier org and type are held as ints by UserInfoPrefs, which decides the value returned
	 * when none has been set.
	 */
	public static int getSupplierOrg() {
		return UserInfoPrefs.getInstance().getSupplierOrg();
	}

	public static void setSupplierOrg(int supplierOrg) {
		UserInfoPrefs.getInstance().setSupplierOrg(supplierOrg);
	}

	public static int getSupplierType() {
		return UserInfoPrefs.getInstance().getSupplierType();
	}

	public static void setSupplierType(int supplierType) {
		UserInfoPrefs.getInstance().setSupplierType(supplierType);
	}

	/**
	 * 发送方身份
	 */
	public static String getMsgSenderType() {
		// ApplicationIm sets this to ROLE_KEEPER during start-up.
		return UserInfoPrefs.getInstance().getMsgSenderType();
	}

	public static void setMsgSenderType(String type) {
		UserInfoPrefs.getInstance().setMsgSenderType(type);
	}

	/**
	 * 选中的区域名字
	 */
	public static String getRegionName() {
		return UserInfoPrefs.getInstance().getRegionName();
	}

	public static void setRegionName(String region_name) {
		UserInfoPrefs.getInstance().setRegionName(region_name);
	}

	public static String getAgent_name() {
		return UserInfoPrefs.getInstance().getAgent_name();
	}

	public static void setAgent_name(String agent_name) {
		UserInfoPrefs.getInstance().setAgent_name(agent_name);
	}

	/**
	 * 客服会话ID
	 */
	public static String getChatId() {
		return UserInfoPrefs.getInstance().getChatId();
	}

	public static void setChatId(String chatId) {
		UserInfoPrefs.getInstance().setChatId(chatId);
	}

	/**
	 * 是否在黑名单中
	 */
	public static boolean isIsBlackChat() {
		// Written by the IM login callbacks: false after a successful login, and true after login
		// error codes 305 or 207.
		return UserInfoPrefs.getInstance().isIsBlackChat();
	}

	public static void setIsBlackChat(boolean isBlacker) {
		UserInfoPrefs.getInstance().setIsBlackChat(isBlacker);
	}

	/**
	 * 账号
	 */
	public static String getUser_account() {
		// GioTracker also reads this and hashes it to set the analytics user id. When the app code
		// is not APP_ZO, the disconnect handler re-logs in with this same UserInfoPrefs account.
		return UserInfoPrefs.getInstance().getUser_account();
	}

	public static void setUser_account(String userAccount) {
		UserInfoPrefs.getInstance().setUser_account(userAccount);
	}

	public static String getZEJobcode() {
		return UserInfoPrefs.getInstance().getZEJobcode();
	}

	public static void setZEJobcode(String jobcode) {
		UserInfoPrefs.getInstance().setZEJobcode(jobcode);
	}

	/**
	 * 管家的邮箱地址
	 */
	public static String getUser_email() {
		return UserInfoPrefs.getInstance().getUser_email();
	}

	public static void setUser_email(String user_email) {
		UserInfoPrefs.getInstance().setUser_email(user_email);
	}

	public static String getUserType() {
		// Held only in memory, so it is null after a process restart until setUserType is called
		// again.
		return userType;
	}

	public static void setUserType(String userType) {
		ImSettings.userType = userType;
	}

	public static String getSuperToken() {
		return UserInfoPrefs.getInstance().getSuperToken();
	}

	public static void setSuperToken(String token) {
		UserInfoPrefs.getInstance().setSuperToken(token);
	}

	public static String getSuperAdmin() {
		return UserInfoPrefs.getInstance().getSuperAdmin();
	}

	public static void setSuperAdmin(String oaAccount) {
		UserInfoPrefs.getInstance().setSuperAdmin(oaAccount);
	}

	public static String getSuperAccount() {
		return UserInfoPrefs.getInstance().getSuperAccount();
	}

	public static void setSuperAccount(String superAccount) {
		UserInfoPrefs.getInstance().setSuperAccount(superAccount);
	}
	/**
	 * 城市code
	 */
	public static String getCityCode() {
		return UserInfoPrefs.getInstance().getCityCode();
	}

	public static void setCityCode(String cityCode) {
		UserInfoPrefs.getInstance().setCityCode(cityCode);
	}

	/**
	 * IM用户名
	 */
	public static String getImuser_account() {
		return UserInfoPrefs.getInstance().getImuser_account();
	}

	public static void setImuser_account(String imuserAccount) {
		UserInfoPrefs.getInstance().setImuser_account(imuserAccount);
	}

	public static String getSpUserId() {
		return UserInfoPrefs.getInstance().getSpUserId();
	}

	public static void setSpUserId(String spUserId) {
		UserInfoPrefs.getInstance().setSpUserId(spUserId);
	}



	public static int getVersionType() {
		return UserInfoPrefs.getInstance().getComimversionType();
	}

	public static void setVersionType(int versionType) {
		// Stores the environment number first, then rebuilds UrlConfig's webUrl, webUrlNoVersion
		// and BASE_URL from it. Values 1, 2, 3 and 5 each pick their own host; any other value,
		// such as 4, gets the same host as 3. ApplicationIm calls this at start-up with the
		// WebEnvironment value.
		UserInfoPrefs.getInstance().setComimversionType(versionType);
		UrlConfig.updateWebUrl(versionType);
	}




}
