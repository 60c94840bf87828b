/*
 * Holds one level option as a display name and an int selection position; both fields are plain
 * and mutable, have no checks, and start as null and 0 until set.
 */
package com.gallera.housekeeperhire.model;

public class MeasureLevel {

    private String levelName;

    private int levelSelPos;

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public int getLevelSelPos() {
        return levelSelPos;
    }

    public void setLevelSelPos(int levelSelPos) {
        this.levelSelPos = levelSelPos;
    }
}
