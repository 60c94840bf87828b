// Stand-in for MobTech MobTools (com.mob.tools.MobUIShell): the activity that hosts a FakeActivity page started with FakeActivity.show.
package com.mob.tools;

import android.app.Activity;
import android.os.Bundle;

public class MobUIShell extends Activity {
    private FakeActivity page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = FakeActivity.take(getIntent().getStringExtra(FakeActivity.PAGE_KEY));
        if (page == null) {
            finish();
            return;
        }
        page.setActivity(this);
        page.onCreate();
    }
}
