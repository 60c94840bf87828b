/*
 * Holds the error code, error message and result that other response types inherit by extending
 * it.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.authen;

import com.jaltero.baselibrary.bean.BaseJson;

/**
 * <p>认证返回基础类</p>
 */
public class AuthenBase extends BaseJson {
    /**
     * Public field with no accessors, so subclasses and callers read and write it directly; it is
     * 0 until assigned.
     */
    public int    errorCode;
    // 错误信息
    public String errorMessage;
    public String result;
}
