/*
 * Holds an employee's birthday, work-anniversary and entry welfare state. Flags say which occasion
 * applies and whether its welfare was claimed or closed, alongside welfare URLs and pictures. Some
 * fields are public and read directly, while others are private and reached only through getters
 * and setters, so callers must use the matching form for each field.
 */
package com.zaldevex.android.manager.bean;

public class StaffCarefulInfoBean {

    public boolean isAnniversary;//是否是入职周年
    public boolean isBirthday;//是否是生日


    /**
     * All boolean flags read false until set, so "not claimed" and "never filled" look the same.
     */
    public boolean isHasGetBirth;//是否已经领取生日福利
    public boolean isHasGetAnniversary;//是否已经领取周年福利
    /**
     * Private, unlike the two claim flags above; read it through isHasGetEntryDate() and write it
     * through setHasGetEntryDate.
     */
    private boolean isHasGetEntryDate;//是否已经领取入职福利

    public String empCode;
    public String phone;
    /**
     * A String, while entryYears below is an int that reads 0 when unset.
     */
    public String birthYears;
    public String anniversaryWelfareUrl; //领取周年福利URL
    public String birthWelfareUrl;       //领取生日福利URL
    public String birthday;
    public String entryTime;
    public String empName;
    public String adCode;


    /**
     * These four picture URLs are private and null until their setters run.
     */
    private String birthPicUrl;//生日的照片
    private String entryPicUrl;//入职照片
    private String entryShareImgUrl;
    private String anniversaryPicUrl;//周年照片

    public boolean anniversaryClose;//周年是否关闭
    public boolean birthClose;//生日是否关闭
    private String empSex;//员工性别 1:男,2:女
    public int entryYears;//入职多久了,几年了

    /**
     * These three flags are private; read them through isEntryDate(), isEntryInThree() and
     * isBirthInSeven().
     */
    private boolean isEntryDate;
    private boolean isEntryInThree;//是否入职三个月
    private boolean isBirthInSeven;//是否生日离现在在七天内

    public String getEntryShareImgUrl() {
        return entryShareImgUrl;
    }

    public void setEntryShareImgUrl(String entryShareImgUrl) {
        this.entryShareImgUrl = entryShareImgUrl;
    }

    public String getEntryPicUrl() {
        return entryPicUrl;
    }

    public void setEntryPicUrl(String entryPicUrl) {
        this.entryPicUrl = entryPicUrl;
    }

    public String getBirthPicUrl() {
        return birthPicUrl;
    }

    public void setBirthPicUrl(String birthPicUrl) {
        this.birthPicUrl = birthPicUrl;
    }

    public boolean isEntryDate() {
        return isEntryDate;
    }

    public void setEntryDate(boolean entryDate) {
        isEntryDate = entryDate;
    }

    public boolean isEntryInThree() {
        return isEntryInThree;
    }

    public void setEntryInThree(boolean entryInMonth) {
        isEntryInThree = entryInMonth;
    }

    public String getEmpSex() {
        return empSex;
    }

    public void setEmpSex(String empSex) {
        this.empSex = empSex;
    }

    public boolean isHasGetEntryDate() {
        return isHasGetEntryDate;
    }

    public void setHasGetEntryDate(boolean hasGetEntryDate) {
        isHasGetEntryDate = hasGetEntryDate;
    }

    public boolean isBirthInSeven() {
        return isBirthInSeven;
    }

    public void setBirthInSeven(boolean birthInSeven) {
        isBirthInSeven = birthInSeven;
    }

    public String getAnniversaryPicUrl() {
        return anniversaryPicUrl;
    }

    public void setAnniversaryPicUrl(String anniversaryPicUrl) {
        this.anniversaryPicUrl = anniversaryPicUrl;
    }
}
