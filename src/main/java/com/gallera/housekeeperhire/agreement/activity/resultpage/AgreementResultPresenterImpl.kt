/*
 * Supplies the result page's presenter, which adds nothing to BasePresenter2 beyond binding the
 * view.
 */
package com.gallera.housekeeperhire.agreement.activity.resultpage

import com.gallera.commonlib.godbase.mvp.BasePresenter2

class AgreementResultPresenterImpl(view: AgreementResultContract.AgreementResultView) : BasePresenter2<AgreementResultContract.AgreementResultView>(view), AgreementResultContract.AgreementResultPresenter {
}
