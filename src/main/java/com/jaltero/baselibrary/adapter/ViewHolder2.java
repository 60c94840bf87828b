/*
 * Holds one inflated list row and a cache of its child views, so a reused row is not searched
 * again. get either inflates a new row and tags the row view with the holder, or takes the holder
 * back from a recycled row's tag and updates its position. Each setter finds a child through
 * getView, applies one property and returns the holder so calls can be chained.
 */
package com.jaltero.baselibrary.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class ViewHolder2 {

    /**
     * Maps a view id to the child found for it; kept for the life of the row, so lookups on a
     * recycled row hit the cache.
     */
    private final SparseArray<View> views;
    private View convertView;
    private int position;

    private ViewHolder2(Context context, ViewGroup parent, int layoutId, int position) {
        this.position = position;
        this.views = new SparseArray<View>();
        // Inflated with the parent for layout params but not attached, since the list attaches the
        // returned row itself.
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The tag lets get recover this holder when the list hands the row back as convertView.
        convertView.setTag(this);
    }

    /**
     * 将converView通过setTag的方式跟ViewHolder进行管理, 如果convertView为null, 那么就直接new一个出来, 然后通过set tag的方式存储
     * ViewHolder
     */
    public static ViewHolder2 get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if(null == convertView) {
            return new ViewHolder2(context, parent, layoutId, position);
        } else {
            // A recycled row keeps the layout it was first inflated with; layoutId is only used
            // when a new row is inflated.
            ViewHolder2 holder = (ViewHolder2) convertView.getTag();
            // Position is refreshed on each bind so getPosition reflects the item currently shown.
            holder.position = position;
            return holder;
        }
    }

    public View getConvertView() {
        return this.convertView;
    }

    /**
     * 首先以ID为key, 从缓存中寻找view, 找到它就返回, 如果找不到, 就通过convertView.findViewById(view_id)的方式寻找,
     * 然后再存入缓存
     */
    public <T extends View> T getView(int viewId) {
        View v = this.views.get(viewId);
        if(null == v) {
            // A miss stores whatever findViewById returns, including null when the id is absent
            // from the row, so a null entry is looked up again on the next call.
            v = convertView.findViewById(viewId);
            this.views.put(viewId, v);
        }
        // Unchecked cast: the type the caller assigns to decides the result, so a mismatch shows
        // up as a ClassCastException at the call site.
        return (T) v;
    }

    /**
     * ================== 设置一系列属性 ==================
     */

    public ViewHolder2 setText(int target, String str) {

        TextView tv = this.getView(target);
        tv.setText(str);

        return this;
    }

    public ViewHolder2 drawableLeft(Context context, int target, int drawableId) {

        Drawable drawable = context.getResources().getDrawable(drawableId);
        // setCompoundDrawables draws using the bounds as given, so they are set to the drawable's
        // minimum size here; without them the drawable would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        TextView tv = this.getView(target);
        // Only the left slot is filled; any top, right or bottom drawables are cleared.
        tv.setCompoundDrawables(drawable, null, null, null);

        return this;
    }

    public ViewHolder2 setVisibility(int target, int visibility) {

        View v = this.getView(target);
        v.setVisibility(visibility);

        return this;
    }

    public ViewHolder2 setViewEnable(int target, Boolean enable) {

        View v = this.getView(target);
        v.setEnabled(enable);

        return this;
    }

    public ViewHolder2 setTextColor(int target, int textColor) {
        TextView tv = this.getView(target);
        tv.setTextColor(textColor);
        return this;
    }

    public ViewHolder2 setBackgroundColor(int target, int bgColor) {
        View v = this.getView(target);
        v.setBackgroundColor(bgColor);
        return this;
    }

    public ViewHolder2 setImageResource(int target, int resId) {
        ImageView iv = this.getView(target);
        iv.setImageResource(resId);
        return this;
    }

    public ViewHolder2 setImageBitmap(int target, Bitmap bitmap) {
        ImageView iv = this.getView(target);
        iv.setImageBitmap(bitmap);
        return this;
    }

    public ViewHolder2 setBackgroundResource(int target, int resId) {
        View v = this.getView(target);
        v.setBackgroundResource(resId);
        return this;
    }

    public ViewHolder2 setTag(int target, Object object) {
        View v = this.getView(target);
        v.setTag(object);
        return this;
    }

    public ViewHolder2 setTag(int target, int key, Object value) {
        View v = this.getView(target);
        v.setTag(key, value);
        return this;
    }

    public ViewHolder2 setOnClickListener(int target, View.OnClickListener onClickListener) {
        View view = this.getView(target);
        view.setOnClickListener(onClickListener);
        return this;
    }

    public ViewHolder2 setOnCheckedChangeListener(int target, CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        // The target must be a CheckBox; any other view fails the cast.
        CheckBox v = this.getView(target);
        v.setOnCheckedChangeListener(onCheckedChangeListener);
        return this;
    }

    public ViewHolder2 setImageByUrl(int target, String url) {
        ImageView iv = this.getView(target);
        // The ImageLoader singleton fetches the image and shows it asynchronously.
        ImageLoader.getInstance().displayImage(url, iv);
        return this;
    }

    /**
     * Returns the position this row was last bound to through get().
     */
    public int getPosition() {
        return this.position;
    }

    public ViewHolder2 setCompoundDrawables(int target, Drawable left, Drawable top, Drawable right, Drawable bottom) {

        View view = this.getView(target);
        // Unlike setText, a view of another type is skipped here instead of failing a cast.
        if(view instanceof TextView) {
            TextView tv = (TextView) view;
            tv.setCompoundDrawables(left, top, right, bottom);
        }
        return this;
    }

    public ViewHolder2 setChecked(int target, boolean checked) {
        View view = this.getView(target);
        if(view instanceof CheckBox) {
            CheckBox cb = (CheckBox) view;
            cb.setChecked(checked);
        }
        return this;
    }

    public ViewHolder2 setAdapter(int target, ListAdapter adapter) {
        View view = this.getView(target);
        if(view instanceof AbsListView) {
            AbsListView absLv = (AbsListView) view;
            absLv.setAdapter(adapter);
        }
        return this;
    }

    public ViewHolder2 setProgress(int target, int progress) {
        ProgressBar pb = this.getView(target);
        pb.setProgress(progress);
        return this;
    }

}
