/*
 * Public-field container for share statistics: update time, monthly detail, per-item list, and
 * prompt title and text.
 */
package com.zaldevex.housekeeperstock.model;

import java.util.List;

/**
 * <p>管家端房源--合作房源列表转单统计</p>
 */

public class ShareStatisticsBean {
    public String lastUpdateDateTime;
    public DetailsShareStatisticsModel monthDetail;
    public List<SingleShareStatisticsModel> singleList;
    public String promptTitle;
    public String promptText;
}
