/*
 * Carries one user's search-result profile; userLevel is an int and userArenaStatus a boolean, so
 * they default to 0 and false, while the string fields stay null until set.
 */
package com.zaldevex.housekeeperazeroth.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class SearchFriendsBean extends BaseJson {

    public int userLevel;
    public String userName;
    public String userSex;
    public String userCode;
    public String userArenaLevelName;
    public String userArenaLevelImg;
    public String userHeadPic;
    public String userDescr;
    public String userDeptName;
    public boolean userArenaStatus;
    public String userArenaStatusDesc;
    public String mustChooseTargetName;
    public String seasonRecord;
    public String cityName;
}
