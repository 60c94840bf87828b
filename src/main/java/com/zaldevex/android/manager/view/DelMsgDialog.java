/*
 * Shows a two-button confirmation dialog with a message, where cancel and confirm both call the
 * same caller-supplied click listener. Labels come from the constructor or the field defaults, and
 * the confirm button can be hidden or shown after the dialog has been built.
 */
package com.zaldevex.android.manager.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.utils.StringUtils;

public class DelMsgDialog extends Dialog {

    Activity activity;

    String message;

    /**
     * Shared by both buttons, so the listener has to tell them apart, for example by the clicked
     * view's id.
     */
    View.OnClickListener listener;

    /**
     * Holds a view only after onCreate has run, which is why setOkTv checks it for null.
     */
    TextView okTextView;
    String cancelText="取消";
    String confirmText="确定";

    public DelMsgDialog(Activity activity, String message, View.OnClickListener listener) {
        super(activity, R.style.dialogRoundTipStyle);

        this.activity= activity;
        this.message= message;
        this.listener= listener;

    }

    public DelMsgDialog(Activity activity, String message, String cancelText,String confirmText, View.OnClickListener listener){
        super(activity, R.style.dialogRoundTipStyle);
        this.activity= activity;
        this.message= message;
        this.cancelText=cancelText;
        this.confirmText=confirmText;
        this.listener= listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_message_del_layout);

        TextView messageTv= this.findViewById(R.id.dialog_message);
        messageTv.setText(message);

        TextView cancelView= this.findViewById(R.id.dialog_cancel);
        // An empty label leaves the layout's own text in place.
        if(!StringUtils.isEmpty(cancelText)){
            cancelView.setText(cancelText);
        }
        cancelView.setOnClickListener(listener);
        okTextView= this.findViewById(R.id.dialog_ok);
        // This forces the button visible on every build, so visibility must be changed through
        // setOkTv after the dialog is shown.
        okTextView.setVisibility(View.VISIBLE);
        if(!StringUtils.isEmpty(confirmText)){
            okTextView.setText(confirmText);
        }
        okTextView.setOnClickListener(listener);

    }
    /**
     * Takes a View visibility constant; a call made before the first show does nothing because the
     * button does not exist yet.
     */
    public void setOkTv(int visibleTv){
        if(null!=okTextView){
            okTextView.setVisibility(visibleTv);
        }
    }
}
