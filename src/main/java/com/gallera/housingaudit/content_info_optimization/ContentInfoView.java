/*
 * Empty package-private view type that adds nothing beyond MvpView.
 */
package com.gallera.housingaudit.content_info_optimization;

import com.gallera.commonlib.godbase.mvp.MvpView;

interface ContentInfoView extends MvpView {
}
