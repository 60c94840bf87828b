/*
 * A title with a list of HouseShareDataModel rows, both public fields.
 */
package com.zaldevex.housekeeperstock.model;

import java.util.List;

public class DetailsShareStatisticsModel {

    /** 标题 */
    public String title;

    /** 分享数据统计 */
    public List<HouseShareDataModel> sharedDataList;
}
