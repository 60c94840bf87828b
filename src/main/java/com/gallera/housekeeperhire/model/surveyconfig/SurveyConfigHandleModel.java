/*
 * Pairs an int model type with a ConfigurationModel.RegionInfo. Both are fixed by the constructor
 * and have no setters, so a new instance is needed to change either.
 */
package com.gallera.housekeeperhire.model.surveyconfig;

/**
 * 测配单各个步骤转换的model
 */
public class SurveyConfigHandleModel {
    private int modelType;
    private ConfigurationModel.RegionInfo regionInfo;

    public SurveyConfigHandleModel(int modelType,ConfigurationModel.RegionInfo regionInfo){
        this.modelType = modelType;
        this.regionInfo = regionInfo;
    }

    public int getModelType() {
        return modelType;
    }

    public ConfigurationModel.RegionInfo getRegionInfo() {
        return regionInfo;
    }

}
