/*
 * Pairs an empty view interface with an empty presenter interface, adding nothing to the base
 * contracts.
 */
package com.gallera.main.home;

import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.BaseView2;

public class EmptyContract2 {
  interface View2 extends BaseView2<Presenter> {

  }

  interface Presenter extends BasePresenter2 {

  }
}
