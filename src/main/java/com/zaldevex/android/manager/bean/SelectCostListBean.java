/*
 * Serializable holder of a contract's customer details, pay parameters and contract dates, plus
 * cost groups. Each cost group lists cost codes and names.
 */
package com.zaldevex.android.manager.bean;

import java.io.Serializable;
import java.util.List;

public class SelectCostListBean implements Serializable {

    public String ratingAddress;//	房间信息
    public String contractCode; //合同号
    public String customerName; //	客户姓名
    public String customerPhone; //	客户电话
    public List<GroupList> groupList;
    public String contractFlag; //	客户id
    public String companyCode; //	公司code
    // The answer's pay parameters and contract, as NewPaymentBillCheckActivity reads them
    public String payParam1;
    public String payParam2;
    public String resblockId;
    public String nameSpace;
    public String schemaName;
    public String contractStart;
    public String contractEnd;
    public String contractState;
    public String custName;

    /**
     * GroupList and CostList are inner classes, so serializing one also writes its enclosing
     * instance. This works only because SelectCostListBean and GroupList are Serializable too;
     * dropping that from either makes serialization throw NotSerializableException.
     */
    public class GroupList implements Serializable {
        public String groupName;
        public String groupMark;
        public List<CostList> costList;

        public class CostList implements Serializable {
            public String costCode;  //费用code
            public String costName; //费用名称
        }
    }
}
