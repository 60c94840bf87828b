package com.gallera.commonlib.base;

import android.os.Bundle;

import com.gallera.commonlib.activity.CommonBaseActivity;
import com.gallera.commonlib.echodaragview.EchoManageUtils;

/**
 * MVP base Activity. onCreate makes the presenter, sets the layout, then runs the init hooks in
 * the order: intent, views, the intent's data, title, listeners, data, load. The screens name
 * their hooks in several ways; each name below is a hook of its own, and each presenter or layout
 * name falls through to the next one, so a screen overrides the one it uses.
 */
public abstract class BaseActivity extends CommonBaseActivity {

    /**
     * Null when the screen makes no presenter.
     */
    protected BasePresenter2 presenter;

    /**
     * The presenter as the view's setPresenter stores it; the same object as presenter.
     */
    protected BasePresenter2 mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter comes first so that every init hook can use it.
        presenter = b();
        // The presenters don't all call the view's setPresenter: mPresenter names the same one.
        if (mPresenter == null) {
            mPresenter = presenter;
        }
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        readIntentExtras();
        initViews();
        initView();
        // readIntentData hands the extras to the presenter, whose answer may reach the views.
        readIntentData();
        // The screens look their title bar up in initViews/initView, so the title hooks follow.
        initTitle();
        initTitleBar();
        setupViews();
        e();
        initListeners();
        initData();
        initDatas();
        onInitData();
        d();
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // start runs on every resume, not only the first.
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter drops its view before the activity is torn down.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    protected BasePresenter2 b() {
        return providePresenter();
    }

    protected BasePresenter2 providePresenter() {
        return createBasePresenter();
    }

    protected BasePresenter2 createBasePresenter() {
        return initPresenter();
    }

    protected BasePresenter2 initPresenter() {
        return getPresenter();
    }

    protected BasePresenter2 getPresenter() {
        return createPresenter();
    }

    protected BasePresenter2 createPresenter() {
        return null;
    }

    protected int getLayoutId() {
        return getContentLayout();
    }

    protected int getContentLayout() {
        return c();
    }

    protected int c() {
        return 0;
    }

    protected void readIntentData() {
    }

    protected void readIntentExtras() {
    }

    protected void initTitle() {
    }

    protected void initTitleBar() {
    }

    protected void initViews() {
    }

    protected void initView() {
    }

    protected void setupViews() {
    }

    protected void e() {
    }

    protected void initListeners() {
    }

    protected void initData() {
    }

    protected void initDatas() {
    }

    protected void onInitData() {
    }

    protected void d() {
    }

    protected void loadData() {
    }

    /**
     * The screen's echo arguments (ids it was opened with), a new empty set per screen as
     * GodActivity keeps them.
     */
    protected EchoManageUtils echoTracker = EchoManageUtils.getInstance();

    public EchoManageUtils getEchoManageUtils() {
        return echoTracker;
    }
}
