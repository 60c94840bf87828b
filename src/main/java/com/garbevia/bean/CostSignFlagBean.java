package com.garbevia.bean;

/**
 * desc 费用签收的点位bean
 */

public class CostSignFlagBean {


    /**
     * showFlag : 0 不需要签收
     * showFlag : 1 可点击，未签收
     * showFlag : 2 可点击，已签收
     */
    public String showFlag;

    /**
     * showFlag is a string, so compare it with "0", "1" or "2" as text.
     */
    public String getShowFlag() {
        return showFlag;
    }

    public void setShowFlag(String showFlag) {
        this.showFlag = showFlag;
    }
}
