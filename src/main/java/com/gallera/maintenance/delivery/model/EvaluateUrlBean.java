/*
 * Holds one evaluate URL string, null until setEvaluateUrl assigns it.
 */
package com.gallera.maintenance.delivery.model;

/**
 * @description: 交付评定h5链接
 */
public class EvaluateUrlBean {

    private String evaluateUrl;

    public String getEvaluateUrl() {
        return evaluateUrl;
    }

    public void setEvaluateUrl(String evaluateUrl) {
        this.evaluateUrl = evaluateUrl;
    }
}
