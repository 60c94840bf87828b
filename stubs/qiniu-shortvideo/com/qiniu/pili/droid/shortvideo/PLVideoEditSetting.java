// Stand-in for the Qiniu PLDroid ShortVideo SDK (com.qiniu.pili.droid.shortvideo.PLVideoEditSetting).
package com.qiniu.pili.droid.shortvideo;

public class PLVideoEditSetting {
    private String sourceFilepath;
    private String destFilepath;

    public PLVideoEditSetting setSourceFilepath(String path) { sourceFilepath = path; return this; }
    public String getSourceFilepath() { return sourceFilepath; }
    public PLVideoEditSetting setDestFilepath(String path) { destFilepath = path; return this; }
    public String getDestFilepath() { return destFilepath; }
}
