/*
 * Hosts one of four management screens chosen by the flag extra. onCreate reads flag and type from
 * the intent, sets the title text through initTitle, then replaces the content of deal_frame with
 * the fragment matching flag under the tag CONTENT, passing type on to the fragments that accept
 * it. A missing or unrecognised flag leaves the frame empty and the middle title unset. The title
 * bar's right button opens the news screen, and the activity reports resume and pause to an
 * analytics agent.
 */
package com.zaldevex.android.manager.newsign;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.backrent.OrderCancelFragment;
import com.zaldevex.android.manager.lookorders.OrderFragment;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.renewal.RenewalFragment;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitle;

/**
 * 签约管理
 */

public class DealActivity extends BaseActivity {

    private CommonTitle titleBar;
    private RelativeLayout dealLayout;

    private String type;
    private String flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deal);
        // Either extra may be absent; the comparisons below put the literal first, so a null flag
        // simply matches no branch.
        flag = getIntent().getStringExtra("flag");
        type = getIntent().getStringExtra("type");
        initTitle();

        dealLayout = (RelativeLayout) findViewById(R.id.rl_deal);
        dealLayout.setVisibility(View.VISIBLE);

        if ("newsign".equals(flag)) {
            DealFragment dealFragment = new DealFragment();
            // type is only set when non-empty, so each fragment otherwise keeps its own default;
            // the renewal fragment never receives it.
            if(!StringUtils.isEmpty(type)) dealFragment.setType(type);
            // replace discards any fragment already in deal_frame, so running onCreate again does
            // not stack a second content fragment.
            getSupportFragmentManager().beginTransaction().replace(R.id.deal_frame, dealFragment, "CONTENT").commit();
        } else if ("renewal".equals(flag)) {
            RenewalFragment renewalFragment = new RenewalFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.deal_frame, renewalFragment, "CONTENT").commit();
        } else if ("cancel".equals(flag)) {
            OrderCancelFragment cancelFragment = new OrderCancelFragment();
            if(!StringUtils.isEmpty(type)) cancelFragment.setType(type);
            getSupportFragmentManager().beginTransaction().replace(R.id.deal_frame, cancelFragment, "CONTENT").commit();
        } else if ("lookorder".equals(flag)) {
            OrderFragment orderFragment = new OrderFragment();
            if(!StringUtils.isEmpty(type)) orderFragment.setType(type);
            getSupportFragmentManager().beginTransaction().replace(R.id.deal_frame, orderFragment, "CONTENT").commit();
        }
    }

    private void initTitle(){
        titleBar = (CommonTitle)findViewById(R.id.commonTitle);
        // The search layout is hidden, and its click listener below only reports the click to the
        // analytics hook.
        titleBar.showSearchLayout(false);
        titleBar.showRightButton(true);
        if ("newsign".equals(flag)) {
            titleBar.setMiddleText("客户新签");
        } else if ("renewal".equals(flag)) {
            titleBar.setMiddleText("客户续约");
        } else if ("cancel".equals(flag)) {
            titleBar.setMiddleText("客户解约");
        } else if ("lookorder".equals(flag)) {
            titleBar.setMiddleText("约看订单");
        }
        titleBar.setLeftButtonType(1);
        titleBar.setRightButtonType(0);
        titleBar.setOnRightButtonClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                IntentUtils.startNewsActivity(DealActivity.this);
            }
        });
        titleBar.setOnLeftButtonClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        titleBar.setOnSearchButtonClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the pause call below so the analytics agent sees each visit to this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
