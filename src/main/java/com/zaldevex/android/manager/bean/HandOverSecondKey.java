/*
 * Reports, for each key or card kind, whether it was handed over and how many, all as strings.
 * Only door, unit, letter-box and guard items also carry a use state.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class HandOverSecondKey extends BaseJson {

    public Data data;


    public class Data {

        /**
         * Each item keeps the same spelling across its isOver, Nums and useState fields, so a new
         * item needs matching names in each group.
         */
        public String doorKeyisOver;
        public String unitKeyisOver;
        public String letterBoxKeyisOver;
        public String gasCardisOver;
        public String electricCardisOver;
        public String warterCardisOver;
        public String guardCardisOver;
        public String doorKeyNums;
        public String unitKeyNums;
        public String letterBoxKeyNums;
        public String gasCardNums;
        public String electricCardNums;
        public String warterCardNums;
        public String guardCardNums;
        public String doorKeyuseState;
        public String unitKeyuseState;
        public String letterBoxKeyuseState;
        public String guardCarduseState;


    }
}
