/*
 * Binds each KeyValueBean.KeyValueData in the article-name suggestion list to a row by writing its
 * value into tv_art_name, so only the value is shown. The stored activity reference is not read by
 * convert.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.content.Context;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.KeyValueBean;

import java.util.List;

class ArticleNameAdapter extends CommonAdapter2<KeyValueBean.KeyValueData> {
    final AddArticleActivity activity;

    ArticleNameAdapter(final AddArticleActivity activity, Context context, List data, int layoutId) {
        super(context, data, layoutId);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder2 holder, KeyValueBean.KeyValueData o) {
        holder.setText(R.id.tv_art_name, o.value);
    }
}
