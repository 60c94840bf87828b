/*
 * Reports a back-rent selection, with its date given as year, month and day.
 */
package com.zaldevex.backrent;

public interface BackrentSelectListener
{
	public void OnBackrentSelect(int status, int propertyRentBackSubType, String houseTypeName, String house_Source_info, int year, int month, int day);
}
