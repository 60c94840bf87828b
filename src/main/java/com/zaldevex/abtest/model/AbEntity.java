package com.zaldevex.abtest.model;

/**
 * One experiment the AB service assigns to this user, stored as JSON under its key. All fields
 * are strings as the service sends them; variantName is the variant the user falls in.
 */
public class AbEntity {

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
