package com.zaldevex.datacenter.remote.requestbody;

import com.zaldevex.datacenter.base.BaseBean;

/**
 * 请求的基类
 */

public class BaseRequestBody extends BaseBean {
}
