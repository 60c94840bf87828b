/*
 * Builds fixed chart data from inline JSON text with fastjson, one static method per model type,
 * using no network and holding no state. getJSON3 returns price-trend series and getJSON4 returns
 * count series, each as two company entries of six points. Each call parses its text again and
 * returns a new list, so callers may change what they receive without affecting later calls.
 */
package com.gallera.housekeeperownerreport.activity.sample;

import com.alibaba.fastjson.JSON;
import com.gallera.housekeeperownerreport.model.MarketCoverageAmountModel;
import com.gallera.housekeeperownerreport.model.PriceTrendModel;

import java.util.List;

/**
 * Has only static methods, so callers use it without creating an instance.
 */
public class SampleJsonProvider {


    /**
     * Returns two price-trend company entries, each with a color, a company label and a priceList
     * of six month and price pairs given as yyyyMM text.
     */
    public static List<PriceTrendModel.CompanyListBean> getJSON3(){

        // The top level is a JSON array to match parseArray, and each key must match a bean
        // property name for fastjson to fill it. Several prices are 0, and some are written with a
        // decimal point while others are whole numbers.
        String json="[{\n" +
                "                    \"color\": \"fff\",\n" +
                "                    \"company\": \"示例公寓\",\n" +
                "                    \"priceList\": [{\n" +
                "                            \"month\": \"201906\",\n" +
                "                            \"price\": 3650\n" +
                "                        }, {\n" +
                "                            \"month\": \"201907\",\n" +
                "                            \"price\": 0\n" +
                "                        }, {\n" +
                "                            \"month\": \"201908\",\n" +
                "                            \"price\": 4150\n" +
                "                        }, {\n" +
                "                            \"month\": \"201909\",\n" +
                "                            \"price\": 3710\n" +
                "                        }, {\n" +
                "                            \"month\": \"201910\",\n" +
                "                            \"price\": 4043\n" +
                "                        }, {\n" +
                "                            \"month\": \"201911\",\n" +
                "                            \"price\": 0\n" +
                "                        }\n" +
                "                    ]\n" +
                "                }, {\n" +
                "                    \"color\": \"fff\",\n" +
                "                    \"company\": \"普租\",\n" +
                "                    \"priceList\": [{\n" +
                "                            \"month\": \"201906\",\n" +
                "                            \"price\": 0\n" +
                "                        }, {\n" +
                "                            \"month\": \"201907\",\n" +
                "                            \"price\": 0\n" +
                "                        }, {\n" +
                "                            \"month\": \"201908\",\n" +
                "                            \"price\": 3867.0\n" +
                "                        }, {\n" +
                "                            \"month\": \"201909\",\n" +
                "                            \"price\": 2254.0\n" +
                "                        }, {\n" +
                "                            \"month\": \"201910\",\n" +
                "                            \"price\": 1800.0\n" +
                "                        }, {\n" +
                "                            \"month\": \"201911\",\n" +
                "                            \"price\": 0\n" +
                "                        }\n" +
                "                    ]\n" +
                "                }\n" +
                "            ]";

        // Binds each array element to a CompanyListBean; if the text were malformed, fastjson
        // would throw a JSONException here, at call time.
        return JSON.parseArray(json,PriceTrendModel.CompanyListBean.class);
    }



    /**
     * Follows the same pattern as getJSON3 but targets the nested count bean: each of the two
     * entries carries a countList of six date and count pairs, a color and a company label.
     */
    public static List<MarketCoverageAmountModel.ProductListBean.CompanyListBean> getJSON4(){

        // Dates are yyyyMMdd text and counts are whole numbers; the color values here are plain
        // digit strings, unlike the ones in getJSON3.
        String json="[{\n" +
                "                        \"countList\": [{\n" +
                "                                \"date\": \"20190930\",\n" +
                "                                \"count\": 164\n" +
                "                            }, {\n" +
                "                                \"date\": \"20191007\",\n" +
                "                                \"count\": 164\n" +
                "                            }, {\n" +
                "                                \"date\": \"20191014\",\n" +
                "                                \"count\": 152\n" +
                "                            }, {\n" +
                "                                \"date\": \"20191021\",\n" +
                "                                \"count\": 168\n" +
                "                            }, {\n" +
                "                                \"date\": \"20191028\",\n" +
                "                                \"count\": 197\n" +
                "                            }, {\n" +
                "                                \"date\": \"20191104\",\n" +
                "                                \"count\": 55\n" +
                "                            }\n" +
                "                        ],\n" +
                "                        \"color\": \"1\",\n" +
                "                        \"company\": \"示例公寓\"\n" +
                "                    }, {\n" +
                "                        \"countList\": [{\n" +
                "                                \"date\": \"20190930\",\n" +
                "                                \"count\": 23\n" +
                "                            }, {\n" +
                "                                \"date\": \"20191007\",\n" +
                "                                \"count\": 19\n" +
                "                            }, {\n" +
                "                                \"date\": \"20191014\",\n" +
                "                                \"count\": 50\n" +
                "                            }, {\n" +
                "                                \"date\": \"20191021\",\n" +
                "                                \"count\": 120\n" +
                "                            }, {\n" +
                "                                \"date\": \"20191028\",\n" +
                "                                \"count\": 8\n" +
                "                            }, {\n" +
                "                                \"date\": \"20191104\",\n" +
                "                                \"count\": 20\n" +
                "                            }\n" +
                "                        ],\n" +
                "                        \"color\": \"2\",\n" +
                "                        \"company\": \"普租\"\n" +
                "                    }\n" +
                "                ]";

        // fastjson binds by key name, so putting countList before color and company in the text
        // has no effect on the result.
        return JSON.parseArray(json,MarketCoverageAmountModel.ProductListBean.CompanyListBean.class);
    }



}
