package com.game.sdk.domain;

/** Stand-in for the channel SDK's payment result; the adapter reads nothing of it. */
public class PaymentCallbackInfo {
}
