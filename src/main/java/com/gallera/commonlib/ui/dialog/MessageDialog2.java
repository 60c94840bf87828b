/*
 * A confirmation dialog with a title and two buttons, built from an Activity and styled with
 * MessageDialog. The constructors only store the title, the optional button labels and one click
 * listener. onCreate, run on first show, inflates the layout and applies them. Both buttons share
 * that listener, so callers tell them apart by view id, bt_positive or bt_negative. This class
 * never dismisses itself on either tap.
 */
package com.gallera.commonlib.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gallera.commonlib.R;
import com.gallera.commonlib.utils.NumberUtils;

public class MessageDialog2 extends Dialog {
    Activity activity;
    String title;
    TextView negativeButton;
    TextView positiveButton;
    View.OnClickListener clickListener;
    String positiveText;
    String negativeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_message_dialog_content2);
        // Tapping outside dismisses the dialog without calling the click listener.
        setCanceledOnTouchOutside(true);
        TextView titleView = findViewById(R.id.title);
        titleView.setText(title);
        positiveButton = findViewById(R.id.bt_positive);
        positiveButton.setOnClickListener(clickListener);
        negativeButton = findViewById(R.id.bt_negative);
        negativeButton.setOnClickListener(clickListener);
        // A label that is empty, or not given by the shorter constructors, leaves the layout's own
        // button text in place.
        if(!NumberUtils.isEmpty(positiveText)){
            positiveButton.setText(positiveText);
        }
        if(!NumberUtils.isEmpty(negativeText)){
            negativeButton.setText(negativeText);
        }
    }

    public MessageDialog2(Activity activity, String title, View.OnClickListener clickListener) {
        super(activity, R.style.MessageDialog);
        this.activity = activity;
        this.title = title;
        this.clickListener = clickListener;
    }

    public MessageDialog2(Activity activity, String title,String positiveText, View.OnClickListener clickListener) {
        super(activity, R.style.MessageDialog);
        this.activity = activity;
        this.title = title;
        this.positiveText = positiveText;
        this.clickListener = clickListener;
    }

    public MessageDialog2(Activity activity, String title,String positiveText,String negativeText, View.OnClickListener clickListener) {
        super(activity, R.style.MessageDialog);
        this.activity = activity;
        this.title = title;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.clickListener = clickListener;
    }
}
