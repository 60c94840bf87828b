/*
 * Extends BaseJson with a list of child category entries. Each entry holds a code, a name, ids, an
 * identifier and an isCheck flag that starts false.
 */
package com.gallera.housekeeperhire.model;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * 获取子类别     装修风格 ，装修户型,推荐房间数量
 */
public class GetChildListByIdent extends BaseJson {


    public List<DataEntity> data;

    public class DataEntity {
        public String code;
        public String name;
        public String id;
        public String orderCode;
        public String identifier;
        public String parentId;
        public boolean isCheck;
    }
}
