package com.zaldevex.android.manager.view.videopicker;

import com.zaldevex.android.manager.main.BaseActivity;

public class PickerActivity extends BaseActivity {
}
