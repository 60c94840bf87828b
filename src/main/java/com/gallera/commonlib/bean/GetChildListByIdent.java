/*
 * Adds a public data list of child entries to BaseJson; each entry points to its parent through
 * parentId.
 */
package com.gallera.commonlib.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * 根据identifier获取子级数据的bean
 */

public class GetChildListByIdent extends BaseJson {

    public List<DataEntity> data;

    /**
     * A non-static inner class, so creating one outside needs an enclosing instance, as in
     * outer.new DataEntity().
     */
    public class DataEntity {
        public String id;
        public String name;
        public boolean isCheck;
        public String parentId;
        public String code;
        public String orderCode;
        public String identifier;
    }
}
