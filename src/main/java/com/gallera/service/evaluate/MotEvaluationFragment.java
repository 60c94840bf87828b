/*
 * Extends BaseFragment but leaves both its view and data initialization hooks empty.
 */
package com.gallera.service.evaluate;

import com.gallera.commonlib.ui.fragment.BaseFragment;

public class MotEvaluationFragment extends BaseFragment {
    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }
}
