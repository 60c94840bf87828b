/*
 * Displays one configuration list, passed in as a serialized argument. It shows a remark with a
 * photo strip above two linked vertical lists: category names and the goods of each category.
 * Goods nest three levels deep (group, room, item), and each bind reuses child views by index and
 * trims extras. Tapping a category smooth-scrolls the goods list to it, and scrolling the goods
 * list selects the category at its first visible position. The shared isSmoothScrolling flag keeps
 * the two directions apart during a tap-scroll; a polling Handler or a user drag clears it.
 */
package com.garbevia.configcheck;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.R;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.garbevia.configcheck.photo.PhotoPreviewActivity;
import com.garbevia.controls.HeadNestedScrollView;
import com.garbevia.controls.TopSmoothScroller;
import com.garbevia.controls.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Built through newInstance, because onCreateView reads the list and the cost switch only from the
 * arguments bundle and binds nothing without them.
 */
public class ConfigCheckFragment extends BaseFragment {
    private View rootView;

    /**
     * 装修数据
     */
    private ConfigList configList;
    /**
     * Cost display switch read from the arguments. Only the exact string "0" hides group totals
     * and per-item cost and source rows; null or any other value shows them.
     */
    private String showCost;

    /**
     * tab页所在布局
     */
    private LinearLayout topLayout;

    /**
     * 顶部悬浮header布局
     */
    private LinearLayout headerLayout;
    /**
     * 备注布局
     */
    private LinearLayout remarkLayout;
    /**
     * 备注内容
     */
    private TextView remarkText;
    /**
     * 备注图片布局
     */
    private LinearLayout remarkPicLayout;
    /**
     * 备注图片rv
     */
    private RecyclerView remarkPicRecycler;

    /**
     * 内容所在ScrollView
     */
    private HeadNestedScrollView nestedScrollView;
    /**
     * 放在HeadNestedScrollView里面，用来占位宽和高的布局
     */
    private LinearLayout placeholderLayout;
    /**
     * 分类rv
     */
    private RecyclerView typeRecycler;
    /**
     * 物品rv
     */
    private RecyclerView goodsRecycler;
    /**
     * 分类rv adapter
     */
    private CommonAdapter<ConfigTypeItem> typeAdapter;
    /**
     * 分类列表
     */
    private List<ConfigTypeItem> typeItems;

    /**
     * 选中tag
     */
    private int selectedPosition = -1;
    /**
     * 平滑滚动（从顶部）
     */
    private TopSmoothScroller smoothScroller;

    private Context context;

    private LinearLayoutManager typeLayoutManager;
    private LinearLayoutManager goodsLayoutManager;


    /**
     * Stores the list under configurationList and the cost switch under showCost. onCreateView
     * reads them back with the same keys, so a key change here must be mirrored there.
     */
    public static ConfigCheckFragment newInstance(ConfigList configurationList, String costSource) {
        Bundle args = new Bundle();
        args.putSerializable("configurationList", configurationList);
        args.putString("showCost", costSource);
        ConfigCheckFragment fragment = new ConfigCheckFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params are not resolved against a
        // container.
        rootView = inflater.inflate(R.layout.config_check_fragment, null);
        // Context must be set before findViews, which builds the TopSmoothScroller from it; the
        // adapters created later also use it.
        context = getActivity();
        findViews();

        // Without arguments only the bare layout is returned: no remark, no lists, and typeAdapter
        // stays null.
        if (getArguments() == null) {
            return rootView;
        }
        configList = (ConfigList) getArguments().getSerializable("configurationList");
        showCost = getArguments().getString("showCost");
        // bindRemark also calls setupLists, so this single call binds the whole screen.
        bindRemark();

        return rootView;
    }

