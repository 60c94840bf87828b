package com.zaldevex.housekeeperstock.model;

import com.zaldevex.housekeeperstock.housecheck.model.IFilterItemBean;

/**
 * One option of the stock filters and tabs: the code sent to the server, the shown name and
 * whether it is selected. code and name are also read directly.
 */
public class FilterItemBean implements IFilterItemBean {
    public int code;
    public String name;
    private boolean select;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * The filter lists show the option's name.
     */
    @Override
    public String getContent() {
        return name;
    }
}
