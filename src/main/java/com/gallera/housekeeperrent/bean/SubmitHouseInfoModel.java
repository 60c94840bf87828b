/*
 * Carries a label String and an int invId in public fields; invId reads 0 until assigned.
 */
package com.gallera.housekeeperrent.bean;

public class SubmitHouseInfoModel {
    /**
     * 标签名
     */
    public String label;
    public int invId;
}
