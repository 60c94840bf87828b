package com.zaldevex.android.manager.twocode;

import com.zaldevex.android.manager.main.BaseActivity;

public class ScanCodeLoginActivity extends BaseActivity {
}
