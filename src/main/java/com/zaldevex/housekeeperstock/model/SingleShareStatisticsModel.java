/*
 * One titled entry of share statistics, wrapping its shared data.
 */
package com.zaldevex.housekeeperstock.model;

public class SingleShareStatisticsModel {
    public String title;
    public HouseShareDataModel sharedData;
}
