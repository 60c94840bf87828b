/*
 * Holds an app version check result: the server time as text and as milliseconds, a canUpgrade
 * flag, and a nested VersionInfo. VersionInfo carries the download address, the dialog title and
 * body, an integer version, a force-update flag and a version string. The class has only plain
 * getters and setters; no value is checked, converted or derived here.
 */
package com.gallera.personal.bean;

/**
 * AppVersion公用
 */
public class CommonAppVersion {
    private String sysTime; //系统时间
    /**
     * Stays null until set, so callers must check it before reading update details.
     */
    private VersionInfo versionInfo;
    /**
     * Stored independently of sysTime; nothing here keeps the two in agreement.
     */
    private long sysTimeL; //系统时间毫秒
    /**
     *  是否可升级
     * 0：不可升级
     * 1：可升级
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
     * A non-static inner class, so creating one directly in code needs an enclosing
     * CommonAppVersion instance (outer.new VersionInfo()).
     */
    public class VersionInfo {
        private String upgradeUrl; // 下载地址
        private String upgradeTitle;//弹窗标题
        private String upgradeContent;//弹窗内容
        /**
         * An int kept beside the string version field; nothing here ties the two together.
         */
        private int appVersionInt;
        /**
         * Uses the same 0/1 convention as canUpgrade; any other int is stored as given.
         */
        private int isMust;// 是否强制更新 0:否, 1:是
        private String version;//版本号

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
