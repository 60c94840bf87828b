package com.gallera.housekeeperrent.bean;

import com.gallera.housekeeperrent.view.CommonRadioGroup;

/**
 * One entry of a common config list (customer intents, house grades...): value and remark (its text), an extra field, the icon resource shown for it and whether it is selected.
 */
public class CommonConfigBean extends CommonRadioGroup.ShowDataProvider {
    private String value;
    private String remark;
    private String ext1;
    private int resId;
    private boolean select;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getExt1() {
        return ext1;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /** The text a radio button shows for this entry. */
    @Override
    protected String getShowData() {
        return remark;
    }
}
