/*
 * Shows a modal authorization notice whose layout variant is chosen by an integer type, with a
 * title, two buttons and phone or time hints rendered as HTML. Callers configure it through
 * chained setters, which only store values. refreshViews copies those values into the views, first
 * from onCreate and again on every show(), so a change made before a show() appears then. Button
 * taps go to an optional ConfirmClickListener and to the click-tracking hooks, and the dialog
 * never dismisses itself on a tap.
 */
package com.gallera.housekeeperrent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AuthorizationDialog extends Dialog {

    private TextView subtitleView, positiveButton,titleView,tipView,firstLineView,secondLineView,negativeButton;
    private ImageView iconView;
    private LinearLayout buttonBar;
    /**
     * Public and may stay null; both button handlers check it before calling, so a tap without a
     * listener does nothing beyond tracking.
     */
    public ConfirmClickListener clickListener;

    private String title,positive,negtive;
    /**
     * Selects the variant in refreshViews: 1 shows only the icon; 2 shows the phone tip and hides
     * the positive button; 3 fills the two hint lines and shows the button bar; any other value,
     * including the default 0, hides icon, tip and bar.
     */
    private int type;

    public AuthorizationDialog(Context context) {
        super(context, R.style.dialog_common_default_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rent_dialog_authorization_info);
        // Only taps outside the window are ignored; the back key keeps Dialog's default behaviour.
        setCanceledOnTouchOutside(false);
        // initViews must run first, because refreshViews and bindListeners use the views it looks
        // up and would throw on null fields otherwise.
        initViews();
        refreshViews();
        bindListeners();
    }

    private void bindListeners() {
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (clickListener != null) {
                    clickListener.onPositiveClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (clickListener != null) {
                    clickListener.onNegtiveClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void refreshViews(){

        // 设置标题
        if (!HousekeeperUtils.isEmpty(title)){
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }else {
            titleView.setVisibility(View.GONE);
        }
        //设置肯定按钮
        if (!HousekeeperUtils.isEmpty(positive)){
            // A null or empty label falls back to the default confirm text, and the negative
            // button below does the same with the default cancel text.
            positiveButton.setText(positive);
        }else {
            positiveButton.setText("确定");
        }
        // 设置否定按钮
        if (!HousekeeperUtils.isEmpty(negtive)){
            negativeButton.setText(negtive);
        }else {
            negativeButton.setText("取消");
        }
        // 根据 type 控制各状态的UI显示
        if (type == 1){
            iconView.setVisibility(View.VISIBLE);
            tipView.setVisibility(View.GONE);
            buttonBar.setVisibility(View.GONE);
        }else if (type == 2){
            iconView.setVisibility(View.GONE);
            tipView.setVisibility(View.VISIBLE);
            String tips = "需使用<font color='#FFA000'>"+ authorTel + "</font>的手机号注册「自如客」账号，然后再申请演示权限";
            tipView.setText(Html.fromHtml(tips));
            buttonBar.setVisibility(View.GONE);
            positiveButton.setVisibility(View.GONE);
        }else if (type == 3){
            // Both hint lines wrap the inserted value, the expiry time and then the phone, in a
            // font tag so it shows in orange.
            String tips1 = "1.设备权限将在<font color='#FFA000'>"+ authorTime + "</font>后失效";
            firstLineView.setText(Html.fromHtml(tips1));
            String tips2 = "2.请使用<font color='#FFA000'>"+ authorTel + "</font>的手机号登录";
            firstLineView.setText(Html.fromHtml(tips1));
            secondLineView.setText(Html.fromHtml(tips2));
            iconView.setVisibility(View.GONE);
            tipView.setVisibility(View.GONE);
            buttonBar.setVisibility(View.VISIBLE);
            // Visibility set by an earlier refresh persists, so this variant makes the positive
            // button visible again after type 2 has hidden it.
            positiveButton.setVisibility(View.VISIBLE);
        }else {
            iconView.setVisibility(View.GONE);
            tipView.setVisibility(View.GONE);
            buttonBar.setVisibility(View.GONE);
        }

    }

    @Override
    public void show() {
        // super.show() comes first because on the first display it runs onCreate, which creates
        // the views; refreshViews then reapplies any setter values changed since the last show.
        super.show();
        refreshViews();
    }

    private void initViews() {
        subtitleView = findViewById(R.id.tv_subtitle);
        positiveButton = findViewById(R.id.btn_positive);
        titleView = findViewById(R.id.tv_title);
        iconView = findViewById(R.id.iv_icon);
        tipView = findViewById(R.id.tv_tip);
        buttonBar = findViewById(R.id.ll_bottom_bar);
        firstLineView = findViewById(R.id.tv_first);
        secondLineView = findViewById(R.id.tv_second);
        negativeButton = findViewById(R.id.btn_negtive);

        // 设置窗口大小
        Window dialogWindow = this.getWindow();
        // Sizes the window to a fraction of the screen, e.g. a 1080×1920 px display gives an
        // 864×960 px dialog, with the int cast truncating any fraction.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = getContext().getResources().getDisplayMetrics(); // 获取屏幕尺寸
        lp.width = (int) (d.widthPixels * 0.8); // 宽度设置为屏幕的0.8
        lp.height = (int) (d.heightPixels * .5);
        dialogWindow.setAttributes(lp);
    }

    private String authorTel;
    private String authorTime;

    /**
     * Each setter returns this so calls can be chained; none touches the views, so a new value
     * appears only at the next show().
     */
    public AuthorizationDialog setOnClickBottomListener(ConfirmClickListener onClickBottomListener) {
        this.clickListener = onClickBottomListener;
        return this;
    }

    public String getAuthorTel() {
        return authorTel;
    }

    public AuthorizationDialog setAuthorTel(String authorTel) {
        this.authorTel = authorTel;
        return this;
    }

    public String getAuthorTime() {
        return authorTime;
    }

    public AuthorizationDialog setAuthorTime(String authorTime) {
        this.authorTime = authorTime;
        return this;
    }

    public int getType() {
        return type;
    }

    public AuthorizationDialog setType(int type) {
        this.type = type;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public AuthorizationDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPositive() {
        return positive;
    }

    public AuthorizationDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public String getNegtive() {
        return negtive;
    }

    public AuthorizationDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    /**
     * Callbacks for the two buttons; since the dialog does not close itself, implementations
     * decide whether to dismiss it.
     */
    public interface ConfirmClickListener {
        void onNegtiveClick();
        void onPositiveClick();
    }
}
