/*
 * Maps a three-level checklist response. data lists item types, each type lists sub-types, and
 * each sub-type lists items. An item holds a result, its ids and codes, a name, a revision proof,
 * a deduction, a proof, a reason and a standard. Types and sub-types share the typeCode and
 * typeName field names, so callers tell levels apart by nesting, not by field name.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * 改造长细内容
 */

public class ReformSubItem extends BaseJson{

    public Data data;


    public class Data {
        public List<ItemType> itemTypes;

        public class ItemType {
            /**
             * typeCode : T0011
             * typeName : 功能检测类
             */

            public String typeCode;
            public String typeName;
            public List<Sub> subs;

            public class Sub {
                /**
                 * typeCode : T00111
                 * typeName : 红外
                 * isExpand : true
                 */

                public String typeCode;
                public String typeName;
                /**
                 * isExpand is the only boolean in the tree and defaults to false when the response
                 * omits it.
                 */
                public boolean isExpand;
                public List<Item> items;

                public class Item {
                    /**
                     * result : 修复
                     * resultId : 0
                     * itemId : 118
                     * reviseId : 23
                     * itemCode : T0011100402
                     * itemName : 测试完成
                     * reviseProof : edfrrefdcvc
                     * deductNumber : 0
                     * proof : 凭证地址
                     * reason :
                     * standard : dqbn
                     */

                    public String result;
                    public String resultId;
                    public String itemId;
                    public String reviseId;
                    public String itemCode;
                    public String itemName;
                    public String reviseProof;
                    /**
                     * deductNumber is kept as a string, so summing deductions across items
                     * requires parsing each value and handling null.
                     */
                    public String deductNumber;
                    public String proof;
                    public String reason;
                    public String standard;

                }
            }
        }
    }
}