    /**
     * Shows the remark text and the photo strip, each hidden when empty, then builds the two
     * lists; the lists are set up only through this method.
     */
    private void bindRemark() {
        if (TextUtils.isEmpty(configList.getRemark())) {
            remarkLayout.setVisibility(View.GONE);
        } else {
            remarkLayout.setVisibility(View.VISIBLE);
            remarkText.setText(configList.getRemark());
        }
        // A null or empty photo list hides the strip, and no adapter is attached to it.
        if (configList.getRemarkPic() == null || configList.getRemarkPic().size() == 0) {
            remarkPicLayout.setVisibility(View.GONE);
        } else {
            remarkPicLayout.setVisibility(View.VISIBLE);
            remarkPicRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            remarkPicRecycler.setAdapter(new CommonAdapter<ConfigList.RemarkPhoto>(context, R.layout.config_check_fragment_layout_2, configList.getRemarkPic()) {
                @Override
                protected void convertItem(ViewHolder holder, ConfigList.RemarkPhoto remarkPhoto, int position) {
                    PictureView pvPhoto = holder.getView(R.id.config_check_fragment_id);
                    pvPhoto.setImageUri(remarkPhoto.getUrl()).display();

                    // The position captured at bind time becomes the start index of the preview.
                    holder.itemView.setOnClickListener(v -> onPhotoClicked(position, v));
                }

                // Collects every photo URL from the adapter's data in order, so the tapped
                // position indexes the same photo. For example, a tap on the third photo opens the
                // preview at index 2 of all URLs.
                private void onPhotoClicked(int position, View v) {
                    VdsAgent.lambdaOnClick(v);
                    ArrayList<String> photos = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        photos.add(data.get(i).getUrl());
                    }
                    PhotoPreviewActivity.previewPhotos((Activity) context, photos, position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        setupLists();
    }


    /**
     * Set when a category tap starts a smooth scroll of the goods list. While it is true the
     * scroll listener leaves the selected category alone, so sections passed on the way do not
     * flash as selected.
     */
    private boolean isSmoothScrolling = false;
    /**
     * 分类rv点击分类后,设置isSmoothScrolling = true,物品rv就不会监听滚动生成选中分类
     * <p>
     * 点击分类后物品rv会平滑滚动,有可能无法立马检测到物品rv是否真正滚动完毕
     * 使用handler(0消息只用来置isSmoothScrolling=false),
     * 若物品rv仍在滚动,就再发一个0消息重复检测
     * 等handler检测到物品rv不滚动了，就置isSmoothScrolling=false
     */
    private Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 0 polls the goods list: each handled message checks the scroll state once
            // and re-posts itself until the list is idle, then clears the flag.
            switch (msg.what) {
                case 0:
                    //0表示isSmoothScrolling=false
                    if (goodsRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                        isSmoothScrolling = false;
                    } else {
                        scrollHandler.sendEmptyMessage(0);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void initViews() {

    }

    /**
     * Compares with the constant first, so a null showCost returns false and costs stay visible.
     */
    private boolean isCostHidden() {
        return "0".equals(showCost);
    }

    /**
     * Pins the header, sizes the placeholder, then wires both recyclers. Categories and goods
     * sections both come from configTypeSummary, so category i pairs with goods section i.
     */
    private void setupLists() {
        // header布局固定到顶部
        nestedScrollView.setHeader(headerLayout);

        // Height is only known after layout, so the placeholder is sized in a one-shot global
        // layout listener. The listener removes itself after the first call; left in place, it
        // would run on every layout pass.
        nestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //设置占位布局高度为HeadNestedScrollView高度
                ViewGroup.LayoutParams layoutParams = placeholderLayout.getLayoutParams();
                layoutParams.height = nestedScrollView.getHeight();
                placeholderLayout.setLayoutParams(layoutParams);
                nestedScrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        // Looked up again although findViews already did so; the result is the same views.
        typeRecycler = rootView.findViewById(R.id.type_recycler);
        goodsRecycler = rootView.findViewById(R.id.goods_recycler);

        typeLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        goodsLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        typeRecycler.setLayoutManager(typeLayoutManager);
        goodsRecycler.setLayoutManager(goodsLayoutManager);

        // Layout managers are still set, but without a summary no adapter is attached and
        // typeItems stays null.
        if (configList == null || configList.getConfigTypeSummary() == null) {
            return;
        }
        // Drops null entries in place from the list both adapters share, keeping category and
        // goods positions aligned. For example, [A, null, B] becomes [A, B], with B at position 1
        // in both lists.
        configList.getConfigTypeSummary().removeAll(Collections.singleton(null));
        // 初始化分类数据
        typeItems = new ArrayList<>();
        for (int i = 0; i < configList.getConfigTypeSummary().size(); i++) {
            typeItems.add(new ConfigTypeItem(configList.getConfigTypeSummary().get(i).getConfigClassTypeName()));
        }
        // Only the first row is highlighted; selectedPosition stays -1 until a tap or a goods
        // scroll sets it.
        if (typeItems.size() > 0) {
            // 设置初始化选中项
            typeItems.get(0).selected = true;
        }

        //分类 adapter
        typeAdapter = new CommonAdapter<ConfigTypeItem>(context, R.layout.config_check_fragment_layout_3, typeItems) {

            @Override
            protected void convertItem(ViewHolder holder, ConfigTypeItem configTypeItem, int position) {
                holder.setText(R.id.title, configTypeItem.title);
                // The selected row gets the highlight color and a visible indicator. Other rows
                // keep the indicator invisible rather than gone, so every row keeps the same
                // layout.
                if (configTypeItem.selected) {
                    holder.setTextColor(R.id.title, ContextCompat.getColor(context, R.color.quote_edit_presenter_impl_color));
                } else {
                    holder.setTextColor(R.id.title, ContextCompat.getColor(context, R.color.entry_adapter_color_4));
                }
                if (configTypeItem.selected) {
                    holder.getView(R.id.header_empty).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.header_empty).setVisibility(View.INVISIBLE);
                }

                holder.itemView.setOnClickListener(v -> onTypeClicked(position, v));
            }

            // Marks only the tapped row selected and redraws the list. It then smooth-scrolls the
            // goods list to the matching section with the shared TopSmoothScroller, raises the
            // flag and starts the poll that clears it once the goods list stops.
            private void onTypeClicked(int position, View v) {
                selectedPosition = position;

                for (int i = 0; i < typeItems.size(); i++) {
                    typeItems.get(i).selected = selectedPosition == i;
                }
                typeAdapter.notifyDataSetChanged();

                //平滑滚动
                smoothScroller.setTargetPosition(position);
                goodsLayoutManager.startSmoothScroll(smoothScroller);
                //平滑滚动时，表示正在滚动，不需要监听RecyclerView滚动来选中分类
                isSmoothScrolling = true;
                //发送0消息，循环检测直到物品rv滚动完毕
                scrollHandler.sendEmptyMessage(0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        typeRecycler.setAdapter(typeAdapter);

        //物品adapter
        CommonAdapter<ConfigList.ConfigClassType> goodRecyclerAdapter = new CommonAdapter<ConfigList.ConfigClassType>(context, R.layout.config_check_fragment_layout, configList.getConfigTypeSummary()) {
            // 移除下标i及之后多余的子view
            private void trimChildren(LinearLayout groups, int i) {
                // Removes children from the last one down to index i, so lower indices stay valid
                // during removal. For example, 5 children and i = 3 removes indices 4 and 3,
                // leaving 3; with i at or above the count nothing is removed.
                if (groups.getChildCount() > i) {
                    for (int j = groups.getChildCount() - 1; j >= i; j--) {
                        groups.removeViewAt(j);
                    }
                }
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ViewHolder holder = super.onCreateViewHolder(parent, viewType);
                // Keeps these holders out of the recycled pool, so the nested child views built
                // for one category are not handed to another category's bind.
                holder.setIsRecyclable(false);
                return holder;
            }

            @Override
            protected void convertItem(ViewHolder holder, ConfigList.ConfigClassType configClassType, int position) {
                LinearLayout groups = holder.getView(R.id.placeholder_layout);
                // A category without goods keeps whatever children its container already has.
                if (configClassType.getConfigGoods() == null) {
                    return;
                }

                // Trimmed to the group count before the loop, then existing children are rebound
                // by index and only missing ones are inflated. A skipped null group adds no child,
                // so later groups take lower child indices.
                trimChildren(groups, configClassType.getConfigGoods().size());

                for (int i = 0; i < configClassType.getConfigGoods().size(); i++) {
                    ConfigList.GoodsGroup goodsGroup = configClassType.getConfigGoods().get(i);
                    if (goodsGroup == null || goodsGroup.getRoomGoods() == null) {
                        continue;
                    }

                    if (groups.getChildCount() > i) {
                        bindGoodsGroup(goodsGroup, groups.getChildAt(i));
                    } else {
                        // Inflated with the container as parent for layout params but not
                        // attached, then added after binding.
                        View rv = inflater.inflate(R.layout.config_check_fragment_3, groups, false);
                        bindGoodsGroup(goodsGroup, rv);
                        groups.addView(rv);
                    }
                }
            }

            // Binds one group's title and total, then repeats the same trim, rebind and inflate
            // pattern for its rooms.
            private void bindGoodsGroup(ConfigList.GoodsGroup goodsGroup, View rv) {
                TextView title = rv.findViewById(R.id.title);
                TextView totalCost = rv.findViewById(R.id.total_cost);
                title.setText(getNotNull(goodsGroup.getTitleName()));
                // Prefixed with ¥ and hidden by the same cost switch as the per-item cost rows.
                totalCost.setText("¥" + goodsGroup.getTotalCost());
                if (isCostHidden()) {
                    totalCost.setVisibility(View.GONE);
                } else {
                    totalCost.setVisibility(View.VISIBLE);
                }
                LinearLayout groups = rv.findViewById(R.id.groups);

                trimChildren(groups, goodsGroup.getRoomGoods().size());

                for (int j = 0; j < goodsGroup.getRoomGoods().size(); j++) {
                    ConfigList.RoomGoods roomGoods = goodsGroup.getRoomGoods().get(j);
                    if (roomGoods == null || roomGoods.getGoods() == null) {
                        continue;
                    }
                    if (groups.getChildCount() > j) {
                        bindRoomGoods(roomGoods, groups.getChildAt(j));
                    } else {
                        View roomRv = inflater.inflate(R.layout.config_check_fragment_4, groups, false);
                        bindRoomGoods(roomGoods, roomRv);
                        groups.addView(roomRv);
                    }
                }
            }

            private void bindRoomGoods(ConfigList.RoomGoods roomGoods, View roomRv) {
                TextView groupTitle = roomRv.findViewById(R.id.group_title);
                // An empty room name hides the room title; the text is still set, to an empty
                // string when null.
                if (TextUtils.isEmpty(roomGoods.getRoomName())) {
                    groupTitle.setVisibility(View.GONE);
                } else {
                    groupTitle.setVisibility(View.VISIBLE);
                }
                groupTitle.setText(getNotNull(roomGoods.getRoomName()));
                LinearLayout roomContainer = roomRv.findViewById(R.id.room_container);

                // Same pattern for the goods inside a room: trim to the goods count, rebind
                // existing rows, inflate the rest.
                trimChildren(roomContainer, roomGoods.getGoods().size());

                for (int k = 0; k < roomGoods.getGoods().size(); k++) {
                    ConfigList.GoodsItem goods = roomGoods.getGoods().get(k);
                    if (goods == null) {
                        continue;
                    }
                    if (roomContainer.getChildCount() > k) {
                        bindGoodsItem(goods, roomContainer.getChildAt(k));
                    } else {
                        View goodsItemRv = inflater.inflate(R.layout.config_check_fragment_2, roomContainer, false);
                        bindGoodsItem(goods, goodsItemRv);
                        roomContainer.addView(goodsItemRv);
                    }
                }
            }

            private void bindGoodsItem(ConfigList.GoodsItem goods, View goodsItemRv) {
                TextView name = goodsItemRv.findViewById(R.id.name_2);
                TextView product = goodsItemRv.findViewById(R.id.product);
                TextView nums = goodsItemRv.findViewById(R.id.nums);
                TextView money = goodsItemRv.findViewById(R.id.money);
                TextView type = goodsItemRv.findViewById(R.id.type);
                TextView typeHint = goodsItemRv.findViewById(R.id.type_hint);
                LinearLayout costContainer = goodsItemRv.findViewById(R.id.cost_container);
                LinearLayout costSourceContainer = goodsItemRv.findViewById(R.id.cost_source_container);
                TextView cost = goodsItemRv.findViewById(R.id.cost);
                TextView costSource = goodsItemRv.findViewById(R.id.cost_source);
                name.setText(getNotNull(goods.getTypeName()));
                product.setText(getNotNull(goods.getGoodsName()));
                // Count and unit are joined without a space; for example, count 2 and unit pcs
                // show as 2pcs.
                nums.setText(getNotNull(goods.getCount()) + getNotNull(goods.getUnit()));
                money.setText("¥" + getNotNull(goods.getListPrice()));
                // The price label depends on one flag of the whole list, not on the item. It reads
                // sales price when isWhetherSellPrice is true and catalog price otherwise.
                type.setText(configList.isWhetherSellPrice() ? "销售价" : "目录价");
                cost.setText("¥" + getNotNull(goods.getTotalCost()));
                costSource.setText(getNotNull(goods.getCostSource()));
                // The cost and cost source rows are shown or hidden together by the same switch as
                // the group total.
                if (isCostHidden()) {
                    costContainer.setVisibility(View.GONE);
                    costSourceContainer.setVisibility(View.GONE);
                } else {
                    costContainer.setVisibility(View.VISIBLE);
                    costSourceContainer.setVisibility(View.VISIBLE);
                }

            }

            // Maps null to an empty string so text views never show the word null.
            public String getNotNull(String value) {
                if (value == null) {
                    return "";
                }
                return value;
            }

        };
        goodsRecycler.setAdapter(goodRecyclerAdapter);
        // Keeps the category list in step with the goods list when the user scrolls: the first
        // visible goods section decides the selected category.
        goodsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //如果正在平滑滚动，表明是手动滚动到某个分类,不执行
                if (isSmoothScrolling) {
                    return;
                }
                // Returns -1 when nothing is laid out, which equals the initial selectedPosition,
                // so no selection happens then.
                int position = goodsLayoutManager.findFirstVisibleItemPosition();
                if (position != selectedPosition) {
                    selectType(position);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A user drag overrides a running tap-scroll. The flag is cleared and pending poll
                // messages are dropped, so the drag's positions drive the selection at once.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isSmoothScrolling = false;
                    scrollHandler.removeCallbacksAndMessages(null);
                }
                //如果正在平滑滚动，表明是手动滚动到某个分类,不执行
                if (isSmoothScrolling) {
                    return;
                }
                int position = goodsLayoutManager.findFirstVisibleItemPosition();
                if (position != selectedPosition) {
                    selectType(position);
                }
            }
        });

    }

    /**
     * Unlike a tap, only the category list moves here; it smooth-scrolls so the newly selected row
     * comes into view.
     */
    private void selectType(int position) {
        selectedPosition = position;
        for (int i = 0; i < typeItems.size(); i++) {
            typeItems.get(i).selected = selectedPosition == i;
        }
        typeAdapter.notifyDataSetChanged();
        typeRecycler.smoothScrollToPosition(position);
    }


    /**
     * topLayout and headerLayout read the same id, so both hold one view.
     */
    private void findViews() {
        headerLayout = rootView.findViewById(R.id.header_layout_3);
        nestedScrollView = rootView.findViewById(R.id.nested_scroll_view_2);
        placeholderLayout = rootView.findViewById(R.id.placeholder_layout);
        topLayout = rootView.findViewById(R.id.header_layout_3);
        remarkLayout = rootView.findViewById(R.id.remark_layout);
        remarkText = rootView.findViewById(R.id.remark_text_3);
        remarkPicLayout = rootView.findViewById(R.id.remark_pic_layout);
        remarkPicRecycler = rootView.findViewById(R.id.remark_pic_recycler);
        typeRecycler = rootView.findViewById(R.id.type_recycler);
        goodsRecycler = rootView.findViewById(R.id.goods_recycler);
        // Shared by every category tap; each tap only changes its target position before starting
        // it.
        smoothScroller = new TopSmoothScroller(context);
    }


    @Override
    protected void initData() {

    }


    /**
     * Row model of the category list. selected drives the title color and indicator, and the click
     * and scroll handlers set it on at most one item.
     */
    class ConfigTypeItem {
        public String title;
        public boolean selected;

        public ConfigTypeItem(String title) {
            this.title = title;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any queued poll message so the loop stops touching goodsRecycler after
        // destruction.
        scrollHandler.removeCallbacksAndMessages(null);
    }
}
