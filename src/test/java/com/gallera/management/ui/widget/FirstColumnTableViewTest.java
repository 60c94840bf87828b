package com.gallera.management.ui.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.gallera.management.R;
import com.gallera.management.model.K4CommonTableModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The K4 detail screens' table with a fixed first column, given a table the server sends. */
@RunWith(RobolectricTestRunner.class)
public class FirstColumnTableViewTest {

    @Test
    public void aTableOfOneRowIsShownWithItsColumns() {
        FirstColumnTableView<View> table = new FirstColumnTableView<>(RuntimeEnvironment.getApplication());
        List<List<K4CommonTableModel.TableDataBean>> rows = new ArrayList<>();
        rows.add(new ArrayList<>(Arrays.asList(cell("城市"), cell("出房量"), cell("空置率"))));

        table.setTableData(rows);

        assertEquals(View.VISIBLE, table.findViewById(R.id.main_table_layout).getVisibility());
        // the first cell goes to the first column, the other two to the grid
        assertEquals(2, table.bodyColumnCount);
    }

    private static K4CommonTableModel.TableDataBean cell(String text) {
        K4CommonTableModel.TableDataBean cell = new K4CommonTableModel.TableDataBean();
        cell.setText(text);
        return cell;
    }
}
