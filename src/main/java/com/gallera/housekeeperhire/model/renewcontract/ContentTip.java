/*
 * Holds one tip line shown within a contract, together with an int flag that marks whether to
 * highlight it.
 */
package com.gallera.housekeeperhire.model.renewcontract;

import java.io.Serializable;

/**
 * 合同中的提示列表
 */

public class ContentTip implements Serializable {

    /**
     * The highlight flag is an int rather than a boolean, and it is 0 when never set.
     */
    private int isHigh;// 是否高亮
    private String content;

    public int getIsHigh() {
        return isHigh;
    }

    public void setIsHigh(int isHigh) {
        this.isHigh = isHigh;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
