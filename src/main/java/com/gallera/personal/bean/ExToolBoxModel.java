/*
 * A Serializable holder of two ToolBoxModel lists, toolBox and testObject, exposed through plain
 * getters and setters.
 */
package com.gallera.personal.bean;

import com.gallera.commonlib.bean.ToolBoxModel;

import java.io.Serializable;
import java.util.List;

public class ExToolBoxModel implements Serializable {

    /**
     * Java serialization of this object also needs every ToolBoxModel element to be serializable.
     */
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
