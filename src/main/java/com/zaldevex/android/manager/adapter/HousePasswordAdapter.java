/*
 * Lists houses with their address and their outer and inner lock values. Each lock line is shown
 * only when its value is non-empty. getView reuses or inflates a row holding a HouseViewHolder. It
 * then builds each lock line as a prefix, two spaces, the lock value and, if present, two spaces
 * and a status. Only the lock value is drawn at a pixel size read from a dimension resource in the
 * constructor, through an absolute size span starting at spanStart.
 */
package com.zaldevex.android.manager.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaldevex.android.manager.bean.HousePasswordListResp;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.List;

public class HousePasswordAdapter extends BaseAdapter {
    private Context context;
    private List<HousePasswordListResp.HouseListBean> houses;
    /**
     * Offset of the lock value in each line: the two-character prefix plus two spaces gives 4.
     */
    private int spanStart = 4;
    private int spanSize = 17;  // 配置个默认值

    public HousePasswordAdapter(Context context, List<HousePasswordListResp.HouseListBean> houses) {
        this.context = context;
        this.houses = houses;
        // AbsoluteSizeSpan reads this value as pixels, and getDimensionPixelSize returns whole
        // pixels. The field's initial 17 is replaced here before any row is built.
        spanSize = context.getResources().getDimensionPixelSize(R.dimen.main_news_tab_adapter_dimen);
    }

    @Override
    public int getCount() {
        return houses.size();
    }

    @Override
    public HousePasswordListResp.HouseListBean getItem(int position) {
        return houses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HouseViewHolder viewHolder;
        // A recycled row carries the holder that was set as its tag when it was first inflated.
        if (convertView != null) {
            viewHolder = (HouseViewHolder)convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.house_password_adapter, null);
            viewHolder = new HouseViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        HousePasswordListResp.HouseListBean houseListBean = houses.get(position);
        // A null entry returns the row without touching its views, so a recycled row keeps its
        // previous house's text.
        if (null == houseListBean) {
            return convertView;
        }
        viewHolder.addressText.setText(houseListBean.getHouseAddr());
        StringBuffer outsideLock = new StringBuffer("外锁");
        if (!TextUtils.isEmpty(houseListBean.getOutsideLock())) {
            viewHolder.outsideLockText.setVisibility(View.VISIBLE);
            outsideLock.append("  ").append(houseListBean.getOutsideLock());
            // The status is appended after the value, so it lies outside the sized span.
            if (!StringUtils.isEmpty(houseListBean.getOutsideLockStatus())) {
                outsideLock.append("  ").append(houseListBean.getOutsideLockStatus());
            }
            Spannable span = new SpannableString(outsideLock.toString());
            AbsoluteSizeSpan spTemp = new AbsoluteSizeSpan(spanSize);
            // Example: value 1234 with status open gives prefix, two spaces, 1234, two spaces,
            // open. The span covers [4, 8), exactly 1234. EXCLUSIVE_EXCLUSIVE keeps the span from
            // widening over text inserted at its edges.
            span.setSpan(spTemp, spanStart, spanStart + houseListBean.getOutsideLock().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.outsideLockText.setText(span);
        } else {
            // GONE removes the line from layout, so a house without an outer lock leaves no gap.
            viewHolder.outsideLockText.setVisibility(View.GONE);
        }

        StringBuffer innerLock = new StringBuffer("内锁");
        // Built the same way as the outer lock line, with the same offset of 4, from the inner
        // lock value and status.
        if (!TextUtils.isEmpty(houseListBean.getInnerLock())) {
            viewHolder.innerLockText.setVisibility(View.VISIBLE);
            innerLock.append("  ").append(houseListBean.getInnerLock());
            if (!StringUtils.isEmpty(houseListBean.getInnerLockStatus())) {
                innerLock.append("  ").append(houseListBean.getInnerLockStatus());
            }
            Spannable span2 = new SpannableString(innerLock.toString());
            AbsoluteSizeSpan spTemp2 = new AbsoluteSizeSpan(spanSize);
            span2.setSpan(spTemp2, spanStart, spanStart + houseListBean.getInnerLock().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.innerLockText.setText(span2);
        } else {
            viewHolder.innerLockText.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class HouseViewHolder {
        TextView addressText;
        TextView outsideLockText;
        TextView innerLockText;

        HouseViewHolder(View view) {
            addressText = (TextView) view.findViewById(R.id.tv_address);
            outsideLockText = (TextView) view.findViewById(R.id.outside_lock_text);
            innerLockText = (TextView) view.findViewById(R.id.inner_lock_text);
        }
    }
}
