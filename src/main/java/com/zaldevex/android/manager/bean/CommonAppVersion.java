/*
 * Getter and setter form of a version check result. It holds sysTime as text, sysTimeL as a long,
 * canUpgrade as an int, and a VersionInfo with the upgrade link, title, content, appVersionInt,
 * isMust and version string.
 */
package com.zaldevex.android.manager.bean;

public class CommonAppVersion {

    private String sysTime;
    /**
     * Null until setVersionInfo is called; getVersionInfo returns the held object, not a copy.
     */
    private VersionInfo versionInfo;
    private long sysTimeL;
    /**
     * canUpgrade and isMust are plain ints with no meaning assigned here; both read 0 until set.
     */
    private int canUpgrade;

    public String getSysTime() {
        return sysTime;
    }

    public void setSysTime(String sysTime) {
        this.sysTime = sysTime;
    }

    public VersionInfo getVersionInfo() {
        return versionInfo;
    }

    public void setVersionInfo(VersionInfo versionInfo) {
        this.versionInfo = versionInfo;
    }

    public long getSysTimeL() {
        return sysTimeL;
    }

    public void setSysTimeL(long sysTimeL) {
        this.sysTimeL = sysTimeL;
    }

    public int getCanUpgrade() {
        return canUpgrade;
    }

    public void setCanUpgrade(int canUpgrade) {
        this.canUpgrade = canUpgrade;
    }

    /**
     * Inner, non-static class, so creating one needs an enclosing CommonAppVersion instance.
     */
    public class VersionInfo {

        private String upgradeUrl;
        private String upgradeTitle;
        private String upgradeContent;
        /**
         * appVersionInt holds the version as an int beside the version string; nothing here keeps
         * the two consistent.
         */
        private int appVersionInt;
        private int isMust;
        private String version;

        public String getUpgradeUrl() {
            return upgradeUrl;
        }

        public void setUpgradeUrl(String upgradeUrl) {
            this.upgradeUrl = upgradeUrl;
        }

        public String getUpgradeTitle() {
            return upgradeTitle;
        }

        public void setUpgradeTitle(String upgradeTitle) {
            this.upgradeTitle = upgradeTitle;
        }

        public String getUpgradeContent() {
            return upgradeContent;
        }

        public void setUpgradeContent(String upgradeContent) {
            this.upgradeContent = upgradeContent;
        }

        public int getAppVersionInt() {
            return appVersionInt;
        }

        public void setAppVersionInt(int appVersionInt) {
            this.appVersionInt = appVersionInt;
        }

        public int getIsMust() {
            return isMust;
        }

        public void setIsMust(int isMust) {
            this.isMust = isMust;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
