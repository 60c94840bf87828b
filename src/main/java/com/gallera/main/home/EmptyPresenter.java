/*
 * Presenter for the empty view. start runs the base start, then runs its content-loading step only
 * when a view is attached and active.
 */
package com.gallera.main.home;

import com.gallera.main.base.BasePresenterImpl;

public class EmptyPresenter extends BasePresenterImpl<EmptyContract2.View2> implements EmptyContract2.Presenter {

    public EmptyPresenter(EmptyContract2.View2 view) {
        super(view);
    }

    @Override
    public void start() {
        super.start();
        // Returning early keeps loading from touching a screen that is detached or no longer
        // active.
        if (getView() == null || !getView().isActive()) {
            return;
        }

        loadContent();
    }

    private void loadContent() {
        // 初始化页面布局视图
        initViews();
    }

    /**
     * 初始化View
     */
    private void initViews() {

    }

}
