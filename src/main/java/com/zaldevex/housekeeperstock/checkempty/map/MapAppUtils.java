/*
 * Reports whether a given app package is installed, with three shortcuts that each check one fixed
 * package name.
 */
package com.zaldevex.housekeeperstock.checkempty.map;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机APP工具类
 */
public class MapAppUtils {

	public static boolean isGaode(Context context) {
		return isAvilible(context, "com.autonavi.minimap");
	}

	public static boolean isBaidu(Context context) {
		return isAvilible(context, "com.baidu.BaiduMap");
	}

	public static boolean isTencent(Context context) {
		return isAvilible(context, "com.tencent.map");
	}

	public static boolean isAvilible(Context context, String packageName) {
		final PackageManager packageManager = context.getPackageManager();
		// Flag 0 asks for the basic package list; each installed name is collected and searched
		// for an exact, case-sensitive match, and a null list yields false.
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
		List<String> pName = new ArrayList<String>();
		if (pinfo != null) {
			for (int i = 0; i < pinfo.size(); i++) {
				String pn = pinfo.get(i).packageName;
				pName.add(pn);
			}
		}
		return pName.contains(packageName);
	}

}
