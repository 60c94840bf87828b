/*
 * Shows selling-point rows, each with an icon, an optional tag and a title with part of its text
 * colored. BaseQuickAdapter calls convert for every item, and convert passes the work to
 * bindModel. bindModel picks the icon, the tag visibility, the text and the colored character
 * range from the model's index, and highlightText builds the colored text.
 */
package com.gallera.housekeeperownerreport.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperownerreport.R;
import com.gallera.housekeeperownerreport.model.CoreMaidianModel;

import java.util.List;

public class CoreMaiDianAdapter extends BaseQuickAdapter<CoreMaidianModel, BaseViewHolder> {

    /**
     * BaseQuickAdapter calls this for each visible item, and it hands the item to bindModel.
     */
    protected void convert(BaseViewHolder helper, CoreMaidianModel item) {
        bindModel(helper, item);
    }

    public CoreMaiDianAdapter(List<CoreMaidianModel> data) {
        // The row layout is given to the base class, which inflates it for each row.
        super(R.layout.core_mai_dian_adapter_layout, data);
    }


    protected void bindModel(BaseViewHolder helper, CoreMaidianModel model) {
        ImageView mIvIcon = (ImageView) helper.getView(R.id.mIvIcon);
        TextView mTvTag = (TextView) helper.getView(R.id.mTvTag);
        TextView mTvTitleFuweu = (TextView) helper.getView(R.id.mTvTitleFuweu);

        // Only indexes 0 to 3 have a branch; any other index sets nothing, so a recycled row keeps
        // whatever a previous bind set.
        switch (model.getIndex()) {
            case 0:
                mIvIcon.setBackgroundResource(R.drawable.core_mai_dian_adapter_drawable_2);
                // The tag is shown only for index 0 and hidden in every other case.
                mTvTag.setVisibility(View.VISIBLE);
                // Colors the first two characters of the text.
                highlightText(mTvTitleFuweu, "最快当日出租", 0, 2);
                break;
            case 1:
                mIvIcon.setBackgroundResource(R.drawable.core_mai_dian_adapter_drawable);
                mTvTag.setVisibility(View.GONE);
                // The range 4 to 6 colors the fifth and sixth characters.
                highlightText(mTvTitleFuweu, "租客身份优选", 4, 6);
                break;
            case 2:
                mIvIcon.setBackgroundResource(R.drawable.core_mai_dian_adapter_drawable_4);
                mTvTag.setVisibility(View.GONE);
                highlightText(mTvTitleFuweu, "1年灵活起租", 2, 4);
                break;
            case 3:
                mIvIcon.setBackgroundResource(R.drawable.core_mai_dian_adapter_drawable_3);
                mTvTag.setVisibility(View.GONE);
                highlightText(mTvTitleFuweu, "专业房屋维护", 0, 2);
                break;
        }
    }


    /**
     * startIndex is inclusive and endIndex exclusive; for example (2, 4) colors the third and
     * fourth characters. The indexes must lie inside fullText, or setSpan throws.
     */
    private void highlightText(TextView textView, String fullText, int startIndex, int endIndex) {
        SpannableString spannableString = new SpannableString(fullText);
        // getContext() comes from BaseQuickAdapter and is available once the adapter is attached
        // to a RecyclerView.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.entry_adapter_color_3));
        spannableString.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }
}
