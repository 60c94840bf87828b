/*
 * Holds two DaysItem lists, statisticsList and dzStatisticsList, each with its own accessors. The
 * fields are package-private, so code in the same package can also reach them directly.
 */
package com.zaldevex.housekeeperstock.houseinfo.model;

import java.util.List;

public class StatisticsList {
    List<DaysItem>statisticsList;

    public List<DaysItem> getStatisticsList() {
        return statisticsList;
    }

    public void setStatisticsList(List<DaysItem> statisticsList) {
        this.statisticsList = statisticsList;
    }

    public List<DaysItem> getDzStatisticsList() {
        return dzStatisticsList;
    }

    public void setDzStatisticsList(List<DaysItem> dzStatisticsList) {
        this.dzStatisticsList = dzStatisticsList;
    }

    List<DaysItem>dzStatisticsList;
}
