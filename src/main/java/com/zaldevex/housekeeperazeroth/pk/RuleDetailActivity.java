/*
 * Shows a static rules page. The layout is inflated, ButterKnife then binds the title bar, and
 * initTitleBar gives the bar a title and a back button that finishes the activity.
 */
package com.zaldevex.housekeeperazeroth.pk;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.housekeeperazeroth.R;
import com.zaldevex.housekeeperazeroth.R2;
import com.zaldevex.housekeeperazeroth.basemain.AzeBaseActivity;

public class RuleDetailActivity extends AzeBaseActivity {

    @BindView(R2.id.commonTitles)
    ReformCommonTitles commonTitles;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rule_detail);
        // Binding must follow setContentView so the title view exists. initTitleBar must follow
        // binding because it uses commonTitles.
        ButterKnife.bind(this);
        initTitleBar();
    }

    @Override
    protected void initTitleBar() {
        commonTitles.setMiddleTitle("规则详情");
        commonTitles.showRightButton(false);
        commonTitles.showLeftButton(true, 5);
        commonTitles.setNewBackgroundColor(3);
        commonTitles.setMiddleTitleColor(ContextCompat.getColor(this, R.color.house_ffffff));
        commonTitles.setOnLeftClickListener(v -> {
            finish();
        });
    }
}
