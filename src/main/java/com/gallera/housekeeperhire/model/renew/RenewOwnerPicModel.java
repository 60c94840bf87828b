package com.gallera.housekeeperhire.model.renew;

import java.io.Serializable;

public class RenewOwnerPicModel implements Serializable {
    private String ownerPortraitId;
    private String ownerPhone;
    private String bizBusOppNum;
    private String gender;
    private String education;
    private String nation;
    private String age;
    private String hobby;
    private String graduatedFrom;

    public String getOwnerPortraitId() {
        return ownerPortraitId;
    }

    public void setOwnerPortraitId(String ownerPortraitId) {
        this.ownerPortraitId = ownerPortraitId;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public String getBizBusOppNum() {
        return bizBusOppNum;
    }

    public void setBizBusOppNum(String bizBusOppNum) {
        this.bizBusOppNum = bizBusOppNum;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getGraduatedFrom() {
        return graduatedFrom;
    }

    public void setGraduatedFrom(String graduatedFrom) {
        this.graduatedFrom = graduatedFrom;
    }
}
