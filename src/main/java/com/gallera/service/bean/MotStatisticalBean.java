package com.gallera.service.bean;

/**
 * mot评价次数统计卡片
 */

public class MotStatisticalBean {
    /**
     * 卡片标题
     */
    public String name;
    /**
     * 标题
     */
    public String title;
    /**
     * 描述
     */
    public String description;
    /**
     * 满意
     */
    public int yesCount;
    /**
     * 满意度
     */
    public String yesCountRate;
    /**
     * 满意度（字符串）
     */
    public String yesCountRateStr;
    /**
     * 满意度环比趋势
     */
    public int yesCountRateTrend;
    /**
     * 排名
     */
    public int ranking;
    /**
     * 排名比率
     */
    public String rankingRate;
    /**
     * 上个月满意度描述
     */
    public String beforeMonthDescription;
    /**
     * 上个月标题
     */
    public String beforeMonthTitle;
    /**
     * 上个月满意率
     */
    public String beforeYesCountRate;
    /**
     * 排名副标题
     */
    public String rankingSubtitle;
    /**
     * 排名标题
     */
    public String rankingTitle;
    /**
     * 总评价数
     */
    public int totalCount;
    /**
     * 开始时间
     */
    public String startDayTime;
    /**
     * 结束时间
     */
    public String endDayTime;
}
