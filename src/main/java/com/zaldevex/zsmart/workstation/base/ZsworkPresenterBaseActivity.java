/*
 * Wires a presenter into the activity lifecycle and supplies shared screen behaviour. onCreate
 * runs a fixed sequence ending in the subclass hooks initData9 and initView; the presenter is
 * started on every resume and detached on destroy. It also sets up a title bar whose back button
 * finishes the screen, hides the keyboard on touch-down, swallows the menu key, and applies slide
 * animations unless the launching intent turns them off.
 */
package com.zaldevex.zsmart.workstation.base;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.zsmart.workstation.common.view.ZsworkCommonTitle;

/**
 * PresenterBaseActivity
 *
 * @param <T> 范型
 */
@Deprecated
public abstract class ZsworkPresenterBaseActivity<T extends Presenter> extends ZsworkBaseActivity {

    protected FragmentActivity activity;
    protected String devUuid;
    /**
     * pageMode, sourceName and titleText are not assigned here and are left to subclasses.
     */
    protected int pageMode;
    protected T presenter;
    protected String sourceName;
    protected ZsworkCommonTitle titleBar;

    protected String titleText;

    /**
     * Does nothing when the layout has no view with the title bar id; otherwise the left button
     * finishes the activity and the right text is hidden.
     */
    protected void initTitleBar() {
        titleBar = findViewById(R.id.zswork_titlebar);
        if (null != titleBar) {
            titleBar.setLeftButtonType(0);
            titleBar.showRightText(false, null);
            titleBar.setOnLeftButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public void setTitleText(String text) {
        setTitleText(text, true);
    }

    /**
     * Ignored until initTitleBar has found a title bar; the one-argument form keeps the back
     * button shown.
     */
    public void setTitleText(String text, boolean isbackVisiable) {
        if (titleBar != null) {
            if (isbackVisiable) {
                titleBar.setLeftButtonType(0);
            } else {
                titleBar.setLeftButtonType(3);
            }
            titleBar.setMiddleText(text);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window features are requested before super.onCreate because they cannot be requested
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        requestWindowFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        activity = this;
        // The presenter and devUuid are set before initTitleBar, initData9 and initView, so those
        // hooks can use them; devUuid is null when the intent lacks the extra.
        presenter = createPresenter();
        devUuid = getIntent().getStringExtra("devUuid");

        initTitleBar();
        initData9();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != presenter) {
            presenter.start();
        }
    }

    protected abstract void initData9();

    protected abstract void initView();

    protected abstract T createPresenter();


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On a touch-down with a focused, attached view, the superclass is skipped and the return
        // value is whether hiding the keyboard succeeded; all other events go to the superclass.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            View v = getCurrentFocus();
            if (v != null && v.getWindowToken() != null) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                return imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 82 is the platform key code for the menu key; returning true consumes it.
        final int KEYCODE_MENU = 82;
        switch (keyCode) {
            case KEYCODE_MENU:
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // The "animition" extra of the intent that opened this screen, true when absent, decides
        // whether starting another screen slides.
        if (getIntent().getBooleanExtra("animition", true)) {
            this.overridePendingTransition(R.anim.zswork_slide_from_right, R.anim.zswork_slide_to_left);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        if (getIntent().getBooleanExtra("animition", true)) {
            this.overridePendingTransition(R.anim.zswork_slide_from_right, R.anim.zswork_slide_to_left);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Closing uses the reverse slide pair under the same extra.
        if (getIntent().getBooleanExtra("animition", true)) {
            this.overridePendingTransition(R.anim.zswork_slide_from_left, R.anim.zswork_slide_to_right);
        }
    }

    public void startActivityAndFinish(Intent intent) {
        startActivity(intent);
        // Calling super.finish skips this class's closing slide, leaving only the slide applied by
        // startActivity.
        super.finish();
    }

    /**
     * 检查是否联网
     *
     * @param context context
     * @return boolean
     */
    public static boolean checkNet(Context context) {
        boolean isNetOpen = false;
        ConnectivityManager connectivityManager =
                        (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // True only when an active network exists, reports itself connected and is in the
            // CONNECTED state; a missing service or network gives false.
            if (networkInfo != null && networkInfo.isConnected()) {
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    isNetOpen = true;
                }
            }
        }
        return isNetOpen;
    }

    /**
     * @param viewGroup 界面
     * @param info      信息
     */
    public void showEmpty(ViewGroup viewGroup, String info) {

        if (viewGroup == null) {
            return;
        }
        //检查是否已经有empty页面了 有则先删除
        if (viewGroup.findViewById(R.id.zswork_layout_empty) != null) {
            viewGroup.removeView(viewGroup.findViewById(R.id.zswork_layout_empty));
        }

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        int childTotal = viewGroup.getChildCount();
        // Every child present before the inflate is hidden, so only the newly inflated content
        // shows.
        for (int i = 0; i < childTotal; i++) {
            viewGroup.getChildAt(i).setVisibility(View.GONE);
        }
        // With attachToRoot true, inflate returns viewGroup itself, so the text lookup searches
        // the whole group, which now holds the inflated layout; when info fails
        // StringUtils.notNull, the layout's own text stays.
        View emptyView =
                        layoutInflater.inflate(R.layout.zswork_layout_network_error_with_class, viewGroup, true);
        if (StringUtils.notNull(info)) {
            TextView tv_error_des = emptyView.findViewById(R.id.error_des);
            tv_error_des.setText(info);
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy, and only if createPresenter returned
        // one.
        if (null != presenter) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
