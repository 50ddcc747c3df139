package com.ijunhai.sdk.common.util;

/** Replacement for the aggregator SDK's log: writes to android.util.Log. */
public class Log {
    private static final String TAG = "ChannelSDK";

    public static void d(String msg) {
        android.util.Log.d(TAG, msg);
    }
}
