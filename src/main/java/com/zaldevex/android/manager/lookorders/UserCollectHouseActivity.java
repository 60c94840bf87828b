/*
 * Shows a titled screen for collected houses. Its title bar opens the news screen from the right
 * button and finishes the activity from the left one. initData has no body, and the activity's own
 * onClick only reports clicks to the GrowingIO agent, so the screen shows the order_collect_house
 * layout as it is inflated.
 */
package com.zaldevex.android.manager.lookorders;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.view.CommonTitle;

public class UserCollectHouseActivity extends BaseActivity implements OnClickListener {

	private CommonTitle titleBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_collect_house);
		// The title is set up first, and initData does no work after it.
		initTitle();
		initData();
	}
	
	private void initTitle() {
        titleBar = (CommonTitle) findViewById(R.id.commonTitle);
        titleBar.showRightButton(true);
        titleBar.setMiddleText("收藏房源");
        titleBar.setOnRightButtonClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                IntentUtils.startNewsActivity(UserCollectHouseActivity.this);
            }
        });
        titleBar.setOnLeftButtonClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        // The search button only reports the click and takes no other action.
        titleBar.setOnSearchButtonClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
            }
        });
    }
	
	private void initData() {
		
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
	}

}
