/*
 * Describes one node of a configuration tree. Each node has a level, an order, code, name and
 * unit, and price, quantity and cost stored as strings. The node's children are held in child. The
 * isEx flag records whether the node is expanded and starts out false. The hasChildren int and the
 * child list are set separately, and nothing here keeps them consistent. Cost is stored as its own
 * value, not worked out from price times quantity.
 */
package com.gallera.housekeeperhire.model;

import java.util.List;

public class ConfigurationBean {
    private int configLevel;  //配置项层级
    private int configOrder;  //配置项顺序
    /**
     * hasChildren is an int flag, set independently of child, so a node can say it has children
     * while child is null or empty.
     */
    private int hasChildren;  //是否有子节点
    private String configCode;  //配置项代码
    private String configName;  //配置项名称
    private String configUnit;  //配置项单位
    private String configPrice;  //配置项单价
    private String configNum;  //配置项数量
    /**
     * Stored separately from configPrice and configNum; no code here multiplies them.
     */
    private String configCost;  //配置项费用
    /**
     * Only tracks whether the node is expanded. A new node starts collapsed, and the flag is not
     * part of the data values.
     */
    private boolean isEx = false;  //节点是否展开
    /**
     * Null when not set. A caller that walks the tree has to check each level for null.
     */
    private List<ConfigurationBean> child;

    public List<ConfigurationBean> getChild() {
        return child;
    }

    public void setChild(List<ConfigurationBean> child) {
        this.child = child;
    }

    public boolean isEx() {
        return isEx;
    }

    /**
     * The setter writes the field directly because the parameter name ex does not shadow isEx.
     */
    public void setEx(boolean ex) {
        isEx = ex;
    }

    public int getConfigLevel() {
        return configLevel;
    }

    public void setConfigLevel(int configLevel) {
        this.configLevel = configLevel;
    }

    public int getConfigOrder() {
        return configOrder;
    }

    public void setConfigOrder(int configOrder) {
        this.configOrder = configOrder;
    }

    public int getHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(int hasChildren) {
        this.hasChildren = hasChildren;
    }

    public String getConfigCode() {
        return configCode;
    }

    public void setConfigCode(String configCode) {
        this.configCode = configCode;
    }

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public String getConfigUnit() {
        return configUnit;
    }

    public void setConfigUnit(String configUnit) {
        this.configUnit = configUnit;
    }

    public String getConfigPrice() {
        return configPrice;
    }

    public void setConfigPrice(String configPrice) {
        this.configPrice = configPrice;
    }

    public String getConfigNum() {
        return configNum;
    }

    public void setConfigNum(String configNum) {
        this.configNum = configNum;
    }

    public String getConfigCost() {
        return configCost;
    }

    public void setConfigCost(String configCost) {
        this.configCost = configCost;
    }
}
