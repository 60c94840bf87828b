package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

public class HandoverManager extends BaseJson {
    public ArrayList<Data> data;
    /**
     * Non-static inner class, so each Data holds a reference to its HandoverManager and cannot be
     * built by hand without one.
     */
    public class Data{
        public String id;   //编号
        public String hireContractCode; //招租合同编号
        public String ratingAddress;    //门牌号address
        public String contractState;    //合同状态
        public String contractAudiState;    //合同状态
        public String signDate; //签约时间
        public String chName;   //姓名
        public int zaldevexVersionId; //自如版本标识符 （0-精装 1-白家电 2-颐乐汇）
        public String mobile;   //电话
        public int audiStateValue;  //审核状态值
        /**
         * Uses 1 and 2 rather than 0 and 1, so an unset field reads 0, which is neither value.
         */
        public int deliveryCompleted; //是否办理交割 1.否 2.是
    }

}
