/*
 * Shows a house's hire and cost summary as a fixed three-row list. Row 0 is a header with the
 * address and house info or, when hideHead is set, a received price. Row 1 is the rent price with
 * a nested list of room prices. Row 2 is the decoration and configuration cost, with an optional
 * final cost, appeal text and button, and a nested breakdown list. Every row reads the one shared
 * configDetail, and showPriceFlag picks between the plain and "real" price fields in rows 0 and 1.
 * Taps lead to router pages, a native or web appeal screen, or a reused description dialog.
 */
package com.gallera.housekeeperhire.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.gallera.housekeeperhire.model.QuoteDecorationScheme;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.view.dialog.AppealDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * The row count is zero until configDetail is set and three afterwards, and each view type is tied
 * to a position rather than to the data.
 */
public class SurveyHireAndCostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ConfigurationDetailBean configDetail;
    /**
     * These ids only need to differ from each other: getItemViewType maps positions to them and
     * onCreateViewHolder maps them back to layouts.
     */
    private final int headerViewType = 100001;
    private final int contentViewType = 100002;
    private final int configViewType = 100003;
    /**
     * When true, the header shows the price instead of the address and info, and the config row
     * hides the appeal text and button; it defaults to false.
     */
    private boolean hideHead;
    /**
     * Created on the first showDialog call and reused after that.
     */
    private TitleDescDialog dialog;
    private String quoteOrderId;
    /**
     * Read-only mode shows the numeric config total with 元 appended and always uses the native
     * appeal dialog.
     */
    private boolean isReadOnly;

    public SurveyHireAndCostAdapter(Context context, ConfigurationDetailBean configDetail, String title, String quoteOrderId, boolean isReadOnly) {
        this.context = context;
        // A null bean leaves the field null, so getItemCount returns 0 until updata supplies data.
        if (configDetail != null) {
            this.configDetail = configDetail;
        }
        // An empty order id leaves the field null, so the cost detail bundle later carries null
        // instead of an empty string.
        if (!HousekeeperUtils.isEmpty(quoteOrderId)) {
            this.quoteOrderId = quoteOrderId;
        }
        this.isReadOnly = isReadOnly;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any viewType other than header or content falls through to the config layout.
        if (viewType == headerViewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_hire_cost_header, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == contentViewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_cost_room, parent, false);
            return new ContentViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_cost_config, parent, false);
            return new ConfigViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Rows are told apart by holder class, and the class follows from the type chosen in
        // getItemViewType.
        if (holder instanceof HeaderViewHolder) {
            if (!hideHead) {
                ((HeaderViewHolder) holder).addressView.setVisibility(View.VISIBLE);
                ((HeaderViewHolder) holder).infoView.setVisibility(View.VISIBLE);
                ((HeaderViewHolder) holder).addressView.setText(configDetail.getHouseAddr());
                ((HeaderViewHolder) holder).infoView.setText(configDetail.getHouseInfo());
                ((HeaderViewHolder) holder).priceLayout.setVisibility(View.GONE);
            } else {
                ((HeaderViewHolder) holder).addressView.setVisibility(View.GONE);
                ((HeaderViewHolder) holder).infoView.setVisibility(View.GONE);
                ((HeaderViewHolder) holder).priceLayout.setVisibility(View.VISIBLE);
                // A showPriceFlag of 1 or less uses receivePrice, and anything above uses
                // realReceivePrice; an empty value or the literal "0" shows the no-data text, so
                // "0" gives 暂无 while "1200" gives "1200元".
                if (configDetail.getShowPriceFlag() <= 1) {
                    if (HousekeeperUtils.isEmpty(configDetail.getReceivePrice()) || "0".equals(configDetail.getReceivePrice())) {
                        ((HeaderViewHolder) holder).priceView.setText("暂无");
                    } else {
                        ((HeaderViewHolder) holder).priceView.setText(configDetail.getReceivePrice() + "元");
                    }
                } else {
                    if (HousekeeperUtils.isEmpty(configDetail.getRealReceivePrice()) || "0".equals(configDetail.getRealReceivePrice())) {
                        ((HeaderViewHolder) holder).priceView.setText("暂无");
                    } else {
                        ((HeaderViewHolder) holder).priceView.setText(configDetail.getRealReceivePrice() + "元");
                    }
                }
            }
        } else if (holder instanceof ContentViewHolder) {
            // Rent follows the same flag rule. When the chosen rent price is empty or "0", the
            // divider, room-info text and price label are hidden. Otherwise all three are made
            // visible again, which matters because a recycled holder may arrive with them hidden.
            if (configDetail.getShowPriceFlag() <= 1) {
                if (HousekeeperUtils.isEmpty(configDetail.getRentPrice()) || "0".equals(configDetail.getRentPrice())) {
                    ((ContentViewHolder) holder).priceView.setText("暂无");
                    ((ContentViewHolder) holder).dividerView.setVisibility(View.GONE);
                    ((ContentViewHolder) holder).roomInfoView.setVisibility(View.GONE);
                    ((ContentViewHolder) holder).priceLabel.setVisibility(View.GONE);
                } else {
                    ((ContentViewHolder) holder).priceView.setText(configDetail.getRentPrice() + "元");
                    ((ContentViewHolder) holder).dividerView.setVisibility(View.VISIBLE);
                    ((ContentViewHolder) holder).roomInfoView.setVisibility(View.VISIBLE);
                    ((ContentViewHolder) holder).priceLabel.setVisibility(View.VISIBLE);
                }
            } else {
                if (HousekeeperUtils.isEmpty(configDetail.getRealRentPrice()) || "0".equals(configDetail.getRealRentPrice())) {
                    ((ContentViewHolder) holder).priceView.setText("暂无");
                    ((ContentViewHolder) holder).dividerView.setVisibility(View.GONE);
                    ((ContentViewHolder) holder).roomInfoView.setVisibility(View.GONE);
                    ((ContentViewHolder) holder).priceLabel.setVisibility(View.GONE);
                } else {
                    ((ContentViewHolder) holder).priceView.setText(configDetail.getRealRentPrice() + "元");
                    ((ContentViewHolder) holder).dividerView.setVisibility(View.VISIBLE);
                    ((ContentViewHolder) holder).roomInfoView.setVisibility(View.VISIBLE);
                    ((ContentViewHolder) holder).priceLabel.setVisibility(View.VISIBLE);
                }
            }
            ((ContentViewHolder) holder).roomRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            ((ContentViewHolder) holder).roomRecyclerView.setAdapter(new CommonAdapter(context, R.layout.item_cost_text, configDetail.getRoomVoList()) {
                @Override
                protected void convert(ViewHolder holder, Object item, int position) {
                    bindItem(holder, (ConfigurationDetailBean.RoomVo) item, position);
                }

                // Each room line shows its room info and the rent price chosen by the same
                // showPriceFlag rule as the row total, so the total and the room lines use
                // matching fields; text colours are set again on every bind.
                protected void bindItem(ViewHolder holder, ConfigurationDetailBean.RoomVo item, int position) {
                    holder.setTextColor(R.id.tv_1, ContextCompat.getColor(mContext, R.color.colorNewBlack1));
                    holder.setTextColor(R.id.tv_2, ContextCompat.getColor(mContext, R.color.colorNewBlack1));

                    holder.setText(R.id.tv_1, item.getRoomInfo());
                    if (configDetail.getShowPriceFlag() <= 1) {
                        holder.setText(R.id.tv_2, item.getRentPrice() + "元");
                    } else {
                        holder.setText(R.id.tv_2, item.getRealRentPrice() + "元");
                    }
                }
            });
        } else if (holder instanceof ConfigViewHolder) {
            // Editable mode shows the preformatted total string as it is, while read-only mode
            // appends 元 to the numeric total.
            if (!isReadOnly) {
                ((ConfigViewHolder) holder).priceView.setText(configDetail.getConfigTotalCostStr());
            } else {
                ((ConfigViewHolder) holder).priceView.setText(configDetail.getConfigTotalCost() + "元");
            }
            ((ConfigViewHolder) holder).recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // Without a final cost, the title is the plain configuration price and the final-cost
            // line is hidden. With one, the title becomes the estimated price and the final cost
            // appears with 元 appended.
            if (HousekeeperUtils.isEmpty(configDetail.getFinallyConfigCost())) {
                ((ConfigViewHolder) holder).titleView.setText("装修配置价格");
                ((ConfigViewHolder) holder).finalCostLabel.setText("最终收房预估成本");
                ((ConfigViewHolder) holder).finalCostLabel.setVisibility(View.GONE);
                ((ConfigViewHolder) holder).finalCostView.setVisibility(View.GONE);
            } else {
                ((ConfigViewHolder) holder).titleView.setText("预估装修配置价格");
                ((ConfigViewHolder) holder).finalCostLabel.setText("最终装修配置价格");
                ((ConfigViewHolder) holder).finalCostLabel.setVisibility(View.VISIBLE);
                ((ConfigViewHolder) holder).finalCostView.setVisibility(View.VISIBLE);
                ((ConfigViewHolder) holder).finalCostView.setText(configDetail.getFinallyConfigCost() + "元");
            }

            // The appeal text shows only when non-empty, and the hideHead check below can still
            // hide it.
            if (HousekeeperUtils.isEmpty(configDetail.getAppealContent())) {
                ((ConfigViewHolder) holder).appealView.setVisibility(View.GONE);
            } else {
                ((ConfigViewHolder) holder).appealView.setVisibility(View.VISIBLE);
                ((ConfigViewHolder) holder).appealView.setText(configDetail.getAppealContent());
            }
            //是否展示申诉按钮
            if (configDetail.getAppealFlag() == 1) {
                ((ConfigViewHolder) holder).appealButton.setVisibility(View.VISIBLE);
            } else {
                ((ConfigViewHolder) holder).appealButton.setVisibility(View.GONE);
            }
            //隐藏头部时不展示申诉信息
            if (hideHead) {
                ((ConfigViewHolder) holder).appealView.setVisibility(View.GONE);
                ((ConfigViewHolder) holder).appealButton.setVisibility(View.GONE);
            }
            ((ConfigViewHolder) holder).appealButton.setOnClickListener(view -> openAppealPage(view));

            //存在拆解页地址时显示拆解数据
            if (!HousekeeperUtils.isEmpty(configDetail.getHeartRoomConfigMajorUrl())) {
                // Breakdown rows are built from the decoration scheme items as name and
                // total-price pairs. An empty scheme list gives one placeholder row with an empty
                // cost, so a tappable first row still exists.
                List<ConfigurationDetailBean.QuoteConfigMajorVo> list = new ArrayList<>();
                if (CollectionUtils.isEmpty(configDetail.getDecoSchemeItemList())) {
                    ConfigurationDetailBean.QuoteConfigMajorVo vo = new ConfigurationDetailBean.QuoteConfigMajorVo();
                    vo.setConfigMajorName("报价方案");
                    vo.setConfigMajorCost("");
                    list.add(vo);
                } else {
                    for (QuoteDecorationScheme.DecoSchemeItem item : configDetail.getDecoSchemeItemList()) {
                        ConfigurationDetailBean.QuoteConfigMajorVo vo = new ConfigurationDetailBean.QuoteConfigMajorVo();
                        vo.setConfigMajorName(item.getItemName());
                        vo.setConfigMajorCost(item.getItemTotalPrice());
                        list.add(vo);
                    }
                }

                ((ConfigViewHolder) holder).recyclerView.setAdapter(new CommonAdapter(context, R.layout.item_cost_text, list) {
                    @Override
                    protected void convert(ViewHolder holder, Object item, int position) {
                        bindItem(holder, (ConfigurationDetailBean.QuoteConfigMajorVo) item, position);
                    }

                    protected void bindItem(ViewHolder holder, ConfigurationDetailBean.QuoteConfigMajorVo item, int position) {

                        // Only the first row gets the arrow icon and the click that opens the
                        // breakdown web page.
                        if (position == 0) {
                            holder.setVisible(R.id.iv_to_handle_status, View.VISIBLE);
                            holder.getView(R.id.ll_top).setOnClickListener(view -> openConfigMajorUrl(view));
                        }

                        // The cost-explanation icon is hidden in this breakdown mode.
                        holder.setVisible(R.id.tv_cost, View.GONE);
                        holder.setText(R.id.tv_1, item.getConfigMajorName());
                        holder.setText(R.id.tv_2, item.getConfigMajorCost());

                    }

                    // Opens the breakdown URL in the common web page with its title bar shown,
                    // reporting the click to both tracking helpers around the navigation.
                    private void openConfigMajorUrl(View v) {
                        VdsAgent.lambdaOnClick(v);
                        Bundle bundle = new Bundle();
                        bundle.putString("url", configDetail.getHeartRoomConfigMajorUrl());
                        bundle.putBoolean("isHideTitle", false);
                        ActivityRouter.open(mContext, "zaldevexCustomer://zrManagerModule/keeperCommonWeb", bundle);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                // Without a breakdown URL, only the children of the first configCostList entry are
                // listed; later entries are not shown. A null or empty list hides the divider and
                // clears the adapter.
                if (configDetail.getConfigCostList() == null || configDetail.getConfigCostList().size() == 0) {
                    //配置明细成本数据为空时隐藏分割线
                    ((ConfigViewHolder) holder).dividerView.setVisibility(View.GONE);
                    ((ConfigViewHolder) holder).recyclerView.setAdapter(null);
                } else {
                    ((ConfigViewHolder) holder).dividerView.setVisibility(View.VISIBLE);
                    ((ConfigViewHolder) holder).recyclerView.setAdapter(new CommonAdapter(context, R.layout.item_cost_text, configDetail.getConfigCostList().get(0).getChildren()) {
                        @Override
                        protected void convert(ViewHolder holder, Object item, int position) {
                            bindItem(holder, (ConfigurationDetailBean.QuoteConfigMajorVo) item, position);
                        }

                        // Every child row shows the arrow and the explanation icon. Tapping the
                        // row opens the cost detail page, and tapping the icon shows the
                        // explanation for that position.
                        protected void bindItem(ViewHolder holder, ConfigurationDetailBean.QuoteConfigMajorVo item, int position) {
                            holder.setVisible(R.id.iv_to_handle_status, View.VISIBLE);
                            holder.setVisible(R.id.tv_cost, View.VISIBLE);
                            holder.setText(R.id.tv_1, item.getConfigMajorName());
                            holder.setText(R.id.tv_2, String.valueOf(item.getConfigMajorCost()));
                            // Both handlers receive the position captured at bind time.
                            holder.itemView.setOnClickListener(view -> openRenovationCost(position, view));
                            holder.setOnClickListener(R.id.tv_cost, view -> showCostDescription(position, view));
                        }

                        private void openRenovationCost(int position, View v) {
                            VdsAgent.lambdaOnClick(v);
                            Bundle bundle = new Bundle();
                            Gson gson = new Gson();
                            // The full children list of the first entry is serialized with Gson
                            // and sent along with the tapped index and the order id.
                            String configList = gson.toJson(configDetail.getConfigCostList().get(0).getChildren());
                            bundle.putInt("position", position);
                            bundle.putString("configList", configList);
                            bundle.putString("quoteOrderId", quoteOrderId);
                            ActivityRouter.open(mContext, "zaldevexCustomer://zrRenewBusOppModule/SurveyRenovationCostActivity", bundle);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }

                        private void showCostDescription(int position, View v) {
                            VdsAgent.lambdaOnClick(v);
                            String title = "";
                            String content = "";
                            // Position 0 explains decoration cost and position 1 configuration
                            // cost, and every later position shares the added-items text, so
                            // position 3 gets the same dialog as position 2.
                            if (position == 0) {
                                //装修成本
                                title = "装修成本";
                                content = "一般包括但不限于各功能区间的拆除、墙顶地面处理、门窗水电、五金主材、垃圾清运和维修打包等。";
                            } else if (position == 1) {
                                //配置成本
                                title = "配置成本";
                                content = "一般包括但不限于各功能区间的家电、家具、布艺、家居、宽带、保洁等。";
                            } else {
                                //增加项成本
                                title = "增加项成本";
                                content = "一般包括非常规的特殊报备项等，可以是装修或配置大类。";
                            }
                            showDialog(title, content);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            }
        }
    }

    //打开申诉页
    private void openAppealPage(View view) {
        //只读或没有H5申诉地址时使用原生申诉弹窗，否则打开H5申诉页
        if (isReadOnly || HousekeeperUtils.isEmpty(configDetail.getLaunchAppealH5Url())) {
            // The cast requires the adapter's context to be an Activity; an application context
            // here throws ClassCastException.
            new AppealDialog((Activity) context, configDetail.getQuoteOrder(), true, isReadOnly).show();
        } else {
            // The web appeal page opens with its title bar hidden, sharing off and in-page back
            // navigation enabled.
            Bundle bundle = new Bundle();
            bundle.putString("title", "");
            bundle.putString("url", configDetail.getLaunchAppealH5Url());
            bundle.putBoolean("isShowShare", false);
            bundle.putString("shareContent", "");
            bundle.putString("shareImg", "");
            bundle.putBoolean("isBackMain", false);
            bundle.putBoolean("showRightText", false);
            bundle.putBoolean("hideLeftBack", false);
            bundle.putBoolean("isWebViewGoBack", true);
            bundle.putBoolean("isHideTitle", true);
            ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
        }
        // Tracking runs on both the dialog path and the web path.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * One dialog instance is reused, so a later call only replaces its title and text. A null
     * title falls back to a default heading, and a null description becomes empty text.
     */
    public void showDialog(String title, String desc) {
        if (dialog == null) {
            dialog = new TitleDescDialog(context);
        }
        dialog.setTitle(title == null ? "指标说明" : title);
        dialog.setDesc(desc == null ? "" : desc);
        dialog.show();
    }

    /**
     * Replaces the bean and rebinds all rows; passing null empties the list because getItemCount
     * then returns 0.
     */
    public void updata(ConfigurationDetailBean configDetail) {
        this.configDetail = configDetail;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Three rows whenever data exists, no matter which fields are filled.
        return configDetail == null ? 0 : 3;
    }

    /**
     * This does not notify, so the new value appears only when rows are bound again; set it before
     * attaching the adapter, or follow it with updata.
     */
    public void setHideHead(boolean hideHead) {
        this.hideHead = hideHead;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header and position 1 the content row, and position 2 or any later
        // position is the config row.
        if (position == 0) {
            return headerViewType;
        } else if (position == 1) {
            return contentViewType;
        }
        return configViewType;
    }

    /**
     * priceLayout is the price row that replaces the address and info when hideHead is set.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView addressView, infoView;
        private RelativeLayout priceLayout;
        private TextView priceView;

        public HeaderViewHolder(View view) {
            super(view);
            addressView = (TextView) view.findViewById(R.id.tv_address);
            infoView = (TextView) view.findViewById(R.id.tv_house_info);
            priceLayout = (RelativeLayout) view.findViewById(R.id.rl_value);
            priceView = (TextView) view.findViewById(R.id.tv_price);
        }
    }

    /**
     * priceView and roomInfoView reuse the generic tv_2 and tv_1 ids of the room layout.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView priceView;
        private View dividerView;
        private TextView roomInfoView;
        private TextView priceLabel;
        private RecyclerView roomRecyclerView;

        public ContentViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.tv_title);
            priceView = (TextView) view.findViewById(R.id.tv_2);
            dividerView = view.findViewById(R.id.v_divider);
            roomInfoView = (TextView) view.findViewById(R.id.tv_1);
            priceLabel = (TextView) view.findViewById(R.id.tv_price_label);
            roomRecyclerView = (RecyclerView) view.findViewById(R.id.rc_rooms);
        }
    }

    /**
     * The nested breakdown list lives in rc_config, and the final-cost pair is shown only when a
     * final cost exists.
     */
    public static class ConfigViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView priceView;
        private View dividerView;
        private RecyclerView recyclerView;
        private TextView appealView;
        private TextView appealButton;
        private TextView finalCostLabel;
        private TextView finalCostView;

        public ConfigViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.tv_title);
            priceView = (TextView) view.findViewById(R.id.tv_2);
            dividerView = view.findViewById(R.id.v_divider);
            recyclerView = (RecyclerView) view.findViewById(R.id.rc_config);
            appealView = (TextView) view.findViewById(R.id.tv_appeal);
            appealButton = (TextView) view.findViewById(R.id.tv_appeal_button);
            finalCostLabel = (TextView) view.findViewById(R.id.tv_final_cost_label);
            finalCostView = (TextView) view.findViewById(R.id.tv_final_cost);
        }
    }
}
