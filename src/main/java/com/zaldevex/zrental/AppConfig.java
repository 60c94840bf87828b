/*
 * Holds app-wide settings and identifiers in one instance that lives for the process and is
 * reached through getInstance. Callers store values with the setters and read them back later.
 * Each field keeps its Java default (null, false or 0) until something sets it, and nothing here
 * synchronizes access. The user is the only value not kept here; it is fetched from
 * AppConfigHelper on each request.
 */
package com.zaldevex.zrental;

import android.app.Application;

import com.zaldevex.commonlib.b.UserInfo;
import com.zaldevex.commonlib.utils.AppConfigHelper;

import java.util.HashMap;

public class AppConfig {
	/**
	 * Public and also exposed by its accessors; the getter hands back this same map object, so a
	 * caller's edits change the stored map.
	 */
	public HashMap<String, String> userMap;

	/**
	 * Protected, so subclasses can exist, but getInstance always returns the holder's single
	 * object.
	 */
	protected AppConfig() {

	}

	public static AppConfig getInstance() {
		return InstanceHolder.instance;
	}

	/**
	 * The JVM initializes this holder only on the first getInstance call, so the instance is
	 * created lazily and only once.
	 */
	private static class InstanceHolder {
		private static AppConfig instance = new AppConfig();
	}

	protected Application application;
	protected boolean color;
	private long timeDiff;
	private String httpAppId;
	private String appVersionName;
	private int appVersionCode;
	private String appId;

	/**
	 * Stores only the Application; every other setting must be set separately.
	 */
	public void init(Application app) {
		setApplication(app);
	}

	public Application getApplication() {
		return application;
	}

	public void setApplication(Application application) {
		this.application = application;
	}

	public boolean isColor() {
		return color;
	}

	public void setColor(boolean color) {
		this.color = color;
	}

	/**
	 * Nothing is cached here: every call reads through AppConfigHelper.
	 */
	public UserInfo getUser() {
		return AppConfigHelper.getUserInfo();
	}

	public long getTimeDiff() {
		return timeDiff;
	}

	public void setTimeDiff(long timeDiff) {
		this.timeDiff = timeDiff;
	}

	public String getHttpAppId() {
		return httpAppId;
	}

	public void setHttpAppId(String httpAppId) {
		this.httpAppId = httpAppId;
	}

	public String getAppVersionName() {
		return appVersionName;
	}

	public void setAppVersionName(String appVersionName) {
		this.appVersionName = appVersionName;
	}

	public int getAppVersionCode() {
		return appVersionCode;
	}

	public void setAppVersionCode(int appVersionCode) {
		this.appVersionCode = appVersionCode;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public HashMap<String, String> getUserMap() {
		return userMap;
	}

	public void setUserMap(HashMap<String, String> userMap) {
		this.userMap = userMap;
	}
}
