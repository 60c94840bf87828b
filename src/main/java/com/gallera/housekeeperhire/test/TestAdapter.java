/*
 * Multi-type adapter for TestItem that alternates two row layouts by position, both showing the
 * item's name. Each provider declares the view type it handles, and getItemType chooses between
 * them.
 */
package com.gallera.housekeeperhire.test;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class TestAdapter extends BaseProviderMultiAdapter<TestItem> {
    public TestAdapter(List<TestItem> data) {
        super(data);
        addItemProvider(new BaseItemProvider<TestItem>() {

            @Override
            public int getItemViewType() {
                return 0;
            }

            @Override
            public int getLayoutId() {
                return R.layout.hire_item_test;
            }

            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, TestItem testItem) {
                baseViewHolder.setText(R.id.tv_name, testItem.getName());
            }
        });

        addItemProvider(new BaseItemProvider<TestItem>() {

            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.hire_item_test2;
            }

            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, TestItem testItem) {
                baseViewHolder.setText(R.id.tv_name, testItem.getName());

            }
        });
    }

    @Override
    protected int getItemType(@NotNull List<? extends TestItem> list, int i) {
        // Even positions get type 0 and the first layout, odd positions type 1 and the second.
        // Position 3, for example, gives 1, so hire_item_test2. The item's data plays no part in
        // the choice.
        return i % 2;
    }
}
