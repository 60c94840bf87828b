/*
 * Wraps one ZouesrFeature record of six strings, reachable through a public field or its
 * accessors, plus two static strings whose names pair them with bucketIndex.
 */
package com.gallera.housekeeperrent.bean;

public class AssignmentBean {
    /**
     * Compare these against bucketIndex with equals rather than ==, since a value read from data
     * is a separate String object; bucketIndex may also be null.
     */
    public static String BUCKETINDEX_HAVE = "havefeature";
    public static String BUCKETINDEX_NO = "nofeature";


    /**
     * Public and also exposed through a getter and setter, so it can be read or set either way;
     * null until assigned.
     */
    public AssignmentBean.ZouesrFeature zouesrfeature;

    public AssignmentBean.ZouesrFeature getZouesrfeature() {
        return zouesrfeature;
    }

    public void setZouesrfeature(AssignmentBean.ZouesrFeature zouesrfeature) {
        this.zouesrfeature = zouesrfeature;
    }

    /**
     * Static nested, so records can be created without an outer AssignmentBean; all six values are
     * Strings stored as given.
     */
    public static class ZouesrFeature{
        private String experimentId;
        private String identifier;
        private String bucketIndex;
        private String variantName;
        private String versionId;
        private String override;

        public String getExperimentId() {
            return experimentId;
        }

        public void setExperimentId(String experimentId) {
            this.experimentId = experimentId;
        }

        public String getIdentifier() {
            return identifier;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public String getBucketIndex() {
            return bucketIndex;
        }

        public void setBucketIndex(String bucketIndex) {
            this.bucketIndex = bucketIndex;
        }

        public String getVariantName() {
            return variantName;
        }

        public void setVariantName(String variantName) {
            this.variantName = variantName;
        }

        public String getVersionId() {
            return versionId;
        }

        public void setVersionId(String versionId) {
            this.versionId = versionId;
        }

        public String getOverride() {
            return override;
        }

        public void setOverride(String override) {
            this.override = override;
        }
    }

}
