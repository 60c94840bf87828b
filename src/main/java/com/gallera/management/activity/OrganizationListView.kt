/*
 * Marker view type: it extends MvpView and declares no members of its own.
 */
package com.gallera.management.activity

import com.gallera.commonlib.godbase.mvp.MvpView

interface OrganizationListView: MvpView {
}
