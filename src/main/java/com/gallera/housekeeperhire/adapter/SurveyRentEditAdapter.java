/*
 * Shows a header row and then one editable row per room, so the user can set an actual rent price
 * for each room against its standard price. Row i of the list sits at adapter position i+1, and
 * position 0 is the header. bindPriceState attaches a TextWatcher and two stepper buttons. These
 * write the chosen price and its percentage back into the RoomVo objects themselves, so
 * getMthisDatas returns the edited data. In the real price, the string "-1" marks a cleared or
 * rejected entry. setPriceScan fills a per-room range map that is shown next to changed prices,
 * and setIsYunXu turns every row into plain text.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.NumberUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.gallera.housekeeperhire.model.ReceivePriceRangeModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.DecimalInputFilter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;

public class SurveyRentEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder; they only
     * need to differ from each other.
     */
    private final int headerType = 100001;
    private final int contentType = 100003;
    /**
     * Gets OnChangPrice with each accepted typed price and OnItemClick after each accepted change;
     * the typed path and both stepper buttons call OnItemClick directly, so a listener must be set
     * before the user edits prices.
     */
    private PriceChangeListener priceListener;
    private List<ConfigurationDetailBean.RoomVo> roomVos;
    private Context context;
    private boolean readOnly = false;
    /**
     * Adjustment ranges filled by setPriceScan and keyed by room number; entries are added or
     * overwritten and never removed.
     */
    private HashMap<String, ReceivePriceRangeModel.MinMaxPrice> priceRanges = new HashMap<>();


    public SurveyRentEditAdapter(Context context, List<ConfigurationDetailBean.RoomVo> roomVos) {
        this.context = context;
        // A null list leaves roomVos null, which getItemCount reports as zero rows, without even
        // the header.
        if (roomVos != null) {
            this.roomVos = roomVos;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == headerType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_survey_rent_edit_header, parent, false);
            return new HeaderViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_survey_rent_edit, parent, false);
        return new ContentViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only content rows carry data, so the header is bound with nothing. The minus one undoes
        // the header offset: adapter position 3 shows roomVos.get(2).
        if (!(holder instanceof HeaderViewHolder) && holder instanceof ContentViewHolder) {
            final ConfigurationDetailBean.RoomVo roomVo = roomVos.get(position - 1);
            ContentViewHolder viewHolder = (ContentViewHolder) holder;
            viewHolder.roomInfo.setText(roomVo.getRoomInfo());

            viewHolder.rentPrice.setText(roomVo.getRentPrice() + "元");
            // Read-only mode hides the editor and shows the stored real price as text; readOnly is
            // read at bind time, so a change through setIsYunXu only shows after rows are rebound.
            if (readOnly) {
                viewHolder.editLayout.setVisibility(View.GONE);
                viewHolder.realPriceText.setVisibility(View.VISIBLE);
                viewHolder.realPriceText.setText(roomVo.getRealRentPrice());
            } else {
                viewHolder.editLayout.setVisibility(View.VISIBLE);
                viewHolder.realPriceText.setVisibility(View.GONE);
                bindPriceState(viewHolder, roomVo, position);
            }
        }
    }

    /**
     * 设置价格变化的UI
     */
    private void bindPriceState(final ContentViewHolder holder, final ConfigurationDetailBean.RoomVo roomVo, int position) {
        // 移除观察者 , 防止 监听到text()变化
        if (holder.priceEdit.getTag() instanceof TextWatcher) {
            // The tag holds the watcher added by this recycled holder's previous bind, which is
            // tied to another RoomVo; without removing it, the setText calls below would write
            // into that old room and watchers would pile up.
            holder.priceEdit.removeTextChangedListener((TextWatcher) (holder.priceEdit.getTag()));
        }
        // An empty value or "-1" means no accepted real price: the field is cleared, the standard
        // price is shown as a hint, and all comparison views are hidden.
        if (TextUtils.isEmpty(roomVo.getRealRentPrice()) || "-1".equals(roomVo.getRealRentPrice())) {
            holder.priceEdit.setText("");
            holder.priceEdit.setHint(roomVo.getRentPrice());
            holder.percentText.setVisibility(View.GONE);
            holder.stateLabel.setVisibility(View.GONE);
            holder.stateIcon.setVisibility(View.GONE);
            holder.rangeText.setVisibility(View.GONE);
        } else {
            holder.priceEdit.setText(roomVo.getRealRentPrice());
        }
        // Comparison views appear only when an accepted real price differs from a non-empty
        // standard price; if the two strings are equal, the views are hidden.
        if (!TextUtils.isEmpty(roomVo.getRealRentPrice()) && !"-1".equals(roomVo.getRealRentPrice()) && !TextUtils.isEmpty(roomVo.getRentPrice())) {
            if (!roomVo.getRealRentPrice().equals(roomVo.getRentPrice())) {
                holder.percentText.setVisibility(View.VISIBLE);
                holder.stateLabel.setVisibility(View.VISIBLE);
                holder.stateIcon.setVisibility(View.VISIBLE);
                holder.rangeText.setVisibility(View.VISIBLE);
                // A stored percentage, set by the watcher or a stepper, is reused; otherwise it is
                // computed, e.g. real 2160 against standard 2000 gives 160 / 2000 = 0.08, shown as
                // 8.0%.
                if (TextUtils.isEmpty(roomVo.getPercentage())) {
                    float realminute = Float.parseFloat(roomVo.getRealRentPrice());
                    float rentProce = Float.parseFloat(roomVo.getRentPrice());
                    holder.percentText.setText(calcPercentage(realminute, rentProce));
                } else {
                    holder.percentText.setText(String.valueOf(roomVo.getPercentage()));
                }
                // The comparison is numeric; a higher price gets the call_default color and the
                // first arrow, and anything else gets the lower label, second arrow and the other
                // color.
                if (Float.parseFloat(roomVo.getRealRentPrice()) > Float.parseFloat(roomVo.getRentPrice())) {
                    holder.stateLabel.setText("高于标准价");
                    holder.percentText.setTextColor(ContextCompat.getColor(context, R.color.call_default));
                    holder.stateIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_arrow1));
                } else {
                    holder.stateLabel.setText("低于标准价");
                    holder.percentText.setTextColor(ContextCompat.getColor(context, R.color.eai_inventory_status));
                    holder.stateIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_arrow2));
                }
                // The range line is filled only when setPriceScan stored an entry under this
                // room's code.
                if (priceRanges != null && priceRanges.size() > 0 && priceRanges.containsKey(roomVo.getRoomCode())) {
                    ReceivePriceRangeModel.MinMaxPrice minMaxPrice = priceRanges.get(roomVo.getRoomCode());
                    if (minMaxPrice != null) {
                        holder.rangeText.setText("可调价范围" + minMaxPrice.getMinCollectHousePrice() + "~" + minMaxPrice.getMaxCollectHousePrice());
                    }
                }
            } else {
                holder.percentText.setVisibility(View.GONE);
                holder.stateLabel.setVisibility(View.GONE);
                holder.stateIcon.setVisibility(View.GONE);
                holder.rangeText.setVisibility(View.GONE);
            }
        }


        // A new watcher is made on each bind so it closes over this row's roomVo and holder; it is
        // kept in the tag below so the next bind can remove it.
        final TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // If the standard price is not numeric, nothing is stored and only a toast is
                // shown, because the percentage and the comparison both need it as a number.
                if (NumberUtils.isNumber(roomVo.getRentPrice())) { // 原本出租价格必须是数字
                    // A lone "-" or "." cannot be parsed as a float, so these are handled like an
                    // empty field.
                    if (!TextUtils.isEmpty(s.toString()) && !"-".equals(s.toString()) && !".".equals(s.toString())) { // 输入框不为空时
                        // e.g. 2130 passes because 2130 % 100 = 30, while 2150 and 2130.5 do not.
                        if (isSpecialPrice(Float.valueOf(s.toString()))) { // 只接受以30、60、90结尾的价格
                            // The real price is stored before the comparison below reads it back,
                            // so this order must be kept.
                            roomVo.setRealRentPrice(s.toString());
                            if (priceListener != null) {
                                priceListener.OnChangPrice(s.toString());
                            }
                            roomVo.setPercentage(calcPercentage(Float.parseFloat(s.toString()), Float.parseFloat(roomVo.getRentPrice())));
                            holder.percentText.setText(String.valueOf(roomVo.getPercentage()));
                            if (Float.parseFloat(roomVo.getRealRentPrice()) > Float.parseFloat(roomVo.getRentPrice())) {
                                holder.stateLabel.setText("高于标准价");
                                holder.percentText.setTextColor(ContextCompat.getColor(context, R.color.call_default));
                                holder.stateIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_arrow1));
                            } else {
                                holder.stateLabel.setText("低于标准价");
                                holder.percentText.setTextColor(ContextCompat.getColor(context, R.color.eai_inventory_status));
                                holder.stateIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_arrow2));
                            }
                            holder.stateLabel.setVisibility(View.VISIBLE);
                            holder.percentText.setVisibility(View.VISIBLE);
                            priceListener.OnItemClick();
                        } else { // 展示非特殊标记
                            // Rejected input stores "-1" and clears the percentage, so a later
                            // bind treats the row as having no real price; the percentage line is
                            // reused to show the ending rule.
                            roomVo.setRealRentPrice("-1");
                            roomVo.setPercentage("");
                            holder.stateLabel.setVisibility(View.GONE);
                            holder.percentText.setText("实际出房价请以30、60或90结尾");
                            holder.percentText.setTextColor(ContextCompat.getColor(context, R.color.eai_inventory_status));
                            holder.percentText.setVisibility(View.VISIBLE);
                            holder.stateIcon.setVisibility(View.GONE);
                        }
                    } else { // 输入框内容为空时，展示整租价格
                        // An empty field also stores "-1"; rangeText and stateIcon keep their
                        // current visibility here.
                        roomVo.setRealRentPrice("-1");
                        holder.priceEdit.setHint(roomVo.getRentPrice());
                        holder.percentText.setVisibility(View.GONE);
                        holder.stateLabel.setVisibility(View.GONE);
                    }
                } else {
                    ToastHelper.showToast("出房价不是合法数字！");
                }
            }
        };
        // The watcher is attached after the text has already been set above, so the bind's own
        // setText never triggers it.
        holder.priceEdit.setFilters(new InputFilter[]{new DecimalInputFilter()});
        holder.priceEdit.addTextChangedListener(priceWatcher);
        holder.priceEdit.setTag(priceWatcher);

        holder.roundDownButton.setOnClickListener(v -> { // 下调到上一个以30、60、90结尾的价格
            VdsAgent.lambdaOnClick(v);
            if (!NumberUtils.isNumber(roomVo.getRentPrice())) { // 标准价必须是数字
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // When there is no real price yet, or the "-1" stored for cleared or rejected input,
            // stepping starts from the standard price.
            if (TextUtils.isEmpty(roomVo.getRealRentPrice()) || "-1".equals(roomVo.getRealRentPrice())) {
                roomVo.setRealRentPrice(roomVo.getRentPrice());
            }
            // If the real price cannot be parsed it stays 0, so stepping starts from 0: stepping
            // down then gives -10.
            float realminute = 0f;
            try {
                realminute = Float.parseFloat(roomVo.getRealRentPrice());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // e.g. real 2000: 2000 % 100 = 0, which is at most 30, so 2000 - (0 + 10) = 1990; 2230
            // gives 2190, and 2245 gives 2230.
            realminute = roundDownPrice(realminute);
            // String.valueOf on a float stores e.g. "1990.0", and rebinding puts that text into
            // the edit field.
            roomVo.setRealRentPrice(String.valueOf(realminute));
            roomVo.setPercentage(calcPercentage(realminute, Float.parseFloat(roomVo.getRentPrice())));
            priceListener.OnItemClick();
            // Rebinding rewrites the edit text from the new real price; bindPriceState removes the
            // old watcher first, so that setText does not run the watcher logic again. The
            // position used is the one captured at bind time.
            notifyItemChanged(position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.roundUpButton.setOnClickListener(v -> { // 上调到下一个以30、60、90结尾的价格
            VdsAgent.lambdaOnClick(v);
            if (!NumberUtils.isNumber(roomVo.getRentPrice())) { // 标准价必须是数字
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (TextUtils.isEmpty(roomVo.getRealRentPrice()) || "-1".equals(roomVo.getRealRentPrice())) {
                roomVo.setRealRentPrice(roomVo.getRentPrice());
            }

            float realminute = 0f;
            try {
                realminute = Float.parseFloat(roomVo.getRealRentPrice());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // e.g. 2000 has remainder 0 < 30 and gives 2030; 2030 (remainder 30) gives 2060; 2090
            // gives 2090 + (130 - 90) = 2130.
            realminute = roundUpPrice(realminute);
            roomVo.setRealRentPrice(String.valueOf(realminute));
            roomVo.setPercentage(calcPercentage(realminute, Float.parseFloat(roomVo.getRentPrice())));
            priceListener.OnItemClick();
            notifyItemChanged(position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Returns the unsigned relative difference |num1 - num2| / num2 as a percent string in the
     * default locale with at least one decimal; a num2 of 0 gives an infinite or NaN ratio under
     * float division, which formats without entering the catch branch.
     */
    private String calcPercentage(float num1, float num2) {
        try {
            float value = Math.abs(num1 - num2) / num2;
            NumberFormat numberFormat = NumberFormat.getPercentInstance();
            numberFormat.setMinimumFractionDigits(1);//至少保留1位小数
            return numberFormat.format(value);
        } catch (Exception e) {
            return "计算百分比异常";
        }
    }

    /**
     * True only when the remainder after dividing by 100 is exactly 30, 60 or 90, so fractional
     * prices such as 2130.5 fail, and so do negative ones such as -30, whose remainder is -30.
     */
    private boolean isSpecialPrice(Float aFloat) {
        return aFloat % 100 == 30 || aFloat % 100 == 60 || aFloat % 100 == 90;
    }

    /**
     * Replaces the list reference (null gives zero rows) and redraws every row; the price range
     * map is kept.
     */
    public void updata(List<ConfigurationDetailBean.RoomVo> roomVos) {
        this.roomVos = roomVos;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One header plus the rooms; an empty or null list shows nothing, not even the header.
        return (roomVos == null || roomVos.size() == 0) ? 0 : roomVos.size() + 1;
    }

    /**
     * Returns the adapter's own list, whose RoomVo items hold the real prices and percentages
     * written during editing.
     */
    public List<ConfigurationDetailBean.RoomVo> getMthisDatas() {
        return roomVos;
    }

    /**
     * 设置每个房源的调价范围
     *
     * @param model
     */
    public void setPriceScan(ReceivePriceRangeModel model) {
        List<ReceivePriceRangeModel.MinMaxPrice> minMaxPriceList = model.getRoomPriceAdjustRangeList();
        // Entries without a room number are skipped and repeated numbers overwrite earlier ones;
        // rows are redrawn only when the list had entries.
        if (!CollectionUtils.isEmpty(minMaxPriceList)) {
            for (ReceivePriceRangeModel.MinMaxPrice minMaxPrice : minMaxPriceList) {
                String roomNum = minMaxPrice.getRoomNum();
                if (!HousekeeperUtils.isEmpty(roomNum)) {
                    priceRanges.put(roomNum, minMaxPrice);
                }
            }
            notifyDataSetChanged();
        }
    }

    public void setIsYunXu(boolean isYunxu) {
        // Only stores the flag; onBindViewHolder reads it, so it must be set before binding or
        // followed by a refresh.
        this.readOnly = isYunxu;
    }

    public void setOnItemClickListener(SurveyRentEditAdapter.PriceChangeListener listener) {
        this.priceListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header; each later position maps to roomVos.get(position - 1) in
        // onBindViewHolder.
        if (position == 0) {
            return headerType;
        } else {
            return contentType;
        }
    }

    /**
     * OnChangPrice gets the raw accepted text, and only from typing; OnItemClick follows every
     * accepted change, whether typed or stepped.
     */
    public interface PriceChangeListener {
        void OnChangPrice(String price);

        void OnItemClick();
    }

    /**
     * 在原值的基础上向上取到下一个以30、60、90结尾的价格
     */
    private float roundUpPrice(float old) {
        // Each test is strict, so a remainder of exactly 30, 60 or 90 moves on to the next step;
        // the 130 branch carries into the next hundred, e.g. 2095 + (130 - 95) = 2130.
        float xMinus = old % 100;
        float value;
        if (xMinus < 30) {
            value = old + (30 - xMinus);
        } else if (xMinus < 60) {
            value = old + (60 - xMinus);
        } else if (xMinus < 90) {
            value = old + (90 - xMinus);
        } else {
            value = old + (130 - xMinus);
        }
        return value;
    }

    /**
     * 在原值的基础上向下取到上一个以30、60、90结尾的价格
     */
    private float roundDownPrice(float old) {
        // Each test is inclusive, so a price already on a step moves one step lower; a remainder
        // of 30 or less drops to 90 of the previous hundred, e.g. 2210 - (10 + 10) = 2190, and
        // 2295 drops to 2290.
        float xMinus = old % 100;
        float value;
        if (xMinus <= 30) {
            value = old - (xMinus + 10);
        } else if (xMinus <= 60) {
            value = old - (xMinus - 30);
        } else if (xMinus <= 90) {
            value = old - (xMinus - 60);
        } else {
            value = old - (xMinus - 90);
        }
        return value;
    }

    /**
     * Views of one room row; bindPriceState uses priceEdit's tag to hold the TextWatcher that is
     * currently attached.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {

        private TextView roomInfo;
        private TextView rentPrice;
        private RelativeLayout editLayout;
        private ImageView roundDownButton;
        private EditText priceEdit;
        private ImageView roundUpButton;
        private TextView stateLabel;
        private TextView percentText;
        private ImageView stateIcon;
        private TextView rangeText;
        private ZOTextView realPriceText;

        public ContentViewHolder(View itemView) {
            super(itemView);
            roomInfo = itemView.findViewById(R.id.tv_room_info_content);
            rentPrice = itemView.findViewById(R.id.tv_rent_price_content);
            roundDownButton = itemView.findViewById(R.id.iv_left_yama);
            priceEdit = itemView.findViewById(R.id.et_price);
            roundUpButton = itemView.findViewById(R.id.iv_right_yama);
            stateLabel = itemView.findViewById(R.id.tv_price_state);
            percentText = itemView.findViewById(R.id.tv_price_percent);
            stateIcon = itemView.findViewById(R.id.iv_state_icon);
            rangeText = itemView.findViewById(R.id.tv_price_range);
            editLayout = itemView.findViewById(R.id.rl_edit);
            realPriceText = itemView.findViewById(R.id.tv_real_rent_price_content);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
            TextView roomInfo = itemView.findViewById(R.id.tv_room_info_content);
            TextView rentPrice = itemView.findViewById(R.id.tv_rent_price_content);
            TextView effeviePrice = itemView.findViewById(R.id.tv_effecive_price_header);
        }
    }
}
