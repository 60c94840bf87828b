/*
 * A vertical layout that builds a row of text tabs, a thin underline and a content area, and opens
 * one popup panel below the tabs when a tab is tapped. setDropDownMenu must run once after
 * construction: it fills the tab row and stacks the caller's content view, a dimming mask and a
 * frame of popup panels in the content area. Tab clicks then route through toggleTab or
 * toggleTabWithIcons. currentTabPosition is the shared state: it holds the tab row child index of
 * the open tab, or -1 when closed, and the close methods, getTabText, isShowing and most text
 * setters read it. Tapping the mask, or tapping the open tab again, closes the menu.
 */
package com.gallera.maintenance.delivery.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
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

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.maintenance.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class DropDownMenu extends LinearLayout {

    /**
     * Horizontal row at index 0 of this layout. It holds tab wrappers at even child indices and,
     * when showDivider is set, a divider after each tab but the last, so the code below steps
     * through it by 2.
     */
    private LinearLayout tabStrip;
    /**
     * Fills the rest of the menu and stacks the content view, mask and popup frame in that order,
     * so later children draw on top of earlier ones.
     */
    private FrameLayout contentContainer;
    /**
     * Holds one popup panel per tab, in tab order; panel k belongs to the tab at strip child index
     * 2k.
     */
    private FrameLayout popupLayout;
    /**
     * Dimming overlay shown behind the open popup; tapping it closes the menu.
     */
    private View maskView;

    /**
     * Strip child index of the open tab, not the tab's number, or -1 when no popup is open; for
     * example the third tab sits at index 4 when dividers are present.
     */
    private int currentTabPosition = -1;
    /**
     * Icon ids given to the last tab by addLastTab, used to restore that tab when it closes or
     * when another tab opens.
     */
    private int lastTabIconRes;
    private int lastTabAltIconRes;

    //自定义属性
    private int dividerColor = 0xFFCCCCCC;
    /**
     * Defaults below are used only when the matching styled attribute is absent.
     */
    private int selectedTextColor = 0xFF890C85;
    private int unselectedTextColor = 0xFF111111;
    private int maskColor = 0x88888888;
    /**
     * Read in the constructor as a pixel size; without the attribute the fallback 14 is used as 14
     * pixels, not 14sp.
     */
    private int menuTextSize = 14;
    private int selectedIconRes;
    private int unselectedIconRes;
    /**
     * 0 makes dividers span the whole tab row height; any other value is passed to dpTpPx for a
     * fixed, vertically centred divider.
     */
    private int dividerHeight = 0;
    private boolean showDivider = true;
    /**
     * When true, tabs wrap their text and get extra left padding; when false, they share the row
     * width equally by weight.
     */
    private boolean widthMatchParent;



    public DropDownMenu(Context context) {
        this(context,null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Reads the DropDownMenu styleable attributes, falling back to the field defaults, then adds
     * the three fixed children in order: tab row, 1dp underline and content container.
     */
    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);


        TypedArray typedArray= context. obtainStyledAttributes(attrs,R.styleable.DropDownMenu);
        //为这个view定义属性

        int underlineColor = typedArray.getColor(R.styleable.DropDownMenu_ddunderlineColor, 0xFFCCCCCC);
        dividerColor = typedArray.getColor(R.styleable.DropDownMenu_dddividerColor, dividerColor);
        selectedTextColor = typedArray.getColor(R.styleable.DropDownMenu_ddtextSelectedColor, selectedTextColor);
        unselectedTextColor = typedArray.getColor(R.styleable.DropDownMenu_ddtextUnselectedColor, unselectedTextColor);
        int menuBackgroundColor = typedArray.getColor(R.styleable.DropDownMenu_ddmenuBackgroundColor, 0xffffffff);
        maskColor = typedArray.getColor(R.styleable.DropDownMenu_ddmaskColor, maskColor);
        // getDimensionPixelSize returns the fallback unchanged, so the default stays in pixels,
        // and addTab therefore sets text size with the PX unit.
        menuTextSize = typedArray.getDimensionPixelSize(R.styleable.DropDownMenu_ddmenuTextSize, menuTextSize);

         // Both icon ids stay 0 when their attributes are absent; addTab and the toggle and close
         // methods pass them straight to getDrawable.
         selectedIconRes = typedArray.getResourceId(R.styleable.DropDownMenu_ddmenuSelectedIcon, selectedIconRes);
      unselectedIconRes = typedArray.getResourceId(R.styleable.DropDownMenu_ddmenuUnselectedIcon, unselectedIconRes);
         dividerHeight = typedArray.getDimensionPixelSize(R.styleable.DropDownMenu_dddividerHeight, dividerHeight);
         showDivider = typedArray.getBoolean(R.styleable.DropDownMenu_ddshowDivider, true);
        widthMatchParent = typedArray.getBoolean(R.styleable.DropDownMenu_WidthIsMATCHPARENT, false);


        // The TypedArray is recycled only after the last attribute read, since reads after recycle
        // are not allowed.
        typedArray.recycle();

        //init tabStrip
        tabStrip = new LinearLayout(context);
        LinearLayout.LayoutParams tabStripLayoutParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tabStrip.setOrientation(HORIZONTAL);
        tabStrip.setBackgroundColor(menuBackgroundColor);
        tabStrip.setLayoutParams(tabStripLayoutParams);
        addView(tabStrip, 0);//添加主要的容器

        //init divider
        View divider = new View(getContext());
        LinearLayout.LayoutParams dividerLayoutParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpTpPx(1));
        divider.setLayoutParams(dividerLayoutParams);
        // The underline is the horizontal line under the tab row; dividerColor is separate and
        // colours the vertical lines between tabs.
        divider.setBackgroundColor(underlineColor);
        addView(divider, 1);

        //init contentContainer
        contentContainer = new FrameLayout(context);
        contentContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (contentContainer.getParent() != null) {
            removeView(contentContainer);
        }
        addView(contentContainer, 2);

    }

    /**
     * 上腊选中的状态装态
     * @param position
     */
    public void setCurrentTabPosition(int position) {
        // Only stores the index and changes no tab colour, icon or popup visibility. The value
        // must be a strip child index (even, or -1) for the getters and closers to find the right
        // tab.
        currentTabPosition = position;
    }

    /**
     * 初始化弹出布局
     *
     * @param tabTexts
     * @param popupViews
     * @param contentView
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Each tab needs exactly one popup panel because the toggles map strip index i to panel i
        // / 2; a mismatch is rejected before any view is added.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()");

        }

        // Every tab, including the last, gets the styled icons and opens through toggleTab.
        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts, i);//添加选择框与图标
        }

        if (contentView.getParent() != null) {
            contentContainer.removeView(contentView);
        }
        // Index 0 puts the content at the bottom of the frame stack, under the mask and the
        // popups.
        contentContainer.addView(contentView, 0);

        //init maskView
        maskView = new View(getContext());
        maskView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        maskView.setBackgroundColor(maskColor);
        // Tapping the dimmed area closes whichever tab is open; closeMenu does nothing when none
        // is.
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                closeMenu();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        contentContainer.addView(maskView, 1);
        // Starts hidden; toggleTab shows it only when a tab opens from the closed state.
        maskView.setVisibility(GONE);

        //init popupLayout
        popupLayout = new FrameLayout(getContext());
        // Hidden until a tab opens; each panel's own visibility then decides which one shows.
        popupLayout.setVisibility(GONE);
        if (popupLayout.getParent() != null) {
            popupLayout.removeView(popupLayout);
        }

        contentContainer.addView(popupLayout, 2);

        for (int i = 0; i < popupViews.size(); i++) {
            // A panel still attached to another parent is detached first, since a view can have
            // only one parent.
            if (popupViews.get(i).getParent() != null) {
                ((ViewGroup) popupViews.get(i).getParent()).removeView(popupViews.get(i));
            }
            popupViews.get(i).setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Adds 50dp of bottom padding to each panel; the five-argument overload leaves padding
            // as given.
            popupViews.get(i).setPadding(0, 0, 0, dpTpPx(50));

            // Adding at index i keeps panel order equal to tab order, which the i / 2 lookup in
            // the toggles depends on.
            popupLayout.addView(popupViews.get(i), i);
        }


    }

    /**
     * 初始化弹出布局
     *
     * @param tabTexts
     * @param popupViews
     * @param contentView
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView, int iconRes, int altIconRes) {
        // Same assembly as the other overload, except that the last tab is built by addLastTab
        // with the caller's icon pair, panels keep their own padding, and the mask fills the
        // container.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()");

        }

        for (int i = 0; i < tabTexts.size(); i++) {
            // The last index gets iconRes as its closed icon and altIconRes as its open icon;
            // earlier tabs use the styled icons.
            if (i == tabTexts.size() - 1) {
                addLastTab(tabTexts, i, iconRes, altIconRes);//添加选择框与图标
            } else {
                addTab(tabTexts, i);//添加选择框与图标

            }
        }

        if (contentView.getParent() != null) {
            contentContainer.removeView(contentView);
        }
        contentContainer.addView(contentView, 0);

        //init maskView
        maskView = new View(getContext());
        maskView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        maskView.setBackgroundColor(maskColor);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                closeMenu();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        contentContainer.addView(maskView, 1);
        maskView.setVisibility(GONE);

        //init popupLayout
        popupLayout = new FrameLayout(getContext());
        popupLayout.setVisibility(GONE);
        if (popupLayout.getParent() != null) {
            popupLayout.removeView(popupLayout);
        }

        contentContainer.addView(popupLayout, 2);

        for (int i = 0; i < popupViews.size(); i++) {
            if (popupViews.get(i).getParent() != null) {
                ((ViewGroup) popupViews.get(i).getParent()).removeView(popupViews.get(i));
            }
            popupViews.get(i).setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            popupLayout.addView(popupViews.get(i), i);
        }


    }

    /**
     * 初始化状态栏
     *
     * @param tabTexts
     * @param i
     */
    private void addTab(List<String> tabTexts, int i) {
        // Builds a TextView inside a centring wrapper and appends the wrapper, plus a divider when
        // required, to tabStrip. Wrappers and dividers alternate, which gives the even-index
        // layout the toggles and getters rely on.
        LinearLayout drop_linear_home = new LinearLayout(getContext());
        final TextView drop_home = new TextView(getContext());
        // A single line with an end ellipsis keeps long labels from wrapping when equal-width tabs
        // are narrow.
        drop_home.setSingleLine();
        drop_home.setEllipsize(TextUtils.TruncateAt.END);
        drop_linear_home.setGravity(Gravity.CENTER);
        // menuTextSize already holds pixels, so the unit is PX rather than SP.
        drop_home.setTextSize(TypedValue.COMPLEX_UNIT_PX, menuTextSize);
        LinearLayout.LayoutParams layoutParams;
        // Width 0 with weight 1 splits the row evenly: three tabs each get a third of the width
        // left after the dividers.
        if (widthMatchParent)
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        else
            layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);

        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        drop_linear_home.setLayoutParams(layoutParams);
        drop_home.setTextColor(unselectedTextColor);
        // A closed tab shows the unselected icon to the right of its text.
        Drawable downDrawable = getResources().getDrawable(unselectedIconRes);
        drop_home.setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);
        drop_home.setCompoundDrawablePadding(dpTpPx(4));
        //为tab添加指示图标

        drop_home.setText(tabTexts.get(i));
        if (widthMatchParent)
            drop_home.setPadding(dpTpPx(20), dpTpPx(12), dpTpPx(5), dpTpPx(12));
        else
            drop_home.setPadding(dpTpPx(5), dpTpPx(12), dpTpPx(5), dpTpPx(12));        //为tab添加字样
        // The listener sits on the TextView, not the wrapper, so toggleTab compares the clicked
        // view with each wrapper's child 0.
        drop_home.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                toggleTab(drop_home);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        drop_linear_home.addView(drop_home);
        if (drop_linear_home.getParent() != null) {
            tabStrip.removeView(drop_linear_home);
        }
        tabStrip.addView(drop_linear_home);//为tabStrip添加内容


        //add divider
        if (showDivider && i < tabTexts.size() - 1) {
            // No divider follows the last tab, so n tabs give 2n - 1 strip children when dividers
            // are shown.
            View view = new View(getContext());
            // 0 stretches the divider to the tab row height; otherwise a fixed height is centred
            // vertically.
            if (dividerHeight == 0)
                view.setLayoutParams(new LinearLayout.LayoutParams(dpTpPx(0.5f), LinearLayout.LayoutParams.MATCH_PARENT));
            else {
                // The divider is 0.5dp wide; dpTpPx rounds this, for example to 2px at density
                // 3.0.
                LinearLayout.LayoutParams Lp = new LinearLayout.LayoutParams(dpTpPx(0.5f), dpTpPx(dividerHeight));
                Lp.gravity = Gravity.CENTER_VERTICAL;
                view.setLayoutParams(Lp);
            }
            view.setBackgroundColor(dividerColor);
            tabStrip.addView(view);
        }
    }

    /**
     * 初始化状态栏
     *
     * @param tabTexts
     * @param i
     */
    private void addLastTab(List<String> tabTexts, int i, int iconRes, int altIconRes) {
        // Variant of addTab for the last tab: it always wraps its content, has no left padding,
        // uses the caller's icons and handles clicks through toggleTabWithIcons.
        LinearLayout drop_linear_home = new LinearLayout(getContext());
        final TextView drop_home = new TextView(getContext());
        drop_home.setSingleLine();
        drop_home.setEllipsize(TextUtils.TruncateAt.END);
        drop_linear_home.setGravity(Gravity.CENTER);
        drop_home.setTextSize(TypedValue.COMPLEX_UNIT_PX, menuTextSize);
        LinearLayout.LayoutParams layoutParams;
        layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        drop_linear_home.setLayoutParams(layoutParams);
        drop_home.setTextColor(unselectedTextColor);
        // The true tag marks this tab, so the close and toggle methods restore its own icons
        // instead of unselectedIconRes.
        drop_home.setTag(true);
        Drawable downDrawable = getResources().getDrawable(iconRes);
        drop_home.setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);
        //为tab添加指示图标

        drop_home.setText(tabTexts.get(i));
        drop_home.setPadding(dpTpPx(0), dpTpPx(12), dpTpPx(15), dpTpPx(12));
        // Stored so closeMenu, closeMenuColor and toggleTab, which take no icon parameters, can
        // restore this tab's icons.
        lastTabIconRes = iconRes;
        lastTabAltIconRes = altIconRes;
        //为tab添加字样
        drop_home.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Passes altIconRes as the open icon and iconRes as the closed icon.
                toggleTabWithIcons(drop_home, altIconRes, iconRes);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        drop_linear_home.addView(drop_home);
        if (drop_linear_home.getParent() != null) {
            tabStrip.removeView(drop_linear_home);
        }
        tabStrip.addView(drop_linear_home);//为tabStrip添加内容


        //add divider
        if (showDivider && i < tabTexts.size() - 1) {
            View view = new View(getContext());
            if (dividerHeight == 0)
                view.setLayoutParams(new LinearLayout.LayoutParams(dpTpPx(0.5f), LinearLayout.LayoutParams.MATCH_PARENT));
            else {
                LinearLayout.LayoutParams Lp = new LinearLayout.LayoutParams(dpTpPx(0.5f), dpTpPx(dividerHeight));
                Lp.gravity = Gravity.CENTER_VERTICAL;
                view.setLayoutParams(Lp);
            }
            view.setBackgroundColor(dividerColor);
            tabStrip.addView(view);
        }
    }

    /**
     * 动态改变TabText
     * @param text
     * @param index
     */
    public void setTabText(String text, int index) {
        // index is a tabStrip child index, so tabs sit at even values. Any failure, such as an
        // index that names a divider or lies past the end, is swallowed and leaves the text
        // unchanged.
        if (index!=-1) {
            try {
                TextView textView = (TextView) ((LinearLayout) tabStrip.getChildAt(index)).getChildAt(0);
                textView.setText(text);
            } catch (Exception e) {

            }

        }
    }

    /**
     * 获取TabText
     * @return
     */
    public String getTabText() {
        // Returns an empty string when no tab is open; otherwise returns the open tab's current
        // label.
        if (currentTabPosition!=-1)
        {
            TextView textView = (TextView) ((LinearLayout) tabStrip.getChildAt(currentTabPosition)).getChildAt(0);
            return  textView.getText().toString();
        }


        return "";
    }

    /**
     * 动态改变TabText
     * @param text
     */
    public void setTabText(String text) {
        // Does nothing when no tab is open.
        if (currentTabPosition!=-1)
        {
            TextView textView = (TextView) ((LinearLayout) tabStrip.getChildAt(currentTabPosition)).getChildAt(0);
            textView.setText(text);
        }
    }
    /**
     * 动态改变TabText
     * @param text
     */
    public void setTabTextColor(String text, int textcolor) {
        // Sets both text and colour on the open tab only; closeMenu or a toggle later replaces the
        // colour.
        if (currentTabPosition!=-1)
        {
            TextView textView = (TextView) ((LinearLayout) tabStrip.getChildAt(currentTabPosition)).getChildAt(0);
            textView.setText(text);

            TextView textView1 = (TextView) ((LinearLayout) tabStrip.getChildAt(currentTabPosition)).getChildAt(0);
            textView1.setTextColor(textcolor);
        }
    }

    public void setTabClickable(boolean clickable) {
        // Steps over dividers and sets the flag on the inner TextViews that hold the click
        // listeners.
        for (int i = 0; i < tabStrip.getChildCount(); i += 2) {
            ((LinearLayout) tabStrip.getChildAt(i)).getChildAt(0).setClickable(clickable);

        }

    }

    /**
     * Restores the open tab to its closed look, hides the popup frame and mask with exit
     * animations, and clears currentTabPosition; does nothing when the menu is already closed.
     */
    public void closeMenu() {

        if (currentTabPosition != -1) {
            TextView textView = (TextView) ((LinearLayout) tabStrip.getChildAt(currentTabPosition)).getChildAt(0);
            textView.setTextColor(unselectedTextColor);
            // A true tag marks the last tab from addLastTab, which returns to lastTabIconRes; any
            // other tab, including one without a tag, gets unselectedIconRes.
            if ((((LinearLayout) tabStrip.getChildAt(currentTabPosition)).getChildAt(0).getTag() != null
                    ? (Boolean) ((LinearLayout) tabStrip.getChildAt(currentTabPosition)).getChildAt(0).getTag() : false)) {
                Drawable downDrawable = getResources().getDrawable(lastTabIconRes);
                ((TextView) ((LinearLayout) tabStrip.getChildAt(currentTabPosition)).getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);

            } else {
                Drawable downDrawable = getResources().getDrawable(unselectedIconRes);
                ((TextView) ((LinearLayout) tabStrip.getChildAt(currentTabPosition)).getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);
            }

            // Only the frame and mask are hidden; the chosen panel stays VISIBLE inside the frame
            // until a later toggle hides it as a non-tapped tab.
            popupLayout.setVisibility(GONE);
            popupLayout.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.drop_down_menu_out));

            maskView.setVisibility(GONE);
            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.drop_down_menu_mask_out));

            // Resetting to -1 makes isShowing false, and the next tap then takes the branch that
            // shows the frame and mask again.
            currentTabPosition = -1;
        }
    }

    public void closeMenuColor(int textSelectedColor) {

        // Like closeMenu, but the tab keeps the given text colour and the last tab shows
        // lastTabAltIconRes, its open icon, so it still looks selected after closing.
        if (currentTabPosition != -1) {
            TextView textView = (TextView) ((LinearLayout) tabStrip.getChildAt(currentTabPosition)).getChildAt(0);
            textView.setTextColor(textSelectedColor);
            if ((((LinearLayout) tabStrip.getChildAt(currentTabPosition)).getChildAt(0).getTag() != null
                    ? (Boolean) ((LinearLayout) tabStrip.getChildAt(currentTabPosition)).getChildAt(0).getTag() : false)) {
                Drawable downDrawable = getResources().getDrawable(lastTabAltIconRes);
                ((TextView) ((LinearLayout) tabStrip.getChildAt(currentTabPosition)).getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);

            } else {
                Drawable downDrawable = getResources().getDrawable(unselectedIconRes);
                ((TextView) ((LinearLayout) tabStrip.getChildAt(currentTabPosition)).getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);
            }

            popupLayout.setVisibility(GONE);
            popupLayout.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.drop_down_menu_out));

            maskView.setVisibility(GONE);
            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.drop_down_menu_mask_out));

            currentTabPosition = -1;
        }
    }
    /**
     * 菜单关闭
     * @param textSelectedColor
     */
    public void closeMenu(int textSelectedColor) {

        // The argument goes to getDrawable, so it is a drawable resource id applied to the open
        // tab whatever its tag; toggleTabWithIcons passes its normal icon here.
        if (currentTabPosition != -1) {
            TextView textView = (TextView) ((LinearLayout) tabStrip.getChildAt(currentTabPosition)).getChildAt(0);
            textView.setTextColor(unselectedTextColor);
            Drawable downDrawable = getResources().getDrawable(textSelectedColor);
            ((TextView) ((LinearLayout) tabStrip.getChildAt(currentTabPosition)).getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);

            popupLayout.setVisibility(GONE);
            popupLayout.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.drop_down_menu_out));

            maskView.setVisibility(GONE);
            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.drop_down_menu_mask_out));

            currentTabPosition = -1;
        }
    }


    public boolean isShowing(){
        // True while a tab is open, and also after setCurrentTabPosition with any value other than
        // -1.
        return  currentTabPosition!=-1;
    }

    /**
     * Walks the tab wrappers at even strip indices. The tapped tab opens or closes, and every
     * other tab is reset to its closed look with its panel hidden. The panel index is i / 2: with
     * dividers, tabs A, B and C sit at 0, 2 and 4 and own panels 0, 1 and 2.
     */
    private void toggleTab(View v) {
        for (int i = 0; i < tabStrip.getChildCount(); i += 2) {
            // An exception for one child is ignored and the loop moves on to the next even index.
            try {
                TextView textView = (TextView) (((LinearLayout) tabStrip.getChildAt(i)).getChildAt(0));


                if (v == textView) {
                    // Tapping the tab that is already open closes the menu.
                    if (currentTabPosition == i) {
                        closeMenu();
                    } else {
                        // From the closed state, the frame and mask appear with entry animations;
                        // when switching between tabs they are already visible, so only the new
                        // panel is shown.
                        if (currentTabPosition == -1) {
                            popupLayout.setVisibility(VISIBLE);
                            popupLayout.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.drop_down_menu_in));

                            maskView.setVisibility(VISIBLE);
                            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.drop_down_menu_mask_in));

                            popupLayout.getChildAt(i / 2).setVisibility(VISIBLE);

                        } else {
                            popupLayout.getChildAt(i / 2).setVisibility(VISIBLE);
                        }

                        // Stores the strip index, not i / 2, which is what closeMenu and the text
                        // methods read.
                        currentTabPosition = i;
                        textView.setTextColor(selectedTextColor);

                        Drawable downDrawable = getResources().getDrawable(selectedIconRes);
                        ((TextView) ((LinearLayout) tabStrip.getChildAt(i)).getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);

                    }
                } else {
                    // Non-tapped tabs are reset on every pass, which hides the previously open
                    // tab's panel when switching.
                    textView.setTextColor(unselectedTextColor);
                    if (textView.getTag() != null ? (Boolean) textView.getTag() : false) {
                        Drawable downDrawable = getResources().getDrawable(lastTabIconRes);
                        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);

                    } else {
                        Drawable downDrawable = getResources().getDrawable(unselectedIconRes);
                        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);
                    }

                    popupLayout.getChildAt(i / 2).setVisibility(GONE);
                }
            } catch (Exception e) {

            }

        }
    }

    /**
     * Same walk as toggleTab, used only by the last tab's listener. The tapped tab shows
     * iconResSelected when opened, closing goes through closeMenu(iconResNormal), and other tagged
     * tabs reset to iconResNormal.
     */
    private void toggleTabWithIcons(View v, int iconResSelected, int iconResNormal) {
        for (int i = 0; i < tabStrip.getChildCount(); i += 2) {
            try {
                TextView textView = (TextView) (((LinearLayout) tabStrip.getChildAt(i)).getChildAt(0));


                if (v == textView) {
                    if (currentTabPosition == i) {
                        closeMenu(iconResNormal);
                    } else {
                        if (currentTabPosition == -1) {
                            popupLayout.setVisibility(VISIBLE);
                            popupLayout.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.drop_down_menu_in));

                            maskView.setVisibility(VISIBLE);
                            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.drop_down_menu_mask_in));

                            popupLayout.getChildAt(i / 2).setVisibility(VISIBLE);

                        } else {
                            popupLayout.getChildAt(i / 2).setVisibility(VISIBLE);
                        }

                        currentTabPosition = i;
                        textView.setTextColor(selectedTextColor);
                        Drawable downDrawable = getResources().getDrawable(iconResSelected);
                        ((TextView) ((LinearLayout) tabStrip.getChildAt(i)).getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);

                    }
                } else {
                    textView.setTextColor(unselectedTextColor);

                    if (textView.getTag() != null ? (Boolean) textView.getTag() : false) {
                        Drawable downDrawable = getResources().getDrawable(iconResNormal);
                        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);

                    } else {
                        Drawable downDrawable = getResources().getDrawable(unselectedIconRes);
                        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);
                    }

                    popupLayout.getChildAt(i / 2).setVisibility(GONE);
                }
            } catch (Exception e) {

            }

        }
    }

    /**
     * Converts dp to pixels with the display density and adds 0.5 before truncating, so it rounds
     * to nearest: 4dp at density 2.75 gives 11.0 + 0.5, which truncates to 11px, and 0.5dp at
     * density 2.0 gives 1.5, which truncates to 1px.
     */
    public int dpTpPx(float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, this.getResources().getDisplayMetrics()) + 0.5);
    }
}
