/*
 * Confirmation dialog for binding or rebinding a client source, with a close button and a confirm
 * button that reports to an OnConfirmBindWechatListener. The full constructor stores the type, the
 * remark, name and phone, and onCreate turns them into text. Type 1 gives binding text and type 2
 * gives rebinding text, while any other type, including the 0 left by the one-argument
 * constructor, keeps the layout's own text. onStart stretches the window to the display width on
 * every start.
 */
package com.gallera.housekeeperrent.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.dialog.BaseDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 确认绑定微信弹窗
 */
public class BindWechatConfirmDialog extends BaseDialog{
    private int type;
    private Context context;
    private String remarkText;
    private String nameText;
    private String phoneText;
    private BindWechatConfirmDialog.OnConfirmBindWechatListener confirmListener;

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Only the width is forced to the screen width in pixels; the height already set in the
        // window attributes is kept.
        getWindow().setLayout(metrics.widthPixels, getWindow().getAttributes().height);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rp_dialog_bind_wechat_confirm_layout);
        setCanceledOnTouchOutside(true);
        TextView tv_title= (TextView)findViewById(R.id.tv_bind_title);
        TextView tv_text= (TextView)findViewById(R.id.tv_bind_text);
        TextView tv_remark= (TextView)findViewById(R.id.tv_remark);
        TextView tv_name= (TextView)findViewById(R.id.tv_name);
        TextView tv_phone= (TextView)findViewById(R.id.tv_phone);
        TextView model_bind= (TextView)findViewById(R.id.tv_title);

        final View close = findViewById(R.id.close);
        // This listener is replaced at the later setOnClickListener call on the same view, so
        // onCloseClick is what runs. Both handlers dismiss and track the click in the same way.
        close.setOnClickListener(v -> onCancelClick(v));

        if (this.type == 1){
            tv_title.setText("绑定客源");
            tv_text.setText("请确认为同一客源，再绑定");
            model_bind.setText("确定绑定");
        } else if (this.type == 2){
            tv_title.setText("换绑客源");
            tv_text.setText("请确认为同一客源，再换绑");
            model_bind.setText("确定换绑");
        }

        // An empty or missing remark falls back to a fixed note that binding cannot be changed
        // afterwards.
        if(HousekeeperUtils.isEmpty(remarkText)) {
            tv_remark.setText("注：绑定后不可修改");
        } else {
            tv_remark.setText(remarkText);
        }

        // A null name or phone leaves whatever text the layout defines. An empty string still
        // overwrites it.
        if(nameText != null){
            tv_name.setText(nameText);
        }

        if(phoneText != null){
            tv_phone.setText(phoneText);
        }



        close.setOnClickListener(v -> onCloseClick(v));
        model_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Confirming does not dismiss the dialog, so the listener is responsible for
                // closing it. With no listener set, the button only tracks the click.
                if(confirmListener!=null){
                    confirmListener.bindWechat();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void onCancelClick(View view) {
        VdsAgent.lambdaOnClick(view);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onCloseClick(View view) {
        VdsAgent.lambdaOnClick(view);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public BindWechatConfirmDialog(Context context) {
        super(context);
    }

    /**
     * The context is stored but never read in this class. All other arguments are read only once,
     * in onCreate.
     */
    public BindWechatConfirmDialog(Context context, int type, String remarkStr, String nameStr, String phoneStr) {
        super(context);
        this.type = type;
        this.context = context;
        this.nameText = nameStr;
        this.phoneText = phoneStr;
        this.remarkText = remarkStr;
    }

    public void setOnConfirmBindWechatListener(OnConfirmBindWechatListener listener){
        this.confirmListener = listener;
    }

    public interface OnConfirmBindWechatListener{
        void bindWechat();
    }
}
