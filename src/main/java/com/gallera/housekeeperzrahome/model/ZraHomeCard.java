/*
 * Carries one home data card in the form ZraHomeDataAdapter reads it, plus the nested ToDayData
 * entries for its detail grid. All values are plain fields set through accessors. The adapter
 * turns the numbers into text or arc progress and parses the colour strings while binding.
 */
package com.gallera.housekeeperzrahome.model;

import com.gallera.commonlib.model.TipsModel;

import java.io.Serializable;
import java.util.List;

public class ZraHomeCard implements Serializable {

    private String title;//标题
    private String updateTime;//更新时间
    /**
     * Shown as text via String.valueOf; for example, 86 displays as 86.
     */
    private int dataValue;//数据值
    private String goalRate;// 达标率
    private String timeRate;// 时间进度
    /**
     * Given to the arc as text through setThemOverProgressValue.
     */
    private int goalValue;//圆弧中间的数据
    /**
     * Colour strings must be in a form Color.parseColor accepts, such as #RRGGBB or #AARRGGBB;
     * goalColor sets both the arc's normal colour and its thumb colour.
     */
    private String goalColor;//达标率颜色
    private String timeColor;// 时间进度颜色
    private String dataColor;//数据颜色
    /**
     * Passed to the arc's setTargetProgress, while goalNum goes to setProgress.
     */
    private int timeNum;//时间进度数值
    private int goalNum;//达标率数值
    /**
     * Feeds ZraHomeDataDayDateAdapter, laid out three to a row.
     */
    private List<ToDayData> toDayDataList;//详细数据
    /**
     * When empty, the tips icon is hidden; otherwise this list fills the shared tips dialog.
     */
    private List<TipsModel> tips;//数据说明提示

    private String titleBaseImg;//标题背景图片

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getDataValue() {
        return dataValue;
    }

    public void setDataValue(int dataValue) {
        this.dataValue = dataValue;
    }

    public String getGoalRate() {
        return goalRate;
    }

    public void setGoalRate(String goalRate) {
        this.goalRate = goalRate;
    }

    public String getTimeRate() {
        return timeRate;
    }

    public void setTimeRate(String timeRate) {
        this.timeRate = timeRate;
    }

    public int getGoalValue() {
        return goalValue;
    }

    public void setGoalValue(int goalValue) {
        this.goalValue = goalValue;
    }

    public String getGoalColor() {
        return goalColor;
    }

    public void setGoalColor(String goalColor) {
        this.goalColor = goalColor;
    }

    public String getTimeColor() {
        return timeColor;
    }

    public void setTimeColor(String timeColor) {
        this.timeColor = timeColor;
    }

    public String getDataColor() {
        return dataColor;
    }

    public void setDataColor(String dataColor) {
        this.dataColor = dataColor;
    }

    public int getTimeNum() {
        return timeNum;
    }

    public void setTimeNum(int timeNum) {
        this.timeNum = timeNum;
    }

    public int getGoalNum() {
        return goalNum;
    }

    public void setGoalNum(int goalNum) {
        this.goalNum = goalNum;
    }

    public List<ToDayData> getToDayDataList() {
        return toDayDataList;
    }

    public void setToDayDataList(List<ToDayData> toDayDataList) {
        this.toDayDataList = toDayDataList;
    }

    public List<TipsModel> getTips() {
        return tips;
    }

    public void setTips(List<TipsModel> tips) {
        this.tips = tips;
    }

    public String getTitleBaseImg() {
        return titleBaseImg;
    }

    public void setTitleBaseImg(String titleBaseImg) {
        this.titleBaseImg = titleBaseImg;
    }

    /**
     * One cell of the detail grid; value and desc are shown as given, with no formatting.
     */
    public static class ToDayData implements Serializable {

        private String value;//数据值
        private String desc;//数据值描述

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }


}
