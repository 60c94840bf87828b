/*
 * Minimal activity whose whole content is one blank View built in code, with no layout resource.
 */
package com.gallera.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class MainTestActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new View(this));
    }
}
