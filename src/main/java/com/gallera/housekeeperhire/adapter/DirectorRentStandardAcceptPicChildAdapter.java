/*
 * Displays one zone's pictures as tappable thumbnails and reports the tapped position to an
 * OnClickItemListener. DirectorRentStandardAcceptPicAdapter creates one instance per zone and
 * converts the reported position into an index for its viewer list.
 */
package com.gallera.housekeeperhire.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.DirectorRentStandardAcceptBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

public class DirectorRentStandardAcceptPicChildAdapter extends BaseQuickAdapter<DirectorRentStandardAcceptBean.SignZonePicturesBean.ZonePictureItemsBean,BaseViewHolder> {
    public interface OnClickItemListener{
        void jumpIntoBigPic(int position);
    }

    private OnClickItemListener clickListener;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DirectorRentStandardAcceptBean.SignZonePicturesBean.ZonePictureItemsBean zonePictureItemsBean) {
        bindPicture(baseViewHolder,zonePictureItemsBean);
    }

    /**
     * The constructor is package-private, so only classes in this package create the adapter. The
     * item layout is fixed.
     */
    DirectorRentStandardAcceptPicChildAdapter(List<DirectorRentStandardAcceptBean.SignZonePicturesBean.ZonePictureItemsBean> data) {
        super(R.layout.adapter_rent_stardand_accept_pic, data);
    }

    protected void bindPicture(BaseViewHolder baseViewHolder, DirectorRentStandardAcceptBean.SignZonePicturesBean.ZonePictureItemsBean bean) {

        PictureView pic = baseViewHolder.getView(R.id.iv_picture);

        // Every URL is passed to display as it stands, including empty ones. The parent adapter
        // later leaves those out of the viewer list.
        pic.setImageUri(bean.getPictureUrl()).display();

        pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this,v);
                if(clickListener!=null){
                    // Sends the holder's current adapter position, which is -1 (NO_POSITION) if
                    // the row is no longer in the adapter.
                    clickListener.jumpIntoBigPic(baseViewHolder.getAdapterPosition());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnClickItemListener(OnClickItemListener clickListener) {
        this.clickListener = clickListener;
    }
}
