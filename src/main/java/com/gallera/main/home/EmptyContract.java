/*
 * Declares a view and presenter interface pair that add nothing to their base interfaces.
 */
package com.gallera.main.home;

import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.BaseView2;

public class EmptyContract {

    interface EmptyView extends BaseView2<EmptyPresenter> {
    }

    interface EmptyPresenter extends BasePresenter2 {

    }

}
