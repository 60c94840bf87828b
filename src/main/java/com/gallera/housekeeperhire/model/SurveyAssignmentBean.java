/*
 * Groups two experiment assignment records of the same ZouesrFeature shape and two string
 * constants for matching a result. One record sits in a public field that also has accessors, and
 * the other is private under MeasureRules. The nested class is a flat holder of six text values
 * that describe one assignment.
 */
package com.gallera.housekeeperhire.model;

public class SurveyAssignmentBean {
    /**
     * Both constants are Strings, so compare them with equals and not ==, because == on Strings
     * tests identity.
     */
    public static final String YESMEASURERULES = "yesMeasureRules";//命中量房清单实验
    public static final String NOMEASURERULES = "noMeasureRules";//未命中量房清单实验
    /**
     * This field is public, so callers can write it directly or through setZouesrfeature, and both
     * reach the same reference.
     */
    public ZouesrFeature zouesrfeature;
    private ZouesrFeature MeasureRules;

    public ZouesrFeature getZouesrfeature() {
        return zouesrfeature;
    }

    public void setZouesrfeature(ZouesrFeature zouesrfeature) {
        this.zouesrfeature = zouesrfeature;
    }

    public ZouesrFeature getMeasureRules() {
        return MeasureRules;
    }

    /**
     * The parameter differs from the field only in case, so the bare assignment still targets the
     * field without this.
     */
    public void setMeasureRules(ZouesrFeature measureRules) {
        MeasureRules = measureRules;
    }

    /**
     * The class is static, so it can be created without a SurveyAssignmentBean instance.
     * bucketIndex and override are text, so numeric or boolean use needs parsing.
     */
    public static class ZouesrFeature {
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
