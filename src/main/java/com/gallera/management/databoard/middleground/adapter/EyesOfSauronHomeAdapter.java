/*
 * Turns one dashboard model into a RecyclerView of up to four cards: an overview card, then hire,
 * rent and decoration cards, each shown only when its section has at least one indicator.
 * buildItems walks the model in that fixed order and stores one view type (1 to 4) per card, with
 * every entry pointing back at the whole model. onCreateViewHolder and onBindViewHolder switch on
 * that stored type to inflate a layout and to pick the matching section of the model. Each card
 * fills a nested three-column grid of indicator cells. Its tips button opens the shared tips
 * dialog, and its more button routes either to a native page or to a web page.
 */
package com.gallera.management.databoard.middleground.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.management.R;
import com.gallera.management.databoard.middleground.EyesOfSauronTipsDialog;
import com.gallera.management.model.CommonlItemBean;
import com.gallera.management.model.EyesOfSauronHomeExtModel;
import com.gallera.management.model.EyesOfSauronHomeModel;
import com.gallera.management.model.EyesOfSauronHomeTipsModel;
import com.gallera.management.model.SauronCommonMainBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

public class EyesOfSauronHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    //头部图片url
    private String imageUri;
    //数据
    private EyesOfSauronHomeModel model;
    /**
     * Holds one entry per visible card, in display order. It stays null until a non-null model is
     * built, and while it is null getItemCount reports zero. Each entry's data is the full model
     * rather than its own section, so the bind methods choose the section again from the type.
     */
    private ArrayList<CommonlItemBean> items;
    //数据表里提示文案弹窗
    private EyesOfSauronTipsDialog tipsDialog;

    /**
     * A null model leaves the list empty until updata is called. The image address is only used by
     * the overview card.
     */
    public EyesOfSauronHomeAdapter(Context context, String imageUri, EyesOfSauronHomeModel model) {
        this.context = context;
        if (model != null) {
            this.model = model;
            buildItems(this.model);
        }
        this.tipsDialog = new EyesOfSauronTipsDialog(this.context);
        this.imageUri = imageUri;
    }

    /**
     * This constructor leaves imageUri null, so the overview card shows its image view without
     * loading a picture.
     */
    public EyesOfSauronHomeAdapter(Context context, EyesOfSauronHomeModel model) {
        this.context = context;
        if (model != null) {
            this.model = model;
            buildItems(this.model);
        }
        this.tipsDialog = new EyesOfSauronTipsDialog(this.context);
    }

    /**
     * 构建列表条目
     */
    private void buildItems(EyesOfSauronHomeModel model) {
        // A null model returns here without touching items, so any list built earlier stays as it
        // was.
        if (null == model) return;
        // A fresh list is made on each call, so cards from an earlier model never linger.
        items = new ArrayList<>();
        //头部
        addHeadItem(model, items);
        //收房
        addHireItem(model, items);
        //出房
        addRentItem(model, items);
        //家装
        addConfigItem(model, items);
    }

    /**
     * 家装
     */
    private void addConfigItem(EyesOfSauronHomeModel model, ArrayList<CommonlItemBean> items) {
        // Type 4 is added only when the decoration section exists and its indicator list is
        // non-empty. An empty list hides the whole card rather than showing an empty grid.
        if (null != model.getConfigAndDecoration() && model.getConfigAndDecoration().getList().size() != 0) {
            CommonlItemBean item = new CommonlItemBean();
            item.setType(4);
            item.setData(model);
            items.add(item);
        }
    }

    /**
     * 出房
     */
    private void addRentItem(EyesOfSauronHomeModel model, ArrayList<CommonlItemBean> items) {
        if (null != model.getRent() && model.getRent().getList().size() != 0) {
            CommonlItemBean item = new CommonlItemBean();
            item.setType(3);
            item.setData(model);
            items.add(item);
        }
    }

    /**
     * 收房
     */
    private void addHireItem(EyesOfSauronHomeModel model, ArrayList<CommonlItemBean> items) {
        if (null != model.getHire() && model.getHire().getList().size() != 0) {
            CommonlItemBean item = new CommonlItemBean();
            item.setType(2);
            item.setData(model);
            items.add(item);
        }
    }

    /**
     * 头部
     */
    private void addHeadItem(EyesOfSauronHomeModel model, ArrayList<CommonlItemBean> items) {
        // The same rule applies to every section: the overview gets type 1, hire type 2 and rent
        // type 3. Because of the call order in buildItems, the overview is always first whenever
        // it is present.
        if (null != model.getHead() && model.getHead().getList().size() != 0) {
            CommonlItemBean item = new CommonlItemBean();
            item.setType(1);
            item.setData(model);
            items.add(item);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder = null;
        // Types 2 and 3 share one content layout. Type 4 inflates a different layout into the same
        // holder class, which looks up the same view ids in it.
        switch (viewType) {
            case 1:
                itemView = inflater.inflate(R.layout.housekeeper_eyes_of_sauron_home_page_main, parent, false);
                holder = new MainItemViewHolder(itemView);
                break;
            case 2:
                itemView = inflater.inflate(R.layout.housekeeper_eyes_of_sauron_home_page_content, parent, false);
                holder = new MainContentItemViewHolder(itemView);
                break;
            case 3:
                itemView = inflater.inflate(R.layout.housekeeper_eyes_of_sauron_home_page_content, parent, false);
                holder = new MainContentItemViewHolder(itemView);
                break;
            case 4:
                itemView = inflater.inflate(R.layout.housekeeper_eyes_of_sauron_home_page_content_config, parent, false);
                holder = new MainContentItemViewHolder(itemView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type comes from items, so the section bound here is the one buildItems recorded for
        // this position.
        int type = getItemViewType(position);
        switch (type) {
            case 1:
                bindHeadItem(holder, position, 1);
                break;
            case 2:
                bindContentItem(holder, position, 2);
                break;
            case 3:
                bindContentItem(holder, position, 3);
                break;
            case 4:
                bindContentItem(holder, position, 4);
                break;
        }
    }

    /**
     * 收房、出房、家装
     */
    private void bindContentItem(RecyclerView.ViewHolder holder, int position, int type) {
        // The cast holds because onCreateViewHolder creates this holder class for types 2, 3 and
        // 4, the only types routed here.
        MainContentItemViewHolder mHolder = (MainContentItemViewHolder) holder;
        EyesOfSauronHomeModel model = (EyesOfSauronHomeModel) items.get(position).getData();
        String title = "";
        // This placeholder is always replaced by one of the three branches. The chosen section is
        // non-null because buildItems only records a type when its section exists.
        EyesOfSauronHomeExtModel extModel = new EyesOfSauronHomeExtModel();
        if (type == 2) {
            extModel = model.getHire();
            title = "今日收房";
        } else if (type == 3) {
            extModel = model.getRent();
            title = "今日出房";
        }else if(type == 4){
            extModel = model.getConfigAndDecoration();
            title = "今日家装";
        }
        mHolder.titleView.setText(title);
        //更新时间
        String updatedTimeStr = extModel.getUpdatedTime();
        //指标列表
        List<SauronCommonMainBean> list = extModel.getList();
        //提示
        List<EyesOfSauronHomeTipsModel> tipsList = extModel.getTips();

        //指标说明按钮
        mHolder.tipsButton.setVisibility(View.VISIBLE);
        // Visibility is set on every bind because a recycled holder keeps whatever state its
        // previous bind left.
        mHolder.moreButton.setVisibility(View.VISIBLE);
        mHolder.container.setVisibility(View.VISIBLE);
        mHolder.tipsButton.setOnClickListener(v -> {
            onContentTipsClick(tipsList, v);
        });
        // extModel is reassigned above, so the lambda needs this effectively final copy. The click
        // then routes with that section's own routing fields.
        EyesOfSauronHomeExtModel routingModel = extModel;
        mHolder.moreButton.setOnClickListener(v -> {
            onContentRoutingClick(routingModel, v);
        });
        mHolder.updatedTimeView.setText(updatedTimeStr);

        // A new grid adapter is built on every bind, so a card scrolled back into view rebuilds
        // its cells from the current section list.
        CommonAdapter<SauronCommonMainBean> adapter = new CommonAdapter<SauronCommonMainBean>(context, R.layout.housekeeper_eyes_of_sauron_home_page_main_content_item, list) {
            @Override
            protected void convert(ViewHolder holder, SauronCommonMainBean item, int position) {
                convertItem(holder, item, position);
            }

            protected void convertItem(ViewHolder holder, SauronCommonMainBean item, int position) {
                holder.setText(R.id.page_content_item_value1, item.getValue1());
                holder.setText(R.id.page_content_item_key1, item.getKey1());
                // A cell with key3 text shows it in place of the key2/value2 block. With an empty
                // key3, the block is shown and key3 is hidden.
                if (TextUtils.isEmpty(item.getKey3())) {
                    holder.setVisible(R.id.page_content_item_key2_layout, View.VISIBLE);
                    holder.setVisible(R.id.page_content_item_key3, View.GONE);
                } else {
                    holder.setVisible(R.id.page_content_item_key2_layout, View.GONE);
                    holder.setVisible(R.id.page_content_item_key3, View.VISIBLE);
                    holder.setText(R.id.page_content_item_key3, item.getKey3());
                }
                if (!TextUtils.isEmpty(item.getTimeUnit())) {
                    holder.setVisible(R.id.page_content_item_time_unit, View.VISIBLE);
                    holder.setText(R.id.page_content_item_time_unit, item.getTimeUnit());
                } else {
                    holder.setVisible(R.id.page_content_item_time_unit, View.GONE);
                }
                if (!TextUtils.isEmpty(item.getKey2())) {
                    holder.setText(R.id.page_content_item_key2, item.getKey2());
                }
                if (!TextUtils.isEmpty(item.getValue2())) {
                    holder.setText(R.id.page_content_item_value2, item.getValue2());
                }
                // The grid has three columns, so positions 2, 5, 8 and so on end a row and lose
                // their divider. For example, position 4 gives 5 % 3 = 2, so it keeps its divider.
                if ((position + 1) % 3 == 0) {
                    holder.setVisible(R.id.page_content_item_decoration_line, View.GONE);
                } else {
                    holder.setVisible(R.id.page_content_item_decoration_line, View.VISIBLE);
                }
                // If the font asset can't be loaded, the exception is swallowed and value1 keeps
                // its default typeface.
                try
                {
                    Typeface typeface=Typeface.createFromAsset(mContext.getAssets(), "DINAlternateBold.ttf");
                    holder.setTypeface(typeface,R.id.page_content_item_value1);
                }
                catch (Exception e){}
            }
        };
        // The adapter and a three-column GridLayoutManager are set on each bind, replacing the
        // ones the nested list had before.
        mHolder.contentList.setAdapter(adapter);
        mHolder.contentList.setLayoutManager(new GridLayoutManager(context, 3));
    }

    /**
     * 点击查看更多
     */
    private void onContentRoutingClick(EyesOfSauronHomeExtModel model, View v) {
        // Routes with the section's routing type, address and parameters, then reports the click
        // to the analytics tracker.
        openRouting(context, model.getRoutingType(), model.getRouting(), model.getRoutingParam());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 点击指标说明
     */
    private void onContentTipsClick(List<EyesOfSauronHomeTipsModel> list, View v) {
        // The list is the one captured when the card was last bound, so the dialog shows this
        // card's tips.
        showTips(list);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 总览数据
     */
    private void bindHeadItem(RecyclerView.ViewHolder holder, int position, int type) {
        // The cast holds because type 1 is the only type that creates MainItemViewHolder.
        MainItemViewHolder mHolder = (MainItemViewHolder) holder;
        EyesOfSauronHomeModel model = (EyesOfSauronHomeModel) items.get(position).getData();
        EyesOfSauronHomeExtModel extModel = new EyesOfSauronHomeExtModel();
        // The head section is non-null here, since buildItems adds type 1 only when it exists.
        extModel = model.getHead();
        String title = "数据总览";
        mHolder.titleView.setText(title);
        //更新时间
        String updatedTimeStr = extModel.getUpdatedTime();
        //指标列表
        List<SauronCommonMainBean> list = extModel.getList();
        //提示
        List<EyesOfSauronHomeTipsModel> tipsList = extModel.getTips();

        //指标说明按钮
        mHolder.tipsButton.setVisibility(View.VISIBLE);
        // The overview card hides the more button and container and shows the picture instead.
        mHolder.moreButton.setVisibility(View.GONE);
        mHolder.container.setVisibility(View.GONE);
        mHolder.imageView.setVisibility(View.VISIBLE);
        // A null imageUri skips loading, which is the case after the two-argument constructor.
        if (imageUri != null) {
            mHolder.imageView.setImageUri(imageUri).display();
        }
        mHolder.tipsButton.setOnClickListener(v -> {
            onHeadTipsClick(tipsList, v);
        });
        EyesOfSauronHomeExtModel headModel = extModel;
        mHolder.moreButton.setOnClickListener(v -> {
            onHeadRoutingClick(headModel, v);
        });
        mHolder.updatedTimeView.setText(updatedTimeStr);

        // Binds cells the same way as the content cards, except that key3 is not read and the
        // key2/key3 visibility is not touched.
        CommonAdapter<SauronCommonMainBean> adapter = new CommonAdapter<SauronCommonMainBean>(context, R.layout.housekeeper_eyes_of_sauron_home_page_main_content_item, list) {
            @Override
            protected void convert(ViewHolder holder, SauronCommonMainBean item, int position) {
                convertItem(holder, item, position);
            }

            protected void convertItem(ViewHolder holder, SauronCommonMainBean item, int position) {
                holder.setText(R.id.page_content_item_value1, item.getValue1());
                holder.setText(R.id.page_content_item_key1, item.getKey1());
                if (!TextUtils.isEmpty(item.getTimeUnit())) {
                    holder.setVisible(R.id.page_content_item_time_unit, View.VISIBLE);
                    holder.setText(R.id.page_content_item_time_unit, item.getTimeUnit());
                } else {
                    holder.setVisible(R.id.page_content_item_time_unit, View.GONE);
                }
                if (!TextUtils.isEmpty(item.getKey2())) {
                    holder.setText(R.id.page_content_item_key2, item.getKey2());
                }
                if (!TextUtils.isEmpty(item.getValue2())) {
                    holder.setText(R.id.page_content_item_value2, item.getValue2());
                }
                if ((position + 1) % 3 == 0) {
                    holder.setVisible(R.id.page_content_item_decoration_line, View.GONE);
                } else {
                    holder.setVisible(R.id.page_content_item_decoration_line, View.VISIBLE);
                }
                try
                {
                    Typeface typeface=Typeface.createFromAsset(mContext.getAssets(), "DINAlternateBold.ttf");
                    holder.setTypeface(typeface,R.id.page_content_item_value1);
                }
                catch (Exception e){}
            }
        };
        mHolder.contentList.setAdapter(adapter);
        mHolder.contentList.setLayoutManager(new GridLayoutManager(context, 3));
    }

    /**
     * 点击查看更多
     */
    private void onHeadRoutingClick(EyesOfSauronHomeExtModel model, View v) {
        openRouting(context, model.getRoutingType(), model.getRouting(), model.getRoutingParam());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 点击指标说明
     */
    private void onHeadTipsClick(List<EyesOfSauronHomeTipsModel> list, View v) {
        showTips(list);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Overwrites the shared dialog's title and data each time, so it shows the list of the card
     * whose button was pressed.
     */
    private void showTips(List<EyesOfSauronHomeTipsModel> list) {
        tipsDialog.setTitle("数据说明");
        tipsDialog.setData(list);
        tipsDialog.show();
    }

    /**
     * 打开跳转路由
     *
     * @param ctx          上下文
     * @param routingType  路由类型 0 原生页面 其他 H5
     * @param routing      路由地址或H5地址
     * @param routingParam 原生页面参数，JSON格式
     */
    private void openRouting(Context ctx, String routingType, String routing, String routingParam) {
        // A routingType of "0" opens a native route, with or without a Bundle built from
        // routingParam. Any other type, including null, opens one fixed web route and passes the
        // address in its url extra.
        Bundle bundle;
        if ("0".equals(routingType)) {//原生页面
            // A null, empty or whitespace-only parameter string opens the route with no extras.
            if (HousekeeperUtils.isEmpty(routingParam) || TextUtils.isEmpty(routingParam.trim())) {
                ActivityRouter.open(ctx, routing);
            } else {
                bundle = new Bundle();
                JSONObject jsonObject = JSONObject.parseObject(routingParam.trim());
                // Each top-level JSON entry becomes one extra: numbers go in as long, booleans as
                // boolean, and all other values as strings. For example, {"id":7,"edit":true}
                // gives id=7L and edit=true, while 2.5 would arrive as 2.
                for (String key : jsonObject.keySet()) {
                    Object obj = jsonObject.get(key);
                    if (obj instanceof Number) {
                        bundle.putLong(key, ((Number) obj).longValue());
                    } else if (obj instanceof Boolean) {
                        bundle.putBoolean(key, (Boolean) obj);
                    } else {
                        bundle.putString(key, (String) obj);
                    }
                }
                ActivityRouter.open(ctx, routing, bundle);
            }
        } else {//H5
            bundle = new Bundle();
            if (!HousekeeperUtils.isEmpty(routing)) {
                // Appends the token and user code as query parameters, using & when the address
                // already carries a query. For example, page?x=1 becomes
                // page?x=1&token=…&userCode=…, and page becomes page?token=…&userCode=….
                if (routing.contains("?")) {
                    routing += "&token=" + UserPreferences.getAppToken() + "&userCode=" + UserPreferences.getUser_account();
                } else {
                    routing += "?token=" + UserPreferences.getAppToken() + "&userCode=" + UserPreferences.getUser_account();
                }
            } else {
                // An empty or null address is normalised to an empty string, so the url extra is
                // never null.
                routing = "";
            }
            bundle.putString("url", routing);
            // Every non-native routing type goes through this single route, which receives the
            // address as its url extra.
            ActivityRouter.open(ctx, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the type buildItems stored for this position. This is reached only when items is
        // non-null, because getItemCount returns zero otherwise.
        return items.get(position).getType();
    }

    /**
     * Holder for the overview card. It also carries the picture view that the content cards lack.
     */
    public class MainItemViewHolder extends RecyclerView.ViewHolder {
        private View container;
        private TextView titleView;
        private ImageView tipsButton;
        private TextView updatedTimeView;
        private TextView moreButton;
        private PictureView imageView;
        private RecyclerView contentList;

        public MainItemViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.page_main_layout);
            titleView = itemView.findViewById(R.id.page_title);
            tipsButton = itemView.findViewById(R.id.page_tips_button);
            updatedTimeView = itemView.findViewById(R.id.page_updated_time);
            moreButton = itemView.findViewById(R.id.page_more);
            imageView = itemView.findViewById(R.id.page_icon);
            contentList = itemView.findViewById(R.id.page_content_list);
        }
    }

    /**
     * Holder for types 2 to 4, shared by both content layouts. It looks up the same ids as the
     * overview holder, minus the picture.
     */
    public class MainContentItemViewHolder extends RecyclerView.ViewHolder {
        private View container;
        private TextView titleView;
        private ImageView tipsButton;
        private TextView updatedTimeView;
        private TextView moreButton;
        private RecyclerView contentList;

        public MainContentItemViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.page_main_layout);
            titleView = itemView.findViewById(R.id.page_title);
            tipsButton = itemView.findViewById(R.id.page_tips_button);
            updatedTimeView = itemView.findViewById(R.id.page_updated_time);
            moreButton = itemView.findViewById(R.id.page_more);
            contentList = itemView.findViewById(R.id.page_content_list);
        }
    }

    /**
     * Rebuilds the card list from the new model and redraws everything. A null model keeps the old
     * list but still triggers a redraw.
     */
    public void updata(EyesOfSauronHomeModel model) {
        this.model = model;
        buildItems(this.model);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Zero until a non-null model has been built.
        return items == null ? 0 : items.size();
    }
}
