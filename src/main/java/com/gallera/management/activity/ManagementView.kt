/*
 * Marker view type: an MvpView with no members of its own.
 */
package com.gallera.management.activity

import com.gallera.commonlib.godbase.mvp.MvpView

interface ManagementView  : MvpView
