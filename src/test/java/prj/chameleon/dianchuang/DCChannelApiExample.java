/*
 * Drives one DCChannelApi through the order a loading program uses. setChannel and initCfg come
 * before init, and an account is entered in the SDK before login; role upload, purchase, logout,
 * exit and destroy follow. Each callback prints its job name, result code and JSON. The run also
 * prints the parsed rate and, at the end, whether the float view is still shown.
 */
package prj.chameleon.dianchuang;

import android.app.Activity;

import com.game.sdk.HuosdkManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prj.chameleon.channelapi.IDispatcherCb;
import prj.chameleon.entity.PayParam;
import prj.chameleon.entity.UserUploadParam;

/**
 * Does the loading program's part: loads the adapter and runs each job once, printing every
 * callback. Run it with: mvn -B test -Dtest=DCChannelApiExample
 */
@RunWith(RobolectricTestRunner.class)
public class DCChannelApiExample {

    /**
     * Builds a callback that tags its line with the job name, so the output shows which job
     * answered.
     */
    private static IDispatcherCb print(String job) {
        return (code, json) -> System.out.println(job + ": " + code + " " + json);
    }

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DCChannelApi api = new DCChannelApi();
        api.setChannel("1024", new JSONObject().put("RATE", "10"));
        api.initCfg();
        System.out.println("initCfg: rate " + api.config.rate);
        api.init(activity, false, print("init"));

        // The SDK's login screen answers with whatever account was entered, so without this line
        // login would report a login error instead of a user.
        HuosdkManager.getInstance().enterAccount("10001", "token-10001");
        api.login(activity, print("login"), () -> System.out.println("account logout"));

        UserUploadParam role = new UserUploadParam();
        role.actionType = 2;
        role.roleId = "r1";
        role.roleName = "hero";
        role.serverId = "s1";
        api.uploadUserData(activity, role);

        PayParam pay = new PayParam();
        pay.orderId = "order-1";
        // realPayMoney is in the smallest currency unit; as the tests show, 650 reaches the SDK as
        // a price of 6.5.
        pay.realPayMoney = 650;
        pay.productCount = 1;
        pay.productName = "60 gems";
        api.buy(activity, pay, print("buy"));

        api.logout(activity, print("logout"));
        api.exit(activity, print("exit"));
        api.onDestroy(activity);
        // onDestroy recycles the SDK, which clears this flag, so false here shows the destroy step
        // ran.
        System.out.println("onDestroy: float view " + HuosdkManager.getInstance().floatViewShown);
    }
}
