/*
 * Adapts one channel SDK, reached through HuosdkManager's singleton, to the SingleSDK dispatcher
 * interface. init starts that SDK and registers one login and one logout listener. login, logout
 * and buy store the caller's callback in a field, and those listeners or the payment listener
 * later report through it with numeric result codes. uploadUserData keeps the latest role data, so
 * buy can attach the same role details to each payment. Calls must follow init, because only init
 * registers the listeners that deliver login and logout results.
 */
package prj.chameleon.dianchuang;

import android.app.Activity;

import com.game.sdk.HuosdkManager;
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
import com.ijunhai.sdk.common.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import prj.chameleon.channelapi.IAccountActionListener;
import prj.chameleon.channelapi.IDispatcherCb;
import prj.chameleon.channelapi.SingleSDK;
import prj.chameleon.entity.PayParam;
import prj.chameleon.entity.UserInfo;
import prj.chameleon.entity.UserUploadParam;
import prj.chameleon.util.JsonMaker;

public class DCChannelApi extends SingleSDK {

    /**
     * Set by login and read by the login listener registered in init; it is not cleared after use,
     * so each later login event reports to the last stored callback.
     */
    private IDispatcherCb loginCb;
    /**
     * Non-null only between a game-started logout call and the SDK's logout result; null marks a
     * logout that the channel started.
     */
    private IDispatcherCb logoutCb;
    /**
     * Read, not captured, by every payment listener, so any payment result goes to the callback
     * from the most recent buy.
     */
    private IDispatcherCb payCb;
    /**
     * Latest role data from uploadUserData; null until the first upload, and buy then sends an
     * empty RoleInfo.
     */
    private UserUploadParam uploadParams;
    private String partyName;

