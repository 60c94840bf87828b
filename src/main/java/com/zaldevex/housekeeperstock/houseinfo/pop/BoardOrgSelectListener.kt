/*
 * Callback that receives the chosen entry's nullable name, non-null code and integer type.
 */
package com.zaldevex.housekeeperstock.houseinfo.pop

interface BoardOrgSelectListener {
    fun onSelect(name: String?, code: String, type: Int)
}
