/*
 * Holds a completeness value as a primitive int, which reads 0 until set, next to a layout
 * identifier string; getters and setters are its only behavior.
 */
package com.gallera.housekeeperhire.model.surveymeasure;

//完整测房
public class CompleteMeasureModel {
    private int completeDegrees;
    private String layoutId;

    public int getCompleteDegrees() {
        return completeDegrees;
    }

    public void setCompleteDegrees(int completeDegrees) {
        this.completeDegrees = completeDegrees;
    }

    public String getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(String layoutId) {
        this.layoutId = layoutId;
    }
}
