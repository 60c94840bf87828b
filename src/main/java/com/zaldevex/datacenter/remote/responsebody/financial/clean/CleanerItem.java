package com.zaldevex.datacenter.remote.responsebody.financial.clean;

/**
 * One bookable date of a cleaner (Cleaner.optionDateList); no field of it is read.
 */
public class CleanerItem {
}
