/*
 * Dialog that shows a phone number with an optional detail line and extra line, and hands both
 * buttons to one caller-supplied click listener. The constructor only stores its arguments, and
 * onCreate applies them to the views. Any empty value leaves the layout's default text in place.
 */
package com.gallera.housekeeperrent.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.R;

public class ContactDialog extends Dialog {
    private String phone;
    private boolean hidePhone;
    private Activity activity;
    private String detailContent;
    TextView nameText;
    TextView cancelButton;
    TextView confirmButton;
    TextView detailText;
    TextView extraTextView;
    private View.OnClickListener clickListener;
    private String extraText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_dialog_contact_house_phone);
        setCanceledOnTouchOutside(true);

        nameText = (TextView) findViewById(R.id.name_text);
        cancelButton = (TextView) findViewById(R.id.cancel_button);
        confirmButton = (TextView) findViewById(R.id.confirm_button);
        detailText = (TextView) findViewById(R.id.detail_text);
        extraTextView = (TextView) findViewById(R.id.extra_text);

        // Masking rewrites the stored phone before display, so the field holds the masked form
        // from then on.
        if (hidePhone) {
            phone = HousekeeperUtils.hidePhone(phone);
        }
        if (!HousekeeperUtils.isEmpty(phone)) {
            nameText.setText(phone);
        }
        if (!HousekeeperUtils.isEmpty(detailContent)) {
            detailText.setText(detailContent);
        }
        if (!HousekeeperUtils.isEmpty(extraText)) {
            extraTextView.setText(extraText);
        }

        // Both buttons share a single listener, which must tell them apart by view id. Neither
        // button dismisses the dialog on its own.
        confirmButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
    }

    /**
     * The checkFollowRecord argument becomes the extra line text, and hideEnd4Number decides
     * whether the phone is masked in onCreate.
     */
    public ContactDialog(Activity activity, String detailText,
                         String phone, String checkFollowRecord, boolean hideEnd4Number, View.OnClickListener clickListener) {
        super(activity, R.style.common_dialog);
        this.activity = activity;
        this.detailContent = detailText;
        this.phone = phone;
        this.hidePhone = hideEnd4Number;
        this.clickListener = clickListener;
        this.extraText = checkFollowRecord;
    }

}
