/*
 * A dialog that shows a title, an optional subtitle and body text, and a scrolling list of tips,
 * each with a title and content. Setters can run before or after `initViews`. The title, subtitle
 * and content setters store their values in fields, and `initViews` applies those fields once the
 * views are found. `setData` only has an effect once `initViews` has created the adapter. The
 * dialog's height is capped to part of the screen when it is sized, and `resetHeight` lets it wrap
 * its content again.
 */
package com.gallera.housekeeperhire.renewterminate.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.BaseDialog2;
import com.gallera.housekeeperhire.R;

import java.util.List;

public class RenewTipsDialog extends BaseDialog2 {
    private TextView titleView;
    private RecyclerView recyclerView;
    private ZOTextView subTitleView;
    private ZOTextView contentView;
    private String title;
    private String subTitle;
    private String content;
    private TipsAdapter adapter;

    public RenewTipsDialog(Context context) {
        super(context);
    }

    @Override
    protected void initViews(Context context) {
        // The base class runs first. After it, the layout given by `getContentId` is expected to
        // be findable; each view below is null-checked before use.
        super.initViews(context);
        titleView = this.findViewById(R.id.text16);
        recyclerView = this.findViewById(R.id.recyclerView);
        subTitleView = this.findViewById(R.id.z_text14);
        contentView = this.findViewById(R.id.z_text2);
        if (titleView != null) {
            titleView.setText(title);
        }
        if (recyclerView != null) {
            adapter = new TipsAdapter();
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        // Applies any subtitle or content stored before the views existed.
        setSubTitleAndContent(subTitle, content);
    }

    /**
     * 将对话框高度设为屏幕高度的60%
     */
    @Override
    protected void adjustWidth() {
        super.adjustWidth();
        Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        ViewGroup.LayoutParams layoutParams = contentContainer.getLayoutParams();
        // For example, a 1920 px tall display gives a height of 1152 px.
        layoutParams.height = (int) (display.getHeight() * 0.6);
        contentContainer.setLayoutParams(layoutParams);
    }

    /**
     * 重置高度
     */
    public void resetHeight(){
        ViewGroup.LayoutParams layoutParams = contentContainer.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        contentContainer.setLayoutParams(layoutParams);
    }

    public void setTitle(String title) {
        // A null or empty title is ignored, so the previously stored title stays.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        this.title = title;
        if (titleView != null) {
            titleView.setText(this.title);
        }
    }

    /**
     * Calls made before `initViews` are dropped, because the adapter is still null and the list is
     * not stored.
     */
    public void setData(List<TipsModel> list) {
        if (adapter != null) {
            adapter.setNewInstance(list);
        }
    }

    public void setSubTitleAndContent(String subTitle, String content) {
        // The values are stored before the null check so that `initViews` can apply them later.
        this.subTitle = subTitle;
        this.content = content;
        if (subTitleView == null) {
            return;
        }
        // Each view is hidden when its text is null or empty, so an absent subtitle leaves no
        // blank row.
        if (TextUtils.isEmpty(subTitle)) {
            subTitleView.setVisibility(View.GONE);
        } else {
            subTitleView.setText(subTitle);
            subTitleView.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(content)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setText(content);
            contentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getContentId() {
        return R.layout.hire_common_tips_dialog;
    }

    /**
     * Each row fills `text1` with the tip's title and `text2` with its content.
     */
    class TipsAdapter extends BaseQuickAdapter<TipsModel, BaseViewHolder> {
        public TipsAdapter() {
            super(R.layout.hire_common_select_item);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, TipsModel tipsModel) {
            bindTips(baseViewHolder, tipsModel);
        }

        protected void bindTips(BaseViewHolder holder, TipsModel item) {
            holder.setText(R.id.text1, item.getTitle());
            holder.setText(R.id.text2, item.getContent());
        }
    }
}
