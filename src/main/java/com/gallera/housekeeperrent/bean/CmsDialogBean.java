/*
 * Groups three lists of TipsModel entries, one per dialog: inventory, objective and organization.
 * Each list is null until set.
 */
package com.gallera.housekeeperrent.bean;

import com.gallera.commonlib.model.TipsModel;

import java.util.List;

public class CmsDialogBean {
    /**
     * 发房弹窗提示文案
     */
    private List<TipsModel> inventory;
    /**
     * 新签弹窗文案
     */
    private List<TipsModel> objective;
    /**
     * 部门目标弹窗文案
     */
    private List<TipsModel> organization;

    /**
     * The getters return the stored list itself, not a copy, so changes made through it show up in
     * this bean.
     */
    public List<TipsModel> getObjective() {
        return objective;
    }

    public void setObjective(List<TipsModel> objective) {
        this.objective = objective;
    }

    public List<TipsModel> getInventory() {
        return inventory;
    }

    public void setInventory(List<TipsModel> inventory) {
        this.inventory = inventory;
    }

    public List<TipsModel> getOrganization() {
        return organization;
    }

    public void setOrganization(List<TipsModel> organization) {
        this.organization = organization;
    }
}
