/*
 * Declares an empty, package-private view interface that adds nothing to MvpView.
 */
package com.gallera.okr.fragment;

import com.gallera.commonlib.godbase.mvp.MvpView;

interface OkrFragmentMvpView extends MvpView {
}
