package com.game.sdk.listener;

import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;

/** Stand-in for the channel SDK's login callback. */
public interface OnLoginListener {
    void loginSuccess(LogincallBack data);
    void loginError(LoginErrorMsg data);
}
