/*
 * Looks up the activity classes declared for a package and the label of one activity class. Each
 * public method builds an AspectJ join point from a static part prepared when the class loads,
 * packs its arguments and that join point into a closure, and returns what TraceAspect's around
 * advice returns; the closure calls findLabel or findActivities for the real work. Any Throwable
 * from the advice is rethrown unchanged.
 */
package com.zaldevex.biz_commonsrc.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.zaldevex.TraceAspect;

/**
 * <p>Title: ActivityUtils</p>
 * <p>Description：activity相关工具类</p>
 *
 */
public class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * Return class's label.
     */
    public static CharSequence getLabel(Context context, Class<?> clazz) {
        try {
            JoinPoint joinPoint = Factory.makeJP(labelPoint, null, null, context, clazz);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Order must match LabelClosure.run: context, class, then join point.
            Object[] args = {context, clazz, joinPoint};
            // 交由切面的 around 通知执行原方法
            return (CharSequence) aspect.around(new LabelClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns an empty string for a null context or for any exception from the lookup, such as an
     * activity the package manager does not know.
     */
    static final CharSequence findLabel(Context context, Class clazz, JoinPoint joinPoint) {
        if (context == null)
            return "";
        ComponentName cn = new ComponentName(context, clazz);
        try {
            PackageManager pm = context.getPackageManager();
            ActivityInfo activityInfo = pm.getActivityInfo(cn, 131072);
            // An exported activity with a label resource gets that string from the caller's
            // context; otherwise loadLabel asks the package manager for the label.
            if (activityInfo.labelRes > 0
                    && activityInfo.exported) {
                String label = context.getString(activityInfo.labelRes);
                if (label != null) {
                    return label;
                }
            }
            return activityInfo.loadLabel(context.getPackageManager());
        } catch (Exception e) {
            Log.w("BClassUtils", "getLabel,Exception=" + e.getMessage());
        }
        return "";
    }

    public static final List<Class> getActivitiesClass(Context context, String packageName,
                                                       List<Class> excludeList) {
        try {
            JoinPoint joinPoint = Factory.makeJP(activitiesClassPoint, null, null,
                    new Object[]{context, packageName, excludeList});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {context, packageName, excludeList, joinPoint};
            return (List) aspect.around(new ActivitiesClassClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Example: a manifest with three activities where one class cannot be loaded gives two
     * classes, and an exclude list holding one of them leaves one. An unknown package or one
     * without activities yields an empty list.
     */
    static final List findActivities(Context context, String packageName, List excludeList, JoinPoint joinPoint) {
        List clazzList = new ArrayList();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_ACTIVITIES);
            if (packageInfo.activities != null) {
                Log.e("BClassUtils", "Found " + + packageInfo.activities.length + " activity in the AndrodiManifest.xml");

                for (ActivityInfo ai : packageInfo.activities) {
                    try {
                        // Names this class's loader cannot load are logged and skipped instead of
                        // ending the whole scan.
                        Class clazz = Class.forName(ai.name);
                        if (Activity.class.isAssignableFrom(clazz)) {
                            clazzList.add(clazz);
                            Log.e("BClassUtils", ai.name + "...OK");
                        }
                    } catch (ClassNotFoundException e) {
                        Log.e("BClassUtils", "Class Not Found:" + ai.name);
                    }
                }
                Log.e("BClassUtils", "Filter out, left " + clazzList.size() + " activity,"+ Arrays.toString(clazzList.toArray()));

                //exclude list
                if (excludeList != null) {
                    // removeAll drops every entry equal to an excluded class; excluded classes
                    // that were not found change nothing.
                    clazzList.removeAll(excludeList);
                    Log.e("BClassUtils", "Exclude " + excludeList.size() + " activity," + Arrays.toString(excludeList.toArray()));
                }
                Log.e("BClassUtils", "Return " + clazzList.size() + " activity," + Arrays.toString(clazzList.toArray()));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return clazzList;
    }

    /**
     * The cast to T is erased, so the original throwable, checked or not, is thrown unwrapped; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...), and the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These null initializers sit above the static block, so they run first and initJoinPoints
     * then sets the real values; placed below it they would reset both fields to null.
     */
    private static JoinPoint.StaticPart labelPoint = null;
    private static JoinPoint.StaticPart activitiesClassPoint = null;

    static {
        initJoinPoints();
    }
    static private void initJoinPoints() {
        Factory factory = new Factory("BClassUtils.java", ActivityUtils.class);
        activitiesClassPoint
                = factory.makeSJP("method-execution",  factory.makeMethodSig("19", "getActivitiesClass",
                "com.zaldevex.biz_commonsrc.utils.BClassUtils",
                 "android.content.Context:java.lang.String:java.util.List",
                "context:packageName:excludeList", "",
                "java.util.List"), 28);
        labelPoint
                = factory.makeSJP("method-execution",  factory.makeMethodSig("9", "getLabel",
                "com.zaldevex.biz_commonsrc.utils.BClassUtils",
                "android.content.Context:java.lang.Class",
                "context:clazz", "",
                "java.lang.CharSequence"), 64);
    }

}
