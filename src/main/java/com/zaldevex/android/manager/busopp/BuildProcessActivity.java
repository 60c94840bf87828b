/*
 * Shows a fixed build-process screen: onCreate inflates the layout, sets up the shared title bar,
 * then underlines the mail text. The title bar's back callback finishes the activity. Its other
 * title callbacks do nothing, and the activity's own onClick only reports the click to the
 * analytics agent.
 */
package com.zaldevex.android.manager.busopp;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.view.CommonTitles;

public class BuildProcessActivity extends BaseActivity implements View.OnClickListener {

	private CommonTitles commonTitles;
	private TextView mailView;

	/**
	 * android 生命周期
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_build_process);

		setupTitle();
		setupMailView();
	}

	/**
	 * 设置邮寄文本加下划线
	 */
	private void setupMailView() {
		mailView = (TextView) findViewById(R.id.tv_mail);
		// The underline flag is OR-ed into the flags the paint already has, so anti-aliasing and
		// any other existing flags stay on. Setting the flag alone would clear them.
		mailView.getPaint().setFlags(mailView.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
	}

	/**
	 * 设置标题
	 */
	private void setupTitle() {
		commonTitles = (CommonTitles) findViewById(R.id.common_title_lib);
		commonTitles.hideLeftButton(false);
		commonTitles.showRightButton(false);
		commonTitles.showEditText(false);
		commonTitles.setMiddleTitle(R.string.build_process);
		commonTitles.setOnTitleClickListener(new CommonTitles.OnTitleClickListener() {

			@Override
			public void onRightTitleClick() {

			}

			@Override
			public void onRightImgClick() {

			}

			@Override
			public void onMiddleTitleClick() {

			}

			@Override
			public void onBackButtonClick() {
				finish(); // 返回
			}
		});
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
	}

}
