/*
 * Describes one BOM goods item: its id, name, two prices kept as strings, a unit and a boolean
 * flag, all behind plain accessors.
 */
package com.garbevia.bean;

/**
 * Bom编码查询接口
 */
public class QuotationItemBean {
    private String identifer;                   //货品id
    private String bomName;                     //BOM名称
    /**
     * Both prices are text, so arithmetic or comparison needs parsing first; string order differs
     * from numeric order, e.g. "9" sorts after "10".
     */
    private String zoBomValue;                  //业主构配价
    private String zeBomValue;                  //标准构配价
    private String unit;                        //单位
    private boolean whetherSame;                //是否为木作货品

    public String getIdentifer() {
        return identifer;
    }

    public void setIdentifer(String identifer) {
        this.identifer = identifer;
    }

    public String getBomName() {
        return bomName;
    }

    public void setBomName(String bomName) {
        this.bomName = bomName;
    }

    public String getZoBomValue() {
        return zoBomValue;
    }

    public void setZoBomValue(String zoBomValue) {
        this.zoBomValue = zoBomValue;
    }

    public String getZeBomValue() {
        return zeBomValue;
    }

    public void setZeBomValue(String zeBomValue) {
        this.zeBomValue = zeBomValue;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * The boolean getter uses the is-prefix, so bean tools see a property named whetherSame; the
     * field is false until set.
     */
    public boolean isWhetherSame() {
        return whetherSame;
    }

    public void setWhetherSame(boolean whetherSame) {
        this.whetherSame = whetherSame;
    }
}
