package com.zaldevex.housekeeperazeroth.bean;

/**
 * isNew and isActivity are String flags, "0" in the sample; compare them with equals.
 */
public class TaskTypeBean {

    /**
     * baseTaskId : t201
     * name : 次高频 每日任务 (500m内)
     * type : 20
     * taskId :
     * isNew : 0
     * isActivity : 0
     */

    public String baseTaskId;
    public String name;
    public String type;
    public String taskId;
    public String isNew;
    public String isActivity;
}
