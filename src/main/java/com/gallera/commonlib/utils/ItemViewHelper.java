package com.gallera.commonlib.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.gallera.commonlib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Placeholders for list rows whose data has not arrived: initRecyclerView greys out the given
 * views of a row, byItemViewClear gives them back their own look. Rows are recycled, so a row
 * that gets data clears what an earlier binding set.
 */
public class ItemViewHelper {

    private static final int PLACEHOLDER_COLOR = Color.parseColor("#F2F2F2");
    /** Tag key under which a row keeps its greyed views. */
    private static final int KEY_PLACEHOLDERS = R.id.item_view_placeholders;

    private static final class Saved {
        final View view;
        final Drawable background;
        final int textColor;

        Saved(View view) {
            this.view = view;
            this.background = view.getBackground();
            this.textColor = view instanceof TextView ? ((TextView) view).getCurrentTextColor() : 0;
        }
    }

    /** Greys out each given view of the row (text turns invisible) until byItemViewClear. */
    @SuppressWarnings("unchecked")
    public static void initRecyclerView(View itemView, View... views) {
        if (itemView == null) {
            return;
        }
        Object tag = itemView.getTag(KEY_PLACEHOLDERS);
        List<Saved> saved = tag instanceof List ? (List<Saved>) tag : new ArrayList<>();
        for (View view : views) {
            if (view == null || contains(saved, view)) {
                continue;
            }
            saved.add(new Saved(view));
            view.setBackground(new ColorDrawable(PLACEHOLDER_COLOR));
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(Color.TRANSPARENT);
            }
        }
        itemView.setTag(KEY_PLACEHOLDERS, saved);
    }

    /** Gives every view greyed by initRecyclerView on this row its background and text colour back. */
    @SuppressWarnings("unchecked")
    public static void byItemViewClear(View itemView) {
        if (itemView == null || !(itemView.getTag(KEY_PLACEHOLDERS) instanceof List)) {
            return;
        }
        for (Saved s : (List<Saved>) itemView.getTag(KEY_PLACEHOLDERS)) {
            s.view.setBackground(s.background);
            if (s.view instanceof TextView) {
                ((TextView) s.view).setTextColor(s.textColor);
            }
        }
        itemView.setTag(KEY_PLACEHOLDERS, null);
    }

    private static boolean contains(List<Saved> saved, View view) {
        for (Saved s : saved) {
            if (s.view == view) {
                return true;
            }
        }
        return false;
    }
}
