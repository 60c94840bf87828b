/*
 * Describes one user found by random search; resultFlag is the only int, and every other field,
 * userLevel included, is a string.
 */
package com.zaldevex.housekeeperazeroth.bean;

public class RandomSearchUserModel {

    public int resultFlag;
    public String arenaCode;
    public String userDescr;
    public String userCode;
    public String userDeptName;
    public String userSex;
    public String userArenaLevelImg;
    public String userHeadPic;
    public String userLevel;
    public String userName;
    public String userArenaLevelName;
}
