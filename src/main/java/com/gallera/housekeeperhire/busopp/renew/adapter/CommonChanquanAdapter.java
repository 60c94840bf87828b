/*
 * Binds the editable list of co-owners (OwnerPeople) on a renewal contract form. Each row has a
 * countdown label, name and paper-code inputs, a paper-type picker, an expand toggle and a delete
 * button. Edits are written into the item and reported to OnHandleItemListener with a field code:
 * 0 for paper type, 1 for name, 2 for paper code. Expand and delete only report the adapter
 * position, and any data change is left to the listener. The picker reads its options from
 * cardList, set by setCardList, and needs the host context to be AddCommonChanquanActivity.
 */
package com.gallera.housekeeperhire.busopp.renew.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.renew.activity.AddCommonChanquanActivity;
import com.gallera.housekeeperhire.model.renewcontract.RenewContractInfoModel;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.gallera.housekeeperhire.utils.EditListenerBinder;
import com.gallera.housekeeperhire.utils.InputFilterHelper;
import com.gallera.housekeeperhire.utils.RenewContractUtils;
import com.gallera.housekeeperhire.view.ContainsEmojiEditText;
import com.gallera.housekeeperhire.view.SinglePickerPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 共同产权人列表adapter
 */
public class CommonChanquanAdapter extends BaseQuickAdapter<RenewContractInfoModel.OwnerPeople, BaseViewHolder> {

    private OnHandleItemListener itemListener;
    /**
     * Paper-type options that the picker turns into display names and, by position, into type
     * codes. setCardList must provide them before a picker is opened.
     */
    private ArrayList<RenewContractInfoModel.Option> cardList;
    /**
     * Only stored and returned through its getter and setter; nothing in this adapter reads it.
     */
    private int expandPosition = -1;


    public CommonChanquanAdapter(List<RenewContractInfoModel.OwnerPeople> ownerPeoples) {

        super(R.layout.item_common_chanquan, ownerPeoples);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RenewContractInfoModel.OwnerPeople item) {
        bindPeople(baseViewHolder, item);
    }

    protected void bindPeople(BaseViewHolder holder, final RenewContractInfoModel.OwnerPeople item) {

        int adapterPosition = holder.getAdapterPosition();
        int defItemCount = getDefItemCount();
        // Counts down from the item count. With three items and no header, row 0 gets 3 and row 2
        // gets 1. HouseRoomUtils.getYearStr turns that number into the label text.
        int pos = defItemCount - adapterPosition;
        String dataStr = HouseRoomUtils.getYearStr(pos);
        holder.setText(R.id.tv_count, "共有产权人(" + dataStr + ")");

        final ContainsEmojiEditText editText = holder.getView(R.id.et_paper_code);
        // Applies InputFilterHelper's filter to the paper-code field with a limit of 30, and to
        // the name field below with 20.
        InputFilterHelper.setEditFilter(editText, 30);

        holder.getView(R.id.tv_paper_type).setOnClickListener(v -> onPaperTypeClick(editText, holder, item, v));
        if (!HousekeeperUtils.isEmpty(item.getPaperTypeName())) {
            holder.setText(R.id.tv_paper_type, item.getPaperTypeName());
        } else {
            holder.setText(R.id.tv_paper_type, "");
        }


        final ContainsEmojiEditText nameEt = holder.getView(R.id.et_name);
        InputFilterHelper.setEditFilter(nameEt, 20);
        // The name fills both the edit field and the collapsed summary tv_name. The cursor is
        // moved to the end of the restored text.
        if (!HousekeeperUtils.isEmpty(item.getName())) {
            holder.setText(R.id.et_name, item.getName());
            holder.setText(R.id.tv_name, item.getName());
            nameEt.setSelection(item.getName().length());
        } else {
            holder.setText(R.id.et_name, "");
            holder.setText(R.id.tv_name, "");
        }
        // The callback goes through onNameChanged, which stores the text in the item only when a
        // listener is set.
        EditListenerBinder.addEditListener(nameEt, s -> {
            onNameChanged(holder, item, s);

        }, null);

        if (!HousekeeperUtils.isEmpty(item.getPaperCode())) {
            holder.setText(R.id.et_paper_code, item.getPaperCode());
            editText.setSelection(item.getPaperCode().length());
        } else {
            holder.setText(R.id.et_paper_code, "");
        }

        EditListenerBinder.addEditListener(editText, s -> {
            onPaperCodeChanged(holder, item, s);
        }, null);

        // When expanded, the row shows the rl_content editing area and hides the summary. When
        // collapsed, it hides the editing area and shows the summary name and type only if a name
        // exists. setGone(id, true) hides a view.
        if (item.isExpand()) {
            holder.setGone(R.id.rl_content, false);
            holder.setGone(R.id.tv_name, true);
            holder.setGone(R.id.tv_type, true);
            holder.setImageResource(R.id.iv_expand, R.drawable.house_cross);
        } else {
            holder.setImageResource(R.id.iv_expand, R.drawable.house_rit_member);
            holder.setGone(R.id.rl_content, true);
            if (!HousekeeperUtils.isEmpty(item.getName())) {
                holder.setGone(R.id.tv_name, false);
                holder.setGone(R.id.tv_type, false);
            } else {
                holder.setGone(R.id.tv_name, true);
                holder.setGone(R.id.tv_type, true);
            }

        }

        if (item.isShowTip()) {
            holder.setGone(R.id.tv_tip_extend, false);
            holder.setGone(R.id.tv_tip, false);
        } else {
            holder.setGone(R.id.tv_tip_extend, true);
            holder.setGone(R.id.tv_tip, true);
        }

        holder.getView(R.id.iv_expand).setOnClickListener(v -> onExpandClick(holder, item, v));

        holder.getView(R.id.rl_delete_container).setOnClickListener(v -> {
            onDeleteClick(holder, v);

        });


        // The divider view_line_content is shown only on the last data row.
        if (holder.getAdapterPosition() == getDefItemCount() - 1) {
            holder.setGone(R.id.view_line_content, false);
        } else {
            holder.setGone(R.id.view_line_content, true);
        }

    }

