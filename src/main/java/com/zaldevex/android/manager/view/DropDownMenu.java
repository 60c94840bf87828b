/*
 * Builds a drop-down filter bar: a vertical layout holding a horizontal row of equal-width tabs, a
 * 1dp underline, and a frame that stacks the caller's content, a tinted mask and a popup frame.
 * setDropDownMenu must be called once after construction, with one popup view per tab, because it
 * creates the tabs, the mask and the popup frame that the other methods use. Tapping a tab opens
 * its popup over the content with the mask behind it, tapping the same tab or the mask closes it,
 * and tapping another tab switches popups. currentTabPosition holds the open tab's child index, or
 * -1 when closed, and drives the tab colour, icon and text methods.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldevex.android.manager.R;

import java.util.List;

/**
 * 下拉式menu
 */
public class DropDownMenu extends LinearLayout {

    /**
     * Stores a tabContainer child index, not a tab number: separators sit between tabs, so tab n
     * is child 2n, e.g. the third tab is child 4.
     */
    private int currentTabPosition = -1; //当前tab的位置，-1表示没有tab被选中

    private LinearLayout tabContainer; //tab的容器

    private FrameLayout contentContainer; //内容容器

    private FrameLayout popupContainer; //popup容器

    private View maskView; //蒙板

    //属性------------

    private int separatorColor = 0xffcccccc; //分隔符颜色

    private int selectedTextColor = 0xff890c85; //tab选中时字体颜色

    private int textColor = 0xff111111; //tab字体颜色

    private int maskColor = 0x88888888; //蒙板颜色

    private int textSize = 14; // tab字体大小

    private int selectedIconRes; //tab选中时icon

    private int normalIconRes; //tab正常时icon

    /**
     * Delegates to the three-argument constructor, which creates the tab and content containers.
     */
    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //为DropDownMenu添加自定义属性
        setOrientation(VERTICAL);
        // Each field's initial value is the fallback.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DropDownMenu);
        // The underline and tab background colours are only needed during construction, so they
        // stay local.
        int underlineColor = a.getColor(R.styleable.DropDownMenu_ddunderlineColor, 0xffcccccc);
        separatorColor = a.getColor(R.styleable.DropDownMenu_dddividerColor, separatorColor);
        selectedTextColor = a.getColor(R.styleable.DropDownMenu_ddtextSelectedColor, selectedTextColor);
        textColor = a.getColor(R.styleable.DropDownMenu_ddtextUnselectedColor, textColor);
        int tabBackgroundColor = a.getColor(R.styleable.DropDownMenu_ddmenuBackgroundColor, 0xffffffff);
        maskColor = a.getColor(R.styleable.DropDownMenu_ddmaskColor, maskColor);
        // The fallback 14 is taken as pixels, since getDimensionPixelSize returns pixels; a value
        // given in sp or dp in the attribute is converted to pixels.
        textSize = a.getDimensionPixelSize(R.styleable.DropDownMenu_ddmenuTextSize, textSize);
        // The icon ids fall back to their field values, which are 0 unless an attribute supplies
        // them.
        selectedIconRes = a.getResourceId(R.styleable.DropDownMenu_ddmenuSelectedIcon, selectedIconRes);
        normalIconRes = a.getResourceId(R.styleable.DropDownMenu_ddmenuUnselectedIcon, normalIconRes);

        // Recycled only after the last read, since the TypedArray must not be used once returned.
        a.recycle();

        //初始化tabContainer
        tabContainer = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        tabContainer.setOrientation(HORIZONTAL);
        tabContainer.setBackgroundColor(tabBackgroundColor);
        tabContainer.setLayoutParams(params);
        // The child order is fixed: tab row at index 0, underline at 1, content frame at 2.
        addView(tabContainer, 0);

