package com.zaldevex.housekeeperstock.housecheck.model;

import java.io.Serializable;

/**
 * One action of a check-house order: its name, title, type (1 and 5 are problems), status (1 done), button text and the route it opens.
 */
public class CheckHouseActionsItemBean implements Serializable {
    private int id;
    private String actionName;
    private String actionTitle;
    private int actionType;
    private int actionStatus;
    private String buttonTitle;
    private String routerUrl;

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getActionTitle() {
        return actionTitle;
    }

    public void setActionTitle(String actionTitle) {
        this.actionTitle = actionTitle;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public int getActionStatus() {
        return actionStatus;
    }

    public void setActionStatus(int actionStatus) {
        this.actionStatus = actionStatus;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public String getRouterUrl() {
        return routerUrl;
    }

    public void setRouterUrl(String routerUrl) {
        this.routerUrl = routerUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
