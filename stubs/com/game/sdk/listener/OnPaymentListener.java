package com.game.sdk.listener;

import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;

/** Stand-in for the channel SDK's payment callback. */
public interface OnPaymentListener {
    void paymentSuccess(PaymentCallbackInfo data);
    void paymentError(PaymentErrorMsg data);
}
