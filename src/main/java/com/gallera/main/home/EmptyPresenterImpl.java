/*
 * Presenter for the empty contract: start runs the base start and then does nothing more, whether
 * or not the view is active.
 */
package com.gallera.main.home;

import com.gallera.main.base.BasePresenterImpl;

public class EmptyPresenterImpl extends BasePresenterImpl<EmptyContract.EmptyView> implements EmptyContract.EmptyPresenter {

    public EmptyPresenterImpl(EmptyContract.EmptyView o) {
        super(o);
    }

    @Override
    public void start() {
        super.start();
        if (getView() == null || !getView().isActive()) {
            return;
        }


    }




}
