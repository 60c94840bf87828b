/*
 * Holds one owner's rental intent record: rent, term, start time, feedback, remark and audit
 * fields, all as strings.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class OwnerIntent extends BaseJson {

    public Data data;

    /**
     * When isSee equals "2" a hint is shown; any other value, including null, means normal
     * display.
     */
    public class Data {
        /**
         * 出租时间
         */
        public String rentStartTime;
        /**
         * 租期
         */
        public String rentType;
        /**
         * 租金
         */
        public String rent;
        /**
         * house_id
         */
        public String houseId;
        /**
         * id
         */
        public String id;
        /**
         * 创建人
         */
        public String createId;
        /**
         * 创建时间
         */
        public String createTime;
        /**
         * 最后修改人
         */
        public String lastModifyId;
        /**
         * 最后修改时间
         */
        public String lastModifyTime;
        /**
         * isDel
         */
        public String isDel;
        /**
         * 是否为同住宿管家看设中
         * is_see 为2：显示提示语，不为2：正常
         */
        public String isSee;
        /**
         * 营销中心反馈
         */
        public String rentReason;
        /**
         * 备注
         */
        public String remark;
        /**
         * 出租类型
         * 1：直接出租
         * 2：长期重租
         * 3：愿意在资管出租
         */
        public String rentTime;
        /**
         * Display text for rentType and rentTime. rentTime itself holds the code "1", "2" or "3"
         * as a String, so compare codes with equals, not as numbers.
         */
        public String rentTypeStr;
        public String rentTimeStr;

    }
}
