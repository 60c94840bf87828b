/*
 * Extends BaseJson with one hire contract's code and id, its house and block, and its visit
 * status. The block id is a long and the house id an int.
 */
package com.gallera.customer.bean;

import com.jaltero.baselibrary.bean.BaseJson;

/**
 * 我的客户-房子信息-合约出租-跟进记录bean
 */

public class FollowUpRecordBean extends BaseJson {
    public String hireContractCode;
    public String hireContractId;
    public String houseSourceCode;
    public long resBlockId;
    public String contractVisitStatus;
    public String resBlockName;
    public int houseId;
}
