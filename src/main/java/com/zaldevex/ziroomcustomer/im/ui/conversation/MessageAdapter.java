package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.flexbox.FlexboxLayout;
import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomimage.ImageRequestBuilder2;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.aspect.IMSendServer;
import com.zaldevex.ziroomcustomer.im.audio.AudioPlayManager;
import com.zaldevex.ziroomcustomer.im.bean.UserInfo;
import com.zaldevex.ziroomcustomer.im.bean.aspect.EvaluateBean2;
import com.zaldevex.ziroomcustomer.im.group_2019.bean.MemberInfo;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.ui.album.entity.IMPreviewMedia;
import com.zaldevex.ziroomcustomer.im.util.ClipboardUtil;
import com.zaldevex.ziroomcustomer.im.util.SpannableUtil;
import com.zaldevex.ziroomcustomer.im.util.TimeUtil;
import com.zaldevex.ziroomcustomer.im.widget.AudioProgressBar;
import com.zaldevex.ziroomcustomer.im.widget.RatingBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The message list of a conversation. Each row is a {@link ChatItem}; its view type packs the
 * message type and the side it was sent from ({@link #getMsgType}, {@link #isFromMe}). Types the
 * {@link ExtMessageAdapter} claims are built and bound by it; the others by the holders below. Like
 * its neighbours, every advised method runs through TraceAspect's around advice, and the work is
 * done in the static bodies the closures call.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

    private static final String TAG = "MessageAdapter";

    /** Message types of the rows this adapter builds itself (zaldevexType where the message has one). */
    public static final int TYPE_LOADING = 1;
    public static final int TYPE_SYSTEM = 2;
    public static final int TYPE_SESSION_START = 3;
    public static final int TYPE_SESSION_END = 4;
    public static final int TYPE_TEXT = 100;
    public static final int TYPE_LINK_TEXT = 101;
    public static final int TYPE_GROUP_ACTION = 104;
    public static final int TYPE_IMAGE = 300;
    public static final int TYPE_AUDIO = 301;
    public static final int TYPE_MAP = 303;
    public static final int TYPE_VIDEO = 306;
    public static final int TYPE_SALE_EVALUATE = 1060;

    /** Messages closer than this share one time label. */
    private static final long TIME_GAP = 5 * 60 * 1000L;

    private final Context context;
    private final ExtMessageAdapter extMessageAdapter;
    private final Conversation2 conversation;
    private final boolean showAck;
    private final List<ChatItem> data = new ArrayList<>();
    private MessageViewTypeMapper messageConverter;
    private boolean enableShowNickName;
    private final int borderColor;

    private static final Factory FACTORY = new Factory("MessageAdapter.java", MessageAdapter.class);
    private static final String SELF = "com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter";
    private static final String VH = SELF + "$ViewHolder";
    private static JoinPoint.StaticPart createViewHolderPart = part("onCreateViewHolder", "android.view.ViewGroup:int", "parent:viewType", VH);
    private static JoinPoint.StaticPart bindViewHolderPart = part("onBindViewHolder", VH + ":int", "holder:position", "void");
    private static JoinPoint.StaticPart itemCountPart = part("getItemCount", "", "", "int");
    private static JoinPoint.StaticPart itemViewTypePart = part("getItemViewType", "int", "position", "int");
    private static JoinPoint.StaticPart msgTypePart = part("getMsgType", "int", "viewType", "int");
    private static JoinPoint.StaticPart meOrHePart = part("createMeOrHeView", "android.view.LayoutInflater:android.view.ViewGroup:boolean:int", "inflater:parent:fromMe:layoutId", "android.view.View");
    private static JoinPoint.StaticPart meOrHeFlagPart = part("createMeOrHeView", "android.view.LayoutInflater:android.view.ViewGroup:boolean:int:boolean", "inflater:parent:fromMe:layoutId:showHead", "android.view.View");
    private static JoinPoint.StaticPart inflatePart = part("inflateView", "android.view.LayoutInflater:android.view.ViewGroup:int:boolean", "inflater:parent:msgType:fromMe", "android.view.View");
    private static JoinPoint.StaticPart dataListPart = part("getDataList", "", "", "java.util.List");
    private static JoinPoint.StaticPart converterPart = part("getMessageConverter", "", "", SELF.replace("MessageAdapter", "MessageViewTypeMapper"));
    private static JoinPoint.StaticPart findDataPart = part("findData", "java.lang.Object", "key", SELF.replace("MessageAdapter", "ChatItem"));
    private static JoinPoint.StaticPart addAllPart = part("addAllData", "java.util.ArrayList", "list", "boolean");
    private static JoinPoint.StaticPart addAllAtPart = part("addAllData", "int:java.util.ArrayList", "index:list", "boolean");
    private static JoinPoint.StaticPart setDataPart = part("setData", "java.util.List", "list", "void");
    private static JoinPoint.StaticPart addDataPart = part("addData", SELF.replace("MessageAdapter", "ChatItem"), "item", "void");
    private static JoinPoint.StaticPart addDataAtPart = part("addData", "int:" + SELF.replace("MessageAdapter", "ChatItem"), "index:item", "void");
    private static JoinPoint.StaticPart destroyPart = part("onDestroy", "", "", "void");
    private static JoinPoint.StaticPart isSendPart = part("isSend", "com.zaldevex.ziroomcustomer.im.message.IMMessage", "message", "boolean");
    private static JoinPoint.StaticPart evaluatePart = part("saveEvaluateResult", "com.zaldevex.ziroomcustomer.im.message.IMMessage:com.zaldevex.ziroomcustomer.im.bean.aspect.EvaluateBean2$EvaluateResult", "message:result", "void");
    private static JoinPoint.StaticPart userInfoPart = part("setUserInfo", VH + ":com.alibaba.fastjson.JSONObject:boolean", "holder:userJSON:isCache", "void");
    private static JoinPoint.StaticPart linkTextPart = part("setLinkText", "android.widget.TextView:com.zaldevex.ziroomcustomer.im.message.IMMessage", "tv:message", "void");

    private static JoinPoint.StaticPart part(String name, String types, String names, String ret) {
        return FACTORY.makeSJP(JoinPoint.METHOD_EXECUTION, FACTORY.makeMethodSig("1", name, SELF, types, names, "", ret), 0);
    }

    /** Runs a closure through TraceAspect, as the woven methods around here do. */
    static Object advise(AroundClosure closure) {
        try {
            return TraceAspect.aspectOf().around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public MessageAdapter(Context context, ExtMessageAdapter extMessageAdapter, Conversation2 conversation, boolean showAck) {
        this.context = context;
        this.extMessageAdapter = extMessageAdapter;
        this.conversation = conversation;
        this.showAck = showAck;
        this.borderColor = 0xFFEEEEEE;
    }

    // ---- view types

    /** The view type of a row: the message type shifted left, the low bit set for my own messages. */
    public static int makeViewType(int msgType, boolean fromMe) {
        return (msgType << 1) | (fromMe ? 1 : 0);
    }

    public static int getMsgType(int viewType) {
        return Conversions.intValue(advise(new MessageAdapterIntClosure(new Object[]{Conversions.intObject(viewType), Factory.makeJP(msgTypePart, null, null, Conversions.intObject(viewType))})));
    }

    static final int convertInt(int viewType, JoinPoint joinPoint) {
        return viewType >> 1;
    }

    public static boolean isFromMe(int viewType) {
        return (viewType & 1) == 1;
    }

    /** The message type a message shows as: the converter's answer first, then its own fields. */
    int msgTypeOf(IMMessage msg) {
        if (messageConverter != null) {
            int type = messageConverter.messageViewTypeTrans(msg);
            if (type > 0) {
                return type;
            }
        }
        if (!TextUtils.isEmpty(msg.getSessionCreate())) {
            return TYPE_SESSION_START;
        }
        if (!TextUtils.isEmpty(msg.getSessionTerminate()) || !TextUtils.isEmpty(msg.getSessionAbort())) {
            return TYPE_SESSION_END;
        }
        if (msg.getZaldevexType() == TYPE_GROUP_ACTION) {
            return TYPE_GROUP_ACTION;
        }
        IMMessage.MessageType type = msg.getType();
        if (type == IMMessage.MessageType.IMAGE) {
            return TYPE_IMAGE;
        }
        if (type == IMMessage.MessageType.VOICE) {
            return TYPE_AUDIO;
        }
        if (type == IMMessage.MessageType.VIDEO) {
            return TYPE_VIDEO;
        }
        if (type == IMMessage.MessageType.LOCATION) {
            return TYPE_MAP;
        }
        if (type == IMMessage.MessageType.TXT && (msg.getZaldevexType() == 0 || msg.getZaldevexType() == TYPE_TEXT)) {
            return isSingleLink(msg.getMsgContent()) ? TYPE_LINK_TEXT : TYPE_TEXT;
        }
        return msg.getZaldevexType() == 0 ? TYPE_TEXT : msg.getZaldevexType();
    }

    /** A text that is nothing but one http(s) link shows as a link card. */
    static boolean isSingleLink(String content) {
        if (content == null) {
            return false;
        }
        String text = content.trim();
        return (text.startsWith("http://") || text.startsWith("https://")) && !text.contains(" ") && !text.contains("\n");
    }

    // ---- RecyclerView.Adapter

    @Override
    public int getItemCount() {
        return Conversions.intValue(advise(new IntResultInvoker(new Object[]{this, Factory.makeJP(itemCountPart, this, this)})));
    }

    static final int getIntResult(MessageAdapter adapter, JoinPoint joinPoint) {
        return adapter.data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return Conversions.intValue(advise(new IndexIntResultInvoker(new Object[]{this, Conversions.intObject(position), Factory.makeJP(itemViewTypePart, this, this, Conversions.intObject(position))})));
    }

    static final int getIntResultAt(MessageAdapter adapter, int position, JoinPoint joinPoint) {
        ChatItem item = adapter.data.get(position);
        if (item.getType() == 2 || item.getMsg() == null) {
            return makeViewType(TYPE_LOADING, false);
        }
        IMMessage msg = item.getMsg();
        return makeViewType(adapter.msgTypeOf(msg), adapter.isSend(msg));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (ViewHolder) advise(new ViewHolderCreateInvoker(new Object[]{this, parent, Conversions.intObject(viewType), Factory.makeJP(createViewHolderPart, this, this, parent, Conversions.intObject(viewType))}));
    }

    static final ViewHolder createViewHolder(MessageAdapter adapter, ViewGroup parent, int viewType, JoinPoint joinPoint) {
        ExtMessageAdapter ext = adapter.extMessageAdapter;
        if (ext != null && !isOwnType(getMsgType(viewType)) && ext.canHold(viewType)) {
            View view = ext.onCreateView(parent, viewType);
            return ext.onCreateViewHolder(parent, viewType, view);
        }
        boolean fromMe = isFromMe(viewType);
        int msgType = getMsgType(viewType);
        View view = adapter.inflateView(LayoutInflater.from(adapter.context), parent, msgType, fromMe);
        switch (msgType) {
            case TYPE_TEXT:
                return new TextViewHolder(view, ext);
            case TYPE_LINK_TEXT:
                return new LinkTextViewHolder(view, ext);
            case TYPE_IMAGE:
                return new ImageViewHolder(view, ext);
            case TYPE_AUDIO:
                return new AudioViewHolder(view, ext);
            case TYPE_VIDEO:
                return new VideoViewHolder(view, ext);
            case TYPE_MAP:
                return new MapViewHolder(view, ext);
            case TYPE_GROUP_ACTION:
                return new GroupActionViewHolder(view, ext);
            case TYPE_SESSION_START:
                return new SessionStartViewHolder(view, ext);
            case TYPE_SESSION_END:
                return new SessionEndViewHolder(view, ext);
            case TYPE_SALE_EVALUATE:
                return new SaleEvaluateViewHolder(view, ext);
            case TYPE_LOADING:
                return new ViewHolder(view, ext);
            default:
                return new SystemViewHolder(view, ext);
        }
    }

    /**
     * The rows this adapter draws itself (text, media, system, session and loading rows); the
     * other message types are offered to the extension adapter, which may claim them all.
     */
    private static boolean isOwnType(int msgType) {
        switch (msgType) {
            case TYPE_LOADING:
            case TYPE_SYSTEM:
            case TYPE_SESSION_START:
            case TYPE_SESSION_END:
            case TYPE_TEXT:
            case TYPE_LINK_TEXT:
            case TYPE_GROUP_ACTION:
            case TYPE_IMAGE:
            case TYPE_AUDIO:
            case TYPE_MAP:
            case TYPE_VIDEO:
            case TYPE_SALE_EVALUATE:
                return true;
            default:
                return false;
        }
    }

    View inflateView(LayoutInflater inflater, ViewGroup parent, int msgType, boolean fromMe) {
        return (View) advise(new ViewInflateInvoker(new Object[]{this, inflater, parent, Conversions.intObject(msgType), Conversions.booleanObject(fromMe), Factory.makeJP(inflatePart, this, this, new Object[]{inflater, parent, Conversions.intObject(msgType), Conversions.booleanObject(fromMe)})}));
    }

    static final View inflateView(MessageAdapter adapter, LayoutInflater inflater, ViewGroup parent, int msgType, boolean fromMe, JoinPoint joinPoint) {
        switch (msgType) {
            case TYPE_TEXT:
                return createMeOrHeView(inflater, parent, fromMe, R.layout.im_message_text);
            case TYPE_LINK_TEXT:
                return createMeOrHeView(inflater, parent, fromMe, R.layout.im_message_link_text);
            case TYPE_IMAGE:
                return createMeOrHeView(inflater, parent, fromMe, R.layout.im_message_image);
            case TYPE_AUDIO:
                return createMeOrHeView(inflater, parent, fromMe, R.layout.im_message_audio);
            case TYPE_VIDEO:
                return createMeOrHeView(inflater, parent, fromMe, R.layout.im_message_video);
            case TYPE_MAP:
                return createMeOrHeView(inflater, parent, fromMe, R.layout.im_message_map);
            case TYPE_SALE_EVALUATE:
                return createMeOrHeView(inflater, parent, false, R.layout.im_message_sale_evaluate, false);
            case TYPE_GROUP_ACTION:
                return inflater.inflate(R.layout.im_message_group_action, parent, false);
            case TYPE_SESSION_START:
                return inflater.inflate(R.layout.im_message_session_start, parent, false);
            case TYPE_SESSION_END:
                return inflater.inflate(R.layout.im_message_session_end, parent, false);
            case TYPE_LOADING:
                return inflater.inflate(R.layout.im_message_loading, parent, false);
            default:
                return inflater.inflate(R.layout.im_message_system, parent, false);
        }
    }

    /**
     * A message row: head, name and status around the content layout, mirrored for my own
     * messages.
     */
    public static View createMeOrHeView(LayoutInflater inflater, ViewGroup parent, boolean fromMe, int layoutId) {
        return (View) advise(new InflaterCreateInvoker(new Object[]{inflater, parent, Conversions.booleanObject(fromMe), Conversions.intObject(layoutId), Factory.makeJP(meOrHePart, null, null, new Object[]{inflater, parent, Conversions.booleanObject(fromMe), Conversions.intObject(layoutId)})}));
    }

    static final View createFromInflater(LayoutInflater inflater, ViewGroup parent, boolean fromMe, int layoutId, JoinPoint joinPoint) {
        return createMeOrHeView(inflater, parent, fromMe, layoutId, true);
    }

    /** As above; showHead false leaves out the head (rows that span the list). */
    public static View createMeOrHeView(LayoutInflater inflater, ViewGroup parent, boolean fromMe, int layoutId, boolean showHead) {
        return (View) advise(new InflaterCreateFlagInvoker(new Object[]{inflater, parent, Conversions.booleanObject(fromMe), Conversions.intObject(layoutId), Conversions.booleanObject(showHead), Factory.makeJP(meOrHeFlagPart, null, null, new Object[]{inflater, parent, Conversions.booleanObject(fromMe), Conversions.intObject(layoutId), Conversions.booleanObject(showHead)})}));
    }

    static final View createFromInflaterWithFlag(LayoutInflater inflater, ViewGroup parent, boolean fromMe, int layoutId, boolean showHead, JoinPoint joinPoint) {
        View row = inflater.inflate(fromMe ? R.layout.im_message_row_me : R.layout.im_message_row_he, parent, false);
        ViewGroup content = row.findViewById(R.id.vp_msg);
        inflater.inflate(layoutId, content, true);
        View head = row.findViewById(R.id.iv_head);
        if (head != null && !showHead) {
            head.setVisibility(View.GONE);
        }
        return row;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        advise(new ViewHolderIntBindInvoker(new Object[]{this, holder, Conversions.intObject(position), Factory.makeJP(bindViewHolderPart, this, this, holder, Conversions.intObject(position))}));
    }

    static final void bindViewHolderAt(MessageAdapter adapter, ViewHolder holder, int position, JoinPoint joinPoint) {
        ChatItem item = adapter.data.get(position);
        bindChatItem(adapter, item, holder, null);
        int viewType = holder.getItemViewType();
        ExtMessageAdapter ext = adapter.extMessageAdapter;
        if (ext != null && !isOwnType(getMsgType(viewType)) && ext.canHold(viewType)) {
            bindViewHolder(adapter, holder, null);
            ext.onBindViewHolder(holder, position);
            return;
        }
        boolean fromMe = isFromMe(viewType);
        if (holder instanceof TextViewHolder) {
            bindViewHolder(adapter, holder, null);
            bindTextHolder_aroundBody(adapter, (TextViewHolder) holder, fromMe, null);
        } else if (holder instanceof LinkTextViewHolder) {
            bindViewHolder(adapter, holder, null);
            bindLinkTextHolder_aroundBody(adapter, (LinkTextViewHolder) holder, fromMe, null);
        } else if (holder instanceof ImageViewHolder) {
            bindViewHolder(adapter, holder, null);
            bindImageViewHolder(adapter, (ImageViewHolder) holder, fromMe, null);
        } else if (holder instanceof AudioViewHolder) {
            bindViewHolder(adapter, holder, null);
            bindAudioHolder_aroundBody(adapter, (AudioViewHolder) holder, fromMe, null);
        } else if (holder instanceof VideoViewHolder) {
            bindViewHolder(adapter, holder, null);
            bindVideoViewHolder(adapter, (VideoViewHolder) holder, fromMe, null);
        } else if (holder instanceof MapViewHolder) {
            bindViewHolder(adapter, holder, null);
            bindMapViewHolder(adapter, (MapViewHolder) holder, fromMe, null);
        } else if (holder instanceof SaleEvaluateViewHolder) {
            bindViewHolder(adapter, holder, null);
            handleSaleEvaluateHolder(adapter, (SaleEvaluateViewHolder) holder, null);
        } else if (holder instanceof GroupActionViewHolder) {
            bindGroupActionHolder(adapter, (GroupActionViewHolder) holder, null);
        } else if (holder instanceof SessionStartViewHolder) {
            bindSessionStartHolder_aroundBody(adapter, (SessionStartViewHolder) holder, position, null);
        } else if (holder instanceof SessionEndViewHolder) {
            bindSessionEndHolder_aroundBody(adapter, (SessionEndViewHolder) holder, null);
        } else if (holder instanceof SystemViewHolder) {
            bindSystemHolder_aroundBody(adapter, (SystemViewHolder) holder, null);
        }
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof AudioViewHolder) {
            unbindAudioHolder_aroundBody(this, (AudioViewHolder) holder, isFromMe(holder.getItemViewType()), null);
        } else if (holder instanceof SystemViewHolder) {
            unbindSystemHolder_aroundBody(this, (SystemViewHolder) holder, null);
        }
    }

    /** Hands the row its item and shows the time label when it starts a new time group. */
    static final void bindChatItem(MessageAdapter adapter, ChatItem item, ViewHolder holder, JoinPoint joinPoint) {
        holder.setData(item);
        holder.conversation = adapter.conversation;
        int position = adapter.data.indexOf(item);
        IMMessage msg = item.getMsg();
        if (msg == null) {
            return;
        }
        boolean showTime = item.isTime();
        if (!showTime && position >= 0) {
            IMMessage previous = null;
            for (int i = position - 1; i >= 0 && previous == null; i--) {
                previous = adapter.data.get(i).getMsg();
            }
            showTime = previous == null || msg.getMsgTime() - previous.getMsgTime() > TIME_GAP;
        }
        if (holder.tv_msg_time != null) {
            holder.tv_msg_time.setVisibility(showTime ? View.VISIBLE : View.GONE);
            holder.tv_msg_time.setText(formatTime(msg.getMsgTime()));
        }
    }

    static String formatTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }

    // ---- the data

    public ChatItem getData(int index) {
        return data.get(index);
    }

    @SuppressWarnings("unchecked")
    public List<ChatItem> getDataList() {
        return (List<ChatItem>) advise(new ItemCountInvoker(new Object[]{this, Factory.makeJP(dataListPart, this, this)}));
    }

    static final Object countItems(MessageAdapter adapter, JoinPoint joinPoint) {
        return Collections.unmodifiableList(adapter.data);
    }

    public MessageViewTypeMapper getMessageConverter() {
        return (MessageViewTypeMapper) advise(new ViewTypeQueryInvoker(new Object[]{this, Factory.makeJP(converterPart, this, this)}));
    }

    static final Object queryViewType(MessageAdapter adapter, JoinPoint joinPoint) {
        return adapter.messageConverter;
    }

    public void setMessageConverter(MessageViewTypeMapper messageConverter) {
        this.messageConverter = messageConverter;
    }

    public void setEnableShowNickName(boolean enableShowNickName) {
        this.enableShowNickName = enableShowNickName;
        notifyDataSetChanged();
    }

    /** The row holding the given message, or the message with the given id; null when none does. */
    public ChatItem findData(Object key) {
        return (ChatItem) advise(new ObjectCheckInvoker(new Object[]{this, key, Factory.makeJP(findDataPart, this, this, key)}));
    }

    static final Object checkObject(MessageAdapter adapter, Object key, JoinPoint joinPoint) {
        for (ChatItem item : adapter.data) {
            IMMessage msg = item.getMsg();
            if (msg == null) {
                continue;
            }
            if (msg == key || (key instanceof String && key.equals(msg.getMsgId()))
                    || (key instanceof IMMessage && msg.getMsgId() != null && msg.getMsgId().equals(((IMMessage) key).getMsgId()))) {
                return item;
            }
        }
        return null;
    }

    public boolean addAllData(ArrayList<ChatItem> list) {
        return Conversions.booleanValue(advise(new ArrayListCheckInvoker(new Object[]{this, list, Factory.makeJP(addAllPart, this, this, list)})));
    }

    static final boolean checkList(MessageAdapter adapter, ArrayList list, JoinPoint joinPoint) {
        if (list == null || list.isEmpty()) {
            return false;
        }
        int start = adapter.data.size();
        adapter.data.addAll(list);
        adapter.notifyItemRangeInserted(start, list.size());
        return true;
    }

    public boolean addAllData(int index, ArrayList<ChatItem> list) {
        return Conversions.booleanValue(advise(new ArrayListIndexCheckInvoker(new Object[]{this, Conversions.intObject(index), list, Factory.makeJP(addAllAtPart, this, this, Conversions.intObject(index), list)})));
    }

    static final boolean checkListAtIndex(MessageAdapter adapter, int index, ArrayList list, JoinPoint joinPoint) {
        if (list == null || list.isEmpty()) {
            return false;
        }
        adapter.data.addAll(index, list);
        adapter.notifyItemRangeInserted(index, list.size());
        return true;
    }

    public void setData(List<ChatItem> list) {
        advise(new ListUpdateInvoker(new Object[]{this, list, Factory.makeJP(setDataPart, this, this, list)}));
    }

    static final void updateList(MessageAdapter adapter, List list, JoinPoint joinPoint) {
        adapter.data.clear();
        if (list != null) {
            adapter.data.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    public void addData(ChatItem item) {
        advise(new ChatItemBindAdvice(new Object[]{this, item, Factory.makeJP(addDataPart, this, this, item)}));
    }

    static final void bindChatItem_aroundBody(MessageAdapter adapter, ChatItem item, JoinPoint joinPoint) {
        adapter.data.add(item);
        adapter.notifyItemInserted(adapter.data.size() - 1);
    }

    public void addData(int index, ChatItem item) {
        advise(new ChatItemPositionAdvice(new Object[]{this, Conversions.intObject(index), item, Factory.makeJP(addDataAtPart, this, this, Conversions.intObject(index), item)}));
    }

    static final void bindChatItemAt_aroundBody(MessageAdapter adapter, int index, ChatItem item, JoinPoint joinPoint) {
        adapter.data.add(index, item);
        adapter.notifyItemInserted(index);
    }

    public void removeData(int index) {
        data.remove(index);
        notifyItemRemoved(index);
    }

    /** Stops the voice message that is playing and lets go of the rows. */
    public void onDestroy() {
        advise(new MessageAdapterAdvice(new Object[]{this, Factory.makeJP(destroyPart, this, this)}));
    }

    static final void refreshAdapter_aroundBody(MessageAdapter adapter, JoinPoint joinPoint) {
        AudioPlayManager.getInstance().stopPlay();
        adapter.data.clear();
    }

    /** Whether the message was sent by the current user. */
    public boolean isSend(IMMessage message) {
        return Conversions.booleanValue(advise(new MessageResultAdvice(new Object[]{this, message, Factory.makeJP(isSendPart, this, this, message)})));
    }

    static final boolean checkMessage_aroundBody(MessageAdapter adapter, IMMessage message, JoinPoint joinPoint) {
        if (message.getDirect() != null) {
            return message.getDirect() == IMMessage.Direct.SEND;
        }
        String account = IM.getInstance().getAccount();
        return account != null && account.equals(message.getFrom());
    }

    // ---- common row parts

    /** Head, name, send status and read receipt of a message row. */
    static final void bindViewHolder(MessageAdapter adapter, ViewHolder holder, JoinPoint joinPoint) {
        boolean fromMe = isFromMe(holder.getItemViewType());
        bindViewHolderFlag(adapter, holder, fromMe, null);
        applyViewHolderFlag(adapter, holder, fromMe, null);
        updateViewHolderFlag(adapter, holder, fromMe, null);
    }

    /** Head and name: asks for the sender's user info, keyed by the view's tag. */
    static final void bindViewHolderFlag(MessageAdapter adapter, ViewHolder holder, boolean fromMe, JoinPoint joinPoint) {
        if (holder.tv_name != null) {
            holder.tv_name.setVisibility(adapter.enableShowNickName && !fromMe ? View.VISIBLE : View.GONE);
        }
        if (holder.iv_head == null) {
            return;
        }
        IMMessage msg = holder.getData().getMsg();
        String uid = msg.getFrom();
        holder.iv_head.setTag(uid);
        if (TextUtils.isEmpty(uid)) {
            bindJsonViewHolder(adapter, holder, null, false, null);
            return;
        }
        String roleType = fromMe ? msg.getMsgSenderType() : msg.getToUserRoleType();
        IM.getInstance().batchGetImUserInfo(uid, roleType, new ArrayList(), new MessageAdapter$8(adapter, uid, holder.iv_head, holder, false));
    }

    /** Send status: a spinner while sending, a retry mark when it failed. */
    static final void applyViewHolderFlag(MessageAdapter adapter, ViewHolder holder, boolean fromMe, JoinPoint joinPoint) {
        int status = holder.getData().getStatus();
        IMMessage.Status2 msgStatus = holder.getData().getMsg().getStatus();
        boolean sending = fromMe && (status == 0 && msgStatus == IMMessage.Status2.INPROGRESS);
        boolean failed = fromMe && (status == 2 || msgStatus == IMMessage.Status2.FAIL);
        if (holder.v_status_sending != null) {
            holder.v_status_sending.setVisibility(sending ? View.VISIBLE : View.GONE);
        }
        if (holder.v_status_error != null) {
            holder.v_status_error.setVisibility(failed ? View.VISIBLE : View.GONE);
        }
    }

    /** Read receipt of my own messages, where the conversation shows them. */
    static final void updateViewHolderFlag(MessageAdapter adapter, ViewHolder holder, boolean fromMe, JoinPoint joinPoint) {
        if (holder.tv_ack == null) {
            return;
        }
        IMMessage msg = holder.getData().getMsg();
        boolean show = fromMe && adapter.showAck && (adapter.extMessageAdapter == null || adapter.extMessageAdapter.isShowAck(holder.getItemViewType()))
                && msg.getStatus() == IMMessage.Status2.SUCCESS;
        holder.tv_ack.setVisibility(show ? View.VISIBLE : View.GONE);
        holder.tv_ack.setText(msg.isAcked() ? "已读" : "未读");
    }

    /** Applies a sender's user info (null: unknown) to the head and name of the row. */
    static final void bindJsonViewHolder(MessageAdapter adapter, ViewHolder holder, JSONObject userJSON, boolean isCache, JoinPoint joinPoint) {
        UserInfo user = userJSON == null ? null : userJSON.toJavaObject(UserInfo.class);
        if (userJSON != null) {
            holder.setMember(userJSON.toJavaObject(MemberInfo.class));
        }
        if (holder.iv_head != null) {
            int fail = adapter.extMessageAdapter == null ? 0 : adapter.extMessageAdapter.getHeadFailImage();
            ImageRequestBuilder2 builder = ImageRequestBuilder2.newInstance(adapter.context).setRoundAsCircle(true);
            if (fail != 0) {
                builder.setPlaceHolderImage(fail).setFailureImage(fail);
            }
            builder.setImageUri(user == null ? null : user.getHeadUrl()).display(holder.iv_head);
            if (user != null) {
                holder.iv_head.setOnLongClickListener(new MessageAdapter$11(adapter, holder, user));
            }
        }
        applyJsonViewHolderFlag(adapter, holder, userJSON, isFromMe(holder.getItemViewType()), null);
    }

    /** The name under the head; the ExtMessageAdapter may write it itself (role names). */
    static final void applyJsonViewHolderFlag(MessageAdapter adapter, ViewHolder holder, JSONObject userJSON, boolean fromMe, JoinPoint joinPoint) {
        if (holder.tv_name == null) {
            return;
        }
        UserInfo user = userJSON == null ? null : userJSON.toJavaObject(UserInfo.class);
        if (adapter.extMessageAdapter != null && user != null && adapter.extMessageAdapter.setRoleName(holder, user, fromMe)) {
            return;
        }
        holder.tv_name.setText(user == null || user.getName() == null ? "" : user.getName());
    }

    // Called by the callbacks (MessageAdapter$1..$13).

    static ExtMessageAdapter access$17400(MessageAdapter adapter) {
        return adapter.extMessageAdapter;
    }

    static void access$17500(MessageAdapter adapter, TextView tv, IMMessage message) {
        advise(new TextViewBindInvoker(new Object[]{adapter, tv, message, Factory.makeJP(linkTextPart, adapter, adapter, tv, message)}));
    }

    static void access$17700(MessageAdapter adapter, IMMessage message, EvaluateBean2.EvaluateResult result) {
        advise(new GroupMemberBindInvoker(new Object[]{adapter, message, result, Factory.makeJP(evaluatePart, adapter, adapter, message, result)}));
    }

    static void access$17900(MessageAdapter adapter, ViewHolder holder, JSONObject userJSON, boolean isCache) {
        advise(new JsonViewHolderBindInvoker(new Object[]{adapter, holder, userJSON, Conversions.booleanObject(isCache), Factory.makeJP(userInfoPart, adapter, adapter, new Object[]{holder, userJSON, Conversions.booleanObject(isCache)})}));
    }

    static Context access$18000(MessageAdapter adapter) {
        return adapter.context;
    }

    static int access$18100(MessageAdapter adapter) {
        return adapter.borderColor;
    }

    // ---- text

    static final void bindTextHolder_aroundBody(MessageAdapter adapter, TextViewHolder holder, boolean fromMe, JoinPoint joinPoint) {
        IMMessage msg = holder.getData().getMsg();
        styleTextView_aroundBody(adapter, holder.tv, msg, null);
        ExtMessageAdapter ext = adapter.extMessageAdapter;
        int linkColor = fromMe ? 0xFFFFFFFF : 0xFF4A90E2;
        CharSequence text = SpannableUtil.addInnerLink(holder.tv, msg, linkColor, ext == null || ext.isNeedLinkUnderLine(), new MessageAdapter$2(adapter, holder));
        if (ext != null && ext.isAddPhoneLink()) {
            text = SpannableUtil.addPhoneLink(msg.getMsgContent(), new android.text.SpannableStringBuilder(text), true, linkColor, new MessageAdapter$3(adapter));
        }
        holder.tv.setText(text);
        holder.tv.setOnLongClickListener(v -> onTextLongClick_aroundBody(adapter, holder, v, null));
    }

    /** Text colour by side: white on my bubbles, dark on the others'. */
    static final void styleTextView_aroundBody(MessageAdapter adapter, TextView tv, IMMessage message, JoinPoint joinPoint) {
        tv.setTextColor(adapter.isSend(message) ? 0xFFFFFFFF : 0xFF333333);
    }

    /** Shows the message content in the given view of a link card. */
    static final void bindTextView(MessageAdapter adapter, TextView tv, IMMessage message, JoinPoint joinPoint) {
        tv.setText(message.getMsgContent());
    }

    /** A long press offers to copy the text. */
    static final boolean onTextLongClick_aroundBody(MessageAdapter adapter, TextViewHolder holder, View view, JoinPoint joinPoint) {
        if (adapter.extMessageAdapter != null && adapter.extMessageAdapter.openFreeCopy()) {
            return false;
        }
        TextView copy = new TextView(adapter.context);
        copy.setText("复制");
        copy.setTextColor(0xFFFFFFFF);
        copy.setBackgroundColor(0xCC000000);
        int pad = DensityUtils2.dp2px(8.0f);
        copy.setPadding(pad * 2, pad, pad * 2, pad);
        PopupWindow popup = new PopupWindow(copy, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        copy.setOnClickListener(v -> onTextPopupClick(adapter, holder, popup, v, null));
        popup.showAsDropDown(view, view.getWidth() / 2, -view.getHeight() - DensityUtils2.dp2px(40.0f));
        return true;
    }

    static final void onTextPopupClick(MessageAdapter adapter, TextViewHolder holder, PopupWindow popup, View view, JoinPoint joinPoint) {
        ClipboardUtil.copyString(adapter.context, holder.getData().getMsg().getMsgContent());
        ToastHelper.showToast("已复制");
        popup.dismiss();
    }

    // ---- link card

    static final void bindLinkTextHolder_aroundBody(MessageAdapter adapter, LinkTextViewHolder holder, boolean fromMe, JoinPoint joinPoint) {
        IMMessage msg = holder.getData().getMsg();
        LinkTextMaker.getLinkText(msg.getMsgContent().trim(), new MessageAdapter$4(adapter, holder, msg, fromMe));
    }

    // ---- image

    static final void bindImageViewHolder(MessageAdapter adapter, ImageViewHolder holder, boolean fromMe, JoinPoint joinPoint) {
        updateImageViewHolder(adapter, holder, fromMe, null);
        IMMessage msg = holder.getData().getMsg();
        float big = DensityUtils2.dp2px(12.0f);
        float small = DensityUtils2.dp2px(4.0f);
        ImageRequestBuilder2.newInstance(adapter.context)
                .setCornersRadii(fromMe ? big : small, fromMe ? small : big, big, big)
                .setImageUri(msg.getUrl())
                .setControllerListener(new MessageAdapter$13(adapter, holder))
                .display(holder.iv);
        holder.iv.setOnClickListener(v -> onImageClick(adapter, holder.getData(), holder, v, null));
        holder.iv.setOnLongClickListener(new MessageAdapter$12(adapter, holder));
    }

    /** Sizes the picture to the image's ratio, within a 150dp box. */
    static final void updateImageViewHolder(MessageAdapter adapter, ImageViewHolder holder, boolean fromMe, JoinPoint joinPoint) {
        IMMessage msg = holder.getData().getMsg();
        int max = DensityUtils2.dp2px(150.0f);
        int w = msg.getImageWidth();
        int h = msg.getImageHeight();
        ViewGroup.LayoutParams lp = holder.iv.getLayoutParams();
        if (w <= 0 || h <= 0) {
            lp.width = max;
            lp.height = max;
        } else if (w >= h) {
            lp.width = max;
            lp.height = Math.max(1, max * h / w);
        } else {
            lp.height = max;
            lp.width = Math.max(1, max * w / h);
        }
        holder.iv.setLayoutParams(lp);
    }

    /** Opens the preview of the conversation's pictures and videos at the tapped one. */
    static final void onImageClick(MessageAdapter adapter, ChatItem item, ImageViewHolder holder, View view, JoinPoint joinPoint) {
        openPreview(adapter, item.getMsg());
    }

    static void openPreview(MessageAdapter adapter, IMMessage current) {
        ArrayList<IMPreviewMedia> mediaList = new ArrayList<>();
        int index = 0;
        for (ChatItem item : adapter.data) {
            IMMessage msg = item.getMsg();
            if (msg == null || (msg.getType() != IMMessage.MessageType.IMAGE && msg.getType() != IMMessage.MessageType.VIDEO)) {
                continue;
            }
            if (msg == current) {
                index = mediaList.size();
            }
            IMPreviewMedia media = new IMPreviewMedia();
            media.setMsgId(msg.getMsgId());
            if (msg.getType() == IMMessage.MessageType.VIDEO) {
                media.setType(TYPE_VIDEO);
                media.setVideoUrl(msg.getUrl());
            } else {
                media.setType(TYPE_IMAGE);
                media.setImgUrl(msg.getUrl());
            }
            mediaList.add(media);
        }
        // The extras IMAlbumMessagePreViewActivity.openMessagePreViewActivity puts; the preview is
        // named by class so the list does not load the album screens with it.
        Conversation2 c = adapter.conversation;
        android.content.Intent intent = new android.content.Intent();
        intent.setClassName(adapter.context, "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumMessagePreViewActivity");
        intent.putExtra("conversationId", c == null ? current.getConversationId() : c.getConversationId());
        intent.putExtra("zaldevexFlag", c == null ? current.getZaldevexFlag() : c.getZaldevexFlag());
        intent.putExtra("scene", c == null ? current.getScene() : c.getScene());
        intent.putExtra("fromRole", c == null ? current.getMsgSenderType() : c.getMsgSenderType());
        intent.putExtra("toRole", c == null ? current.getToUserRoleType() : c.getToUserRoleType());
        intent.putExtra("preMsgId", current.getMsgId());
        intent.putExtra("mediaList", mediaList);
        intent.putExtra("index", index);
        adapter.context.startActivity(intent);
        if (adapter.context instanceof android.app.Activity) {
            ((android.app.Activity) adapter.context).overridePendingTransition(0, 0);
        }
    }

    // ---- video

    static final void bindVideoViewHolder(MessageAdapter adapter, VideoViewHolder holder, boolean fromMe, JoinPoint joinPoint) {
        IMMessage msg = holder.getData().getMsg();
        Object thumb = msg.getExtMap() == null ? null : msg.getExtMap().get("thumbnailUrl");
        ImageRequestBuilder2.newInstance(adapter.context).setCornersRadius(DensityUtils2.dp2px(8.0f))
                .setImageUri(thumb == null ? msg.getUrl() : String.valueOf(thumb)).display(holder.iv);
        holder.iv.setOnClickListener(v -> onVideoClick(adapter, holder.getData(), holder, v, null));
    }

    static final void onVideoClick(MessageAdapter adapter, ChatItem item, VideoViewHolder holder, View view, JoinPoint joinPoint) {
        openPreview(adapter, item.getMsg());
    }

    // ---- voice

    static final void bindAudioHolder_aroundBody(MessageAdapter adapter, AudioViewHolder holder, boolean fromMe, JoinPoint joinPoint) {
        IMMessage msg = holder.getData().getMsg();
        updateAudioHolder_aroundBody(adapter, holder, fromMe, null);
        refreshAudioHolder_aroundBody(adapter, holder, fromMe, null);
        holder.itemView.setOnClickListener(v -> onAudioClick(adapter, holder, msg, fromMe, v, null));
        if (holder.vp_msg != null) {
            holder.vp_msg.setOnClickListener(v -> onAudioClick(adapter, holder, msg, fromMe, v, null));
        }
    }

    /** Length label and bubble width (grows with the length, up to 60 seconds). */
    static final void updateAudioHolder_aroundBody(MessageAdapter adapter, AudioViewHolder holder, boolean fromMe, JoinPoint joinPoint) {
        int length = holder.getData().getMsg().getLength();
        holder.tv_time.setText(length + "\"");
        ViewGroup.LayoutParams lp = holder.pb.getLayoutParams();
        if (lp != null) {
            lp.width = DensityUtils2.dp2px(70.0f + Math.min(60, Math.max(0, length)) * 2.0f);
            holder.pb.setLayoutParams(lp);
        }
    }

    /** Progress and the unread dot; a row whose message is playing listens to the player again. */
    static final void refreshAudioHolder_aroundBody(MessageAdapter adapter, AudioViewHolder holder, boolean fromMe, JoinPoint joinPoint) {
        IMMessage msg = holder.getData().getMsg();
        holder.v_unread.setVisibility(!fromMe && !msg.isAcked() ? View.VISIBLE : View.GONE);
        android.net.Uri playing = AudioPlayManager.getInstance().getPlayingUri();
        if (playing != null && msg.getUrl() != null && msg.getUrl().equals(playing.toString())) {
            holder.pb.setTag(true);
            AudioPlayManager.getInstance().addListener(msg.getUrl(), new MessageAdapter$5(adapter, holder));
        } else {
            holder.pb.setTag(false);
            holder.pb.setProgress(0);
        }
    }

    static final void unbindAudioHolder_aroundBody(MessageAdapter adapter, AudioViewHolder holder, boolean fromMe, JoinPoint joinPoint) {
        ChatItem item = holder.getData();
        if (item != null && item.getMsg() != null && item.getMsg().getUrl() != null) {
            AudioPlayManager.getInstance().removeListener(item.getMsg().getUrl());
        }
    }

    /** Plays the voice message, or stops it when it is the one playing. */
    static final void onAudioClick(MessageAdapter adapter, AudioViewHolder holder, IMMessage msg, boolean fromMe, View view, JoinPoint joinPoint) {
        String url = msg.getUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (Boolean.TRUE.equals(holder.pb.getTag())) {
            AudioPlayManager.getInstance().stopPlay(url);
            holder.pb.setTag(false);
            holder.pb.setProgress(0);
            return;
        }
        if (!fromMe) {
            msg.setAcked(true);
            holder.v_unread.setVisibility(View.GONE);
        }
        holder.pb.setTag(true);
        AudioPlayManager.getInstance().addListener(url, new MessageAdapter$5(adapter, holder));
        AudioPlayManager.getInstance().play(adapter.context, url);
    }

    // ---- location

    static final void bindMapViewHolder(MessageAdapter adapter, MapViewHolder holder, boolean fromMe, JoinPoint joinPoint) {
        IMMessage msg = holder.getData().getMsg();
        holder.tv_title.setText(msg.getAddr());
        holder.tv_description.setText(msg.getMsgContent());
        ImageRequestBuilder2.newInstance(adapter.context).setImageUri(msg.getUrl()).display(holder.iv);
    }

    // ---- rows without a bubble

    static final void bindSystemHolder_aroundBody(MessageAdapter adapter, SystemViewHolder holder, JoinPoint joinPoint) {
        IMMessage msg = holder.getData().getMsg();
        holder.tv.setText(msg == null ? "" : msg.getMsgContent());
    }

    static final void unbindSystemHolder_aroundBody(MessageAdapter adapter, SystemViewHolder holder, JoinPoint joinPoint) {
        holder.tv.setText(null);
    }

    static final void bindGroupActionHolder(MessageAdapter adapter, GroupActionViewHolder holder, JoinPoint joinPoint) {
        holder.tv.setText(holder.getData().getMsg().getMsgContent());
    }

    /** The start of a session; the line above it only shows when earlier messages stand above. */
    static final void bindSessionStartHolder_aroundBody(MessageAdapter adapter, SessionStartViewHolder holder, int position, JoinPoint joinPoint) {
        IMMessage msg = holder.getData().getMsg();
        holder.mTvSessionStart.setText(TextUtils.isEmpty(msg.getMsgContent()) ? formatTime(msg.getMsgTime()) + " 会话开始" : msg.getMsgContent());
        holder.mVlineSessionStart.setVisibility(position > 0 ? View.VISIBLE : View.GONE);
    }

    static final void bindSessionEndHolder_aroundBody(MessageAdapter adapter, SessionEndViewHolder holder, JoinPoint joinPoint) {
        IMMessage msg = holder.getData().getMsg();
        holder.mTvSessionEnd.setText(TextUtils.isEmpty(msg.getMsgContent()) ? "会话已结束" : msg.getMsgContent());
    }

    // ---- evaluation card

    static final void handleSaleEvaluateHolder(MessageAdapter adapter, SaleEvaluateViewHolder holder, JoinPoint joinPoint) {
        IMMessage msg = holder.getData().getMsg();
        EvaluateBean2 bean;
        try {
            bean = new EvaluateBean2(JSON.parseObject(msg.getMsgContent()));
        } catch (Exception e) {
            holder.setVisibility(false);
            return;
        }
        holder.setVisibility(true);
        handleSaleEvaluateMessage(adapter, holder, bean, null);
    }

    /** Card for an evaluation: editable until it is submitted, then the answers read only. */
    static final void handleSaleEvaluateMessage(MessageAdapter adapter, SaleEvaluateViewHolder holder, EvaluateBean2 bean, JoinPoint joinPoint) {
        bindSaleEvaluateMessage(adapter, holder, bean, null);
        if ("state_not_evaluated".equals(bean.getState())) {
            createSaleEvaluate(adapter, holder, bean, null);
        } else {
            displaySaleEvaluate(adapter, holder, bean, null);
        }
    }

    /** The question title; a pending result is saved when the card leaves the screen. */
    static final void bindSaleEvaluateMessage(MessageAdapter adapter, SaleEvaluateViewHolder holder, EvaluateBean2 bean, JoinPoint joinPoint) {
        EvaluateBean2.Question star = bean.getMainStarQuestion();
        holder.mTv.setText(star == null ? "" : star.getTitle());
        if (holder.listener != null) {
            holder.itemView.removeOnAttachStateChangeListener(holder.listener);
        }
        holder.listener = new MessageAdapter$1(adapter, bean, holder.getData().getMsg());
        holder.itemView.addOnAttachStateChangeListener(holder.listener);
    }

    /** The editable card: stars, the tags of the chosen star, the text and the submit button. */
    static final void createSaleEvaluate(MessageAdapter adapter, SaleEvaluateViewHolder holder, EvaluateBean2 bean, JoinPoint joinPoint) {
        holder.mTvResultInfo.setVisibility(View.GONE);
        holder.mTvText.setVisibility(View.GONE);
        holder.mRb.setEnabled(true);
        holder.mEt.setVisibility(View.VISIBLE);
        holder.mTvTextCount.setVisibility(View.VISIBLE);
        EvaluateBean2.Question star = bean.getMainStarQuestion();
        EvaluateBean2.Question text = bean.getTextQuestion();
        if (holder.watcher != null) {
            holder.mEt.removeTextChangedListener(holder.watcher);
            holder.watcher = null;
        }
        holder.mEt.setText(null);
        holder.mTvTextCount.setText(String.format(Locale.getDefault(), "%d/200", 0));
        holder.mRb.setListener((oldStar, currentStar) -> {
            if (star == null) {
                return;
            }
            int index = Math.max(1, currentStar) - 1;
            if (index < star.getOptionList().size()) {
                EvaluateBean2.Option2 option = star.getOptionList().get(index);
                bean.setMainStarResult(star.getQuestionCode(), option.getOptionCode(), option.getValue());
                bean.clearTagResult();
                bindSaleEvaluateView(adapter, bean, holder, holder.mRb, null);
            }
        });
        if (text != null) {
            holder.mEt.setHint(text.getTitle());
            holder.watcher = new MessageAdapter$6(adapter, bean, text, holder);
            holder.mEt.addTextChangedListener(holder.watcher);
        }
        holder.mTvSubmit.setOnClickListener(v -> bindGroupMember(adapter, holder.getData().getMsg(), bean.getEvaluateResult(), null));
        bindSaleEvaluateView(adapter, bean, holder, holder.mRb, null);
    }

    /** The tags under the chosen star and whether the card can be submitted yet. */
    static final void bindSaleEvaluateView(MessageAdapter adapter, EvaluateBean2 bean, SaleEvaluateViewHolder holder, View view, JoinPoint joinPoint) {
        holder.mFlTag.removeAllViews();
        EvaluateBean2.EvaluateResult result = bean.getEvaluateResult();
        EvaluateBean2.Question star = bean.getMainStarQuestion();
        EvaluateBean2.Option2 chosen = null;
        if (star != null && result != null && result.getMainStar() != null) {
            for (EvaluateBean2.Option2 option : star.getOptionList()) {
                if (result.getMainStar().hasAnswerInOption(option.getOptionCode())) {
                    chosen = option;
                }
            }
        }
        if (chosen != null) {
            holder.mRb.setStar(chosen.getIndex() + 1);
            EvaluateBean2.Question tags = chosen.getChildQuestion();
            if (tags != null) {
                for (EvaluateBean2.Option2 option : tags.getOptionList()) {
                    bindSaleEvaluateItem(adapter, tags, holder, bean, result, option, true, null);
                }
            }
        }
        boolean ready = chosen != null;
        holder.mTvSubmit.setVisibility(ready ? View.VISIBLE : View.GONE);
        holder.mTvSubmitDisable.setVisibility(ready ? View.GONE : View.VISIBLE);
        holder.mVRbDivider.setVisibility(holder.mFlTag.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /** One tag: a check box in the editable card, plain text in the submitted one. */
    static final void bindSaleEvaluateItem(MessageAdapter adapter, EvaluateBean2.Question question, SaleEvaluateViewHolder holder, EvaluateBean2 bean, EvaluateBean2.EvaluateResult result, EvaluateBean2.Option2 option, boolean editable, JoinPoint joinPoint) {
        boolean checked = result != null && result.getTag() != null && result.getTag().hasAnswerInOptionList(option.getOptionCode());
        if (editable) {
            CheckBox box = new CheckBox(adapter.context);
            box.setText(option.getName());
            box.setChecked(checked);
            box.setOnCheckedChangeListener((button, isChecked) -> onOptionCheckedChanged(bean, question, option, button, isChecked, null));
            holder.mFlTag.addView(box);
        } else if (checked) {
            bindSaleEvaluateRecord(adapter, holder, bean, option, result.getTag(), null);
        }
    }

    static final void onOptionCheckedChanged(EvaluateBean2 bean, EvaluateBean2.Question question, EvaluateBean2.Option2 option, CompoundButton button, boolean isChecked, JoinPoint joinPoint) {
        if (isChecked) {
            bean.addTagResult(question.getQuestionCode(), option.getOptionCode(), option.getValue());
        } else {
            bean.removeTagResult(question.getQuestionCode(), option.getOptionCode(), option.getValue());
        }
    }

    /** A chosen tag of a submitted card. */
    static final void bindSaleEvaluateRecord(MessageAdapter adapter, SaleEvaluateViewHolder holder, EvaluateBean2 bean, EvaluateBean2.Option2 option, EvaluateBean2.Answer answer, JoinPoint joinPoint) {
        TextView tag = new TextView(adapter.context);
        tag.setText(option.getName());
        int pad = DensityUtils2.dp2px(6.0f);
        tag.setPadding(pad, pad / 2, pad, pad / 2);
        holder.mFlTag.addView(tag);
    }

    /** The submitted card: the stars, the chosen tags and the text, none editable. */
    static final void displaySaleEvaluate(MessageAdapter adapter, SaleEvaluateViewHolder holder, EvaluateBean2 bean, JoinPoint joinPoint) {
        holder.mRb.setEnabled(false);
        holder.mEt.setVisibility(View.GONE);
        holder.mTvTextCount.setVisibility(View.GONE);
        holder.mTvSubmit.setVisibility(View.GONE);
        holder.mTvSubmitDisable.setVisibility(View.GONE);
        holder.mTvResultInfo.setVisibility(View.VISIBLE);
        holder.mTvResultInfo.setText("已评价");
        holder.mFlTag.removeAllViews();
        EvaluateBean2.EvaluateResult result = bean.getEvaluateResult();
        EvaluateBean2.Question star = bean.getMainStarQuestion();
        if (result != null && star != null && result.getMainStar() != null) {
            for (EvaluateBean2.Option2 option : star.getOptionList()) {
                if (result.getMainStar().hasAnswerInOption(option.getOptionCode())) {
                    holder.mRb.setStar(option.getIndex() + 1);
                    if (option.getChildQuestion() != null) {
                        for (EvaluateBean2.Option2 tag : option.getChildQuestion().getOptionList()) {
                            bindSaleEvaluateItem(adapter, option.getChildQuestion(), holder, bean, result, tag, false, null);
                        }
                    }
                }
            }
        }
        String text = result == null || result.getText() == null || result.getText().getAnswerOption() == null ? null : result.getText().getAnswerOption().getValue();
        holder.mTvText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        holder.mTvText.setText(text);
        holder.mVDivider.setVisibility(holder.mTvText.getVisibility());
    }

    /** Submits the evaluation: the card turns read only and the result is saved with the message. */
    static final void bindGroupMember(MessageAdapter adapter, IMMessage message, EvaluateBean2.EvaluateResult result, JoinPoint joinPoint) {
        evaluateMessage_aroundBody(adapter, message, result, null);
        ChatItem item = (ChatItem) checkObject(adapter, message, null);
        if (item != null) {
            adapter.notifyItemChanged(adapter.data.indexOf(item));
        }
    }

    /** Keeps the (pending or submitted) result in the message's ext, where the card reads it back. */
    static final void evaluateMessage_aroundBody(MessageAdapter adapter, IMMessage message, EvaluateBean2.EvaluateResult result, JoinPoint joinPoint) {
        if (message.getExtMap() != null && result != null) {
            message.getExtMap().put("evaluateResult", JSON.toJSONString(result));
        }
    }

    // ---- holders

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View v_status_error;
        public View v_status_sending;
        public PictureView iv_head;
        public ConstraintLayout vp_msg;
        public TextView tv_name;
        public TextView tv_ack;
        public TextView tv_msg_time;
        private ChatItem data;
        private MemberInfo member;
        /** The conversation of the list this row was last bound in. */
        private Conversation2 conversation;

        /** A row of an outside list: a tap on its head goes nowhere. */
        public ViewHolder(View view) {
            this(view, null);
        }

        public ViewHolder(View view, ExtMessageAdapter extMessageAdapter) {
            super(view);
            ButterKnife.bind(this, view);
            tv_msg_time = view.findViewById(R.id.tv_msg_time);
            if (iv_head != null) {
                iv_head.setOnClickListener(v -> _lambda$new$2_aroundBody0(this, extMessageAdapter, v, null));
            }
            if (v_status_error != null) {
                v_status_error.setOnClickListener(v -> _lambda$new$1_aroundBody2(this, v, null));
            }
        }

        static final void _lambda$new$2_aroundBody0(ViewHolder holder, ExtMessageAdapter extMessageAdapter, View v, JoinPoint joinPoint) {
            if (extMessageAdapter != null) {
                extMessageAdapter.onHeadClick(holder);
            }
        }

        /** A failed message: asks before sending it again. */
        static final void _lambda$new$1_aroundBody2(ViewHolder holder, View v, JoinPoint joinPoint) {
            if (holder.data == null || holder.data.getMsg() == null) {
                return;
            }
            IMMessage msg = holder.data.getMsg();
            new AlertDialog.Builder(v.getContext()).setMessage("重发该消息？").setNegativeButton("取消", null)
                    .setPositiveButton("重发", (dialog, which) -> _lambda$null$0_aroundBody4(msg, v, null)).show();
        }

        static final void _lambda$null$0_aroundBody4(IMMessage msg, View v, JoinPoint joinPoint) {
            new IMSendServer().repeatSendMessage(msg, null);
        }

        public ChatItem getData() {
            return data;
        }

        public Conversation2 getConversation() {
            return conversation;
        }

        public void setData(ChatItem data) {
            this.data = data;
        }

        public MemberInfo getMember() {
            return member;
        }

        public void setMember(MemberInfo member) {
            this.member = member;
        }

        /** Shows or collapses the whole row. */
        public void setVisibility(boolean visible) {
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (lp != null) {
                lp.height = visible ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
                itemView.setLayoutParams(lp);
            }
        }
    }

    public static class TextViewHolder extends ViewHolder {
        public TextView tv;

        public TextViewHolder(View view, ExtMessageAdapter extMessageAdapter) {
            super(view, extMessageAdapter);
        }
    }

    public static class ImageViewHolder extends ViewHolder {
        public PictureView iv;

        public ImageViewHolder(View view, ExtMessageAdapter extMessageAdapter) {
            super(view, extMessageAdapter);
        }
    }

    public static class AudioViewHolder extends ViewHolder {
        public TextView tv_time;
        public AudioProgressBar pb;
        public View v_unread;

        public AudioViewHolder(View view, ExtMessageAdapter extMessageAdapter) {
            super(view, extMessageAdapter);
        }
    }

    public static class VideoViewHolder extends ViewHolder {
        public PictureView iv;

        public VideoViewHolder(View view, ExtMessageAdapter extMessageAdapter) {
            super(view, extMessageAdapter);
        }
    }

    public static class MapViewHolder extends ViewHolder {
        public TextView tv_title;
        public TextView tv_description;
        public PictureView iv;

        public MapViewHolder(View view, ExtMessageAdapter extMessageAdapter) {
            super(view, extMessageAdapter);
            view.setOnClickListener(v -> onMapClick_aroundBody(this, v, null));
        }

        /** Opens the place in a map app. */
        static final void onMapClick_aroundBody(MapViewHolder holder, View v, JoinPoint joinPoint) {
            IMMessage msg = holder.getData() == null ? null : holder.getData().getMsg();
            if (msg == null) {
                return;
            }
            android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                    android.net.Uri.parse("geo:" + msg.getLat() + "," + msg.getLng() + "?q=" + android.net.Uri.encode(msg.getAddr() == null ? "" : msg.getAddr())));
            try {
                v.getContext().startActivity(intent);
            } catch (android.content.ActivityNotFoundException e) {
                ToastHelper.showToast("未找到地图应用");
            }
        }
    }

    public static class LinkTextViewHolder extends ViewHolder {
        public ConstraintLayout mClLoadSuceess;
        public ConstraintLayout mClLoading;
        public ConstraintLayout mClLoadFatil;
        public TextView mTvLoadFatilTitle;
        public TextView mTvLoadingTitle;
        public TextView mTvCopyLink;
        public TextView mTvLink;
        public TextView mTvSubtitle;
        public TextView mTvtitle;
        public PictureView mPvImg;

        public LinkTextViewHolder(View view, ExtMessageAdapter extMessageAdapter) {
            super(view, extMessageAdapter);
        }
    }

    public static class SystemViewHolder extends ViewHolder {
        public TextView tv;

        public SystemViewHolder(View view, ExtMessageAdapter extMessageAdapter) {
            super(view, extMessageAdapter);
        }
    }

    public static class GroupActionViewHolder extends ViewHolder {
        public TextView tv;

        public GroupActionViewHolder(View view, ExtMessageAdapter extMessageAdapter) {
            super(view, extMessageAdapter);
        }
    }

    public static class SessionStartViewHolder extends ViewHolder {
        public TextView mTvSessionStart;
        public View mVlineSessionStart;

        public SessionStartViewHolder(View view, ExtMessageAdapter extMessageAdapter) {
            super(view, extMessageAdapter);
        }
    }

    public static class SessionEndViewHolder extends ViewHolder {
        public TextView mTvSessionEnd;

        public SessionEndViewHolder(View view, ExtMessageAdapter extMessageAdapter) {
            super(view, extMessageAdapter);
        }
    }

    public static class SaleEvaluateViewHolder extends ViewHolder {
        public TextView mTv;
        public TextView mTvResultInfo;
        public RatingBar mRb;
        public View mVRbDivider;
        public FlexboxLayout mFlTag;
        public EditText mEt;
        public TextView mTvTextCount;
        public TextView mTvText;
        public View mVDivider;
        public TextView mTvSubmit;
        public TextView mTvSubmitDisable;
        View.OnAttachStateChangeListener listener;
        android.text.TextWatcher watcher;

        public SaleEvaluateViewHolder(View view, ExtMessageAdapter extMessageAdapter) {
            super(view, extMessageAdapter);
        }
    }
}
