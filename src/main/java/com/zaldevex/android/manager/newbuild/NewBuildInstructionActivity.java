/*
 * Shows a static instruction screen under a titled bar whose left button closes the activity and
 * returns to the screen that opened it.
 */
package com.zaldevex.android.manager.newbuild;

import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.view.CommonTitle;

public class NewBuildInstructionActivity extends BaseActivity {

    private CommonTitle titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newbuild_instruction);

        titleBar = (CommonTitle) findViewById(R.id.commonTitle);
        titleBar.setMiddleText("凭证说明");
        titleBar.setOnLeftButtonClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View arg0) {
                // The tap is reported to the analytics agent before the activity finishes.
                VdsAgent.onClick(this, arg0);
                NewBuildInstructionActivity.this.finish();
            }
        });
    }

}
