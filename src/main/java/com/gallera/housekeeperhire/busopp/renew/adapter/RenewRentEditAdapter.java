/*
 * Shows a header row and then one editable row per room, where the user sets a real rent price
 * against the standard rent price. Each content row binds the room's prices, shows the percentage
 * gap with an above- or below-standard label, and wires a text watcher plus decrease and increase
 * buttons. All three write realRentPrice and percentage back into the same RoomVo objects that
 * getMthisDatas returns. Typed prices are kept only when they end in 30, 60 or 90 within their
 * hundred, otherwise the room stores "-1". The step buttons jump to the neighbouring such value.
 * After a change is accepted, the registered ItemClickListener is notified.
 */
package com.gallera.housekeeperhire.busopp.renew.adapter;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.NumberUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.RenewQuoteDetailBean;
import com.gallera.housekeeperhire.utils.DecimalInputFilter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.text.NumberFormat;
import java.util.List;

/**
 * 续签修改出房价adapter
 */
public class RenewRentEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflating rows and resolving colours and drawables.
     */
    private Context context;

    /**
     * Stays null when the constructor gets null, and then getItemCount reports 0 rows, not even
     * the header.
     */
    private List<RenewQuoteDetailBean.RoomVo> rooms;

    /**
     * The two view-type constants only need to differ, because getItemViewType and
     * onCreateViewHolder compare against the same fields.
     */
    private final int headerViewType = 100001;


    private final int contentViewType = 100003;

    public RenewRentEditAdapter(Context context, List<RenewQuoteDetailBean.RoomVo> rooms) {
        this.context = context;

        if (rooms != null) {
            this.rooms = rooms;
        }
    }

    /**
     * 数据传输
     *
     * @param rooms
     */
    public void updata(List<RenewQuoteDetailBean.RoomVo> rooms) {
        // Replaces the list reference and rebinds everything, header included.
        this.rooms = rooms;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header, so room i is shown at position i + 1.
        if (position == 0) {
            return headerViewType;
        } else {
            return contentViewType;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == headerViewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.renew_edit_rent_item_header_layout, parent, false);
            return new HeaderViewHolder(v);
        } else {
            View v = LayoutInflater.from(context).inflate(R.layout.renew_edit_rent_item_content_layout, parent, false);
            return new ContentViewHolder(v);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header layout is static: its holder finds its views but no binding is done here.
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof ContentViewHolder) {
            // The minus 1 undoes the header offset that getItemCount adds.
            RenewQuoteDetailBean.RoomVo room = this.rooms.get(position - 1);
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            // The watcher from an earlier bind is stored as the edit text's tag. It must be
            // removed before the text is set below, or it would fire and update the room that the
            // recycled view showed before.
            if (((ContentViewHolder) holder).priceEditText.getTag() instanceof TextWatcher) {
                ((ContentViewHolder) holder).priceEditText.removeTextChangedListener((TextWatcher) ((ContentViewHolder) holder).priceEditText.getTag());
            }
            contentViewHolder.roomInfoView.setText(room.getRoomInfo());
            contentViewHolder.rentPriceView.setText(room.getRentPrice() + "元");
            // An empty value or "-1" both mean that no accepted real price exists, so the field is
            // cleared and the standard price is shown as its hint.
            if(TextUtils.isEmpty(room.getRealRentPrice()) || "-1".equals(room.getRealRentPrice())){
                contentViewHolder.priceEditText.setText("");
                contentViewHolder.priceEditText.setHint(room.getRentPrice());
            }else{
                contentViewHolder.priceEditText.setText(room.getRealRentPrice());
            }

            // The comparison view is shown only when both prices are present, the standard price
            // is numeric and their strings differ; otherwise it is hidden.
            if (!TextUtils.isEmpty(room.getRealRentPrice()) && !"-1".equals(room.getRealRentPrice()) && !TextUtils.isEmpty(room.getRentPrice()) && NumberUtils.isNumber(room.getRentPrice())) {

                // The prices are compared as strings, so equal text hides the comparison views.
                if (!room.getRealRentPrice().equals(room.getRentPrice())) {
                    ((ContentViewHolder) holder).percentageView.setVisibility(View.VISIBLE);
                    ((ContentViewHolder) holder).stateLabel.setVisibility(View.VISIBLE);
                    ((ContentViewHolder) holder).stateIcon.setVisibility(View.VISIBLE);

                    // A stored percentage is reused. If none is stored, it is computed from the
                    // two prices: for example, 3300 against 3000 gives 10.0% in a locale such as
                    // English.
                    if (TextUtils.isEmpty(room.getPercentage())) {
                        //计算出房价格和标准价格变化百分比
                        ((ContentViewHolder) holder).percentageView.setText(calcPercentage(Float.valueOf(room.getRealRentPrice()), Float.parseFloat(room.getRentPrice())));
                    } else {
                        ((ContentViewHolder) holder).percentageView.setText(String.valueOf(room.getPercentage()));
                    }

                    // The numeric comparison picks the label. A real price of 3330 against 3000
                    // shows "高于标准价" with color_f04848 and rent_state_down, while a lower or equal
                    // price shows "低于标准价" with color_16bc5e and rent_state_up.
                    if (Float.valueOf(room.getRealRentPrice()) > Float.valueOf(room.getRentPrice())) {
                        ((ContentViewHolder) holder).stateLabel.setText("高于标准价");
                        ((ContentViewHolder) holder).percentageView.setTextColor(ContextCompat.getColor(context, R.color.color_f04848));
                        ((ContentViewHolder) holder).stateIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rent_state_down));
                    } else {
                        ((ContentViewHolder) holder).stateLabel.setText("低于标准价");
                        ((ContentViewHolder) holder).percentageView.setTextColor(ContextCompat.getColor(context, R.color.color_16bc5e));
                        ((ContentViewHolder) holder).stateIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rent_state_up));
                    }

                } else {
                    ((ContentViewHolder) holder).percentageView.setVisibility(View.GONE);
                    ((ContentViewHolder) holder).stateLabel.setVisibility(View.GONE);
                    ((ContentViewHolder) holder).stateIcon.setVisibility(View.GONE);
                }

            } else {
                ((ContentViewHolder) holder).percentageView.setVisibility(View.GONE);
                ((ContentViewHolder) holder).stateLabel.setVisibility(View.GONE);
                ((ContentViewHolder) holder).stateIcon.setVisibility(View.GONE);
            }

            // The watcher closes over this bind's room and holder, which is why it must be
            // detached on rebind.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Without a numeric standard price no percentage can be computed, so each edit
                    // only raises a toast.
                    if (NumberUtils.isNumber(room.getRentPrice())){

                        // An empty field or a lone minus sign cannot be parsed, so the room
                        // reverts to the "-1" sentinel and the comparison views are hidden.
                        if (TextUtils.isEmpty(s.toString()) || "-".equals(s.toString())) {
                            room.setRealRentPrice("-1");
                            room.setPercentage("");
                            ((ContentViewHolder) holder).priceEditText.setHint(room.getRentPrice());
                            ((ContentViewHolder) holder).percentageView.setVisibility(View.GONE);
                            ((ContentViewHolder) holder).stateLabel.setVisibility(View.GONE);
                            ((ContentViewHolder) holder).stateIcon.setVisibility(View.GONE);
                        } else {
                            // A price that does not end in 30, 60 or 90 is not kept. For example,
                            // 3250 leaves the remainder 50, so the room stores "-1" and the
                            // percentage view is reused to show the hint message in green.
                            if (!isSpecialPrice(Float.valueOf(s.toString()))) {
                                room.setRealRentPrice("-1");
                                room.setPercentage("");
                                ((ContentViewHolder) holder).stateLabel.setVisibility(View.GONE);
                                ((ContentViewHolder) holder).percentageView.setText("实际出房价请以30、60或90结尾");
                                ((ContentViewHolder) holder).percentageView.setTextColor(ContextCompat.getColor(context, R.color.color_16bc5e));
                                ((ContentViewHolder) holder).percentageView.setVisibility(View.VISIBLE);
                                ((ContentViewHolder) holder).stateIcon.setVisibility(View.GONE);

                            } else {
                                // An accepted price such as 3290 is stored as typed, and its
                                // percentage is stored with it so that later binds reuse it.
                                room.setRealRentPrice(s.toString());
                                room.setPercentage(calcPercentage(Float.valueOf(s.toString()), Float.parseFloat(room.getRentPrice())));
                                ((ContentViewHolder) holder).percentageView.setText(String.valueOf(room.getPercentage()));

                                // This comparison reapplies the same above/below colours and icons
                                // as the bind code, so an edit and a rebind look the same.
                                if (Float.valueOf(room.getRealRentPrice()) > Float.valueOf(room.getRentPrice())) {
                                    ((ContentViewHolder) holder).stateLabel.setText("高于标准价");
                                    ((ContentViewHolder) holder).percentageView.setTextColor(ContextCompat.getColor(context, R.color.color_f04848));
                                    ((ContentViewHolder) holder).stateIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rent_state_down));
                                } else {
                                    ((ContentViewHolder) holder).stateLabel.setText("低于标准价");
                                    ((ContentViewHolder) holder).percentageView.setTextColor(ContextCompat.getColor(context, R.color.color_16bc5e));
                                    ((ContentViewHolder) holder).stateIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rent_state_up));
                                }

                                ((ContentViewHolder) holder).stateLabel.setVisibility(View.VISIBLE);
                                ((ContentViewHolder) holder).percentageView.setVisibility(View.VISIBLE);
                                //让列表全局更新
                                itemClickListener.OnItemClick();
                            }
                        }
                    } else {
                        // The toast fires on every keystroke while the standard price is not
                        // numeric.
                        ToastHelper.showToast("出房价不是合法数字！");
                    }

                }
            };
            // The filter is set on each bind, so every recycled field gets it before the watcher
            // is attached.
            contentViewHolder.priceEditText.setFilters(new InputFilter[]{new DecimalInputFilter()});
            contentViewHolder.priceEditText.addTextChangedListener(watcher);
            // Stores the watcher so that the next onBindViewHolder can remove it.
            contentViewHolder.priceEditText.setTag(watcher);

            // The step buttons only act when the standard price is numeric. An empty real price,
            // or the "-1" stored for cleared or rejected input, starts from the standard price.
            contentViewHolder.decreaseButton.setOnClickListener(view -> {
                // The click is reported to GrowingIO first and to Sensors Data at the end, and
                // both calls happen even when the standard price is not numeric.
                VdsAgent.lambdaOnClick(view);
                if (NumberUtils.isNumber(room.getRentPrice())){

                    //递减
                    if (TextUtils.isEmpty(room.getRealRentPrice()) || "-1".equals(room.getRealRentPrice())) {
                        //编辑框为空的时候，取原始金额计算
                        room.setRealRentPrice(room.getRentPrice());
                    }
                    // A real price that cannot be parsed falls back to 0 before rounding.
                    float priceDecrease;
                    try {
                        priceDecrease = Float.parseFloat(room.getRealRentPrice());
                    } catch (Exception e) {
                        priceDecrease = 0.0f;
                    }


                    // Steps down to the previous 30, 60 or 90 mark, for example 3260 becomes 3230
                    // and 3230 becomes 3190.
                    float newPriceDecrease = roundDownPrice(priceDecrease);
                    // The int cast drops any fraction, so the stored string has no decimal part.
                    room.setRealRentPrice(String.valueOf((int) newPriceDecrease));

                    //计算出房价格和标准价格变化百分比
                    String percentage = calcPercentage(newPriceDecrease, Float.parseFloat(room.getRentPrice()));
                    room.setPercentage(percentage);
                    // The listener is called without a null check, so setOnItemClickListener has
                    // to run before a step button or a valid edit is used.
                    itemClickListener.OnItemClick();
                    // The rebind uses the position captured when this listener was set. It shows
                    // the new price through setText only after the old watcher is removed, so the
                    // watcher does not fire on it.
                    this.notifyItemChanged(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            });


            // Mirrors the decrease button: same numeric guard, same sentinel fallback and same
            // percentage update, but rounding up.
            contentViewHolder.increaseButton.setOnClickListener(view -> {
                VdsAgent.lambdaOnClick(view);
                if (NumberUtils.isNumber(room.getRentPrice())){

                    //递增
                    if (TextUtils.isEmpty(room.getRealRentPrice()) || "-1".equals(room.getRealRentPrice())) {
                        //编辑框为空的时候，取原始金额计算
                        room.setRealRentPrice(room.getRentPrice());
                    }
                    float priceIncrease;
                    try {
                        priceIncrease = Float.parseFloat(room.getRealRentPrice());
                    } catch (Exception e) {
                        priceIncrease = 0.0f;
                    }

                    // Steps up to the next 30, 60 or 90 mark, for example 3230 becomes 3260 and
                    // 3290 becomes 3330.
                    float newPriceIncrease = roundUpPrice(priceIncrease);
                    room.setRealRentPrice(String.valueOf((int) newPriceIncrease));

                    //计算出房价格和标准价格变化百分比
                    String percentage = calcPercentage(newPriceIncrease, Float.parseFloat(room.getRentPrice()));
                    room.setPercentage(percentage);
                    itemClickListener.OnItemClick();

                    this.notifyItemChanged(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            });

        }

    }

    /**
     * 向上进整
     *
     * @param priceIncrease
     * @return
     */
    private float roundUpPrice(float priceIncrease) {
        // Works on the remainder within the hundred. A remainder exactly on a mark moves to the
        // next mark, so 1200 gives 1230, 1230 gives 1260 and 1260 gives 1290.
        float remainder = priceIncrease % 100;

        if (remainder < 30) {
            remainder = 30 - remainder;
        } else if (remainder < 60) {
            //取 60
            remainder = 60 - remainder;
        } else if (remainder < 90) {
            //取90
            remainder = 90 - remainder;
        } else {
            // A remainder of 90 or more rolls into the next hundred's 30, so 1290 adds 40 and 1295
            // adds 35, and both reach 1330.
            remainder = 130 - remainder;
        }

        priceIncrease = priceIncrease + remainder;

        return priceIncrease;
    }


    /**
     * 向下舍整
     *
     * @param priceDecrease
     * @return
     */
    private float roundDownPrice(float priceDecrease) {
        // The inclusive bounds make a price already on a mark move to the previous mark: 1260
        // gives 1230 and 1290 gives 1260.
        float remainder = priceDecrease % 100;

        // Adding 10 to a remainder of 0 to 30 reaches the previous hundred's 90, so 1230 subtracts
        // 40 and 1200 subtracts 10, and both reach 1190.
        if (remainder <= 30) {
            //取上一个百位的90
            remainder = remainder + 10;
        } else if (remainder <= 60) {
            //取30
            remainder = remainder - 30;
        } else if (remainder <= 90) {
            //取60
            remainder = remainder - 60;
        } else {
            //取90
            remainder = remainder - 90;
        }

        // A remainder above 90 drops to that hundred's 90, for example 1295 gives 1290.
        priceDecrease = priceDecrease - remainder;

        return priceDecrease;
    }


    /**
     * 判断是否是特殊结尾的金额，特殊金额结尾有30 60 90
     *
     * @param d
     * @return
     */
    private boolean isSpecialPrice(Float d) {

        //以30结尾
        if ((d % 100) == 30) {
            return true;
        }
        //以60结尾
        if ((d % 100) == 60) {
            return true;
        }
        //以90结尾
        if ((d % 100) == 90) {
            return true;
        }
        // Any other remainder, such as 50 from 1250 or 30.5 from 1230.5, fails all three checks.
        return false;

    }


    /**
     * 计算百分比
     *
     * @return
     */
    private String calcPercentage(float realRentPrice, float initRentPrice) {
        // The gap is taken as an absolute value over the standard price, so 2790 against 3000
        // gives 210 / 3000 = 0.07, formatted as 7.0% in a locale such as English. The direction is
        // shown by the label, not the string.
        try {
            float pencent = Math.abs(realRentPrice - initRentPrice) / initRentPrice;
            NumberFormat nt = NumberFormat.getPercentInstance();
            // Raising the minimum fraction digits to 1 also raises the maximum, which is 0 by
            // default for percent formats, so one decimal place is shown.
            nt.setMinimumFractionDigits(1);

            return nt.format(pencent);
        } catch (Exception e) {
            // If formatting throws, this text is stored as the percentage and shown.
            return "计算百分比异常";
        }
    }
    @Override


    public int getItemCount() {
        // One extra row is added for the header, and an empty or null list shows nothing at all.
        return rooms != null && rooms.size() != 0 ? rooms.size() + 1 : 0;
    }

    /**
     * Returns the live list, so it carries every accepted edit and step change.
     */
    public List<RenewQuoteDetailBean.RoomVo> getMthisDatas() {
        return this.rooms;
    }

    //-----------------------declare  holder---------------------------

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        /**
         * The header holder looks up these views, but this adapter never writes to them.
         */
        private TextView nameView;

        private TextView valueView;

        private TextView titleView;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name_view_4);
            valueView = itemView.findViewById(R.id.value_view_3);
            titleView = itemView.findViewById(R.id.tv_title);
        }

    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {

        private TextView roomInfoView;

        private TextView rentPriceView;

        private TextView percentageView;

        private TextView stateLabel;

        private ImageView decreaseButton;

        private ImageView increaseButton;

        private EditText priceEditText;

        private ImageView stateIcon;

        /**
         * The content layout reuses the name_view_4 and value_view_3 ids from the header layout
         * for the room info and the standard price.
         */
        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            roomInfoView = itemView.findViewById(R.id.name_view_4);
            rentPriceView = itemView.findViewById(R.id.value_view_3);
            decreaseButton = itemView.findViewById(R.id.iv_prev);
            priceEditText = itemView.findViewById(R.id.et_price);
            increaseButton = itemView.findViewById(R.id.iv_next);
            stateLabel = itemView.findViewById(R.id.tv_state_lb);
            percentageView = itemView.findViewById(R.id.tv_state);
            stateIcon = itemView.findViewById(R.id.iv_state_icon);
        }

    }

    /**
     * 设置列表全局更新
     */
    public interface ItemClickListener {
        /**
         * Called after a valid typed price or a step click changes a room's price.
         */
        void OnItemClick();
    }

    /**
     * Null until setOnItemClickListener is called.
     */
    private ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener mItemClickListener) {
        this.itemClickListener = mItemClickListener;
    }

}
