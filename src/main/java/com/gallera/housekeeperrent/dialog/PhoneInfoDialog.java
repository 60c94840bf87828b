/*
 * Shows a phone number, optionally masked, with edit and call buttons and a tip in which each
 * occurrence of the phrase 企业微信 is coloured blue. The constructor only stores its arguments, and
 * onCreate applies them through resetPhone and resetTip, which can also be called later to update
 * a dialog already on screen. Both buttons share one click listener, so that listener has to tell
 * them apart by the clicked view.
 */
package com.gallera.housekeeperrent.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 展示手机号码及提示内容的弹窗
 */
public class PhoneInfoDialog extends Dialog {
    private Activity activity;
    private String titleText;
    private String tip;
    private String phone;
    private boolean hidePhone;
    private View.OnClickListener clickListener;
    TextView tipView;
    TextView phoneView;
    TextView callButton,editButton,titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_phone_info);
        setCanceledOnTouchOutside(true);

        tipView = findViewById(R.id.tv_tip);
        phoneView = findViewById(R.id.tv_phone);
        callButton = findViewById(R.id.tv_call);
        editButton = findViewById(R.id.tv_edit);
        titleView = findViewById(R.id.tv_title);

        resetPhone(phone);
        resetTip(tip);
        // The title is set only when non-empty; otherwise the layout's own text stays.
        if(!HousekeeperUtils.isEmpty(titleText)){
            titleView.setText(titleText);
        }
        // The same listener goes to both buttons; a null listener leaves them without click
        // handling.
        editButton.setOnClickListener(clickListener);
        callButton.setOnClickListener(clickListener);
    }

    public PhoneInfoDialog(Activity activity, String title,String phone,boolean hidePhone ,String tip, View.OnClickListener clickListener) {
        super(activity, R.style.TransparentDialog);
        this.activity = activity;
        this.titleText = title;
        this.tip = tip;
        this.phone = phone;
        this.hidePhone = hidePhone;
        this.clickListener = clickListener;
    }

    /**
     * 重置手机号码
     */
    public void resetPhone(String phone) {
        this.phone = phone;
        // With hidePhone set, the masked form from HousekeeperUtils.hidePhone is what gets stored
        // in the field and displayed.
        if(hidePhone){
            this.phone = HousekeeperUtils.hidePhone(this.phone);
        }
        // An empty result leaves the previous text in the view unchanged.
        if(!HousekeeperUtils.isEmpty(this.phone)){
            if(phoneView != null){
                phoneView.setText(this.phone);
            }
        }
    }

    /**
     * 重置底部提示内容
     */
    public void resetTip(String content) {
        this.tip = content;
        if (!HousekeeperUtils.isEmpty(this.tip)) {
            SpannableString span = new SpannableString(this.tip);
            // Each match of the literal phrase gets its own colour span, so a tip that names it
            // twice has both occurrences coloured; with no match the text shows uncoloured.
            Pattern pattern = Pattern.compile("企业微信");
            Matcher matcher = pattern.matcher(span);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.blue_3f)),start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if(tipView != null){
                tipView.setText(span);
                tipView.setVisibility(View.VISIBLE);
            }
        } else {
            // An empty or null tip hides the view instead of showing blank space.
            if(tipView != null){
                tipView.setVisibility(View.GONE);
            }
        }
    }


}
