package com.gallera.housekeeperrent.util;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Skeleton placeholders while data loads: the given views are covered with a plain grey block
 * until they are cleared, which gives them back their own background. Screens key their
 * placeholders by a name; list rows key them by the row's item view.
 */
public class BroccoliHelper {

    private static final int PLACEHOLDER_COLOR = Color.parseColor("#F2F2F2");

    private static BroccoliHelper instance;
    private static final Map<View, List<Placeholder>> rowPlaceholders = new WeakHashMap<>();

    private final Map<String, List<Placeholder>> placeholders = new HashMap<>();

    public static synchronized BroccoliHelper getInstance() {
        if (instance == null) {
            instance = new BroccoliHelper();
        }
        return instance;
    }

    /** Covers the views under the key; views already covered under it stay covered once. */
    public void addBroccoli(String key, View... views) {
        List<Placeholder> list = placeholders.get(key);
        if (list == null) {
            list = new ArrayList<>();
            placeholders.put(key, list);
        }
        cover(list, views);
    }

    /** Gives every view covered under the key its own background back. */
    public void clearBroccoli(String key) {
        uncover(placeholders.remove(key));
    }

    /** Covers the views of a list row that shows a placeholder item. */
    public static void initRecyclerView(View itemView, View... views) {
        List<Placeholder> list = rowPlaceholders.get(itemView);
        if (list == null) {
            list = new ArrayList<>();
            rowPlaceholders.put(itemView, list);
        }
        cover(list, views);
    }

    /** Uncovers a list row, which may have shown a placeholder item before it was reused. */
    public static void byItemViewClear(View itemView) {
        uncover(rowPlaceholders.remove(itemView));
    }

    private static void cover(List<Placeholder> list, View... views) {
        for (View view : views) {
            if (view == null || contains(list, view)) {
                continue;
            }
            list.add(new Placeholder(view, view.getBackground()));
            view.setBackground(new ColorDrawable(PLACEHOLDER_COLOR));
        }
    }

    private static boolean contains(List<Placeholder> list, View view) {
        for (Placeholder placeholder : list) {
            if (placeholder.view.get() == view) {
                return true;
            }
        }
        return false;
    }

    private static void uncover(List<Placeholder> list) {
        if (list == null) {
            return;
        }
        for (Placeholder placeholder : list) {
            View view = placeholder.view.get();
            if (view != null) {
                view.setBackground(placeholder.background);
            }
        }
    }

    private static class Placeholder {
        final WeakReference<View> view;
        final Drawable background;

        Placeholder(View view, Drawable background) {
            this.view = new WeakReference<>(view);
            this.background = background;
        }
    }
}
