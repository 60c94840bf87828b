/*
 * Holds a contract's renewal type, start date and allowed range of stop dates as strings, plus an
 * int short-rent flag.
 */
package com.zaldevex.bean;

public class ContractType {
    public String maxStopDate;
    public String minStopDate;
    public String startDate;
    public String renewType;
    public String renewTypeName;
    public int isShort;//0不是短租
}
