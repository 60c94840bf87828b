/*
 * Fills the thirteen view fields of a BuildInfoAdapter.MyViewHolder from its row layout, and
 * unbind() clears them again. Each lookup is required, so a row layout that lacks one of these
 * ids, or holds a view of another type under it, fails at bind time.
 */
package com.gallera.housingaudit.vroperate.buildinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BuildInfoAdapter$MyViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder being bound; unbind() sets this to null to mark the binding as cleared.
     */
    private BuildInfoAdapter.MyViewHolder target;

    /**
     * source is the row's root view, passed from the holder's constructor through
     * ButterKnife.bind.
     */
    public BuildInfoAdapter$MyViewHolder_ViewBinding(BuildInfoAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each view is found by its R.id; the quoted text is used only in the error message when
        // the view is missing or has the wrong type.
        target.houseAddress = Utils.findRequiredViewAsType(source, R.id.house_address, "field 'houseAddress'", TextView.class);
        target.houseImg = Utils.findRequiredViewAsType(source, R.id.house_img, "field 'houseImg'", ImageView.class);
        target.houseCodeTitle = Utils.findRequiredViewAsType(source, R.id.house_code_title, "field 'houseCodeTitle'", TextView.class);
        target.houseCode = Utils.findRequiredViewAsType(source, R.id.house_code, "field 'houseCode'", TextView.class);
        target.rentStatusTitle = Utils.findRequiredViewAsType(source, R.id.rent_status_title, "field 'rentStatusTitle'", TextView.class);
        target.rentStatus = Utils.findRequiredViewAsType(source, R.id.rent_status, "field 'rentStatus'", TextView.class);
        target.videoContentTitle = Utils.findRequiredViewAsType(source, R.id.video_content_title, "field 'videoContentTitle'", TextView.class);
        target.videoStatus = Utils.findRequiredViewAsType(source, R.id.tv_video_status, "field 'videoStatus'", TextView.class);
        target.uploadInfo = Utils.findRequiredViewAsType(source, R.id.upload_info, "field 'uploadInfo'", TextView.class);
        target.uploadVideo = Utils.findRequiredViewAsType(source, R.id.upload_video, "field 'uploadVideo'", TextView.class);
        target.why = Utils.findRequiredViewAsType(source, R.id.why, "field 'why'", ImageView.class);
        target.video_play = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'video_play'", ImageView.class);
        target.leftTime = Utils.findRequiredViewAsType(source, R.id.left_time, "field 'leftTime'", TextView.class);
    }

    @Override
    public void unbind() {
        BuildInfoAdapter.MyViewHolder target = this.target;
        // Calling unbind() twice throws, since the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // No click listeners are removed here; the adapter sets them itself in onBindViewHolder.
        target.houseAddress = null;
        target.houseImg = null;
        target.houseCodeTitle = null;
        target.houseCode = null;
        target.rentStatusTitle = null;
        target.rentStatus = null;
        target.videoContentTitle = null;
        target.videoStatus = null;
        target.uploadInfo = null;
        target.uploadVideo = null;
        target.why = null;
        target.video_play = null;
        target.leftTime = null;
    }
}
