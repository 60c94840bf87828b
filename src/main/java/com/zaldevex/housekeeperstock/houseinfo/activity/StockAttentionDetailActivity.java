/*
 * Shows a house's attention details. On start it reads the house id from the launching Intent and
 * asks the presenter to load it, and when the result arrives it fills a title and two lists.
 * refreshStockAttention uses the title view and adapters created in initRecyclerViews, so that
 * method must run before any result is delivered.
 */
package com.zaldevex.housekeeperstock.houseinfo.activity;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.godbase.GodActivity;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.adapter.StockAttentionAdapter;
import com.zaldevex.housekeeperstock.adapter.StockNoteAdapter;
import com.zaldevex.housekeeperstock.model.StockAttentionBean;

import java.util.List;

public class StockAttentionDetailActivity extends GodActivity<StockAttentionContract.Presenter> implements StockAttentionContract.View2 {

    private RecyclerView itemsRecycler;
    private RecyclerView notesRecycler;

    private StockAttentionAdapter attentionAdapter;
    private StockNoteAdapter noteAdapter;
    private TextView titleView;


    @Override
    public void initViews() {
        super.initViews();


        initRecyclerViews();
    }

    @Override
    public void initDatas() {
        super.initDatas();


        // Needs a houseId extra in the Intent. Any value type works because it is converted with
        // toString, but a missing extra throws here.
        String houseId = getIntent().getExtras().get("houseId").toString();

        mPresenter.getStockAttention(houseId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stock_attention_detail;
    }

    @Override
    public StockAttentionContract.Presenter getPresenter() {
        // Each call creates a new presenter with this activity as its view.
        return new StockAttentionPresenter(this);
    }


    private void initRecyclerViews() {
        this.titleView = findViewById(R.id.tv_title);
        this.itemsRecycler = findViewById(R.id.recycler_item);
        this.notesRecycler = findViewById(R.id.recycler_notes);

        itemsRecycler.setLayoutManager(new LinearLayoutManager(this));
        notesRecycler.setLayoutManager(new LinearLayoutManager(this));

        // Attention items and string notes each get their own vertical list and adapter.
        attentionAdapter = new StockAttentionAdapter(this);
        itemsRecycler.setAdapter(attentionAdapter);

        noteAdapter = new StockNoteAdapter();
        notesRecycler.setAdapter(noteAdapter);

    }

    @Override
    public void refreshStockAttention(StockAttentionBean bean) {
        // A null result leaves the screen as it was.
        if (bean == null) {
            return;
        }
        String title = bean.getTitle();
        List<String> notes = bean.getNotes();
        List<StockAttentionBean.ItemsDTO>  items = bean.getItems();

        // An empty or null title, item list or note list is skipped, not cleared, so earlier
        // content or layout defaults stay visible.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        if (items != null && items.size() > 0) {
            attentionAdapter.setNewInstance(items);
        }

        if (notes != null && notes.size() > 0) {
            noteAdapter.setNewInstance(notes);
        }
    }
}
