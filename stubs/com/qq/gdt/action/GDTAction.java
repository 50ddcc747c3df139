package com.qq.gdt.action;

import android.content.Context;

/**
 * Stand-in for the ad-tracking SDK, an ad service that is not rebuilt here: init keeps what it was
 * given, so that a run can show it.
 */
public class GDTAction {
    public static Context context;
    public static String id;
    public static String key;

    public static void init(Context context, String id, String key) {
        GDTAction.context = context;
        GDTAction.id = id;
        GDTAction.key = key;
    }
}
