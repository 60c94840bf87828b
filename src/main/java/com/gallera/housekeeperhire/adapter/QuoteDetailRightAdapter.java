/*
 * Binds each QuoteItem row of a quote detail list: its content text, an optional copy icon that
 * puts the content on the clipboard, an optional struck-through original value and an optional
 * see-more link. See-more taps go to one adapter-wide SeeMoreListener set through
 * setOnSeeMoreListener, so the callback carries no row information. Both click handlers call the
 * two tracking hooks around their own work.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.QuoteItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

public class QuoteDetailRightAdapter extends CommonAdapter {

    /**
     * Null until setOnSeeMoreListener is called; until then a see-more tap only reaches the
     * tracking hooks.
     */
    private SeeMoreListener seeMoreListener;

    public QuoteDetailRightAdapter(Context context, List list) {
        super(context, R.layout.hire_item_quote_detail, list);
    }

    @Override
    protected void convert(ViewHolder holder, Object item, int position) {
        bindItem(holder, (QuoteItem) item, position);
    }

    protected void bindItem(ViewHolder holder, final QuoteItem item, int position) {

        // A null entry returns early, leaving the recycled row as its previous binding left it.
        if (item == null) {
            return;
        }
        holder.setText(R.id.tv_content, item.getContent());
        holder.setVisible(R.id.iv_copy, item.isCopy() ? View.VISIBLE : View.GONE);
        holder.setOnClickListener(R.id.iv_copy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.lambdaOnClick(v);
                ClipboardManager clipboardManager = (ClipboardManager)
                        holder.itemView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // The item name becomes the clip label and the content becomes the copied text.
                ClipData clipData = ClipData.newPlainText(item.getName(), item.getContent());
                clipboardManager.setPrimaryClip(clipData);
                ToastHelper.showToast("已复制成功");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The previous value shows only when present, and the strike-through paint flag marks it
        // as replaced by tv_content.
        if (HousekeeperUtils.isEmpty(item.getOriginalContent())) {
            holder.setVisible(R.id.tv_old_content, View.GONE);
        } else {
            holder.setVisible(R.id.tv_old_content, View.VISIBLE);
            ((TextView) holder.getView(R.id.tv_old_content)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.setText(R.id.tv_old_content, item.getOriginalContent());
        }
        // Falls back to the default "查看更多" label when the item supplies no text of its own.
        if (!HousekeeperUtils.isEmpty(item.getMoreText())) {
            holder.setText(R.id.tv_see_more, item.getMoreText());
        } else {
            holder.setText(R.id.tv_see_more, "查看更多");
        }
        holder.setVisible(R.id.tv_see_more, item.isMore() ? View.VISIBLE : View.GONE);
        // Every row gets the same method reference, which is why the listener cannot tell which
        // row was tapped.
        holder.setOnClickListener(R.id.tv_see_more, this::onSeeMoreClick);
    }

    private void onSeeMoreClick(View v) {
        VdsAgent.lambdaOnClick(v);
        if (seeMoreListener != null) {
            seeMoreListener.onSeeMore();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface SeeMoreListener {
        void onSeeMore();
    }

    public void setOnSeeMoreListener(SeeMoreListener listener) {
        this.seeMoreListener = listener;
    }

}
