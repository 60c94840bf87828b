/*
 * Builds a drop-down filter popup for rental listings that covers product line, short rent,
 * bedroom count, base and business labels, hosted mode and a price range. Each choice is kept
 * twice. Widget listeners write pending values, confirmSelections copies them into committed
 * values and notifies the handler, and show rebuilds the widgets from the committed values. The
 * price slider works in tick indices that progressToPrice and priceToProgress map to and from
 * prices, linearly up to a middle price and with growing steps beyond it. isCheck and
 * setRequestJson read only committed values.
 */
package com.zaldevex.housekeeperstock.houseinfo.pop.homepop;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.houseinfo.model.FilterItem;
import com.zaldevex.housekeeperstock.houseinfo.model.HostedModeBean;
import com.zaldevex.housekeeperstock.houseinfo.model.PriceLimit;
import com.zaldevex.housekeeperstock.houseinfo.ui.RangeBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class RentConditionFilterPop
        extends BaseFilterPop implements View.OnClickListener
{
    /**
     * Bedroom-count checkbox. featureCheckOne to featureCheckFive share bedroomCheckListener,
     * which maps each box's text through roomCountMap to a count value.
     */
    private CheckBox featureCheckOne;
    /**
     * 租约相关 产品线 (-1:全部、0、1、1026)
     */
    private RadioButton productLineFirstRadio;
    /**
     * Checking productLineFirstRadio, productLineSecondRadio or productLineThirdRadio sets
     * pendingProductLine to 0, 1 or 1026 respectively.
     */
    private RadioButton productLineSecondRadio;
    private RadioButton productLineThirdRadio;
    /**
     * shortRentYesRadio sets pendingShortRent to 0 and shortRentNoRadio sets it to 1. With neither
     * checked after show or a reset, the value is -1.
     */
    private RadioButton shortRentYesRadio;
    private RadioButton shortRentNoRadio;

    private CheckBox featureCheckTwo;
    private CheckBox featureCheckThree;
    private CheckBox featureCheckFour;
    private CheckBox featureCheckFive;
    /**
     * Holds bedroom checkboxes, which show walks by child index to restore their checked state.
     */
    private LinearLayout checkBoxContainer;

    /**
     * Maps a bedroom checkbox's displayed text to the count value sent in bedroomCount, e.g. 四居以上
     * to 4+. Text that is not a key yields an empty value.
     */
    private HashMap<String, String> roomCountMap;
    private RecyclerView hostedModeRecycler;
    private HostedModeAdapter hostedModeAdapter;
    /**
     * Hosted-mode value read from hostedModeAdapter in confirmSelections, reset and
     * setHostDefaultValue. Only this field, not the adapter's live selection, feeds isCheck and
     * the request.
     */
    private String selectedHostedMode;

    private float density;
    private View contentView;
    private LinearLayout filterContainer;
    private Context context;
    /**
     * Rebuilt from the label items' check flags during confirmSelections. The request uses the
     * committed sets instead.
     */
    private Set<String> selectedBaseLabels = new HashSet<>();
    private Set<String> selectedBizLabels = new HashSet<>();
    /**
     * Fixed label items backing the two grids. Each FilterItem's check flag sets its checkbox
     * state when the row is drawn.
     */
    private List<FilterItem> baseLabelItems = new ArrayList<>();
    private List<FilterItem> bizLabelItems = new ArrayList<>();

    /**
     * 租约相关 committed值
     * 租约相关 产品线 committedProductLine(-1:全部、0、1、1026)
     * 是否短租 committedShortRent(-1:全部、0:是、 1:否)
     * 性能设施：基础标签 baseLabels(独立卫生间、独立阳台、套房、有电梯、集中供暖、独立供暖、中央供暖、智能锁)
     * 楼盘标签 bizLabels（可拼租、DK房源、DK有租客、优惠活动、首次出租、 非首次出租、离地铁近、绿化率高、全空友家、7折安居）
     * 居室 bedroomCounts (1、2、3、4 、4+)
     * 价格范围 minPrice、maxPrice
     */
    private Set<String> committedBaseLabels = new HashSet<>();
    /**
     * Pending sets and values receive edits while the popup is open. Committed ones change only in
     * confirmSelections and reset, and they are what isCheck and setRequestJson read.
     */
    private Set<String> pendingBaseLabels = new HashSet<>();
    private Set<String> committedBizLabels = new HashSet<>();
    private Set<String> pendingBizLabels = new HashSet<>();

    private Set<String> committedBedroomCounts = new HashSet<>();
    private Set<String> pendingBedroomCounts = new HashSet<>();
    /**
     * -1 means no product-line filter; the radios produce 0, 1 or 1026.
     */
    private int committedProductLine = -1;
    private int pendingProductLine = -1;
    /**
     * -1 means no short-rent filter; 0 and 1 come from the yes and no radios.
     */
    private int committedShortRent = -1;
    private int pendingShortRent = -1;
    private RangeBar priceRangeBar;
    private BaseLabelAdapter baseLabelAdapter;
    private BizLabelAdapter bizLabelAdapter;
    private GridView baseLabelGrid;
    private GridView bizLabelGrid;
    /**
     * 价格区间相关
     */
    private TextView priceText;
    private PriceLimit priceLimit;
    /**
     * Number of slider ticks. progressToPrice maps the last index to 0, meaning an open upper
     * bound.
     */
    private int tickCount;
    /**
     * Committed price bounds. 0 means that side is unbounded, and both at 0 means no price filter.
     */
    private int minPrice;
    private int maxPrice;
    /**
     * Slider-driven price bounds, copied into minPrice and maxPrice by confirmSelections.
     */
    private int pendingMinPrice;
    private int pendingMaxPrice;
    /**
     * When set, the next slider callback keeps the pending prices instead of deriving them from
     * the thumbs, and clears this flag.
     */
    private boolean skipRangeUpdate;
    private TextView resetButton;
    private TextView confirmButton;

    public RentConditionFilterPop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RentConditionFilterPop(Context context) {
        this(context, null);
    }

    /**
     * context is stored before initPopup because inflation and view setup read it.
     */
    public RentConditionFilterPop(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.context = context;
        initPopup();
    }

    /**
     * Sizes the popup to full width, with a wrapped height from API 24 and a full height below it.
     * It inflates and installs the layout; a tap on the root content view dismisses the popup
     * without committing anything.
     */
    private void initPopup() {
        this.density = this.context.getResources().getDisplayMetrics().density;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setAnimationStyle(R.style.PopupAnimation);
        this.contentView = LayoutInflater.from(this.context).inflate(R.layout.hr_layout_rent_condition_filterpop, null);
        this.contentView.setOnClickListener(v -> {
                    RentConditionFilterPop.this.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
        );
        setContentView(this.contentView);
        // initViews looks views up in contentView, so it must run after inflation.
        initViews();
    }

    /**
     * Derives tickCount from priceLimit and hooks the slider listener that turns thumb indices
     * into pending prices and refreshes priceText. With step 500 and no mid, max 10000 gives
     * 10000/500 + 1 = 21 ticks. With mid 5000 and fast_seg 5 it gives 5000/500 + 5 + 1 = 16 ticks.
     */
    private void initPriceRange() {
        if (this.priceLimit.getMid() <= 0) {
            this.tickCount = this.priceLimit.getMax() / this.priceLimit.getStep() + 1;
        } else {
            this.tickCount =
                    this.priceLimit.getMid() / this.priceLimit.getStep() + this.priceLimit.getFast_seg() + 1;
        }
        // A count below one is replaced by two, leaving the bar a start tick and an end tick.
        if (this.tickCount < 1) {
            this.tickCount = 2;
        }
        this.priceRangeBar.setTickCount(this.tickCount);
        this.priceRangeBar.setOnRangeBarChangeListener((r, start, end) -> {
            if (!skipRangeUpdate) {
                int startPrice = progressToPrice(start);
                int endPrice = progressToPrice(end);
                pendingMinPrice = startPrice;
                pendingMaxPrice =  endPrice;
            } else {
                skipRangeUpdate = false;
            }
            // An upper bound of 0 is shown as 不限, so a right thumb on the last tick reads as an
            // open range. For example, 1500 and 0 show 1500元 - 不限.
            if (pendingMaxPrice == 0 && pendingMinPrice == 0) {
                priceText.setText("0元 - 不限");
            } else if (pendingMinPrice == 0) {
                priceText.setText("0元 - " + pendingMaxPrice + "元");
            } else if (pendingMaxPrice == 0) {
                priceText.setText(pendingMinPrice + "元 - 不限");
            } else {
                priceText.setText(pendingMinPrice + "元 - " + pendingMaxPrice + "元");
            }

        });
    }

    /**
     * Maps a tick index to a price: linear steps up to mid, then steps that grow by diff per tick,
     * with the last tick returning 0 for no upper bound. With step 500, mid 5000 and diff 500,
     * index 5 gives 2500, index 10 gives 5000 and index 12 gives 5000 + 1000 + 1500 = 7500.
     */
    private int progressToPrice(int progress) {
        // Without a usable step, every index maps to 0, the unbounded value.
        if ((this.priceLimit == null) || (this.priceLimit.getStep() < 1)) {
            return 0;
        }
        if (progress == tickCount - 1) {
            return 0;
        }

        int price =  this.priceLimit.getStep() * (progress);
        // Beyond mid, only the ticks up to mid keep the plain step. The remaining progress -
        // fixSegIndex ticks are priced by priceForSteps.
        if ((this.priceLimit.getMid() > 0) && (price > this.priceLimit.getMid())) {
            int fixSegIndex = this.priceLimit.getMid() / this.priceLimit.getStep();
            price = fixSegIndex * this.priceLimit.getStep() + priceForSteps(progress - fixSegIndex);
        }
        return price;
    }

    /**
     * Sums steps ticks whose size starts at step + diff and grows by diff each tick. With steps 2,
     * step 500 and diff 500 the result is 1000 + 1500 = 2500; zero or negative steps give 0.
     */
    private int priceForSteps(int steps) {
        int total = 0;
        int realStep = this.priceLimit.getStep();
        for (int i = 0; i < steps; i++) {
            realStep += this.priceLimit.getDiff();
            total += realStep;
        }
        return total;
    }

    /**
     * Inverse of progressToPrice, used by show to place thumbs from committed prices. At or below
     * mid it divides by step and rounds down, so 2700 becomes index 5. Above mid it takes the
     * first tick whose accumulated growing steps reach the remainder, rounding up. With step 500,
     * mid 5000 and diff 500, 7000 leaves a remainder of 2000; 1000 falls short and 2500 covers it,
     * giving index 12, the tick for 7500.
     */
    private int priceToProgress(int price) {
        if ((this.priceLimit == null) || (price < 0)) {
            return 0;
        }
        if ((this.priceLimit.getMid() > 0) && (price > this.priceLimit.getMid())) {
            int fixSegIndex = this.priceLimit.getMid() / this.priceLimit.getStep();
            int priceRemain = price - fixSegIndex * this.priceLimit.getStep();
            int step = this.priceLimit.getStep();
            int accSize = 0;
            int accPrice = 0;
            // number of growing steps needed to cover the remaining price, 0 if not reached
            for (int i = 1; i < 1000; i++) {
                step += this.priceLimit.getDiff();
                accPrice += step;
                if (accPrice >= priceRemain) {
                    accSize = i;
                    break;
                }
            }
            int progress = fixSegIndex + accSize;
            // A progress past the bar is clamped to the last tick, which progressToPrice reads as
            // unbounded.
            if (progress > this.tickCount - 1) {
                return this.tickCount > 0 ? this.tickCount - 1 : 0;
            }
            return progress;
        }
        // Also reached when mid is 0 or less, where the whole range is linear.
        return price / this.priceLimit.getStep();
    }

    @Override
    public void show(View anchor) {
        // Each bedroom box is cleared, then rechecked if its mapped value is committed. A
        // checked-state change fires bedroomCheckListener, which keeps pendingBedroomCounts in
        // step with the boxes.
        for (int i = 0; i < this.checkBoxContainer.getChildCount(); i++) {
            View view = this.checkBoxContainer.getChildAt(i);
            if ((view instanceof CheckBox)) {
                CheckBox item = (CheckBox) view;
                item.setChecked(false);
                String text = item.getText().toString();
                // The walk stops at the first checkbox with empty text, leaving later children
                // untouched.
                if (TextUtils.isEmpty(text)) {
                    break;
                }
                String param = "";
                if (this.roomCountMap.containsKey(text)) {
                    param = param + this.roomCountMap.get(text);
                }
                if (!TextUtils.isEmpty(param) && (this.committedBedroomCounts.contains(param))) {
                    item.setChecked(true);
                }
            }
        }

        // featureCheckFive gets the same restore on its own, after the container walk.
        this.featureCheckFive.setChecked(false);
        String text = this.featureCheckFive.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            String param = "";
            if (this.roomCountMap.containsKey(text)) {
                param = param + this.roomCountMap.get(text);
            }
            if (!TextUtils.isEmpty(param) && (this.committedBedroomCounts.contains(param))) {
                this.featureCheckFive.setChecked(true);
            }
        }

        // The pending value is copied before the radios are set. Checking a radio fires its
        // listener, which writes the same value again.
        pendingProductLine = committedProductLine;
        if (committedProductLine == 0) {
            this.productLineFirstRadio.setChecked(true);
            this.productLineSecondRadio.setChecked(false);
            this.productLineThirdRadio.setChecked(false);
        } else if (committedProductLine == 1) {
            this.productLineFirstRadio.setChecked(false);
            this.productLineSecondRadio.setChecked(true);
            this.productLineThirdRadio.setChecked(false);
        } else if (committedProductLine == 1026) {
            this.productLineFirstRadio.setChecked(false);
            this.productLineSecondRadio.setChecked(false);
            this.productLineThirdRadio.setChecked(true);
        } else {
            this.productLineFirstRadio.setChecked(false);
            this.productLineSecondRadio.setChecked(false);
            this.productLineThirdRadio.setChecked(false);
        }
        // (-1:全部、 0:是、 1:否)
        pendingShortRent = committedShortRent;
        if (committedShortRent == 0) {
            this.shortRentYesRadio.setChecked(true);
            this.shortRentNoRadio.setChecked(false);
        } else if (committedShortRent == 1) {
            this.shortRentYesRadio.setChecked(false);
            this.shortRentNoRadio.setChecked(true);
        } else {
            this.shortRentYesRadio.setChecked(false);
            this.shortRentNoRadio.setChecked(false);
        }

        // Fresh adapters are attached on every show, so the grids redraw from the item flags
        // restored below.
        baseLabelAdapter = new BaseLabelAdapter();
        bizLabelAdapter = new BizLabelAdapter();
        baseLabelGrid.setAdapter(baseLabelAdapter);
        bizLabelGrid.setAdapter(bizLabelAdapter);

        // tickCount is recomputed from priceLimit on every show, before the thumbs are placed.
        initPriceRange();
        if (priceRangeBar.getVisibility() == View.VISIBLE && tickCount > 0) {
            // With no committed bounds, or with a negative one, the thumbs span the full bar. A
            // committed maxPrice of 0 puts the right thumb on the last tick, the unbounded
            // position; e.g. minPrice 2500, maxPrice 0 and step 500 place the thumbs at 5 and
            // tickCount - 1.
            if (minPrice >= 0 && maxPrice >= 0 && (minPrice != 0 || maxPrice != 0)) {
                if (maxPrice == 0) {
                    priceRangeBar.setThumbIndices(priceToProgress(minPrice), tickCount - 1);
                } else {
                    priceRangeBar.setThumbIndices(
                            priceToProgress(minPrice), priceToProgress(maxPrice));
                }
            } else {
                priceRangeBar.setThumbIndices(0, tickCount - 1);
            }
        }

        // Pending labels are rebuilt from the committed sets, and only labels still present in the
        // item lists carry over.
        pendingBaseLabels.clear();
        for (int i = 0; i < baseLabelItems.size(); i++) {
            baseLabelItems.get(i).setCheck(false);
            if (committedBaseLabels.contains(baseLabelItems.get(i).getShowValue())) {
                baseLabelItems.get(i).setCheck(true);
                pendingBaseLabels.add(baseLabelItems.get(i).getShowValue());
            }
        }

        pendingBizLabels.clear();
        for (int i = 0; i < bizLabelItems.size(); i++) {
            bizLabelItems.get(i).setCheck(false);
            if (committedBizLabels.contains(bizLabelItems.get(i).getShowValue())) {
                bizLabelItems.get(i).setCheck(true);
                pendingBizLabels.add(bizLabelItems.get(i).getShowValue());
            }
        }

        // Redraws after the flag changes, since getView binds each checkbox from its item's flag.
        baseLabelAdapter.notifyDataSetChanged();
        bizLabelAdapter.notifyDataSetChanged();
        showAsDropDown(anchor);
    }

    /**
     * Fills the fixed lookup data, binds view references and wires listeners. It runs once, from
     * initPopup.
     */
    private void initViews() {
        this.roomCountMap = new HashMap<>();
        this.roomCountMap.put("一居室", "1");
        this.roomCountMap.put("两居室", "2");
        this.roomCountMap.put("三居室", "3");
        this.roomCountMap.put("四居室", "4");
        this.roomCountMap.put("四居以上", "4+");
        // The slider math reads step, mid, fast_seg, diff and max from this object.
        priceLimit = new PriceLimit();
        this.baseLabelItems.add(new FilterItem("独立卫生间"));
        this.baseLabelItems.add(new FilterItem("独立阳台"));
        this.baseLabelItems.add(new FilterItem("套房"));
        this.baseLabelItems.add(new FilterItem("有电梯"));
        this.baseLabelItems.add(new FilterItem("集中供暖"));
        this.baseLabelItems.add(new FilterItem("独立供暖"));
        this.baseLabelItems.add(new FilterItem("中央供暖"));
        this.baseLabelItems.add(new FilterItem("智能锁"));

        this.bizLabelItems.add(new FilterItem("可拼租"));
        this.bizLabelItems.add(new FilterItem("DK房源"));
        this.bizLabelItems.add(new FilterItem("DK有租客"));
        this.bizLabelItems.add(new FilterItem("优惠活动"));
        this.bizLabelItems.add(new FilterItem("首次出租"));
        this.bizLabelItems.add(new FilterItem("非首次出租"));
        this.bizLabelItems.add(new FilterItem("离地铁近"));
        this.bizLabelItems.add(new FilterItem("绿化率高"));
        this.bizLabelItems.add(new FilterItem("全空友家"));
        // 只有武汉才有7折安居展示项
        if ("420100".equals(UserPreferences.getCityCode())){
            this.bizLabelItems.add(new FilterItem("7折安居"));
        }


        this.filterContainer = ((LinearLayout) this.contentView.findViewById(R.id.ll_filter));
        this.baseLabelGrid = ((GridView) this.contentView.findViewById(R.id.gv_base_label));
        this.bizLabelGrid = ((GridView) this.contentView.findViewById(R.id.gv_biz_label));
        this.priceText = this.contentView.findViewById(R.id.tv_price_text);
        this.hostedModeRecycler = this.contentView.findViewById(R.id.rv_hosted_mode);
        this.resetButton = ((TextView) this.contentView.findViewById(R.id.tv_filter_reset));
        this.checkBoxContainer = ((LinearLayout) this.contentView.findViewById(R.id.ll_check_container));
        this.confirmButton = ((TextView) this.contentView.findViewById(R.id.tv_filter_confirm));
        priceRangeBar = this.contentView.findViewById(R.id.price_rangebar);

        this.productLineFirstRadio = this.contentView.findViewById(R.id.rb_filter_product_line_no_limit);
        this.productLineSecondRadio = this.contentView.findViewById(R.id.rb_filter_product_line_zaldevex);
        this.productLineThirdRadio = this.contentView.findViewById(R.id.rb_filter_product_line_other);

        this.shortRentNoRadio = this.contentView.findViewById(R.id.rb_filter_short_rent_no_limit);
        this.shortRentYesRadio = this.contentView.findViewById(R.id.rb_filter_short_rent_no_yes);

        this.featureCheckOne = ((CheckBox) this.contentView.findViewById(R.id.rb_rent_feature_check_one));
        this.featureCheckTwo = ((CheckBox) this.contentView.findViewById(R.id.rb_rent_feature_check_two));

        this.featureCheckThree = ((CheckBox) this.contentView.findViewById(R.id.rb_rent_feature_check_three));
        this.featureCheckFour = ((CheckBox) this.contentView.findViewById(R.id.rb_rent_feature_check_four));
        this.featureCheckFive = ((CheckBox) this.contentView.findViewById(R.id.rb_rent_feature_check_five));

        // Reset and confirm share onClick, which dispatches by view id.
        this.resetButton.setOnClickListener(this);
        this.confirmButton.setOnClickListener(this);
        initHostedModeList();

        // The three product-line radios keep mutual exclusion by hand: checking one unchecks the
        // other two. Unchecking a radio leaves pendingProductLine unchanged.
        this.productLineFirstRadio.setOnCheckedChangeListener((buttonView,  isChecked) -> {
            if (isChecked) {
                RentConditionFilterPop.this.productLineSecondRadio.setChecked(false);
                RentConditionFilterPop.this.productLineThirdRadio.setChecked(false);
                RentConditionFilterPop.this.pendingProductLine = 0;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        this.productLineSecondRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                RentConditionFilterPop.this.productLineFirstRadio.setChecked(false);
                RentConditionFilterPop.this.productLineThirdRadio.setChecked(false);
                RentConditionFilterPop.this.pendingProductLine = 1;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        this.productLineThirdRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                RentConditionFilterPop.this.productLineFirstRadio.setChecked(false);
                RentConditionFilterPop.this.productLineSecondRadio.setChecked(false);
                RentConditionFilterPop.this.pendingProductLine = 1026;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        // The short-rent pair uses the same manual exclusion: shortRentNoRadio sets 1 and
        // shortRentYesRadio sets 0.
        this.shortRentNoRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                RentConditionFilterPop.this.shortRentYesRadio.setChecked(false);
                RentConditionFilterPop.this.pendingShortRent = 1;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        shortRentYesRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                RentConditionFilterPop.this.shortRentNoRadio.setChecked(false);
                RentConditionFilterPop.this.pendingShortRent = 0;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        // All five bedroom boxes share one listener, so pendingBedroomCounts is updated in a
        // single place.
        this.featureCheckOne.setOnCheckedChangeListener(bedroomCheckListener);
        this.featureCheckTwo.setOnCheckedChangeListener(bedroomCheckListener);
        this.featureCheckThree.setOnCheckedChangeListener(bedroomCheckListener);
        this.featureCheckFour.setOnCheckedChangeListener(bedroomCheckListener);
        this.featureCheckFive.setOnCheckedChangeListener(bedroomCheckListener);
    }

    /**
     * Shows the hosted modes from the adapter's own initData in a four-column grid. A tap toggles
     * only that item's selected flag, so several items can be selected at once, and then redraws.
     */
    private void initHostedModeList() {
        this.hostedModeRecycler.setLayoutManager(new GridLayoutManager(context, 4));
        // 托管模式列表
        hostedModeAdapter = new HostedModeAdapter(R.layout.hr_item_relet_renew_mode);
        hostedModeAdapter.setNewInstance(hostedModeAdapter.initData());
        this.hostedModeRecycler.setAdapter(hostedModeAdapter);

        hostedModeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                HostedModeBean item = hostedModeAdapter.getData().get(position);
                item.setSelected(!item.isSelected());
                hostedModeAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Adds or removes the mapped bedroom value in pendingBedroomCounts as a box is checked or
     * unchecked. As an instance field initializer, it is assigned before the constructor body runs
     * initPopup, so initViews can attach it although it is declared later.
     */
    CompoundButton.OnCheckedChangeListener bedroomCheckListener = (buttonView, isChecked) -> {
        String text = buttonView.getText().toString();
        // Boxes with empty text change nothing and are only tracked.
        if (TextUtils.isEmpty(text)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            return;
        }
        String param = "";
        if (roomCountMap.containsKey(text)) {
            param = param + roomCountMap.get(text);
        }
        if (isChecked) {
            pendingBedroomCounts.add(param);
        } else {
            if (pendingBedroomCounts.contains(param)) {
                pendingBedroomCounts.remove(param);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    };

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            showAtLocation(anchor, 0, xoff, location[1] + anchor.getHeight() + yoff);
        } else {
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }

    // 重置选择（仅重置待确认的pending值）
    private void resetSelections() {
        // Committed values are untouched, so isCheck and setRequestJson are unaffected by this
        // call.
        pendingProductLine = -1;
        pendingShortRent = -1;
        pendingBedroomCounts.clear();
        pendingBaseLabels.clear();
        pendingBizLabels.clear();
        // The thumbs return to the full range, from index 0 to tickCount - 1.
        this.priceRangeBar.setThumbIndices(0, tickCount - 1);

        productLineFirstRadio.setChecked(false);
        productLineSecondRadio.setChecked(false);
        productLineThirdRadio.setChecked(false);

        shortRentYesRadio.setChecked(false);
        shortRentNoRadio.setChecked(false);

        featureCheckOne.setChecked(false);
        featureCheckTwo.setChecked(false);
        featureCheckThree.setChecked(false);
        featureCheckFour.setChecked(false);
        featureCheckFive.setChecked(false);

        baseLabelAdapter.clearSelect();
        bizLabelAdapter.clearSelect();
        // The hosted-mode selection is reset only in the adapter; selectedHostedMode keeps its
        // value.
        hostedModeAdapter.resetData();
    }

    @Override
    public void reset() {
        pendingProductLine = -1;
        committedProductLine = -1;
        pendingShortRent = -1;
        committedShortRent = -1;
        pendingBedroomCounts.clear();
        committedBedroomCounts.clear();
        committedBaseLabels.clear();
        committedBizLabels.clear();
        pendingBaseLabels.clear();
        pendingBizLabels.clear();
        priceRangeBar.setThumbIndices(0, tickCount - 1);
        maxPrice =minPrice = pendingMaxPrice = pendingMinPrice = 0;

        productLineFirstRadio.setChecked(false);
        productLineSecondRadio.setChecked(false);
        productLineThirdRadio.setChecked(false);

        shortRentYesRadio.setChecked(false);
        shortRentNoRadio.setChecked(false);

        featureCheckOne.setChecked(false);
        featureCheckTwo.setChecked(false);
        featureCheckThree.setChecked(false);
        featureCheckFour.setChecked(false);
        featureCheckFive.setChecked(false);

        baseLabelAdapter.clearSelect();
        bizLabelAdapter.clearSelect();
        hostedModeAdapter.resetData();
        selectedHostedMode = hostedModeAdapter.getSelectData();
    }

    /**
     * Grid adapter over baseLabelItems. Each row is a checkbox bound to its FilterItem's flag and
     * text.
     */
    private class BaseLabelAdapter extends BaseAdapter {
        private LayoutInflater inflater = LayoutInflater.from(RentConditionFilterPop.this.context);

        public BaseLabelAdapter() {
        }

        @Override
        public int getCount() {
            return baseLabelItems == null ? 0 : baseLabelItems.size();
        }

        @Override
        public FilterItem getItem(int position) {
            return baseLabelItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            BaseLabelHolder holder;
            if (convertView == null) {
                convertView = this.inflater.inflate(R.layout.hr_layout_item_rent_condition_base_label, parent, false);
                holder = new BaseLabelHolder();
                holder.checkBox = ((CheckBox) convertView.findViewById(R.id.cb_bt_other));
                convertView.setTag(holder);
            } else {
                holder = (BaseLabelHolder) convertView.getTag();
            }
            FilterItem item = getItem(position);
            holder.checkBox.setChecked(item.isCheck());
            holder.checkBox.setText(item.getShowValue());
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Reports the change to the tracking agent before handling it.
                    VdsAgent.onCheckedChanged(this,buttonView,isChecked);
                    String text = buttonView.getText().toString();
                    if (TextUtils.isEmpty(text)) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                        return;
                    }
                    if (isChecked) {
                        pendingBaseLabels.add(buttonView.getText().toString());
                    } else {
                        if (pendingBaseLabels.contains(text)) {
                            pendingBaseLabels.remove(text);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                }
            });
            return convertView;
        }
        /**
         * Clears every item flag and redraws. pendingBaseLabels is cleared by the callers.
         */
        public void clearSelect() {
            for (int i = 0; i < baseLabelItems.size(); i++) {
                baseLabelItems.get(i).setCheck(false);
            }
            notifyDataSetChanged();
        }

        class BaseLabelHolder {
            CheckBox checkBox;

            BaseLabelHolder() {
            }
        }
    }

    /**
     * Same binding as BaseLabelAdapter, but over bizLabelItems and writing to pendingBizLabels. It
     * reuses the base-label row layout.
     */
    private class BizLabelAdapter extends BaseAdapter {
        private LayoutInflater inflater = LayoutInflater.from(RentConditionFilterPop.this.context);

        public BizLabelAdapter() {
        }

        @Override
        public int getCount() {
            return bizLabelItems == null ? 0 : bizLabelItems.size();
        }

        @Override
        public FilterItem getItem(int position) {
            return bizLabelItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            BizLabelHolder holder;
            if (convertView == null) {
                convertView = this.inflater.inflate(R.layout.hr_layout_item_rent_condition_base_label, parent, false);
                holder = new BizLabelAdapter.BizLabelHolder();
                holder.checkBox = ((CheckBox) convertView.findViewById(R.id.cb_bt_other));
                convertView.setTag(holder);
            } else {
                holder = (BizLabelHolder) convertView.getTag();
            }
            FilterItem item = getItem(position);
            holder.checkBox.setChecked(item.isCheck());
            holder.checkBox.setText(item.getShowValue());
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    VdsAgent.onCheckedChanged(this,buttonView,isChecked);
                    String text = buttonView.getText().toString();
                    if (TextUtils.isEmpty(text)) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                        return;
                    }
                    if (isChecked) {
                        pendingBizLabels.add(buttonView.getText().toString());
                    } else {
                        if (pendingBizLabels.contains(text)) {
                            pendingBizLabels.remove(text);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                }
            });
            return convertView;
        }
        /**
         * Clears every business-label flag and redraws. Callers clear pendingBizLabels.
         */
        public void clearSelect() {
            for (int i = 0; i < bizLabelItems.size(); i++) {
                bizLabelItems.get(i).setCheck(false);
            }
            notifyDataSetChanged();
        }

        class BizLabelHolder {
            CheckBox checkBox;

            BizLabelHolder() {
            }
        }
    }

    // 确定选择（将pending值赋值给committed值）
    private void confirmSelections() {
        committedProductLine = pendingProductLine;
        committedShortRent = pendingShortRent;
        // These sets are rebuilt from the items' check flags, while the committed sets below copy
        // the pending sets.
        selectedBaseLabels.clear();
        for (int i = 0; i < baseLabelItems.size(); i++) {
            if (baseLabelItems.get(i).isCheck()) {
                selectedBaseLabels.add(baseLabelItems.get(i).getShowValue());
            }
        }
        selectedBizLabels.clear();
        for (int i = 0; i < bizLabelItems.size(); i++) {
            if (bizLabelItems.get(i).isCheck()) {
                selectedBizLabels.add(bizLabelItems.get(i).getShowValue());
            }
        }
        committedBaseLabels.clear();
        committedBizLabels.clear();
        // addAll copies the elements, so later pending edits leave the committed sets alone.
        committedBaseLabels.addAll(pendingBaseLabels);
        committedBizLabels.addAll(pendingBizLabels);
        committedBedroomCounts.clear();
        committedBedroomCounts.addAll(pendingBedroomCounts);
        minPrice = pendingMinPrice;
        maxPrice = pendingMaxPrice;
        selectedHostedMode = hostedModeAdapter.getSelectData();

        // Notification happens only when a handler is set; the popup is dismissed either way.
        if (handler != null) {
            handler.select(null);
        }
        dismiss();
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.tv_filter_reset) {
            resetSelections();
        } else if (vid == R.id.tv_filter_confirm) {
            confirmSelections();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean isCheck() {
        //(-1:全部、 0:是、 1:否)
        return committedShortRent != -1 || committedProductLine != -1 || committedBizLabels.size() != 0 || committedBaseLabels.size() != 0
                || committedBedroomCounts.size() != 0 || maxPrice != 0 || minPrice != 0 || !TextUtils.isEmpty(selectedHostedMode);
    }

    @Override
    public void setRequestJson(JSONObject json) {
        if (this.committedProductLine != -1) {
            json.put("productLine", committedProductLine);
        }
        if (this.committedShortRent != -1) {
            json.put("isShortRent", committedShortRent);
        }
        // Sets are joined with commas in HashSet iteration order, which is not fixed, so {1, 3}
        // may become 1,3 or 3,1. The trailing comma is then cut off.
        if (committedBedroomCounts.size() > 0) {
            String bedroomCount = "";
            Iterator iterator = committedBedroomCounts.iterator();
            while (iterator.hasNext()) {
                bedroomCount += iterator.next() + ",";
            }
            if (bedroomCount.endsWith(",")) {
                bedroomCount = bedroomCount.substring(0, bedroomCount.length() - 1);
            }
            json.put("bedroomCount", bedroomCount);
        }
        if (committedBaseLabels.size() > 0) {
            String baseLabel = "";
            Iterator iterator = committedBaseLabels.iterator();
            while (iterator.hasNext()) {
                baseLabel += iterator.next() + ",";
            }
            if (baseLabel.endsWith(",")) {
                baseLabel = baseLabel.substring(0, baseLabel.length() - 1);
            }
            json.put("baseLabels", baseLabel);
        }
        if (committedBizLabels.size() > 0) {
            String bizLabel = "";
            Iterator iterator = committedBizLabels.iterator();
            while (iterator.hasNext()) {
                bizLabel += iterator.next() + ",";
            }
            if (bizLabel.endsWith(",")) {
                bizLabel = bizLabel.substring(0, bizLabel.length() - 1);
            }
            json.put("bizLabels", bizLabel);
        }

        // 0 means unbounded, so that side is left out; e.g. 2500 and 0 send only minPrice.
        if (minPrice != 0) {
            json.put("minPrice", minPrice);
        }
        if (maxPrice != 0) {
            json.put("maxPrice", maxPrice);
        }
        json.put("trusteeshipModes", selectedHostedMode);
    }

    /**
     * 设置默认的托管模式值
     */
    public void setHostDefaultValue(int hostDefaultValue) {
        // -1 is a no-op: neither the adapter nor selectedHostedMode changes.
        if (hostDefaultValue == -1) {
            return;
        }
        // Matching uses string equality with each bean's value, so 2 selects the beans valued 2
        // and deselects all others. The result goes straight into selectedHostedMode and takes
        // effect without confirm.
        String hostDefaultValueStr = String.valueOf(hostDefaultValue);
        List<HostedModeBean> data = hostedModeAdapter.getData();
        for (HostedModeBean hostedModeBean : data) {
            hostedModeBean.setSelected(hostDefaultValueStr.equals(hostedModeBean.getValue()));
        }
        selectedHostedMode = hostedModeAdapter.getSelectData();
    }
}
