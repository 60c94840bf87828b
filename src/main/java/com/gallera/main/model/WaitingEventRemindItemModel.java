package com.gallera.main.model;

import java.util.List;

/**
 * One task reminder of the to-do page: title, progress (completeCount of targetCount), description and the awards for finishing it.
 */
public class WaitingEventRemindItemModel {
    private String title;
    private int completeCount;
    private int targetCount;
    private String description;
    private List<AwardBean> awardList;
    /** JSON of the extras handed to the detail page */
    private String param;
    private String taskDetailUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCompleteCount() {
        return completeCount;
    }

    public void setCompleteCount(int completeCount) {
        this.completeCount = completeCount;
    }

    public int getTargetCount() {
        return targetCount;
    }

    public void setTargetCount(int targetCount) {
        this.targetCount = targetCount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<AwardBean> getAwardList() {
        return awardList;
    }

    public void setAwardList(List<AwardBean> awardList) {
        this.awardList = awardList;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getTaskDetailUrl() {
        return taskDetailUrl;
    }

    public void setTaskDetailUrl(String taskDetailUrl) {
        this.taskDetailUrl = taskDetailUrl;
    }
}
