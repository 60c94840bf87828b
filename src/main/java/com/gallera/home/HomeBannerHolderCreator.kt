/*
 * Returns the one HomeBanner it was built with as every holder, cast to T without a type check.
 */
package com.gallera.home

import com.gallera.housekeeperhire.view.banner.BannerHolderCreator
import com.gallera.home.widget.banner.HomeBanner

class HomeBannerHolderCreator<T>(private val mHomeBanner: HomeBanner) :
    BannerHolderCreator<T> {
    override fun createHolder(): T {
        return mHomeBanner as T
    }
}
