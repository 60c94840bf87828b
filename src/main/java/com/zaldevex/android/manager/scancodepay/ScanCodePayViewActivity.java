package com.zaldevex.android.manager.scancodepay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallera.housekeepermeeting.util.QrCodeUtil;
import com.google.zxing.WriterException;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.ScanQRCodeBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.StringUtils;

/**
 * The bill's pay code (opened by PaymentBillDetailActivity): the QR code of "createScanQrCode_codeUrl"
 * and the amount "createScanQrCode_totalFee" (in fen) in yuan; "完成" closes it.
 */
public class ScanCodePayViewActivity extends BaseActivity {

    /** The pay code of a new bill (NewPaymentBillActivity): its QR link and amount from the code answer. */
    public static void start(Context context, ScanQRCodeBean.Data data, String contractCode, String companyCode, String packageName) {
        Intent intent = new Intent(context, ScanCodePayViewActivity.class);
        intent.putExtra("createScanQrCode_codeUrl", data == null ? null : data.codeUrl);
        intent.putExtra("createScanQrCode_totalFee", data == null ? null : data.totalFee);
        intent.putExtra("contractCode", contractCode);
        context.startActivity(intent);
    }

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
