package com.zaldevex.commonlib.ziroomui.widget.convenientbanner.holder;

/** Makes a new page holder for each page of a ConvenientBanner. */
public interface PageHolderCreator<H extends PageHolder> {
    H createHolder();
}
