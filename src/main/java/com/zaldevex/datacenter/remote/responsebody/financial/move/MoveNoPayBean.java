/*
 * Mutable holder for a content string, two code strings and a nullable Integer isHave. The
 * accessors store and return values unchanged.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.move;

public class MoveNoPayBean {
    private String content;
    /**
     * Boxed Integer, so it stays null until set, and a caller unboxing it to int needs a value to
     * be present first.
     */
    private Integer isHave;
    private String productCode;
    private String logicCode;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getIsHave() {
        return isHave;
    }

    public void setIsHave(Integer isHave) {
        this.isHave = isHave;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getLogicCode() {
        return logicCode;
    }

    public void setLogicCode(String logicCode) {
        this.logicCode = logicCode;
    }
}
