package com.garbevia.bean;

import java.util.List;

/**
 * Answer of the proof upload (order/proof/upload): data.proofs holds the stored photo(s) with url and fileId.
 */
public class FinalCheckQualityUploadMonitorCertificateBean {

    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload of the answer.
     */
    public static class DataBean {

        private List<ProofsBean> proofs;

        public List<ProofsBean> getProofs() {
            return proofs;
        }

        public void setProofs(List<ProofsBean> proofs) {
            this.proofs = proofs;
        }

        /**
         * One stored proof photo.
         */
        public static class ProofsBean {

            private long fileId;
            private String url;

            public long getFileId() {
                return fileId;
            }

            public void setFileId(long fileId) {
                this.fileId = fileId;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

        }

    }

}
