/*
 * Shows one editable settlement row per meter and writes the user's input straight back into the
 * LiveSettleMeterVo objects in meterList, so that list holds the form's state. onBindViewHolder
 * fills the views, detaches old watchers and attaches new ones for the four edit fields. Changes
 * to the owner-paid or outstanding amount call requestAmount, which posts the figures to a gateway
 * endpoint, stores the returned deduction on the row's meter and notifies changeListener. Every
 * row plays audio through the single audioPlayer and the single playTimer field. selectedIndex
 * passes a row from chooseOldOutstanding to the selector callback in showSelector.
 */
package com.gallera.maintenance.delivery.adapter;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.maintenance.delivery.base.ApiEndpoints;
import com.gallera.maintenance.delivery.helper.DecimalInputFilter;
import com.gallera.maintenance.delivery.helper.MediaPlayerHelper;
import com.gallera.maintenance.delivery.helper.PatternChecker;
import com.gallera.maintenance.delivery.listener.ChangeListener;
import com.gallera.maintenance.delivery.model.CalculatorStepSelector;
import com.gallera.maintenance.delivery.model.DeliverySettleResult;
import com.gallera.maintenance.delivery.model.MeterAmountResult;
import com.gallera.maintenance.delivery.view.ReMeasureRecyclerView;
import com.gallera.maintenance.delivery.view.dialog.PhotoPickDialog;
import com.gallera.maintenance.delivery.view.dialog.SelectorDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CostOfSettleDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Title and button text shared by every help dialog opened by the show...Desc methods.
     */
    private final String promptTitle = "提示内容";
    private final String confirmText = "我知道了";
    /**
     * Photo picker dialog. It is created on first use in showPicUploadDialog and reused later with
     * a new maximum count.
     */
    private PhotoPickDialog progressDialog;
    /**
     * One player for the whole adapter, used by every row. Play, pause and clearAudio on any row
     * act on whatever this player currently holds.
     */
    private final MediaPlayerHelper audioPlayer;
    private FragmentActivity activity;
    /**
     * Set through setCheck. During binding, true makes the four edit fields unfocusable and
     * disables the old-meter selector and the audio choose and delete views.
     */
    private boolean readOnly;
    /**
     * Written by the SeekBar listener on the UI thread and read by the timer thread every 50 ms,
     * which is why it is volatile. While true, the timer stops moving the bar so it does not fight
     * the user's drag.
     */
    private volatile boolean seekTracking; // 是否正在拖动 SeekBar
    /**
     * Timer of the latest play press. Each play press cancels the previous timer before storing a
     * new one, and pause cancels it.
     */
    private Timer playTimer;

    /**
     * Rebinds every row. Watchers, listeners and the photo adapter are then rebuilt from the
     * current meter data.
     */
    public void updateRecycle() {
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag. Rows already on screen show the new mode after the next bind, for
     * example after updateRecycle.
     */
    public void setCheck(boolean readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * A single filter instance, set as the only input filter on the old-meter amount field of
     * every row.
     */
    private DecimalInputFilter decimalFilter = new DecimalInputFilter();
    private InputFilter[] inputFilters = new InputFilter[]{decimalFilter};
    /**
     * Backing rows, accessed by adapter position. Watchers and requestAmount write into its
     * elements, and getData returns this same list. When it is null, no rows are shown.
     */
    List<DeliverySettleResult.LiveSettleMeterVo> meterList;
    private ChangeListener changeListener;

    /**
     * Keeps the caller's list rather than a copy, so the caller sees edits made through the rows.
     */
    public CostOfSettleDetailAdapter(FragmentActivity activity, List<DeliverySettleResult.LiveSettleMeterVo> meterList, ChangeListener changeListener) {
        this.activity = activity;
        this.meterList = meterList;
        this.changeListener = changeListener;
        audioPlayer = MediaPlayerHelper.getInstance(activity);
        initStepOptions();
    }

    // 旧表处理 选项列表
    private ArrayList<CalculatorStepSelector> stepOptions = new ArrayList<>();

    /**
     * Fills the two choices offered for the old-meter question, code "1" labelled yes and code "0"
     * labelled no. onBindViewHolder reads ifOldOutstanding using these same two codes.
     */
    private void initStepOptions() {
        CalculatorStepSelector calculatorStepSelector = new CalculatorStepSelector("1", "是");
        CalculatorStepSelector calculatorStepSelector1 = new CalculatorStepSelector("0", "否");
        stepOptions.add(calculatorStepSelector);
        stepOptions.add(calculatorStepSelector1);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view to the parent itself.
        return new ItemViewHolder(LayoutInflater.from(activity).inflate(R.layout.mz_activity_cost_of_settle_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // A null list binds nothing. getItemCount already returns 0 in that case.
        if (meterList == null) {
            return;
        }
        if (holder instanceof ItemViewHolder) {
            // Keeps this holder out of the recycle pool. Binding still starts by removing old
            // watchers, in case the same holder is bound again, for example after
            // notifyDataSetChanged.
            holder.setIsRecyclable(false);
            DeliverySettleResult.LiveSettleMeterVo meter = meterList.get(position);
            //增加判断，防止空指针因为是默认是null
            if (meter.getPayedPicUrls() == null) {
                // The photo adapter and the more-click handler read and change this list in place,
                // so it must exist before they are created.
                meter.setPayedPicUrls(new ArrayList<>());
            }
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Each EditText stores its current watcher in its tag. Removing that watcher before
            // the setText calls below stops an earlier bind's watcher from reacting to the refill.
            // It also keeps watchers from piling up across binds.
            if (itemViewHolder.et_balance.getTag() instanceof TextWatcher) {
                TextWatcher textWatcher = (TextWatcher) itemViewHolder.et_balance.getTag();
                itemViewHolder.et_balance.removeTextChangedListener(textWatcher);
            }
            //凭证号
            if (itemViewHolder.et_companyUnitCodeStr.getTag() instanceof TextWatcher) {
                TextWatcher textWatcher = (TextWatcher) itemViewHolder.et_companyUnitCodeStr.getTag();
                itemViewHolder.et_companyUnitCodeStr.removeTextChangedListener(textWatcher);
            }
            //给房东代交金额
            if (itemViewHolder.et_pay_done.getTag() instanceof TextWatcher) {
                TextWatcher textWatcher = (TextWatcher) itemViewHolder.et_pay_done.getTag();
                itemViewHolder.et_pay_done.removeTextChangedListener(textWatcher);
            }
            if (itemViewHolder.mEtOldClockNum.getTag() instanceof TextWatcher) {
                TextWatcher textWatcher = (TextWatcher) itemViewHolder.mEtOldClockNum.getTag();
                itemViewHolder.mEtOldClockNum.removeTextChangedListener(textWatcher);
            }
            // The photo grid works directly on meter.getPayedPicUrls(), so adding or removing
            // pictures changes the meter's own list.
            final SelectPicAdapter adapter = new SelectPicAdapter(meter.getPayedPicUrls(), activity, readOnly, meter.getPicUrlMaxCount());
            adapter.setMoreClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Sets the shared UserPreferences values, including this row's position,
                    // before the limit check. They are therefore set even when the check below
                    // refuses to open the picker.
                    UserPreferences.guestMode = true;
                    UserPreferences.loadCount = position;
                    // Example: with a maximum of 6 and 6 URLs, only the limit toast shows. With 4
                    // URLs, the picker opens allowing 2 more.
                    if (meter.getPayedPicUrls().size() >= meter.getPicUrlMaxCount()) {
                        ToastHelper.showToast("照片数量已达上限");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    showPicUploadDialog(meter.getPicUrlMaxCount() - meter.getPayedPicUrls().size());
                }
            });
            adapter.setOnItemClickListener(new SelectPicAdapter.OnItemClickListener2() {

                @Override
                public void OnItemClick(View view, SelectPicAdapter.Contentholder holder, int pos) {
                    //删除
                    meter.getPayedPicUrls().remove(pos);
                    // After the removal by index from the meter's list, only the photo grid is
                    // refreshed, not the outer row.
                    adapter.notifyDataSetChanged();
                }
            });
            // Four pictures per grid row. Nested scrolling is turned off so the inner grid does
            // not scroll separately from the outer list.
            GridLayoutManager manager = new GridLayoutManager(activity, 4);
            itemViewHolder.recycler_uploadpic.setNestedScrollingEnabled(false);
            itemViewHolder.recycler_uploadpic.setLayoutManager(manager);
            itemViewHolder.recycler_uploadpic.setAdapter(adapter);
            //计量表名称
            itemViewHolder.tv_clock_name.setText(meter.getMeterName());
            //代理价格
            itemViewHolder.tv_price.setText(meter.getUnitPrice());
            //是否预付款
            if (meter.getIsAdvancePay() == 0) {
                itemViewHolder.tv_isAdvancePay.setText("否");
            } else if (meter.getIsAdvancePay() == 1) {
                itemViewHolder.tv_isAdvancePay.setText("是");
            }
            // 斜杠示数
            itemViewHolder.tv_displayNum.setText(valueOf(meter.getDisplayNum()));

            // 非预付款 isAdvancePay == 0 时展示房东抵扣金额和凭证号，预付款 isAdvancePay == 1 时隐藏
            if (meter.getIsAdvancePay() == 0) {
                itemViewHolder.ll_ownerDeductionAmount.setVisibility(View.VISIBLE);
                itemViewHolder.ll_paymentAccount.setVisibility(View.VISIBLE);
            } else if (meter.getIsAdvancePay() == 1) {
                itemViewHolder.ll_paymentAccount.setVisibility(View.GONE);
                itemViewHolder.ll_ownerDeductionAmount.setVisibility(View.GONE);
            }

            // 如果是北京城市隐藏余额
            if (!"110000".equals(UserPreferences.cityCode)) {
                try {
                    if (!TextUtils.isEmpty(meter.getOwnerPayedDisplayNum()) && meter.getDisplayNum() != null) {
                        // Shows the balance section only when the owner-paid reading is at most
                        // the current reading. Example: owner-paid 80 with reading 100 shows it
                        // and fills the stored balance. Owner-paid 120 hides it and sets the
                        // stored balance to null. Non-numeric owner-paid text ends in the catch
                        // below.
                        if (Double.valueOf(meter.getOwnerPayedDisplayNum()) <= meter.getDisplayNum()) {
                            ((ItemViewHolder) holder).ll_balance.setVisibility(View.VISIBLE);
                            //余额预抄表底数
                            ((ItemViewHolder) holder).et_balance.setText(meter.getDisplayBalance());
                        } else {
                            ((ItemViewHolder) holder).ll_balance.setVisibility(View.GONE);
                            meter.setDisplayBalance(null);
                        }
                    } else {
                        ((ItemViewHolder) holder).ll_balance.setVisibility(View.GONE);
                    }
                } catch (NumberFormatException e) {
                    ToastHelper.showToast("数据格式有误！");
                }
            }


            // 数据回显
            itemViewHolder.et_pay_done.setText(meter.getOwnerPayedDisplayNum());//房东代缴金额
            // These setText calls, and the et_balance one above, run after the old watchers are
            // detached and before the new ones are attached. Refilling the fields therefore
            // neither writes back nor triggers requestAmount.
            itemViewHolder.et_companyUnitCodeStr.setText(meter.getPaymentAccount());//凭证号
            itemViewHolder.tv_money.setText(meter.getOwnerDeductionAmount());//房东抵扣金额

            // 点击事件
            itemViewHolder.mTvBalanceDesc.setOnClickListener(v -> showBalanceDesc(meter, v));
            // The lambdas capture this bind's meter and position, and the next bind replaces them.
            itemViewHolder.mTvCompanyUnitCodeDesc.setOnClickListener(v -> showPaymentAccountDesc(meter, v));
            itemViewHolder.mTvPayDoneDesc.setOnClickListener(v -> showPayDoneDesc(meter, v));
            itemViewHolder.mTvPicturesDesc.setOnClickListener(v -> showPicturesDesc(meter, v));
            itemViewHolder.mTvAudioDesc.setOnClickListener(v -> showAudioDesc(meter, v));
            // Passes the row position, which startAudioPicker turns into the request code.
            itemViewHolder.mTvChooseAudio.setOnClickListener(v -> onChooseAudioClick(position, v));
            itemViewHolder.mViewDeleteAudio.setOnClickListener(v -> clearAudio(holder, meter, v));
            itemViewHolder.mTvOldClockClearValue.setOnClickListener(v -> chooseOldOutstanding(position, v));

            // 旧表是否未结清
            if (!TextUtils.isEmpty(meter.getIfOldOutstandingStr())) {
                itemViewHolder.mTvOldClockClearValue.setText(meter.getIfOldOutstandingStr());
            }
            // The code decides the text shown: "1" shows yes, "0" shows no, and anything else,
            // null included, clears the text.
            if ("1".equals(meter.getIfOldOutstanding())) {
                itemViewHolder.mTvOldClockClearValue.setText("是");
            } else if ("0".equals(meter.getIfOldOutstanding())) {
                itemViewHolder.mTvOldClockClearValue.setText("否");
            } else {
                itemViewHolder.mTvOldClockClearValue.setText(null);
            }

            // readOnly查看，否则可编辑
            if (readOnly) {
                // When read-only, the edit fields only lose focusability. Their text is still
                // shown, but the user cannot focus them to type.
                itemViewHolder.et_pay_done.setFocusable(false);
                itemViewHolder.et_companyUnitCodeStr.setFocusable(false);
                itemViewHolder.et_balance.setFocusable(false);
                itemViewHolder.mEtOldClockNum.setFocusable(false);
            } else {
                itemViewHolder.et_pay_done.setFocusable(true);
                itemViewHolder.et_companyUnitCodeStr.setFocusable(true);
                itemViewHolder.et_balance.setFocusable(true);
                itemViewHolder.mEtOldClockNum.setFocusable(true);
            }
            itemViewHolder.mTvOldClockClearValue.setEnabled(!readOnly);
            itemViewHolder.mTvChooseAudio.setEnabled(!readOnly);
            itemViewHolder.mViewDeleteAudio.setEnabled(!readOnly);

            //房东代缴金额输入监听
            final TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    ItemViewHolder viewHolder = (ItemViewHolder) holder;
                    // Watchers act only while their field has focus. Text set by code while the
                    // field is unfocused is therefore ignored.
                    if (!viewHolder.et_pay_done.hasFocus()) {
                        return;
                    }
                    if (!TextUtils.isEmpty(s.toString())) {
                        // Applies the bind-time balance rule to the typed value. Example with
                        // reading 100: typing 50 shows the balance section, while typing 150 hides
                        // it and sets the stored balance to null.
                        if (!"110000".equals(UserPreferences.cityCode)) {
                            try {
                                if (meter.getDisplayNum() != null && Double.valueOf(s.toString()) <= meter.getDisplayNum()) {
                                    viewHolder.ll_balance.setVisibility(View.VISIBLE);
                                } else {
                                    viewHolder.ll_balance.setVisibility(View.GONE);
                                    meter.setDisplayBalance(null);
                                }
                            } catch (Exception e) {
                                ToastHelper.showToast("数据格式有误");
                            }
                        }
                        // Every non-empty edit sends one request, using the stored outstanding
                        // amount. The response later updates tv_money and the meter at this
                        // position. The owner-paid value is stored right after the request is
                        // sent.
                        requestAmount(valueOf(meter.getDisplayNum()),
                                s.toString(),
                                meter.getOldUnpayAmount(),
                                meter.getUnitPrice(),
                                viewHolder.tv_money_tips,
                                viewHolder.tv_money, position);
                        meter.setOwnerPayedDisplayNum(s.toString());
                    } else {
                        // Clearing the field hides the tip and stores an empty owner-paid value.
                        // It leaves tv_money and the stored deduction as they were.
                        viewHolder.tv_money_tips.setVisibility(View.GONE);
                        meter.setOwnerPayedDisplayNum("");
                    }
                }
            };
            itemViewHolder.et_pay_done.setTag(textWatcher);
            itemViewHolder.et_pay_done.addTextChangedListener(textWatcher);
            // Attaches the watcher when the field gains focus and detaches it when it loses focus,
            // in addition to the focus check inside the watcher.
            itemViewHolder.et_pay_done.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    VdsAgent.onFocusChange(this, v, hasFocus);
                    if (hasFocus) {
                        itemViewHolder.et_pay_done.addTextChangedListener(textWatcher);
                    } else {
                        itemViewHolder.et_pay_done.removeTextChangedListener(textWatcher);
                    }
                }
            });

            //凭证号输入监听
            final TextWatcher payDoneCompanyWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    ItemViewHolder viewHolder = (ItemViewHolder) holder;
                    if (!viewHolder.et_companyUnitCodeStr.hasFocus()) {
                        return;
                    }
                    // With a non-empty pattern from the meter, only input that passes
                    // PatternChecker is stored. Failing input shows the tip and stores an empty
                    // account. With no pattern, any non-empty input is stored.
                    if (!TextUtils.isEmpty(s.toString())) {
                        if (!TextUtils.isEmpty(meter.getHouseRegularExpression())) {
                            if (PatternChecker.checkPattern(s.toString(), meter.getHouseRegularExpression())) {
                                viewHolder.tv_companyUnitCodeStr_tips.setVisibility(View.GONE);
                                meter.setPaymentAccount(s.toString());
                            } else {
                                viewHolder.tv_companyUnitCodeStr_tips.setVisibility(View.VISIBLE);
                                meter.setPaymentAccount("");
                            }
                        } else {
                            viewHolder.tv_companyUnitCodeStr_tips.setVisibility(View.GONE);
                            meter.setPaymentAccount(s.toString());
                        }
                    } else {
                        //如果没有输入凭证号，也隐藏掉报错提示
                        viewHolder.tv_companyUnitCodeStr_tips.setVisibility(View.GONE);
                        meter.setPaymentAccount("");
                    }
                }
            };
            itemViewHolder.et_companyUnitCodeStr.setTag(payDoneCompanyWatcher);
            itemViewHolder.et_companyUnitCodeStr.addTextChangedListener(payDoneCompanyWatcher);
            itemViewHolder.et_companyUnitCodeStr.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    VdsAgent.onFocusChange(this, v, hasFocus);
                    if (hasFocus) {
                        itemViewHolder.et_companyUnitCodeStr.addTextChangedListener(payDoneCompanyWatcher);
                    } else {
                        itemViewHolder.et_companyUnitCodeStr.removeTextChangedListener(payDoneCompanyWatcher);
                    }
                }
            });

            // 旧表结清金额,计算房东抵扣金额
            final TextWatcher oldClockNumWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only the stored amount update depends on focus. The deduction request below
                    // is sent even when the field is not focused.
                    if (itemViewHolder.mEtOldClockNum.hasFocus()) {
                        // 给结清金额赋值
                        if (!TextUtils.isEmpty(s.toString())) {
                            // An empty field stores 0. The bind step shows a stored 0 as an empty
                            // field.
                            meter.setOldUnpayAmount(Double.parseDouble(s.toString()));
                        } else {
                            meter.setOldUnpayAmount(0d);
                        }
                    }

                    // 计算房东抵扣金额
                    if (s == null || TextUtils.isEmpty(s.toString()) || TextUtils.isEmpty(meter.getOwnerPayedDisplayNum())) {
                        // Sends no request unless both the outstanding text and a stored
                        // owner-paid value are present. Example: with owner-paid empty, typing 30
                        // only stores 30.
                        return;
                    }
                    // Uses the typed outstanding amount rather than the stored one, so the request
                    // also reflects text set by code.
                    requestAmount(valueOf(meter.getDisplayNum()),
                            valueOf(meter.getOwnerPayedDisplayNum()),
                            Double.parseDouble(s.toString()),
                            meter.getUnitPrice(),
                            itemViewHolder.tv_money_tips,
                            itemViewHolder.tv_money, position);
                }
            };
            itemViewHolder.mEtOldClockNum.setTag(oldClockNumWatcher);
            itemViewHolder.mEtOldClockNum.addTextChangedListener(oldClockNumWatcher);
            // Gives this field the shared decimal filter as its only input filter.
            itemViewHolder.mEtOldClockNum.setFilters(inputFilters);
            itemViewHolder.mEtOldClockNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    VdsAgent.onFocusChange(this, v, hasFocus);
                    if (hasFocus) {
                        itemViewHolder.mEtOldClockNum.addTextChangedListener(oldClockNumWatcher);
                    } else {
                        itemViewHolder.mEtOldClockNum.removeTextChangedListener(oldClockNumWatcher);
                    }
                }
            });

            // 余额预抄表底数
            final TextWatcher blanceNumWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stores the typed balance reading. An empty field stores "", while the
                    // hidden-balance cases above store null.
                    if (!itemViewHolder.et_balance.hasFocus()) {
                        return;
                    }
                    // 给余额预抄表底数赋值
                    if (!TextUtils.isEmpty(s.toString())) {
                        // The text is stored as typed, without any numeric check.
                        meter.setDisplayBalance(s.toString());
                    } else {
                        meter.setDisplayBalance("");
                    }

                }
            };
            itemViewHolder.et_balance.setTag(blanceNumWatcher);
            itemViewHolder.et_balance.addTextChangedListener(blanceNumWatcher);
            itemViewHolder.et_balance.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    VdsAgent.onFocusChange(this, v, hasFocus);
                    if (hasFocus) {
                        itemViewHolder.et_balance.addTextChangedListener(blanceNumWatcher);
                    } else {
                        itemViewHolder.et_balance.removeTextChangedListener(blanceNumWatcher);
                    }
                }
            });

            setupAudioSection(itemViewHolder, meter);

            // 旧表结清金额是否显示
            if ("1".equals(meter.getIfOldOutstanding())) {
                // Answer "1" shows the outstanding field. The next lines fill it, with 0 shown as
                // empty. Any other answer hides the field and resets the stored amount to 0, so
                // switching the answer to no discards a typed amount.
                itemViewHolder.mLlOldClockNum.setVisibility(View.VISIBLE);
                // This setText runs after oldClockNumWatcher is attached. A non-zero amount
                // therefore reaches that watcher, which sends requestAmount when an owner-paid
                // value is stored.
                if (meter.getOldUnpayAmount() == 0d) {
                    itemViewHolder.mEtOldClockNum.setText(null);
                } else {
                    itemViewHolder.mEtOldClockNum.setText(String.valueOf(meter.getOldUnpayAmount()));
                }
            } else {
                itemViewHolder.mLlOldClockNum.setVisibility(View.GONE);
                meter.setOldUnpayAmount(0d);
            }

        }
    }

    /**
     * Each show...Desc method opens the same help dialog with the meter's matching description
     * text, then passes the click to the tracking hook.
     */
    private void showBalanceDesc(DeliverySettleResult.LiveSettleMeterVo meter, View v) {
        ViewHelper.showDescDialog(activity, meter.getDisplayBalanceDesc(), promptTitle, confirmText);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showPaymentAccountDesc(DeliverySettleResult.LiveSettleMeterVo meter, View v) {
        ViewHelper.showDescDialog(activity, meter.getPaymentAccountDesc(), promptTitle, confirmText);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showPayDoneDesc(DeliverySettleResult.LiveSettleMeterVo meter, View v) {
        ViewHelper.showDescDialog(activity, meter.getOwnerPayedDisplayNumDesc(), promptTitle, confirmText);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showPicturesDesc(DeliverySettleResult.LiveSettleMeterVo meter, View v) {
        ViewHelper.showDescDialog(activity, meter.getPayedPicUrlsDesc(), promptTitle, confirmText);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showAudioDesc(DeliverySettleResult.LiveSettleMeterVo meter, View v) {
        ViewHelper.showDescDialog(activity, meter.getVoiceSettleUrlsDesc(), promptTitle, confirmText);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onChooseAudioClick(int position, View v) {
        startAudioPicker(position);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Hides the player section and clears the meter's recording URL, duration and minutes. It
     * stops the shared player if it is playing, whichever row started it.
     */
    private void clearAudio(@NonNull RecyclerView.ViewHolder holder, DeliverySettleResult.LiveSettleMeterVo meter, View v) {
        ((ItemViewHolder) holder).mClAudioContainer.setVisibility(View.GONE);
        meter.setVoiceMillis(0);
        meter.setVoiceSettleUrls(null);
        meter.setVoiceSettleMinutes(null);
        if (audioPlayer.isPlaying()) {
            audioPlayer.stop();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * selectedIndex is one adapter-wide field, so it holds the row of the most recently opened
     * selector. The showSelector callback reads it.
     */
    private void chooseOldOutstanding(int position, View v) {
        selectedIndex = position;
        showSelector(stepOptions, "旧表是否未结清");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 将秒转为分秒并显示  xx:xx格式
     */
    public String calculateTime(int time) {
        // Worked examples: 75 gives 01:15, 605 gives 10:05, 7 gives 00:07, and 45 gives 00:45.
        // Minutes have no cap, so 6000 gives 100:00.
        if (time >= 60) {
            int minute = time / 60;
            int second = time % 60;
            if (minute < 10) {
                if (second < 10) {
                    return "0" + minute + ":0" + second;
                }
                return "0" + minute + ":" + second;
            }
            if (second < 10) {
                return minute + ":0" + second;
            }
            return minute + ":" + second;
        }
        if (time >= 0 && time < 10) {
            return "00:0" + time;
        }
        return "00:" + time;
    }

    /**
     * The icon follows the player's current state, so a row can show pause while another row's
     * audio is playing.
     */
    private void updatePlayIcon(ItemViewHolder itemViewHolder, MediaPlayerHelper player) {
        if (player.isPlaying()) {
            itemViewHolder.mIvPlay.setImageResource(R.drawable.mz_ic_pause);
        } else {
            itemViewHolder.mIvPlay.setImageResource(R.drawable.mz_ic_start);
        }
    }

    /**
     * mTvTotalTime shows elapsed time and mTvCountDown shows the length. Both are reset on every
     * bind, before the play and seek listeners are attached.
     */
    private void setupAudioSection(ItemViewHolder holder, DeliverySettleResult.LiveSettleMeterVo meter) {
        holder.mClChooseAudio.setVisibility(View.VISIBLE);
        TextView mTvTotalTime = holder.mTvTotalTime;
        TextView mTvCountDown = holder.mTvCountDown;
        SeekBar mSeekBar = holder.mSeekBar;
        ImageView mIvPlay = holder.mIvPlay;

        mTvTotalTime.setText(calculateTime(0));
        mTvCountDown.setText(calculateTime(meter.getVoiceMillis()));

        // The container is shown only when a recording URL exists, and hidden otherwise.
        if (!TextUtils.isEmpty(meter.getVoiceSettleUrls())) {
            // The file name shown comes from meter.getVoiceName, separate from the URL.
            holder.mClAudioContainer.setVisibility(View.VISIBLE);
            holder.mTvAudioName.setText(meter.getVoiceName());
        } else {
            holder.mClAudioContainer.setVisibility(View.GONE);
        }
        // Because the player is shared, pressing play on any row while something is playing pauses
        // it rather than switching tracks. The path changes only when the row's URL differs from
        // the current path, so resuming the same track keeps its position.
        mIvPlay.setOnClickListener(v -> {
            if (!audioPlayer.isPlaying()) {
                if (!TextUtils.isEmpty(meter.getVoiceSettleUrls())) {
                    if (TextUtils.isEmpty(audioPlayer.getPath()) || !meter.getVoiceSettleUrls().equals(audioPlayer.getPath())) {
                        audioPlayer.setPath(meter.getVoiceSettleUrls());
                    }
                    audioPlayer.start();
                }
                // The seek bar's maximum is the player's duration, so its progress uses the same
                // unit as getCurrentPosition and seekTo.
                mSeekBar.setMax(audioPlayer.getDuration());
                if (playTimer != null) {
                    playTimer.cancel();
                }
                final Timer timer = new Timer();
                playTimer = timer;
                // Runs on the Timer's own thread, starting now and repeating every 50 ms. Changes
                // to icons and text are posted to the UI thread with runOnUiThread.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // While the user is dragging, the whole tick is skipped, including the
                        // end-of-track check.
                        if (!seekTracking) {
                            mSeekBar.setProgress(audioPlayer.getCurrentPosition());
                            // 更新播放按钮图标
                            activity.runOnUiThread(() -> updateIcon(holder));
                            // 播放完毕，停止计时器
                            if (audioPlayer.getCurrentPosition() >= audioPlayer.getDuration()) {
                                // At the end of the track, the timer cancels itself, stops and
                                // rewinds the player, and resets the elapsed text to 00:00.
                                timer.cancel();
                                audioPlayer.stop();
                                audioPlayer.seekTo(0);
                                activity.runOnUiThread(() -> resetTime(mTvTotalTime));
                            }
                        }
                    }

                    private void updateIcon(ItemViewHolder holder) {
                        updatePlayIcon(holder, audioPlayer);
                    }

                    private void resetTime(TextView mTvTotalTime) {
                        mTvTotalTime.setText(calculateTime(0));
                    }
                }, 0, 50);
            } else {
                audioPlayer.pause();
                if (playTimer != null) {
                    playTimer.cancel();
                }
                updatePlayIcon(holder, audioPlayer);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // onProgressChanged fires for both timer updates and drags. It reads times from the
        // player, not from progress. Example: a position of 65400 and a duration of 125000 show
        // 01:05 and 02:05.
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int duration = audioPlayer.getDuration() / 1000;
                int currentPosition = audioPlayer.getCurrentPosition();
                mTvTotalTime.setText(calculateTime(currentPosition / 1000));
                mTvCountDown.setText(calculateTime(duration));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Pauses the timer's bar updates until the drag ends.
                seekTracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                VdsAgent.onStopTrackingTouch(this, seekBar);
                seekTracking = false;
                // Seeks only when the drag ends, so the player jumps once to the released position
                // rather than on every step.
                audioPlayer.seekTo(seekBar.getProgress());
                mTvTotalTime.setText(calculateTime(audioPlayer.getCurrentPosition() / 1000));
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
    }

    /**
     * The request code is position plus 10086, so row 0 gives 10086 and row 3 gives 10089. The row
     * can be recovered by subtracting the same offset.
     */
    private void startAudioPicker(int position) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, position + 10086);
    }

    /**
     * 获取金额
     *
     * @param displayNum       本期计量数
     * @param payedDisplayNum  房东代缴量
     * @param oldUnpayAmount   旧表结算金额
     * @param unitPrice        代理价格
     * @param tvMoneyTips      文字tips
     * @param tvMoney          房东抵扣金额
     * @param position         列表位置
     */
    private void requestAmount(String displayNum, String payedDisplayNum, Double oldUnpayAmount, String unitPrice, TextView tvMoneyTips, TextView tvMoney, int position) {
        // Posts the four figures as a JSON object to readHost plus meterAmountPath. tvMoneyTips
        // and tvMoney are the views of the row that asked, while the stored deduction goes to
        // meterList at position.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("displayNum", displayNum);
        jsonObject.put("payedDisplayNum", payedDisplayNum);
        jsonObject.put("unitPrice", unitPrice);
        jsonObject.put("oldUnpayAmount", oldUnpayAmount);
        GateWayService.requestGateWayService(activity, ApiEndpoints.readHost + ApiEndpoints.meterAmountPath, jsonObject, new LocalCallback<MeterAmountResult>() {
            @Override
            public void onResult(MeterAmountResult result) {
                super.onResult(result);
                if (result == null) {
                    return;
                }
                tvMoneyTips.setVisibility(View.VISIBLE);
                tvMoneyTips.setText(result.getText());
                // Negative amounts are clamped to 0 on screen and in the meter. For example -12.5
                // is stored as "0", while 30.5 stays "30.5".
                if (Double.valueOf(result.getAmount()) < 0) {
                    tvMoney.setText("0");
                    meterList.get(position).setOwnerDeductionAmount("0");
                } else {
                    tvMoney.setText(result.getAmount());
                    meterList.get(position).setOwnerDeductionAmount(result.getAmount());
                }

                // Runs after every non-null result, once the deduction has been stored on the
                // meter.
                changeListener.onChange();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                ToastUtils2.showToast(msg);
                tvMoneyTips.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both count as zero rows.
        if (meterList == null || meterList.size() == 0) {
            return 0;
        } else {
            return meterList.size();
        }
    }

    // 旧表是否未结清
    private int selectedIndex;
    /**
     * The two-argument onSelect stores the chosen code and label on the row at selectedIndex,
     * rebinds all rows so visibility follows the new answer, and dismisses the dialog. The
     * four-argument variant does nothing.
     */
    protected void showSelector(ArrayList<CalculatorStepSelector> stepOptions, String selectTitle) {
        SelectorDialogFragment dialog = SelectorDialogFragment.getInstance(activity);
        dialog.setData(stepOptions, selectTitle, new SelectorDialogFragment.OnSelectListener() {

            @Override
            public void onSelect(String name, String code, String name2, String code2) {
            }

            @Override
            public void onSelect(String code, String name) {
                DeliverySettleResult.LiveSettleMeterVo meterVo = meterList.get(selectedIndex);
                meterVo.setIfOldOutstanding(code);
                meterVo.setIfOldOutstandingStr(name);
                notifyDataSetChanged();
                dialog.dismiss();
            }
        });

        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        dialog.show(transaction, "selector");
    }


    /**
     * Replaces a null list with a new empty one, which the adapter then also uses. It returns the
     * same list the rows edit, so callers read the user's input from it.
     */
    public List<DeliverySettleResult.LiveSettleMeterVo> getData() {
        if (meterList == null) {
            meterList = new ArrayList<>();
        }
        return meterList;
    }

    /**
     * Null becomes an empty string. A missing reading therefore shows blank and is sent to
     * requestAmount as "".
     */
    public String valueOf(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * Holds every view of one row. ButterKnife.bind fills the annotated fields when the holder is
     * created, so they are set before onBindViewHolder runs.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_clock_name)
        TextView tv_clock_name;
        @BindView(R2.id.tv_price)
        TextView tv_price;
        @BindView(R2.id.tv_isAdvancePay)
        TextView tv_isAdvancePay;
        @BindView(R2.id.tv_displayNum)
        TextView tv_displayNum;
        @BindView(R2.id.et_pay_done)
        EditText et_pay_done;
        @BindView(R2.id.mTvPayDoneDesc)
        TextView mTvPayDoneDesc;
        @BindView(R2.id.et_companyUnitCodeStr)
        EditText et_companyUnitCodeStr;
        @BindView(R2.id.mTvCompanyUnitCodeDesc)
        TextView mTvCompanyUnitCodeDesc;
        @BindView(R2.id.tv_money)
        TextView tv_money;
        @BindView(R2.id.recycler_uploadpic)
        ReMeasureRecyclerView recycler_uploadpic;
        @BindView(R2.id.mTvPicturesDesc)
        TextView mTvPicturesDesc;
        @BindView(R2.id.ll_ownerDeductionAmount)
        LinearLayout ll_ownerDeductionAmount;
        @BindView(R2.id.tv_companyUnitCodeStr_tips)
        TextView tv_companyUnitCodeStr_tips;
        @BindView(R2.id.tv_money_tips)
        TextView tv_money_tips;
        @BindView(R2.id.ll_balance)
        LinearLayout ll_balance;
        @BindView(R2.id.ll_paymentAccount)
        LinearLayout ll_paymentAccount;
        @BindView(R2.id.et_balance)
        EditText et_balance;
        @BindView(R2.id.mTvBalanceDesc)
        TextView mTvBalanceDesc;
        @BindView(R2.id.mTvChooseAudio)
        TextView mTvChooseAudio;
        @BindView(R2.id.viewDeleteAudio)
        View mViewDeleteAudio;
        @BindView(R2.id.mClChooseAudio)
        ConstraintLayout mClChooseAudio;
        @BindView(R2.id.mIvPlay)
        ImageView mIvPlay;
        @BindView(R2.id.mTvTotalTime)
        TextView mTvTotalTime;
        @BindView(R2.id.mTvCountDown)
        TextView mTvCountDown;
        @BindView(R2.id.mSeekBar)
        SeekBar mSeekBar;
        @BindView(R2.id.mClAudioContainer)
        ConstraintLayout mClAudioContainer;
        @BindView(R2.id.mTvAudioDesc)
        TextView mTvAudioDesc;
        @BindView(R2.id.mTvAudioName)
        TextView mTvAudioName;
        @BindView(R2.id.mTvOldClockClearDesc)
        TextView mTvOldClockClearDesc;
        @BindView(R2.id.mTvOldClockClearValue)
        TextView mTvOldClockClearValue;
        @BindView(R2.id.mLlOldClockNum)
        LinearLayout mLlOldClockNum;
        @BindView(R2.id.mTvOldClockDesc)
        TextView mTvOldClockDesc;
        @BindView(R2.id.mEtOldClockNum)
        EditText mEtOldClockNum;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Creates the picker once and reuses it, updating only the maximum. Example: with 6 allowed
     * and 4 present, the maximum is 2.
     */
    private void showPicUploadDialog(int count) {
        if (progressDialog == null) {
            progressDialog = new PhotoPickDialog(activity, R.style.dialog, count);
        } else {
            progressDialog.setMax(count);
        }
        progressDialog.show();
    }
}
