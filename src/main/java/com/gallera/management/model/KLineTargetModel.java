/*
 * Public-field holder for a target card: title, update time, tips and a list of entries. Each
 * entry pairs a main figure, a target figure and a reach figure, each with its own text and unit.
 */
package com.gallera.management.model;

import com.gallera.commonlib.model.TipsModel;

import java.util.List;

public class KLineTargetModel {

    /**
     * title : 网签V2
     * updateTime : 2023-03-02 04:05:07
     * datas : [{"mainText":"目标满足率","mainValue":"50","mainUnit":"%","targetText":"当期目标","targetValue":"111","targetUnit":"单","reachDesc":"满足","reachValue":"50"}]
     * tips : [{"title":"目标满足率","content":"本期目标完成值/本期目标"}]
     */

    public String title;
    public String updateTime;
    public List<DatasBean> datas;
    public List<TipsModel> tips;

    /**
     * All figures are Strings, so values such as the sample's "50" and "111" must be parsed before
     * any arithmetic.
     */
    public static class DatasBean {
        /**
         * mainText : 目标满足率
         * mainValue : 50
         * mainUnit : %
         * targetText : 当期目标
         * targetValue : 111
         * targetUnit : 单
         * reachDesc : 满足
         * reachValue : 50
         */

        public String mainText;
        public String mainValue;
        public String mainUnit;
        public String targetText;
        public String targetValue;
        public String targetUnit;
        public String reachDesc;
        public String reachValue;
    }
}
