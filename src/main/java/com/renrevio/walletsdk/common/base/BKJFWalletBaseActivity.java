/*
 * Base for the wallet screens. onCreate builds a vertical layout with an optional header on top
 * and a body below; the body stacks the subclass layout under an empty error FrameLayout. It then
 * sets up the header, the loading dialog and the status bar, and calls onInitView last. Subclasses
 * give the title and body layout through setTitle and setContentViewBody and may override the
 * header hooks. Each activity is registered with BKJFWalletControl on create; on destroy it is
 * removed, its loading dialog is dismissed and the network layer is asked to cancel work tied to
 * it.
 */
package com.renrevio.walletsdk.common.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renrevio.walletsdk.R;
import com.renrevio.walletsdk.basicnetwork.BKJFBasicNetWork;
import com.renrevio.walletsdk.common.config.BKJFWalletManager;
import com.renrevio.walletsdk.common.info.BKJFWalletAppInfo;
import com.renrevio.walletsdk.common.utils.BKJFWalletLog;
import com.renrevio.walletsdk.common.widget.LightStatusBarCompat;
import com.renrevio.walletsdk.common.widget.dialog.BKJFWalletLoadingDialog;
import com.renrevio.walletsdk.common.widget.dialog.OnDialogControl;

public abstract class BKJFWalletBaseActivity extends Activity implements OnDialogControl {

    /**
     * The runtime subclass's simple name, so log lines show the concrete screen.
     */
    protected final String TAG = this.getClass().getSimpleName();


    /**
     * 上下文对象
     */
    protected Context context;

    private LayoutInflater inflater;

    /**
     * 全局对象
     */
    protected Application applicationContext;

    /**
     * 内容区域的body
     */
    protected RelativeLayout contentViewBody;

    protected BKJFWalletBaseHeader header;
    /**
     * Stays -1 until onCreate; any value of 0 or below from setContentViewBody is replaced with
     * the empty body layout, e.g. returning 0 gives base_header_content_empty.
     */
    protected int contentViewBodyId = -1;

    protected abstract String setTitle();

    protected abstract int setContentViewBody();

    /**
     * Hook called last in onCreate, after header, body, loading dialog and status bar exist, so
     * subclasses can find views and use the header getters here.
     */
    protected void onInitView() {

    }

    private BKJFWalletLoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //隐藏掉系统标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        BKJFWalletLog.e(TAG, "onCreate");
        BKJFWalletControl.getInstance().addActivity(this);
        // App info is set up before the header is built, because the header constructor reads its
        // title height, button sizes and text sizes from BKJFWalletAppInfo.
        BKJFWalletAppInfo.getInstance().init(this);
        applicationContext = getApplication();
        context = this;

        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentViewBodyId = setContentViewBody();
        if (contentViewBodyId <= 0) {
            contentViewBodyId = R.layout.base_header_content_empty;
        }
        if (isNeedHeader()) {
            // A subclass can supply its own header; null falls back to the default one with id
            // header. If isNeedHeader returns false, header stays null, initContentView adds no
            // header and initHeader does nothing.
            header = setHeaderView();
            if (header == null) {
                header = new BKJFWalletBaseHeader(this);
                header.setId(R.id.header);
            }
        }
        initContentView(header, contentViewBodyId);
        initHeader();
        initLoading();

