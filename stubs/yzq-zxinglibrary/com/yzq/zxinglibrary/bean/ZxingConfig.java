// Stand-in for the yzq zxing scanner library (com.yzq.zxinglibrary.bean.ZxingConfig): what the scan screen shows.
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {
    private boolean showbottomLayout = true;
    private boolean showAlbum = true;
    private boolean showFlashLight = true;
    private boolean decodeBarCode = true;
    private boolean playBeep = true;
    private boolean shake = true;

    public void setShowbottomLayout(boolean show) { showbottomLayout = show; }
    public boolean isShowbottomLayout() { return showbottomLayout; }
    public void setShowAlbum(boolean show) { showAlbum = show; }
    public boolean isShowAlbum() { return showAlbum; }
    public void setShowFlashLight(boolean show) { showFlashLight = show; }
    public boolean isShowFlashLight() { return showFlashLight; }
    public void setDecodeBarCode(boolean decode) { decodeBarCode = decode; }
    public boolean isDecodeBarCode() { return decodeBarCode; }
    public boolean isPlayBeep() { return playBeep; }
    public boolean isShake() { return shake; }
}
