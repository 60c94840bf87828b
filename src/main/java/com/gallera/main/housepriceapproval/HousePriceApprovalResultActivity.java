/*
 * Shows an outcome screen whose title, headline, hint and two button labels come from intent
 * extras; an empty extra leaves the layout's own text in place. Each button posts an EventBus
 * event, LeftBtnEvent or RightBtnEvent, and then finishes this page.
 * HousePriceApprovalDetailActivity closes itself on RightBtnEvent. The left button is hidden when
 * no left label is passed.
 */
package com.gallera.main.housepriceapproval;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.main.model.LeftBtnEvent;
import com.gallera.main.model.RightBtnEvent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class HousePriceApprovalResultActivity extends GodActivity implements View.OnClickListener {

    private CommonTitleView titleView;
    private TextView centerTitleView;
    private TextView hintText;
    private TextView leftButton;
    private TextView rightButton;
    private String title;
    private String centerTitle;
    private String hint;
    private String leftText;
    private String rightText;

    @Override
    public void fetchIntents() {
        // A missing extra reads as null, which bindViews treats the same as empty.
        super.fetchIntents();
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        centerTitle = intent.getStringExtra("centerTitle");
        hint = intent.getStringExtra("hint");
        leftText = intent.getStringExtra("leftText");
        rightText = intent.getStringExtra("rightText");
    }

    @Override
    public void initViews() {
        titleView = (CommonTitleView) findViewById(R.id.title_view_3);
        centerTitleView = (TextView) findViewById(R.id.center_title_view);
        hintText = (TextView) findViewById(R.id.emty_msg_text);
        leftButton = (TextView) findViewById(R.id.left_button_2);
        rightButton = (TextView) findViewById(R.id.right_button_2);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        // Only the left button can be hidden; the right button is always shown.
        leftButton.setVisibility(TextUtils.isEmpty(leftText) ? View.GONE : View.VISIBLE);
        bindViews();
    }

    private void bindViews() {
        if (!TextUtils.isEmpty(title)) {
            titleView.setMiddleTitle(title);
        }

        if (!TextUtils.isEmpty(centerTitle)) {
            centerTitleView.setText(centerTitle);
        }

        if (!TextUtils.isEmpty(hint)) {
            hintText.setText(hint);
        }

        if (!TextUtils.isEmpty(leftText)) {
            leftButton.setText(leftText);
        }

        if (!TextUtils.isEmpty(rightText)) {
            rightButton.setText(rightText);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_price_approval_result_activity;
    }

    @Override
    public void onClick(View v) {
        // Each click is reported to VdsAgent first and to the Sensors helper last, whichever
        // button was hit.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.left_button_2) {
            onLeftClick();
        } else if (id == R.id.right_button_2) {
            onRightClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onLeftClick() {
        // The event is posted before finish, so subscribers receive it while this page closes.
        EventBus.getDefault().post(new LeftBtnEvent());
        finish();
    }

    private void onRightClick() {
        EventBus.getDefault().post(new RightBtnEvent());
        finish();
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

}
