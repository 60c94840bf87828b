/*
 * Supplies the pages of the emoticon ViewPager: each GroupPageInfo in pagerBeans becomes one page
 * holding a RecyclerView grid of that page's emoticons. EmoticonPanelView feeds it through
 * setmEmoticonGroups, setOnImageClickListener and then freshData, which replaces the page list and
 * notifies the pager. Each public entry point builds a JoinPoint, packs its arguments into a state
 * array and hands a closure to TraceAspect's around advice. The matching static ...Body method
 * holds the real work and receives the adapter as an explicit parameter. Page views are matched by
 * identity, so the view instantiateItem returns is the key that destroyItem later removes.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticonGroup;
import com.zaldevex.ziroomcustomer.im.bean.GroupPageInfo;
import com.zaldevex.ziroomcustomer.im.util.LogUtil2;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class EmoticonPagerAdapter extends PagerAdapter {
    /**
     * Join point descriptors, one per traced method, built once in the static initializer before
     * any instance can call those methods.
     */
    private static JoinPoint.StaticPart getDrawableStaticPart;
    private static JoinPoint.StaticPart instantiateItemStaticPart;
    private static JoinPoint.StaticPart destroyItemStaticPart;
    private static JoinPoint.StaticPart freshDataStaticPart;

    private Context context;
    /**
     * Pages currently shown; freshData changes its contents in place, so this reference is never
     * swapped for the caller's list.
     */
    private List<GroupPageInfo> pagerBeans=new ArrayList<>();
    /**
     * Groups indexed by position in getDrawableBody, which reads it without a null check, so
     * setmEmoticonGroups must run before getDrawable is called.
     */
    private List<ConversationTemplateUIContentEmoticonGroup> emoticonGroups;

    static {
        createStaticParts();
    }

    // Join point descriptors for the methods routed through TraceAspect.
    private static void createStaticParts() {
        Factory factory = new Factory("EmoticonPagerAdapter.java", EmoticonPagerAdapter.class);
        // Each signature describes its method by modifiers, name, declaring type, parameter types
        // and names, exceptions and return type, all as strings.
        getDrawableStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getDrawable", "com.zaldevex.ziroomcustomer.im.widget.emotion.EmoticonPagerAdapter",
                "int", "position", "", "android.net.Uri"), 61);
        instantiateItemStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "instantiateItem",
                "com.zaldevex.ziroomcustomer.im.widget.emotion.EmoticonPagerAdapter", "android.view.ViewGroup:int",
                "container:position", "", "java.lang.Object"), 74);
        destroyItemStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "destroyItem", "com.zaldevex.ziroomcustomer.im.widget.emotion.EmoticonPagerAdapter",
                "android.view.ViewGroup:int:java.lang.Object", "container:position:object", "", "void"), 133);
        freshDataStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "freshData", "com.zaldevex.ziroomcustomer.im.widget.emotion.EmoticonPagerAdapter",
                "java.util.List", "list", "", "void"), 141);
    }

    public EmoticonPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return pagerBeans==null?0 : pagerBeans.size();
    }

    public void setmEmoticonGroups(List<ConversationTemplateUIContentEmoticonGroup> emoticonGroups){
        this.emoticonGroups=emoticonGroups;
    }

    @Override
    public boolean isViewFromObject ( View view, Object o ) {
        // Pages are keyed by their own root view, which instantiateItemBody returns.
        return view == o;
    }

    static final Uri getDrawableBody(EmoticonPagerAdapter pagerAdapter, int position, JoinPoint joinPoint) {
        LogUtil2.d("#position"+position);
        if (pagerAdapter.emoticonGroups.get(position).getType() == ConversationTemplateUIContentEmoticonGroup.sequence) {
            return Uri.parse("res:///" + R.drawable.kf_expression_item);
        }
        return pagerAdapter.pagerBeans!=null&&position<pagerAdapter.pagerBeans.size()?Uri.parse(pagerAdapter.emoticonGroups.get(position).getIconUrl()):Uri.parse("res:///" + R.drawable.kf_expression_item);
    }

    Uri getDrawable(int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getDrawableStaticPart, this, this, Conversions.intObject(position));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(position), joinPoint};
            // The body runs only if the advice proceeds through the closure; whatever the advice
            // returns is cast to Uri.
            return (Uri) aspect.around(new EmoticonPagerAdapterIntClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final Object instantiateItemBody(EmoticonPagerAdapter pagerAdapter, ViewGroup container, int position, JoinPoint joinPoint) {
        // Inflated with attachToRoot false so the view can be added to the container explicitly
        // below and returned as the page key.
        View view = LayoutInflater.from(pagerAdapter.context).inflate(R.layout.layout_emoticon_pager_item,container,false);
        RecyclerView rv= view.findViewById(R.id.rv_emoticon_item);
        // The page's group type picks the grid: 7 columns for sequence groups, 4 columns
        // otherwise.
        int type = pagerAdapter.pagerBeans.get(position).getType();

        if (pagerAdapter.isBigEmojiType(type)){
            rv.setLayoutManager(new GridLayoutManager(pagerAdapter.context,7));
            RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets ( Rect outRect, View view, RecyclerView parent, RecyclerView.State state ) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Each cell gets only a 10dp bottom offset, converted to pixels.
                    outRect.set(0,0,0,DensityUtils2.dp2px(10F));
                }
            };
            // Keeps at most one decoration on the list by dropping the first one before adding the
            // new one.
            if (rv.getItemDecorationCount() > 0) {
                rv.removeItemDecorationAt(0);
            }
            rv.addItemDecoration(itemDecoration);
        }else {
            rv.setLayoutManager(new GridLayoutManager(pagerAdapter.context,4));
            RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets ( Rect outRect, View view, RecyclerView parent, RecyclerView.State state ) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Offsets are set as left, top, right, bottom: 12dp left and right, top 0 on
                    // row 0 and 10dp elsewhere, and bottom 0 on row 1 and 10dp elsewhere. With 4
                    // columns, child 5 is in row 1 and gets top 10dp and bottom 0. Child 2 is in
                    // row 0 and gets top 0 and bottom 10dp.
                    int  position = parent.getChildLayoutPosition( view );
                    int row=position/4;
                    int topGap= DensityUtils2.dp2px(12F);
                    int bottomGap=DensityUtils2.dp2px(12F);
                    int vsGap=DensityUtils2.dp2px(10F);
                    int hsGap=DensityUtils2.dp2px(10F);

                    outRect.set(topGap,row==0?0:vsGap,bottomGap,row==1?0:hsGap);
                }
            };
            if (rv.getItemDecorationCount() > 0) {
                rv.removeItemDecorationAt(0);
            }
            rv.addItemDecoration(itemDecoration);
        }
        rv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Each page gets its own item adapter over just that page's slice of emoticons. The click
        // listener is read now, so setOnImageClickListener must run before pages are built for
        // those pages to receive it.
        EmoticonItemRvAdapter adapter = new EmoticonItemRvAdapter(pagerAdapter.context, pagerAdapter.pagerBeans.get(position).getConversationTemplateUIContentEmoticonBeansPerPage(),type);
        adapter.setImageClickListener(pagerAdapter.imageClickListener);
        rv.setAdapter(adapter);
        // PagerAdapter leaves adding the page view to the adapter; destroyItemBody removes it
        // again.
        container.addView(view);
        return view;
    }

    @Override
    public Object instantiateItem(ViewGroup container ,int position ) {
        try {
            JoinPoint joinPoint = Factory.makeJP(instantiateItemStaticPart, this, this, container, Conversions.intObject(position));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, container, Conversions.intObject(position), joinPoint};
            return aspect.around(new EmoticonPagerAdapterCreateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * True only for the sequence group type, which also selects the 7-column layout.
     */
    private boolean isBigEmojiType(int type) {
        if (type==ConversationTemplateUIContentEmoticonGroup.sequence){
            return true;
        }
        return false;

    }

    static final void destroyItemBody(EmoticonPagerAdapter pagerAdapter, ViewGroup container, int position, Object object, JoinPoint joinPoint) {
        // The object is the view returned by instantiateItemBody, so the cast holds for pages this
        // adapter created.
        container.removeView((View) object);
    }

    @Override
    public void destroyItem ( ViewGroup container, int position, Object object ) {
        try {
            JoinPoint joinPoint = Factory.makeJP(destroyItemStaticPart, this, this,
                    new Object[]{container, Conversions.intObject(position), object});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, container, Conversions.intObject(position), object, joinPoint};
            aspect.around(new EmoticonPagerAdapterDestroyClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void freshDataBody(EmoticonPagerAdapter pagerAdapter, List<GroupPageInfo> list, JoinPoint joinPoint) {
        // Clears and then copies, so later changes to the caller's list do not reach the adapter
        // until the next freshData. A null list makes addAll throw after the old pages are already
        // cleared.
        pagerAdapter.pagerBeans.clear();
        pagerAdapter.pagerBeans.addAll(list);
        // Makes the ViewPager recount its pages through getCount.
        pagerAdapter.notifyDataSetChanged();
    }

    public void freshData(List<GroupPageInfo> list) {
        try {
            JoinPoint joinPoint = Factory.makeJP(freshDataStaticPart, this, this, list);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, list, joinPoint};
            aspect.around(new EmoticonPagerAdapterListClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Forwarded to each page's item adapter when that page is instantiated.
     */
    private EmoticonPanelView.EmojiClickListener imageClickListener;

    public void setOnImageClickListener ( EmoticonPanelView.EmojiClickListener listener) {
        this.imageClickListener = listener;
    }

    // Rethrows whatever the advice throws without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
