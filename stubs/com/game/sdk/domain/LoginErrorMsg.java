package com.game.sdk.domain;

/** Stand-in for the channel SDK's login failure. */
public class LoginErrorMsg {
    public String msg;

    public LoginErrorMsg(String msg) { this.msg = msg; }
}
