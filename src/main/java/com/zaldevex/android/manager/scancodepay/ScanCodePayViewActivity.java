package com.zaldevex.android.manager.scancodepay;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallera.housekeepermeeting.util.QrCodeUtil;
import com.google.zxing.WriterException;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.StringUtils;

/**
 * The bill's pay code (opened by PaymentBillDetailActivity): the QR code of "createScanQrCode_codeUrl"
 * and the amount "createScanQrCode_totalFee" (in fen) in yuan; "完成" closes it.
 */
public class ScanCodePayViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code_pay_view);
        String codeUrl = getIntent().getStringExtra("createScanQrCode_codeUrl");
        String totalFee = getIntent().getStringExtra("createScanQrCode_totalFee");
        ((TextView) findViewById(R.id.tv_scan_pay_total)).setText(StringUtils.changeF2Y(totalFee) + "元");
        if (!TextUtils.isEmpty(codeUrl)) {
            try {
                Bitmap bitmap = QrCodeUtil.createQRCode(codeUrl, 650);
                ((ImageView) findViewById(R.id.iv_scan_pay_qr_code)).setImageBitmap(bitmap);
            } catch (WriterException e) {
                // no code to show: the amount still shows
            }
        }
        findViewById(R.id.btn_scan_pay_done).setOnClickListener(v -> finish());
    }
}
