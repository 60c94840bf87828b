package com.gallera.housekeeperhire.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.housekeeperhire.databinding.HireDialogConvertToPrirevioBusoppBinding;
import com.gallera.housekeeperhire.model.TranscationTipModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Full-screen hint dialog whose body text is built from segments, some of them highlighted. Hints
 * are read once in onCreate, so call setContent before the first show().
 */
public class HighlightHintDialog extends Dialog {
    private HireDialogConvertToPrirevioBusoppBinding binding;

    private CommonDialog.OnDialogClickListener listener;
    private List<TranscationTipModel.HighlightHint> hints;

    public HighlightHintDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requesting a window feature after the content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = HireDialogConvertToPrirevioBusoppBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        initWindow();
        setCanceledOnTouchOutside(false);

        // Null or empty hints keep the layout's text.
        if (!CollectionUtils.isEmpty(hints)) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < hints.size(); i ++) {
                TranscationTipModel.HighlightHint hint = hints.get(i);
                // Only the value 1 marks a highlighted segment, and any other value gets the
                // second colour. Segments are joined with no separator, so "A" and "B" read "AB".
                if (hint.getIsHighlight() == 1) {
                    sb.append("<font color='#FF5719'>" + hint.getText() + "</font>");
                } else {
                    sb.append("<font color='#db000000'>" + hint.getText() + "</font>");
                }
            }

            binding.firstTextView.setText(Html.fromHtml(sb.toString()));
        }

        binding.secondTextView.setOnClickListener(this::onLeftClick);
        binding.thirdTextView.setOnClickListener(this::onRightClick);
        binding.frameLayout.setOnClickListener(this::onCloseClick);
        binding.rootLayout.setOnClickListener(HighlightHintDialog::onAnalyticsClick);
    }

    /**
     * Dismisses first and then calls the listener, so the listener runs with the dismissal already
     * requested.
     */
    private void onLeftClick(View v) {
        VdsAgent.lambdaOnClick(v);
        dismiss();
        if (null != listener) {
            listener.onClickLeft();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onRightClick(View v) {
        VdsAgent.lambdaOnClick(v);
        dismiss();
        if (null != listener) {
            listener.onClickRight();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Closes without calling the listener.
     */
    private void onCloseClick(View v) {
        VdsAgent.lambdaOnClick(v);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // 根布局点击只做埋点，不关闭弹窗
    private static void onAnalyticsClick(View v) {
        VdsAgent.lambdaOnClick(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Full screen, zero padding and a transparent background, so only the layout's views show.
     */
    private void initWindow() {
        Window window = getWindow();

        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public void setContent(List<TranscationTipModel.HighlightHint> hints) {
        this.hints = hints;
    }

    public void setOnClickDialogListener(CommonDialog.OnDialogClickListener listener) {
        this.listener = listener;
    }

}
