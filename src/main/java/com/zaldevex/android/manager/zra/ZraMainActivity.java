package com.zaldevex.android.manager.zra;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.BaseActivity;

import org.aspectj.lang.JoinPoint;

import butterknife.ButterKnife;

/**
 * The tabbed main screen. zry/translateMethod hands its bundle here to bring the screen to the front
 * with the tab the bundle names.
 */
public class ZraMainActivity extends BaseActivity {

    FrameLayout mRevisionContentFrame;
    ImageView mIvNetChange;
    RadioGroup mainTabRadioGroup;
    RadioButton tab_main;
    RadioButton tab_data_board;
    RadioButton tab_zryu_manage;
    RadioButton tab_dealt_with;
    RadioButton tab_management;
    RadioButton tab_tools;
    RadioButton tab_chat;
    RadioButton tab_my;
    TextView tvDealtNum;
    TextView tv_message_count;
    ImageView iv_lock_shortcut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zra_main_activity);
        ButterKnife.bind(this);
        onNetChange(this, null);
        setCurrentTab(this, 0, null);
    }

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

    /**
     * Checks the tab at the given position of the bottom bar.
     */
    static final void setCurrentTab(ZraMainActivity activity, int index, JoinPoint point) {
        if (index >= 0 && index < activity.mainTabRadioGroup.getChildCount()) {
            View tab = activity.mainTabRadioGroup.getChildAt(index);
            activity.mainTabRadioGroup.check(tab.getId());
        }
    }

    static final void setViewChecked(ZraMainActivity activity, View view, boolean checked, JoinPoint point) {
        if (view instanceof CompoundButton) {
            ((CompoundButton) view).setChecked(checked);
        }
    }

    static final void setViewEnabled(ZraMainActivity activity, View view, boolean enabled, JoinPoint point) {
        view.setEnabled(enabled);
    }

    static final boolean isNetworkAvailable(ZraMainActivity activity, Context context, JoinPoint point) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Shows the no-network bar while the device is offline.
     */
    static final void onNetChange(ZraMainActivity activity, JoinPoint point) {
        activity.mIvNetChange.setVisibility(isNetworkAvailable(activity, activity, point) ? View.GONE : View.VISIBLE);
    }
}
