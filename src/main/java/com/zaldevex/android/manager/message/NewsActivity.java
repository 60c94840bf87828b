package com.zaldevex.android.manager.message;

import com.zaldevex.android.manager.main.BaseActivity;

public class NewsActivity extends BaseActivity {
}
