/*
 * Drives a RecyclerView of utility-meter rows, each bound to one DeliveryMeterModel from a list
 * shared with the caller, plus a trailing add row when not in check mode. In edit mode, each row's
 * text fields write back into their model through focus-gated TextWatchers. Tapping a label opens
 * a SelectorDialogFragment whose choice lands in the model at selectedPosition. Choosing a meter
 * type or an advance-pay flag may fetch a tutorial URL, and the add row fetches a template of help
 * texts for a new row. After deletes and meter-type changes, the listener is told which cost-item
 * codes remain. One MediaPlayerHelper and one Timer serve audio playback for every row.
 */
package com.gallera.maintenance.delivery.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.maintenance.R;
import com.gallera.maintenance.R2;
import com.gallera.maintenance.delivery.base.ApiEndpoints;
import com.gallera.maintenance.delivery.helper.MediaPlayerHelper;
import com.gallera.maintenance.delivery.listener.VisibilityListener;
import com.gallera.maintenance.delivery.model.CalculatorStepSelector;
import com.gallera.maintenance.delivery.model.ClockHelpBean;
import com.gallera.maintenance.delivery.model.LiveHireDeliveryDetailVo;
import com.gallera.maintenance.delivery.model.MaintenanceSelectInfoBean;
import com.gallera.maintenance.delivery.view.ReMeasureRecyclerView;
import com.gallera.maintenance.delivery.view.dialog.PhotoPickDialog;
import com.gallera.maintenance.delivery.view.dialog.SelectorDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CostOfLiveDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for inflating, resources, dialogs, the fragment manager, runOnUiThread and
     * startActivityForResult. The audio picker's result arrives in this activity, not in the
     * adapter.
     */
    private FragmentActivity activity;
    /**
     * When true, rows show read-only TextViews, the add row disappears, and binding attaches no
     * edit watchers or pickers.
     */
    private boolean isCheckMode = false;
    /**
     * Row index of the most recently opened picker. showSelector's callback writes the choice into
     * meterModels at this index, so all pickers share this one slot.
     */
    private int selectedPosition;
    /**
     * Picker options built by setSelectInfo. An empty list makes the matching picker open nothing.
     */
    private ArrayList<CalculatorStepSelector> utilityUnitSelectors = new ArrayList<>();
    private ArrayList<CalculatorStepSelector> meterCategorySelectors = new ArrayList<>();
    private ArrayList<CalculatorStepSelector> payWaySelectors = new ArrayList<>();
    private ArrayList<CalculatorStepSelector> paymentCycleSelectors = new ArrayList<>();
    private ArrayList<CalculatorStepSelector> advancePaySelectors = new ArrayList<>();
    private ArrayList<CalculatorStepSelector> publicAccountSelectors = new ArrayList<>();
    /**
     * Told by updateCostItemState whether to show all, one or none of its cost-item views.
     */
    private VisibilityListener costItemListener;
    /**
     * Held by reference, not copied. Rows added or removed here change the caller's list, and
     * getData returns this same instance.
     */
    List<LiveHireDeliveryDetailVo.DeliveryMeterModel> meterModels;
    /**
     * Cost-item code of the last meter type picked in any row. Together with advancePay, it forms
     * the request in requestDeliveryDescUrl.
     */
    private String costItemCode;
    /**
     * Last advance-pay choice made in any row, 0 or 1. -1 means none yet, which keeps
     * requestDeliveryDescUrl from sending anything.
     */
    private int advancePay = -1;
    /**
     * A single player for all rows, so play, pause and audio delete in one row act on whatever
     * clip is currently loaded.
     */
    private final MediaPlayerHelper mediaPlayer;
    /**
     * Upper limit on pictures per row, passed to each SelectPicAdapter. 0 keeps the picture dialog
     * from opening.
     */
    private int picMaxCount;
    /**
     * Written on the UI thread by the seek bar listener and read on the Timer thread, hence
     * volatile. While it is true, the timer leaves the seek bar alone.
     */
    private volatile boolean isSeekBarTracking;
    /**
     * Created on first use and reused afterwards, with only its maximum updated.
     */
    private PhotoPickDialog uploadDialog;
    private final String TAG = "CostOfLiveDetailAdapter";
    /**
     * Replaced on every play press after the previous one is cancelled. Also cancelled on pause
     * and when playback reaches the end.
     */
    private Timer playTimer;

    /**
     * The player helper is obtained once here; owners reach it through getMediaPlayer.
     */
    public CostOfLiveDetailAdapter(FragmentActivity activity, List<LiveHireDeliveryDetailVo.DeliveryMeterModel> meterModels, VisibilityListener costItemListener) {
        this.activity = activity;
        this.meterModels = meterModels;
        this.costItemListener = costItemListener;
        mediaPlayer = MediaPlayerHelper.getInstance(this.activity);
    }

    /**
     * Read when each row creates its SelectPicAdapter, so a new limit applies from the next bind.
     */
    public void setPicMaxCount(int picMaxCount) {
        this.picMaxCount = picMaxCount;
    }

    /**
     * View types, item count and binding all read this flag, so changing it takes effect only
     * after a full refresh.
     */
    public void setCheck(boolean check) {
        isCheckMode = check;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 from getItemViewType inflates the add-row layout; every other type gets the full
        // meter row.
        if (viewType == 1) {
            return new ItemMoreViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_add_delete, parent, false));
        } else {
            return new ItemViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_live_cost_detail, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // With no list, nothing is bound at all, not even the add row's click listener.
        if (this.meterModels == null) {
            return;
        }
        if (holder instanceof ItemMoreViewHolder) {
            ((ItemMoreViewHolder) holder).tv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // A new row appears only after the template request returns a model. Nothing
                    // is added on failure or on a null result.
                    fetchMeterTemplate();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // The model comes from the holder's current adapter position, while the handlers below
            // capture the bind-time position argument. Deletes refresh the whole list, so each
            // rebind captures the shifted index.
            LiveHireDeliveryDetailVo.DeliveryMeterModel model = this.meterModels.get(holder.getAdapterPosition());
            // A missing picture list is replaced with an empty one stored on the model. The
            // SelectPicAdapter and the model then share one list, and removals below change the
            // model directly.
            if (model.getPicUrls() == null) {
                model.setPicUrls(new ArrayList<>());
            }
            SelectPicAdapter adapter = new SelectPicAdapter(model.getPicUrls(), activity, isCheckMode, picMaxCount);
            adapter.setMoreClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Stores this row's position in the shared UserPreferences.loadCount before the
                    // picture dialog opens.
                    UserPreferences.guestMode = true;
                    UserPreferences.loadCount = position;
                    // With a limit set, the dialog receives the remaining slots: a limit of 9 with
                    // 3 pictures gives 6. With a limit of 0, no dialog opens.
                    if (picMaxCount != 0) {
                        showPicLimitDialog(picMaxCount - model.getPicUrls().size());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            adapter.setOnItemClickListener(new SelectPicAdapter.OnItemClickListener2() {
                @Override
                public void OnItemClick(View v, SelectPicAdapter.Contentholder holder, int pos) {
                    // pos indexes the shared picture list, so this removes the picture from the
                    // model itself before redrawing the grid.
                    model.getPicUrls().remove(pos);
                    adapter.notifyDataSetChanged();
                }
            });

            // Four pictures per grid row. Nested scrolling is off so the inner grid does not take
            // scroll gestures from the outer list.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
            itemHolder.recycler_uploadpic.setNestedScrollingEnabled(false);
            itemHolder.recycler_uploadpic.setLayoutManager(gridLayoutManager);
            itemHolder.recycler_uploadpic.setAdapter(adapter);

            itemHolder.tv_delete_from.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Removes by the bind-time position, recomputes the cost-item state, and
                    // refreshes everything. Every later row shifts up one index, so its captured
                    // positions must be rebound.
                    meterModels.remove(position);
                    updateCostItemState();
                    notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // An advance-pay flag of 0 hides the balance field and drops any balance the row held.
            if (model.getIsAdvancePay() == 0) {
                itemHolder.ll_balance.setVisibility(View.GONE);
                model.setDisplayBalance("");
            } else {
                itemHolder.ll_balance.setVisibility(View.VISIBLE);
            }
            // Only pay way code 300300300 keeps the company-unit field. Any other pay way hides it
            // and erases both code and label, so a row carries no value for a field it hides.
            if ("300300300".equals(model.getPayWay())) {
                itemHolder.ll_companyUnit.setVisibility(View.VISIBLE);
            } else {
                //隐藏物业公用单位,并清空值
                itemHolder.ll_companyUnit.setVisibility(View.GONE);
                model.setCompanyUnitCodeStr("");
                model.setCompanyUnitCode("");
            }
            // Collecting unit and contact stay only for pay way codes 300300301 and 300300303. For
            // any other pay way, the property company's name and phone are emptied.
            if ("300300301".equals(model.getPayWay()) || "300300303".equals(model.getPayWay())) {
                itemHolder.ll_collectingUnit.setVisibility(View.VISIBLE);
                itemHolder.ll_contact.setVisibility(View.VISIBLE);
            } else {
                //隐藏物业收款单位和联系方式,并清空值
                itemHolder.ll_collectingUnit.setVisibility(View.GONE);
                itemHolder.ll_contact.setVisibility(View.GONE);
                model.setPropertyCompanyName("");
                model.setPropertyCompanyPhone("");
            }

            // The public-account question exists only for pay way 300300301. For any other pay way
            // it resets to null, which then shows the placeholder below.
            if ("300300301".equals(model.getPayWay())) {
                itemHolder.ll_isPublic.setVisibility(View.VISIBLE);
            } else {
                itemHolder.ll_isPublic.setVisibility(View.GONE);
                model.setIsPublicAccount(null);
            }
            itemHolder.tv_price_unit.setText(model.getUnit());
            // Set in both modes, and before the old watchers are detached below. Each of those
            // watchers writes to its model only while its own field has focus.
            if (model.getDisplayBalance() == null) {
                itemHolder.et_balance.setText("");
            } else {
                itemHolder.et_balance.setText(model.getDisplayBalance() + "");
            }

            // 0 and 1 show 否 and 是 in dark text. Null and any other value show the placeholder,
            // and only the other-value case also turns the text grey.
            if (model.getIsPublicAccount() == null) {
                itemHolder.tv_isPublic.setText("请选择");
            } else if (model.getIsPublicAccount() == 0) {
                itemHolder.tv_isPublic.setText("否");
                itemHolder.tv_isPublic.setTextColor(activity.getResources().getColor(R.color.a555555));
            } else if (model.getIsPublicAccount() == 1) {
                itemHolder.tv_isPublic.setText("是");
                itemHolder.tv_isPublic.setTextColor(activity.getResources().getColor(R.color.a555555));
            } else {
                itemHolder.tv_isPublic.setText("请选择");
                itemHolder.tv_isPublic.setTextColor(activity.getResources().getColor(R.color.a999999));
            }
            itemHolder.mTvAudioName.setText(model.getVoiceName());
            // Check mode: values go into plain TextViews, editable widgets are hidden or made
            // unfocusable, and this branch adds no watchers or click listeners.
            if (isCheckMode) {
                itemHolder.et_displayNum.setVisibility(View.GONE);
                itemHolder.tv_displayNum.setVisibility(View.VISIBLE);
                itemHolder.tv_note.setVisibility(View.VISIBLE);
                itemHolder.et_note.setVisibility(View.GONE);
                itemHolder.et_price.setVisibility(View.GONE);
                itemHolder.tv_price.setVisibility(View.VISIBLE);
                //edittext禁止获取焦点
                itemHolder.et_collectingUnit.setFocusable(false);
                itemHolder.et_contact.setFocusable(false);
                itemHolder.et_balance.setFocusable(false);

                //字体颜色修改
                itemHolder.tv_isAdvancePay.setTextColor(activity.getResources().getColor(R.color.a555555));
                itemHolder.tv_price.setTextColor(activity.getResources().getColor(R.color.a555555));
                itemHolder.tv_price_unit.setTextColor(activity.getResources().getColor(R.color.a555555));
                itemHolder.tv_from_type.setTextColor(activity.getResources().getColor(R.color.a555555));
                itemHolder.tv_payWayStr.setTextColor(activity.getResources().getColor(R.color.a555555));
                itemHolder.tv_paymentCycleCodeStr.setTextColor(activity.getResources().getColor(R.color.a555555));
                itemHolder.tv_isPublic.setTextColor(activity.getResources().getColor(R.color.a555555));
                itemHolder.tv_companyUnitCodeStr.setTextColor(activity.getResources().getColor(R.color.a555555));


                itemHolder.et_collectingUnit.setText(model.getPropertyCompanyName());
                itemHolder.et_contact.setText(model.getPropertyCompanyPhone());

                // An empty remark shows a hint in place of text.
                if (TextUtils.isEmpty(model.getRemark())) {
                    itemHolder.tv_note.setHint("暂无备注");
                } else {
                    itemHolder.tv_note.setText(model.getRemark());
                }


                // valueOf turns a null display reading into an empty string, not the text "null".
                itemHolder.tv_displayNum.setText(valueOf(model.getDisplayNum()));

                itemHolder.tv_from_type.setCompoundDrawables(null, null, null, null);
                itemHolder.tv_price.setCompoundDrawables(null, null, null, null);
                itemHolder.tv_isAdvancePay.setCompoundDrawables(null, null, null, null);
                itemHolder.tv_payWayStr.setCompoundDrawables(null, null, null, null);
                itemHolder.tv_companyUnitCodeStr.setCompoundDrawables(null, null, null, null);
                itemHolder.tv_paymentCycleCodeStr.setCompoundDrawables(null, null, null, null);
                itemHolder.tv_delete_from.setVisibility(View.GONE);

                itemHolder.tv_from_type.setText(model.getMeterCategoryName());
                itemHolder.tv_price.setText(valueOf(model.getPrice()));
                // Flag 1 reveals the audio chooser section; 0 and any other value hide it. The
                // edit branch below applies the same rule.
                if (model.getIsAdvancePay() == 0) {
                    itemHolder.tv_isAdvancePay.setText("否");
                    itemHolder.mClChooseAudio.setVisibility(View.GONE);
                } else if (model.getIsAdvancePay() == 1) {
                    itemHolder.tv_isAdvancePay.setText("是");
                    itemHolder.mClChooseAudio.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.tv_isAdvancePay.setText("请选择");
                    itemHolder.mClChooseAudio.setVisibility(View.GONE);
                }
                itemHolder.tv_payWayStr.setText(model.getPayWayStr());
                itemHolder.tv_companyUnitCodeStr.setText(model.getCompanyUnitCodeStr());
                itemHolder.tv_paymentCycleCodeStr.setText(model.getPaymentCycleCodeStr());
            } else {
                // Edit mode: editable widgets and the delete button are shown, and each EditText
                // gets a fresh watcher bound to this row's model.
                itemHolder.et_displayNum.setVisibility(View.VISIBLE);
                itemHolder.tv_displayNum.setVisibility(View.GONE);
                itemHolder.tv_delete_from.setVisibility(View.VISIBLE);
                itemHolder.tv_note.setVisibility(View.GONE);
                itemHolder.et_note.setVisibility(View.VISIBLE);
                itemHolder.et_price.setVisibility(View.VISIBLE);
                itemHolder.tv_price.setVisibility(View.GONE);
                //edittext允许获取焦点
                itemHolder.et_collectingUnit.setFocusable(true);
                itemHolder.et_contact.setFocusable(true);

                // A recycled holder still carries the previous row's watchers, kept in each view's
                // tag. They are removed before new text is set so that text cannot be written into
                // the old row's model.
                if (itemHolder.et_displayNum.getTag() instanceof TextWatcher) {
                    itemHolder.et_displayNum.removeTextChangedListener((TextWatcher) itemHolder.et_displayNum.getTag());
                }
                if (itemHolder.et_note.getTag() instanceof TextWatcher) {
                    itemHolder.et_note.removeTextChangedListener((TextWatcher) itemHolder.et_note.getTag());
                }
                if (itemHolder.et_price.getTag() instanceof TextWatcher) {
                    itemHolder.et_price.removeTextChangedListener((TextWatcher) itemHolder.et_price.getTag());
                }
                if (itemHolder.et_balance.getTag() instanceof TextWatcher) {
                    itemHolder.et_balance.removeTextChangedListener((TextWatcher) itemHolder.et_balance.getTag());
                }
                if (itemHolder.et_contact.getTag() instanceof TextWatcher) {
                    itemHolder.et_contact.removeTextChangedListener((TextWatcher) itemHolder.et_contact.getTag());
                }
                if (itemHolder.et_collectingUnit.getTag() instanceof TextWatcher) {
                    itemHolder.et_collectingUnit.removeTextChangedListener((TextWatcher) itemHolder.et_collectingUnit.getTag());
                }

                //物业收款单位
                bindEditText(itemHolder.et_collectingUnit, model.getPropertyCompanyName());
                bindEditText(itemHolder.et_contact, model.getPropertyCompanyPhone());
                //绑定单价
                bindEditText(itemHolder.et_price, valueOf(model.getPrice()));

                //绑定表显
                bindEditText(itemHolder.et_displayNum, valueOf(model.getDisplayNum()));
                //绑定备注
                bindEditText(itemHolder.et_note, model.getRemark());

                // Every watcher here follows one pattern. It copies the text into the model only
                // while its field has focus, so setText during binding is ignored, and empty text
                // is stored as an empty string.
                final TextWatcher collectingUnitWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (itemHolder.et_collectingUnit.hasFocus()) {
                            if (!TextUtils.isEmpty(editable.toString())) {
                                model.setPropertyCompanyName(editable.toString());
                            } else {
                                model.setPropertyCompanyName("");
                            }
                        }
                    }
                };
                // The tag keeps the watcher so the next bind of this holder can find and remove
                // it.
                itemHolder.et_collectingUnit.setTag(collectingUnitWatcher);
                itemHolder.et_collectingUnit.addTextChangedListener(collectingUnitWatcher);
                // The watcher is added on focus and removed on blur, so typing is tracked only
                // while the field is focused.
                itemHolder.et_collectingUnit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean isFocus) {
                        VdsAgent.onFocusChange(this, view, isFocus);
                        if (isFocus) {
                            itemHolder.et_collectingUnit.addTextChangedListener(collectingUnitWatcher);
                        } else {
                            itemHolder.et_collectingUnit.removeTextChangedListener(collectingUnitWatcher);
                        }
                    }
                });

                final TextWatcher contactWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (itemHolder.et_contact.hasFocus()) {
                            if (!TextUtils.isEmpty(editable.toString())) {
                                model.setPropertyCompanyPhone(editable.toString());
                            } else {
                                model.setPropertyCompanyPhone("");
                            }
                        }
                    }
                };
                itemHolder.et_contact.setTag(contactWatcher);
                itemHolder.et_contact.addTextChangedListener(contactWatcher);
                itemHolder.et_contact.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean isFocus) {
                        VdsAgent.onFocusChange(this, view, isFocus);
                        if (isFocus) {
                            itemHolder.et_contact.addTextChangedListener(contactWatcher);
                        } else {
                            itemHolder.et_contact.removeTextChangedListener(contactWatcher);
                        }
                    }
                });

                final TextWatcher priceWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // If the model's setter throws NumberFormatException for the typed text, a
                        // toast appears and the stored price becomes empty. The field still shows
                        // what was typed.
                        if (itemHolder.et_price.hasFocus()) {
                            if (!TextUtils.isEmpty(editable.toString())) {
                                try {
                                    model.setPrice(editable.toString());
                                } catch (NumberFormatException E) {
                                    ToastHelper.showToast("单价效验不通过");
                                    model.setPrice("");
                                }
                            } else {
                                model.setPrice("");
                            }
                        }

                    }
                };
                itemHolder.et_price.setTag(priceWatcher);
                itemHolder.et_price.addTextChangedListener(priceWatcher);
                itemHolder.et_price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean isFocus) {
                        VdsAgent.onFocusChange(this, view, isFocus);
                        if (isFocus) {
                            itemHolder.et_price.addTextChangedListener(priceWatcher);
                        } else {
                            itemHolder.et_price.removeTextChangedListener(priceWatcher);
                        }
                    }
                });

                // Works like the price watcher, but a rejected number gives no toast.
                final TextWatcher balanceWatch = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (itemHolder.et_balance.hasFocus()) {
                            if (!TextUtils.isEmpty(editable.toString())) {
                                try {
                                    model.setDisplayBalance(editable.toString());
                                } catch (NumberFormatException E) {
                                    model.setDisplayBalance("");
                                }
                            } else {
                                model.setDisplayBalance("");
                            }
                        }

                    }
                };

                itemHolder.et_balance.setTag(balanceWatch);
                itemHolder.et_balance.addTextChangedListener(balanceWatch);
                itemHolder.et_balance.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean isFocus) {
                        VdsAgent.onFocusChange(this, view, isFocus);
                        if (isFocus) {
                            itemHolder.et_balance.addTextChangedListener(balanceWatch);
                        } else {
                            itemHolder.et_balance.removeTextChangedListener(balanceWatch);

                        }
                    }
                });

                // 绑定文字:表类型
                bindTextValue(itemHolder.tv_from_type, model.getMeterCategoryName());
                // Unlike check mode, this branch also colours the label: dark for 0 or 1, grey for
                // the placeholder.
                if (model.getIsAdvancePay() == 0) {
                    itemHolder.tv_isAdvancePay.setText("否");
                    itemHolder.tv_isAdvancePay.setTextColor(activity.getResources().getColor(R.color.a555555));
                    itemHolder.mClChooseAudio.setVisibility(View.GONE);
                } else if (model.getIsAdvancePay() == 1) {
                    itemHolder.tv_isAdvancePay.setText("是");
                    itemHolder.tv_isAdvancePay.setTextColor(activity.getResources().getColor(R.color.a555555));
                    itemHolder.mClChooseAudio.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.tv_isAdvancePay.setText("请选择");
                    itemHolder.tv_isAdvancePay.setTextColor(activity.getResources().getColor(R.color.a999999));
                    itemHolder.mClChooseAudio.setVisibility(View.GONE);
                }
                // 绑定文字: 表显
                bindTextValue(itemHolder.tv_displayNum, valueOf(model.getDisplayNum()));
                // 绑定文字: 缴费方式
                bindTextValue(itemHolder.tv_payWayStr, model.getPayWayStr());
                // 绑定文字:物业公用单位
                bindTextValue(itemHolder.tv_companyUnitCodeStr, model.getCompanyUnitCodeStr());
                // 绑定文字:缴费周期
                bindTextValue(itemHolder.tv_paymentCycleCodeStr, model.getPaymentCycleCodeStr());
                // Display reading: a rejected number is stored as empty, as with the balance.
                final TextWatcher displayNumWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (itemHolder.et_displayNum.hasFocus()) {
                            if (!TextUtils.isEmpty(editable.toString())) {
                                try {
                                    model.setDisplayNum(editable.toString());
                                } catch (NumberFormatException E) {
                                    model.setDisplayNum("");
                                }
                            } else {
                                model.setDisplayNum("");
                            }
                        }
                    }
                };

                itemHolder.et_displayNum.setTag(displayNumWatcher);
                itemHolder.et_displayNum.addTextChangedListener(displayNumWatcher);
                itemHolder.et_displayNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean isFocus) {
                        VdsAgent.onFocusChange(this, view, isFocus);
                        if (isFocus) {
                            itemHolder.et_displayNum.addTextChangedListener(displayNumWatcher);
                        } else {
                            itemHolder.et_displayNum.removeTextChangedListener(displayNumWatcher);
                        }
                    }
                });
                final TextWatcher noteWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (itemHolder.et_note.hasFocus()) {
                            if (!TextUtils.isEmpty(editable.toString())) {
                                model.setRemark(editable.toString());
                            } else {
                                model.setRemark("");
                            }
                        }
                    }
                };

                itemHolder.et_note.setTag(noteWatcher);
                itemHolder.et_note.addTextChangedListener(noteWatcher);
                itemHolder.et_note.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean isFocus) {
                        VdsAgent.onFocusChange(this, view, isFocus);
                        if (isFocus) {
                            itemHolder.et_note.addTextChangedListener(noteWatcher);
                        } else {
                            itemHolder.et_note.removeTextChangedListener(noteWatcher);
                        }
                    }
                });


                // The tutorial link shows only once the row has a URL, which
                // requestDeliveryDescUrl fills in after a meter type and advance-pay flag are
                // chosen.
                if (TextUtils.isEmpty(model.getDeliveryDescUrl())) { //说明显隐
                    itemHolder.mTvClockHelp.setVisibility(View.GONE);
                } else {
                    itemHolder.mTvClockHelp.setVisibility(View.VISIBLE);
                }

                itemHolder.mTvClockHelp.setOnClickListener((v) -> {
                    openTutorial(model.getDeliveryDescUrl());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                // Each picker records this bind-time position and opens a dialog; showSelector
                // applies the choice.
                itemHolder.tv_from_type.setOnClickListener((v) -> {
                    showMeterCategoryPicker(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                itemHolder.tv_isAdvancePay.setOnClickListener((v) -> {
                    showAdvancePayPicker(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                itemHolder.tv_payWayStr.setOnClickListener((v) -> {
                    showPayWayPicker(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                itemHolder.tv_companyUnitCodeStr.setOnClickListener((v) -> {
                    showUtilityUnitPicker(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                itemHolder.tv_paymentCycleCodeStr.setOnClickListener((v -> {
                    showPaymentCyclePicker(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }));
                itemHolder.tv_isPublic.setOnClickListener(v -> {
                    showPublicAccountPicker(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                // The description handlers show help texts held on the model, which
                // fetchMeterTemplate copies onto new rows. An empty text gives a short toast
                // instead.
                itemHolder.mTvFromType.setOnClickListener((v) -> {
                    showTip(model.getMeterCategoryDesc());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                itemHolder.mTvPriceDesc.setOnClickListener((v) -> {
                    showTip(model.getPriceDesc());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                itemHolder.mTvIsAdvancePayDesc.setOnClickListener((v) -> {
                    showTip(model.getIsAdvancePayDesc());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                itemHolder.mTvDisplayNumDesc.setOnClickListener((v) -> {
                    showTip(model.getDisplayNumDesc());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                itemHolder.mTvBalanceDesc.setOnClickListener((v) -> {
                    showTip(model.getDisplayBalanceDesc());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                itemHolder.mTvPayWayStrDesc.setOnClickListener((v) -> {
                    showTip(model.getPayWayStrDesc());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                itemHolder.mTvCollectingUnitDesc.setOnClickListener((v) -> {
                    showTip(model.getPropertyCompanyNameDesc());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                itemHolder.mTvContactDesc.setOnClickListener((v) -> {
                    showTip(model.getPropertyCompanyPhoneDesc());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                itemHolder.mTvPictureDesc.setOnClickListener((v -> {
                    showTip(model.getPicUrlsDesc());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }));
                itemHolder.mTvNoteDesc.setOnClickListener((v) -> {
                    showTip(model.getRemarkDesc());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                itemHolder.mTvAudioDesc.setOnClickListener((v) -> {
                    showTip(model.getVoiceDeliveryUrlsDesc());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                // Starts the system content picker for audio with a request code derived from this
                // position.
                itemHolder.mTvChooseAudio.setOnClickListener((v -> {
                    pickAudioFile(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }));
                // Clearing the voice fields removes the clip from this row. The shared player is
                // stopped if anything is playing, even a clip loaded by another row.
                itemHolder.mViewDeleteAudio.setOnClickListener((v -> {
                    itemHolder.mClAudioContainer.setVisibility(View.GONE);
                    model.setVoiceMillis(0);
                    model.setVoiceDeliveryMinutes(null);
                    model.setVoiceDeliveryUrlsDesc(null);
                    model.setVoiceDeliveryUrls(null);
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }));
            }
            // Runs in both modes, so every meter row gets the player wiring.
            bindAudioPlayer(itemHolder, model);
        }
    }

    /**
     * Does nothing for an empty URL. Otherwise it routes to a web page, passing the URL and a
     * fixed title in the bundle.
     */
    private void openTutorial(String website) {
        if (!TextUtils.isEmpty(website)) {
            Bundle bundle = new Bundle();
            bundle.putString("url", website);
            bundle.putString("titleString", "读表教程");
            ActivityRouter.open(activity, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
        }
    }

    /**
     * Formats whole seconds as mm:ss with two-digit padding: 75 gives 01:15, 605 gives 10:05 and 7
     * gives 00:07. Minutes are not capped, so 6000 gives 100:00.
     */
    public String calculateTime(int time) {
        if (time >= 60) {
            int minute = time / 60;
            int second = time % 60;
            if (minute < 10) {
                if (second < 10) {
                    return "0" + minute + ":0" + second;
                } else {
                    return "0" + minute + ":" + second;
                }
            } else {
                if (second < 10) {
                    return minute + ":0" + second;
                } else {
                    return minute + ":" + second;
                }
            }
        } else if (time >= 0 && time < 10) {
            return "00:0" + time;
        } else {
            return "00:" + time;
        }
    }

    //修改播放按钮为 播放或暂停状态
    private void updatePlayButton(ItemViewHolder holder, MediaPlayerHelper mediaPlayer) {
        // The drawable is chosen only from the helper's isPlaying state at the moment of the call.
        if (mediaPlayer.isPlaying()) {
            holder.mIvPlay.setImageResource(R.drawable.fdd_voice_play);
        } else {
            holder.mIvPlay.setImageResource(R.drawable.fdd_voice_pause);
        }
    }

    //绑定音频播放器
    private void bindAudioPlayer(ItemViewHolder holder, LiveHireDeliveryDetailVo.DeliveryMeterModel model) {
        // Wires one row's play button, progress timer and seek bar to the shared player; the
        // handlers capture this holder and model.
        TextView mTvTotalTime = holder.mTvTotalTime;
        TextView mTvCountDown = holder.mTvCountDown;
        SeekBar mSeekBar = holder.mSeekBar;
        ImageView mIvPlay = holder.mIvPlay;
        // mTvTotalTime starts at 00:00 and later shows the current position. mTvCountDown starts
        // with the model's voiceMillis passed as seconds and later shows the clip length.
        mTvTotalTime.setText(calculateTime(0));
        mTvCountDown.setText(calculateTime(model.getVoiceMillis()));
        // The container is shown only for a row with a clip. The delete handler also hides it.
        if (!TextUtils.isEmpty(model.getVoiceDeliveryUrls())) {
            holder.mClAudioContainer.setVisibility(View.VISIBLE);
        } else {
            holder.mClAudioContainer.setVisibility(View.GONE);
        }
        // When idle, pressing play loads this row's clip, starts it and starts a polling timer.
        // When playing, pressing it pauses and stops the timer.
        mIvPlay.setOnClickListener((v) -> {
            if (!mediaPlayer.isPlaying()) {
                if (!TextUtils.isEmpty(model.getVoiceDeliveryUrls())) {
                    // The path is replaced only when it differs, so pressing play on the clip
                    // already loaded calls start without setting the path again.
                    if (TextUtils.isEmpty(mediaPlayer.getPath()) || !model.getVoiceDeliveryUrls().equals(mediaPlayer.getPath())) {
                        mediaPlayer.setPath(model.getVoiceDeliveryUrls());
                    }
                    mediaPlayer.start();
                }
                // The seek bar's range is the player's duration, so its progress and the player's
                // position share one unit.
                mSeekBar.setMax(mediaPlayer.getDuration());
                // Cancelling the previous timer first keeps only one polling task alive across all
                // rows.
                if (playTimer != null) {
                    playTimer.cancel();
                }
                Timer timer = new Timer();
                playTimer = timer;
                // Runs every 50 ms with no initial delay on the Timer's own thread. Text and icon
                // changes are posted to the UI thread.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // While the user drags, progress is not overwritten, so the thumb stays
                        // where the finger put it.
                        if (!isSeekBarTracking) {
                            mSeekBar.setProgress(mediaPlayer.getCurrentPosition());
                            activity.runOnUiThread(() -> {
                                updatePlayButtonUi(holder);
                            });
                            // At the end of the clip, the task cancels its own timer, stops the
                            // player, rewinds it to 0, then resets the position text.
                            if (mediaPlayer.getCurrentPosition() >= mediaPlayer.getDuration()) {
                                Log.e("tag---->", "stop" + mediaPlayer.getCurrentPosition());
                                timer.cancel();
                                mediaPlayer.stop();
                                mediaPlayer.seekTo(0);
                                activity.runOnUiThread(() -> {
                                    resetTime(mTvTotalTime);
                                });
                            }
                        }
                    }

                    private void updatePlayButtonUi(ItemViewHolder holder) {
                        updatePlayButton(holder, mediaPlayer);
                    }

                    private void resetTime(TextView mTvTotalTime) {
                        mTvTotalTime.setText(calculateTime(0));
                    }
                }, 0, 50);

            } else {
                // Pausing cancels the polling timer, so the seek bar stays where playback stopped.
                mediaPlayer.pause();
                if (playTimer != null) {
                    playTimer.cancel();
                }
                updatePlayButton(holder, mediaPlayer);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The seek bar listener reads position and length from the player, not from the progress
        // value.
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {    //拖动
                // Both values are divided by 1000 before formatting: a length of 240000 and a
                // position of 83500 show 04:00 and 01:23.
                int totalTime = mediaPlayer.getDuration() / 1000;
                int currentPosition = mediaPlayer.getCurrentPosition();
                mTvTotalTime.setText(calculateTime(currentPosition / 1000));
                mTvCountDown.setText(calculateTime(totalTime));
            }


            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {    //滚动时应当暂停后台定时器  用于双向绑定 音频时间
                // Stops the timer from updating the seek bar until the drag ends.
                isSeekBarTracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { // 滚动释放后重新设置位置
                VdsAgent.onStopTrackingTouch(this, seekBar);
                isSeekBarTracking = false;
                // Seeks to the dragged progress, which is in the player's own unit because the
                // bar's maximum was set from getDuration.
                mediaPlayer.seekTo(seekBar.getProgress());
                mTvTotalTime.setText(calculateTime(mediaPlayer.getCurrentPosition() / 1000));
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
    }


    /**
     * Requests the help-text template for the current user account and appends a new row built
     * from it.
     */
    private void fetchMeterTemplate() {
        JSONObject object = new JSONObject();
        object.put("keeperCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(activity, ApiEndpoints.readHost + ApiEndpoints.hireDeliveryDescPath, object,
                new LocalCallback<LiveHireDeliveryDetailVo.DeliveryMeterModel>() {
                    @Override
                    public void onResult(LiveHireDeliveryDetailVo.DeliveryMeterModel model) {
                        super.onResult(model);
                        if (model == null) return;
                        // Only the description texts are copied; every entered value of the new
                        // row starts unset.
                        LiveHireDeliveryDetailVo.DeliveryMeterModel mModel = new LiveHireDeliveryDetailVo.DeliveryMeterModel();
                        mModel.setMeterCategoryDesc(model.getMeterCategoryDesc());
                        mModel.setPriceDesc(model.getPriceDesc());
                        mModel.setIsAdvancePayDesc(model.getIsAdvancePayDesc());
                        mModel.setDisplayNumDesc(model.getDisplayNumDesc());
                        mModel.setDisplayBalanceDesc(model.getDisplayBalanceDesc());
                        mModel.setPayWayStrDesc(model.getPayWayStrDesc());
                        mModel.setPropertyCompanyNameDesc(model.getPropertyCompanyNameDesc());
                        mModel.setPropertyCompanyPhoneDesc(model.getPropertyCompanyPhoneDesc());
                        mModel.setPicUrlsDesc(model.getPicUrlsDesc());
                        mModel.setRemarkDesc(model.getRemarkDesc());
                        // The row is appended at the end of the list, so it shows just above the
                        // add row, which always sits at index size.
                        meterModels.add(mModel);
                        notifyDataSetChanged();
                    }


                    @Override
                    public void onFailure(String errorMsg) {
                        super.onFailure(errorMsg);
                        ToastUtils2.showToast(errorMsg);
                    }
                });
    }

    /**
     * The request code is the row position plus 10086, so row 2 gives 10088. The activity's result
     * handler must subtract the same offset to find the row.
     */
    private void pickAudioFile(int loadCount) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, loadCount + 10086);
    }

    /**
     * Exposes the shared player to whoever owns the adapter.
     */
    public MediaPlayerHelper getMediaPlayer() {
        return mediaPlayer;
    }


    /**
     * 展示tip信息
     *
     * @param tip
     */

    private void showTip(String tip) {
        // Empty help text gives a toast instead of a dialog.
        if (TextUtils.isEmpty(tip)) {
            ToastHelper.showToast("暂无提示");
            return;
        }
        // A dialog with a single confirm button whose handler does nothing.
        CommonEditDialog
                .newBuilder(activity)
                .setTitle("提示内容")
                .setContent(tip)
                .hiddenCancelButton(true)
                .setConfirmText("我知道了")
                .setConfirmTextColor(ContextCompat.getColor(activity, R.color.a4a90e2))
                .setOnConfirmClickListener((v, input) -> {
                })
                .build()
                .show();

    }

    /**
     * On first call with no list, creates an empty one and keeps it, so later rows added here end
     * up in the returned list.
     */
    public List<LiveHireDeliveryDetailVo.DeliveryMeterModel> getData() {
        if (meterModels == null) {
            meterModels = new ArrayList<>();
        }
        return meterModels;
    }

    /**
     * Null becomes an empty string; anything else uses its toString.
     */
    public String valueOf(Object o) {
        return o == null ? "" : o.toString();
    }

    /**
     * Empty text or the literal string "null" shows the placeholder. Only a real value sets the
     * dark colour, so a placeholder keeps whatever colour the view already had.
     */
    private void bindTextValue(TextView textView, String value) {
        if (TextUtils.isEmpty(value) || "null".equals(value)) {
            textView.setText("请选择");
        } else {
            textView.setText(value);
            textView.setTextColor(activity.getResources().getColor(R.color.a555555));
        }

    }

    /**
     * Null or empty becomes empty text; both branches apply the same dark colour.
     */
    private void bindEditText(EditText editText, String value) {
        if (!TextUtils.isEmpty(value)) {
            editText.setText(value);
            editText.setTextColor(activity.getResources().getColor(R.color.a555555));
        } else {
            editText.setText("");
            editText.setTextColor(activity.getResources().getColor(R.color.a555555));
        }
    }

    /**
     * In check mode every position is a meter row. Otherwise positions past the last model are the
     * add row: with 3 models, positions 0 to 2 are type 2 and position 3 is type 1.
     */
    @Override
    public int getItemViewType(int position) {
        // 1为应该走”新增/删除”布局,2为应该走普通item布局
        if (isCheckMode) {
            return 2;
        }
        if (meterModels == null || position >= meterModels.size()) { // 超出表个数，返回1
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Check mode counts only models. Edit mode adds one for the add row, so an empty or null list
     * still shows a single add row.
     */
    @Override
    public int getItemCount() {
        if (isCheckMode) {
            return meterModels != null && meterModels.size() != 0 ? meterModels.size() : 0;
        } else {
            return meterModels != null && meterModels.size() != 0 ? meterModels.size() + 1 : 1;
        }
    }

    /**
     * Rebuilds the picker options from the given lists. A null list leaves its previous options in
     * place, and an empty list clears them.
     */
    public void setSelectInfo(List<MaintenanceSelectInfoBean.CommonValue> utilityUnitList, List<MaintenanceSelectInfoBean.MeterBean> meterTypeList,
                              List<MaintenanceSelectInfoBean.CommonValue> payWayList, List<MaintenanceSelectInfoBean.CommonValue> paymentCycleList) {
        if (utilityUnitList != null) {
            utilityUnitSelectors.clear();
            for (int i = 0; i < utilityUnitList.size(); i++) {
                CalculatorStepSelector selector = new CalculatorStepSelector(utilityUnitList.get(i).code, utilityUnitList.get(i).name);
                utilityUnitSelectors.add(selector);
            }
        }
        if (meterTypeList != null) {
            meterCategorySelectors.clear();
            for (int i = 0; i < meterTypeList.size(); i++) {
                // Meter type options also carry the unit and cost-item code, which reach
                // showSelector's four-argument callback.
                CalculatorStepSelector selector = new CalculatorStepSelector(meterTypeList.get(i).meterCategoryCode, meterTypeList.get(i).meterCategoryName,
                        meterTypeList.get(i).unit, meterTypeList.get(i).costItemCode);
                meterCategorySelectors.add(selector);
            }
        }
        if (payWayList != null) {
            payWaySelectors.clear();
            for (int i = 0; i < payWayList.size(); i++) {
                CalculatorStepSelector selector = new CalculatorStepSelector(payWayList.get(i).code, payWayList.get(i).name);
                payWaySelectors.add(selector);
            }
        }
        if (paymentCycleList != null) {
            paymentCycleSelectors.clear();
            for (int i = 0; i < paymentCycleList.size(); i++) {
                CalculatorStepSelector selector = new CalculatorStepSelector(paymentCycleList.get(i).code, paymentCycleList.get(i).name);
                paymentCycleSelectors.add(selector);
            }
        }
        // The advance-pay and public-account options are fixed pairs with codes 0 and 1, rebuilt
        // on each call. showSelector parses these codes as integers.
        advancePaySelectors.clear();
        CalculatorStepSelector selector1 = new CalculatorStepSelector("0", "后付费");
        CalculatorStepSelector selector2 = new CalculatorStepSelector("1", "预付费");
        advancePaySelectors.add(selector1);
        advancePaySelectors.add(selector2);

        publicAccountSelectors.clear();
        CalculatorStepSelector selector3 = new CalculatorStepSelector("0", "否");
        CalculatorStepSelector selector4 = new CalculatorStepSelector("1", "是");
        publicAccountSelectors.add(selector3);
        publicAccountSelectors.add(selector4);
    }

    /**
     * Full refresh of every row, including the add row.
     */
    public void updateRecycle() {
        notifyDataSetChanged();
    }

    /**
     * Meter-row holder whose fields ButterKnife fills in its constructor. The adapter reads and
     * writes them during binding and never unbinds them.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_from_type)
        TextView tv_from_type;
        @BindView(R2.id.tv_from_type_desc)
        TextView mTvFromType;
        @BindView(R2.id.tv_price)
        TextView tv_price;
        @BindView(R2.id.tv_price_desc)
        TextView mTvPriceDesc;
        @BindView(R2.id.tv_isAdvancePay)
        TextView tv_isAdvancePay;
        @BindView(R2.id.tv_isAdvancePayDesc)
        TextView mTvIsAdvancePayDesc;
        @BindView(R2.id.tv_displayNum)
        TextView tv_displayNum;
        @BindView(R2.id.tv_displayNum_desc)
        TextView mTvDisplayNumDesc;
        @BindView(R2.id.tv_payWayStr)
        TextView tv_payWayStr;
        @BindView(R2.id.tv_payWayStrDesc)
        TextView mTvPayWayStrDesc;
        @BindView(R2.id.tv_companyUnitCodeStr)
        TextView tv_companyUnitCodeStr;
        @BindView(R2.id.tv_companyUnitCodeStr_desc)
        TextView mTvCompanyUnitCodeStrDesc;
        @BindView(R2.id.tv_paymentCycleCodeStr)
        TextView tv_paymentCycleCodeStr;
        @BindView(R2.id.tv_collectingUnit_desc)
        TextView mTvCollectingUnitDesc;
        @BindView(R2.id.recycler_uploadpic_new)
        ReMeasureRecyclerView recycler_uploadpic;
        @BindView(R2.id.tv_uploadpic_desc)
        TextView mTvPictureDesc;
        @BindView(R2.id.et_note)
        EditText et_note;
        @BindView(R2.id.tv_delete_from)
        TextView tv_delete_from;
        @BindView(R2.id.et_price)
        EditText et_price;
        @BindView(R2.id.tv_price_unit)
        TextView tv_price_unit;
        @BindView(R2.id.et_displayNum)
        EditText et_displayNum;
        @BindView(R2.id.tv_note)
        TextView tv_note;
        @BindView(R2.id.tv_note_desc)
        TextView mTvNoteDesc;
        @BindView(R2.id.ll_balance)
        LinearLayout ll_balance;
        @BindView(R2.id.ll_companyUnit)
        LinearLayout ll_companyUnit;
        @BindView(R2.id.ll_collectingUnit)
        LinearLayout ll_collectingUnit;
        @BindView(R2.id.et_collectingUnit)
        EditText et_collectingUnit;
        @BindView(R2.id.ll_contact)
        LinearLayout ll_contact;
        @BindView(R2.id.ll_isPublic)
        LinearLayout ll_isPublic;
        @BindView(R2.id.tv_isPublic)
        TextView tv_isPublic;
        @BindView(R2.id.et_balance)
        EditText et_balance;
        @BindView(R2.id.tv_balance_desc)
        TextView mTvBalanceDesc;
        @BindView(R2.id.et_contact)
        EditText et_contact;
        @BindView(R2.id.tv_contact_desc)
        TextView mTvContactDesc;
        @BindView(R2.id.tv_audio_desc)
        TextView mTvAudioDesc;
        @BindView(R2.id.tv_audioName)
        TextView mTvAudioName;
        @BindView(R2.id.tv_upload_audio_status)
        TextView mTvUploadAudioStatus;
        @BindView(R2.id.tv_choose_audio)
        TextView mTvChooseAudio;
        @BindView(R2.id.view_delete_audio)
        View mViewDeleteAudio;
        @BindView(R2.id.cl_choose_audio_title)
        ConstraintLayout mClChooseAudio;
        @BindView(R2.id.iv_play)
        ImageView mIvPlay;
        @BindView(R2.id.tv_totalTime)
        TextView mTvTotalTime;
        @BindView(R2.id.tv_countDown)
        TextView mTvCountDown;
        @BindView(R2.id.seek_bar)
        SeekBar mSeekBar;
        @BindView(R2.id.cl_audio_container)
        ConstraintLayout mClAudioContainer;
        @BindView(R2.id.tv_clock_help)
        TextView mTvClockHelp;

        /**
         * ButterKnife.bind fills every field here, so a view missing from item_live_cost_detail
         * throws when the holder is created.
         */
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Add-row holder whose only view is the tap target for fetchMeterTemplate.
     */
    public class ItemMoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_add)
        TextView tv_add;

        public ItemMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Each picker stores the row position first and opens the dialog only when options exist. The
     * number passed to showSelector picks how the choice is applied.
     */
    private void showMeterCategoryPicker(int position) {
        selectedPosition = position;
        if (meterCategorySelectors.size() > 0) {
            showSelector(meterCategorySelectors, "表类型", 1);
        }
    }

    private void showAdvancePayPicker(int position) {
        selectedPosition = position;
        if (advancePaySelectors.size() > 0) {
            showSelector(advancePaySelectors, "是否预付费", 2);
        }
    }

    private void showPublicAccountPicker(int position) {
        selectedPosition = position;
        if (publicAccountSelectors.size() > 0) {
            showSelector(publicAccountSelectors, "是否存在对公账号", 6);
        }
    }

    private void showPayWayPicker(int position) {
        selectedPosition = position;
        if (payWaySelectors.size() > 0) {
            showSelector(payWaySelectors, "缴费方式", 3);
        }
    }

    private void showUtilityUnitPicker(int position) {
        selectedPosition = position;
        if (utilityUnitSelectors.size() > 0) {
            showSelector(utilityUnitSelectors, "公共事业单位", 4);
        }
    }

    private void showPaymentCyclePicker(int position) {
        selectedPosition = position;
        if (paymentCycleSelectors.size() > 0) {
            showSelector(paymentCycleSelectors, "缴费周期", 5);
        }
    }


    /**
     * Shows one selector dialog whose callback edits the model at selectedPosition. Type 1 arrives
     * through the four-argument onSelect and types 2 to 6 through the two-argument one. Each
     * overload ignores the other's types and then does not dismiss.
     */
    protected void showSelector(ArrayList<CalculatorStepSelector> selectorArrayList, String title, int selectType) {
        SelectorDialogFragment dialog = SelectorDialogFragment.getInstance(activity);
        dialog.setData(selectorArrayList, title, new SelectorDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(String value, String name, String unit, String code) {
                // The target row is read from selectedPosition at the moment of selection.
                LiveHireDeliveryDetailVo.DeliveryMeterModel deliveryMeterModel = meterModels.get(selectedPosition);
                if (selectType == 1) { //表类型
                    deliveryMeterModel.setMeterCategory(value);
                    deliveryMeterModel.setMeterCategoryName(name);
                    deliveryMeterModel.setUnit(unit);
                    // Stores the meter type's cost-item code on the row, recomputes which cost
                    // items exist, and records the code adapter-wide for the URL request.
                    deliveryMeterModel.setCostItemCode(code);
                    updateCostItemState();
                    costItemCode = code;
                    // advancePay may come from any row, so the request fires as soon as both
                    // values have been chosen somewhere.
                    requestDeliveryDescUrl(deliveryMeterModel, selectType, costItemCode, advancePay);
                    notifyItemChanged(selectedPosition);
                    dialog.dismiss();
                }
            }

            @Override
            public void onSelect(String value, String name) {
                LiveHireDeliveryDetailVo.DeliveryMeterModel deliveryMeterModel = meterModels.get(selectedPosition);
                if (selectType == 2) {
                    deliveryMeterModel.setIsAdvancePay(Integer.parseInt(value));
                    // Also kept adapter-wide so a later meter type choice can send it.
                    advancePay = Integer.parseInt(value);
                    requestDeliveryDescUrl(deliveryMeterModel, selectType, costItemCode, advancePay);
                    // Picking 1 also shows the row's voice help text.
                    if (deliveryMeterModel.getIsAdvancePay() == 1) {
                        showTip(deliveryMeterModel.getVoiceDeliveryUrlsDesc());
                    }
                } else if (selectType == 3) { //缴费方式
                    deliveryMeterModel.setPayWay(value);
                    deliveryMeterModel.setPayWayStr(name);
                } else if (selectType == 4) {
                    deliveryMeterModel.setCompanyUnitCode(value);
                    deliveryMeterModel.setCompanyUnitCodeStr(name);
                } else if (selectType == 5) {
                    deliveryMeterModel.setPaymentCycleCode(value);
                    deliveryMeterModel.setPaymentCycleCodeStr(name);
                } else if (selectType == 6) {
                    deliveryMeterModel.setIsPublicAccount(Integer.parseInt(value));
                }
                // Only the chosen row is redrawn. That reapplies onBindViewHolder's visibility and
                // clearing rules, so changing the pay way clears fields that the new pay way
                // hides.
                notifyItemChanged(selectedPosition);
                dialog.dismiss();

            }
        });
        // Shown through a new fragment transaction under the tag "selector".
        dialog.show(activity.getSupportFragmentManager().beginTransaction(), "selector");

    }

    /**
     * Scans every row's cost-item code and reports to the listener. All three of sf, rqf and df
     * give onShow; neither sf nor df gives onHide whatever rqf is; anything else gives onShowOne.
     * So sf and df alone give onShowOne, rqf alone gives onHide, and an empty list gives onHide.
     */
    private void updateCostItemState() {
        boolean hasSf = false;
        boolean hasRqf = false;
        boolean hasDf = false;
        for (LiveHireDeliveryDetailVo.DeliveryMeterModel model : meterModels) {
            if ("sf".equals(model.getCostItemCode())) {
                hasSf = true;
            } else if ("rqf".equals(model.getCostItemCode())) {
                hasRqf = true;
            } else if ("df".equals(model.getCostItemCode())) {
                hasDf = true;
            }
        }
        //水电燃气都有，全部展示
        if (hasSf && hasRqf && hasDf) {
            costItemListener.onShow();
        } else if (!hasSf && !hasDf) {
            //没有水表和电表，隐藏模块
            costItemListener.onHide();
        } else {
            //只有部分表 需要展示单独的视图
            costItemListener.onShowOne();
        }
    }

    /**
     * i is the number of pictures still allowed. The dialog is created on first use and afterwards
     * only has its maximum changed.
     */
    private void showPicLimitDialog(int i) {
        if (uploadDialog == null) {
            uploadDialog = new PhotoPickDialog(activity, R.style.normal_dialog, i);
        } else {
            uploadDialog.setMax(i);
        }
        uploadDialog.show();
    }

    /**
     * Asks the server for the tutorial URL of a cost code and advance-pay flag, only for selector
     * types 1 and 2.
     */
    private void requestDeliveryDescUrl(LiveHireDeliveryDetailVo.DeliveryMeterModel deliveryMeterModel, int selectType, String costCode, int advance) {
        JSONObject object = new JSONObject();
        if (selectType == 1 || selectType == 2) {
            if (TextUtils.isEmpty(costCode)) {
                return;
            }
            // Nothing is sent until a meter type code exists and an advance-pay flag other than -1
            // has been chosen.
            if (advance == -1) {
                return;
            } else {


                object.put("costCode", costCode);
                object.put("advance", advance);
                GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "propApi/hireDelivery/getHireDeliveryUrl",
                        object, new ToastCallback<ClockHelpBean>(new ResponseParser2<>(ClockHelpBean.class, new BiweeklyCleanResponseHandler())) {
                            @Override
                            public void onSuccess(int statusCode, ClockHelpBean model) {
                                super.onSuccess(statusCode, model);
                                // Skips the update when the activity no longer has a base context.
                                if (activity.getBaseContext() == null) {
                                    return;
                                }
                                // A non-empty URL is stored on the row that made the request, and
                                // every row is redrawn so its tutorial link appears. A null or
                                // empty response changes nothing.
                                if (model != null && !TextUtils.isEmpty(model.getDeliveryDescUrl())) {
                                    String deliveryDescUrl = model.getDeliveryDescUrl();
                                    if (!TextUtils.isEmpty(deliveryDescUrl)) {
                                        deliveryMeterModel.setDeliveryDescUrl(deliveryDescUrl);
                                        notifyDataSetChanged();
                                    }

                                }
                            }

                            @Override
                            public void onFailure(Throwable e) {
                                super.onFailure(e);
                            }
                        });
            }
        }
    }

}
