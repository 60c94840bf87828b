/*
 * Applies the BeanNullChecker pattern to the login library's unregister and multiple-account
 * beans. Typed overloads return a new NullPointerException for null and null otherwise, and the
 * Object fallback logs a warning on every call before its test.
 */
package com.zaldevex.datacenter.remote.check;

import android.util.Log;

import com.zaldevex.lib.login.bean.UnRegisterBean;
import com.zaldevex.lib.login.net.requestbody.MultipleAccountListReq;
import com.zaldevex.lib.login.net.requestbody.UngisterCheckReq;

/**
 * 实体类NULL 检查
 */

public class UnregisterNullChecker {
    /**
     * Reached only when the argument's static type is none of the three bean types below.
     */
    public static final NullPointerException check(Object bean) {
        Log.w("BeanFieldNullChecker_1939166386", "bean is not a custom class");
        if (bean == null) {
            return new NullPointerException("bean is null");
        }
        return null;
    }

    public static final NullPointerException check(UngisterCheckReq bean) {

        if (bean == null) {
            return new NullPointerException("bean is null");
        }
        return null;
    }

    public static final NullPointerException check(MultipleAccountListReq bean) {
        if (bean == null) {
            return new NullPointerException("bean is null");
        }
        return null;
    }

    public static final NullPointerException check(UnRegisterBean bean) {
        if (bean == null) {
            return new NullPointerException("bean is null");
        }
        return null;
    }
}
