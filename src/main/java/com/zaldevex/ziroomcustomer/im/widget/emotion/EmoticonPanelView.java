/*
 * Hosts the emoticon panel: a ViewPager of emoticon pages plus a HorizontalEmojiIndicators strip,
 * both found in an inflated layout. initData builds the group list, always starting with the
 * small-emoji group from SmallEmojiDataParse and appending the template's groups when TemplateUtil
 * accepts the template, then splits each group into fixed-size pages. initFresh then pushes the
 * groups, the flat page list and the click listener into EmoticonPagerAdapter and builds the
 * indicators, so initData and setImageClickListener must come before it. Each method runs through
 * TraceAspect's around advice via a JoinPoint and a closure, with the real work in a static
 * ...Body method.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplate;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateContent;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticon;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticonGroup;
import com.zaldevex.ziroomcustomer.im.bean.GroupPageInfo;
import com.zaldevex.ziroomcustomer.im.util.TemplateUtil;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class EmoticonPanelView extends LinearLayout {
    /**
     * Join point descriptors built once in the static initializer, one per traced method.
     */
    private static JoinPoint.StaticPart initStaticPart;
    private static JoinPoint.StaticPart initFreshStaticPart;
    private static JoinPoint.StaticPart generateEmojiPanelBeansStaticPart;
    private static JoinPoint.StaticPart getGroupCountStaticPart;
    private static JoinPoint.StaticPart makePagerListStaticPart;
    private static JoinPoint.StaticPart generateItemEmojiBeansStaticPart;
    private static JoinPoint.StaticPart initDataStaticPart;
    private static JoinPoint.StaticPart createTestDataStaticPart;

    /**
     * Flat list of pages across all groups, in group order. initData clears and refills it in
     * place, and initFresh hands it to both the pager adapter and the indicators.
     */
    private List<GroupPageInfo> emojiPanelBeans=new ArrayList<>();

    private ViewPager viewPager;
    private HorizontalEmojiIndicators indicators;
    private EmoticonPagerAdapter pagerAdapter;
    private EmojiClickListener imageClickListener;
    /**
     * Groups in panel order with the small-emoji group first; assigned by initData and passed to
     * the adapter only at initFresh.
     */
    private List<ConversationTemplateUIContentEmoticonGroup> emoticonGroups;

    /**
     * Number of groups as of the last initFresh, or 0 when no groups were set.
     */
    int emojiTypeSize;

    static {
        createStaticParts();
    }

    // Join point descriptors for the methods routed through TraceAspect.
    private static void createStaticParts() {
        Factory factory = new Factory("EmoticonPanelView.java", EmoticonPanelView.class);
        initStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "init", "com.zaldevex.ziroomcustomer.im.widget.emotion.EmoticonPanelView", "", "",
                "", "void"), 66);
        initFreshStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "initFresh", "com.zaldevex.ziroomcustomer.im.widget.emotion.EmoticonPanelView", "",
                "", "", "void"), 77);
        generateEmojiPanelBeansStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "generateEmojiPanelBeans",
                "com.zaldevex.ziroomcustomer.im.widget.emotion.EmoticonPanelView", "java.util.List", "emoticonGroups", "",
                "java.util.List"), 92);
        getGroupCountStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getGroupCount", "com.zaldevex.ziroomcustomer.im.widget.emotion.EmoticonPanelView",
                "int:java.util.List", "type:conversationTemplateUIContentEmoticons", "", "int"), 104);
        makePagerListStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "makePagerList", "com.zaldevex.ziroomcustomer.im.widget.emotion.EmoticonPanelView",
                "com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticonGroup", "emojiDataSource", "",
                "java.util.List"), 115);
        generateItemEmojiBeansStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "generateItemEmojiBeans",
                "com.zaldevex.ziroomcustomer.im.widget.emotion.EmoticonPanelView", "java.util.List:int:int",
                "conversationTemplateUIContentEmoticons:start:end", "", "java.util.List"), 140);
        initDataStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "initData", "com.zaldevex.ziroomcustomer.im.widget.emotion.EmoticonPanelView",
                "com.zaldevex.ziroomcustomer.im.bean.ConversationTemplate", "template", "", "void"), 159);
        createTestDataStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "createTestData", "com.zaldevex.ziroomcustomer.im.widget.emotion.EmoticonPanelView",
                "int", "id", "", "com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticonGroup"), 181);
    }

    public int getEmojiTypeSize() {
        return emojiTypeSize;
    }

    /**
     * Every constructor calls init, so the pager, indicators and adapter exist before any other
     * method runs.
     */
    public EmoticonPanelView(Context context) {
        super(context);
        init();
    }

    public EmoticonPanelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmoticonPanelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // The body runs only if the advice proceeds through the closure.
            aspect.around(new EmoticonPanelViewInitClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void initBody(EmoticonPanelView panelView, JoinPoint joinPoint) {
        // With attachToRoot true, the layout's children go into this panel and the returned view
        // is the panel itself, which the lookups below search.
        View rootView = LayoutInflater.from(panelView.getContext()).inflate(R.layout.layout_emoji_panel, panelView, true);
        panelView.viewPager = rootView.findViewById(R.id.vp_emoticon_main);
        panelView.viewPager.setOverScrollMode(OVER_SCROLL_NEVER);
        panelView.indicators = rootView.findViewById(R.id.indicators);
        // The adapter starts empty; pages appear only after initFresh calls freshData.
        panelView.pagerAdapter = new EmoticonPagerAdapter(panelView.getContext());
        panelView.viewPager.setAdapter(panelView.pagerAdapter);
    }

    static final void initFreshBody(EmoticonPanelView panelView, JoinPoint joinPoint) {
        if (panelView.emoticonGroups==null){
            panelView.emojiTypeSize=0;
        }else {
            panelView.emojiTypeSize=panelView.emoticonGroups.size();
        }
        // Listener and groups are set before freshData, because freshData triggers a data change
        // and pages built after it read the listener when they are instantiated.
        panelView.pagerAdapter.setOnImageClickListener(panelView.imageClickListener);
        panelView.pagerAdapter.setmEmoticonGroups(panelView.emoticonGroups);
        panelView.pagerAdapter.freshData(panelView.emojiPanelBeans);
        // The indicators builder is given the pager, this panel and the page list, and build is
        // called last.
        panelView.indicators.setViewPager(panelView.viewPager)
                .setEmojiPanelView(panelView)
                .setEmojiPanelBeans(panelView.emojiPanelBeans)
                .build();

    }

    public void initFresh() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initFreshStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new EmoticonPanelViewReleaseClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Concatenates each group's pages in order. A group whose emoticons are null yields null from
     * makePagerList and adds no pages. Called only with the non-null list built by initDataBody.
     */
    static final List generateEmojiPanelBeansBody(EmoticonPanelView panelView, List<ConversationTemplateUIContentEmoticonGroup> emoticonGroups, JoinPoint joinPoint) {
        List<GroupPageInfo> panelBeans = new ArrayList<>();
        for (int i = 0; i < emoticonGroups.size(); i++) {
            List<GroupPageInfo> emoticonPagerBeans = panelView.makePagerList(emoticonGroups.get(i));
            if (emoticonPagerBeans!=null){
                panelBeans.addAll(emoticonPagerBeans);
            }
        }
        return panelBeans;
    }

    private List<GroupPageInfo> generateEmojiPanelBeans(List<ConversationTemplateUIContentEmoticonGroup> emoticonGroups) {
        try {
            JoinPoint joinPoint = Factory.makeJP(generateEmojiPanelBeansStaticPart, this, this, emoticonGroups);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, emoticonGroups, joinPoint};
            // The advice result is cast back to List; the body builds a new list on each call.
            return (List) aspect.around(new EmoticonPanelViewListClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private int getGroupCount(int type, List<ConversationTemplateUIContentEmoticon> conversationTemplateUIContentEmoticons) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getGroupCountStaticPart, this, this, Conversions.intObject(type), conversationTemplateUIContentEmoticons);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(type), conversationTemplateUIContentEmoticons, joinPoint};
            // The advice result is unboxed back to int by Conversions.intValue.
            return Conversions.intValue(aspect.around(new EmoticonPanelViewIndexListClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Ceiling division of the emoticon count by the per-page maximum for the type;
     * getMaxCount(type) must be positive or the division throws. If getMaxCount returned 8, then
     * 20 emoticons give 20 / 8 = 2 with remainder 4, so 3 pages. Sixteen emoticons give exactly 2
     * pages, and 0 give 0.
     */
    static final int getGroupCountBody(EmoticonPanelView panelView, int type, List<ConversationTemplateUIContentEmoticon> conversationTemplateUIContentEmoticons, JoinPoint joinPoint) {
        int packetCount;
        int emotionNumber= conversationTemplateUIContentEmoticons.size();
        packetCount = emotionNumber / EmoticonItemRvAdapter.getMaxCount(type);
        if (emotionNumber % EmoticonItemRvAdapter.getMaxCount(type) == 0){
            return packetCount;
        }else {
            return packetCount + 1;
        }
    }

    private List<GroupPageInfo> makePagerList(ConversationTemplateUIContentEmoticonGroup emojiDataSource) {
        try {
            JoinPoint joinPoint = Factory.makeJP(makePagerListStaticPart, this, this, emojiDataSource);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, emojiDataSource, joinPoint};
            return (List) aspect.around(new EmoticonPanelViewStickerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final List makePagerListBody(EmoticonPanelView panelView, ConversationTemplateUIContentEmoticonGroup emojiDataSource, JoinPoint joinPoint) {
        // Null emoticons mean the group contributes no pages; generateEmojiPanelBeansBody checks
        // for this null.
        if (emojiDataSource.getEmoticons()==null){
            return null;
        }
        List<GroupPageInfo> emojiPagerList=new ArrayList<>();
        int start,end;
        int emotionNumber= emojiDataSource.getEmoticons().size();
        int groupCount=panelView.getGroupCount(emojiDataSource.getType(), emojiDataSource.getEmoticons());
        // Each page records the group id, the type and the group's page count, then takes a slice
        // from start up to end, capped at the emoticon count. With 20 emoticons and 8 per page,
        // the slices are [0,8), [8,16) and [16,20).
        for (int i = 0; i < groupCount; i++) {
            GroupPageInfo panelBean=new GroupPageInfo();
            panelBean.setGroupId(emojiDataSource.getId());
            panelBean.setType(emojiDataSource.getType());
            panelBean.setMaxPage(groupCount);
            start=i* EmoticonItemRvAdapter.getMaxCount(emojiDataSource.getType());
            end= start+ EmoticonItemRvAdapter.getMaxCount(emojiDataSource.getType());
            // When end equals emotionNumber the else branch runs and gives the same slice.
            if (end<emotionNumber){
                panelBean.setConversationTemplateUIContentEmoticonBeansPerPage(panelView.generateItemEmojiBeans(emojiDataSource.getEmoticons(),start,end));
            }else {
                panelBean.setConversationTemplateUIContentEmoticonBeansPerPage(panelView.generateItemEmojiBeans(emojiDataSource.getEmoticons(),start,emotionNumber));
            }
            emojiPagerList.add(panelBean);
        }
        return emojiPagerList;
    }

    static final List generateItemEmojiBeansBody(EmoticonPanelView panelView, List<ConversationTemplateUIContentEmoticon> conversationTemplateUIContentEmoticons, int start, int end, JoinPoint joinPoint) {
        // Copies the elements from start through end - 1 into a new list and needs 0 <= start <=
        // end <= size, or get throws. The new list holds the same emoticon objects, not copies of
        // them.
        List<ConversationTemplateUIContentEmoticon> itemEmojiBeans=new ArrayList<>();
        for (int i = start; i < end; i++) {
            itemEmojiBeans.add(conversationTemplateUIContentEmoticons.get(i));
        }
        return itemEmojiBeans;
    }

    private List<ConversationTemplateUIContentEmoticon> generateItemEmojiBeans(List<ConversationTemplateUIContentEmoticon> conversationTemplateUIContentEmoticons, int start, int end) {
        try {
            JoinPoint joinPoint = Factory.makeJP(generateItemEmojiBeansStaticPart, this, this,
                    new Object[]{conversationTemplateUIContentEmoticons, Conversions.intObject(start), Conversions.intObject(end)});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, conversationTemplateUIContentEmoticons, Conversions.intObject(start), Conversions.intObject(end), joinPoint};
            return (List) aspect.around(new EmoticonPanelViewListRangeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Read only by initFresh, so a later change reaches the adapter only when initFresh runs
     * again.
     */
    public void setImageClickListener ( EmojiClickListener listener) {
        this.imageClickListener = listener;
    }

    static final void initDataBody(EmoticonPanelView panelView, ConversationTemplate template, JoinPoint joinPoint) {
        // Clearing first makes repeated calls replace the pages instead of appending to them.
        panelView.emojiPanelBeans.clear();
        boolean isOk = TemplateUtil.isEmoticonTemplateValid(template);
        List<ConversationTemplateUIContentEmoticonGroup> emoticonGroups=new ArrayList<>();
        // The small-emoji group always comes first, whether or not the template is valid.
        emoticonGroups.add(SmallEmojiDataParse.parseEmojiList(panelView.getContext()));
        if (isOk) {
            List<ConversationTemplateUIContentEmoticonGroup> chat = null;
            // Template groups are appended only when the template is valid, its content exists and
            // its group list is non-null.
            ConversationTemplateContent templateContent = TemplateUtil.getTemplateContent(template);
            if (templateContent!=null){
                chat=templateContent.getEmoticonGroupList();
            }
            if (chat !=null){
                emoticonGroups.addAll(chat);
            }
            panelView.emoticonGroups=emoticonGroups;
             panelView.emojiPanelBeans.addAll(panelView.generateEmojiPanelBeans(emoticonGroups));
        }else {
            // For an invalid template, only the small-emoji group is stored and paged; otherwise
            // both branches do the same steps.
            panelView.emoticonGroups=emoticonGroups;
            panelView.emojiPanelBeans.addAll(panelView.generateEmojiPanelBeans(emoticonGroups));
        }

    }

    /**
     * Only prepares data; the view shows it after initFresh.
     */
    public void initData ( ConversationTemplate template ) {
        try {
            JoinPoint joinPoint = Factory.makeJP(initDataStaticPart, this, this, template);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, template, joinPoint};
            aspect.around(new EmoticonPanelViewPackageClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows whatever the advice throws without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Click callbacks passed from this panel through EmoticonPagerAdapter to each page's
     * EmoticonItemRvAdapter.
     */
    public interface EmojiClickListener{
        void onEmojiClick(ConversationTemplateUIContentEmoticon data);
        void onEmojiDeleteClick();
        void onExpressionClick(ConversationTemplateUIContentEmoticon data);
    }

}
