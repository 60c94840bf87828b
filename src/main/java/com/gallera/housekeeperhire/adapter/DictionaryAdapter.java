/*
 * Supplies tags to a flow tag widget through TagSelectionProvider. Each entry's value is shown in
 * a newly inflated tag_text view. The selection is fixed at the first position, whatever the data
 * holds. The caller's list is held as given.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gallera.commonlib.ui.flowtag.TagSelectionProvider;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.CommonKeyValueDictionaryInfo;

import java.util.List;

public class DictionaryAdapter extends BaseAdapter implements TagSelectionProvider {
    /**
     * 上下文.
     */  private final Context context;
    /** 数据源. */  private final List<CommonKeyValueDictionaryInfo> items;

    /**
     * 带参构造法.
     *
     * @param context 上下文.
     * @param items   数据源.
     */
    public DictionaryAdapter(final Context context, final List<CommonKeyValueDictionaryInfo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // The list size is logged on every count query.
        LogUtil2.i("+++++++++++++++=======","=="+items.size());
        return items.size();
    }

    @Override
    public Object getItem(final int position) {
        // Entries are not exposed here, so callers read them from the list they passed in.
        return null;
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        // A new view is inflated on every call and convertView is ignored, so no view is reused.
        View inflate = View.inflate(context, R.layout.tag_text, null);
        TextView tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        tv_title.setText(items.get(position).value);
        return inflate;
    }

    /**
     * 是否选中指定位置.判断position 是否选中了，第0个选中
     *
     * @param position 位置.
     * @return 是否被选中.
     */
    @Override
    public boolean isSelectedPosition(final int position) {
        // Only position 0 is reported as selected, so an empty list has no selected tag.
        return position == 0;
    }
}
