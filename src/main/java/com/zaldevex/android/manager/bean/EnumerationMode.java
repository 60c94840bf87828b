package com.zaldevex.android.manager.bean;

/**
 * 询价实体类
 */
public class EnumerationMode {
    /** [{key:'1',value:'热水'},{key:'0',value:'冷水'}]}
    /** 返回标识名称 */
    public String key;
    /** 值 */
    public String value;
}
