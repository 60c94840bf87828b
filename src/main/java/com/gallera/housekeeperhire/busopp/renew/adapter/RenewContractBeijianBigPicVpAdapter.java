/*
 * ViewPager adapter that pages through license images at full size in zoomable PhotoViews. Each
 * page is inflated fresh when the pager asks for it and removed when the pager destroys it. The
 * inflated view itself is the page key, which is why isViewFromObject compares by identity.
 */
package com.gallera.housekeeperhire.busopp.renew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.renewcontract.RenewLicenseDetailModel;
import uk.co.senab.photoview.PhotoView;

import java.io.File;
import java.util.List;

/**
 * 合同详情页面 背建图片viewpager适配器
 */
public class RenewContractBeijianBigPicVpAdapter extends PagerAdapter {

    private Context context;
    private List<RenewLicenseDetailModel.LicenseImg> imgList;

    public RenewContractBeijianBigPicVpAdapter(Context context, List<RenewLicenseDetailModel.LicenseImg> imgList) {
        this.imgList = imgList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return imgList == null ? 0 : imgList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The list is read here without a null check; getCount reports 0 for a null list, so the
        // pager requests no pages then.
        RenewLicenseDetailModel.LicenseImg item = imgList.get(position);
        // The view is inflated with no parent, so root layout params in the XML are dropped; the
        // page is added to the container further down.
        View view = LayoutInflater.from(context).inflate(R.layout.item_renew_contract_big_pic, null);
        PhotoView ivImg = view.findViewById(R.id.iv_img);
        if (item != null) {
            // A URL starting with http is loaded from the network; otherwise a non-empty local
            // path is loaded as a file. A null item, or one with neither, leaves the page blank.
            if (!HousekeeperUtils.isEmpty(item.getImgUrl()) && item.getImgUrl().startsWith("http")) {

                Glide.with(context).load(item.getImgUrl()).into(ivImg);

            } else if (!HousekeeperUtils.isEmpty(item.getLocalPic())) {
                Glide.with(context).load(new File(item.getLocalPic())).into(ivImg);

            }
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same view that instantiateItem added, because the object passed in is that
        // view.
        container.removeView((View) object);
    }
}
