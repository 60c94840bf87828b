/*
 * Base fragment that builds its view in onCreateView from either a data binding or a layout id,
 * then sets the presenter, passes the arguments to fetchIntents and hands the view to initViews.
 * initDatas is deferred to onActivityCreated, so it runs after the view hooks and after the host
 * activity's creation. Event-bus registration is decided once per view creation and undone in
 * onDestroy, and pending toasts are cancelled there too.
 */
package com.gallera.commonlib.godbase;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import butterknife.ButterKnife;

import com.gallera.commonlib.godbase.mvp.LifeCircleMvpFragment;
import com.jaltero.baselibrary.utils.ToastUtils2;

import org.greenrobot.eventbus.EventBus;

/**
 * God 基类fragment
 */
public abstract class GodFragment<T> extends LifeCircleMvpFragment {
    public Context mContext;

    /**
     * 是否注册事件
     */
    private boolean mIsRegistEvent;

    /**
     * 当前layout布局
     */
    public abstract int getLayoutId();

    /**
     * mvp中的p
     */
    public T mPresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the attached context, so subclasses have it before onCreateView and every later
        // hook runs.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        int mMainlayoutId = getLayoutId();
        mIsRegistEvent = isRegistEvent();

        // onCreateView can run more than once for the same instance while it stays registered
        // until onDestroy, and EventBus rejects a second registration of the same subscriber, so
        // registration is skipped if already done.
        if (mIsRegistEvent && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        View view;
        // A returned binding supplies the root view and skips ButterKnife; the layout id is used
        // only when this is null.
        ViewDataBinding binding = getViewDataBinding(inflater, container);
        if (binding != null) {
            view = binding.getRoot();
        } else {
            if (mMainlayoutId > 0) {
                view = initFragmentView(inflater, mMainlayoutId);
                bindView(view);
            } else {
                // A layout id of 0 or below on the non-binding path fails at once.
                throw new RuntimeException("mainlayoutid < 0");
            }
        }
        mPresenter = getPresenter();
        fetchIntents(getArguments());
        initViews(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after initViews, once the host activity has finished creation.
        initDatas();
    }

    /**
     * 获取ViewDataBinding
     *
     */
    public ViewDataBinding getViewDataBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return null;
    }


    private View initFragmentView(LayoutInflater inflater, int mainLayoutId) {
        // Inflated with a null parent, so layout attributes on the layout's root are not resolved
        // against the container.
        return inflater.inflate(mainLayoutId, null);
    }

    /**
     * 绑定Butterknife
     */
    private void bindView(View view) {
        ButterKnife.bind(this, view);
    }


    public void fetchIntents(Bundle arg) {
        //empty
    }

    public void initViews(View view) {
        //empty
    }

    public void initDatas() {
        //empty
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy rather than on view destruction keeps the subscription across
        // view re-creation, matching the isRegistered check in onCreateView.
        if (mIsRegistEvent) {
            EventBus.getDefault().unregister(this);
        }
        ToastUtils2.cancel();
    }

    /**
     * 获取 Presenter
     *
     */
    public T getPresenter() {
        return null;
    }

    /**
     * 是否注册事件分发,默认不绑定,需要绑定的子类复写此方法返回true即可
     *
     */
    public boolean isRegistEvent(){
        return false;
    }
}
