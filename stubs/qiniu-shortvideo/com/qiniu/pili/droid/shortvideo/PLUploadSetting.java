// Stand-in for the Qiniu PLDroid ShortVideo SDK (com.qiniu.pili.droid.shortvideo.PLUploadSetting).
package com.qiniu.pili.droid.shortvideo;

public class PLUploadSetting {
}
