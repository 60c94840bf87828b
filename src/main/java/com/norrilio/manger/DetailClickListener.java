/*
 * Callback that receives the detail item a user clicked.
 */
package com.norrilio.manger;

import com.norrilio.model.AchievementMainModel;

public interface DetailClickListener {
    void onClick(AchievementMainModel.DetailItem item);
}
