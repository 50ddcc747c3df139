package com.game.sdk.domain;

/** Stand-in for the channel SDK's payment failure. */
public class PaymentErrorMsg {
    public int code;
    public String msg;

    public PaymentErrorMsg(int code, String msg) { this.code = code; this.msg = msg; }
}
