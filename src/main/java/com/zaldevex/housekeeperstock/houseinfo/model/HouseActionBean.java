package com.zaldevex.housekeeperstock.houseinfo.model;

import java.util.List;

/**
 * The operations offered for a house in the detail screen's "more" popup.
 */
public class HouseActionBean {
    private List<Action> actions;

    public List<Action> getActions() {
        return actions;
    }

    public void setActions(List<Action> actions) {
        this.actions = actions;
    }

    /**
     * One operation: the text shown and the type that decides what a tap does.
     */
    public static class Action {
        private String changeName;
        private int changeType;

        public String getChangeName() {
            return changeName;
        }

        public void setChangeName(String changeName) {
            this.changeName = changeName;
        }

        public int getChangeType() {
            return changeType;
        }

        public void setChangeType(int changeType) {
            this.changeType = changeType;
        }
    }
}
