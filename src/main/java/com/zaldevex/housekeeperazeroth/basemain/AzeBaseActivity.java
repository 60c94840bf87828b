package com.zaldevex.housekeeperazeroth.basemain;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import com.gallera.commonlib.utils.StatusBarUtil;
import com.zaldevex.housekeeperazeroth.base.BaseActivity;

/**
 * Base of the azeroth screens: on top of the module's BaseActivity (portrait, analytics,
 * keyboard hidden on an outside touch) it keeps the keyboard hidden on entry, tints the status
 * bar grey and holds the screen as context for its subclasses (the PK, task and mall screens read
 * it as handler, the challenge screen as mContext).
 */
public class AzeBaseActivity extends BaseActivity {
    protected Context context;
    protected Context handler;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED);
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#555758"));
        context = this;
        handler = this;
        mContext = this;
    }

    /**
     * Screen hooks: each subclass fills the ones it uses and calls them itself from onCreate,
     * after its views are bound; the base calls none of them.
     */
    protected void initTitleBar() {
    }

    protected void initTitle() {
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void setListeners() {
    }
}
