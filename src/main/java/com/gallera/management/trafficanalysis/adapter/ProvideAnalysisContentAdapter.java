/*
 * Binds a flat table laid out in rows of headerCount cells. The first headerCount positions form
 * the header row, and every later position is a body cell.
 */
package com.gallera.management.trafficanalysis.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.ProvideAnalysisBean;

/**
 * 内容适配器
 */
public class ProvideAnalysisContentAdapter extends BaseQuickAdapter<ProvideAnalysisBean.TableDataBean, BaseViewHolder> {

    /**
     * Cells per row and also the number of header positions. It must be above zero, since body
     * positions are divided by it.
     */
    private int headerCount;

    public ProvideAnalysisContentAdapter(int layoutResId, int headerCount) {
        super(layoutResId);
        this.headerCount = headerCount;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProvideAnalysisBean.TableDataBean data) {
        int position = holder.getAdapterPosition();
        holder.setText(R.id.tv_title, data.getText());
        // Example with headerCount 4: positions 0 to 3 get the title color; 4 and 8, the first
        // cell of each body row, get text_262133; 5, 6 and 7 get text_333333.
        int color = position < headerCount ? ContextCompat.getColor(getContext(), R.color.app_title_color) :
                position % headerCount != 0 ? ContextCompat.getColor(getContext(), R.color.text_333333) :
                        ContextCompat.getColor(getContext(), R.color.text_262133);
        holder.setTextColor(R.id.tv_title, color);

        // The header row sits on white and all body cells on the grey background.
        int bg = position < headerCount ? ContextCompat.getColor(getContext(), R.color.white) : ContextCompat.getColor(getContext(), R.color.f3f3f3);
        holder.setBackgroundColor(R.id.tv_title, bg);
    }
}
