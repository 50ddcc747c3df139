package com.game.sdk.listener;

/** Stand-in for the channel SDK's init callback. */
public interface OnInitSdkListener {
    void initSuccess(String msg, String code);
    void initError(String msg, String code);
}
