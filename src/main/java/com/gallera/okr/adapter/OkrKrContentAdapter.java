/*
 * Draws one cell of the key-result content grid built by OkrKrAdapter. Positions below
 * frozenColumnCount show only their text; later positions show the text, a slash and the goal.
 * Text colours are reset on every bind. The background comes from the position unless the bean is
 * marked as cared about, which takes precedence.
 */
package com.gallera.okr.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.okr.R;
import com.gallera.okr.bean.TextBean;
import com.zaldevex.commonlib.utils.DensityUtils;

/**
 * okr关键结果适配器
 */
public class OkrKrContentAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    /**
     * Number of leading positions drawn as plain labels; OkrKrAdapter passes its grid span here.
     */
    private int frozenColumnCount;

    public OkrKrContentAdapter(int layoutResId, int frozenColumnCount) {
        super(layoutResId);
        this.frozenColumnCount = frozenColumnCount;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        bindKrContent(helper, (TextBean) item);
    }

    protected void bindKrContent(BaseViewHolder helper, TextBean bean) {
        LinearLayout container = helper.getView(R.id.item_kr_content);
        // With a single column, each cell is widened to the screen width minus 112dp in pixels;
        // for example, a 1080px screen at density 3 gives 1080 - 336 = 744px.
        if (frozenColumnCount == 1) {
            ViewGroup.LayoutParams lp1 = container.getLayoutParams();
            lp1.width = DensityUtils.getScreenWidth(getContext()) - DensityUtils.dip2px(getContext(), 112.0F);
            container.setLayoutParams(lp1);
        }
        int adapterPosition = helper.getAdapterPosition();
        // A null item returns after the width change, leaving the rest of the recycled cell as it
        // was.
        if (bean == null) {
            return;
        }
        TextView textView = helper.getView(R.id.tv_achieve);

        String text = bean.getText();
        String goal = bean.getGoal();
        bean.getGoalColor();
        boolean isCare = bean.isCare();
        // Null or empty text and goal both show as "-".
        if (TextUtils.isEmpty(text)) text = "-";
        if (TextUtils.isEmpty(goal)) goal = "-";

        // Both text colours are set on every bind so a recycled cell starts from the same colours.
        helper.setTextColor(R.id.tv_achieve, ContextCompat.getColor(getContext(), R.color.index_color_FF5267));
        helper.setTextColor(R.id.tv_value, ContextCompat.getColor(getContext(), R.color.index_color_666666));


        // Example with frozenColumnCount 2: positions 0 and 1 show text only with the slash and
        // value gone, and from position 2 on a cell reads "text / goal".
        if (adapterPosition < frozenColumnCount) {
            textView.setText(text);
            helper.setGone(R.id.tv_slash, true).setGone(R.id.tv_value, true);
        } else {
            textView.setText(text);
            helper.setGone(R.id.tv_slash, false).setGone(R.id.tv_value, false);
            helper.setText(R.id.tv_value, goal);
        }

        // isCare overrides the position-based choice, in which frozen positions get color_d5a9ff
        // and later ones get homepage_bg.
        if (isCare) {
            helper.setBackgroundColor(R.id.item_kr_content, Color.parseColor("#FFF4E8"));
        } else {
            helper.setBackgroundColor(R.id.item_kr_content, adapterPosition < frozenColumnCount ? ContextCompat.getColor(getContext(), R.color.color_d5a9ff) : ContextCompat.getColor(getContext(), R.color.homepage_bg));
        }

    }
}
