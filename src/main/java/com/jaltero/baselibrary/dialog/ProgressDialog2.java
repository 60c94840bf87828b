/*
 * Dialog that shows either a determinate bar with a percentage or an indeterminate bar with a
 * message, switching which bar is visible on each call. Its views are found in onCreate, so the
 * setters need the dialog to have been shown first.
 */
package com.jaltero.baselibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jaltero.baselibrary.R;

public class ProgressDialog2 extends Dialog {

	private TextView messageView;
	private ProgressBar determinateProgressBar;
	private ProgressBar indeterminateProgressBar;

	public ProgressDialog2(Context context) {
		super(context, R.style.common_dialog);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.progress_dialog2);
		messageView = findViewById(R.id.progress_message);
		determinateProgressBar = findViewById(R.id.determinateProgressBar);
		indeterminateProgressBar = findViewById(R.id.indeterminateProgressBar);
		setCanceledOnTouchOutside(false);
	}

	public void setProgress(int position, String messageStr) {
		// The percentage is appended to the message, so "Uploading " with 40 shows "Uploading
		// 40%".
		messageView.setText(messageStr + position + "%");
		determinateProgressBar.setProgress(position);
		determinateProgressBar.setVisibility(View.VISIBLE);
		indeterminateProgressBar.setVisibility(View.GONE);
	}

	/**
	 * Shows the percentage alone on the determinate bar, e.g. 40 shows "40%".
	 */
	public void setProgress(int position) {
		setProgress(position, "");
	}

	public void setProgressTitle(String messageStr) {
		messageView.setText(messageStr);
		indeterminateProgressBar.setVisibility(View.VISIBLE);
		determinateProgressBar.setVisibility(View.GONE);
	}

	/**
	 * If this is called before the dialog is first shown, onCreate later resets the setting to
	 * false.
	 */
	public void mySetCanceledOnTouchOutside(boolean b) {
		setCanceledOnTouchOutside(b);
	}

}
