/*
 * Summarises one battle between two named users: result and arena code as strings and start and
 * end times as primitive longs, each with a getter and setter.
 */
package com.zaldevex.housekeeperazeroth.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class BattlerDescBean extends BaseJson {

    private String pkResult;
    private String challengeUserName;
    private String challengedUserName;
    /**
     * Primitive longs read as 0 until set, so a caller cannot tell a missing time from zero.
     */
    private long startTime;
    private long endTime;
    private String arenaCode;

    public String getPkResult() {
        return pkResult;
    }

    public void setPkResult(String pkResult) {
        this.pkResult = pkResult;
    }

    public String getChallengeUserName() {
        return challengeUserName;
    }

    public void setChallengeUserName(String challengeUserName) {
        this.challengeUserName = challengeUserName;
    }

    public String getChallengedUserName() {
        return challengedUserName;
    }

    public void setChallengedUserName(String challengedUserName) {
        this.challengedUserName = challengedUserName;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getArenaCode() {
        return arenaCode;
    }

    public void setArenaCode(String arenaCode) {
        this.arenaCode = arenaCode;
    }
}
