/*
 * Declares an empty MvpView subtype with no methods of its own, visible only within this package.
 */
package com.gallera.exam.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;

interface ExamView extends MvpView {
}
