package com.gallera.housekeeperhire.view.banner;

/**
 * Creates one page holder for the banner; called once per page that the ViewPager builds.
 */
public interface BannerHolderCreator<Holder> {
    Holder createHolder();
}
