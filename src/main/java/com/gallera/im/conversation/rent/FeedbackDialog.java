/*
 * Shows a feedback dialog for a recommended-room message, with a four-column grid of selectable
 * tags, a free-text box with a live character counter, and a submit button. setData must supply
 * the FeedbackData and message id before the view is bound, because the grid adapter reads
 * feedback.getTags() while it is built. Tag clicks flip the check flag on the TagsBean objects
 * themselves, and submit later scans that same list to build the request. Submission posts the
 * checked tag ids, the typed text, the message id and the current user account to the gateway,
 * then dismisses the dialog whether the call succeeds or fails.
 */
package com.gallera.im.conversation.rent;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.im.R;
import com.gallera.im.base.UrlConfig;
import com.gallera.im.model.FeedbackData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.biz_commonsrc.widget.single_select.BaseDialogFragment;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐房间反馈弹窗
 */
public class FeedbackDialog extends BaseDialogFragment implements View.OnKeyListener {
    /**
     * View references that are null until initBindView fills them from the dialog_feedback layout.
     */
    TextView titleText;
    TextView subtitleText;
    RecyclerView tagList;
    TextView tipText;
    EditText inputEdit;
    TextView submitButton;
    TextView countText;
    ConstraintLayout inputContainer;
    /**
     * Set through setData. The grid mutates the check flags inside it, and submit reads them.
     */
    private FeedbackData feedback;
    private String messageId;

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_feedback;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    @Override
    protected void initBindView(View view) {
        titleText = view.findViewById(R.id.tv_title);
        subtitleText = view.findViewById(R.id.tv_subtitle);
        tagList = view.findViewById(R.id.rv_tags);
        tipText = view.findViewById(R.id.tv_tip);
        inputEdit = view.findViewById(R.id.et_input);
        submitButton = view.findViewById(R.id.btn_submit);
        inputContainer = view.findViewById(R.id.cl_input_container);
        countText = view.findViewById(R.id.tv_count);
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Shows the current length over 200, so 37 typed characters display "37/200".
                    // It only reports the count.
                    countText.setText(s.length() + "/200");
                }
            }
        });
        // Must come after setData, since the adapter is built from feedback.getTags().
        InitRecyclerView();
        submitButton.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View v) {
        // The analytics click hooks bracket the real work, and submit runs between them.
        VdsAgent.lambdaOnClick(v);
        submit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void InitRecyclerView() {
        tagList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Each cell renders one TagsBean. Checked tags get orange text with an outlined
        // background, and unchecked tags get the grey style.
        tagList.setAdapter(new CommonAdapter(getContext(), R.layout.item_feedback_tag, feedback.getTags()) {
            @Override
            protected void convert(ViewHolder holder, Object tag, int position) {
                bindTag(holder, (FeedbackData.TagsBean) tag, position);
            }

            protected void bindTag(ViewHolder holder, FeedbackData.TagsBean tag, int position) {
                holder.setText(R.id.tv_tag, tag.getTag());
                if (tag.isCheck()) {
                    holder.setTextColor(R.id.tv_tag, ContextCompat.getColor(FeedbackDialog.this.getContext(), R.color.color_EF7E2C));
                    holder.setBackgroundRes(R.id.tv_tag, R.drawable.bg_fefefe_r2_stroke_1px_ef7e2c);
                } else {
                    holder.setTextColor(R.id.tv_tag, ContextCompat.getColor(FeedbackDialog.this.getContext(), R.color.color_6a6a6a));
                    holder.setBackgroundRes(R.id.tv_tag, R.drawable.bg_f5f6f7_r2_stroke_one_5_solid_e8eaec);
                }
                holder.setOnClickListener(R.id.tv_tag, view -> onTagClick(tag, view));
            }

            private void onTagClick(FeedbackData.TagsBean tag, View view) {
                VdsAgent.lambdaOnClick(view);
                // Flips the flag on the shared bean, then redraws every cell so the new style
                // shows. Any number of tags may be checked.
                tag.setCheck(!tag.isCheck());
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void submit() {
        // With no data set there is nothing to submit, and no toast is shown.
        if (feedback == null) {
            return;
        }
        if (TextUtils.isEmpty(messageId)) {
            ToastHelper.showToast("未获取到messageId");
            return;
        }
        // This local list of tag ids shadows the tagList RecyclerView field inside submit.
        List<String> tagList = new ArrayList<>();
        if (feedback.getTags() != null) {
            for (FeedbackData.TagsBean tag : feedback.getTags()) {
                // Checked tags without an id are skipped, so a selection made only of such tags
                // still fails the size check below.
                if (tag.isCheck() && !TextUtils.isEmpty(tag.getTagId())) {
                    tagList.add(tag.getTagId());
                }
            }
        }
        if (tagList.size() < 1) {
            ToastHelper.showToast("请先选择反馈内容");
            return;
        }
        JSONObject object = new JSONObject();
        object.put("messageId", messageId);
        object.put("tagIdList", tagList);
        object.put("text", inputEdit.getText().toString());
        // The request body carries the message id, the selected tag ids, the free text (which may
        // be empty) and the logged-in account.
        object.put("keeperId", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(getContext(), UrlConfig.webUrl + "imbusiness/im/recommendFb/collect", object, new ContextCallback<Object>(getContext(), new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, Object userConfig) {
                super.onSuccess(statusCode, userConfig);
                // The dialog is dismissed in both branches. Only success adds a confirmation
                // toast, and failure handling beyond dismissing is left to the base callback.
                FeedbackDialog.this.dismiss();
                ToastHelper.showToast("提交成功");
            }

            @Override
            public void onFailure(Throwable t) {
                super.onFailure(t);
                FeedbackDialog.this.dismiss();
            }
        });

    }

    public void setData(FeedbackData feedback, String messageId) {
        this.feedback = feedback;
        this.messageId = messageId;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return false;
    }
}
