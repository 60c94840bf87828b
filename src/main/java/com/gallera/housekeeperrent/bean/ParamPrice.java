package com.gallera.housekeeperrent.bean;

/**
 * One price range option of the price filter: min and max price, its text and whether it is checked.
 */
public class ParamPrice {
    private int minPrice;
    private int maxPrice;
    private String remark;
    private boolean check;

    public int getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
