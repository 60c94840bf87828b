package com.zaldevex.services.nettool.a;

/**
 * The network environments the app can run against, by the type number that InitProvider reads
 * from the manifest's NET_ENV meta-data and NetEnvPreferencesAspect keeps: 1 test, 2 pre-release,
 * 3 production (the data layer's ApiConfig reads the same numbers). The colour-egg dialog switches
 * between TEST and PRE; any other number (nothing saved, no meta-data) is production, as in
 * ApiConfig. The base URLs are the gateway hosts ApiConfig gives for the same numbers.
 */
public enum NetEnv {
    TEST(1, "测试环境", "https://env-t.gateway.example/"),
    PRE(2, "预发环境", "https://env-q.gateway.example/"),
    ONLINE(3, "线上环境", "https://env-g.gateway.example/");

    private final int type;
    private final String desc;
    private final String baseUrl;

    NetEnv(int type, String desc, String baseUrl) {
        this.type = type;
        this.desc = desc;
        this.baseUrl = baseUrl;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public static NetEnv getNetEnvByType(int type) {
        for (NetEnv env : values()) {
            if (env.type == type) {
                return env;
            }
        }
        return ONLINE;
    }
}
