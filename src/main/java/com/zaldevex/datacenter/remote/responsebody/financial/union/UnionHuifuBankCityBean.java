/*
 * Holds one bank area record: area code and name, the province code it belongs to, an id, a
 * deletion flag and a last modified time. Each is reached through a plain getter and setter with
 * no validation.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.union;

public class UnionHuifuBankCityBean {
    private String  cardAreaCode;   /*银行地区代码*/
    private String  cardAreaName;   /*银行地区名称*/
    private String  cardProvCode;   /*银行省份代码*/
    private String  id;             /*ID*/
    /**
     * Because isDel and lastModifyTime are primitives, they read 0 when never set, unlike the
     * String fields, which read null.
     */
    private int  isDel;            /*是否删除*/
    private long  lastModifyTime;   /*上次修改时间*/

    public String getCardAreaCode() {
        return cardAreaCode;
    }

    public void setCardAreaCode(String cardAreaCode) {
        this.cardAreaCode = cardAreaCode;
    }

    public String getCardAreaName() {
        return cardAreaName;
    }

    public void setCardAreaName(String cardAreaName) {
        this.cardAreaName = cardAreaName;
    }

    public String getCardProvCode() {
        return cardProvCode;
    }

    public void setCardProvCode(String cardProvCode) {
        this.cardProvCode = cardProvCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public long getLastModifyTime() {
        return lastModifyTime;
    }

    /**
     * The value is stored as given, and no unit or range is checked here.
     */
    public void setLastModifyTime(long lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }
}
