/*
 * Holds a titled, timestamped list of tabbed Table entries, all nullable.
 */
package com.norrilio.model

class BusinessRatingModel(
    var tableList: List<Table>? = null,
    var title: String? = null,
    var updateTime: String? = null
)
