package com.zaldevex.android.manager.vr;

import com.zaldevex.android.manager.main.BaseActivity;

public class VrPlayBackActivity extends BaseActivity {
}
