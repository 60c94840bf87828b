/*
 * Pages through a conversation's messages to fill a media preview list. loadMessage fetches a page
 * keyed on mPreMsgId from the one-to-one or group server call and turns type 300 and 306 messages
 * into IMPreviewMedia through clearUpDatas. It buffers these in mMediaCacheList and keeps fetching
 * while fewer than 10 are buffered and paging is not finished. It then prepends the buffer to the
 * shared mDatas list and tells the activity how many items were added. loadMessage, clearUpDatas
 * and detachView each run their body through TraceAspect's around advice.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.content.Context;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.ziroomcustomer.im.aspect.IMConversationServer;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.ui.album.entity.IMPreviewMedia;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ConversationModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class IMAlbumMessagePreviewPresenter {
    /**
     * Static join-point descriptors, one for each advised method, filled once by the static block
     * below and reused by every call's Factory.makeJP.
     */
    private static JoinPoint.StaticPart clearUpDatasJoinPoint = null;
    private static JoinPoint.StaticPart detachViewJoinPoint = null;
    private static JoinPoint.StaticPart loadMessageCountJoinPoint = null;
    private static JoinPoint.StaticPart loadMessageJoinPoint = null;
    /**
     * Page size. A page shorter than this marks everything as loaded, and loadMessage() passes the
     * same value as a literal.
     */
    public final int DEFAULT_LOAD_COUNT = 20;
    /**
     * Buffered media count below which another page is fetched before the view is updated.
     */
    public final int DEFAULT_MEDIA_LOAD_COUNT = 10;
    private Conversation2 mConversation;
    /**
     * The caller's list, changed in place. New items are inserted at index 0, so each later flush
     * lands in front of earlier ones.
     */
    private List<IMPreviewMedia> mDatas;
    /**
     * Chooses between the one-to-one and the group load call.
     */
    private boolean mIsChat;
    /**
     * Set once a page comes back empty or short. It is never reset, so from then on every
     * loadMessage call does nothing.
     */
    private boolean mIsLoadAll = false;
    /**
     * Guards against starting a second fetch while one is under way.
     */
    private boolean mIsLoading = false;
    private ConversationModel mModel;
    /**
     * Media converted from fetched pages but not yet moved into mDatas; it carries over across the
     * recursive fetches.
     */
    private ArrayList<IMPreviewMedia> mMediaCacheList = new ArrayList<>();
    /**
     * Paging cursor. It starts as the caller's id and becomes the id of the first message of each
     * fetched page.
     */
    private String mPreMsgId;
    /**
     * Held weakly so the presenter does not keep the activity alive; it is null after detachView.
     */
    private WeakReference<IMAlbumMessagePreViewActivity> mView;

    static {
        Factory factory = new Factory("IMAlbumMessagePreviewPresenter.java", IMAlbumMessagePreviewPresenter.class);
        loadMessageJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadMessage", "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumMessagePreviewPresenter", "", "", "", "void"), 48);
        loadMessageCountJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadMessage", "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumMessagePreviewPresenter", "int", "loadCount", "", "void"), 52);
        clearUpDatasJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "clearUpDatas", "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumMessagePreviewPresenter", "java.util.List", "messages", "", "java.util.List"), 97);
        detachViewJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "detachView", "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumMessagePreviewPresenter", "", "", "", "void"), 152);
    }

    /**
     * conversation must be non-null because its role type is read here. Nothing is loaded yet;
     * paging starts with loadMessage.
     */
    public IMAlbumMessagePreviewPresenter(IMAlbumMessagePreViewActivity activity, Conversation2 conversation, String preMsgId, List<IMPreviewMedia> datas) {
        this.mView = new WeakReference<>(activity);
        this.mDatas = datas;
        this.mConversation = conversation;
        this.mPreMsgId = preMsgId;
        // "ROLE_GROUP" gives false; any other value, including null, gives true.
        this.mIsChat = !"ROLE_GROUP".equals(this.mConversation.getToUserRoleType());
        LogUtils2.d("AlbumPreview", "preMsgId = " + this.mPreMsgId);
        List<IMPreviewMedia> dataList = this.mDatas;
        // The first id is logged only when the list exists and its first element is non-null.
        if (dataList != null && dataList.size() > 0 && this.mDatas.get(0) != null) {
            LogUtils2.d("AlbumPreview", "lastMsgId = " + this.mDatas.get(0).getMsgId());
        }
    }

    /**
     * Advised body of loadMessage(). It calls the public overload with the default page size, so
     * that call goes through the advice again.
     */
    static final void loadMessageBody0(IMAlbumMessagePreviewPresenter iMAlbumMessagePreviewPresenter, JoinPoint joinPoint) {
        iMAlbumMessagePreviewPresenter.loadMessage(20);
    }

    /**
     * Loads the next page at the default size; the work happens in loadMessageBody0 once the
     * advice runs the closure.
     */
    public void loadMessage() {
        try {
            JoinPoint makeJP = Factory.makeJP(loadMessageJoinPoint, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new IMAlbumMessagePreviewPresenter$LoadMessageClosure(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Advised body of loadMessage(int). It does nothing if everything is loaded or a fetch is
     * under way. Otherwise it fetches loadCount messages, moves the cursor, and converts and
     * buffers the media. Then it either fetches again or flushes the buffer into mDatas and
     * notifies the view with the number added.
     */
    static final void loadMessageBody2(IMAlbumMessagePreviewPresenter iMAlbumMessagePreviewPresenter, int loadCount, JoinPoint joinPoint) {
        List<IMMessage> list;
        if (!iMAlbumMessagePreviewPresenter.mIsLoadAll && !iMAlbumMessagePreviewPresenter.mIsLoading) {
            iMAlbumMessagePreviewPresenter.mIsLoading = true;
            if (iMAlbumMessagePreviewPresenter.mIsChat) {
                // The one-to-one call also needs the sender type and the role type; the group call
                // needs only the conversation id.
                list = new IMConversationServer().loadConversationMsg(iMAlbumMessagePreviewPresenter.mConversation.getConversationId(), iMAlbumMessagePreviewPresenter.mConversation.getMsgSenderType(), iMAlbumMessagePreviewPresenter.mConversation.getToUserRoleType(), iMAlbumMessagePreviewPresenter.mPreMsgId, loadCount);
            } else {
                list = new IMConversationServer().loadConversationMsg_Group(iMAlbumMessagePreviewPresenter.mConversation.getConversationId(), iMAlbumMessagePreviewPresenter.mPreMsgId, loadCount);
            }
            boolean hasCached = true;
            LogUtils2.d("AlbumPreview", "MessageCount = " + (list == null ? 0 : list.size()));
            // Cleared before any branch below, so the recursive loadMessage call further down is
            // not rejected by the guard.
            iMAlbumMessagePreviewPresenter.mIsLoading = false;
            // A null or empty page ends paging. Media still buffered from earlier short pages is
            // flushed only while the view is active.
            if (list == null || list.size() <= 0) {
                iMAlbumMessagePreviewPresenter.mIsLoadAll = true;
                if (!iMAlbumMessagePreviewPresenter.mMediaCacheList.isEmpty() && iMAlbumMessagePreviewPresenter.isViewActive()) {
                    // Counted before the loop empties the buffer; this count is what the view
                    // receives.
                    int cachedSize = iMAlbumMessagePreviewPresenter.mMediaCacheList.size();
                    while (!iMAlbumMessagePreviewPresenter.mMediaCacheList.isEmpty()) {
                        iMAlbumMessagePreviewPresenter.mDatas.add(0, iMAlbumMessagePreviewPresenter.mMediaCacheList.remove(0));
                    }
                    iMAlbumMessagePreviewPresenter.getView().notifyDataSetChanged(cachedSize);
                }
                return;
            }
            // Example: asking for 20 and getting 12 sets mIsLoadAll, so no further page is
            // requested after this one.
            if (list.size() < iMAlbumMessagePreviewPresenter.DEFAULT_LOAD_COUNT) {
                iMAlbumMessagePreviewPresenter.mIsLoadAll = true;
            }
            // The cursor comes from the first element before the list is reversed; after reversal
            // that message is last.
            iMAlbumMessagePreviewPresenter.mPreMsgId = list.get(0).getMsgId();
            // Reversal plus the index-0 inserts below keep page order. A page [m0,m1,m2] is
            // buffered as [m2,m1,m0], and once each item is inserted at index 0, mDatas begins
            // m0,m1,m2.
            Collections.reverse(list);
            List<IMPreviewMedia> clearUpDatas = iMAlbumMessagePreviewPresenter.clearUpDatas(list);
            LogUtils2.d("AlbumPreview", "mediaList = " + clearUpDatas.size());
            iMAlbumMessagePreviewPresenter.mMediaCacheList.addAll(clearUpDatas);
            // Example: a page yielding 4 media with more possible leaves the buffer under 10, so
            // another default-size page is fetched into the same buffer. This repeats until 10 or
            // more are buffered or paging ends.
            if (iMAlbumMessagePreviewPresenter.mMediaCacheList.size() < iMAlbumMessagePreviewPresenter.DEFAULT_MEDIA_LOAD_COUNT && !iMAlbumMessagePreviewPresenter.mIsLoadAll) {
                LogUtils2.d("AlbumPreview", "loadMsg  line 76");
                iMAlbumMessagePreviewPresenter.loadMessage();
            } else if (iMAlbumMessagePreviewPresenter.isViewActive()) {
                int size = iMAlbumMessagePreviewPresenter.mMediaCacheList.size();
                // An empty buffer skips the loop, and the view is still notified with 0.
                if (iMAlbumMessagePreviewPresenter.mMediaCacheList.size() == 0) {
                    hasCached = false;
                }
                while (hasCached) {
                    iMAlbumMessagePreviewPresenter.mDatas.add(0, iMAlbumMessagePreviewPresenter.mMediaCacheList.remove(0));
                    hasCached = iMAlbumMessagePreviewPresenter.mMediaCacheList.size() != 0;
                }
                iMAlbumMessagePreviewPresenter.mMediaCacheList.clear();
                iMAlbumMessagePreviewPresenter.getView().notifyDataSetChanged(size);
            }
        }
    }

    /**
     * Loads a page of loadCount messages. The count is boxed into the closure state and unboxed
     * again by LoadMessageCountClosure.
     */
    public void loadMessage(int loadCount) {
        try {
            JoinPoint makeJP = Factory.makeJP(loadMessageCountJoinPoint, this, this, Conversions.intObject(loadCount));
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new IMAlbumMessagePreviewPresenter$LoadMessageCountClosure(new Object[]{this, Conversions.intObject(loadCount), makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns; the outer throw only marks this path as ending.
            throw rethrow(throwable);
        }
    }

    /**
     * Converts messages to preview items, keeping only zaldevexType 300 and 306 in their original
     * order.
     */
    private List<IMPreviewMedia> clearUpDatas(List<IMMessage> messages) {
        try {
            JoinPoint makeJP = Factory.makeJP(clearUpDatasJoinPoint, this, this, messages);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            // Whatever the advice returns is cast back to the list type here.
            return (List) aspectOf.around(new IMAlbumMessagePreviewPresenter$ClearUpDatasClosure(new Object[]{this, messages, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Advised body of clearUpDatas. Null or empty input gives an empty list, and null messages or
     * other types are skipped.
     */
    static final List clearUpDatasBody4(IMAlbumMessagePreviewPresenter iMAlbumMessagePreviewPresenter, List messages, JoinPoint joinPoint) {
        ArrayList previewItems = new ArrayList();
        if (messages != null && !messages.isEmpty()) {
            Iterator it = messages.iterator();
            while (it.hasNext()) {
                IMMessage iMMessage = (IMMessage) it.next();
                if (iMMessage != null && (iMMessage.getZaldevexType() == 300 || iMMessage.getZaldevexType() == 306)) {
                    IMPreviewMedia iMPreviewMedia = new IMPreviewMedia();
                    iMPreviewMedia.setType(iMMessage.getZaldevexType());
                    iMPreviewMedia.setImgUrl(iMMessage.getUrl());
                    // For 306, the image URL written above is replaced. The message URL becomes
                    // the video URL and the ext map's videoImageUrl becomes the image URL, which
                    // stays empty when there is no ext map.
                    if (iMMessage.getZaldevexType() == 306) {
                        String videoImageUrl = "";
                        if (iMMessage.getExtMap() != null) {
                            videoImageUrl = (String) iMMessage.getExtMap().get("videoImageUrl");
                        }
                        iMPreviewMedia.setVideoUrl(iMMessage.getUrl());
                        iMPreviewMedia.setImgUrl(videoImageUrl);
                    } else {
                        iMPreviewMedia.setImgUrl(iMMessage.getUrl());
                    }
                    iMPreviewMedia.setMsgId(iMMessage.getMsgId());
                    previewItems.add(iMPreviewMedia);
                }
            }
        }
        return previewItems;
    }

    /**
     * Null once detached or once the activity has been collected.
     */
    private IMAlbumMessagePreViewActivity getView() {
        WeakReference<IMAlbumMessagePreViewActivity> weakReference = this.mView;
        if (weakReference == null) {
            return null;
        }
        return weakReference.get();
    }

    /**
     * The view's context, or null under the same conditions as getView.
     */
    private Context getContext() {
        if (getView() == null) {
            return null;
        }
        return getView().getViewContext();
    }

    /**
     * False when the view is gone; otherwise the activity's own isActive decides.
     */
    private boolean isViewActive() {
        if (getView() == null) {
            return false;
        }
        return getView().isActive();
    }

    /**
     * Advised body of detachView. It clears the weak reference and drops it, so getView returns
     * null and loads stop notifying the view. A second call finds mView null and does nothing.
     */
    static final void detachViewBody6(IMAlbumMessagePreviewPresenter iMAlbumMessagePreviewPresenter, JoinPoint joinPoint) {
        WeakReference<IMAlbumMessagePreViewActivity> weakReference = iMAlbumMessagePreviewPresenter.mView;
        if (weakReference != null) {
            weakReference.clear();
            iMAlbumMessagePreviewPresenter.mView = null;
        }
    }

    public void detachView() {
        try {
            JoinPoint makeJP = Factory.makeJP(detachViewJoinPoint, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new IMAlbumMessagePreviewPresenter$DetachViewClosure(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