    @Override
    public void initCfg() {
        // The base configuration is read first; then RATE is copied as a string, and on a missing
        // key the stack trace is printed and config.rate keeps its previous value.
        super.initCfg();
        JSONObject json = getConfigJson();
        try {
            config.rate = json.getString("RATE");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init(Activity activity, boolean isDebug, final IDispatcherCb cb) {
        Log.d("dianchuang init");

        // Init reports 0 on success and 8 on failure; the listeners below are registered right
        // after initSdk is called, without waiting for its result.
        HuosdkManager.getInstance().initSdk(activity, new OnInitSdkListener() {
            @Override
            public void initSuccess(String msg, String code) {
                Log.d("dianchuang init success");
                cb.onFinished(0, null);
            }

            @Override
            public void initError(String msg, String code) {
                Log.d("dianchuang init fail");
                cb.onFinished(8, null);
            }
        });

        /**
         *   登录接口
         *   注册登录回调接口
         *
         */
        HuosdkManager.getInstance().addLoginListener(new OnLoginListener() {

            @Override
            public void loginSuccess(LogincallBack data) {
                Log.d("dianchuang login success");
                //登录成功显示悬浮窗
                HuosdkManager.getInstance().showFloatView();

                // A new UserInfo replaces the previous one on every successful login; the name is
                // a fixed literal, while uid and session come from the SDK's member id and token.
                userInfo = new UserInfo();
                userInfo.uid = data.mem_id;
                userInfo.name = "name";
                userInfo.sessionID = data.user_token;

                // The response carries the channel id, with false and an empty string filling the
                // last two arguments.
                JSONObject resObj = JsonMaker.makeLoginResponse(userInfo.uid, userInfo.name, userInfo.sessionID, mChannelId, false, "");
                Log.d("dianchuang userInfo: " + userInfo);
                // A login event may arrive before login has stored a callback, so the null check
                // drops it instead of throwing.
                if (loginCb != null) {
                    loginCb.onFinished(0, resObj);
                }
            }

            @Override
            public void loginError(LoginErrorMsg data) {
                Log.d("dianchuang login fail \ncode =  " + data.msg + " \nmsd = " + data.msg);
                if (loginCb != null) {
                    // Every login failure is reported as code 4 with no payload.
                    loginCb.onFinished(4, null);
                }
            }
        });

        /**
         * 登出接口
         *  监听登出回调
         */
        HuosdkManager.getInstance().addLogoutListener(new OnLogoutListener() {

            @Override
            public void logoutSuccess(int logoutType, String code, String msg) {
                Log.d("dianchuang logout success");

                if (logoutCb != null) {
                    // Logout is reported as code 22 on success and 23 on failure; logoutCb is then
                    // cleared, so later channel-started logouts go to the account listener.
                    logoutCb.onFinished(22, null);
                }

                // The check reads logoutCb before it is cleared, so the account listener is told
                // only about logouts that logout did not start.
                if (logoutCb == null && accountActionListener != null) {
                    accountActionListener.onAccountLogout();
                }
                logoutCb = null;

            }

            @Override
            public void logoutError(int logoutType, String code, String msg) {
                Log.d("dianchuang logout fail \ntype" + logoutType + " \ncode=" + code + " \nmsg=" + msg);
                if (logoutCb != null) {
                    logoutCb.onFinished(23, null);
                    logoutCb = null;
                }
            }
        });
    }


    @Override
    public void login(Activity activity, IDispatcherCb cb, IAccountActionListener listener) {
        super.login(activity, cb, listener);
        Log.d("dianchuang login");
        // Only the callback is stored here; the result arrives through the listener that init
        // registered.
        loginCb = cb;
        /**
         * 显示登录入口
         */
        HuosdkManager.getInstance().showLogin(true);
    }

    @Override
    public void logout(Activity activity, IDispatcherCb cb) {
        // The callback is stored before the SDK call, so a logout result delivered at once still
        // finds it.
        logoutCb = cb;
        Log.d("dianchuang logout");
        /**
         *
         *  渠道登出接口
         *
         */
        HuosdkManager.getInstance().logout();
    }

    @Override
    public void buy(Activity activity, PayParam jhPayParam, final IDispatcherCb cb) {
        super.buy(activity, jhPayParam, cb);
        payCb = cb;
        Log.d("dianchuang pay");
        /**
         *
         *  渠道支付接口
         *
         */
        CustomPayParam customPayParam = new CustomPayParam();
        customPayParam.setCp_order_id(jhPayParam.getOrderId());
        // Converts by dividing by 100 as a float, for example 600 becomes 6.0.
        customPayParam.setProduct_price(jhPayParam.getRealPayMoney()/100f);
        customPayParam.setProduct_count(jhPayParam.getProductCount());
        customPayParam.setProduct_id(jhPayParam.getProductID());
        customPayParam.setProduct_name(jhPayParam.getProductName());
        customPayParam.setProduct_desc(jhPayParam.getPayInfo());
        // Integer.valueOf throws NumberFormatException if RATE was never read or is not a whole
        // number, which stops the payment before showPay.
        customPayParam.setExchange_rate(Integer.valueOf(config.rate));
        customPayParam.setCurrency_name(jhPayParam.getProductName());
        // The order id goes into ext as well as cp_order_id.
        customPayParam.setExt(jhPayParam.getOrderId());
        RoleInfo customRoleInfo = new RoleInfo();
        if (uploadParams != null) {
            customRoleInfo.setRolelevel_ctime(String.valueOf(uploadParams.getRoleCreateTime()));
            customRoleInfo.setRolelevel_mtime(String.valueOf(uploadParams.getRoleUpdateTime()));
            // A null or empty party name is sent as an empty string.
            if (partyName != null && !partyName.isEmpty()) {
                customRoleInfo.setParty_name(partyName);
            } else {
                customRoleInfo.setParty_name("");
            }
            customRoleInfo.setRole_balence(uploadParams.getBalance());
            customRoleInfo.setRole_id(uploadParams.getRoleId());
            customRoleInfo.setRole_level(uploadParams.getRoleLevel());
            customRoleInfo.setRole_name(uploadParams.getRoleName());
            customRoleInfo.setRole_vip(uploadParams.getVipLevel());
            customRoleInfo.setServer_id(uploadParams.getServerId());
            customRoleInfo.setServer_name(uploadParams.getServerName());
        }
        customPayParam.setRoleinfo(customRoleInfo);
        Log.d("customPayParam === " + customPayParam.getRoleinfo().getRole_balence());
        HuosdkManager.getInstance().showPay(customPayParam, new OnPaymentListener() {

            @Override
            public void paymentSuccess(PaymentCallbackInfo data) {
                Log.d("dianchuang pay success");
                if (payCb != null) {
                    payCb.onFinished(0, null);
                }
            }

            @Override
            public void paymentError(PaymentErrorMsg data) {
                Log.d("dianchuang pay fail \ncode" + data.code + " \nmsg = " + data.msg);
                if (payCb != null) {
                    // Every payment failure is reported as code 11, whatever code the SDK gave.
                    payCb.onFinished(11, null);
                }
            }
        });
    }

    @Override
    public void uploadUserData(Activity activity, UserUploadParam jhUserParam) {
        super.uploadUserData(activity, jhUserParam);
        Log.d("dianchuang uploadUserData");
        // Stored before the action-type check, so every upload, including type 4, updates the role
        // data later used by buy.
        uploadParams = jhUserParam;
        partyName = uploadParams.getPartyName();
        // Action type 4 only refreshes the stored data and sends nothing to the SDK.
        if (jhUserParam.getActionType() != 4) {
            RoleInfo roleinfo = new RoleInfo();
            roleinfo.setRolelevel_ctime(String.valueOf(uploadParams.getRoleCreateTime()));
            roleinfo.setRolelevel_mtime(String.valueOf(uploadParams.getRoleUpdateTime()));
            if (partyName != null && !partyName.isEmpty()) {
                roleinfo.setParty_name(partyName);
            } else {
                roleinfo.setParty_name("");
            }
            roleinfo.setRole_balence(uploadParams.getBalance());
            roleinfo.setRole_id(uploadParams.getRoleId());
            roleinfo.setRole_level(uploadParams.getRoleLevel());
            roleinfo.setRole_name(uploadParams.getRoleName());
            roleinfo.setRole_vip(uploadParams.getVipLevel());
            roleinfo.setServer_id(uploadParams.getServerId());
            roleinfo.setServer_name(uploadParams.getServerName());
            // The role type is always 1 here; buy leaves it unset.
            roleinfo.setRole_type(1);
            // Success and failure are only logged; the caller gets no result from this upload.
            HuosdkManager.getInstance().setRoleInfo(roleinfo, new SubmitRoleInfoCallBack() {

                @Override
                public void submitSuccess() {
                    //上报成功
                    Log.d("dianchuang uploadUserData success");
                }

                @Override
                public void submitFail(String error) {
                    //上报失败
                    Log.d("dianchuang uploadUserData fail");
                }
            });
        }
    }

    @Override
    public void exit(Activity activity, IDispatcherCb cb) {
        Log.d("dianchuang exit");
        /**
         * 游戏退出接口,退出游戏时调用
         */
        cb.onFinished(26, null);
    }

    @Override
    public void onDestroy(Activity activity) {
        // The base class cleans up first, then the SDK releases its resources.
        super.onDestroy(activity);
        Log.d("dianchuang recycle");
        /**
         *  渠道销毁接口
         */
        HuosdkManager.getInstance().recycle();
    }
}
