/*
 * Lets the user edit a sublet group's remark and returns it to the caller. The avatar and current
 * remark arrive in the "avatar" and "groupName" extras. The input is given to EmojiInputFilter
 * with a limit of 14, and a counter follows its length. Tapping header_right_delete returns a
 * non-empty remark as "groupRemark" with RESULT_OK.
 */
package com.gallera.im.imgroup.sublet;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.im.R;
import com.gallera.im.imgroup.utils.EmojiInputFilter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

/**
 * 转租群聊备注
 */

public class SubletImGroupRemarkSettingActivity extends GodActivity implements TextWatcher, View.OnClickListener {


    private ZOTextView remarkCountText;
    private EditText   groupNameInput;

    @Override
    public int getLayoutId() {
        return R.layout.sublet_im_group_remark_setting_activity;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The avatar is drawn as a circle, with a fixed drawable on load failure, and the title is
        // left blank.
        PictureView pictureView = (PictureView) findViewById(R.id.avatar_image);
        pictureView.setRoundAsCircle(true);
        ((CommonTitleView) findViewById(R.id.title)).setMiddleTitle("");

        groupNameInput = (EditText) findViewById(R.id.edit_name);
        groupNameInput.addTextChangedListener(this);
        EmojiInputFilter.setEditFilter(groupNameInput, 14); //设置备注输入框字数限制
        ((ZOTextView) findViewById(R.id.header_right_delete)).setOnClickListener(this);

        remarkCountText = (ZOTextView) findViewById(R.id.remark_count);
        String avatar = getIntent().getStringExtra("avatar");
        String remark = getIntent().getStringExtra("groupName");
        pictureView.setImageUri(avatar).setFailureImage(R.drawable.sublet_im_group_remark_setting_activity_drawable).display();
        if (!TextUtils.isEmpty(remark)) {
            groupNameInput.setText(remark);
            // Puts the cursor after the prefilled remark. The index is capped at 14, so a
            // 20-character remark gives 14.
            groupNameInput.setSelection(Math.min(remark.length(), 14));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Counts String length, so "abc" shows "3/14" and an empty field shows "0/14".
        String val = s.toString();
        if (TextUtils.isEmpty(val)) {
            remarkCountText.setText("0/14");
        } else {
            remarkCountText.setText(val.length() + "/14");
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override public void onClick(View v) {
        VdsAgent.onClick(this, v);

        if (v.getId() == R.id.header_right_delete) {
            String remark = groupNameInput.getText().toString();
            // An empty remark only shows a toast and keeps the page open; no result is set.
            if (TextUtils.isEmpty(remark)) {
                ToastHelper.showToast("请填写转租群备注");
            } else {
                Intent intent = new Intent();
                intent.putExtra("groupRemark", remark);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
