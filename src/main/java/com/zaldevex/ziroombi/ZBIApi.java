/*
 * Path constants for the collection service; getConfig appends URL_CONFIG to the base url given to
 * UrlConfigFetcher.
 */
package com.zaldevex.ziroombi;

public interface ZBIApi {

    String UPLOAD = "/apm/v1/appLog/logInfo";

    String BATCH_UPLOAD = "/api/collect/v1/batchLog";

    String PERFORMANCE = "/apm/v1/appLog/performLog";

    String LAUNCH = "/api/log/startForNew/v3";

    String GET_STRATEGY = "/api/log/upload3Policy/v3";

    String URL_CONFIG = "/api/networkLogCollectConfig/queryUsableList";

    String URL_BILog = "/logan/upload.json";

}
