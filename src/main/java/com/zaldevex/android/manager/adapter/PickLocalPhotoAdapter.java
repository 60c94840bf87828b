/*
 * Backs a photo-picking grid with the images of one album, set through taggle. Cell 0 shows a
 * camera icon with no checkbox, and every other cell shows a thumbnail with a checkbox. Each
 * checkbox change writes the ImageBean's isChecked flag, keeps the selection within Config.limit
 * using the count listener, and then calls the selected listener. Thumbnails come from
 * ImageLoader2 at the size last measured by any cell's MyImageView, either at once or later
 * through a callback.
 */
package com.zaldevex.android.manager.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.bean.AlbumBean;
import com.gallera.commonlib.bean.ImageBean;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.backrent.PickLocalPhotoActivity;
import com.zaldevex.android.manager.bean.Config;
import com.zaldevex.android.manager.utils.ImageLoader2;
import com.zaldevex.android.manager.view.MyImageView;

public class PickLocalPhotoAdapter extends BaseAdapter {
    private AlbumBean album;
    private Context context;
    /**
     * One Point is shared by all cells: each measure callback overwrites it, and it stays 0,0
     * until a cell has been measured.
     */
    private Point size = new Point(0, 0);
    private GridView gridView;

    private PickLocalPhotoActivity.OnImageSelectedCountListener imageSelectedCountListener;
    private PickLocalPhotoActivity.OnImageSelectedListener imageSelectedListener;

    public static class ViewHolder2 {
        public MyImageView imageView;
        public CheckBox checkBox;

    }


    public PickLocalPhotoAdapter(Context context, GridView gridView, PickLocalPhotoActivity.OnImageSelectedCountListener imageSelectedCountListener) {
        this.context = context;
        this.gridView = gridView;
        this.imageSelectedCountListener = imageSelectedCountListener;
    }

    /**
     * Replaces the whole data set and redraws the grid; passing null empties it.
     */
    public void taggle(AlbumBean album) {
        this.album = album;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null album and an album with a count of 0 both give an empty grid.
        if (album != null && album.count != 0) {
            return album.count;
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (album == null) {
            return null;
        }
        return album.sets.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ImageBean imageBean = (ImageBean) getItem(position);
        final ViewHolder2 holder;
        if (convertView == null) {
            holder = new ViewHolder2();
            convertView = View.inflate(context, R.layout.item_local_photo, null);
            holder.imageView = (MyImageView) convertView.findViewById(R.id.iv);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.ck);
            holder.imageView.setOnMeasureListener(new MyImageView.OnMeasureSizeListener() {
                @Override
                public void onMeasureSize(int width, int height) {
                    size.set(width, height);
                }
            });
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
            // A recycled cell gets the placeholder at once so the old image does not show while
            // the new one loads.
            holder.imageView.setImageResource(R.drawable.pic_loading);
        }
        // The path tag lets the async load callback find this exact view later with
        // findViewWithTag.
        holder.imageView.setTag(imageBean.path);
        if (position == 0) {
            holder.imageView.setImageResource(R.drawable.icon_camera);
            holder.checkBox.setVisibility(View.GONE);
        } else {
            holder.checkBox.setVisibility(View.VISIBLE);
            // The listener is set again on each bind so it captures this cell's bean and holder,
            // not those of the cell's last use.
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Restoring the bean's own state on bind is not a user change.
                    if (isChecked == imageBean.isChecked) {
                        return;
                    }
                    // Checking is refused only when the count already equals the limit; with a
                    // limit of 9 and 9 selected, a tenth check shows a toast and the checkbox is
                    // set back to false, which re-enters this handler and returns early because
                    // the bean is still false.
                    if (imageSelectedCountListener.getImageSelectedCount() == Config.limit && isChecked) {
                        ToastUtils2.showToast("只能选择" + Config.limit + "张");
                        holder.checkBox.setChecked(imageBean.isChecked);
                    } else {
                        if (!imageBean.isChecked && isChecked) {
                            //如果原本没选中, 现在选中这张图片做一般动画.
                            addAnimation(holder.checkBox);
                        }
                        imageBean.isChecked = isChecked;
                    }
                    // Runs after both accepted and refused changes, so setOnImageSelectedListener
                    // must have been called before any checkbox is toggled.
                    imageSelectedListener.notifyChecked();
                }

            });
            // Setting the state after the listener is installed does not count as a selection,
            // because the guard above returns when the new state matches the bean.
            if (imageBean.isChecked) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            // A non-null return means the bitmap is ready now; otherwise the callback delivers it
            // later.
            Bitmap bitmap = ImageLoader2.getInstance().loadNativeImage(imageBean.path, size, new ImageLoader2.ImageLoadCallback() {
                @Override
                public void onImageLoader(Bitmap bitmap, String path) {
                    // the cell may have been recycled; only update the view still tagged with this path
                    ImageView imageView = (ImageView) gridView.findViewWithTag(imageBean.path);
                    if (bitmap != null && imageView != null) {
                        imageView.setImageBitmap(bitmap);
                    }
                }
            });
            if (bitmap != null) {
                holder.imageView.setImageBitmap(bitmap);
            } else {
                holder.imageView.setImageResource(R.drawable.pic_loading);
            }
        }
        return convertView;
    }

    private void addAnimation(View view) {
        // Scale runs from half size up to 1.3 and settles back at 1, giving a short pop over 150
        // ms.
        float[] vaules = new float[]{0.5f, 0.6f, 0.7f, 0.8f, 0.9f, 1f, 1.1f, 1.2f, 1.3f, 1.25f, 1.2f, 1.15f, 1.1f, 1f};
        com.nineoldandroids.animation.AnimatorSet set = new com.nineoldandroids.animation.AnimatorSet();
        set.playTogether(com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "scaleX", vaules), com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "scaleY", vaules));
        set.setDuration(150L);
        set.start();
    }

    public void setOnImageSelectedListener(PickLocalPhotoActivity.OnImageSelectedListener imageSelectedListener) {
        this.imageSelectedListener = imageSelectedListener;
    }

}
