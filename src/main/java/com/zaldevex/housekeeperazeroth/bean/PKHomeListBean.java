/*
 * Models a ranking list: userCount holds one row kept apart from the userCountList rows, and
 * totalCount is an int. The two row types carry the same fields as separate static classes, so
 * code that shows both has to handle each type.
 */
package com.zaldevex.housekeeperazeroth.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class PKHomeListBean extends BaseJson {

    public int totalCount;
    public UserCountBean userCount;
    public List<UserCountListBean> userCountList;

    public static class UserCountBean {

        public String imgUrl;//头像地址
        public String userCode;
        public String arenaLevelName;//等级名称
        public String levelValue;//得分
        /**
         * ranking is an int, so an unset rank shows as 0 rather than null.
         */
        public int ranking;//排名
        public String userName;
        public int arenaLevelUpCount;//连胜场次
        public String cityName;//城市
        public String groupName;//团队
        public String descr;//签名
        public String arenaLevelImg;//等级图标
        public int arenaLevelCount;//等级对应的值，比如累计赢abcd次
    }

    public static class UserCountListBean {

        public String imgUrl;//头像地址
        public String userCode;
        public String arenaLevelName;//等级名称
        public String levelValue;//得分
        public int ranking;//排名
        public String userName;
        public String cityName;//城市
        public String groupName;//团队
        public String descr;//签名
        public String arenaLevelImg;//等级图片
        public int arenaLevelUpCount;//连胜场次
        public int arenaLevelCount;//等级对应的值，比如累计赢abcd次

    }
}
