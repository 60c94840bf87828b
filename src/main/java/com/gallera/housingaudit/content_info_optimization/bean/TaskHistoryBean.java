package com.gallera.housingaudit.content_info_optimization.bean;

import java.io.Serializable;
import java.util.List;

public class TaskHistoryBean implements Serializable {
    private String operateType;
    private String operateTime;
    private String operateDesc;
    private List<String> picList;

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public String getOperateDesc() {
        return operateDesc;
    }

    public void setOperateDesc(String operateDesc) {
        this.operateDesc = operateDesc;
    }

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }
}
