package com.zaldevex.android.manager.search;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallera.commonlib.ui.flowtag.FlowTagLayout;
import com.gallera.commonlib.ui.flowtag.OnTagSelectListener;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.BusOppModel;
import com.zaldevex.android.manager.bean.ClewModel;
import com.zaldevex.android.manager.bean.NewSignModel;
import com.zaldevex.android.manager.bean.OwnerModel;
import com.zaldevex.android.manager.bean.RentBackModel;
import com.zaldevex.android.manager.bean.ResignModel;
import com.zaldevex.android.manager.bean.RoomListModel;
import com.zaldevex.android.manager.bean.SearchAllData;
import com.zaldevex.android.manager.bean.SearchCustomerModel;
import com.zaldevex.android.manager.bean.ToolBoxModel;
import com.zaldevex.android.manager.bean.UserModel;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.search.searchadapter.BusOppAdapter;
import com.zaldevex.android.manager.search.searchadapter.ClewAdapter;
import com.zaldevex.android.manager.search.searchadapter.CustomerAdapter;
import com.zaldevex.android.manager.search.searchadapter.HouseAdapter;
import com.zaldevex.android.manager.search.searchadapter.NewSignAdapter;
import com.zaldevex.android.manager.search.searchadapter.OwnerAdapter;
import com.zaldevex.android.manager.search.searchadapter.RentBackAdapter;
import com.zaldevex.android.manager.search.searchadapter.ResignAdapter;
import com.zaldevex.android.manager.search.searchadapter.UserAdapter;
import com.zaldevex.android.manager.utils.CommonUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.utils.ViewUtils;
import com.zaldevex.android.manager.view.GradationScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局搜索: the view side of GeneralSearchContract. Written from its woven closures and its
 * _ViewBinding (no file held the class); it is built unwoven, as GeneralSearchSubActivity is, and
 * shows in the layout of its twin SearchAllActivity, which holds every view it binds.
 */
public class GeneralSearchActivity extends BaseActivity implements GeneralSearchContract.View {
    @BindView(R.id.tv_search_type) TextView tvSearchType;
    @BindView(R.id.et_search_key) EditText etSearchKey;
    @BindView(R.id.ll_search_zone) LinearLayout llSearchZone;
    @BindView(R.id.search_title) TextView searchTitle;
    @BindView(R.id.search_cancel) TextView searchCancel;
    @BindView(R.id.tag_type) FlowTagLayout tagType;
    @BindView(R.id.tag_lin) LinearLayout tagLin;
    @BindView(R.id.range_lin) LinearLayout rangeLin;
    @BindView(R.id.no_data) TextView noData;
    @BindView(R.id.search_content_lin) LinearLayout searchContentLin;
    @BindView(R.id.search_content) GradationScrollView searchContent;

