/*
 * Binds a list of items to a single row layout by registering one item view delegate that matches
 * every item and forwards binding to the subclass's convert. upData and addData change the list,
 * then request a full refresh.
 */
package com.gallera.commonlib.ui.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.List;

public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;
    protected LayoutInflater mInflater;

    public void upData(List<T> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        // With no list held yet, the passed list itself becomes the data, so later calls append
        // into the caller's list; a null argument while a list is held throws NullPointerException
        // in addAll.
        if (mDatas ==null ){
            mDatas = data;
        }
        else {
            mDatas.addAll(data);
        }
        notifyDataSetChanged();
    }


    public CommonAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
        mDatas = datas;

        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                // Returning true makes this delegate claim every position, so all rows use
                // layoutId.
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T t, int position);

}
