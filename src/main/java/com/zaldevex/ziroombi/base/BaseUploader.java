/*
 * Shared state for uploaders: a Handler on the given looper that calls the subclass's
 * handleMessage, the endpoint and app identity strings, and a batch strategy whose interval and
 * count replace the defaults. Subclasses queue work through the sendEmptyMessage helpers, which
 * keep at most one pending message per what code.
 */
package com.zaldevex.ziroombi.base;

import android.os.Handler;
import android.os.Looper;

import com.zaldevex.ziroombi.Logger;
import com.zaldevex.ziroombi.ZBIEntity;
import com.zaldevex.ziroombi.ZBIEntityDaoImpl;
import com.zaldevex.ziroombi.ZBIStrategySetBean;

public abstract class BaseUploader implements Handler.Callback,IUploader {

    protected static final int WHAT_UPLOAD = 100;
    protected static final int WHAT_LOG_UPLOAD = 2;


    protected Handler mHandler;
    /**
     * Defaults until setStrategy runs: 30000 ms, and MAX_COUNT / 3, which is 100.
     */
    protected int mPeriod = 30 * 1000;
    protected int mCount = IUploader.MAX_COUNT / 3;

    protected ZBIEntityDaoImpl mDao;
    protected String mUrl;
    protected String mAppId;
    protected String mAppKey;
    protected String mBuildNo;

    protected boolean mIsFirstLaunch;

    protected ZBIStrategySetBean mStrategy;

    public BaseUploader(Looper looper, ZBIEntityDaoImpl dao, String platform, String appId, String appKey,String buildNo) {
        Logger.i("xjqjj", "init handler looper is " + looper);
        // Because this object is the callback, each message on this handler runs handleMessage on
        // the looper's thread.
        mHandler = new Handler(looper, this);
        mDao = dao;
        mUrl = platform;
        mAppId = appId;
        mAppKey = appKey;
        mBuildNo = buildNo;
        mIsFirstLaunch = true;
        mStrategy = new ZBIStrategySetBean();
    }


    public void setUrl(String url) {
        mUrl = url;
    }

    @Override
    public void setStrategy(ZBIStrategySetBean strategy) {
        // Any Throwable thrown while applying the strategy is printed and swallowed, leaving
        // whichever fields had already been assigned.
        try {
            setStrategy_safe(strategy);
        }catch (Throwable t){
            t.printStackTrace();
        }
    }

    private void setStrategy_safe(ZBIStrategySetBean strategy){
        // A null strategy falls back to a fresh default bean, so the period and count take its
        // defaults instead of keeping their previous values.
        if (strategy == null) {
            strategy = new ZBIStrategySetBean();
        }
        mStrategy = strategy;

        mPeriod = strategy.getInterval();
        mCount = strategy.getCount();
    }

    protected abstract void sendEvent(ZBIEntity commEntity);

    protected abstract void removeEvent(ZBIEntity commEntity);

    protected abstract void sendEvent();

    protected abstract void removeEvent();


    @Override
    public void saveEvent(BaseBean basePb) {

    }

    protected void sendEmptyMessage(int what) {
        sendEmptyMessageDelayed(what, 0);
    }

    protected void sendEmptyMessageDelayed(int what, long delay) {
        // Removing first collapses repeated requests: two calls with the same what leave only the
        // latest one pending, with the latest delay.
        mHandler.removeMessages(what);
        mHandler.sendEmptyMessageDelayed(what, delay);
    }


    protected boolean hasMessage(int what) {
        // Reports false when no handler exists rather than throwing.
        if (mHandler != null) {
            return mHandler.hasMessages(what);
        }
        return false;
    }

}
