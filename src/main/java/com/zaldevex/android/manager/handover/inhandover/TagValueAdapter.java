/*
 * Renders each tag entry by writing its value into tv_tagvalue of the given row layout, so keys
 * are never displayed. The stored activity reference is not used by convert.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.content.Context;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.KeyValueBean;

import java.util.List;

class TagValueAdapter extends CommonAdapter2<KeyValueBean.KeyValueData> {

    final AddArticleActivity activity;

    TagValueAdapter(final AddArticleActivity activity, Context context, List data, int layoutId) {
        super(context, data, layoutId);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder2 holder, KeyValueBean.KeyValueData o) {
        holder.setText(R.id.tv_tagvalue, o.value);
    }
}
