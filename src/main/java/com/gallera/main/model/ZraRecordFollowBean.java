package com.gallera.main.model;

/**
 * @Description 记录跟进
 */
public class ZraRecordFollowBean {
}
