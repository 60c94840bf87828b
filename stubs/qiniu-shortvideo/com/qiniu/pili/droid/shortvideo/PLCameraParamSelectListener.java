// Stand-in for the Qiniu PLDroid ShortVideo SDK (com.qiniu.pili.droid.shortvideo.PLCameraParamSelectListener).
package com.qiniu.pili.droid.shortvideo;

import android.hardware.Camera;

import java.util.List;

public interface PLCameraParamSelectListener {
    Camera.Size onPreviewSizeSelected(List<Camera.Size> sizes);

    String onFocusModeSelected(List<String> focusModes);

    int[] onPreviewFpsSelected(List<int[]> fpsList);
}
