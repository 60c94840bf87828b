/*
 * Builds a horizontal row of tab items, each a LinearLayout holding either a text label with an
 * arrow drawable or a single icon. The layouts are kept by position in mItems and as ItemHolder
 * records in searchItems. Each operation is a thin method that packs its arguments and a JoinPoint
 * into a closure for TraceAspect's around advice, plus a static ...Body method that does the work
 * when the advice proceeds. init must run first, since item sizes come from the pixel fields it
 * sets. setData rebuilds all items and the other methods edit one position.
 */
package com.zaldevex.commonui.navigator.top;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonui.R;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class N_Tab_D extends LinearLayout{
    /**
     * These are the join point static parts, one per advised method, filled once by
     * initJoinPoints. Each wrapper passes its own to Factory.makeJP on every call.
     */
    private static JoinPoint.StaticPart initJoinPoint = null;
    private static JoinPoint.StaticPart setDataJoinPoint = null;
    private static JoinPoint.StaticPart wrapperOnClickListenerJoinPoint = null;
    private static JoinPoint.StaticPart checkJoinPoint = null;
    static JoinPoint.StaticPart checkAnimEnableJoinPoint = null;
    private static JoinPoint.StaticPart setDataWithIconJoinPoint = null;
    private static JoinPoint.StaticPart addItemJoinPoint = null;
    private static JoinPoint.StaticPart setItemJoinPoint = null;
    private static JoinPoint.StaticPart updateItemJoinPoint = null;
    private static JoinPoint.StaticPart updateItemCheckJoinPoint = null;
    private static JoinPoint.StaticPart setItemSelectStatusJoinPoint = null;
    private static JoinPoint.StaticPart makeSearchItemJoinPoint = null;
    private static JoinPoint.StaticPart makeSearchIconJoinPoint = null;

    /**
     * COLOR_TEXT_CHECKED is used when the Boolean check flag is true and COLOR_TEXT_DEFAULT
     * otherwise, in makeSearchItemBody, setItemBody and both updateItem bodies.
     */
    private final int COLOR_TEXT_CHECKED = Color.parseColor("#FF961E");
    private final int COLOR_TEXT_DEFAULT = Color.parseColor("#99000000");

    /**
     * Set by initBody from the constructor's Context and used to create each child view.
     */
    private Context mContext;

    /**
     * Holds ItemHolder records in creation order, one per layout made by makeSearchItem or
     * makeSearchIcon. check looks items up here by index, and setData clears this list together
     * with mItems.
     */
    private ArrayList<ItemHolder> searchItems = new ArrayList<>();

    /**
     * Receives the clicked item's layout and the selected state it is about to take, the inverse
     * of the current one. An item's listener may be null, in which case nothing is called.
     */
    public interface OnSearchItemClickListener{
        public void onSearchItemClick(View view, boolean isChecked);
    }

    /**
     * Pixel sizes for 1, 5, 8 and 12 dp, set in initBody and used for padding, margins, divider
     * width and drawable bounds.
     */
    private int mDp1;
    private int mDp5;
    private int mDp8;
    private int mDp12;

    /**
     * When false, clicks and check still notify listeners with the flipped state but leave the
     * view's selected state unchanged. checkBody reads it directly and the click wrapper reads it
     * through access$000.
     */
    private boolean mCheckAnimEnable = true;

    private boolean isCheck = false;

    static {
        // Runs once at class load, so every join point static part exists before any constructor
        // calls init.
        initJoinPoints();
    }

    // 为每个被切面拦截的方法创建连接点信息
    private static void initJoinPoints() {
        // The Factory records the source file name and the declaring class. Each makeSJP builds a
        // method-execution signature from modifiers, name, declaring type, parameter types and
        // names, exceptions and return type.
        Factory factory = new Factory("N_Tab_D.java", N_Tab_D.class);
        initJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "init", "com.zaldevex.commonui.navigator.top.N_Tab_D", "android.content.Context",
                "context", "", "void"), 72);
        setDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setData", "com.zaldevex.commonui.navigator.top.N_Tab_D",
                "java.util.List:java.util.List:java.util.List", "titles:listeners:checkList", "", "void"), 90);
        wrapperOnClickListenerJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "wrapperOnClickListener", "com.zaldevex.commonui.navigator.top.N_Tab_D",
                "android.view.View:com.zaldevex.commonui.navigator.top.N_Tab_D$OnSearchItemClickListener",
                "view:onSearchItemClickListener", "", "android.view.View$OnClickListener"), 347);
        checkJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "check", "com.zaldevex.commonui.navigator.top.N_Tab_D", "int", "position", "",
                "void"), 374);
        checkAnimEnableJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000", "com.zaldevex.commonui.navigator.top.N_Tab_D",
                "com.zaldevex.commonui.navigator.top.N_Tab_D", "x0", "", "boolean"), 29);
        setDataWithIconJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setData", "com.zaldevex.commonui.navigator.top.N_Tab_D",
                "java.util.List:java.util.List:java.util.List:boolean", "titles:listeners:checkList:hasIcon", "",
                "void"), 101);
        addItemJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addItem", "com.zaldevex.commonui.navigator.top.N_Tab_D",
                "int:java.lang.String:com.zaldevex.commonui.navigator.top.N_Tab_D$OnSearchItemClickListener:java.lang.Boolean",
                "position:title:listener:isChecked", "", "void"), 148);
        setItemJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setItem", "com.zaldevex.commonui.navigator.top.N_Tab_D",
                "int:java.lang.String:com.zaldevex.commonui.navigator.top.N_Tab_D$OnSearchItemClickListener:java.lang.Boolean",
                "position:title:listener:isChecked", "", "void"), 169);
        updateItemJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateItem", "com.zaldevex.commonui.navigator.top.N_Tab_D",
                "int:java.lang.String:java.lang.Boolean", "position:title:isChecked", "", "void"), 192);
        updateItemCheckJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateItem", "com.zaldevex.commonui.navigator.top.N_Tab_D",
                "int:java.lang.Boolean", "position:isChecked", "", "void"), 211);
        setItemSelectStatusJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setItemSelectStatus", "com.zaldevex.commonui.navigator.top.N_Tab_D", "int:boolean",
                "position:isSelect", "", "void"), 241);
        makeSearchItemJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "makeSearchItem", "com.zaldevex.commonui.navigator.top.N_Tab_D",
                "java.lang.String:com.zaldevex.commonui.navigator.top.N_Tab_D$OnSearchItemClickListener:java.lang.Boolean",
                "title:onSearchItemClickListener:isChecked", "", "android.widget.LinearLayout"), 266);
        makeSearchIconJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "makeSearchIcon", "com.zaldevex.commonui.navigator.top.N_Tab_D",
                "com.zaldevex.commonui.navigator.top.N_Tab_D$OnSearchItemClickListener:java.lang.Boolean",
                "onSearchItemClickListener:isChecked", "", "android.widget.LinearLayout"), 310);
    }

    /**
     * Static accessor the click wrapper uses to read mCheckAnimEnable. It goes through TraceAspect
     * like the other methods, with null this and target, and the advice's Object result is unboxed
     * back to boolean.
     */
    static boolean access$000(N_Tab_D tabD) {
        try {
            JoinPoint joinPoint = Factory.makeJP(checkAnimEnableJoinPoint, null, null, tabD);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {tabD, joinPoint};
            return Conversions.booleanValue(aspect.around(new N_Tab_D$CheckAnimEnableClosure(args).linkClosureAndJoinPoint(65536)));
        } catch (Throwable undeclared$) {
            // Any Throwable from the advice or the body is rethrown unchanged through rethrow$, so
            // checked exceptions pass without a throws clause.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the flag as it stands, which starts as true.
     */
    static final boolean isCheckAnimEnableBody(N_Tab_D tabD, JoinPoint joinPoint) {
        return tabD.mCheckAnimEnable;
    }

    /**
     * Each of the four constructors calls init after the LinearLayout constructor, so orientation,
     * padding and the dp fields are set before any items are added.
     */
    public N_Tab_D(Context context) {
        super(context);
        init(context);
    }

    public N_Tab_D(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public N_Tab_D(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public N_Tab_D(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        try {
            // The JoinPoint carries this as both this and target and the Context as its argument.
            // The args array order matches what InitClosure.run reads.
            JoinPoint joinPoint = Factory.makeJP(initJoinPoint, this, this, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, context, joinPoint};
            aspect.around(new N_Tab_D$InitClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Stores the Context and derives pixel sizes by truncating dp times density. At density 2.75,
     * mDp1 = 2, mDp5 = 13, mDp8 = 22 and mDp12 = 33.
     */
    static final void initBody(N_Tab_D tabD, Context context, JoinPoint joinPoint) {
        tabD.mContext = context;
        tabD.setOrientation(HORIZONTAL);
        //获取屏幕密度
        DisplayMetrics dm = tabD.mContext.getResources().getDisplayMetrics();
        tabD.mDp1 = (int) (1 * dm.density);
        tabD.mDp5 = (int) (5 * dm.density);
        tabD.mDp8 = (int) (8 * dm.density);
        tabD.mDp12 = (int) (12 * dm.density);

        // Only the left edge is padded, by mDp12; the top, right and bottom stay 0.
        tabD.setPadding(tabD.mDp12,0,0,0);

    }

    /**
     * Rebuilds the tab with text items only, following the same list rules as the four-argument
     * overload with isHasIcon false.
     */
    public void setData(List<String> titles, List<OnSearchItemClickListener> onSearchItemClickListeners,List<Boolean> checkList) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setDataJoinPoint, this, this,
                    new Object[]{titles, onSearchItemClickListeners, checkList});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, titles, onSearchItemClickListeners, checkList, joinPoint};
            aspect.around(new N_Tab_D$SetDataClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void setDataBody(N_Tab_D tabD, List<String> titles, List<OnSearchItemClickListener> onSearchItemClickListeners,
            List<Boolean> checkList, JoinPoint joinPoint) {
        // This calls the public four-argument setData, so the call passes through TraceAspect's
        // around advice a second time.
        tabD.setData(titles, onSearchItemClickListeners,checkList,false);
    }

    /**
     * Replaces every item with one text item per title, followed by one icon item when isHasIcon
     * is true.
     */
    public void setData(List<String> titles,List<OnSearchItemClickListener> onSearchItemClickListeners, List<Boolean> checkList,boolean isHasIcon) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setDataWithIconJoinPoint, this, this,
                    new Object[]{titles, onSearchItemClickListeners, checkList, Conversions.booleanObject(isHasIcon)});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, titles, onSearchItemClickListeners, checkList, Conversions.booleanObject(isHasIcon), joinPoint};
            aspect.around(new N_Tab_D$SetDataWithIconClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The three lists are read in parallel by index. A listener or check list shorter than titles
     * gives null listeners and false flags for the missing entries. The icon takes the entry at
     * index titles.size(). Example: with 3 titles and 4 listeners the icon gets listeners.get(3);
     * with only 3 listeners it gets null.
     */
    static final void setDataWithIconBody(N_Tab_D tabD, List<String> titles, List<OnSearchItemClickListener> onSearchItemClickListeners,
            List<Boolean> checkList, boolean isHasIcon, JoinPoint joinPoint) {
        // Views and both lists are cleared before the empty check, so null or empty titles leave
        // the tab empty even when isHasIcon is true.
        tabD.removeAllViews();
        tabD.searchItems.clear();
        tabD.mItems.clear();
        if (titles == null || titles.size() <= 0) {
            return;
        }

        int size = titles.size();
        int count = 0;
        for (int i = 0; i < size; i++) {
            String title = titles.get(i);
            OnSearchItemClickListener onSearchItemClickListener = null;
            // Declared as a boxed Boolean so a list entry can be assigned directly. A null entry
            // in checkList is unboxed in makeSearchItemBody and throws NullPointerException.
            Boolean isCheck = false;
            if(onSearchItemClickListeners != null && onSearchItemClickListeners.size() > i) {
                onSearchItemClickListener = onSearchItemClickListeners.get(i);
            }
            if(checkList != null && checkList.size() > i) {
                isCheck = checkList.get(i);
            }
            // makeSearchItem also appends the item's holder to searchItems, so here searchItems
            // and mItems stay in the same order.
            LinearLayout tempView = tabD.makeSearchItem(title, onSearchItemClickListener, isCheck);
            tabD.mItems.add(tempView);
            tabD.addView(tempView);
            // count ends equal to size and is the index the icon reads from the listener and check
            // lists.
            ++count;
        }
        if(isHasIcon) {
            OnSearchItemClickListener onSearchItemClickListener = null;
            Boolean isCheck = false;
            if(onSearchItemClickListeners != null && onSearchItemClickListeners.size() > count) {
                onSearchItemClickListener = onSearchItemClickListeners.get(count);
            }
            if(checkList != null && checkList.size() > count) {
                isCheck = checkList.get(count);
            }
            LinearLayout tempView = tabD.makeSearchIcon(onSearchItemClickListener,isCheck);
            tabD.mItems.add(tempView);
            tabD.addView(tempView);
        }
    }

    /**
     * 添加一个元素
     */
    public void addItem(int position, String title, OnSearchItemClickListener view,Boolean isCheck) {
        try {
            JoinPoint joinPoint = Factory.makeJP(addItemJoinPoint, this, this,
                    new Object[]{Conversions.intObject(position), title, view, isCheck});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(position), title, view, isCheck, joinPoint};
            aspect.around(new N_Tab_D$AddItemClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Inserts a text item at position in both mItems and the child views. position must lie
     * between 0 and mItems.size(), or List.add throws IndexOutOfBoundsException. The holder is
     * appended to the end of searchItems, so after an insert before the end, the same index in
     * searchItems and mItems can refer to different items.
     */
    static final void addItemBody(N_Tab_D tabD, int position, String title, OnSearchItemClickListener view, Boolean isCheck,
            JoinPoint joinPoint) {
        LinearLayout tempView = tabD.makeSearchItem(title, view,isCheck);
        tabD.mItems.add(position, tempView);
        tabD.addView(tempView, position);
        // A divider is added only when the new item is not last. It is appended after all existing
        // children and is not recorded in mItems, so mItems positions count items only. Example:
        // with two items, addItem(0, ...) makes mItems size 3; since 0 < 2, a divider is appended.
        if(position < tabD.mItems.size() - 1) {
            // 添加分割线
            View viewLine = new View(tabD.mContext);
            LayoutParams params =
                    new LayoutParams(tabD.mDp1, LayoutParams.MATCH_PARENT);
            params.setMargins(0, tabD.mDp12, 0, tabD.mDp12);
            viewLine.setLayoutParams(params);
            tabD.addView(viewLine);
        }
    }
    /**
     * Holds the item layouts by position, the index used by setItem, both updateItem overloads and
     * setItemSelectStatus. It is initialised with the other fields before any constructor body
     * calls init.
     */
    private List<LinearLayout> mItems = new ArrayList<>();
    /**
     * 修改某一项
     */
    public void setItem(int position, String title, OnSearchItemClickListener view,Boolean isCheck) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setItemJoinPoint, this, this,
                    new Object[]{Conversions.intObject(position), title, view, isCheck});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(position), title, view, isCheck, joinPoint};
            aspect.around(new N_Tab_D$SetItemClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Replaces the title, colour, click handler and holder listener of an existing text item.
     * Positions at or past mItems.size() change nothing but still invalidate. isCheck is unboxed,
     * so it must not be null, and the item must hold the tab_d_item_tv view.
     */
    static final void setItemBody(N_Tab_D tabD, int position, String title, OnSearchItemClickListener view, Boolean isCheck,
            JoinPoint joinPoint) {
        if(position < tabD.mItems.size()) {
            LinearLayout tempView = tabD.mItems.get(position);
            TextView textView = tempView.findViewById(R.id.tab_d_item_tv);
            textView.setText(title);
            if(isCheck) {
                textView.setTextColor(tabD.COLOR_TEXT_CHECKED);
            }else {
                textView.setTextColor(tabD.COLOR_TEXT_DEFAULT);
            }
            tempView.setTag(false);
            // A new wrapper replaces the old handler, so clicks now report to the new listener
            // while the label's selected state is kept.
            tempView.setOnClickListener(tabD.wrapperOnClickListener(textView, view));
            // Updating the matching holder, found by identity, keeps check in step with clicks,
            // because check calls the holder's listener rather than the view's click handler.
            for (ItemHolder itemHolder : tabD.searchItems) {
                if (itemHolder.layout == tempView) {
                    itemHolder.listener = view;
                }
            }
        }
        tabD.invalidate();
    }
    /**
     * 修改某一项
     */
    public void updateItem(int position, String title, Boolean isCheck) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updateItemJoinPoint, this, this,
                    new Object[]{Conversions.intObject(position), title, isCheck});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(position), title, isCheck, joinPoint};
            aspect.around(new N_Tab_D$UpdateItemClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Changes only the title and colour and leaves the listeners alone. Like setItemBody it needs
     * a non-null isCheck and a text item at position, since findViewById returns null on an icon
     * layout.
     */
    static final void updateItemBody(N_Tab_D tabD, int position, String title, Boolean isCheck, JoinPoint joinPoint) {
        if(position < tabD.mItems.size()) {
            LinearLayout tempView = tabD.mItems.get(position);
            TextView textView = tempView.findViewById(R.id.tab_d_item_tv);
            textView.setText(title);
            if(isCheck) {
                textView.setTextColor(tabD.COLOR_TEXT_CHECKED);
            }else {
                textView.setTextColor(tabD.COLOR_TEXT_DEFAULT);
            }
        }
        tabD.invalidate();
    }

    /**
     * 更新某项的选择状态
     */
    public void updateItem(int position, Boolean isCheck) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updateItemCheckJoinPoint, this, this, Conversions.intObject(position), isCheck);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(position), isCheck, joinPoint};
            aspect.around(new N_Tab_D$UpdateItemCheckClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Recolours the label of a text item or swaps the image of an icon item. The null checks are
     * needed because each item layout holds only one of the two ids. The selected state is not
     * touched.
     */
    static final void updateItemCheckBody(N_Tab_D tabD, int position, Boolean isCheck, JoinPoint joinPoint) {
        if(position < tabD.mItems.size()) {
            LinearLayout tempView = tabD.mItems.get(position);
            TextView textView = tempView.findViewById(R.id.tab_d_item_tv);
            if(textView != null) {
                if(isCheck) {
                    textView.setTextColor(tabD.COLOR_TEXT_CHECKED);
                }else {
                    textView.setTextColor(tabD.COLOR_TEXT_DEFAULT);
                }
            }
            ImageView imageView = tempView.findViewById(R.id.tab_d_item_img);
            if(imageView != null) {
                if(isCheck) {
                    imageView.setImageResource(R.drawable.icon_arrow_tab_d_check);
                }else {
                    imageView.setImageResource(R.drawable.icon_arrow_tab_d_default);
                }
            }


        }
    }

    /**
     * 设置某项点击状态
     */
    public void setItemSelectStatus(int position, boolean isSelect) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setItemSelectStatusJoinPoint, this, this,
                    Conversions.intObject(position), Conversions.booleanObject(isSelect));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(position), Conversions.booleanObject(isSelect), joinPoint};
            aspect.around(new N_Tab_D$SetItemSelectStatusClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sets the selected state of the item's text view, or of its image when there is no text view,
     * without calling any listener. Positions at or past mItems.size() are ignored.
     */
    static final void setItemSelectStatusBody(N_Tab_D tabD, int position, boolean isSelect, JoinPoint joinPoint) {
        if(position < tabD.mItems.size()) {
            LinearLayout tempView = tabD.mItems.get(position);
            TextView textView = tempView.findViewById(R.id.tab_d_item_tv);
            if(textView != null) {
                textView.setSelected(isSelect);
                return;
            }
            ImageView imageView = tempView.findViewById(R.id.tab_d_item_img);
            if(imageView != null) {
                imageView.setSelected(isSelect);
                return;
            }
        }
    }


    /**
     * Private, but still routed through TraceAspect; called from setDataWithIconBody and
     * addItemBody.
     */
    private LinearLayout makeSearchItem(String title, OnSearchItemClickListener view, Boolean isCheck) {
        try {
            JoinPoint joinPoint = Factory.makeJP(makeSearchItemJoinPoint, this, this, new Object[]{title, view, isCheck});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, title, view, isCheck, joinPoint};
            return (LinearLayout) aspect.around(new N_Tab_D$MakeSearchItemClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Builds a text item: a weighted container holding a single-line label that ends in an
     * ellipsis, with an arrow drawable on its right. It then records an ItemHolder so check can
     * find the item. The label's selected state is left false, so isCheck only sets the colour.
     */
    static final LinearLayout makeSearchItemBody(N_Tab_D tabD, String title, OnSearchItemClickListener view, Boolean isCheck,
            JoinPoint joinPoint) {
        LinearLayout linearLayout = new LinearLayout(tabD.mContext);
        // Width 0 with weight 1 makes text and icon items share the width left after padding and
        // dividers equally.
        LayoutParams layoutParamsItem = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        layoutParamsItem.weight = 1;
        linearLayout.setLayoutParams(layoutParamsItem);
        linearLayout.setOrientation(HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);
        TextView textView = new TextView(tabD.mContext);
        textView.setId(R.id.tab_d_item_tv);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        textView.setPadding(tabD.mDp8, 0, tabD.mDp8, 0);
        textView.setSingleLine(true);
        textView.setLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(title);
        // Size 15 is in scaled pixels, the unit setTextSize(float) uses.
        textView.setTextSize(15);
        if(isCheck) {
            textView.setTextColor(tabD.COLOR_TEXT_CHECKED);
        }else {
            textView.setTextColor(tabD.COLOR_TEXT_DEFAULT);
        }
        Drawable drawable;
        textView.setCompoundDrawablePadding(tabD.mDp1);
        drawable = tabD.getResources().getDrawable(R.drawable.icon_arrow_down_tab_d_item_selector);
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set first: a
        // 12 dp square placed mDp1 away from the text.
        drawable.setBounds(0, 0, tabD.mDp12, tabD.mDp12);
        textView.setCompoundDrawables(null, null, drawable, null);
        linearLayout.addView(textView);
        // The wrapper toggles the label's selected state, not the container's.
        linearLayout.setOnClickListener(tabD.wrapperOnClickListener(textView, view));

        // ItemHolder is an inner class, so it is created through tabD. Only textView is set, which
        // checkBody uses to tell text items from icon items.
        ItemHolder itemHolder = tabD.new ItemHolder();
        itemHolder.textView = textView;
        itemHolder.listener = view;
        itemHolder.layout = linearLayout;
        tabD.searchItems.add(itemHolder);
        return linearLayout;
    }

    /**
     * 自定义含有图片的View
     */
    private LinearLayout makeSearchIcon(OnSearchItemClickListener view,Boolean isCheck) {
        try {
            JoinPoint joinPoint = Factory.makeJP(makeSearchIconJoinPoint, this, this, view, isCheck);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, view, isCheck, joinPoint};
            return (LinearLayout) aspect.around(new N_Tab_D$MakeSearchIconClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Builds an icon item: a weighted container holding one ImageView whose width comes from the
     * tab_d_icon_size dimension. Unlike text items, the image starts with its selected state equal
     * to isCheck, so the first click reports the inverse of isCheck.
     */
    static final LinearLayout makeSearchIconBody(N_Tab_D tabD, OnSearchItemClickListener view, Boolean isCheck,
            JoinPoint joinPoint) {
        LinearLayout linearLayout = new LinearLayout(tabD.mContext);
        LayoutParams layoutParamsItem = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        layoutParamsItem.weight = 1;
        linearLayout.setLayoutParams(layoutParamsItem);
        linearLayout.setOrientation(HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);
        ImageView textView = new ImageView(tabD.mContext);
        textView.setId(R.id.tab_d_item_img);
        LayoutParams layoutParams =
                new LayoutParams((int) tabD.mContext.getResources().getDimension(R.dimen.tab_d_icon_size), LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);

        if(isCheck) {
            textView.setImageResource(R.drawable.icon_arrow_tab_d_check);
        }else {
            textView.setImageResource(R.drawable.icon_arrow_tab_d_default);
        }
        textView.setSelected(isCheck);

        linearLayout.addView(textView);

        linearLayout.setOnClickListener(tabD.wrapperOnClickListener(textView, view));

        ItemHolder itemHolder = tabD.new ItemHolder();
        // Only imageView is set here, so checkBody takes its imageView branch for this item.
        itemHolder.imageView = textView;
        itemHolder.listener = view;
        itemHolder.layout = linearLayout;
        tabD.searchItems.add(itemHolder);
        return linearLayout;
    }

    /**
     * Builds the click handler for an item, routed through TraceAspect. view is the inner label or
     * image whose selected state the handler flips.
     */
    private View.OnClickListener wrapperOnClickListener(View view, OnSearchItemClickListener onSearchItemClickListener){
        try {
            JoinPoint joinPoint = Factory.makeJP(wrapperOnClickListenerJoinPoint, this, this, view, onSearchItemClickListener);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, view, onSearchItemClickListener, joinPoint};
            return (View.OnClickListener) aspect.around(
                    new N_Tab_D$WrapperOnClickListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final View.OnClickListener wrapperOnClickListenerBody(N_Tab_D tabD, View view,
            OnSearchItemClickListener onSearchItemClickListener, JoinPoint joinPoint) {
        // Each call returns a new handler; nothing is cached or reused.
        return new N_Tab_D$SearchItemClickWrapper(tabD, view, onSearchItemClickListener);
    }

    /**
     * Acts like a click on the item at position in searchItems: it notifies the item's listener
     * with the flipped state and, when mCheckAnimEnable is true, flips that state.
     */
    public void check(int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(checkJoinPoint, this, this, Conversions.intObject(position));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(position), joinPoint};
            aspect.around(new N_Tab_D$CheckClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * position indexes searchItems in holder creation order and must be in range, or get throws
     * IndexOutOfBoundsException; the null test only guards a null element. Example: for a text
     * item whose label is not selected, the listener gets (layout, true), then the label becomes
     * selected.
     */
    static final void checkBody(N_Tab_D tabD, int position, JoinPoint joinPoint) {
        ItemHolder itemHolder = tabD.searchItems.get(position);
        if (itemHolder != null) {
            boolean isSelected = false;
            // A holder without a textView is treated as an icon item, so its imageView must be
            // set.
            if (itemHolder.textView != null) {
                isSelected = itemHolder.textView.isSelected();
            }else {
                isSelected = itemHolder.imageView.isSelected();
            }
            if (itemHolder.listener != null) {
                itemHolder.listener.onSearchItemClick(itemHolder.layout, !isSelected);
            }
            if (tabD.mCheckAnimEnable) {
                if (itemHolder.textView != null) {
                    itemHolder.textView.setSelected(!isSelected);
                }else {
                    itemHolder.imageView.setSelected(!isSelected);
                }
            }
        }
    }

    // 将受检异常原样抛出，无需声明
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original Throwable is thrown as is. Callers
        // write throw rethrow$(...) so the compiler sees the path end, even though the method
        // never returns.
        throw (T) thrown;
    }

    /**
     * Links an item's container, its label or image, and its listener for use by check; one of
     * textView and imageView stays null.
     */
    class ItemHolder{
        LinearLayout layout;
        TextView textView;
        ImageView imageView;
        OnSearchItemClickListener listener;
    }



}
