package com.game.sdk.listener;

/** Stand-in for the channel SDK's logout callback. */
public interface OnLogoutListener {
    void logoutSuccess(int logoutType, String code, String msg);
    void logoutError(int logoutType, String code, String msg);
}
