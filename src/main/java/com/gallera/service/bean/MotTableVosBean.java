/*
 * One table header column: a display name, a field key and an index string.
 */
package com.gallera.service.bean;

public class MotTableVosBean {
    /**
     * 字段名称
     */
    public String filedName;
    /**
     * 字段
     */
    public String filed;
    /**
     * 序号
     */
    public String index;
}
