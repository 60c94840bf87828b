/*
 * Two-button dialog that shows a title and message passed in through setData and reports each
 * button to an OnBindWeChatListener. onCreate, which Dialog runs on the first show, inflates the
 * layout and then calls initViews, which binds the views and copies the stored text into them
 * through fillData. The text must therefore be set before the first show, because later setData
 * calls only update the fields. Either button dismisses the dialog and triggers its callback, and
 * a null listener makes the callbacks do nothing.
 */
package com.gallera.housekeeperrent.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.dialog.BaseDialog;
import com.gallera.housekeeperrent.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BindWeChatDialog extends BaseDialog implements View.OnClickListener {


    private ImageView ivTop;
    private ImageView ivIcon;
    private TextView tvTitle;
    private TextView tvContent;
    private View bottomView;
    private TextView tvCancel;
    private TextView tvConfirm;

    private String firstText;
    private String secondText;

    private OnBindWeChatListener listener;

    public BindWeChatDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bind_weichat);
        Window window = getWindow();
        setCanceledOnTouchOutside(true);
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(0));

        initViews();

    }


    private void initViews() {

        ivTop = findViewById(R.id.iv_top);
        ivIcon = findViewById(R.id.iv_top);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        bottomView = findViewById(R.id.bottom_view);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        fillData();


    }

    private void fillData() {

        tvTitle.setText(firstText);
        tvContent.setText(secondText);

    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();

        // The cancel button dismisses first and then fires onClickBindWeChat. The confirm button
        // fires onClickCopyPhone first and then dismisses.
        if (id == R.id.tv_cancel) {
            dismiss();
            onBindWeChatClick();
        } else if (id == R.id.tv_confirm) {
            onCopyPhoneClick();
            dismiss();
        }
        // A click-tracking hook runs after both branches, including for ids that match neither
        // button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onBindWeChatClick() {
        if (listener != null) listener.onClickBindWeChat();
    }

    private void onCopyPhoneClick() {
        if (listener != null) listener.onClickCopyPhone();
    }


    /**
     * 设置绑定微信文案
     */
    public void setData(String firstText, String secondText) {
        // These values reach the views only in fillData during onCreate, so they must be set
        // before the dialog is first shown.
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * 设置监听器
     */
    public void setOnBindWeChatListener(OnBindWeChatListener listener) {
        this.listener = listener;
    }


    public interface OnBindWeChatListener {
        /**
         * 点击绑定微信
         */
        void onClickBindWeChat();

        /**
         * 点击复制手机号
         */
        void onClickCopyPhone();
    }


}
