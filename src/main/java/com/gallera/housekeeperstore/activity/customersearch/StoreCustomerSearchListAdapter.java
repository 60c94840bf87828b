/*
 * Lists customer search hits as one line of phone and name, coloring each match of the current
 * keyword. A tap on that line sends the item and the shown text to an OnSearchListener. Binding
 * reads the keyword every time, so setSearchText must run before rows bind for the highlight to
 * appear.
 */
package com.gallera.housekeeperstore.activity.customersearch;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.bean.customer.SearchCustometInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StoreCustomerSearchListAdapter extends BaseQuickAdapter<SearchCustometInfo, BaseViewHolder> {

    private Context context;
    private OnSearchListener searchListener;
    /**
     * When this is empty, rows are shown without highlighting; a change affects only rows bound
     * after it.
     */
    private String searchText;

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public StoreCustomerSearchListAdapter(Context context) {
        super(R.layout.rv_item_store_customer_search_list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchCustometInfo item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, SearchCustometInfo item) {
        if (item == null) {
            return;
        }
        // Passing false to setGone keeps the bottom view visible on every row.
        holder.setGone(R.id.v_bottom, false);
        holder.getView(R.id.ll_phone).setBackground(context.getResources().getDrawable(R.drawable.bg_store_customer_search_list));
        // Phone comes first. Both present gives "phone  name" with two spaces, one present gives
        // that one alone, and both missing leave the line empty.
        String content = "";
        if (!TextUtils.isEmpty(item.getName()) && !TextUtils.isEmpty(item.getPhone())) {
            content = item.getPhone() + "  " +item.getName();
        }else if((TextUtils.isEmpty(item.getName()) && !TextUtils.isEmpty(item.getPhone()))) {
            content = item.getPhone();
        }else if(!TextUtils.isEmpty(item.getName()) && TextUtils.isEmpty(item.getPhone())){
            content = item.getName();
        }
        if (!HousekeeperUtils.isEmpty(searchText)) {
            holder.setText(R.id.tv_phone, getHighLightKeyWord(Color.parseColor("#ff5719"), content, searchText));
        } else {
            holder.setText(R.id.tv_phone,  content);
        }
        // Copied into an effectively final local so the click lambda can capture it.
        String finalContent = content;
        holder.getView(R.id.tv_phone).setOnClickListener(view -> onItemClick(item, finalContent,view));
    }

    private void onItemClick(SearchCustometInfo item,String text, View view) {
        if (searchListener != null) {
            searchListener.onSearch(item,text);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setOnClickItemListener(OnSearchListener listener) {
        this.searchListener = listener;
    }

    public interface OnSearchListener {
        void onSearch(SearchCustometInfo data ,String text);
    }

    /**
     * 搜索关键字高亮
     */
    public static SpannableString getHighLightKeyWord(int color, String text, String keyWord) {
        SpannableString s = new SpannableString(text);
        // Pattern.quote makes characters such as "." or "+" match literally, and matching is case
        // sensitive, e.g. keyword "13" in "13813" colors ranges 0–2 and 3–5.
        Pattern p = Pattern.compile(Pattern.quote(keyWord));
        Matcher m = p.matcher(s);
        // Each search resumes after the previous match, so overlapping hits are not colored: "aa"
        // in "aaa" colors only the first two characters.
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            s.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    /**
     * 控制View的显示和隐藏
     */
    public void setVisibility(boolean isVisible, View v) {
        // Hiding sets GONE and zero width and height so the row takes no space. Showing restores
        // full width and wrapped height. Fresh params replace any margins the view had.
        RecyclerView.LayoutParams param = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (isVisible) {
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            param.width = ViewGroup.LayoutParams.MATCH_PARENT;
            v.setVisibility(View.VISIBLE);
        } else {
            param.height = 0;
            param.width = 0;
            v.setVisibility(View.GONE);
        }
        v.setLayoutParams(param);
    }
}
