/*
 * Groups a challenge's arena record with the profiles of the user who issued it and the user who
 * received it, as public fields with no methods.
 */
package com.zaldevex.housekeeperazeroth.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class ChallengeInfoBean extends BaseJson {
    public ArenaBean arena;
    public ChallengeUserBean challengeUser;
    public ChallengedUserBean challengedUser;

    //1发起,2接受,3拒绝,4对战中,5自动撤销,6撤销,7完成,8已生效,9已过期,10指标配置，11挑战暂停，12积分配置
    public static class ArenaBean {
        public String arenaCode;
        public String statusName;
        /**
         * bets is text here, unlike the Integer bets of AthleticsQuotaBean.
         */
        public String bets;
        public String banEndTime;
        /**
         * startTime is a string while endTime is a primitive long, so the two times need different
         * handling.
         */
        public String startTime;
        public long endTime;
    }

    public static class ChallengeUserBean {
        public String userCode;
        public String userName;
        public String userLevel;
        public String userLevelName;
        public String userHeadPic;
        public String userArenaLevelCount;
        public String userArenaLevelImg;
        public String userArenaLevelName;
        public String cityName;
        public String userDeptName;
        public String mustChooseTargetName;
    }

    /**
     * Same fields as ChallengeUserBean, kept as a separate type.
     */
    public static class ChallengedUserBean {
        public String userCode;
        public String userName;
        public String userLevel;
        public String userLevelName;
        public String userHeadPic;
        public String userArenaLevelCount;
        public String userArenaLevelImg;
        public String userArenaLevelName;
        public String cityName;
        public String userDeptName;
        public String mustChooseTargetName;
    }


}
