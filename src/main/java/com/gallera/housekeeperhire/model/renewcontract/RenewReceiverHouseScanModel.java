package com.gallera.housekeeperhire.model.renewcontract;

import java.io.Serializable;

public class RenewReceiverHouseScanModel implements Serializable {
    private String userName;
    private String userCode;
    private String directorCode;
    private String directorName;
    private String managerCode;
    private String managerName;
    private String presidentCode;
    private String presidentName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getDirectorCode() {
        return directorCode;
    }

    public void setDirectorCode(String directorCode) {
        this.directorCode = directorCode;
    }

    public String getDirectorName() {
        return directorName;
    }

    public void setDirectorName(String directorName) {
        this.directorName = directorName;
    }

    public String getManagerCode() {
        return managerCode;
    }

    public void setManagerCode(String managerCode) {
        this.managerCode = managerCode;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getPresidentCode() {
        return presidentCode;
    }

    public void setPresidentCode(String presidentCode) {
        this.presidentCode = presidentCode;
    }

    public String getPresidentName() {
        return presidentName;
    }

    public void setPresidentName(String presidentName) {
        this.presidentName = presidentName;
    }
}
