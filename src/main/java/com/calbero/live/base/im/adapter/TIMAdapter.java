package com.calbero.live.base.im.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbero.R;
import com.calbero.live.liveroom.LiveStatusManager;
import com.calbero.model.IMMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间（观众端 IM 面板）的消息列表：文字消息显示为 "昵称：内容"，系统欢迎消息只显示内容。
 */
public class TIMAdapter extends RecyclerView.Adapter<TIMAdapter.MsgHolder> {

    private final LayoutInflater inflater;
    private final List<IMMsg> list = new ArrayList<>();

    public TIMAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /** 新消息追加到末尾 */
    public void addData(List<IMMsg> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        int start = list.size();
        list.addAll(messages);
        notifyItemRangeInserted(start, messages.size());
    }

    /** 历史消息插到最前面 */
    public void insertData(List<IMMsg> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        list.addAll(0, messages);
        notifyItemRangeInserted(0, messages.size());
    }

    public List<IMMsg> getList() {
        return list;
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getViewType();
    }

    @Override
    public MsgHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == IMMsg.VIEW_TYPE_SYSTEM_WELCOME ? R.layout.item_live_welcome : R.layout.item_live_text_msg;
        return new MsgHolder(inflater.inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MsgHolder holder, int position) {
        IMMsg msg = list.get(position);
        String content = TextUtils.isEmpty(msg.getText()) ? "" : msg.getText();
        if (msg.getViewType() != IMMsg.VIEW_TYPE_TEXT) {
            holder.msgView.setText(content);
            return;
        }
        // Same look as the anchor's chat list (IMTextViewHolder): a coloured nickname, with a
        // default name when the sender has none.
        String nickname = TextUtils.isEmpty(msg.getSenderNickname()) ? "乐居客" : msg.getSenderNickname();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(nickname).append("：").append(content);
        builder.setSpan(new ForegroundColorSpan(LiveStatusManager.getInstance().getAliasColors()), 0, nickname.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.msgView.setText(builder);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MsgHolder extends RecyclerView.ViewHolder {
        final TextView msgView;

        MsgHolder(View itemView) {
            super(itemView);
            msgView = itemView.findViewById(R.id.mini_live_im_item_text_content);
        }
    }
}
