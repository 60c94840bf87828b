package com.gallera.housekeeperrent.bean;

/**
 * One count of the manager's clue pool page: a label and its count, as text (the total, or one tab
 * of the clue grid).
 */
public class ClueTabData {
    private String name;
    private String count;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
