/*
 * Connects a RefreshView to the shared base presenter and issues no requests of its own.
 */
package com.gallera.housekeeperrent.crmcustomer

import com.gallera.commonlib.godbase.mvp.BasePresenter2

class RefreshPresenter internal constructor(view: RefreshContract.RefreshView?) : BasePresenter2<RefreshContract.RefreshView>(view), RefreshContract.RefreshPresenterContract
