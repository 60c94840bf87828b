/*
 * Empty marker view interface that adds nothing to MvpView.
 */
package com.gallera.housekeeperhire.housecollect;

import com.gallera.commonlib.godbase.mvp.MvpView;

public interface HouseCollectMvpView extends MvpView {}
