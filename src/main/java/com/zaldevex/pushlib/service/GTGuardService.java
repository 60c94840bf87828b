package com.zaldevex.pushlib.service;

import com.igexin.sdk.PushService;

/**
 * 个推守护进程
 */
public class GTGuardService extends PushService {
}
