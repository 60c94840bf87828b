package com.zaldevex.ziroombi;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.zaldevex.ziroombi.base.TaskManager;
import com.zaldevex.ziroombi.bilog.ZBILogUploader;
import com.zaldevex.ziroombi.nativecrash.NativeCrashBean;
import com.zaldevex.ziroombi.network.PubPropertyBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Entry point of the BI SDK: one instance per process. It holds the task manager the collecting
 * tasks (network, page cost, ANR, start) report to, the page lifecycle callback their page
 * listeners hang on, the performance uploader, and the app facts the uploaders put into their
 * records. Until the SDK is set up with a task manager the tasks record nothing, and until the
 * user's agreement is given nothing is uploaded.
 */
public class ZaldevexBI {

    private static volatile ZaldevexBI sInstance;

    private TaskManager mTaskManager;

    private ZBIPerformanceUploader mPerformanceUploader;

    private ZBICrashUploader mCrashUploader;

    private ZBILogUploader mZBILogUploader;

    /** The ids of the launches this process has seen: one per process start. */
    private final List<String> mLaunchUUID = new ArrayList<>(Collections.singletonList(UUID.randomUUID().toString()));

    private final PageLifeCycleCallBack mPageLifeCycleCallBack = new PageLifeCycleCallBack();

    private int mForegroundActivityCount;

    private boolean mIsAgreement;

    private boolean mDebugMode;

    private String mOAID;

    private String mCityName;

    private String mBranchMsg;

    private String mBuildNo;

    private ZaldevexBI() {
    }

    public static ZaldevexBI getInstance() {
        if (sInstance == null) {
            synchronized (ZaldevexBI.class) {
                if (sInstance == null) {
                    sInstance = new ZaldevexBI();
                }
            }
        }
        return sInstance;
    }

    /**
     * Null until the SDK is set up with a task manager.
     */
    public TaskManager getmTaskManager() {
        return mTaskManager;
    }

    /**
     * Listens to page changes and to the app going to the background or coming back.
     */
    public void addListener(PageLifeCycleCallBack.ActivityChangeListener listener) {
        mPageLifeCycleCallBack.addListener(listener);
    }

    public void removeListener(PageLifeCycleCallBack.ActivityChangeListener listener) {
        mPageLifeCycleCallBack.removeListener(listener);
    }

    /**
     * Number of started (visible) activities, kept up to date by the page lifecycle callback.
     */
    public void setForegroundActivityCount(int count) {
        mForegroundActivityCount = count;
    }

    public int getForegroundActivityCount() {
        return mForegroundActivityCount;
    }

    /**
     * Whether the user has agreed to the privacy terms; records are only uploaded after that.
     */
    public boolean isAgreement() {
        return mIsAgreement;
    }

    public boolean isDebugMode() {
        return mDebugMode;
    }

    /**
     * The device's OAID, or null when none is known (the uploaders then use the Android id).
     */
    public String getOAID() {
        return mOAID;
    }

    public String getCityName() {
        return mCityName;
    }

    /**
     * The code branch the app was built from, as "name.branch..." text; null when unknown.
     */
    public String getBranchMsg() {
        return mBranchMsg;
    }

    /**
     * The application context the SDK works with (null before the app has set it).
     */
    public Context getContext() {
        return ContextHolder.sContext;
    }

    /**
     * The app's version name, read from its package; "" without a context.
     */
    public String getVersionName() {
        Context context = getContext();
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The build number the records carry; null when unknown.
     */
    public String getBuildNo() {
        return mBuildNo;
    }

    /**
     * The common part of a batch upload; each upload fills its own devId and records into a new
     * one.
     */
    public PubPropertyBean getPubProperty() {
        PubPropertyBean bean = new PubPropertyBean();
        bean.setOaid(mOAID);
        return bean;
    }

    /**
     * The ids of the app's launches in this process (this launch's id).
     */
    public List<String> getLaunchUUID() {
        return mLaunchUUID;
    }

    /**
     * Records a Java crash (its stack trace) through the crash uploader; nothing happens before
     * the SDK is set up.
     */
    public void trackCrash(String stack) {
        if (mCrashUploader != null) {
            mCrashUploader.trackCrash(stack);
        }
    }

    /**
     * Records a native crash through the crash uploader; nothing happens before the SDK is set up.
     */
    public void trackNativeCrash(NativeCrashBean bean) {
        if (mCrashUploader != null) {
            mCrashUploader.trackCrashNative(bean);
        }
    }

    /**
     * The uploader of the Logan log files; null before the SDK is set up.
     */
    public ZBILogUploader getZBILogloader() {
        return mZBILogUploader;
    }

    /**
     * Records a launch time (ms) of the given kind, e.g. "cold_start", through the performance
     * uploader; nothing happens before the SDK is set up.
     */
    public void trackPerformance(int launchTime, String source) {
        if (mPerformanceUploader != null) {
            mPerformanceUploader.trackPerformance(launchTime, source);
        }
    }
}
