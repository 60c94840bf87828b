/*
 * A serializable bag of strings describing one request: its URL, response, code, type and
 * parameters, plus timing, retry and time fields. It has only constructors and getters and
 * setters, and it does no parsing, validation or arithmetic. No serialVersionUID is declared, so
 * the JVM derives one from the class shape, and adding or removing a field stops older serialized
 * instances from loading.
 */
package com.zaldevex.ziroomcoloreggs.eggs.model;

import java.io.Serializable;

public class RequestMetrics implements Serializable {

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    private String time;

    /**
     * Every duration is kept as text with no unit fixed here, so readers must parse it themselves.
     */
    private String usedTime;
    private String lineUsedTime;
    private String connectUsedTime;
    private String requestUsedTime;
    private String responseUsedTime;
    private String httpAndServerUsedTime;
    /**
     * The retry count and the retry flag are also plain strings, and nothing here checks that they
     * agree with each other.
     */
    private String retryCount;
    private String isRetry;

    public String getUsedTime() {
        return usedTime;
    }

    public void setUsedTime(String usedTime) {
        this.usedTime = usedTime;
    }

    public String getLineUsedTime() {
        return lineUsedTime;
    }

    public void setLineUsedTime(String lineUsedTime) {
        this.lineUsedTime = lineUsedTime;
    }

    public String getConnectUsedTime() {
        return connectUsedTime;
    }

    public void setConnectUsedTime(String connectUsedTime) {
        this.connectUsedTime = connectUsedTime;
    }

    public String getRequestUsedTime() {
        return requestUsedTime;
    }

    public void setRequestUsedTime(String requestUsedTime) {
        this.requestUsedTime = requestUsedTime;
    }

    public String getResponseUsedTime() {
        return responseUsedTime;
    }

    public void setResponseUsedTime(String responseUsedTime) {
        this.responseUsedTime = responseUsedTime;
    }

    public String getHttpAndServerUsedTime() {
        return httpAndServerUsedTime;
    }

    public void setHttpAndServerUsedTime(String httpAndServerUsedTime) {
        this.httpAndServerUsedTime = httpAndServerUsedTime;
    }

    public String getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(String retryCount) {
        this.retryCount = retryCount;
    }

    public String getIsRetry() {
        return isRetry;
    }

    public void setIsRetry(String isRetry) {
        this.isRetry = isRetry;
    }


    /**
     * The shortest constructor sets only these five fields.
     */
    private String url;
    private String resp;
    /**
     * Because the code is stored as a String rather than an int, an absent value stays null
     * instead of defaulting to 0.
     */
    private String code;
    private String webType;
    private String params;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getResp() {
        return resp;
    }

    public void setResp(String resp) {
        this.resp = resp;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getWebType() {
        return webType;
    }

    public void setWebType(String webType) {
        this.webType = webType;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    /**
     * Leaves time and the eight timing and retry fields null. Fill them through the setters
     * afterwards.
     */
    public RequestMetrics(String url, String resp, String code, String webType, String params) {
        this.url = url;
        this.resp = resp;
        this.code = code;
        this.webType = webType;
        this.params = params;
    }

    /**
     * Sets all fourteen fields. time comes last, after isRetry, which is not its position among
     * the fields. Every parameter is a String, so swapped arguments still compile and silently
     * land in the wrong fields.
     */
    public RequestMetrics(String url, String resp, String code, String webType, String params, String usedTime, String lineUsedTime, String connectUsedTime, String requestUsedTime, String responseUsedTime, String httpAndServerUsedTime, String retryCount, String isRetry, String time) {
        this.url = url;
        this.resp = resp;
        this.code = code;
        this.webType = webType;
        this.params = params;
        this.usedTime = usedTime;
        this.lineUsedTime = lineUsedTime;
        this.connectUsedTime = connectUsedTime;
        this.requestUsedTime = requestUsedTime;
        this.responseUsedTime = responseUsedTime;
        this.httpAndServerUsedTime = httpAndServerUsedTime;
        this.retryCount = retryCount;
        this.isRetry = isRetry;
        this.time = time;
    }

    /**
     * Same as the fourteen-argument constructor but without time, which stays null.
     */
    public RequestMetrics(String url, String resp, String code, String webType, String params, String usedTime, String lineUsedTime, String connectUsedTime, String requestUsedTime, String responseUsedTime, String httpAndServerUsedTime, String retryCount, String isRetry) {
        this.url = url;
        this.resp = resp;
        this.code = code;
        this.webType = webType;
        this.params = params;
        this.usedTime = usedTime;
        this.lineUsedTime = lineUsedTime;
        this.connectUsedTime = connectUsedTime;
        this.requestUsedTime = requestUsedTime;
        this.responseUsedTime = responseUsedTime;
        this.httpAndServerUsedTime = httpAndServerUsedTime;
        this.retryCount = retryCount;
        this.isRetry = isRetry;
    }

    /**
     * Leaves all fourteen fields null.
     */
    public RequestMetrics() {
    }
}
