package com.zaldevex.ziroomcustomer.im.group_2019.model.result;

public class UserProfile {
    private String avatar;
    private String uid;
    private String nickName;
    private String name;
    private String jobCode;
    private String jobName;
    private String companyName;
    private String srcSystem;
    private String deptName;
    private String companyType;

    public String getAvatar() {
        return avatar;
    }

    public String getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getName() {
        return name;
    }

    public String getJobCode() {
        return jobCode;
    }

    public String getJobName() {
        return jobName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getSrcSystem() {
        return srcSystem;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

}
