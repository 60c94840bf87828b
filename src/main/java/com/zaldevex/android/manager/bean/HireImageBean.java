/*
 * One image entry: a local path, a network path, an int isNet flag and a type string.
 */
package com.zaldevex.android.manager.bean;

/**
 * 两种类型  一种是本地图片 一种是网络图片
 */
public class HireImageBean {
    public String type;
    public String path;
    public String netPath;
    public int isNet;
}
