/*
 * Sends analytics events through the Umeng agent, using the application instance as context.
 * Page-enter reports put the current page and its source page into one parameter map.
 */
package com.ui.mobile.main.report;

import com.ui.mobile.UIApp;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class ReportUtil {

    public static void report(String eventId, Map<String, Object> json) {
        MobclickAgent.onEventObject(UIApp.getInstance(), eventId, json);
    }

    public static void reportPageEnter(String eventId, String name, String oldName) {
        Map<String, Object> json = new HashMap<>();
        json.put(ReportKey.KEY_PAGE, name);
        json.put(ReportKey.KEY_FROM, oldName);
        report(eventId, json);
    }

}
