/*
 * Shows an alert with a title, a content text and one button that dismisses it. The views are
 * bound in the constructor, so setTitle and setContent can be chained right after construction,
 * before show().
 */
package com.gallera.housekeepermeeting.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeepermeeting.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class TitleContentDialog extends Dialog {

    private TextView titleView, contentView;

    public TitleContentDialog(Context context) {
        super(context, R.style.Meeting_AlertDialogStyle);
        initViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private void initViews() {
        setContentView(R.layout.meeting_main_title_dialog);

        titleView = findViewById(R.id.title_view);
        contentView = findViewById(R.id.content_view);

        // A method reference, so the click tracking happens in onButtonClick rather than through
        // an OnClickListener on the dialog.
        findViewById(R.id.ok_button).setOnClickListener(this::onButtonClick);
    }

    private void onButtonClick(View v) {
        // Every button tap goes to both trackers, with the dismiss in between.
        VdsAgent.lambdaOnClick(v);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * This overloads Dialog.setTitle(CharSequence). A String argument picks this version, which
     * writes into titleView and not the window title.
     */
    public TitleContentDialog setTitle(String title){
        titleView.setText(title);
        return this;
    }

    public TitleContentDialog setContent(String content){
        contentView.setText(content);
        return this;
    }



}
