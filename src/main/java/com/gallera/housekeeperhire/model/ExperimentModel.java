/*
 * Holds one experiment assignment as strings: experiment id, identifier, bucket index, variant
 * name, version id and an override value. The static constants are fixed string values for
 * variants and modes. Nothing in this class compares them with its fields, so any match must use
 * equals on the caller's side.
 */
package com.gallera.housekeeperhire.model;

public class ExperimentModel {

    /**
     * Constants are case-sensitive, so "new" or "NEW" does not equal NEW. Compare with equals,
     * never ==.
     */
    public static final String NEW = "New";
    public static final String OLD = "Old";

    /**
     * 代表只有自动测量
     */
    public static final String AUTO = "OnlyAuto";
    public static final String HAND = "OnlyHand";
    public static final String BOTH = "Both";
    public static final String INFORMATION_OLD = "information_old";
    public static final String INFORMATION_NEW = "information_new";
    /**
     * 新版本画像
     */
    public static final String NEW_PORTRAIT="new_portrait";

    private String experimentId;
    private String identifier;
    /**
     * Stored as a string, so numeric use needs parsing, and Integer.parseInt throws on null or on
     * non-digit text.
     */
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