        // The light status bar is set first; initStatusBar may then change the bar color on API 21
        // and above.
        LightStatusBarCompat.setLightStatusBar(getWindow(), true);
        initStatusBar();
        onInitView();
    }

    protected boolean isNeedHeader() {
        return true;
    }

    protected BKJFWalletBaseHeader setHeaderView() {
        return null;
    }


    /**
     * On API 19 and 20 the status bar is made translucent. On 21 and above it turns white when the
     * config asks for white, otherwise it takes the configured color unless that is -1; with no
     * config, or color -1 and not white, the window is left as it is.
     */
    public void initStatusBar() {
        if (hasKitKat() && !hasLollipop()) {
            //透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else if (hasLollipop()) {
            if (BKJFWalletManager.getInstance().getWalletConfig() != null &&
                    BKJFWalletManager.getInstance().getWalletConfig().isStatusBarColorWhite()) {
                Window window = getWindow();
                //取消状态栏透明
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                //添加Flag把状态栏设为可绘制模式
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //设置状态栏颜色
                window.setStatusBarColor(Color.WHITE);
            } else if (BKJFWalletManager.getInstance().getWalletConfig() != null &&
                    BKJFWalletManager.getInstance().getWalletConfig().getStatusBarColor() != -1) {
                Window window = getWindow();
                //取消状态栏透明
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                //添加Flag把状态栏设为可绘制模式
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //设置状态栏颜色
                window.setStatusBarColor(BKJFWalletManager.getInstance().getWalletConfig().getStatusBarColor());
            }

        }
    }

    /**
     * Returns the root it sets as content. The body layout is inflated with no parent and cast to
     * RelativeLayout, so every layout from setContentViewBody must have a RelativeLayout root or
     * this throws ClassCastException.
     */
    protected final View initContentView(BKJFWalletBaseHeader header, int contentView) {

        //header和body一起的父容器:headerandbody
        RelativeLayout headerandbody = new RelativeLayout(applicationContext);

        //先根据id添加contentView
        contentViewBody = (RelativeLayout) inflater.inflate(contentView, null);
        RelativeLayout.LayoutParams contentLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        headerandbody.addView(contentViewBody, contentLp);
        headerandbody.setId(R.id.body);

        //错误提示
        FrameLayout errorLayout = new FrameLayout(applicationContext);
        errorLayout.setId(R.id.errorlayout);
        RelativeLayout.LayoutParams errorLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Added after the content view at the same full size, so anything put in the error layout
        // draws on top of the body.
        headerandbody.addView(errorLayout, errorLp);

        //竖排的父容器 = header+headerandbody
        LinearLayout headerandbodyParent = new LinearLayout(applicationContext);
        headerandbodyParent.setOrientation(LinearLayout.VERTICAL);
        if (header != null) {
            // Only the header's inner header layout is added; the BKJFWalletBaseHeader view itself
            // is never attached to the window.
            headerandbodyParent.addView(header.header);
        }
        // With MATCH_PARENT height inside the vertical LinearLayout, the body takes the space left
        // below the header.
        headerandbodyParent.addView(headerandbody, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        headerandbodyParent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setContentView(headerandbodyParent, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return headerandbodyParent;
    }

    private void initHeader() {
        if (header != null) {
            String title = setTitle();
            header.middleTitle.setText(title);

            Drawable drawable = setAppHeaderBackground();
            if (drawable != null) {
                header.header.setBackground(drawable);
            }

            int textColorId = setAppHeaderTitleColor();
            // -1 means keep the default title color; any other value is treated as a color
            // resource id and resolved through getResources.
            if (-1 != textColorId) {
                header.middleTitle.setTextColor(getResources().getColor(textColorId));
            }

            if (!isHeaderNeedBottomLine()) {
                header.line.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 头部是否需要底部装饰线
     */
    public boolean isHeaderNeedBottomLine() {
        return true;
    }

    public Drawable setAppHeaderBackground() {
        return null;
    }

    public int setAppHeaderTitleColor() {
        return -1;
    }

    /**
     * 实例化加载视图
     */
    private void initLoading() {
        // Created for every screen; showLoading and dismissLoading still null-check it.
        loadingDialog = new BKJFWalletLoadingDialog(context);
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        // Dismisses only when the dialog is showing, so calling this twice, as onDestroy may, does
        // nothing the second time.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public BKJFWalletLoadingDialog getLoadingDialog() {
        return loadingDialog;
    }

    /**
     * These getters return header fields directly, so they need a header, that is, isNeedHeader
     * must be true.
     */
    protected final TextView getHeaderLeftButton() {
        return header.leftButton;
    }

    protected final TextView getHeaderTitle() {
        return header.middleTitle;
    }

    protected final TextView getHeaderRightButton() {
        return header.rightButton;
    }

    protected final BKJFWalletBaseHeader getHeaderView() {
        return header;
    }

    /**
     * 沉浸式状态栏
     */
    public static boolean hasKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * 沉浸式状态栏
     */
    public static boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    @Override
    protected void onPause() {
        super.onPause();
        BKJFWalletLog.d(TAG, "onPause");
    }

    @Override
    protected void onStart() {
        super.onStart();
        BKJFWalletLog.d(TAG, "onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        BKJFWalletLog.d(TAG, "onStop");
    }

    @Override
    protected void onResume() {
        super.onResume();
        BKJFWalletLog.d(TAG, "onResume");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        BKJFWalletLog.d(TAG, "onRestart");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BKJFWalletLog.d(TAG, "onDestroy");

        // Removes this activity from the BKJFWalletControl list that onCreate added it to.
        BKJFWalletControl.getInstance().removeActivity(this);

        //取消loading
        dismissLoading();

        // Asks the network layer to cancel requests tied to this activity, passed as the key.
        BKJFBasicNetWork.getInstance().cancel(this);
    }

}
