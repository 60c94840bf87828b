/*
 * Wraps a single evaluation URL string behind a getter and setter, with no validation.
 */
package com.zaldevex.bean;

public class EvaluateUrlBean {
    private String evaluateUrl;

    public String getEvaluateUrl() {
        return evaluateUrl;
    }

    public void setEvaluateUrl(String evaluateUrl) {
        this.evaluateUrl = evaluateUrl;
    }
}
