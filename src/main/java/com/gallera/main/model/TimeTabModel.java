package com.gallera.main.model;

/**
 * A time tab of the team statistics (today, 7 days, 30 days, custom): code 1, 2, 3 or 0, the shown name, and whether it is the checked one.
 */
public class TimeTabModel {
    private int code;
    private String name;
    private boolean check;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
