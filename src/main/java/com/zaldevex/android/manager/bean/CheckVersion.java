/*
 * Response holder for a version check: data carries canUpgrade, sysTime as text, sysTimeL as a
 * long, and a VersionInfo with the upgrade link, title, content, version numbers and isMust.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class CheckVersion extends BaseJson {

    public Data data;

    public class Data{
        public int canUpgrade;
        public String sysTime;
        public long sysTimeL;
        public VersionInfo versionInfo;
    }

    public class VersionInfo{
        public String upgradeUrl;
        public String upgradeTitle;
        public String upgradeContent;
        public int appVersionInt;
        public int isMust;
        public String version;
    }
}
