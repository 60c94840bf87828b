/*
 * Generic result screen shown after an approval, where every text comes from intent extras, so
 * callers choose the title, message, hint and button labels. Each extra is optional: an empty one
 * leaves the layout's own text in place, except that an empty left label hides the left button.
 * The right button and the title's right action both close the page, and they first open the
 * business-opportunity detail page only when the right-button label equals that page's name.
 */
package com.gallera.housekeeperhire.busopp.fastrentquotedetail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.busoppdetail.BusoppDetailActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 审批结果页面
 */
public class ApprovalResultActivity extends GodActivity implements View.OnClickListener {

    private String title;
    private String rightText;
    private String titleRightText;
    private String centerTitle;
    private String hint;
    private String leftText;
    private TextView centerTitleView;
    private TextView hintView;
    private TextView leftButton;
    private TextView rightButton;
    private CommonTitleView titleView;

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        Intent intent = getIntent();
        this.title = intent.getStringExtra("title");
        this.centerTitle = intent.getStringExtra("centerTitle");
        this.hint = intent.getStringExtra("hint");
        this.leftText = intent.getStringExtra("leftText");
        this.rightText = intent.getStringExtra("rightText");
        this.titleRightText = intent.getStringExtra("titleRightText");
    }

    @Override
    public void initViews() {
        titleView = findViewById(R.id.title_view);
        centerTitleView = findViewById(R.id.center_title_view);
        hintView = findViewById(R.id.emty_msg_text);
        leftButton = findViewById(R.id.left_button);
        rightButton = findViewById(R.id.right_button);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        // With no label given, the left button is hidden instead of keeping its layout text.
        leftButton.setVisibility(TextUtils.isEmpty(this.leftText) ? View.GONE : View.VISIBLE);
        setViewText();
    }

    private void setViewText() {
        if (!TextUtils.isEmpty(title)) {
            this.titleView.setMiddleTitle(this.title);
        }
        if (!TextUtils.isEmpty(this.titleRightText)) {
            this.titleView.setRightTitle(this.titleRightText);
            this.titleView.setRightColor(ContextCompat.getColor(this.mContext, R.color.zhanggui_common_999999));
            this.titleView.setOnRightClickListener(new CommonTitleView.OnRightClickListener() {
                @Override
                public void onClick() {
                    // This checks rightText, the bottom button's label, not titleRightText, so the
                    // title action navigates only when the bottom button carries the detail-page
                    // label.
                    if ("返回商机详情页".equals(rightText)) {
                        startActivity(new Intent(ApprovalResultActivity.this, BusoppDetailActivity.class));
                    }
                    ApprovalResultActivity.this.finish();
                }
            });
        }
        if (!TextUtils.isEmpty(this.centerTitle)) {
            this.centerTitleView.setText(this.centerTitle);
        }
        if (!TextUtils.isEmpty(this.hint)) {
            this.hintView.setText(this.hint);
        }
        if (!TextUtils.isEmpty(this.leftText)) {
            this.leftButton.setText(this.leftText);
        }
        if (!TextUtils.isEmpty(this.rightText)) {
            this.rightButton.setText(this.rightText);
        }
    }

    @Override
    public void onClick(View v) {
        // The two analytics calls bracket the click handling; both buttons end by finishing the
        // activity.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.left_button) {
            goBack();
        } else if (id == R.id.right_button) {
            returnToDetail();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void goBack() {
        finish();
    }

    private void returnToDetail() {
        // Only this exact label opens the detail page; any other label just closes the screen.
        if ("返回商机详情页".equals(rightText)) {
            startActivity(new Intent(this, BusoppDetailActivity.class));
        }
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_approval_result;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

}