        //添加中间分隔符
        View view = new View(getContext());
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, dpTpPx(1)));
        view.setBackgroundColor(underlineColor);
        addView(view, 1);

        //初始化contentContainer
        contentContainer = new FrameLayout(context);
        contentContainer.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(contentContainer, 2);

    }

    /**
     * 初始化DropDownMenu
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Tabs and popups are matched by index, so lists of unequal size are rejected before any
        // view is added.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()");
        }

        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts, i);
        }

        // Inside contentContainer the caller's view sits at index 0, the mask at 1 and the popup
        // frame at 2, so later children draw on top: popup over mask over content.
        contentContainer.addView(contentView, 0);

        //设置背景蒙板
        maskView = new View(getContext());
        maskView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        maskView.setBackgroundColor(maskColor);
        // Tapping the dimmed area closes whichever menu is open.
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        contentContainer.addView(maskView, 1);
        maskView.setVisibility(GONE);

        //初始化popupMenuViews
        popupContainer = new FrameLayout(getContext());
        popupContainer.setVisibility(GONE);
        contentContainer.addView(popupContainer, 2);

        for (int i = 0; i < popupViews.size(); i++) {
            // Each popup fills the width and wraps its height, so it hangs from the top of the
            // content frame over the mask.
            popupViews.get(i).setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Popup i sits at index i, which onTabClick reaches as the tab's child index divided
            // by 2.
            popupContainer.addView(popupViews.get(i), i);
        }

    }

    /**
     * 设置当前设置位置
     */
    public void setCurrentTabPosition(int pos) {
        // The value is used as a tabContainer child index by setTabText, getTabText and closeMenu.
        currentTabPosition = pos;
    }

    /**
     * 添加Tab
     */
    private void addTab(List<String> tabTexts, final int pos) {
        LinearLayout rl = new LinearLayout(getContext());
        final TextView tab = new TextView(getContext());
        tab.setSingleLine();
        tab.setEllipsize(TextUtils.TruncateAt.END);
        rl.setGravity(Gravity.CENTER);
        // textSize already holds pixels, so it is applied in px units to avoid scaling it a second
        // time.
        tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        // Zero width with weight 1 splits the row equally among the tab cells, leaving the
        // separators their fixed width.
        LayoutParams ll = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
        rl.setLayoutParams(ll);
        tab.setTextColor(textColor);

        final int textLeftPadding = dpTpPx(5);
        final int textTopPadding = dpTpPx(12);
        // The icon is drawn to the right of the text at its intrinsic size.
        tab.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(normalIconRes), null);
        tab.setCompoundDrawablePadding(dpTpPx(10));

        tab.setText(tabTexts.get(pos));
        tab.setPadding(textLeftPadding, textTopPadding, textLeftPadding, textTopPadding);
        // The listener passes the TextView itself, which onTabClick matches against each cell's
        // first child.
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabClick(tab);
            }
        });
        rl.addView(tab);
        tabContainer.addView(rl);

        // 添加分割线
        if (pos < tabTexts.size() - 1) {
            View view = new View(getContext());
            // Half a dp is rounded by dpTpPx: at density 2.0 it is 1.0 + 0.5 = 1.5, cut to 1
            // pixel.
            view.setLayoutParams(new LayoutParams(dpTpPx(.5f), LayoutParams.MATCH_PARENT));
            view.setBackgroundColor(separatorColor);
            tabContainer.addView(view);
        }

    }

    /**
     * 设置选项内容
     */
    public void setTabText(String tabText) {
        // Nothing changes while no tab is open.
        if (currentTabPosition != -1) {
            ((TextView) ((LinearLayout) tabContainer.getChildAt(currentTabPosition)).getChildAt(0)).setText(tabText);
        }
    }

    public String getTabText() {
        if (currentTabPosition != -1) {
            TextView tab = (TextView) ((LinearLayout) tabContainer.getChildAt(currentTabPosition)).getChildAt(0);
            return tab.getText().toString();
        }
        // An empty string is returned while the menu is closed.
        return "";
    }

    public void setTabClickable(boolean clickable) {
        // Steps by 2 so only the tab cells at even indexes change, never the separators.
        for (int i = 0; i < tabContainer.getChildCount(); i = i + 2) {
            tabContainer.getChildAt(i).setClickable(clickable);
        }
    }

    /**
     * Resets the open tab's colour and icon and hides the popup frame and mask with
     * out-animations; with no open tab it does nothing.
     */
    public void closeMenu() {
        if (currentTabPosition != -1) {
            ((TextView) ((LinearLayout) tabContainer.getChildAt(currentTabPosition)).getChildAt(0)).setTextColor(textColor);
            ((TextView) ((LinearLayout) tabContainer.getChildAt(currentTabPosition)).getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(normalIconRes), null);
            popupContainer.setVisibility(View.GONE);
            popupContainer.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_out));
            maskView.setVisibility(GONE);
            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_out));
            currentTabPosition = -1;
        }

    }

    public boolean isShowing() {
        return (currentTabPosition != -1);
    }

    /**
     * 切换tab的选中状态，显示或隐藏对应的弹出内容
     */
    private void onTabClick(View tab) {
        // Steps by 2 so each pass visits one tab cell and skips the separator after it.
        for (int i = 0; i < tabContainer.getChildCount(); i = i + 2) {
            if (tab == ((LinearLayout) tabContainer.getChildAt(i)).getChildAt(0)) {
                // Tapping the tab that is already open closes the whole menu.
                if (currentTabPosition == i) {
                    closeMenu();
                } else {
                    // From the closed state the popup frame and mask are shown with in-animations;
                    // when switching tabs they already show, so only the new popup is made
                    // visible.
                    if (currentTabPosition == -1) {
                        popupContainer.setVisibility(View.VISIBLE);
                        popupContainer.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_in));
                        maskView.setVisibility(View.VISIBLE);
                        maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in));
                        // i / 2 turns the child index into the popup index, e.g. child 4 maps to
                        // popup 2.
                        popupContainer.getChildAt(i / 2).setVisibility(View.VISIBLE);
                    } else {
                        popupContainer.getChildAt(i / 2).setVisibility(View.VISIBLE);
                    }

                    currentTabPosition = i;
                    ((TextView) ((LinearLayout) tabContainer.getChildAt(i)).getChildAt(0)).setTextColor(selectedTextColor);
                    ((TextView) ((LinearLayout) tabContainer.getChildAt(i)).getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(selectedIconRes), null);

                }
            } else {
                ((TextView) ((LinearLayout) tabContainer.getChildAt(i)).getChildAt(0)).setTextColor(textColor);
                ((TextView) ((LinearLayout) tabContainer.getChildAt(i)).getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(normalIconRes), null);
                // Every other tab is reset and its popup hidden, so only the clicked tab's popup
                // stays visible in the frame.
                popupContainer.getChildAt(i / 2).setVisibility(View.GONE);
            }
        }

    }

    /**
     * dp转px
     *
     * @param dpValue dp值
     * @return 像素值
     */
    public int dpTpPx(float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 1dp at
        // density 2.75 gives 2.75 + 0.5 = 3.25, so 3 px.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics()) + 0.5);
    }

}
