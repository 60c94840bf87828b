/*
 * Handles taps on the preview screen's select indicator. It checks the current media against size,
 * duration and count limits, then toggles the indicator. It then adds the media to the activity's
 * selectedList or removes it, and tells the activity that the count changed. It works directly on
 * state shared with the activity: previewList, selectedList, the indicator view and config.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.ui.album.entity.LocalMedia;
import com.zaldevex.ziroomcustomer.im.ui.album.tools.ToastManage;
import com.zaldevex.ziroomcustomer.im.util.LogUtil2;
import com.zaldevex.ziroomcustomer.im.util.ToastUtil;

class PreviewSelectClickListener implements View.OnClickListener {
    private final IMAlbumPicturePreviewActivity activity;

    PreviewSelectClickListener(IMAlbumPicturePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        LogUtil2.d("@dev#view");
        // With a null or empty previewList the tap does nothing.
        if (null != activity.previewList&& activity.previewList.size()>0) {
            // The item is taken from the pager's current page, so previewList indexes must match
            // pager pages.
            LocalMedia image = activity.previewList.get(activity.viewPager.getCurrentItem());
            String pictureType = image.getPictureType();
            if (image != null && pictureType.startsWith("image")) {
                // Images 5000 px or more on either side are refused with a toast before any state
                // changes; for example, 4999x6000 is rejected.
                if (image.getWidth()>=5000 || image.getHeight()>=5000){
                    ToastUtil.showToast("图片过大，请重新选择");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            }

            // Non-image media longer than 60,000 ms are refused; a clip of exactly 60,000 ms
            // passes.
            if (!pictureType.startsWith("image") && image.getDuration() >  60 * 1000){
                ToastManage.s(activity.mContext,activity.getString(R.string.gallery_video_max_length));
                return;
            }
            // The indicator's selected state decides the action: if it is unselected this tap
            // selects, and if it is selected this tap deselects.
            boolean isChecked;
            if (!activity.selectIndicator.isSelected()) {
                isChecked = true;
                activity.selectIndicator.setSelected(true);
                activity.selectIndicator.startAnimation(activity.selectAnimation);
            } else {
                isChecked = false;
                activity.selectIndicator.setSelected(false);
            }

            // The limit check runs after the indicator is flipped, so a refusal flips it back.
            // With maxSelectNum 9 and nine items chosen, a tenth selection shows the image or
            // video limit message.
            if (activity.selectedList.size() >= activity.config.maxSelectNum && isChecked) {
                String str;
                if (pictureType.startsWith("image")) {
                    str = activity.getString(R.string.gallery_msg_max_image, "" + activity.config.maxSelectNum);
                } else {
                    str = activity.getString(R.string.gallery_msg_max_video, "" + activity.config.maxSelectNum);
                }
                ToastManage.s(activity.mContext, str);
                activity.selectIndicator.setSelected(false);
                return;
            }

            // Deselecting matches by path, not by object identity. The loop breaks right after
            // removing, because continuing a for-each over a modified list would throw
            // ConcurrentModificationException.
            if (!isChecked) {
                for (LocalMedia media : activity.selectedList) {
                    if (media.getPath().equals(image.getPath())) {
                        activity.selectedList.remove(media);
                        activity.refreshSelectNum();
                        activity.notifyCheckChanged(media);
                        break;
                    }
                }
            } else {
                // In selectionMode 1, clearSingleSelection runs before the new item is added.
                if (activity.config.selectionMode == 1) {
                    activity.clearSingleSelection();
                }
                activity.selectedList.add(image);
                // The item's number is its 1-based place in selectedList; for example, the third
                // pick gets 3.
                image.setNum(activity.selectedList.size());
                if (activity.config.checkNumMode) {
                    activity.selectIndicator.setText(String.valueOf(image.getNum()));
                }
            }
            // This runs after both adding and removing, so the activity is told of every count
            // change.
            activity.onSelectNumChange(true);
        }
    }
}
