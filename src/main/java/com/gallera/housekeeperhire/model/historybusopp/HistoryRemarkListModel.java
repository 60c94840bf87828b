package com.gallera.housekeeperhire.model.historybusopp;

import java.io.Serializable;

public class HistoryRemarkListModel implements Serializable {
}
