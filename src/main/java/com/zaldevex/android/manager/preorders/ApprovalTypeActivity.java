/*
 * Lets the user pick one of two shelving directions: tapping either icon opens
 * ApprovalShelveListActivity with TYPE "down" or "up", and the title's left button closes the
 * page.
 */
package com.zaldevex.android.manager.preorders;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.view.CommonTitle;

/**
 * 审批类型选择页
 */
public class ApprovalTypeActivity extends BaseActivity implements View.OnClickListener {

	private CommonTitle commonTitle;
	private ImageView downTypeIcon,upTypeIcon;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.item_approval_type);
		initTitle();
		initImageViews();
	}

	private void initTitle() {
		commonTitle = (CommonTitle) findViewById(R.id.commonTitle);

		commonTitle.setFocusable(true);
		commonTitle.setFocusableInTouchMode(true); // 让下面的按钮 不再获取焦点 这样就不会弹出键盘

		commonTitle.setMiddleText("审批类型");
		
		// This listener only reports the click to the analytics agent and does nothing else.
		commonTitle.setOnRightButtonClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
			}
		});
		commonTitle.setOnLeftButtonClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				ApprovalTypeActivity.this.finish();
			}
		});

	}

	private void initImageViews() {

		downTypeIcon = (ImageView) findViewById(R.id.iv_down_type);
		upTypeIcon = (ImageView) findViewById(R.id.iv_up_type);
		
		// Both icons share the activity's onClick, which tells them apart by view id.
		downTypeIcon.setOnClickListener(this);
		upTypeIcon.setOnClickListener(this);
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		Intent intent = new Intent(ApprovalTypeActivity.this, ApprovalShelveListActivity.class);
		// The intent is built first but launched only inside a matching branch, so a view other
		// than the two icons starts nothing.
		if(v.getId()== R.id.iv_down_type){
			intent.putExtra("TYPE", "down");
			startActivity(intent);
		}else if(v.getId()== R.id.iv_up_type){
			intent.putExtra("TYPE", "up");
			startActivity(intent);
		}

	}
}
