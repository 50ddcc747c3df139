package com.game.sdk;

import android.app.Activity;

import com.game.sdk.domain.CustomPayParam;
import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;
import com.game.sdk.domain.RoleInfo;
import com.game.sdk.domain.SubmitRoleInfoCallBack;
import com.game.sdk.listener.OnInitSdkListener;
import com.game.sdk.listener.OnLoginListener;
import com.game.sdk.listener.OnLogoutListener;
import com.game.sdk.listener.OnPaymentListener;

/**
 * Stand-in for the channel's SDK, a sign-in and payment service that is not rebuilt here. Its
 * screens answer at once: the login screen signs in the account that the user has entered, and the
 * payment screen answers unpaid unless a test's own call sets {@link #paid}.
 */
public class HuosdkManager {
    private static HuosdkManager instance;

    private OnLoginListener loginListener;
    private OnLogoutListener logoutListener;
    /** The account signed in at the login screen; it stays signed in until logout or recycle. */
    public LogincallBack account;
    public boolean floatViewShown;
    public CustomPayParam payParam;
    public RoleInfo roleInfo;
    public boolean paid;

    public static synchronized HuosdkManager getInstance() {
        if (instance == null) {
            instance = new HuosdkManager();
        }
        return instance;
    }

    public void initSdk(Activity activity, OnInitSdkListener listener) {
        if (activity == null) {
            listener.initError("no activity to start in", "0");
        } else {
            listener.initSuccess("init success", "1");
        }
    }

    public void addLoginListener(OnLoginListener listener) {
        loginListener = listener;
    }

    public void addLogoutListener(OnLogoutListener listener) {
        logoutListener = listener;
    }

    /** The user types an account into the login screen. */
    public void enterAccount(String memId, String userToken) {
        account = new LogincallBack();
        account.mem_id = memId;
        account.user_token = userToken;
    }

    public void showLogin(boolean isShowQuickLogin) {
        if (account == null) {
            loginListener.loginError(new LoginErrorMsg("login screen closed"));
        } else {
            loginListener.loginSuccess(account);
        }
    }

    public void showFloatView() {
        floatViewShown = true;
    }

    public void logout() {
        if (account == null) {
            logoutListener.logoutError(1, "0", "nobody is signed in");
        } else {
            account = null;
            logoutListener.logoutSuccess(1, "1", "logout success");
        }
    }

    public void showPay(CustomPayParam param, OnPaymentListener listener) {
        payParam = param;
        if (paid) {
            listener.paymentSuccess(new PaymentCallbackInfo());
        } else {
            listener.paymentError(new PaymentErrorMsg(-1, "not paid"));
        }
    }

    public void setRoleInfo(RoleInfo info, SubmitRoleInfoCallBack callBack) {
        roleInfo = info;
        callBack.submitSuccess();
    }

    public void recycle() {
        loginListener = null;
        logoutListener = null;
        account = null;
        floatViewShown = false;
    }
}
