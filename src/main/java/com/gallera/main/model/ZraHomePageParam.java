package com.gallera.main.model;

/**
 * 租住首页请求参数（整体转成JSON发出）
 */
public class ZraHomePageParam {
}
