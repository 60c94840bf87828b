/*
 * Holds one list entry's name, which stays null until set.
 */
package com.gallera.housekeeperhire.test;

public class TestItem {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
