/*
 * Builds a horizontal bar of equally wide, tab-like entries, each a text with a down arrow,
 * separated by gray dividers. setData rebuilds every entry from parallel lists of titles,
 * listeners and initial states. A click or check(index) reports the toggled state to the entry's
 * listener and then flips the text view's selected flag. The colour follows the selection, but the
 * initial state stored in each text view's tag decides whether deselecting returns it to the
 * normal colour. items and itemLayouts are filled in the same order, so one index means the same
 * entry in both.
 */
package com.zaldevex.housekeeperstock.houseinfo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索栏
 */
public class SearchBar extends LinearLayout {

    private Context context;
    private LayoutInflater inflater;
    /**
     * These pixel sizes are derived from screen density in init.
     */
    private int thinSpacing;
    private int drawablePadding;
    private int itemPadding;
    private int largeSpacing;
    private final int selectedColor = Color.parseColor("#ffa000");
    private final int normalColor = Color.parseColor("#666666");
    private final int disabledColor = Color.parseColor("#d8d8d8");
    private int lastItemPadding; // 最后一个搜索条目的padding
    private ArrayList<SearchItem> items = new ArrayList<>();
    /**
     * When true, a click or check flips the text view's selected flag; nothing shown here sets it
     * to false.
     */
    private boolean clickTogglesSelection = true;
    private boolean needMoveLast = true; // 最后一个搜索条目是否移动位置

    public boolean isNeedMoveLast() {
        return needMoveLast;
    }

    /**
     * Takes effect only on the next setData, because the padding is applied in createItem.
     */
    public void setNeedMoveLast(boolean needMoveLast) {
        this.needMoveLast = needMoveLast;
    }

    public SearchBar(Context context) {
        super(context);
        init(context);
    }

    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Holds each entry's root layout in the same order as items; setItemSelectStatus finds entries
     * by index here.
     */
    private List<LinearLayout> itemLayouts = new ArrayList<>();

    private void init(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // At density 3.0 these come to 3, 15, 24, 36 and 90 px; the cast truncates, so density
        // 2.75 gives 13 for drawablePadding.
        thinSpacing = (int) (metrics.density * 1.0F);
        drawablePadding = (int) (metrics.density * 5.0F);
        itemPadding = (int) (metrics.density * 8.0F);
        largeSpacing = (int) (metrics.density * 12.0F);
        lastItemPadding = (int) (metrics.density * 30.0F);
    }

    public void setData(List<String> titles, List<OnSearchItemClickListener> listenerList,
                        List<Boolean> selectedStates) {

        // Views and both lists are cleared first so that indices match the new titles; null or
        // empty titles leave the bar empty.
        removeAllViews();
        items.clear();
        itemLayouts.clear();
        if (titles == null || titles.size() <= 0) {
            return;
        }

        for (int i = 0; i < titles.size(); i++) {
            String title = titles.get(i);
            OnSearchItemClickListener listener = null;
            Boolean isSelected = false;
            // Listener and state lists may be shorter than titles: a missing listener is null and
            // a missing state is not selected.
            if (listenerList != null && listenerList.size() > i) {
                listener = listenerList.get(i);
            }
            if (selectedStates != null && selectedStates.size() > i) {
                isSelected = selectedStates.get(i);
            }
            // The initial state goes into createItem's disabled parameter and is stored as the
            // text view's tag.
            LinearLayout item = createItem(title, listener, isSelected, i, i == (titles.size() - 1));
            itemLayouts.add(item);
            addView(item);
            // n titles give n entries and n - 1 dividers, so the bar's child indices do not match
            // entry indices.
            if (i < titles.size() - 1) {
                View space = inflater.inflate(R.layout.vertical_divider_gray_13, this, false);
                addView(space);
            }
        }
    }

