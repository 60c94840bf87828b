/*
 * Mirrors a nested response using public fields and no accessors. It holds a title and
 * description, one navigation block whose button carries a routing string, a list of tips, and a
 * list of rows that each pair an atom indicator with a sibling value as text/value strings. Any
 * nested object or list stays null when it is absent.
 */
package com.norrilio.model;

import com.gallera.commonlib.model.TipsModel;

import java.util.List;

public class AchievementManagementModle {
    public String title;
    public String desc;
    public CustomerNavigationBean customerNavigation;
    public List<TipsModel> tips;
    public List<DataListBean> dataList;

    public static class CustomerNavigationBean {
        public String value;
        public String text;
        public String desc;
        public ButtonBean button;

        public static class ButtonBean {
            public String buttonText;
            public String routing;
        }
    }

    public static class DataListBean {
        public AtomIndicatorDataBean atomIndicatorData;
        public SiblingDataBean siblingData;

        public static class AtomIndicatorDataBean {
            public String text;
            public String value;
        }

        public static class SiblingDataBean {
            public String text;
            public String value;
        }
    }
}
