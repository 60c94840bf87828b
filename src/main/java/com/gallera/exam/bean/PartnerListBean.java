package com.gallera.exam.bean;

import java.io.Serializable;

/**
 * A practice partner (weixiao/api/practice/empList); selected is the list's pick state.
 */
public class PartnerListBean implements Serializable {
    private String empCode;
    private String empName;
    private String headImage;
    private String jobName;
    private boolean selected;

    public String getEmpCode() {
        return empCode;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
