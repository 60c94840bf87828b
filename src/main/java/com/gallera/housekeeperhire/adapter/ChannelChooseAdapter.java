/*
 * Renders channel groups, each with a title and a FlowTagSelectLayout of ChannelItem tags. One
 * "other" group also has a free-text input limited to 30 characters. Checking a tag clears every
 * other tag in every group, so at most one is selected across all groups after a tap. Each change
 * is pushed to OnChannelChangeListener as the group title, the chosen item and the group's other
 * text. setOtherArea and setChooseData let the caller preselect from saved data.
 */
package com.gallera.housekeeperhire.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.ui.FlowTagSelectLayout;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.ChannelChooseModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.TextWatchers;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChannelChooseAdapter extends BaseQuickAdapter<ChannelChooseModel, BaseViewHolder> {

    /**
     * This is the single optional receiver of selection and other-text changes; every call site
     * checks it for null.
     */
    private OnChannelChangeListener channelChangeListener;

    public ChannelChooseAdapter(List<ChannelChooseModel> data) {
        super(R.layout.rv_channel_select_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelChooseModel item) {
        bindChannel(helper, item);
    }

    protected void bindChannel(BaseViewHolder helper, ChannelChooseModel item) {
        helper.setText(R.id.tv_busopp_descript, item.getChannelTitle());
        FlowTagSelectLayout flowTag = helper.getView(R.id.flowTag_channel);
        bindOtherInput(helper, item);
        // A new tag adapter is built on every bind over the model's own item list. Tag check flags
        // are therefore read straight from the models that selectChannelItem changes.
        ChannelItemAdapter adapter = new ChannelItemAdapter(getContext(), item.getChannelItems());
        adapter.setOnCheckItemListener(index -> onChannelItemChecked(helper, index));
        flowTag.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void onChannelItemChecked(BaseViewHolder helper, int index) {
        // The group index is read from the holder at tap time, so it matches the group's current
        // position.
        selectChannelItem(index, helper.getAdapterPosition());
    }


    /**
     * 绑定其他的输入
     *
     * @param helper
     * @param item
     */
    private void bindOtherInput(BaseViewHolder helper, ChannelChooseModel item) {
        RelativeLayout layoutItem = helper.getView(R.id.rl_content);
        EditText otherInput = helper.getView(R.id.et_other);
        TextView tvCurrentLenght = helper.getView(R.id.tv_busopp_nums);

        // The pattern filter runs first, then the length filter caps the text at 30 characters,
        // matching the "/30" counter.
        InputFilter[] inputFilters = new InputFilter[2];
        inputFilters[0] = emojiFilter;
        inputFilters[1] = new InputFilter.LengthFilter(30);
        otherInput.setFilters(inputFilters);
        // The input appears only for the "other" group while its first tag is checked. That first
        // tag is the item passed to the listener as the text changes.
        if (item.isOther() && item.getChannelItems().get(0).isCheck()) {
            layoutItem.setVisibility(View.VISIBLE);
            // The watcher from an earlier bind is kept in the view's tag and is removed before
            // setText. Without this, the old watcher would fire and write this text into whatever
            // item the recycled view held before.
            if (otherInput.getTag() instanceof TextWatchers.SimpleTextWatcher) {
                otherInput.removeTextChangedListener((TextWatchers.SimpleTextWatcher) otherInput.getTag());
            }
            if (!HousekeeperUtils.isEmpty(item.getOtherValue())) {
                otherInput.setText(item.getOtherValue());
            }
            // The counter updates only when the text changes, so right after a bind it still shows
            // the previous count.
            TextWatchers.SimpleTextWatcher mTextWatcher = new TextWatchers.SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    tvCurrentLenght.setText(s.length() + "/30");
                    //监听输入框的值
                    item.setOtherValue(otherInput.getText().toString());
                    if (channelChangeListener != null) {
                        channelChangeListener.onChange(item.getChannelTitle(), item.getChannelItems().get(0), item.getOtherValue());
                    }
                }
            };
            otherInput.setTag(mTextWatcher);
            // The watcher is added after setText, so filling in the saved value does not call
            // onChange.
            otherInput.addTextChangedListener(mTextWatcher);
            otherInput.setOnFocusChangeListener((v, hasFocus) -> attachFocusWatcher(otherInput, mTextWatcher, v, hasFocus));
        } else {
            layoutItem.setVisibility(View.GONE);
        }
    }

    private static void attachFocusWatcher(EditText editText, TextWatchers.SimpleTextWatcher mTextWatcher, View v, boolean hasFocus) {
        // On gaining focus the watcher is removed before being added, so it is never registered
        // twice. Losing focus detaches it, so text changes without focus are not sent.
        if (hasFocus) {
            editText.removeTextChangedListener(mTextWatcher);
            editText.addTextChangedListener(mTextWatcher);
        } else {
            editText.removeTextChangedListener(mTextWatcher);
        }
    }

    /**
     * Input whose source contains any match of the pattern is dropped whole by returning "".
     * Returning null keeps the input unchanged.
     */
    private InputFilter emojiFilter = new InputFilter() {
        Pattern emoji = Pattern.compile(
                "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {

            Matcher emojiMatcher = emoji.matcher(source);

            if (emojiMatcher.find()) {
                return "";
            }
            return null;
        }
    };


    /**
     * 选中效果
     *
     * @param item   子项位置
     * @param parent 分组位置
     */
    private void selectChannelItem(int item, int parent) {
        // Stale or out-of-range group or item indices, and null or empty data, end the call
        // silently.
        if (parent < 0 || getData().size() <= parent) {
            return;
        }
        ChannelChooseModel dataModel = getData().get(parent);
        if (dataModel == null) {
            return;
        }
        List<ChannelChooseModel.ChannelItem> childData = dataModel.getChannelItems();
        if (CollectionUtils.isEmpty(childData)) {
            return;
        }
        if (childData.size() <= item) {
            return;
        }
        ChannelChooseModel.ChannelItem channelItem = childData.get(item);
        if (channelItem == null) {
            return;
        }
        // Unchecking touches only this group and reports an empty selection with a null item.
        if (channelItem.isCheck()) {//取消选中
            channelItem.setCheck(false);
            notifyItemChanged(parent);
            if (channelChangeListener != null) {
                channelChangeListener.onChange("", null, "");
            }
        } else {//选中
            // For example, with groups A (two tags) and B (three tags), tapping B[1] unchecks
            // A[0], A[1], B[0] and B[2]. It checks B[1] and calls onChange with B's title, B[1]
            // and B's other text.
            for (int i = 0; i < getData().size(); i++) {
                ChannelChooseModel itemData = getData().get(i);
                if (itemData == null || CollectionUtils.isEmpty(itemData.getChannelItems())) {
                    continue;
                }
                List<ChannelChooseModel.ChannelItem> channelItems = itemData.getChannelItems();
                for (int j = 0; j < channelItems.size(); j++) {
                    if (i != parent) {
                        channelItems.get(j).setCheck(false);
                    } else {
                        if (j != item) {
                            channelItems.get(j).setCheck(false);
                        } else {
                            channelItems.get(j).setCheck(true);
                            if (channelChangeListener != null) {
                                channelChangeListener.onChange(itemData.getChannelTitle(), channelItems.get(j), itemData.getOtherValue());
                            }
                        }
                    }
                }
            }
            // A full refresh is needed because groups other than the tapped one may have lost
            // their check.
            notifyDataSetChanged();
        }
    }

    public interface OnChannelChangeListener {
        void onChange(String channelName, ChannelChooseModel.ChannelItem item, String otherValue);
    }

    public void setOnChangeListener(OnChannelChangeListener listener) {
        channelChangeListener = listener;
    }

    /**
     * 设置其他的数据
     *
     * @param otherValue
     */
    public void setOtherArea(String otherValue) {
        for (int i = 0; i < getData().size(); i++) {
            ChannelChooseModel model = getData().get(i);
            // Only the first "other" group is updated. Its first tag is checked without clearing
            // tags in other groups, and the change is not reported to the listener.
            if (model.isOther()) {
                model.setOtherValue(otherValue);
                model.getChannelItems().get(0).setCheck(true);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * 根据渠道值设置选中项
     */
    public void setChooseData(String channelCode) {
        for (int i = 0; i < getData().size(); i++) {
            ChannelChooseModel model = getData().get(i);
            boolean hasFind = false;
            for (ChannelChooseModel.ChannelItem item : model.getChannelItems()) {
                // The search stops at the first group holding a matching value, and only that one
                // tag is checked. Other tags keep their current state and the listener is not
                // called.
                if (item.getItemValue().equals(channelCode)) {
                    item.setCheck(true);
                    hasFind = true;
                    break;
                }
            }
            if (hasFind) {
                notifyItemChanged(i);
                break;
            }
        }
    }
}
