/*
 * Two-button dialog whose layout adds a subtitle and a picture. show(title, subtitle, picPath)
 * displays it and then fills each of the three values that is non-empty, keeping the layout's own
 * text or image for the rest.
 */
package com.zaldevex.zsmart.workstation.common.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.zsmart.workstation.R;

public class PictureDialog extends TwoButtonDialog {
    private PictureView pictureView;
    private TextView titleText2;
    private TextView subtitleText;

    public PictureDialog(Context context) {
        super(context);
    }

    public PictureDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void initViews() {
        // Keeps the parent's button, title and hint bindings before looking up the picture views.
        super.initViews();
        subtitleText = contentView.findViewById(R.id.txt_two_subtitle);
        titleText2 = contentView.findViewById(R.id.txt_two_title);
        pictureView = contentView.findViewById(R.id.pic_two);
    }

    @Override
    protected void initView() {
        super.initView();
        initViews();
    }

    public void show(String title, String subtitle, String picPath) {
        // Showing first triggers creation on the first call, so the views looked up in initViews
        // exist before they are filled.
        super.show();
        if (!TextUtils.isEmpty(subtitle)) {
            subtitleText.setText(subtitle);
        }
        if (!TextUtils.isEmpty(picPath)) {
            pictureView.setImageUri(picPath).display();
        }
        if (!TextUtils.isEmpty(title)) {
            titleText2.setText(title);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_two_picture;
    }
}