    /**
     * 设置搜索条目选择状态
     *
     * @param index
     * @param isSelected
     */
    public void setItemSelectStatus(int index, boolean isSelected) {
        // An index at or beyond the entry count is ignored.
        if (index < itemLayouts.size()) {
            LinearLayout layoutItem = itemLayouts.get(index);
            TextView tv = (TextView) layoutItem.findViewById(R.id.network_settnig_title);

            if (tv != null) {
                tv.setSelected(isSelected);

                boolean disabled = (Boolean) tv.getTag();
                // Sets the selection and colour without calling the listener.
                if (isSelected) {
                    tv.setTextColor(selectedColor);
                } else if (!disabled) {
                    tv.setTextColor(normalColor);
                }
            }
        }
    }

    private LinearLayout createItem(String title, OnSearchItemClickListener listener, final Boolean disabled,
                                    int i, boolean isLast) {
        LinearLayout item = new LinearLayout(context);
        // Zero width with weight 1 splits the bar's width equally among the entries.
        LayoutParams layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        // Right padding on the last entry shifts its content left, by 90 px at density 3.
        if (needMoveLast && isLast) {
            item.setPadding(0, 0, lastItemPadding, 0);
        }
        item.setLayoutParams(layoutParams);
        item.setOrientation(HORIZONTAL);
        item.setGravity(Gravity.CENTER);

        TextView textView = new TextView(context);
        // The fixed id lets setItemSelectStatus find the text view inside an entry layout.
        textView.setId(R.id.network_settnig_title);
        textView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setPadding(itemPadding, 0, itemPadding, 0);
        textView.setSingleLine(true);
        textView.setLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(title);
        textView.setTextSize(13);

        // An entry whose initial state is true starts in the selected colour, but its selected
        // flag is not set, so its first click reports true.
        if (disabled) {
            textView.setTextColor(selectedColor);
        } else {
            textView.setTextColor(normalColor);
        }
        textView.setTag(disabled);
        textView.setCompoundDrawablePadding(drawablePadding);
        Drawable right = getResources().getDrawable(R.mipmap.search_ic_arrow_down);
        // The arrow is itemPadding wide and drawablePadding high (24 by 15 px at density 3), and
        // setCompoundDrawables uses these bounds.
        right.setBounds(0, 0, itemPadding, drawablePadding);

        textView.setCompoundDrawables(null, null, right, null);
        item.addView(textView);

        OnClickListener onClickListener = createClickListener(textView, i, listener);

        // The listener is set on the whole weighted entry, so the view reported to the listener is
        // the entry layout.
        item.setOnClickListener(onClickListener);
        SearchItem searchItem = new SearchItem();
        searchItem.textView = textView;
        searchItem.listener = listener;
        searchItem.layout = item;

        items.add(searchItem);

        return item;
    }

    private OnClickListener createClickListener(final TextView textView, final int i,
                                                final OnSearchItemClickListener listener) {
        return new OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The state is read before any change; the listener receives the new state, and it
                // is called before the flag flips.
                boolean isSelected = textView.isSelected();
                if (listener != null) {
                    listener.onSearchItemClick(view, i, !isSelected);
                }

                if (clickTogglesSelection) {
                    textView.setSelected(!isSelected);
                }

                boolean disabled = (Boolean) textView.getTag();
                // Deselecting an entry whose tag is true keeps the selected colour, because the
                // normal colour is restored only when the tag is false.
                if (!isSelected) {
                    textView.setTextColor(selectedColor);
                } else if (!disabled) {
                    textView.setTextColor(normalColor);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
    }

    public interface OnSearchItemClickListener {
        void onSearchItemClick(View view, int index, boolean isSelected);
    }

    public void check(int index) {
        // check reports and toggles like a click but does not change the text colour.
        SearchItem searchItem = items.get(index);
        if (searchItem == null) {
            return;
        }
        boolean isSelected = searchItem.textView.isSelected();

        if (searchItem.listener != null) {
            // The entry layout is passed as the view, the same as for a real click.
            searchItem.listener.onSearchItemClick(searchItem.layout, index, !isSelected);
        }

        if (clickTogglesSelection) {
            searchItem.textView.setSelected(!isSelected);
        }
    }

    class SearchItem {
        LinearLayout layout;
        TextView textView;
        OnSearchItemClickListener listener;
    }

}
