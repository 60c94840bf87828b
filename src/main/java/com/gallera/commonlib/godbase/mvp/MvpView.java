/*
 * Contract a view implements to give presenters its Context and controller.
 */
package com.gallera.commonlib.godbase.mvp;

import android.content.Context;

/**
 * view层规范
 * 包含拿到context和自身controller
 */
public interface MvpView {

    Context getMvpContext();

    PresenterController getMvpController();
}
