/*
 * Launches the location-aware QR scanner with a ZXing config that shows the bottom bar, album and
 * flashlight, turns off barcode decoding and turns on auto-enlarge, then forwards the scanner's
 * result. On RESULT_OK with data, it copies the scanned text from "codedContent", the latitude,
 * longitude and name into a new intent. It then finishes with RESULT_OK. Every other outcome just
 * finishes, without setting a result here.
 */
package com.gallera.housekeepermeeting.ui.twocode;

import android.content.Intent;
import android.os.Bundle;

import com.gallera.commonlib.activity.CommonBaseActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

/**
 * 会议二维码包含地址信息
 */
public class ShowLocationCommonScanCodeActivity extends CommonBaseActivity {

    /**
     * LocationCaptureActivity's close icon returns this same value as its result code.
     */
    private static int requestCode = 1106;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, LocationCaptureActivity.class);
        /*ZxingConfig是配置类  设置是否显示底部布局，相册，闪光灯，是否解析条形码*/
        ZxingConfig config = new ZxingConfig();
        config.setShowbottomLayout(true);
        config.setShowAlbum(true);
        config.setShowFlashLight(true);
        config.setDecodeBarCode(false);
        intent.putExtra("autoEnlarged", true);//二维码大小自动调节

        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // this.requestCode reads the static field, not the parameter with the same name.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            //处理扫描结果
            if (null != data) {
                String result = data.getStringExtra("codedContent");

                // Missing coordinates default to 0, so a scan with no located place reports 0,0
                // with a null name.
                double latitude = data.getDoubleExtra("latitude",0);
                double longitude = data.getDoubleExtra("longitude",0);
                String locationName = data.getStringExtra("name");
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("result", result);
                bundle.putDouble("latitude", latitude);
                bundle.putDouble("longitude", longitude);
                bundle.putString("name", locationName);

                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }


}
