package com.zaldevex.housekeeperstock.model;

/**
 * A nearby building of the district filter: id, name, the number of rewarded houses in it and whether it is selected.
 */
public class NearbyBuildingBean {
    private String id;
    private String name;
    private int rewardNum;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRewardNum() {
        return rewardNum;
    }

    public void setRewardNum(int rewardNum) {
        this.rewardNum = rewardNum;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
