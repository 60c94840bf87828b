/*
 * Supplies tags to a flow tag widget through TagSelectionProvider. Each entry's value is shown in
 * a newly inflated tag_text view. Exactly one position reports as selected, the index given at
 * construction. The two-argument constructor leaves it at 0, and no method changes it afterwards.
 */
package com.gallera.housekeeperhire.adapter;

import android.app.Activity;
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

public class SelectableDictionaryAdapter extends BaseAdapter implements TagSelectionProvider {
    /**
     * 上下文.
     */  private Context context;
    /** 数据源. */  private List<CommonKeyValueDictionaryInfo> items;

    /**
     * An index that matches no position, such as -1, leaves every tag unselected.
     */
    private int checkedIndex;  //第0个默认选中

    /**
     * 带参构造法.
     *  @param context 上下文.
     */
    public SelectableDictionaryAdapter(final Context context, final List<CommonKeyValueDictionaryInfo> items, final int checkedIndex) {
        this.context = context;
        this.items = items;
        this.checkedIndex=checkedIndex;
    }
    /**
     * This form takes an Activity and keeps the default index of 0.
     */
    public SelectableDictionaryAdapter(final Activity context, final List<CommonKeyValueDictionaryInfo> items) {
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
        return null;
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        // A new view is inflated on every call and convertView is ignored.
        View inflate = View.inflate(context, R.layout.tag_text, null);
        TextView tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        tv_title.setText(items.get(position).value);//把数据赋给文本
        return inflate;
    }

    @Override
    public boolean isSelectedPosition(final int position) {
        return position == checkedIndex;
    }
}
