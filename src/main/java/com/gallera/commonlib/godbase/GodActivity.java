/*
 * Base activity that runs a fixed setup sequence in onCreate and undoes it in onDestroy.
 * Subclasses supply a layout id or a data binding, and override hook methods whose answers
 * onCreate reads once: presenter, event-bus registration, status-bar light mode and watermark.
 * Setup order is echo manager, parent onCreate, event registration, content view, status bar, then
 * presenter, fetchIntents, initViews and initDatas, so each hook can rely on the steps before it.
 * Teardown unbinds ButterKnife, unregisters from EventBus if registered, clears the shared echo
 * manager and cancels pending toasts.
 */
package com.gallera.commonlib.godbase;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.R;
import com.gallera.commonlib.echodaragview.EchoManageUtils;
import com.gallera.commonlib.godbase.mvp.LifeCircleMvpActivity;
import com.gallera.commonlib.ui.DragView;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.utils.WatermarkToast;
import com.gallera.commonlib.utils.DateUtils2;

import org.greenrobot.eventbus.EventBus;

/**
 * God 基类Activity
 *
 */
@SuppressWarnings(value = {"unchecked", "deprecation"})
public abstract class GodActivity<T> extends LifeCircleMvpActivity {

    /**
     * 层级管理
     */
    protected EchoManageUtils mEchoManageUtils ;

    /**
     * 拖动浮框
     */
    protected DragView mIvDrag;
    /**
     * 解绑butterknife
     */
    private Unbinder mUnbinder;
    /**
     * 是否注册事件分发
     */
    private boolean mIsRegistEvent;
    /**
     * 是否显示水印信息
     */
    private boolean mIsShowWaterText = false;


    /**
     * mvp中的p
     */
    public T mPresenter;

    /**
     * 当前layout布局id
     */
    public abstract int getLayoutId();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the field is already set while the parent class's
        // onCreate runs.
        mEchoManageUtils = EchoManageUtils.getInstance();
        super.onCreate(savedInstanceState);

        int mMainlayoutId = getLayoutId();
        // The hook's answer is stored once, so onDestroy unregisters exactly when this method
        // registered, even if the override would answer differently later.
        mIsRegistEvent = isRegistEvent();
        mIsShowWaterText = isShowWaterText();

        if (mIsRegistEvent) {
            EventBus.getDefault().register(this);
        }

        // A non-null binding skips both setContentView and ButterKnife here; the layout id is used
        // only when getViewDataBinding returns null.
        if (getViewDataBinding() == null) {
            if (mMainlayoutId > 0) {
                setContentView(mMainlayoutId);
                bindView();
            } else {
                // A layout id of 0 or below on the non-binding path fails at once instead of
                // leaving the activity without a view.
                throw new RuntimeException("mainlayoutid < 0");
            }
        }
        // On API 23 and above, with light mode on (the default), the content view gets top padding
        // equal to the status bar height, then dark status-bar icons and the default light colour
        // with alpha 0 are applied.
        if (getStatusLightMode() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View contentView = findViewById(android.R.id.content);
            contentView.setPadding(0, StatusBarUtil.getStatusBarHeight(this),0,0);
            StatusBarUtil.setLightMode(this);
            StatusBarUtil.setColor(this,getDefaultLightStatusColor(),0);
        }
        // The presenter and the three hooks run after the content view exists, so initViews can
        // find views and initDatas can use what fetchIntents and initViews prepared.
        mPresenter = getPresenter();
        fetchIntents();
        initViews();
        initDatas();

        if (mIsShowWaterText) {
            // Watermark text is the agent name directly followed by the email, then a new line and
            // the current date.
            WatermarkToast.getInstance().setTextColor(ContextCompat.getColor(mContext, R.color.textColorLightGray)).show(GodActivity.this,
                    UserPreferences.getAgentName() + UserPreferences.getUserEmail() + "\n" + DateUtils2.getCurrentDate());
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        if (mIsRegistEvent) {
            EventBus.getDefault().unregister(this);
        }

        // Clears the shared echo manager and drops this activity's reference, so
        // getEchoManageUtils returns null after destruction.
        if(mEchoManageUtils != null){
            mEchoManageUtils.clear();
            mEchoManageUtils = null;
        }

        ToastUtils2.cancel();
    }

    /**
     * 绑定layoutview
     */
    private void bindView() {
        // Only the layout-id path stores an Unbinder, so onDestroy unbinds only when ButterKnife
        // was actually bound.
        mUnbinder = ButterKnife.bind(this);
    }

    public void fetchIntents(){
        // empty
    }

    public void initDatas(){
        // empty
    }
    public void initViews(){
        // empty
    }
    /**
     * 获取ViewDataBinding
     *
     */
    public <T extends ViewDataBinding> T getViewDataBinding() {
        // Default null selects the layout-id path in onCreate; a subclass that overrides this must
        // set its own content view.
        return null;
    }

    /**
     * 获取 Presenter
     */
    public T getPresenter() {
        // Default null leaves mPresenter null unless a subclass overrides this.
        return null;
    }

    /**
     * 是否注册事件分发,默认不绑定,需要绑定的子类复写此方法返回true即可
     */
    public boolean isRegistEvent(){
        return false;
    }

    /**
     * 是否开启状态栏深色字体模式
     */
    public boolean getStatusLightMode(){
        return true;
    }

    /**
     * 是否显示水印文字
     */
    public boolean isShowWaterText() {
        return false;
    }


    /**
     * 设置状态栏颜色
     */
    public void setStatusLightColor(@ColorInt int colorInt,int alpha) {
            // Unlike the light-mode setup in onCreate, which always passes alpha 0, this uses the
            // caller's alpha.
            StatusBarUtil.setColor(this,colorInt,alpha);
    }

    /**
     * 获取浅色模式下默认状态栏背景色
     */
    public int getDefaultLightStatusColor(){
        return ContextCompat.getColor(this,R.color.bgBlueLight);
    }

    public EchoManageUtils getEchoManageUtils() {
        return mEchoManageUtils;
    }
}
