package com.zaldevex.housekeeperazeroth.bean;

import com.jaltero.baselibrary.bean.BaseJson;

/**
 * isFirst is not in the list above. isNew and isFirst are primitive ints, so absent values read as
 * 0.
 */
public class PopInfoBean extends BaseJson {
    //arenaResult	竞技场结果	对象		Y	0
    //isNew	是否最新赛季
    //oldSeasonName	最新赛季名称
    //newSeasonLevelImg	当前赛季等级图片
    //newSeasonLevel	当前赛季等级
    //newSeasonLevelUpCount	当前赛季距升级经验值
    //newSeasonCount	当前赛季经验值
    //oldSeasonLevelImg	本赛季结算等级图片
    //oldSeasonLevel	本赛季结算等级
    //oldSeasonLevelUpCount	本赛季结算距升级经验值
    //oldSeasonCount	本赛季结算赛季经验值
    //coins	积分

    public int isFirst;
    public int isNew;
    public String oldSeasonName;
    public String newSeasonLevelImg;
    public String newSeasonLevel;
    public int newSeasonLevelUpCount;
    public int newSeasonCount;
    public String oldSeasonLevelImg;
    public String oldSeasonLevel;
    public int oldSeasonLevelUpCount;
    public int oldSeasonCount;
    public int coins;
    public ArenaResultBean arenaResult;

    /**
     * Result of one match. coinCountChange is a String, so a signed change or an empty value can
     * arrive, and platformCoinsInteger is a String despite its name; parse both before arithmetic.
     * pkResult has four codes, and 6 means a cap was reached rather than a win, loss or draw.
     */
    public static class ArenaResultBean {
        /**
         * coinCountChange :
         * pkResult : 2
         * arenaUserLevel : 王者3
         * arenaCode : 203
         * platformCoinsInteger : 9049
         * consecutiveWinCount : 1
         * arenaLevelUpCount : 5
         * levelCountChange : 0
         */
        public String coinCountChange;//赢则+比分 负则-比分,必胜加倍 卡比分


        /***pkResult 1：胜利 2：失败 3：平局 6：达到星级/金币上限***/
        public int pkResult;//竞技胜利：1 失败：2 平局：3
        /**
         * arenaUserLevel : 青铜1
         */

        public String arenaUserLevel;
        /**
         * arenaCode : 203
         */

        public String arenaCode;
        /**
         * platformCoinsInteger : 9049
         */

        public String platformCoinsInteger;
        /**
         * consecutiveWinCount : 1
         */

        public int consecutiveWinCount;
        /**
         * arenaLevelUpCount : 5
         */

        public int arenaLevelUpCount;

        public String arenaLevelImg;

        public int bets;//暂时废弃
        /**
         * Primitive ints, so absent counts read as 0.
         */
        public int arenaUserLevelCount;
        public int levelCountChange;
    }

}
