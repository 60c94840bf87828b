/*
 * Turns a level string into display styling. getLevelNum drops the first character, and the four
 * style getters branch on that remainder to pick a background drawable, a hex text color, an arrow
 * drawable or a badge drawable. In each getter, levels 1–2, 3–4 and 5–6 share a style, while 7, 8
 * and 9 each get their own. Any other non-empty remainder reuses the level-9 style, and an empty
 * remainder gives 0 or an empty color.
 */
package com.gallera.personal.jump;

import android.text.TextUtils;

import com.gallera.personal.R;

/**
 * @Description: 等级显示辅助类
 */

public class LevelDisplayHelper {

    /**
     * 显示等级背景
     */
    public static int getLevelBg(String level) {
        // For example, "A3" gives "3" and the level2 background; "A10" gives "10", matches no
        // numbered branch and falls to the level6 background.
        String num = getLevelNum(level);
        if ("1".equals(num)) {
            return R.drawable.personal_bg_level1;
        } else if ("2".equals(num)) {
            return R.drawable.personal_bg_level1;
        } else if ("3".equals(num)) {
            return R.drawable.personal_bg_level2;
        } else if ("4".equals(num)) {
            return R.drawable.personal_bg_level2;
        } else if ("5".equals(num)) {
            return R.drawable.personal_bg_level3;
        } else if ("6".equals(num)) {
            return R.drawable.personal_bg_level3;
        } else if ("7".equals(num)) {
            return R.drawable.personal_bg_level4;
        } else if ("8".equals(num)) {
            return R.drawable.personal_bg_level5;
        } else if ("9".equals(num)) {
            return R.drawable.personal_bg_level6;
        } else if ("".equals(num)) {
            return 0;
        } else {
            return R.drawable.personal_bg_level6;
        }
    }

    /**
     * 显示等级文字颜色
     */
    public static String getLevelTextColor(String level) {
        // Returns #RRGGBB strings, except for an empty remainder, which gives "" rather than a
        // color, so callers have to test for it before using the value as a color.
        String num = getLevelNum(level);
        if ("1".equals(num)) {
            return "#219BFF";
        } else if ("2".equals(num)) {
            return "#219BFF";
        } else if ("3".equals(num)) {
            return "#28B870";
        } else if ("4".equals(num)) {
            return "#28B870";
        } else if ("5".equals(num)) {
            return "#FF9D03";
        } else if ("6".equals(num)) {
            return "#FF9D03";
        } else if ("7".equals(num)) {
            return "#FF5719";
        } else if ("8".equals(num)) {
            return "#FF1231";
        } else if ("9".equals(num)) {
            return "#852EFF";
        } else if ("".equals(num)) {
            return "";
        } else {
            return "#852EFF";
        }
    }

    /**
     * 显示等级箭头图标
     */
    public static int getLevelArrowIcon(String level) {
        String num = getLevelNum(level);
        if ("1".equals(num)) {
            return R.drawable.personal_arrow_blue;
        } else if ("2".equals(num)) {
            return R.drawable.personal_arrow_blue;
        } else if ("3".equals(num)) {
            return R.drawable.personal_arrow_green;
        } else if ("4".equals(num)) {
            return R.drawable.personal_arrow_green;
        } else if ("5".equals(num)) {
            return R.drawable.personal_arrow_orange;
        } else if ("6".equals(num)) {
            return R.drawable.personal_arrow_orange;
        } else if ("7".equals(num)) {
            return R.drawable.personal_arrow_orange_red;
        } else if ("8".equals(num)) {
            return R.drawable.personal_arrow_red;
        } else if ("9".equals(num)) {
            return R.drawable.personal_arrow_purple;
        } else if (TextUtils.isEmpty(num)) {
            return 0;
        } else {
            return R.drawable.personal_arrow_purple;
        }
    }

    /**
     * 显示等级带框icon
     */
    public static int getLevelIcon(String level) {
        String num = getLevelNum(level);
        if ("1".equals(num)) {
            return R.drawable.personal_level_badge_blue;
        } else if ("2".equals(num)) {
            return R.drawable.personal_level_badge_blue;
        } else if ("3".equals(num)) {
            return R.drawable.personal_level_badge_green;
        } else if ("4".equals(num)) {
            return R.drawable.personal_level_badge_green;
        } else if ("5".equals(num)) {
            return R.drawable.personal_level_badge_orange;
        } else if ("6".equals(num)) {
            return R.drawable.personal_level_badge_orange;
        } else if ("7".equals(num)) {
            return R.drawable.personal_level_badge_orange_red;
        } else if ("8".equals(num)) {
            return R.drawable.personal_level_badge_red;
        } else if ("9".equals(num)) {
            return R.drawable.personal_level_badge_purple;
        } else if (TextUtils.isEmpty(num)) {
            return 0;
        } else {
            return R.drawable.personal_level_badge_purple;
        }
    }

    /**
     * 获取等级数字(首字符之后的部分)
     */
    public static String getLevelNum(String level) {
        // Length must be above 1, so "A" gives "" rather than a level, "A7" gives "7" and "A12"
        // gives "12". The remainder is not trimmed or checked for digits.
        return !TextUtils.isEmpty(level) && level.length() > 1 ? level.substring(1) : "";
    }

    /**
     * 获取等级前缀(首字符)
     */
    public static String getLevelHead(String level) {
        // Uses the same length rule as getLevelNum, so a one-character string also gives an empty
        // head, and head and number are either both empty or both set.
        return !TextUtils.isEmpty(level) && level.length() > 1 ? level.substring(0, 1) : "";
    }
}