    private GeneralSearchContract.Presenter presenter;
    /** The last submitted keyword with spaces stripped; the range tags and see-more search it. */
    private String searchKey = "";
    private ArrayList<ToolBoxModel> rangeList = new ArrayList<>();
    private CommonAdapter2<ToolBoxModel> rangeAdapter;
    private CommonAdapter2<ToolBoxModel> typeAdapter;
    private PopupWindow popupWindow;
    private int scrollStart = 0;
    private int scrollEnd = 400;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_all);
        ButterKnife.bind(this);
        String parentId = getIntent().getStringExtra("parentId");
        // With no parentId extra the default menu parent is used, as SearchAllActivity does.
        if (StringUtils.isEmpty(parentId)) {
            parentId = "1110";
        }
        // The presenter hands itself back through setPresenter while it is constructed.
        new GeneralSearchPresenter(this, this, parentId);
        presenter.start();
        searchOnEditorActionListener();
        initGradationScrollView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The range tags are re-read from the presenter's list each time the screen shows.
        presenter.getSearchRange();
    }

    @Override
    public void setPresenter(GeneralSearchContract.Presenter presenter) {
        this.presenter = CommonUtils.checkNotNull(presenter);
    }

    private void searchOnEditorActionListener() {
        etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ViewUtils.closeSoftInput(GeneralSearchActivity.this, etSearchKey);
                    searchKey = etSearchKey.getText().toString().replaceAll(" ", "");
                    presenter.searchAction(searchKey);
                    return true;
                }
                return false;
            }
        });
    }

    private void initGradationScrollView() {
        scrollEnd = (int) (getResources().getDisplayMetrics().widthPixels * 3.0f / 8);
        searchContent.setOnScrollChangedCallback(new GradationScrollView.OnScrollChangedCallback() {
            @Override
            public void onScroll(int l, int t) {
                onObservableScroll(l, t);
            }
        });
    }

    private void onObservableScroll(int l, int t) {
        float ratio;
        if (t >= scrollEnd) {
            ratio = 1.0f;
        } else if (t < scrollStart) {
            ratio = 0;
        } else {
            ratio = (t - scrollStart) / (float) (scrollEnd - scrollStart);
        }
        onSearchScroll(ratio);
    }

    /** The search bar fades out over the first third of the ratio, then the title slides in. */
    private void onSearchScroll(float percent) {
        if (percent <= 0) {
            llSearchZone.setVisibility(View.VISIBLE);
            llSearchZone.setAlpha(1.0F);
            searchTitle.setVisibility(View.GONE);
        } else if (percent <= 1.0F / 3) {
            llSearchZone.setVisibility(View.VISIBLE);
            llSearchZone.setAlpha(1 - 3 * percent);
            searchTitle.setVisibility(View.GONE);
        } else {
            llSearchZone.setVisibility(View.GONE);
            searchTitle.setVisibility(View.VISIBLE);
            searchTitle.setAlpha((3 * percent - 1) / 2);
            searchTitle.setTranslationX((3 - 3 * percent) * 40);
        }
    }

    @OnClick({R.id.tv_search_type, R.id.search_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_type:
                presenter.handleSearchType();
                break;
            case R.id.search_cancel:
                finish();
                break;
        }
    }

    @Override
    public void initSearchTypeTag(ArrayList<ToolBoxModel> typeList, String searchType, String searchTypeTitle) {
        // The adapter wraps the presenter's own range list, so a later notify shows its answer.
        rangeList = typeList;
        tagType.setTagCheckedMode(1);
        rangeAdapter = new CommonAdapter2<ToolBoxModel>(this, rangeList, R.layout.item_type_tag) {
            @Override
            public void convert(ViewHolder2 holder, ToolBoxModel toolBoxModel) {
                holder.setText(R.id.tv_tag_type, toolBoxModel.title);
            }

            @Override
            public void convert(ViewHolder2 holder, ToolBoxModel toolBoxModel, int position) {
                super.convert(holder, toolBoxModel, position);
                if (position == rangeList.size() - 1) {
                    holder.setVisibility(R.id.divider_view, View.GONE);
                }
            }
        };
        tagType.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList, int position) {
                presenter.startSearchSubActivity(searchKey, rangeList.get(position).url, rangeList.get(position).title);
            }
        });
        tagType.setAdapter(rangeAdapter);
    }

    @Override
    public void showToast(String message) {
        ToastUtils2.showToast(message);
    }

    @Override
    public void setNoDataViewInvisible() {
        noData.setVisibility(View.GONE);
    }

    @Override
    public void setNoDataViewVisible() {
        noData.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearSearchView() {
        searchContentLin.removeAllViews();
    }

    @Override
    public void notifyRangeKeyAdapter() {
        rangeAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyTypeKeyAdapter() {
        typeAdapter.notifyDataSetChanged();
    }

    /** Builds a new popup and adapter on every call; a chosen row goes to the presenter. */
    @Override
    public void showSearchTypePop(ArrayList<ToolBoxModel> typeList) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.item_type_list, null);
        ListView popupListView = (ListView) popupView.findViewById(R.id.start_choose);
        popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        ViewUtils.showPopAsDropDown(popupWindow, llSearchZone, 0, 0);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                    return true;
                }
                return false;
            }
        });
        typeAdapter = new CommonAdapter2<ToolBoxModel>(this, typeList, R.layout.item_search_type) {
            @Override
            public void convert(ViewHolder2 holder, ToolBoxModel toolBoxModel) {
                holder.setText(R.id.tv_tag_type, toolBoxModel.title);
            }
        };
        popupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                presenter.handleTypeListClick(i);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });
        popupListView.setAdapter(typeAdapter);
    }

    @Override
    public void setSearchTypeText(String title) {
        tvSearchType.setText(title);
    }

    @Override
    public void setRangeLinInvisible() {
        rangeLin.setVisibility(View.GONE);
    }

    /** One result section: its title with the server's count, its rows, and a see-more link. */
    private View buildSection(String cell, String cellName, int dataCount, RecyclerView.Adapter adapter) {
        View sameView = LayoutInflater.from(this).inflate(R.layout.search_same_part, null);
        TextView title = (TextView) sameView.findViewById(R.id.tv_same_part_title);
        LinearLayout cellLin = (LinearLayout) sameView.findViewById(R.id.cell_same_part_lin);
        title.setText(cellName + "（" + dataCount + "）");
        sameView.findViewById(R.id.search_see_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils.isEmpty(cell)) {
                    presenter.startSearchSubActivity(searchKey, cell, cellName);
                }
            }
        });
        View listView = LayoutInflater.from(this).inflate(R.layout.public_recyclerview, null);
        RecyclerView recyclerView = (RecyclerView) listView.findViewById(R.id.common_recy);
        // The outer GradationScrollView does all scrolling.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        cellLin.addView(listView);
        return sameView;
    }

    @Override
    public void addClewView(SearchAllData.clewData clewData) {
        ClewAdapter adapter = new ClewAdapter(this, clewData.dataList);
        searchContentLin.addView(buildSection(clewData.cell, clewData.cellName, clewData.dataCount, adapter));
    }

    @Override
    public void addBusOppView(SearchAllData.busOppData busOppData) {
        BusOppAdapter adapter = new BusOppAdapter(this, busOppData.dataList);
        searchContentLin.addView(buildSection(busOppData.cell, busOppData.cellName, busOppData.dataCount, adapter));
    }

    @Override
    public void addHouseView(SearchAllData.houseData houseData) {
        HouseAdapter adapter = new HouseAdapter(this, houseData.roomList);
        searchContentLin.addView(buildSection(houseData.cell, houseData.cellName, houseData.total, adapter));
    }

    @Override
    public void addOwnerView(SearchAllData.ownerData ownerData) {
        OwnerAdapter adapter = new OwnerAdapter(this, ownerData.rows);
        searchContentLin.addView(buildSection(ownerData.cell, ownerData.cellName, ownerData.total, adapter));
    }

    @Override
    public void addUserView(SearchAllData.userData userData) {
        UserAdapter adapter = new UserAdapter(this, userData.result);
        searchContentLin.addView(buildSection(userData.cell, userData.cellName, userData.total, adapter));
    }

    @Override
    public void addNewSignView(SearchAllData.newSignData newSignData) {
        NewSignAdapter adapter = new NewSignAdapter(this, newSignData.result);
        searchContentLin.addView(buildSection(newSignData.cell, newSignData.cellName, newSignData.total, adapter));
    }

    @Override
    public void addResignView(SearchAllData.resignData resignData) {
        ResignAdapter adapter = new ResignAdapter(this, resignData.result);
        searchContentLin.addView(buildSection(resignData.cell, resignData.cellName, resignData.total, adapter));
    }

    @Override
    public void addRentBackView(SearchAllData.rentbackData rentbackData) {
        RentBackAdapter adapter = new RentBackAdapter(this, rentbackData.result);
        searchContentLin.addView(buildSection(rentbackData.cell, rentbackData.cellName, rentbackData.total, adapter));
    }

    @Override
    public void addCustomerView(SearchAllData.customerData customerData) {
        CustomerAdapter adapter = new CustomerAdapter(this, customerData.rows);
        searchContentLin.addView(buildSection(customerData.cell, customerData.cellName, customerData.total, adapter));
    }
}
