/*
 * Shows a version-upgrade prompt with a scrollable description and confirm/cancel buttons. The
 * button actions come from listeners that the caller sets. Once a download is under way, the
 * caller feeds it to `setProgress`, which swaps the button row for a progress bar. The title,
 * content and announcement text all come from the constructor and are applied in `onCreate`.
 */
package com.gallera.personal.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jaltero.baselibrary.dialog.BaseDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.personal.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class UpgradeDialog extends BaseDialog implements View.OnClickListener {
    /**
     * These views are public, so callers can change them after `onCreate` has run. Before that
     * they are null.
     */
    public TextView titleView, contentView, progressText;
    private TextView messageView;
    public TextView okButton;
    public View noButton;
    private LinearLayout buttonLayout, progressLayout;
    private ProgressBar progressBar;
    private Activity activity;
    private OnOkClickListener okListener;
    private OnNoClickListener noListener;
    private String versionName;
    private String content;

    /**
     * `versionName` is used twice: as the title and inside the announcement sentence under it.
     */
    public UpgradeDialog(Activity activity, String versionName, String content) {
        super(activity, R.style.ActionSheetDialogBg);
        this.activity = activity;
        this.versionName = versionName;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upgrade_dialog);

        titleView = (TextView) findViewById(R.id.title);
        messageView = (TextView) findViewById(R.id.push_message);
        titleView.setText(versionName);
        titleView.setVisibility(View.VISIBLE);
        contentView = (TextView) findViewById(R.id.content);
        contentView.setText(content);
        // Lets long release notes scroll inside the text view instead of stretching the dialog.
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        progressBar = (ProgressBar) findViewById(R.id.progress);
        buttonLayout = (LinearLayout) findViewById(R.id.button_layout);
        progressLayout = (LinearLayout) findViewById(R.id.progress_layout);
        progressText = (TextView) findViewById(R.id.progress_text);
        messageView.setText("超级ZO " + versionName + " 上线啦～快来尝试下新功能吧！");

        okButton = (TextView) findViewById(R.id.upgrade_sure);
        okButton.setOnClickListener(this);
        noButton = findViewById(R.id.upgrade_cancel);
        noButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Confirm does not dismiss the dialog. It stays open so that `setProgress` can show the
        // download.
        if (v.getId() == R.id.upgrade_sure) {
            if (okListener != null) {
                okListener.onClick();
            }
        } else if (v.getId() == R.id.upgrade_cancel) {
            if (noListener != null) {
                noListener.onClick();
            }
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Expects a percentage. For example, 45 shows "45%" and sets the bar to 45. Each call also
     * hides the buttons, so after the first call the dialog can no longer be cancelled from its
     * buttons.
     */
    public void setProgress(int count) {
        progressText.setText(count + "%");
        progressBar.setProgress(count);
        progressLayout.setVisibility(View.VISIBLE);
        buttonLayout.setVisibility(View.GONE);
    }

    /**
     * Either listener may stay null, and then its button only does its built-in part: nothing for
     * confirm, dismissal for cancel.
     */
    public void setOnOkClickListener(OnOkClickListener listener) {
        okListener = listener;
    }

    public void setOnNoClickListener(OnNoClickListener listener) {
        noListener = listener;
    }

    public interface OnOkClickListener {
        void onClick();
    }

    public interface OnNoClickListener {
        void onClick();
    }

}
