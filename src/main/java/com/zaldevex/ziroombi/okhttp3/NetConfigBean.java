/*
 * Holds settings for network-log collection. It has size limits for request parameters and
 * response bodies, both defaulting to 10000 in units not shown here. It also has a config version
 * number and a list of per-URL entries with int switches for uploading request parameters and
 * response bodies. The class has only getters and setters and no logic of its own.
 */
package com.zaldevex.ziroombi.okhttp3;

import java.util.List;

public class NetConfigBean {
    private int requestParamsMaxSize = 10000;
    private int responseBodyMaxSize = 10000;
    /**
     * Defaults to 0 until set.
     */
    private int currentConfigVersion;
    /**
     * Null until setUsableList is called, so readers must handle null as well as empty.
     */
    private List<Config> usableList;

    public int getCurrentConfigVersion() {
        return currentConfigVersion;
    }

    public void setCurrentConfigVersion(int currentConfigVersion) {
        this.currentConfigVersion = currentConfigVersion;
    }

    public int getRequestParamsMaxSize() {
        return requestParamsMaxSize;
    }

    public void setRequestParamsMaxSize(int requestParamsMaxSize) {
        this.requestParamsMaxSize = requestParamsMaxSize;
    }

    public int getResponseBodyMaxSize() {
        return responseBodyMaxSize;
    }

    public void setResponseBodyMaxSize(int responseBodyMaxSize) {
        this.responseBodyMaxSize = responseBodyMaxSize;
    }


    public List<Config> getUsableList() {
        return usableList;
    }

    public void setUsableList(List<Config> usableList) {
        this.usableList = usableList;
    }

    /**
     * Per-URL entry. Its getters are named like boolean accessors but return int. The setters drop
     * the "is" prefix, so the getter and setter names do not form a matching bean property pair.
     */
    public static class Config{
        /**
         * These are int switches whose meaning is decided by the code that reads them. Both
         * default to 0.
         */
        private int isUploadRequestParams;
        private int isUploadResponseBody;
        private String url;

        public int isUploadRequestParams() {
            return isUploadRequestParams;
        }

        public void setUploadRequestParams(int uploadRequestParams) {
            isUploadRequestParams = uploadRequestParams;
        }

        public int isUploadResponseBody() {
            return isUploadResponseBody;
        }

        public void setUploadResponseBody(int uploadResponseBody) {
            isUploadResponseBody = uploadResponseBody;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
