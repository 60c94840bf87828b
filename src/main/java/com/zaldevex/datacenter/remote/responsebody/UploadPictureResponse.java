package com.zaldevex.datacenter.remote.responsebody;

import java.util.List;

/**
 * Body of the picture upload service: one entry per uploaded file, in the order sent.
 */
public class UploadPictureResponse {

    public List<UploadPictureBean> data;

    public static class UploadPictureBean {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
