package com.zaldevex.android.manager.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zaldevex.android.manager.R;

import java.util.List;

/**
 * Grid of up to three uploaded pictures (their URLs); while there are fewer than three, one more
 * cell after them shows the add picture.
 */
public class PictureAdapter extends BaseAdapter {

    private static final int MAX_PICTURES = 3;

    private final Activity activity;

    private final List<String> pictures;

    public PictureAdapter(Activity activity, List<String> pictures) {
        this.activity = activity;
        this.pictures = pictures;
    }

    @Override
    public int getCount() {
        return pictures.size() < MAX_PICTURES ? pictures.size() + 1 : pictures.size();
    }

    @Override
    public Object getItem(int position) {
        return position < pictures.size() ? pictures.get(position) : null;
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
        if (position < pictures.size()) {
            ImageLoader.getInstance().displayImage(pictures.get(position), imageView);
        } else {
            imageView.setImageResource(R.drawable.icon_add_photo);
        }
        return convertView;
    }
}
