/*
 * Displays one knowledge group as a header (title, image, arrow) above a foldable list of question
 * rows. onFinishInflate binds the child views and runs initView, and setKnowledgeList stores new
 * data and runs it again. initView fills the header and calls addViews, which rebuilds six rows
 * separated by dividers and shows only the first three. A header tap toggles the remaining rows,
 * and a row tap passes the row view, tagged with its Lore, to the registered OnViewClickListener.
 */
package com.zaldevex.android.manager.knowledge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.bean.KnowledgeList;

import java.util.List;

/**
 * 知识库最底层列表
 */

public class KnowledgeListView extends LinearLayout implements View.OnClickListener {
    private static final int BASE_MAX_COUNT = 3;//基础可以显示行
    private static final int FOLD_MAX_COUNT = 6;//一层列表可以折叠的最高数

    private LinearLayout headerLayout;
    private LinearLayout loreContainer;
    private TextView titleView;
    private ImageView arrowView;
    private ImageView imageView;
    /**
     * Starts false to match the collapsed state that addViews builds.
     */
    private Boolean expanded = false;
    private KnowledgeList.Data data;

    private OnViewClickListener onViewClickListener;

    public KnowledgeListView(Context context) {
        super(context);
    }

    public KnowledgeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        headerLayout = (LinearLayout) findViewById(R.id.knowledge_list_header);
        titleView = (TextView) findViewById(R.id.knowledge_list_title);
        imageView = (ImageView) findViewById(R.id.knowledge_list_image);
        arrowView = (ImageView) findViewById(R.id.knowledge_list_arrow);
        loreContainer = (LinearLayout) findViewById(R.id.knowledge_list_container);

        // The header is the fold toggle and is handled by this class's onClick.
        headerLayout.setOnClickListener(this);
        initView();

    }

    private void initView() {
        // No data yet, as during inflation before setKnowledgeList, leaves the views unfilled.
        if (data == null) {
            return;
        }
        titleView.setText(data.content);
        arrowView.setImageResource(R.drawable.icon_arrow);
        ImageLoader.getInstance().displayImage(data.imageUrl, imageView);
        addViews(data.lore);
    }

    @Override
    public void onClick(View v) {
        if (data != null && data.lore != null) {
            // 从第三行下方的分割线开始折叠/展开
            if (expanded) {
                arrowView.setImageResource(R.drawable.icon_arrow);
                // Children alternate row, divider, row, so the six rows give 11 children: T0 D0 T1
                // D1 T2 D2 T3 D3 T4 D4 T5. Starting at 3*2-1 = 5 (D2) toggles everything below the
                // third row.
                for (int i = BASE_MAX_COUNT * 2 - 1; i < loreContainer.getChildCount(); i++) {
                    View child = loreContainer.getChildAt(i);
                    child.setVisibility(GONE);

                }

            } else {
                arrowView.setImageResource(R.drawable.icon_arrow_top);
                for (int i = BASE_MAX_COUNT * 2 - 1; i < loreContainer.getChildCount(); i++) {
                    View child = loreContainer.getChildAt(i);
                    child.setVisibility(View.VISIBLE);

                }
            }

            // The parent is asked to remeasure because this view's height changed.
            getParent().requestLayout();
            expanded = !expanded;
            return;
        }
        // Reached only when there was nothing to fold, so no toggle took place.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void addViews(List<KnowledgeList.Lore> lore) {
        if (lore == null) {
            return;
        }
        // Clears old rows so repeated setKnowledgeList calls do not stack them.
        loreContainer.removeAllViews();

        // Always builds FOLD_MAX_COUNT rows whatever the list length, which keeps the child
        // indices used by onClick fixed.
        for (int i = 0; i < FOLD_MAX_COUNT; i++) {
            TextView textView = new TextView(getContext());
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sp2px(50));
            param.setMargins(sp2px(10), 0, sp2px(11), 0);
            textView.setBackgroundResource(R.drawable.selector_view);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setLayoutParams(param);
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(Color.parseColor("#444444"));
            // Rows past the end of the list stay blank and get no click listener.
            if (i < lore.size()) {
                textView.setText(lore.get(i).question);
                // The tag carries the Lore, so the listener can read it from the clicked view.
                textView.setTag(lore.get(i));
                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (onViewClickListener != null) {
                            onViewClickListener.onClick(v);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            Drawable drawable = getResources().getDrawable(R.drawable.icon_arrow_right);
            drawable.setBounds(0, 0, sp2px(24), sp2px(24));
            textView.setCompoundDrawables(null, null, drawable, null);
            textView.setTextSize(14);
            loreContainer.addView(textView);
            /**
             * 添加分割线
             */
            View view = new View(getContext());
            // No divider follows the sixth row, so the last child is a row.
            if (i != FOLD_MAX_COUNT - 1) {
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sp2px(0.5f)));
                view.setBackgroundColor(Color.parseColor("#eeeeee"));
                loreContainer.addView(view);
            }
            // Rows 4 to 6 and their dividers start hidden. The third row's divider is hidden too,
            // so the collapsed list ends without a line.
            if (i > BASE_MAX_COUNT - 1) {
                textView.setVisibility(GONE);

                view.setVisibility(GONE);
            } else if (i == BASE_MAX_COUNT - 1) {
                view.setVisibility(GONE);
            }

        }

    }

    public void setKnowledgeList(KnowledgeList.Data data) {
        this.data = data;
        initView();
    }

    /**
     * Returns the data last passed to setKnowledgeList, or null before that.
     */
    public KnowledgeList.Data getmQuestionTypeBeans() {
        return data;
    }

    /**
     * Rounds to the nearest pixel. With scaledDensity 2.0, 50 gives 100.5, truncated to 100; 0.5
     * gives 1.5, truncated to 1.
     */
    public int sp2px(float spValue) {
        final float scale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }

    public void setOnViewClick(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    /**
     * Receives the tapped row TextView, whose tag is its KnowledgeList.Lore.
     */
    public interface OnViewClickListener {
        void onClick(View view);

    }

}
