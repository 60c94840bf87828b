/*
 * A dialog that lists discount detail rows, each a text plus an image loaded with Glide, between a
 * title and a footer hint, using the home_dialog_report_detail layout. initViews looks up the
 * three views, applies any title already stored and attaches the row adapter. setTitle stores its
 * value, so a title set before initViews still shows. setFooter and setData store nothing and only
 * act when the footer view or adapter already exists. Null or empty titles and footers are
 * ignored, which leaves the earlier text in place.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.renewreport;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.ui.dialog.BaseDialog2;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.HintMessage;

import java.util.List;

/**
 * 报告优惠金额明细弹框
 */

public class ReportDetailDialog extends BaseDialog2 {

    private RecyclerView recyclerView;
    private ReportDetailAdapter detailAdapter;
    private String title;
    private TextView titleView;
    private TextView footerView;

    public ReportDetailDialog(Context context) {
        super(context);
    }


    @Override
    protected void initViews(Context context) {
        super.initViews(context);
        titleView = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.rv_list);
        footerView = findViewById(R.id.tv_hint);
        // Applies a title that setTitle stored before the views were looked up.
        if(titleView != null){
            titleView.setText(title);
        }
        // The adapter exists only when the layout has rv_list; without it, setData does nothing.
        if (recyclerView != null) {
            detailAdapter = new ReportDetailAdapter();
            recyclerView.setAdapter(detailAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
    }

    @Override
    protected void adjustWidth() {
        super.adjustWidth();
    }

    @Override
    public int getContentId() {
        return R.layout.home_dialog_report_detail;
    }

    /**
     * 设置标题
     * @param title    标题
     */
    public void setTitle(String title) {
        // A null or empty title returns early, so the stored title and the shown text both stay
        // unchanged.
        if(TextUtils.isEmpty(title)){
            return;
        }

        this.title = title;
        if(titleView != null){
            titleView.setText(this.title);
        }
    }

    /**
     * 设置尾部提示
     * @param footer   尾部提示
     */
    public void setFooter(String footer){
        if(TextUtils.isEmpty(footer)){
            return;
        }

        // The footer text is not stored, so it only shows if the footer view already exists when
        // this is called.
        if(footerView != null){
            footerView.setText(footer);
        }
    }


    /**
     * 绑定数据
     *
     * @param details 数据源
     */
    public void setData(List<HintMessage.DetailDesList> details) {
        if (detailAdapter != null) {
            // setNewInstance replaces the adapter's whole list with the given one rather than
            // appending to it.
            detailAdapter.setNewInstance(details);
        }
    }


    class ReportDetailAdapter extends BaseQuickAdapter<HintMessage.DetailDesList,BaseViewHolder>{
        public ReportDetailAdapter() {
            super(R.layout.item_report_detail);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, HintMessage.DetailDesList detailDesList) {
            bindDetail(baseViewHolder, detailDesList);
        }

        protected void bindDetail(BaseViewHolder holder, HintMessage.DetailDesList item) {
            holder.setText(R.id.tv_detail, item.getDes());
            ImageView imageView = (ImageView) holder.getView(R.id.iv_img);
            // Glide is tied to the row image's context and loads the item's URL straight into that
            // row's ImageView.
            Glide.with(imageView.getContext()).load(item.getUrl()).into(imageView);
        }
    }
}
