package com.zaldevex.android.manager.slipcalendar;

/**
 * The listener that screens hand to CalendarCardPager.setOnCellItemClick: a cell click listener
 * under the name its callers use.
 */
public interface CellItemClickListener extends OnCellClickListener {
}
