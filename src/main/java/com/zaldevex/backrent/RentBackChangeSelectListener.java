/*
 * Reports whether a changed back-rent was chosen, together with the price result strings.
 */
package com.zaldevex.backrent;

import java.util.List;

public interface RentBackChangeSelectListener {
    void OnChangeRentBackSelect(boolean isChangeRentBack, List<String> priceResults);
}
