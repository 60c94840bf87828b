/*
 * Shows a loading dialog with a fixed layout, no title bar and a transparent window background,
 * using the loading dialog style unless the caller passes another theme. Touches outside the
 * window do not close it.
 */
package com.renrevio.walletsdk.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.renrevio.walletsdk.R;

public class BKJFWalletLoadingDialog extends Dialog {

    public BKJFWalletLoadingDialog(Context context) {
        this(context, R.style.bkjf_wallet_loading_dialog_style);
    }

    public BKJFWalletLoadingDialog(Context context, int theme) {
        super(context, theme);
        init();
    }

    public static BKJFWalletLoadingDialog newInstance(Context activity) {

        return new BKJFWalletLoadingDialog(activity);
    }

    private void init() {
        // The no-title feature has to be requested before setContentView, because the platform
        // rejects feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        //设置布局
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.asset_wallet_dialog_loading, null));
        //设置dialog背景
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        //禁止外部取消
        setCanceledOnTouchOutside(false);
    }
}
