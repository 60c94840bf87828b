package com.zaldevex.android.manager.zra;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zaldevex.android.manager.main.BaseActivity;

/**
 * The tabbed main screen. zry/translateMethod hands its bundle here to bring the screen to the front
 * with the tab the bundle names.
 */
public class ZraMainActivity extends BaseActivity {

    public static void switchFragment(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ZraMainActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