    private void onPaperTypeClick(ContainsEmojiEditText editText, BaseViewHolder holder, RenewContractInfoModel.OwnerPeople item, View v) {
        // Analytics calls from VdsAgent and SensorsData wrap each click handler in this adapter.
        VdsAgent.lambdaOnClick(v);
        showPaperTypePop(editText, holder, item);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Reports the name under field code 1. The item is updated only when a listener is set, so
     * without one the typed text is not kept.
     */
    private void onNameChanged(BaseViewHolder holder, RenewContractInfoModel.OwnerPeople item, String s) {
        if (itemListener != null) {
            itemListener.changeItemData(holder.getAdapterPosition(), 1, s);
            item.setName(s);
        }
    }

    /**
     * Reports the paper code under field code 2. As with the name, the item changes only when a
     * listener is set.
     */
    private void onPaperCodeChanged(BaseViewHolder holder, RenewContractInfoModel.OwnerPeople item, String s) {
        if (itemListener != null) {
            itemListener.changeItemData(holder.getAdapterPosition(), 2, s);
            item.setPaperCode(s);
        }
    }

    private void onExpandClick(BaseViewHolder holder, RenewContractInfoModel.OwnerPeople item, View v) {
        VdsAgent.lambdaOnClick(v);
        if (itemListener != null) {
            // Sends the opposite of the current expand state. The row is not redrawn here, so the
            // listener must update the data and refresh.
            itemListener.expandOrNot(holder.getAdapterPosition(), !item.isExpand());

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onDeleteClick(BaseViewHolder holder, View v) {
        VdsAgent.lambdaOnClick(v);
        if (itemListener != null) {
            itemListener.deleteItem(holder.getAdapterPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Opens a picker of paper-type names. On confirm, it maps the chosen position to a type code
     * and compares it with the value the activity holds for field 0 at this row. A different type
     * clears the paper-code input. It then reports the code, updates the label and the item, and
     * always hides the popup. Without a listener, nothing changes except closing the popup.
     */
    private void showPaperTypePop(final ContainsEmojiEditText editText, final BaseViewHolder holder, final RenewContractInfoModel.OwnerPeople item) {
        final SinglePickerPopup popup = new SinglePickerPopup();
        popup.init(getContext());
        popup.setPopTitle("证件类型");
        List<String> stateList = RenewContractUtils.getTypeStrList(cardList);
        popup.setPopList(stateList);
        popup.setOnConfirmPopListener((position) -> {
            if (itemListener != null) {
                String netTypeByPosition = RenewContractUtils.getNetTypeByPosition(position, cardList);
                // The cast needs the adapter's context to be an AddCommonChanquanActivity.
                String beforeDataByType = ((AddCommonChanquanActivity) getContext()).getBeforeDataByType(0, holder.getAdapterPosition());
                if (!netTypeByPosition.equals(beforeDataByType)) {
                    editText.setText("");
                }
                itemListener.changeItemData(holder.getAdapterPosition(), 0, netTypeByPosition);
                holder.setText(R.id.tv_paper_type, RenewContractUtils.getTypeStrList(cardList).get(position));
                item.setPaperType(netTypeByPosition);
                item.setPaperTypeName(RenewContractUtils.getTypeStrList(cardList).get(position));
            }
            popup.hidePop();
        });
        popup.showPop(editText);


    }


    public void setOnHandleItemListener(OnHandleItemListener listener) {
        this.itemListener = listener;
    }


    public int getExpandPosition() {
        return expandPosition;
    }

    public void setExpandPosition(int expandPosition) {
        this.expandPosition = expandPosition;
    }

    /**
     * The type argument of changeItemData uses the field codes 0 for paper type, 1 for name and 2
     * for paper code, as sent by this adapter.
     */
    public interface OnHandleItemListener {
        void changeItemData(int position, int type, String data);

        void deleteItem(int adapterPosition);

        void expandOrNot(int adapterPosition, boolean expand);
    }

    public void setCardList(ArrayList<RenewContractInfoModel.Option> cardList) {
        this.cardList = cardList;
    }


}
