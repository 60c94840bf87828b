/*
 * Groups three ExperimentModel results under fixed field names. Each is null until set, and none
 * depends on another.
 */
package com.gallera.housekeeperhire.model;

public class ExperientBodyModel {
    private ExperimentModel blueToothMeasure;
    private ExperimentModel Yzrenewalmatter;
    private ExperimentModel yezhu_information;

    public ExperimentModel getBlueToothMeasure() {
        return blueToothMeasure;
    }

    public void setBlueToothMeasure(ExperimentModel blueToothMeasure) {
        this.blueToothMeasure = blueToothMeasure;
    }

    public ExperimentModel getYzrenewalmatter() {
        return Yzrenewalmatter;
    }

    public void setYzrenewalmatter(ExperimentModel yzrenewalmatter) {
        // The parameter differs from the field Yzrenewalmatter only by case, so this bare
        // assignment writes the field without needing this.
        Yzrenewalmatter = yzrenewalmatter;
    }

    public ExperimentModel getYezhu_information() {
        return yezhu_information;
    }

    public void setYezhu_information(ExperimentModel yezhu_information) {
        this.yezhu_information = yezhu_information;
    }
}
