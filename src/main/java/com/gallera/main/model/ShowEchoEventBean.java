package com.gallera.main.model;

/**
 * 输出到监听某个页面的公共event
 *
 */
public class ShowEchoEventBean {
}
