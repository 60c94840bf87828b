package com.gallera.housekeeperhire.model.renew;

import java.io.Serializable;
import java.util.List;

/**
 * One chosen option of a follow-up reason tree: level 1 is the reason itself, its childOptions
 * the chosen level-2 (and below) options, each with the extra questions answered for it.
 */
public class LevelOption implements Serializable {
    private String title;
    private String name;
    private int level;
    private List<LevelOption> childOptions;
    private List<ExtendQuest> extendQuests;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public List<LevelOption> getChildOptions() {
        return childOptions;
    }

    public void setChildOptions(List<LevelOption> childOptions) {
        this.childOptions = childOptions;
    }

    public List<ExtendQuest> getExtendQuests() {
        return extendQuests;
    }

    public void setExtendQuests(List<ExtendQuest> extendQuests) {
        this.extendQuests = extendQuests;
    }
}
