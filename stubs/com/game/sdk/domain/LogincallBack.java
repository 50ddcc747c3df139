package com.game.sdk.domain;

/** Stand-in for the channel SDK's signed-in account. */
public class LogincallBack {
    public String mem_id;
    public String user_token;
}
