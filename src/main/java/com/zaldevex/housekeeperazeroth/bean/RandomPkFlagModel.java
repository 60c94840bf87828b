/*
 * Holds one int flag, which stays 0 until a value is assigned.
 */
package com.zaldevex.housekeeperazeroth.bean;

public class RandomPkFlagModel {

    /**
     * 1表示开启了随机匹配pk的模式
     * 0表示关闭了当前的模式
     * 根据此标识显示不同的图标及弹框
     */
    public int randomPkFlag;
}
