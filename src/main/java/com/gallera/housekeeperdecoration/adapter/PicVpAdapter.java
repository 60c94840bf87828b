package com.gallera.housekeeperdecoration.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.gallera.housekeeperdecoration.R;
import com.gallera.housekeeperdecoration.bean.ZonePictureItem;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

/**
 * 大图浏览：每张功能间图片一页
 */
public class PicVpAdapter extends PagerAdapter {

    private List<ZonePictureItem> pictures;
    private Context context;

    public PicVpAdapter(Context context, List<ZonePictureItem> pictures) {
        this.pictures = pictures;
        this.context = context;
    }

    @Override
    public int getCount() {
        return pictures == null ? 0 : pictures.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PictureView bigPic = (PictureView) LayoutInflater.from(context).inflate(R.layout.common_item_picture_viewpager, null);
        ZonePictureItem item = pictures.get(position);
        String uri = item == null ? null : item.getPictureUrl();
        if (!TextUtils.isEmpty(uri) && uri.startsWith("http")) {
            bigPic.setImageUri(uri).display();
        } else if (!TextUtils.isEmpty(uri)) {
            bigPic.setLocalImageUri(uri).display();
        }
        container.addView(bigPic);
        return bigPic;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
