package com.zaldevex.android.manager.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.HistoryNewsBean;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Rows of the push history page: title, content and send time, with a marker on unread rows.
 * A click opens the notice (or its link) and reports the message as read. An optional header and
 * footer line (e.g. "no more") frame the rows.
 */
public class HistoryNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** 消息已读 */
    private static final String READ_PATH = "mbs/api/message/readMessage";
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 2;
    private static final int TYPE_FOOTER = 3;

    private final Context context;
    private final List<HistoryNewsBean> list = new ArrayList<>();
    private String headerText;
    private String footerText;

    private static JoinPoint.StaticPart createSP, bindSP, countSP, headerSP, footerSP;

    static {
        Factory factory = new Factory("HistoryNewsAdapter.java", HistoryNewsAdapter.class);
        String self = "com.zaldevex.android.manager.message.HistoryNewsAdapter";
        createSP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", self, "android.view.ViewGroup:int", "parent:viewType", "", "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 60);
        bindSP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "bindItem", self, "com.zaldevex.android.manager.message.HistoryNewsAdapter$ItemViewHolder:int", "holder:position", "", "void"), 80);
        countSP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItemCount", self, "", "", "", "int"), 110);
        headerSP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setHeaderText", self, "java.lang.String", "text", "", "void"), 120);
        footerSP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFooterText", self, "java.lang.String", "text", "", "void"), 126);
    }

    public HistoryNewsAdapter(Context context, List<HistoryNewsBean> list) {
        this.context = context;
        if (list != null) {
            this.list.addAll(list);
        }
    }

    static Context contextOf(HistoryNewsAdapter adapter) {
        return adapter.context;
    }

    /** Replaces the rows with the first page. */
    public void setNewData(List<HistoryNewsBean> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    /** Appends a further page below the rows already shown. */
    public void addAllAndNotify(List<HistoryNewsBean> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        int start = list.size() + (hasHeader() ? 1 : 0);
        list.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    private boolean hasHeader() {
        return !TextUtils.isEmpty(headerText);
    }

    private boolean hasFooter() {
        return !TextUtils.isEmpty(footerText);
    }

    @Override
    public int getItemViewType(int position) {
        if (hasHeader() && position == 0) {
            return TYPE_HEADER;
        }
        if (hasFooter() && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            JoinPoint joinPoint = Factory.makeJP(createSP, this, this, parent, Conversions.intObject(viewType));
            return (RecyclerView.ViewHolder) TraceAspect.aspectOf().around(new HistoryNewsAdapterCreateClosure(new Object[]{this, parent, Conversions.intObject(viewType), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final RecyclerView.ViewHolder createViewHolder(HistoryNewsAdapter adapter, ViewGroup parent, int viewType, JoinPoint joinPoint) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(adapter.context).inflate(R.layout.item_message_pushmsg_lv, parent, false);
            return new ItemViewHolder(view);
        }
        TextView textView = new TextView(adapter.context);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setGravity(android.view.Gravity.CENTER);
        int padding = (int) (12 * adapter.context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            ((TextView) holder.itemView).setText(headerText);
        } else if (type == TYPE_FOOTER) {
            ((TextView) holder.itemView).setText(footerText);
        } else {
            bindItem((ItemViewHolder) holder, hasHeader() ? position - 1 : position);
        }
    }

    private void bindItem(ItemViewHolder holder, int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bindSP, this, this, holder, Conversions.intObject(position));
            TraceAspect.aspectOf().around(new HistoryNewsAdapterItemHolderIntVoidAdvice(new Object[]{this, holder, Conversions.intObject(position), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** An empty content hides its line; the marker shows while the message is unread. */
    static final void bindItemView(HistoryNewsAdapter adapter, ItemViewHolder holder, int position, JoinPoint joinPoint) {
        HistoryNewsBean bean = adapter.list.get(position);
        holder.getTitleView().setText(bean.title);
        holder.getContentView().setText(bean.content);
        holder.getContentView().setVisibility(TextUtils.isEmpty(bean.content) ? View.GONE : View.VISIBLE);
        holder.getTimeView().setText(bean.sendTime);
        holder.getUnreadView().setVisibility(bean.isRead == 0 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new HistoryNewsAdapter$1(adapter, bean, position));
    }

    @Override
    public int getItemCount() {
        try {
            JoinPoint joinPoint = Factory.makeJP(countSP, this, this);
            return Conversions.intValue(TraceAspect.aspectOf().around(new HistoryNewsAdapterObjectAdvice(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final int getItemCount(HistoryNewsAdapter adapter, JoinPoint joinPoint) {
        return adapter.list.size() + (adapter.hasHeader() ? 1 : 0) + (adapter.hasFooter() ? 1 : 0);
    }

    public void setHeaderText(String text) {
        try {
            JoinPoint joinPoint = Factory.makeJP(headerSP, this, this, text);
            TraceAspect.aspectOf().around(new HistoryNewsAdapterStringVoidAdvice(new Object[]{this, text, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void setHeaderText(HistoryNewsAdapter adapter, String text, JoinPoint joinPoint) {
        adapter.headerText = text;
        adapter.notifyDataSetChanged();
    }

    public void setFooterText(String text) {
        try {
            JoinPoint joinPoint = Factory.makeJP(footerSP, this, this, text);
            TraceAspect.aspectOf().around(new HistoryNewsAdapterStringVoidAdviceB(new Object[]{this, text, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void setFooterText(HistoryNewsAdapter adapter, String text, JoinPoint joinPoint) {
        adapter.footerText = text;
        adapter.notifyDataSetChanged();
    }

    /** Reports the message as read, so the next load shows it without the marker. */
    static void notifyMessageRead(HistoryNewsAdapter adapter, String msgId) {
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("msgId", msgId);
        GateWayService.requestGateWayService(adapter.context, ApiUrls.toreadUrl + READ_PATH, params,
                new HistoryNewsAdapter$2(adapter, new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())));
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final TextView contentView;
        private final TextView timeView;
        private final View unreadView;

        private static JoinPoint.StaticPart firstSP, secondSP, thirdSP, viewSP;

        static {
            Factory factory = new Factory("HistoryNewsAdapter.java", ItemViewHolder.class);
            String self = "com.zaldevex.android.manager.message.HistoryNewsAdapter$ItemViewHolder";
            firstSP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTitleView", self, "", "", "", "android.widget.TextView"), 200);
            secondSP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentView", self, "", "", "", "android.widget.TextView"), 204);
            thirdSP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTimeView", self, "", "", "", "android.widget.TextView"), 208);
            viewSP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUnreadView", self, "", "", "", "android.view.View"), 212);
        }

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            contentView = itemView.findViewById(R.id.tv_item_message_pushmsg_content);
            timeView = itemView.findViewById(R.id.time);
            unreadView = itemView.findViewById(R.id.url_allow_img);
        }

        public TextView getTitleView() {
            try {
                return (TextView) TraceAspect.aspectOf().around(new ItemViewHolderFirstValueInvoker(new Object[]{this, Factory.makeJP(firstSP, this, this)}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final TextView firstValueBody(ItemViewHolder holder, JoinPoint joinPoint) {
            return holder.titleView;
        }

        public TextView getContentView() {
            try {
                return (TextView) TraceAspect.aspectOf().around(new ItemViewHolderSecondValueInvoker(new Object[]{this, Factory.makeJP(secondSP, this, this)}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final TextView secondValueBody(ItemViewHolder holder, JoinPoint joinPoint) {
            return holder.contentView;
        }

        public TextView getTimeView() {
            try {
                return (TextView) TraceAspect.aspectOf().around(new ItemViewHolderThirdValueInvoker(new Object[]{this, Factory.makeJP(thirdSP, this, this)}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final TextView thirdValueBody(ItemViewHolder holder, JoinPoint joinPoint) {
            return holder.timeView;
        }

        public View getUnreadView() {
            try {
                return (View) TraceAspect.aspectOf().around(new HistoryNewsItemHolderObjectAdvice(new Object[]{this, Factory.makeJP(viewSP, this, this)}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final View getItemHolderView(ItemViewHolder holder, JoinPoint joinPoint) {
            return holder.unreadView;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
