/*
 * Keeps the preview activity in step with its ViewPager. Every scroll event is forwarded to
 * previewEggsScroll. Selecting a page records the pager index and the media item's own position,
 * and, when previewEggs is off, refreshes the check state.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import androidx.viewpager.widget.ViewPager;

import com.zaldevex.ziroomcustomer.im.ui.album.entity.LocalMedia;

class PreviewPageChangeListener implements ViewPager.OnPageChangeListener {
    private final IMAlbumPicturePreviewActivity activity;

    PreviewPageChangeListener(IMAlbumPicturePreviewActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Each scroll frame passes the page index and pixel offset together with the previewEggs
        // flag, and the activity acts on them.
        activity.previewEggsScroll(activity.config.previewEggs, position, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPosition = position;
        // This assumes previewList has an entry for every index the pager can select.
        LocalMedia selectMisc = activity.previewList.get(activity.currentPosition);
        activity.currentMediaPosition = selectMisc.getPosition();
        // When previewEggs is on, the number text and check state are not touched here.
        if (!activity.config.previewEggs) {
            if (activity.config.checkNumMode) {
                // The item's selection number is shown as text, for example "2" for the second
                // pick.
                activity.selectIndicator.setText(selectMisc.getNum() + "");
                activity.notifyCheckChanged(selectMisc);
            }
            activity.onImageChecked(activity.currentPosition);
        }
    }
}
