/*
 * Extends BaseJson with a list of HireContractInfo entries. The getter returns the stored list
 * itself, so changes made through it change this object.
 */
package com.gallera.customer.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class HireContractList extends BaseJson {
    private List<HireContractInfo> hireContractList;

    public List<HireContractInfo> getHireContractList() {
        return hireContractList;
    }

    public void setHireContractList(List<HireContractInfo> hireContractList) {
        this.hireContractList = hireContractList;
    }
}
