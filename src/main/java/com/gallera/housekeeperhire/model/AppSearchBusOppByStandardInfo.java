/*
 * Public-field holder for a lookup by standardId plus two fuzzy-match text inputs; nothing here
 * checks or trims them.
 */
package com.gallera.housekeeperhire.model;

public class AppSearchBusOppByStandardInfo {
    public String standardId;

    /**
     * 模糊查询字段：1：可以直接输入字母、拼音
     2：中文查询，这里可能或有拼音也有可能有汉字
     */
    public String inPutCode;

    /**
     * 模糊查询字段：1：可以直接输入中文
     2：拼音查询，这里只能是拼音
     */
    public String inPutName;
}
