/*
 * Serializable pair of ToolBoxModel lists, toolBox and testObject. Each list is read and replaced
 * whole through its accessors, and a setter stores the reference it is given.
 */
package com.zaldevex.android.manager.bean;

import java.io.Serializable;
import java.util.List;

public class ExToolBoxModel implements Serializable {
    private List<ToolBoxModel> toolBox;
    private List<ToolBoxModel> testObject;
    public List<ToolBoxModel> getToolBox() {
        return toolBox;
    }

    public void setToolBox(List<ToolBoxModel> toolBox) {
        this.toolBox = toolBox;
    }

    public List<ToolBoxModel> getTestObject() {
        return testObject;
    }

    public void setTestObject(List<ToolBoxModel> testObject) {
        this.testObject = testObject;
    }
}
