/*
 * Holds an evaluation record id, a product type and a city code. An instance is built either empty
 * or from the first two values.
 */
package com.gallera.housekeeperhire.model;

public class EvaluationInfoModel {
    private String evaluateRecordId;
    private String productType;
    private String cityCode;

    /**
     * Declaring any constructor removes Java's default one, so this explicit no-argument
     * constructor is what still allows instances to be created without arguments.
     */
    public EvaluationInfoModel() {
    }

    public String getEvaluateRecordId() {
        return evaluateRecordId;
    }

    public void setEvaluateRecordId(String evaluateRecordId) {
        this.evaluateRecordId = evaluateRecordId;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * Leaves cityCode null; call setCityCode afterwards when a city is needed.
     */
    public EvaluationInfoModel(String evaluateRecordId, String productType) {
        this.evaluateRecordId = evaluateRecordId;
        this.productType = productType;
    }
}
