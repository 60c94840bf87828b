/*
 * Models the PK home screen response: the current user's profile and arena level, season and arena
 * time information, the opposing user while matched, and the current arena's status.
 */
package com.zaldevex.housekeeperazeroth.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class PKHomeBean extends BaseJson {

    public CurrentUserBean currentUser;
    public TimeInfo timeInfo;
    public OtherSideUserBean otherSideUser;//匹配中的对方信息
    public ArenaInfoBean arenaInfo;//场次信息

    /**
     * Like the other nested types here, CurrentUserBean is a non-static inner class, so
     * constructing one needs an outer PKHomeBean.
     */
    public class CurrentUserBean {

        public String userMoney;
        public String userCode;
        public String userName;
        public String userHeadPic;
        public int userLevel;
        public int arenaLevelUpCount;
        public int userArenaLevelCount;
        public String userArenaLevelName;
        public String userArenaLevelImg;//当前用户等级
        public int banStatus;
        public boolean randomPkFlag;//是否匹配中
    }

    public class TimeInfo {

        public long currentTime;
        /**
         * arenaTime holds boxed Long values, so its entries can be null, unlike the primitive
         * currentTime.
         */
        public List<Long> arenaTime;
        public String seasonDuration;
        public String seasonName;//所在赛季
    }

    public class OtherSideUserBean {
        public String userCode;
        public String userName;
        public int banStatus;

    }

    /**
     * arenaCode : 203
     * statusName : 封禁已到期
     * reason :
     */
    public class ArenaInfoBean {
        public String arenaCode;
        public String statusName;
        public String reason;

    }
}
