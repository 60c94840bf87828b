package com.zaldevex.android.manager.mine;

import com.zaldevex.android.manager.main.BaseActivity;

public class LiveListActivity extends BaseActivity {
}
