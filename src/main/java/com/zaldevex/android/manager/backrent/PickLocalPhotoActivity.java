package com.zaldevex.android.manager.backrent;

import com.zaldevex.android.manager.main.BaseActivity;

public class PickLocalPhotoActivity extends BaseActivity {
}
