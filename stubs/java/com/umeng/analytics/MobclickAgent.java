// Stand-in for Umeng analytics com.umeng.analytics.MobclickAgent (served as com.umeng.umsdk:common 9.4.4, but its
// classes carry no stack map frames and fail bytecode verification on Java 17, so they can't load here). Plain
// stand-in for the statistics service: an event is written to the log instead of being sent. Only the member
// AhzyLib calls.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        Log.i("MobclickAgent", "event " + eventId + " " + map);
    }
}
