/*
 * Turns MultiItemTypeAdapter into a single-layout adapter. The constructor registers one delegate
 * that claims every item for layoutId and passes binding to the subclass's convert2.
 */
package com.zaldevex.zsmart.workstation.device.view;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.List;

public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    protected Context mContext;
    protected int mLayoutId;
    protected LayoutInflater mInflater;

    public CommonAdapter(final Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
        this.mDatas = datas;
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T t, int position) {
                // Returning true for every item and position lets this one delegate serve the
                // whole list.
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                // Any exception from convert2 is caught and dropped, so a failed bind leaves that
                // row as it was instead of ending the list update.
                try {
                    convert2(holder, t, position);
                } catch (Exception e) {

                }
            }

        });
    }

    protected abstract void convert2(ViewHolder holder, T t, int position);


}
