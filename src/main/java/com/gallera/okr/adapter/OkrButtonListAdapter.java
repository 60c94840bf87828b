/*
 * Renders the bottom action buttons from OkrButtonListBean items: a label, an optional text colour
 * and an optional background fill. The layout's background must be a GradientDrawable, because it
 * is cast directly before its colour is changed.
 */
package com.gallera.okr.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.okr.R;
import com.gallera.okr.bean.OkrButtonListBean;

/**
 * okr最底部按钮适配器
 */
public class OkrButtonListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public OkrButtonListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        // Items are cast unchecked, so the list must hold only OkrButtonListBean objects.
        bindButton(helper, (OkrButtonListBean) item);
    }

    protected void bindButton(BaseViewHolder helper, OkrButtonListBean okrButtonListBean) {
        helper.setText(R.id.tv_button, okrButtonListBean.getName());
        // An empty colour leaves the current text colour in place; a non-empty one goes through
        // Color.parseColor, which throws IllegalArgumentException on an unparseable string.
        if (!TextUtils.isEmpty(okrButtonListBean.getTextColor())) {
            helper.setTextColor(R.id.tv_button, Color.parseColor(okrButtonListBean.getTextColor()));
        }
        LinearLayout ll = helper.getView(R.id.layout);
        // Throws ClassCastException if the layout background is any other drawable type, such as a
        // plain ColorDrawable.
        GradientDrawable drawable = (GradientDrawable) ll.getBackground();
        if (!TextUtils.isEmpty(okrButtonListBean.getBgColor())) {
            // Mutated first, so the colour stays on this button and does not reach the others
            // that share the layout's background drawable.
            drawable.mutate();
            drawable.setColor(Color.parseColor(okrButtonListBean.getBgColor()));
        }

    }
}
