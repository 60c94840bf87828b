package com.jaltero.baselibrary.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class AndroidSystemUtils {
	

	/**
	 * 检查网络是否可用
	 * @param context
	 */
	public static boolean isNetWorkAvailable(Context context){
		boolean isNetAvailble = true;
		if(context == null)
			return false;
		ConnectivityManager connectivity = (ConnectivityManager)  
		        context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		// Available only when an active network exists and reports connected.
		if (info != null && info.isConnected()) 
		{  
			isNetAvailble = true;
			}    
		else
			isNetAvailble = false;
			
		return isNetAvailble;
	}

    /**
     * Run the specified Runnable on the main thread.
     *
     * @param action The Runnable to run on the main thread
     * @see Handler
     */
	public static void runOnUiThread(final Context context, final Runnable action) {
		// The action is always posted, so it runs later even when called from the main thread.
		Handler handler = new Handler(context.getMainLooper());
		handler.post(action);
	}

	/**
	 * Calculate an inSampleSize for use in a {@link BitmapFactory.Options} object
	 * when decoding bitmaps using the decode* methods from {@link BitmapFactory}. This
	 * implementation uses the larger of the rounded height and width ratios, so the
	 * final decoded bitmap has a width and height roughly equal to or smaller than
	 * the requested width and height.
	 * @param options An options object with out* params already populated (run through a decode* method with inJustDecodeBounds==true
	 * @param reqWidth The requested width of the resulting bitmap
	 * @param reqHeight The requested height of the resulting bitmap
	 * @return The value to be used for inSampleSize
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		// Scales only when a dimension exceeds the request. 4000x3000 into 1000x1000 gives ratios
		// 4 and 3, so 4 is returned.
		if (height > reqHeight || width > reqWidth) {
			// Calculate ratios of height and width to requested height and width
			final int heightRatio = Math.round((float) height / (float) reqHeight);
			final int widthRatio = Math.round((float) width / (float) reqWidth);
			// Choose the largest ratio as inSampleSize value,
			// so both dimensions end up smaller than or equal to the requested height and width.
			inSampleSize = heightRatio >= widthRatio ? heightRatio : widthRatio;
		}
		return inSampleSize;
	}

    /**
     * 判断指定的Activity是否在前台.
     */
    public static boolean isForeground(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className))
            return false;

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the top task is inspected, and its top activity must equal the full class name
        // exactly.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName()))
                return true;

        }
        return false;
    }

    public static List<PackageInfo> getAllApps(Context context, PackageManager pm) {
        List<PackageInfo> apps = new ArrayList<PackageInfo>();
        // 获取所有已安装应用程序的信息
        List<PackageInfo> packInfos = pm.getInstalledPackages(0);
        for (int i = 0; i < packInfos.size(); i++) {
            PackageInfo pak = packInfos.get(i);
            apps.add(pak);
        }

        return apps;
    }

    /**
     * 查看计算器对应的包名
     */
    public static String getCalculatorClassName(Context context) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packageInfos = getAllApps(context, pm);
        //查看计算器对应的包名是哪个
        for (PackageInfo packageInfo : packageInfos) {
            // Returns the package name, not a class name, of the first installed package matching.
            // Matches are case-sensitive "calculator" in the package name or label, or "计算器" in
            // the label. Returns null when nothing matches.
            if (packageInfo.packageName.contains("calculator") ||
                    pm.getApplicationLabel(packageInfo.applicationInfo).toString().contains("calculator") ||
                    pm.getApplicationLabel(packageInfo.applicationInfo).toString().contains("计算器")) {
                return packageInfo.packageName;
            }
        }
        return null;
    }

    /**
     * 检查应用是否已经安装
     */
    public static boolean checkPackage(Context context, String packageName) {
        PackageInfo packageInfo = null;
        // A NameNotFoundException leaves packageInfo null, so an uninstalled package gives false.
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    /**
     * 打开第三方应用
     */
    public static boolean openPackage(Context context, String packageName) {
        // Returns false when the package has no context or no launcher activity. Otherwise it
        // starts from the target package's context.
        Context pkgContext = getPackageContext(context, packageName);
        Intent intent = getAppOpenIntentByPackageName(context, packageName);
        if (pkgContext != null && intent != null) {
            pkgContext.startActivity(intent);
            return true;
        }
        return false;
    }





    /**
     * 获取指定应用的上下文环境
     */
    public static Context getPackageContext(Context context, String packageName) {
        Context pkgContext = null;
        // The caller's own package gets the given context back. Any other package gets a new
        // package context, or null if it is not installed.
        if (context.getPackageName().equals(packageName)) {
            pkgContext = context;
        } else {
            // 创建第三方应用的上下文环境
            try {
                pkgContext = context.createPackageContext(packageName,
                        Context.CONTEXT_IGNORE_SECURITY
                                | Context.CONTEXT_INCLUDE_CODE);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return pkgContext;
    }

    /*
     * 通过包名获取启动APP的Intent
     * @param context
     * @param packageName
     */
    public static Intent getAppOpenIntentByPackageName(Context context, String packageName){
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        Intent mainIntent = new Intent(Intent.ACTION_MAIN);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // 设置FLAG_ACTIVITY_NEW_TASK standard模式无任务栈的activity将会放进调用者的任务中,比如点击消息中心
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        //通过getPackageManager()的queryIntentActivities方法遍历
        List<ResolveInfo> resolveinfoList = packageManager.queryIntentActivities(mainIntent, PackageManager.GET_ACTIVITIES);

        String className = null;
        // The first launcher activity found for the package wins. A package with no launcher
        // activity yields null.
        for (int i = 0; i < resolveinfoList.size(); i++) {
            ResolveInfo resolveinfo = resolveinfoList.get(i);
            String pn = resolveinfo.activityInfo.packageName;
            if (pn.equals(packageName)) {
                className = resolveinfo.activityInfo.name;
                break;
            }
        }
        if (!TextUtils.isEmpty(className)) {
            mainIntent.setComponent(new ComponentName(packageName, className));
        } else {
            return null;
        }
        return mainIntent;
    }

    /**
     * 获取本地ip
     * @param context 上下文
     * @return ip地址
     */
    @SuppressWarnings("deprecation")
    public static String getLocalIPAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // With Wi-Fi enabled only the Wi-Fi address is used. Otherwise the first non-loopback IPv4
        // address across all interfaces is returned, and "" if there is none or enumeration
        // throws.
        if (wifiManager.isWifiEnabled()) {
            return formatIpv4Address(wifiManager.getConnectionInfo().getIpAddress());
        } else {
            try {
                for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
                    NetworkInterface nif = en.nextElement();
                    for (Enumeration<InetAddress> inet = nif.getInetAddresses(); inet.hasMoreElements();) {
                        InetAddress ip = inet.nextElement();
                        if (!ip.isLoopbackAddress()  && ip instanceof Inet4Address) {
                            return  ip.getHostAddress().toString();
                        }
                    }
                }
            } catch (SocketException ex) {
                Log.e("get IpAddress fail", ex.toString());
            }
        }
        return "";
    }

    private static String formatIpv4Address(int ipAddress) {
        // The 0xFF masks drop sign extension from the arithmetic shifts, keeping octets of 128 or
        // more positive.
        return (ipAddress & 0xFF) + "." +
                ((ipAddress >> 8) & 0xFF) + "." +
                ((ipAddress >> 16) & 0xFF) + "." +
                ( ipAddress >> 24 & 0xFF);
    }

    public String getLocalIpAddress() {
        String hostname = "";
        try {
            // Returns the first non-loopback IPv4 address over all interfaces, or "" if none is
            // found or enumeration throws.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
                NetworkInterface nif = en.nextElement();
                for (Enumeration<InetAddress> inet = nif.getInetAddresses(); inet
                        .hasMoreElements();) {
                    InetAddress ip = inet.nextElement();
                    if (!ip.isLoopbackAddress()  && ip instanceof Inet4Address  ) {
                        hostname = ip.getHostAddress().toString();
                        return hostname;
                    }
                }
            }
        } catch (SocketException ex) {
            Log.e("get IpAddress fail", ex.toString());
        }
        return hostname;
    }

}
