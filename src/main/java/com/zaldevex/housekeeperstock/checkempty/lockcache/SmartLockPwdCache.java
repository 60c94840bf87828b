/*
 * Holds one smart-lock password in memory for the whole process, together with the house and lock
 * codes it was stored for and the time it was stored. Each update replaces that single entry, and
 * until the first update no house code matches.
 */
package com.zaldevex.housekeeperstock.checkempty.lockcache;

import android.os.SystemClock;
import android.text.TextUtils;

import com.zaldevex.housekeeperstock.housecheck.model.SmartLockPwdBean;

public class SmartLockPwdCache {

    private static final long MAX_CACHE_TIME = 30 * 60 * 1000; // 30分钟
    private static SmartLockPwdCache instance;

    /*缓存的智能锁密码*/
    private SmartLockPwdBean cachedPwd;
    /*记录一次密码被放的houseCode*/
    private String cachedHouseCode;
    /*记录一次密码被放的lockCode*/
    private String cachedLockCode;
    /*上一次被缓存的时间，使用开机时间*/
    private long cacheTime;

    public static SmartLockPwdCache getInstance() {
        synchronized (SmartLockPwdCache.class) {
            if (null == instance) {
                synchronized (SmartLockPwdCache.class) {
                    if (null == instance) {
                        instance = new SmartLockPwdCache();
                    }
                }
            }
        }

        return instance;
    }

    /**
     * Rejects an empty or different houseCode, while an empty lockCode matches any cached lock.
     * Age uses boot-relative time, so a password stored at 10,000 ms and checked at 1,900,000 ms
     * is 1,890,000 ms old, above the 1,800,000 limit, and the check returns false.
     */
    public boolean hasValidSmartPwdCatch(String houseCode, String lockCode) {
        if (TextUtils.isEmpty(houseCode) || !houseCode.equals(cachedHouseCode)) {
            return false;
        }

        if (!TextUtils.isEmpty(lockCode) && !lockCode.equals(cachedLockCode)) {
            return false;
        }

        long dividCacheCost = SystemClock.elapsedRealtime() - cacheTime;
        if (dividCacheCost > MAX_CACHE_TIME) {
            return false;
        }

        return cachedPwd != null;
    }

    public void updateSmartPwdCatch(String houseCode, String lockCode, SmartLockPwdBean bean) {
        cachedHouseCode = houseCode;
        cachedLockCode = lockCode;
        cachedPwd = bean;
        cacheTime = SystemClock.elapsedRealtime();
    }

    /**
     * Returns the bean without checking its age or codes, so hasValidSmartPwdCatch should be
     * called first.
     */
    public SmartLockPwdBean getSmartLockPwd() {
        return cachedPwd;
    }
}
