/*
 * Maps a response whose data holds one contract's name, mobile, contract code, inventory code and
 * address.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;

/**
 * 合同信息实体
 */
public class ContractCodeBean extends BaseJson {

    public ContractData data;

    /**
     * Static nested and Serializable, so it can be created and passed on without an outer
     * ContractCodeBean.
     */
    public static class ContractData implements Serializable {

        public String name;
        public String mobile;
        public String contractCode;
        public String inventoryCode;
        public String address;

    }

}
