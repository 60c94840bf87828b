/*
 * Holds one evaluation as five independent strings for rate, suggestion, label, url and scene, set
 * and read through plain accessors.
 */
package com.zaldevex.ziroomcustomer.im.send.entity;

import com.zaldevex.ziroomcustomer.im.message.BaseBean2;

public class EvaluationInfo extends BaseBean2 {

    /**
     * The rate is kept as a String, so any numeric check or conversion falls to the code that
     * reads it.
     */
    private String rate;
    private String suggestion;
    private String label;
    private String url;
    private String scene;

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }
}
