package com.zaldevex.commonlib.ziroomui.widget.convenientbanner.listener;

/** Hears a tap on a ConvenientBanner's page: the item's position in the data. */
public interface OnItemClickListener {
    void onItemClick(int position);
}
