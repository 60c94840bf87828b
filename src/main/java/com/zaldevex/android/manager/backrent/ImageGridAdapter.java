package com.zaldevex.android.manager.backrent;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.gallera.commonlib.bean.ImageBean;
import com.jaltero.baselibrary.utils.AndroidSystemUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zaldevex.android.manager.R;

import java.util.ArrayList;

/**
 * Thumbnails of a cancel order's pictures: uploaded ones (an http path) are loaded from the
 * server, pictures just taken are decoded from their file. While there are fewer than three, one
 * more cell after them is the camera cell.
 */
public class ImageGridAdapter extends BaseAdapter {

    private static final int MAX_IMAGES = 3;

    private final Activity activity;

    private final ArrayList<ImageBean> images;

    public ImageGridAdapter(Activity activity, ArrayList<ImageBean> images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size() < MAX_IMAGES ? images.size() + 1 : images.size();
    }

    @Override
    public Object getItem(int position) {
        return position < images.size() ? images.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_picture_cell, null);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_grid_picture);
        if (position >= images.size()) {
            imageView.setImageResource(R.drawable.icon_camera);
            return convertView;
        }
        String path = images.get(position).path;
        if (path != null && path.startsWith("http")) {
            ImageLoader.getInstance().displayImage(path, imageView);
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            options.inSampleSize = AndroidSystemUtils.calculateInSampleSize(options, 120, 120);
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            } else {
                imageView.setImageResource(R.drawable.pic_loading);
            }
        }
        return convertView;
    }
}
