/*
 * Grid of contract license thumbnails that can be deleted, retried after a failed upload, or
 * opened at full size. Each row loads its image from a URL, or from a local file when the URL is
 * empty, and shows a failure overlay when the upload failed. Taps become calls on one
 * ImageActionListener with the row's adapter position, and that listener decides what to do with
 * the list. setModifyType decides whether the delete buttons appear.
 */
package com.gallera.housekeeperhire.busopp.renew.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.renewcontract.RenewLicenseDetailModel;
import com.gallera.housekeeperhire.view.RoundedCornersTransformation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.List;

/**
 * 续约合同图片项
 */
public class RenewContractImageAdapter extends BaseQuickAdapter<RenewLicenseDetailModel.LicenseImg, BaseViewHolder> {

    /**
     * 0 hides the delete button and any other value shows it. Changing it does not redraw rows, so
     * only rows bound afterwards reflect it unless the adapter is notified.
     */
    private int modifyType;

    /**
     * Optional; when it is null, a tap is only tracked.
     */
    private ImageActionListener listener;

    public RenewContractImageAdapter(List<RenewLicenseDetailModel.LicenseImg> datas) {
        super(R.layout.item_renew_contract_image, datas);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, RenewLicenseDetailModel.LicenseImg t) {
        bindItem(baseViewHolder, t);
    }

    protected void bindItem(BaseViewHolder helper, RenewLicenseDetailModel.LicenseImg item) {
        if (modifyType == 0) {

            helper.getView(R.id.iv_delete).setVisibility(View.GONE);

        } else {

            helper.getView(R.id.iv_delete).setVisibility(View.VISIBLE);

        }

        // The tag marks a holder whose delete button already has its listener, so the listener is
        // set once per holder. It reads the adapter position at click time, so it stays correct
        // after the holder is reused.
        if (helper.getView(R.id.iv_delete).getTag() == null) {

            View.OnClickListener onDeleteClickListener = v -> onDeleteClick(helper, v);
            helper.getView(R.id.iv_delete).setOnClickListener(onDeleteClickListener);
            helper.getView(R.id.iv_delete).setTag(onDeleteClickListener);

        }
        ImageView imageView = helper.getView(R.id.iv_img);
        // A non-empty URL takes precedence over the local path; both loads crop the image to fill
        // the view and round its corners by 2.
        if (!HousekeeperUtils.isEmpty(item.getImgUrl())) {

            Glide.with(getContext()).load(item.getImgUrl()).asBitmap().dontAnimate().
                    transform(new CenterCrop(getContext()), new RoundedCornersTransformation(getContext(), 2)).into(imageView);

        } else {

            Glide.with(getContext()).load(new File(item.getLocalPic())).asBitmap().dontAnimate().
                    transform(new CenterCrop(getContext()), new RoundedCornersTransformation(getContext(), 2)).into(imageView);

        }

        View failView = helper.getView(R.id.v_fail_content);
        // A failed upload shows the retry overlay and the tv_face_tag label; a successful one
        // hides both.
        if (item.isUploadFail()) {

            helper.setGone(R.id.tv_face_tag,false);
            failView.setVisibility(View.VISIBLE);

        } else {

            helper.setGone(R.id.tv_face_tag,true);
            failView.setVisibility(View.GONE);

        }

        // The tag keeps the retry listener from being attached more than once per holder. It reads
        // the holder's item at click time, as the holder may since show another image.
        if (failView.getTag() == null) {

            View.OnClickListener onReUploadClickListener = v -> onReUploadClick(getItemOrNull(helper.getAdapterPosition()), helper, v);
            failView.setOnClickListener(onReUploadClickListener);
            failView.setTag(onReUploadClickListener);

        }
        // Unlike the tagged listeners, this one is replaced on each bind with the current item
        // captured, so its fail check uses the image now shown.
        imageView.setOnClickListener(v -> onBigPicClick(item, helper, v));

    }

    /**
     * getAdapterPosition returns -1 while the row is being removed, and that value is passed on
     * unchanged.
     */
    private void onDeleteClick(BaseViewHolder helper, View view) {
        if (listener != null) {

            listener.onDeletePic(helper.getAdapterPosition());

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Checks the fail flag again at click time, so a tap on an image whose retry has already
     * succeeded does nothing but tracking.
     */
    private void onReUploadClick(RenewLicenseDetailModel.LicenseImg item, BaseViewHolder helper, View view) {
        if (item != null && item.isUploadFail()) {

            if (listener != null) {

                listener.onReUploadPic(helper.getAdapterPosition());

            }

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The large view does not open for a failed upload; its overlay handles retries instead.
     */
    private void onBigPicClick(RenewLicenseDetailModel.LicenseImg item, BaseViewHolder helper, View view) {
        if(!item.isUploadFail()) {
            if (listener != null) {

                listener.jumpBigPic(helper.getAdapterPosition());

            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    public void setOnHandleImageListener(ImageActionListener listener) {

        this.listener = listener;
    }


    public void setModifyType(int type) {

        this.modifyType = type;

    }


    public interface ImageActionListener {
        void onDeletePic(int position);

        void onReUploadPic(int position);

        void jumpBigPic(int position);
    }

}
