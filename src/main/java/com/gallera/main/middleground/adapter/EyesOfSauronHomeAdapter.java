/*
 * Builds a dashboard list of up to four cards from one EyesOfSauronHomeModel: a head card (type
 * 1), then hire, rent and decoration cards (types 2, 3 and 4). A card is added only when its
 * section is non-null and has a non-empty list. Every card carries the whole model, and its type
 * tells binding which section to read. Each card fills a nested three-column grid with its
 * SauronCommonMainBean rows and has a tips icon that opens one shared TipsListDialog. Content
 * cards also get a detail link that goes through openRoute, while updata swaps the model, rebuilds
 * the cards and refreshes the list.
 */
package com.gallera.main.middleground.adapter;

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

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.main.R;
import com.gallera.management.model.CommonlItemBean;
import com.gallera.main.model.EyesOfSauronHomeExtModel;
import com.gallera.main.model.EyesOfSauronHomeModel;
import com.gallera.main.model.EyesOfSauronHomeTipsModel;
import com.gallera.main.model.SauronCommonMainBean;
import com.gallera.main.view.dailog.TipsListDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class EyesOfSauronHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private EyesOfSauronHomeModel model;
    private Context context;
    /**
     * Created once in each constructor and reused for every tips click on every card.
     */
    private TipsListDialog tipsDialog;
    /**
     * One entry per card in the fixed order head, hire, rent, decoration. Each entry's type is the
     * RecyclerView view type and its data is the full model. It stays null until a non-null model
     * arrives, and getItemCount reports 0 in that case.
     */
    private ArrayList<CommonlItemBean> items;
    /**
     * Set only by the three-argument constructor; while it is null the head card's star image is
     * not loaded.
     */
    private String imageUri;

    //组装items,当data不为null且长度不为0，则添加对应的item
    private void rebuildItems(EyesOfSauronHomeModel data) {
        // A null model returns before items is replaced, so the previous cards stay in place.
        if (data == null) return;
        // A fresh list means a rebuild drops any card whose section has since become empty.
        items = new ArrayList<>();

        // Call order fixes card order; for example, a model with an empty hire list yields types
        // [1, 3, 4].
        addHeadItem(data, items);
        addHireItem(data, items);
        addRentItem(data, items);
        addDecorationItem(data, items);
    }

    private void addDecorationItem(EyesOfSauronHomeModel data, ArrayList<CommonlItemBean> items) {
        // A non-null section is expected to carry a non-null list, since size() is called on it
        // directly.
        if (data.getConfigAndDecoration() == null || data.getConfigAndDecoration().getList().size() == 0) return;
        CommonlItemBean item = new CommonlItemBean();
        // Type 4 selects the decoration layout in onCreateViewHolder and the configAndDecoration
        // section in bindContentItem.
        item.setType(4);
        item.setData(data);
        items.add(item);
    }

    private void addRentItem(EyesOfSauronHomeModel data, ArrayList<CommonlItemBean> items) {
        if (data.getRent() == null || data.getRent().getList().size() == 0) return;
        CommonlItemBean item = new CommonlItemBean();
        item.setType(3);
        item.setData(data);
        items.add(item);
    }

    private void addHireItem(EyesOfSauronHomeModel data, ArrayList<CommonlItemBean> items) {
        if (data.getHire() == null || data.getHire().getList().size() == 0) return;
        CommonlItemBean item = new CommonlItemBean();
        item.setType(2);
        item.setData(data);
        items.add(item);
    }

    private void addHeadItem(EyesOfSauronHomeModel data, ArrayList<CommonlItemBean> items) {
        if (data.getHead() == null || data.getHead().getList().size() == 0) return;
        CommonlItemBean item = new CommonlItemBean();
        item.setType(1);
        item.setData(data);
        items.add(item);
    }

    /**
     * With a null model, items stays null and the list shows nothing until updata is called.
     */
    public EyesOfSauronHomeAdapter(Context context, String imageUri, EyesOfSauronHomeModel model) {
        this.imageUri = imageUri;
        this.context = context;
        if (model != null) {
            this.model = model;
            rebuildItems(this.model);
        }

        tipsDialog = new TipsListDialog(this.context);
    }

    /**
     * Leaves imageUri null, so the head card's star image keeps whatever its layout shows.
     */
    public EyesOfSauronHomeAdapter(Context context, EyesOfSauronHomeModel model) {
        this.context = context;
        if (model != null) {
            this.model = model;
            rebuildItems(this.model);
        }

        tipsDialog = new TipsListDialog(this.context);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder = null;
        // Types 2 and 3 share the content layout, and type 4 uses the decoration layout with the
        // same holder class, so that layout must contain the same view ids. Any other type leaves
        // holder null.
        switch (viewType) {
            case 1:
                View item = inflater.inflate(R.layout.item_eyes_of_sauron_item, parent, false);
                holder = new MainItemViewHolder(item);
                break;
            case 2:
                View item2 = inflater.inflate(R.layout.item_eyes_of_sauron_content, parent, false);
                holder = new MainContentItemViewHolder(item2);
                break;
            case 3:
                View item3 = inflater.inflate(R.layout.item_eyes_of_sauron_content, parent, false);
                holder = new MainContentItemViewHolder(item3);
                break;
            case 4:
                View item4 = inflater.inflate(R.layout.item_eyes_of_sauron_decoration, parent, false);
                holder = new MainContentItemViewHolder(item4);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is read back from items, so binding stays consistent with the card list built
        // by rebuildItems.
        int viewType = getItemViewType(position);
        switch (viewType) {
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
     * Fills a hire, rent or decoration card by choosing the section and title from viewType. It
     * then sets the update time, the tips and detail listeners, and a new three-column grid
     * adapter over the section's rows.
     */
    private void bindContentItem(@NonNull RecyclerView.ViewHolder holder, int position, int viewType) {
        MainContentItemViewHolder itemHolder = (MainContentItemViewHolder) holder;
        EyesOfSauronHomeModel itemModel = (EyesOfSauronHomeModel) items.get(position).getData();

        // This placeholder is replaced in each branch, because only types 2 to 4 reach this
        // method.
        EyesOfSauronHomeExtModel ext = new EyesOfSauronHomeExtModel();
        String title = "";
        if (viewType == 2) {
            ext = itemModel.getHire();
            title = "今日收房";
        } else if (viewType == 3) {
            ext = itemModel.getRent();
            title = "今日出房";
        } else if (viewType == 4) {
            ext = itemModel.getConfigAndDecoration();
            title = "今日家装";
        }

        itemHolder.titleView.setText(title);
        String updatedTime = ext.getUpdatedTime();
        List<SauronCommonMainBean> list = ext.getList();
        List<EyesOfSauronHomeTipsModel> tips = ext.getTips();

        itemHolder.tipsIcon.setVisibility(View.VISIBLE);
        itemHolder.detailView.setVisibility(View.VISIBLE);
        itemHolder.lineView.setVisibility(View.VISIBLE);

        // The listener captures this card's tips and is set again on every bind, so a recycled
        // holder always shows the tips of its current card.
        itemHolder.tipsIcon.setOnClickListener(view -> onContentTipsClick(tips, view));

        // Needed because ext is reassigned above and so cannot be captured by the lambda directly.
        EyesOfSauronHomeExtModel finalExt = ext;

        itemHolder.detailView.setOnClickListener(view -> onContentRouteClick(finalExt, view));

        itemHolder.timeView.setText(updatedTime);
        // A new inner adapter is created on every bind of the card.
        CommonAdapter<SauronCommonMainBean> sauronCommonMainBeanCommonAdapter = new CommonAdapter<SauronCommonMainBean>(context, R.layout.item_eyes_of_sauron_data_layout, list) {
            @Override
            protected void convert(ViewHolder holder, SauronCommonMainBean bean, int position) {
                bindContentRow(holder, bean, position);
            }

            protected void bindContentRow(ViewHolder holder, SauronCommonMainBean bean, int position) {
                holder.setText(R.id.tv_count, bean.getValue1());
                holder.setText(R.id.tv_count_title, bean.getKey1());
                // With no key3, the tv_change view is shown and the ratio title hidden; otherwise
                // key3 is shown as the ratio title instead.
                if (TextUtils.isEmpty(bean.getKey3())) {
                    holder.setVisible(R.id.tv_change, View.VISIBLE);
                    holder.setVisible(R.id.tv_ratio_title, View.GONE);
                } else {
                    holder.setVisible(R.id.tv_change, View.GONE);
                    holder.setVisible(R.id.tv_ratio_title, View.VISIBLE);
                    holder.setText(R.id.tv_ratio_title, bean.getKey3());
                }
                if (!TextUtils.isEmpty(bean.getTimeUnit())) {
                    holder.setVisible(R.id.tv_unit, View.VISIBLE);
                    holder.setText(R.id.tv_unit, bean.getTimeUnit());
                } else {
                    holder.setVisible(R.id.tv_unit, View.GONE);
                }
                // When key2 or value2 is empty, the view's text is left as it was rather than
                // cleared.
                if (!TextUtils.isEmpty(bean.getKey2())) {
                    holder.setText(R.id.tv_reserve_title, bean.getKey2());
                }
                if (!TextUtils.isEmpty(bean.getValue2())) {
                    holder.setText(R.id.tv_reserve, bean.getValue2());
                }
                // Hides fl_scroll_tips on the last column of each three-wide row: positions 2, 5
                // and 8 give (position+1)%3 == 0, while positions 0 and 1 stay visible.
                if ((position + 1) % 3 == 0) {
                    holder.setVisible(R.id.fl_scroll_tips, View.GONE);
                } else {
                    holder.setVisible(R.id.fl_scroll_tips, View.VISIBLE);
                }
                // The font is loaded from assets for each row; if loading fails, the exception is
                // swallowed and tv_count keeps its default typeface.
                try {
                    holder.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "DINAlternateBold.ttf"), R.id.tv_count);
                } catch (Exception e) {
                }
            }
        };
        itemHolder.dataList.setAdapter(sauronCommonMainBeanCommonAdapter);
        // Three columns, matching the %3 rule used for the row separators.
        itemHolder.dataList.setLayoutManager(new GridLayoutManager(context, 3));

    }

    /**
     * Shows the tips dialog, then reports the click to Sensors Data analytics.
     */
    private void onContentTipsClick(List<EyesOfSauronHomeTipsModel> tips, View v) {
        showTips(tips);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Routes using the routing type, target and parameters of the section this card shows.
     */
    private void onContentRouteClick(EyesOfSauronHomeExtModel ext, View v) {
        openRoute(context, ext.getRoutingType(), ext.getRouting(), ext.getRoutingParam());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Fills the head card with the fixed title, the star image and no detail link or divider. Its
     * rows skip the key3 handling used by content cards.
     */
    private void bindHeadItem(@NonNull RecyclerView.ViewHolder holder, int position, int viewType) {
        MainItemViewHolder headHolder = (MainItemViewHolder) holder;
        EyesOfSauronHomeModel itemModel = (EyesOfSauronHomeModel) items.get(position).getData();

        EyesOfSauronHomeExtModel ext = new EyesOfSauronHomeExtModel();
        ext = itemModel.getHead();

        headHolder.titleView.setText("数据总览");
        String updatedTime = ext.getUpdatedTime();
        List<SauronCommonMainBean> list = ext.getList();
        List<EyesOfSauronHomeTipsModel> tips = ext.getTips();

        headHolder.tipsIcon.setVisibility(View.VISIBLE);
        // The detail link and divider are hidden for the head card, so the route listener set
        // below is not reachable while the link stays GONE.
        headHolder.detailView.setVisibility(View.GONE);
        headHolder.lineView.setVisibility(View.GONE);
        headHolder.starImage.setVisibility(View.VISIBLE);
        // The star image is loaded only when an imageUri was supplied to the constructor.
        if (imageUri != null) {
            headHolder.starImage.setImageUri(imageUri).display();
        }

        headHolder.tipsIcon.setOnClickListener(view -> onHeadTipsClick(tips, view));

        EyesOfSauronHomeExtModel finalExt2 = ext;

        headHolder.detailView.setOnClickListener(view -> onHeadRouteClick(finalExt2, view));

        headHolder.timeView.setText(updatedTime);
        CommonAdapter<SauronCommonMainBean> sauronCommonMainBeanCommonAdapter = new CommonAdapter<SauronCommonMainBean>(context, R.layout.item_eyes_of_sauron_data_layout, list) {
            @Override
            protected void convert(ViewHolder holder, SauronCommonMainBean bean, int position) {
                bindHeadRow(holder, bean, position);
            }

            // Same as the content-row binding, except that tv_change and tv_ratio_title are never
            // touched.
            protected void bindHeadRow(ViewHolder holder, SauronCommonMainBean bean, int position) {
                holder.setText(R.id.tv_count, bean.getValue1());
                holder.setText(R.id.tv_count_title, bean.getKey1());
                if (!TextUtils.isEmpty(bean.getTimeUnit())) {
                    holder.setVisible(R.id.tv_unit, View.VISIBLE);
                    holder.setText(R.id.tv_unit, bean.getTimeUnit());
                } else {
                    holder.setVisible(R.id.tv_unit, View.GONE);
                }
                if (!TextUtils.isEmpty(bean.getKey2())) {
                    holder.setText(R.id.tv_reserve_title, bean.getKey2());
                }
                if (!TextUtils.isEmpty(bean.getValue2())) {
                    holder.setText(R.id.tv_reserve, bean.getValue2());
                }
                if ((position + 1) % 3 == 0) {
                    holder.setVisible(R.id.fl_scroll_tips, View.GONE);
                } else {
                    holder.setVisible(R.id.fl_scroll_tips, View.VISIBLE);
                }
                try {
                    holder.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "DINAlternateBold.ttf"), R.id.tv_count);
                } catch (Exception e) {
                }
            }
        };
        headHolder.dataList.setAdapter(sauronCommonMainBeanCommonAdapter);
        headHolder.dataList.setLayoutManager(new GridLayoutManager(context, 3));
    }

    private void onHeadTipsClick(List<EyesOfSauronHomeTipsModel> tips, View v) {
        showTips(tips);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onHeadRouteClick(EyesOfSauronHomeExtModel ext, View v) {
        openRoute(context, ext.getRoutingType(), ext.getRouting(), ext.getRoutingParam());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Holds view lookups for both the content and decoration layouts, which must share these ids.
     */
    public class MainContentItemViewHolder extends RecyclerView.ViewHolder {
        private View lineView;
        private TextView titleView;
        private ImageView tipsIcon;
        private TextView timeView;
        private TextView detailView;
        private RecyclerView dataList;

        public MainContentItemViewHolder(@NonNull View itemView) {
            super(itemView);
            lineView = itemView.findViewById(R.id.v_day_line);
            titleView = itemView.findViewById(R.id.tv_day_sec_title);
            tipsIcon = itemView.findViewById(R.id.iv_tips);
            timeView = itemView.findViewById(R.id.tv_time);
            detailView = itemView.findViewById(R.id.tv_detail);
            dataList = itemView.findViewById(R.id.rc_day_data);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Callers only pass positions below getItemCount, so items is non-null whenever this runs.
        return items.get(position).getType();
    }

    /**
     * The single dialog has its title and data replaced on each call before it is shown.
     */
    private void showTips(List<EyesOfSauronHomeTipsModel> tips) {
        tipsDialog.setTitle("数据说明");
        tipsDialog.setData(tips);
        tipsDialog.show();
    }

    /**
     * Type "0" opens a native route, with optional parameters from a JSON object. Any other type,
     * including null, opens a web page: the route plus token and userCode is passed under "url" to
     * a fixed router address.
     */
    private void openRoute(Context context, String type, String route, String extModel) {
        if ("0".equals(type)) {
            // An empty or blank parameter string opens the route without a bundle.
            if (HousekeeperUtils.isEmpty(extModel) || HousekeeperUtils.isEmpty(extModel.trim())) {
                ActivityRouter.open(context, route);
                return;
            }
            Bundle bundle = new Bundle();
            // Each JSON key is copied into the bundle by value type. For
            // {"id":12,"on":true,"n":"a"}, this stores a long 12, a boolean true and the string
            // "a".
            com.alibaba.fastjson.JSONObject params = com.alibaba.fastjson.JSONObject.parseObject(extModel.trim());
            Set<String> set = params.keySet();
            for (String key : set) {
                Object param = params.get(key);
                // Every number is stored as a long, so a value of 2.5 arrives as 2. Anything that
                // is not a number or boolean is cast to String, so those values must be strings or
                // null.
                if (param instanceof Number) {
                    bundle.putLong(key, ((Number) param).longValue());
                } else if (param instanceof Boolean) {
                    bundle.putBoolean(key, (boolean) param);
                } else {
                    bundle.putString(key, (String) param);
                }
            }
            ActivityRouter.open(context, route, bundle);
        } else {
            Bundle bundle = new Bundle();
            String routeUrl = "";
            // If route already has a '?', the query is extended: "page?a=1" becomes
            // "page?a=1&token=…&userCode=…". Otherwise "?token=" starts the query. An empty route
            // sends an empty url.
            if (!HousekeeperUtils.isEmpty(route)) {
                if (route.contains("?")) {
                    routeUrl = route + "&token=" + UserPreferences.getAppToken() + "&userCode=" + UserPreferences.getUser_account();
                } else {
                    routeUrl = route + "?token=" + UserPreferences.getAppToken() + "&userCode=" + UserPreferences.getUser_account();
                }
            }
            bundle.putString("url", routeUrl);
            ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
        }
    }

    /**
     * Same view ids as the content holder, plus iv_star for the head card's image.
     */
    public class MainItemViewHolder extends RecyclerView.ViewHolder {
        private View lineView;
        private TextView titleView;
        private ImageView tipsIcon;
        private PictureView starImage;
        private TextView timeView;
        private TextView detailView;
        private RecyclerView dataList;

        public MainItemViewHolder(@NonNull View itemView) {
            super(itemView);
            lineView = itemView.findViewById(R.id.v_day_line);
            titleView = itemView.findViewById(R.id.tv_day_sec_title);
            tipsIcon = itemView.findViewById(R.id.iv_tips);
            starImage = itemView.findViewById(R.id.iv_star);
            timeView = itemView.findViewById(R.id.tv_time);
            detailView = itemView.findViewById(R.id.tv_detail);
            dataList = itemView.findViewById(R.id.rc_day_data);
        }
    }

    /**
     * Refreshes the whole list after rebuilding. A null model clears the model field, but the old
     * cards remain because rebuildItems returns early.
     */
    public void updata(EyesOfSauronHomeModel itemModel) {
        this.model = itemModel;
        rebuildItems(this.model);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
