package com.zaldevex.sdk.ziroomauthen.api;

/**
 * 描述：银行认证Authenticator接口
 */
public interface BankAuthenticatorApi extends Authenticator{
}
