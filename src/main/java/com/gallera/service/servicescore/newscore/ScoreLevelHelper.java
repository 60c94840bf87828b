/*
 * Maps a score level code to its display label; empty input and any unknown code both give an
 * empty string.
 */
package com.gallera.service.servicescore.newscore;

import com.gallera.commonlib.utils.HousekeeperUtils;

public class ScoreLevelHelper {

    /**
     * 获取评价等级信息
     */
    public static String getLevelString(String scoreLevel) {
        if (HousekeeperUtils.isEmpty(scoreLevel)) {
            return "";
        } else {
            // Matching is exact and case-sensitive, so a lowercase code such as jxts falls to the
            // default.
            switch (scoreLevel) {
                case "JXTS":
                    return "急需提升";
                case "RXNL":
                    return "仍需努力";
                case "ZJZL":
                    return "再接再厉";
                case "HBCO":
                    return "还不错哦";
                case "LLL":
                    return "66666";
                default:
                    return "";
            }
        }
    }

}
