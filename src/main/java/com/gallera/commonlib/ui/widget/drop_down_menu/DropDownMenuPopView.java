package com.gallera.commonlib.ui.widget.drop_down_menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * The drop-down area under a {@link DropDownMenuBarView}: holds one page (fragment) per bar item and
 * shows the one that is open; hidden while no page is open.
 */
public class DropDownMenuPopView extends FrameLayout {
    private FragmentManager fragmentManager;
    private final List<Fragment> fragments = new ArrayList<>();
    private int openIndex = -1;

    public DropDownMenuPopView(Context context) {
        this(context, null);
    }

    public DropDownMenuPopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenuPopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getId() == View.NO_ID) {
            setId(View.generateViewId());
        }
        setVisibility(View.GONE);
    }

    /**
     * Puts the pages in, replacing any earlier ones; all stay hidden until {@link #open(int)}.
     */
    public void setViews(FragmentManager fragmentManager, List<? extends Fragment> views) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (this.fragmentManager != null) {
            for (Fragment old : fragments) {
                if (old.isAdded()) {
                    transaction.remove(old);
                }
            }
        }
        this.fragmentManager = fragmentManager;
        fragments.clear();
        if (views != null) {
            fragments.addAll(views);
        }
        for (Fragment fragment : fragments) {
            transaction.add(getId(), fragment);
            transaction.hide(fragment);
        }
        transaction.commitAllowingStateLoss();
        openIndex = -1;
        setVisibility(View.GONE);
    }

    /**
     * Shows the page at the given position and hides the others.
     */
    public void open(int index) {
        if (fragmentManager == null || index < 0 || index >= fragments.size()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == index) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commitAllowingStateLoss();
        openIndex = index;
        setVisibility(View.VISIBLE);
    }

    /**
     * Hides the open page and the area.
     */
    public void close() {
        openIndex = -1;
        setVisibility(View.GONE);
    }

    public boolean isOpen() {
        return openIndex >= 0;
    }

    public int getOpenIndex() {
        return openIndex;
    }
}
