package com.qq.gdt.action;

import android.content.Context;

/**
 * Stand-in for the ad-tracking SDK, an ad service that is not rebuilt here: init keeps what it was
 * given, so that a run can show it.
 */
public class GDTAction {
    public static Context context;
    public static String userActionSetId;
    public static String appSecretKey;

    public static void init(Context context, String userActionSetId, String appSecretKey) {
        GDTAction.context = context;
        GDTAction.userActionSetId = userActionSetId;
        GDTAction.appSecretKey = appSecretKey;
    }
}
