/*
 * Draws a horizontal row of tabs above a content area and drops a panel over that content when a
 * tab is tapped, with a tinted mask behind the panel that closes it on tap. The view stacks the
 * tab row, a 1dp underline and a frame; setDropDownMenu fills the row and puts the caller's
 * content, the mask and a container of popups into the frame, popup k belonging to tab k.
 * toggleTab and toggleTabWithIcons open, switch and close panels and restyle tabs, while the
 * closeMenu variants hide everything and reset currentTabPosition to -1. Tab lookups either step
 * over dividers by two or use currentTabPosition, which already holds a child index.
 */
package com.gallera.zra.widget;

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

import androidx.annotation.NonNull;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.R;
import com.gallera.commonlib.utils.LogUtil2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class DropDownMenu extends LinearLayout {

    /**
     * Holds the tabContainer child index of the open tab, not its ordinal (with dividers shown the
     * second tab is child 2), or -1 when no panel is open; isShowing and every close method test
     * it.
     */
    private int currentTabPosition = -1;//当前tab位置

    private int dividerColor = 0xffcccccc;//tab之间分割线颜色
    private int textSelectedColor = 0xff890c85;//tab选中颜色
    private int textUnselectedColor = 0xff111111;
    private int maskColor = 0x88888888;//遮罩颜色
    /**
     * Used as pixels: the attribute is read with getDimensionPixelSize and applied with
     * COMPLEX_UNIT_PX, so the default 14 means 14px.
     */
    private int menuTextSize = 14;//tab字体大小
    /**
     * 0 means dividers span the full tab row height.
     */
    private int dividerHeight = 0;//tab分割线高度


    private boolean showDivider = true;//tab之间是否显示分割线
    /**
     * Both stay 0 unless the ddmenuSelectedIcon and ddmenuUnselectedIcon attributes set them.
     */
    private int selectedIconRes;
    private int unselectedIconRes;

    /**
     * Child 2 of this view; holds the caller's content at index 0, the mask at 1 and
     * popupContainer at 2, so later children draw on top.
     */
    private FrameLayout contentFrame;
    /**
     * Children alternate tab wrapper and divider, so with dividers shown tab k sits at child 2k.
     */
    private LinearLayout tabContainer;
    /**
     * Holds popup k for tab k; each setDropDownMenu call creates a new one.
     */
    private FrameLayout popupContainer;
    private View maskView;
    private boolean widthMatchParent;//是否宽度全部撑满
    /**
     * Set by addTabWithIcons and used to restore the icon of the tab tagged true when it is
     * deselected.
     */
    private int pinnedIconRes;
    private int pinnedAltIconRes;


    public DropDownMenu(Context context) {
        // Delegates to the three-argument constructor, which creates tabContainer, contentFrame
        // and the underline.
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the styled attributes, falling back to the field defaults, then adds the tab row,
     * underline and content frame at fixed indices 0, 1 and 2.
     */
    public DropDownMenu(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        //获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DropDownMenu);
        int underlineColor = typedArray.getColor(R.styleable.DropDownMenu_ddunderlineColor, 0xffcccccc);
        dividerColor = typedArray.getColor(R.styleable.DropDownMenu_dddividerColor, dividerColor);
        textSelectedColor = typedArray.getColor(R.styleable.DropDownMenu_ddtextSelectedColor, textSelectedColor);
        textUnselectedColor = typedArray.getColor(R.styleable.DropDownMenu_ddtextUnselectedColor, textUnselectedColor);
        int menuBackgroundColor = typedArray.getColor(R.styleable.DropDownMenu_ddmenuBackgroundColor, 0xffffffff);
        maskColor = typedArray.getColor(R.styleable.DropDownMenu_ddmaskColor, maskColor);
        menuTextSize = typedArray.getDimensionPixelSize(R.styleable.DropDownMenu_ddmenuTextSize, menuTextSize);
        selectedIconRes = typedArray.getResourceId(R.styleable.DropDownMenu_ddmenuSelectedIcon, selectedIconRes);
        unselectedIconRes = typedArray.getResourceId(R.styleable.DropDownMenu_ddmenuUnselectedIcon, unselectedIconRes);
        dividerHeight = typedArray.getDimensionPixelSize(R.styleable.DropDownMenu_dddividerHeight, dividerHeight);

        showDivider = typedArray.getBoolean(R.styleable.DropDownMenu_ddshowDivider, true);
        // When true, tabs size to their text instead of sharing the row equally, and the content
        // frame gets wrap-content width.
        widthMatchParent = typedArray.getBoolean(R.styleable.DropDownMenu_WidthIsMATCHPARENT, false);
        // Recycled only after every attribute is read, since a recycled TypedArray can't be used
        // again.
        typedArray.recycle();

        //init tab

        tabContainer = new LinearLayout(context);
        LayoutParams menuParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        tabContainer.setOrientation(HORIZONTAL);
        tabContainer.setBackgroundColor(menuBackgroundColor);
        tabContainer.setLayoutParams(menuParams);
        addView(tabContainer, 0);

        //init underline
        View underLine = new View(getContext());
        // The underline height is 1dp, converted to pixels by dpTpPx.
        LayoutParams underLineParams = new LayoutParams(LayoutParams.MATCH_PARENT, dpTpPx(1));
        underLine.setLayoutParams(underLineParams);
        underLine.setBackgroundColor(underlineColor);
        addView(underLine, 1);


        //init content
        contentFrame = new FrameLayout(context);
        if (widthMatchParent) {
            contentFrame.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
        } else {
            contentFrame.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        if (contentFrame.getParent() != null) {
            removeView(contentFrame);
        }
        addView(contentFrame, 2);


    }

    /**
     * 当前标题位置
     */
    public void setCurrentTabPosition(int position) {
        this.currentTabPosition = position;
    }

    //set tabClickListener and Tab values
    public void setDropDownMenu(@NonNull List<String> tabTexts, @NonNull List<View> popupViews, @NonNull View contentView) {
        // Tab k opens popup k, so the sizes must match. Each call replaces the tabs, content, mask
        // and popup container left by an earlier call.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()");
        }

        tabContainer.removeAllViews();
        if (popupContainer != null) {
            popupContainer.removeAllViews();
        }
        contentFrame.removeAllViews();
        // Reset because the old child index no longer points at a rebuilt tab.
        currentTabPosition = -1;
        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts, i);
        }
        if (contentView.getParent() != null) {
            contentFrame.removeView(contentView);
        }
        // Index 0 keeps the content under the mask and popups.
        contentFrame.addView(contentView, 0);

        // init maskView
        maskView = new View(getContext());
        // This mask wraps its content height; the five-argument overload uses MATCH_PARENT.
        FrameLayout.LayoutParams maskViewParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        maskView.setLayoutParams(maskViewParams);
        maskView.setBackgroundColor(maskColor);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Tapping the mask closes the open panel through closeMenu, which also restores
                // the tab's icon and color.
                closeMenu();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        contentFrame.addView(maskView, 1);
        // Hidden until toggleTab opens a panel.
        maskView.setVisibility(GONE);
        //init popupViews
        popupContainer = new FrameLayout(getContext());
        popupContainer.setVisibility(GONE);
        if (popupContainer.getParent() != null) {
            popupContainer.removeView(popupContainer);
        }
        // Added last so popups draw above the mask.
        contentFrame.addView(popupContainer, 2);


        // Popup i goes in slot i, matching the i / 2 lookup toggleTab uses for the tab at child i.
        for (int i = 0; i < popupViews.size(); i++) {
            if (popupViews.get(i).getParent() != null) {
                popupContainer.removeView(popupViews.get(i));
            }
            popupViews.get(i).setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Padding is zeroed so each popup's content starts at its edges.
            popupViews.get(i).setPadding(0, 0, 0, 0);
            popupContainer.addView(popupViews.get(i), i);
        }
    }

    //set tabClickListener and Tab values
    public void setDropDownMenu(@NonNull List<String> tabTexts, @NonNull List<View> popupViews, @NonNull View contentView, int PinnedIconRes, final int pinnedAltIconRes) {
        // This overload appends to the existing tab row, content frame and popups without clearing
        // them or resetting currentTabPosition, and gives the last tab the pinned icons.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()");
        }

        for (int i = 0; i < tabTexts.size(); i++) {
            // Only the final tab is built by addTabWithIcons, so it alone is tagged and switches
            // between pinnedIconRes and pinnedAltIconRes.
            if (i == tabTexts.size() - 1) {
                addTabWithIcons(tabTexts, i, PinnedIconRes, pinnedAltIconRes);
            } else {
                addTab(tabTexts, i);
            }
        }
        if (contentView.getParent() != null) {
            contentFrame.removeView(contentView);
        }
        contentFrame.addView(contentView, 0);

        // init maskView
        maskView = new View(getContext());
        // Here the mask fills the whole frame.
        FrameLayout.LayoutParams maskViewParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        maskView.setLayoutParams(maskViewParams);
        maskView.setBackgroundColor(maskColor);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                closeMenu();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        contentFrame.addView(maskView, 1);
        maskView.setVisibility(GONE);
        //init popupViews
        popupContainer = new FrameLayout(getContext());
        popupContainer.setVisibility(GONE);
        if (popupContainer.getParent() != null) {
            popupContainer.removeView(popupContainer);
        }
        contentFrame.addView(popupContainer, 2);


        for (int i = 0; i < popupViews.size(); i++) {
            if (popupViews.get(i).getParent() != null) {
                popupContainer.removeView(popupViews.get(i));
            }
            popupViews.get(i).setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Unlike the first overload, popup padding is left as the caller set it.
            popupContainer.addView(popupViews.get(i), i);
        }
    }

    /**
     * Builds one tab as a centred LinearLayout wrapping a single-line TextView with a trailing
     * icon and appends it to tabContainer.
     */
    private void addTab(List<String> tabTexts, int i) {
        final LinearLayout tabLinear = new LinearLayout(getContext());
        final TextView tabView = new TextView(getContext());
        tabView.setSingleLine();
        tabView.setEllipsize(TextUtils.TruncateAt.END);
        tabLinear.setGravity(Gravity.CENTER);
        tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, menuTextSize);
        LayoutParams lp;
        // Wrap mode lets each tab fit its text; otherwise width 0 with weight 1 splits the row
        // space left after dividers equally, e.g. four tabs get a quarter each.
        if (widthMatchParent) {
            lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        } else {
            lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
        }
        lp.gravity = Gravity.CENTER_VERTICAL;
        tabLinear.setLayoutParams(lp);
        tabView.setTextColor(textUnselectedColor);
        // unselectedIconRes stays 0 unless the ddmenuUnselectedIcon attribute sets it, and
        // getDrawable needs a real resource, so 0 shows no icon.
        Drawable rightDrawable = unselectedIconRes != 0 ? this.getResources().getDrawable(unselectedIconRes) : null;
        tabView.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
        tabView.setCompoundDrawablePadding(dpTpPx(4));
        tabView.setText(tabTexts.get(i));
        if (widthMatchParent) {
            // Wrap-mode tabs get 20dp left padding instead of 5dp.
            tabView.setPadding(dpTpPx(20), dpTpPx(12), dpTpPx(5), dpTpPx(12));
        } else {
            tabView.setPadding(dpTpPx(5), dpTpPx(12), dpTpPx(5), dpTpPx(12));
        }
        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // toggleTab finds this tab by comparing this TextView's identity with each row
                // child.
                toggleTab(tabView);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tabLinear.addView(tabView);
        if (tabLinear.getParent() != null) {
            tabContainer.removeView(tabLinear);
        }
        tabContainer.addView(tabLinear);
        //add divider
        if (showDivider && i < tabTexts.size() - 1) {
            // A divider follows every tab but the last, giving n tabs 2n - 1 children, which the
            // stride-two loops and position * 2 lookups rely on.
            View view = new View(getContext());
            LogUtil2.info("====", "dividerHeight: = " + dividerHeight);
            // A 0 height makes the divider fill the row; otherwise it is centred, with
            // dividerHeight already in pixels.
            if (dividerHeight != 0) {
                // The width dpTpPx(0.5f) at density 2 is 1.0 + 0.5, truncated to 1px.
                LayoutParams params = new LayoutParams(dpTpPx(0.5f), dividerHeight);
                params.gravity = Gravity.CENTER_VERTICAL;
                view.setLayoutParams(params);
            } else {
                view.setLayoutParams(new LayoutParams(dpTpPx(0.5f), LayoutParams.MATCH_PARENT));
            }
            view.setBackgroundColor(dividerColor);
            tabContainer.addView(view);
        }
    }

    /**
     * Same as addTab except the tab always wraps its content, carries a Boolean true tag and
     * starts with pinnedIconRes, which must name a real drawable.
     */
    private void addTabWithIcons(List<String> tabTexts, int i, final int pinnedIconRes, final int pinnedAltIconRes) {
        final LinearLayout tabLinear = new LinearLayout(getContext());
        final TextView tabView = new TextView(getContext());
        tabView.setSingleLine();
        tabView.setEllipsize(TextUtils.TruncateAt.END);
        tabLinear.setGravity(Gravity.CENTER);
        tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, menuTextSize);
        LayoutParams lp;

        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        tabLinear.setLayoutParams(lp);
        tabView.setTextColor(textUnselectedColor);

        // The true tag is what closeMenu, closeMenuColor and the toggle loops test to pick pinned
        // icons over unselectedIconRes.
        tabView.setTag(true);
        Drawable rightDrawable = this.getResources().getDrawable(pinnedIconRes);
        tabView.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
        tabView.setText(tabTexts.get(i));
        tabView.setPadding(dpTpPx(0), dpTpPx(12), dpTpPx(15), dpTpPx(12));

        // Kept in fields for closeMenu, closeMenuColor and toggleTab, which don't receive these
        // parameters.
        this.pinnedIconRes = pinnedIconRes;
        this.pinnedAltIconRes = pinnedAltIconRes;

        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The listener captures this call's icon ids, so toggling this tab does not depend
                // on the fields.
                toggleTabWithIcons(tabView, pinnedAltIconRes, pinnedIconRes);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tabLinear.addView(tabView);
        if (tabLinear.getParent() != null) {
            tabContainer.removeView(tabLinear);
        }
        tabContainer.addView(tabLinear);
        //add divider
        if (showDivider && i < tabTexts.size() - 1) {
            View view = new View(getContext());
            LogUtil2.info("====", "dividerHeight: = " + dividerHeight);
            if (dividerHeight != 0) {
                // Here dividerHeight goes through dpTpPx, so a 10px attribute at density 2 becomes
                // 20px, whereas addTab uses it unchanged.
                LayoutParams params = new LayoutParams(dpTpPx(0.5f), dpTpPx(dividerHeight));
                params.gravity = Gravity.CENTER_VERTICAL;
                view.setLayoutParams(params);
            } else {
                view.setLayoutParams(new LayoutParams(dpTpPx(0.5f), LayoutParams.MATCH_PARENT));
            }
            view.setBackgroundColor(dividerColor);
            tabContainer.addView(view);
        }
    }

    /**
     * 设置tab的标题
     */
    public void setTabText(String text, int position) {
        // position is the tab ordinal, not a child index; -1 or any index that fails to resolve is
        // ignored because the exception is swallowed.
        if (position != -1) {
            try {
                LinearLayout txtLayout = (LinearLayout) tabContainer.getChildAt(position * 2);
                TextView tabtxt = (TextView) txtLayout.getChildAt(0);
                tabtxt.setText(text);
            } catch (Exception e) {
            }
        }
    }


    /**
     * Returns the open tab's text, reading currentTabPosition as a child index, or an empty string
     * when no panel is open.
     */
    public String getTabText() {
        int position = currentTabPosition;
        if (position != -1) {
            LinearLayout tabLayout = (LinearLayout) tabContainer.getChildAt(position);
            TextView tabTv = (TextView) tabLayout.getChildAt(0);
            return tabTv.getText().toString();
        }
        return "";

    }

    /**
     * 设置当前tab的标题
     */
    public void setTabText(String text) {
        LogUtil2.info("--current_tab_position-11-", "---" + currentTabPosition);
        int position = currentTabPosition;
        // Renames only the open tab; with no panel open nothing changes.
        if (position != -1) {
            LinearLayout tabLayout = (LinearLayout) tabContainer.getChildAt(position);
            TextView tabTv = (TextView) tabLayout.getChildAt(0);
            tabTv.setText(text);
        }
    }

    /**
     * Sets text and color on the open tab only; when no panel is open both are ignored.
     */
    public void setTabTextColor(String text, int color) {
        LogUtil2.info("--current_tab_position--", "---" + currentTabPosition);
        int position = currentTabPosition;
        if (position != -1) {
            LinearLayout tabLayout = (LinearLayout) tabContainer.getChildAt(position);
            TextView tabTv = (TextView) tabLayout.getChildAt(0);
            tabTv.setText(text);
            // Looks up the same tab again; tabTv and tabTv1 are one view.
            LinearLayout tabLayout1 = (LinearLayout) tabContainer.getChildAt(currentTabPosition);
            TextView tabTv1 = (TextView) tabLayout1.getChildAt(0);
            tabTv1.setTextColor(color);
        }
    }


    public void setTabTextPosColor(int color, int pos) {
        // pos is the tab ordinal, doubled to skip dividers; a position that does not resolve is
        // silently ignored.
        if (pos != -1) {
            try {
                LinearLayout tabLayout1 = (LinearLayout) tabContainer.getChildAt(pos * 2);
                TextView tabTv1 = (TextView) tabLayout1.getChildAt(0);
                tabTv1.setTextColor(color);
            } catch (Exception e) {
            }
        }
    }

    public void setTabClickable(boolean clickable) {
        // Steps over dividers and sets the flag on each tab's TextView, which holds the click
        // listener.
        for (int i = 0; i < tabContainer.getChildCount(); i += 2) {
            ((ViewGroup) tabContainer.getChildAt(i)).getChildAt(0).setClickable(clickable);
        }
    }

    /**
     * Undoes an opening: the open tab returns to textUnselectedColor and to pinnedIconRes if
     * tagged true or unselectedIconRes otherwise, popup container and mask hide with their out
     * animations, and currentTabPosition returns to -1; does nothing when no panel is open.
     */
    public void closeMenu() {
        int position = currentTabPosition;
        if (position != -1) {
            LinearLayout tabLayout = (LinearLayout) tabContainer.getChildAt(position);
            TextView tabTv = (TextView) tabLayout.getChildAt(0);

            tabTv.setTextColor(textUnselectedColor);
            if (((TextView) ((LinearLayout) tabContainer.getChildAt(currentTabPosition)).getChildAt(0)).getTag() != null
                    ? ((Boolean) ((TextView) ((LinearLayout) tabContainer.getChildAt(currentTabPosition)).getChildAt(0)).getTag()).booleanValue() : false) {
                ((TextView) ((LinearLayout) tabContainer.getChildAt(currentTabPosition)).getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(pinnedIconRes), null);
            } else {
                ((TextView) ((LinearLayout) tabContainer.getChildAt(currentTabPosition)).getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(unselectedIconRes), null);
            }
            // Only the container is hidden; the open popup child stays VISIBLE inside it until a
            // later toggle hides the others.
            popupContainer.setVisibility(GONE);
            popupContainer.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.drop_down_out));
            maskView.setVisibility(GONE);
            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.mask_out));
            currentTabPosition = -1;
        }
    }

    /**
     * Like closeMenu but colors the tab with the given color and, for the tagged tab, shows
     * pinnedAltIconRes, the icon it carries while open, rather than pinnedIconRes.
     */
    public void closeMenuColor(int colour) {
        int position = currentTabPosition;
        if (position != -1) {
            LinearLayout tabLayout = (LinearLayout) tabContainer.getChildAt(position);
            TextView tabTv = (TextView) tabLayout.getChildAt(0);

            tabTv.setTextColor(colour);
            if (((TextView) ((LinearLayout) tabContainer.getChildAt(currentTabPosition)).getChildAt(0)).getTag() != null
                    ? ((Boolean) ((TextView) ((LinearLayout) tabContainer.getChildAt(currentTabPosition)).getChildAt(0)).getTag()).booleanValue() : false) {
                ((TextView) ((LinearLayout) tabContainer.getChildAt(currentTabPosition)).getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(pinnedAltIconRes), null);
            } else {
                ((TextView) ((LinearLayout) tabContainer.getChildAt(currentTabPosition)).getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(unselectedIconRes), null);
            }
            popupContainer.setVisibility(GONE);
            popupContainer.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.drop_down_out));
            maskView.setVisibility(GONE);
            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.mask_out));
            currentTabPosition = -1;
        }
    }

    /**
     * Like closeMenu but always shows the given icon, whatever the tab's tag; the parameter
     * shadows the field, and toggleTabWithIcons uses this to close the pinned tab.
     */
    public void closeMenu(int pinnedIconRes) {
        int position = currentTabPosition;
        if (position != -1) {
            LinearLayout tabLayout = (LinearLayout) tabContainer.getChildAt(position);
            TextView tabTv = (TextView) tabLayout.getChildAt(0);

            tabTv.setTextColor(textUnselectedColor);
            ((TextView) ((LinearLayout) tabContainer.getChildAt(currentTabPosition)).getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(pinnedIconRes), null);
            popupContainer.setVisibility(GONE);
            popupContainer.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.drop_down_out));
            maskView.setVisibility(GONE);
            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.mask_out));
            currentTabPosition = -1;
        }
    }

    public boolean isShowing() {
        return currentTabPosition != -1;
    }

    /**
     * Walks the tab children two at a time: tapping the open tab closes everything through
     * closeMenu, tapping another shows its popup and marks it selected, and every other tab is
     * reset and has its popup hidden. E.g. with tabs at children 0, 2 and 4 and child 2 open,
     * tapping child 4 hides popup 1, shows popup 2 and sets currentTabPosition to 4.
     */
    private void toggleTab(View view) {
        TextView tabTV;
        for (int i = 0; i < tabContainer.getChildCount(); i += 2) {
            // A failure on one child is swallowed so the loop still reaches the rest.
            try {
                LinearLayout con = (LinearLayout) tabContainer.getChildAt(i);
                tabTV = (TextView) con.getChildAt(0);
                if (view == tabTV) {
                    if (currentTabPosition == i) {
                        closeMenu();
                    } else {
                        // Only the first opening animates container and mask in; switching between
                        // tabs leaves them as they are.
                        if (currentTabPosition == -1) {
                            popupContainer.setVisibility(View.VISIBLE);
                            popupContainer.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.drop_down_in));
                            maskView.setVisibility(View.VISIBLE);
                            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.mask_in));
                            // i / 2 maps the child index back to the popup slot, e.g. child 4 to
                            // popup 2.
                            popupContainer.getChildAt(i / 2).setVisibility(View.VISIBLE);
                        } else {
                            popupContainer.getChildAt(i / 2).setVisibility(View.VISIBLE);
                        }
                        currentTabPosition = i;
                        tabTV.setTextColor(textSelectedColor);
                        tabTV.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(selectedIconRes), null);
                    }

                } else {

                    tabTV.setTextColor(textUnselectedColor);
                    // A tagged tab returns to pinnedIconRes, read here from the field that
                    // addTabWithIcons set.
                    if (tabTV.getTag() != null ? ((Boolean) tabTV.getTag()).booleanValue() : false) {
                        tabTV.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(pinnedIconRes), null);
                    } else {
                        tabTV.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(unselectedIconRes), null);
                    }
                    popupContainer.getChildAt(i / 2).setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }
        }

    }

    /**
     * Same walk as toggleTab, but the tapped tab shows pinnedAltIconRes and tapping it again
     * closes through closeMenu(pinnedIconRes); both ids are this method's parameters, which shadow
     * the fields of the same names.
     */
    private void toggleTabWithIcons(View view, int pinnedAltIconRes, int pinnedIconRes) {
        TextView tabTV;
        for (int i = 0; i < tabContainer.getChildCount(); i += 2) {
            try {
                LinearLayout con = (LinearLayout) tabContainer.getChildAt(i);
                tabTV = (TextView) con.getChildAt(0);
                if (view == tabTV) {
                    if (currentTabPosition == i) {
                        closeMenu(pinnedIconRes);
                    } else {
                        if (currentTabPosition == -1) {
                            popupContainer.setVisibility(View.VISIBLE);
                            popupContainer.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.drop_down_in));
                            maskView.setVisibility(View.VISIBLE);
                            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.mask_in));
                            popupContainer.getChildAt(i / 2).setVisibility(View.VISIBLE);
                        } else {
                            popupContainer.getChildAt(i / 2).setVisibility(View.VISIBLE);
                        }
                        currentTabPosition = i;
                        tabTV.setTextColor(textSelectedColor);
                        // Only the listener set in addTabWithIcons calls this method, so the
                        // alternate icon marks the pinned tab as open.
                        tabTV.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(pinnedAltIconRes), null);
                    }

                } else {
                    tabTV.setTextColor(textUnselectedColor);
                    if (tabTV.getTag() != null ? ((Boolean) tabTV.getTag()).booleanValue() : false) {
                        tabTV.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(pinnedIconRes), null);
                    } else {
                        tabTV.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(unselectedIconRes), null);
                    }
                    popupContainer.getChildAt(i / 2).setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }
        }

    }

    /**
     * dp转px
     */
    public int dpTpPx(float value) {
        // Adding 0.5 before the cast rounds to nearest,
        // e.g. 0.5dp at density 3 gives 1.5 + 0.5 = 2px.
        return (int) ((TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics())) + 0.5);
    }

    /**
     * Pads only the tab row, not the underline or content.
     */
    public void setTabMenuPadding(int left, int top, int right, int bottom) {
        tabContainer.setPadding(left, top, right, bottom);
    }
}
