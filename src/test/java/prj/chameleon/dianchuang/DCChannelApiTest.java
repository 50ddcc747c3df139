/*
 * Tests DCChannelApi against HuosdkManager, recording each result code and JSON the adapter
 * reports, in order, so a test can compare the whole sequence. The manager is a process-wide
 * singleton, so setUp recycles it and clears paid and roleInfo before each test. It then builds an
 * activity and runs setChannel, initCfg and init with a rate of 10, which is why every recorded
 * sequence starts with init's 0. Helpers enter an account before login and build a role or
 * purchase with fixed values.
 */
package prj.chameleon.dianchuang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.game.sdk.HuosdkManager;
import com.game.sdk.domain.CustomPayParam;
import com.game.sdk.domain.RoleInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import prj.chameleon.channelapi.IDispatcherCb;
import prj.chameleon.entity.PayParam;
import prj.chameleon.entity.UserUploadParam;

@RunWith(RobolectricTestRunner.class)
public class DCChannelApiTest {

    /**
     * codes and results are filled together, so index i of each belongs to the same callback.
     */
    private final List<Integer> codes = new ArrayList<>();
    private final List<JSONObject> results = new ArrayList<>();
    private final IDispatcherCb cb = (code, json) -> {
        codes.add(code);
        results.add(json);
    };
    /**
     * The same object the adapter talks to, since getInstance returns the one instance once it is
     * created.
     */
    private final HuosdkManager sdk = HuosdkManager.getInstance();
    private Activity activity;
    private DCChannelApi api;
    /**
     * Counts how often the adapter passes a logout on to the game's account listener.
     */
    private int accountLogouts;

    @Before
    public void setUp() throws Exception {
        // recycle leaves paid and roleInfo alone, so they are reset by hand; a paid flag left true
        // would turn another test's purchase into a success.
        sdk.recycle();
        sdk.paid = false;
        sdk.roleInfo = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        api = new DCChannelApi();
        api.setChannel("1024", new JSONObject().put("RATE", "10"));
        api.initCfg();
        api.init(activity, false, cb);
    }

    /**
     * Entering the account first makes the login screen succeed, so each call adds code 0.
     */
    private void login() {
        sdk.enterAccount("mem-7", "token-7");
        api.login(activity, cb, () -> accountLogouts++);
    }

    private static UserUploadParam role(int actionType, String partyName) {
        UserUploadParam role = new UserUploadParam();
        role.actionType = actionType;
        role.partyName = partyName;
        role.roleId = "r1";
        role.roleName = "hero";
        role.balance = 30;
        role.serverId = "s1";
        return role;
    }

    /**
     * Returns the order the SDK last received, so a test can read the fields the adapter set.
     */
    private CustomPayParam buy(int money) {
        PayParam pay = new PayParam();
        pay.orderId = "order-1";
        pay.realPayMoney = money;
        pay.productCount = 1;
        api.buy(activity, pay, cb);
        return sdk.payParam;
    }

    @Test
    public void initCfgReadsRateAndKeepsItWithoutRate() throws Exception {
        assertEquals("10", api.config.rate);
        api.setChannel("1024", new JSONObject());
        api.initCfg();
        assertEquals("10", api.config.rate);
    }

    @Test
    public void initReportsZeroAndEightOnInitError() {
        // With a null activity, initSdk calls initError, which is reported as 8 after setUp's 0.
        api.init(null, false, cb);
        assertEquals(List.of(0, 8), codes);
    }

    @Test
    public void loginReportsFourWithoutAccountThenResponseAndFloatView() throws Exception {
        // No account has been entered yet, so loginError fires, the adapter reports 4 and the
        // float view stays hidden.
        api.login(activity, cb, () -> accountLogouts++);
        assertFalse(sdk.floatViewShown);
        login();
        assertEquals(List.of(0, 4, 0), codes);
        JSONObject res = results.get(2);
        assertEquals("mem-7", res.getString("uid"));
        assertEquals("token-7", res.getString("session"));
        assertEquals("1024", res.getString("channel"));
        assertTrue(sdk.floatViewShown);
    }

    @Test
    public void logoutReportsTwentyTwoOrTwentyThree() {
        login();
        // The first logout finds an account and reports 22; the SDK then clears it, so the second
        // logout reports 23. Neither call reaches the account listener.
        api.logout(activity, cb);
        api.logout(activity, cb);
        assertEquals(List.of(0, 0, 22, 23), codes);
        assertEquals(0, accountLogouts);
    }

    @Test
    public void channelLogoutReachesAccountListenerAfterGameLogouts() {
        // Traced: setUp 0, logout with nobody signed in 23, then login 0. The SDK-side logout adds
        // no code but calls the listener; then login 0, logout 22, login 0, and a second SDK-side
        // logout. So the game's own logouts, whether they succeed or fail, do not stop later
        // SDK-side logouts from reaching the listener.
        api.logout(activity, cb);
        login();
        sdk.logout();
        assertEquals(1, accountLogouts);
        login();
        api.logout(activity, cb);
        login();
        sdk.logout();
        assertEquals(2, accountLogouts);
        assertEquals(List.of(0, 23, 0, 0, 22, 0), codes);
    }

    @Test
    public void buySendsOrderWithLastRoleAndReportsUnpaidOrPaid() {
        // Action type 4 sends nothing to the SDK, yet the role is kept and fills the next
        // purchase's role info.
        api.uploadUserData(activity, role(4, "guild"));
        assertNull(sdk.roleInfo);
        CustomPayParam param = buy(650);
        // 650 becomes 6.5, a division by 100. The rate of 10 from the channel config passes
        // through unchanged, and the order id fills both cp_order_id and ext.
        assertEquals(6.5f, param.product_price, 0f);
        assertEquals(10, param.exchange_rate);
        assertEquals("order-1", param.cp_order_id);
        assertEquals("order-1", param.ext);
        assertEquals("r1", param.getRoleinfo().role_id);
        assertEquals("guild", param.getRoleinfo().party_name);
        assertEquals(30f, param.getRoleinfo().getRole_balence(), 0f);
        sdk.paid = true;
        buy(650);
        // setUp's 0, then 11 for the unpaid purchase, then 0 once the SDK reports payment.
        assertEquals(List.of(0, 11, 0), codes);
    }

    @Test
    public void uploadUserDataSendsRoleTypeOneWithEmptyPartyName() {
        // Action type 2 sends the role at once with role_type 1, and a null party name goes out as
        // an empty string.
        api.uploadUserData(activity, role(2, null));
        RoleInfo sent = sdk.roleInfo;
        assertEquals(1, sent.role_type);
        assertEquals("", sent.party_name);
        assertEquals("hero", sent.role_name);
        assertEquals("s1", sent.server_id);
    }

    @Test
    public void exitReportsTwentySixAndDestroyRecycles() {
        login();
        api.exit(activity, cb);
        api.onDestroy(activity);
        // exit reports 26. onDestroy reports nothing but recycles the SDK, which hides the float
        // view and signs the account out.
        assertEquals(List.of(0, 0, 26), codes);
        assertFalse(sdk.floatViewShown);
        assertNull(sdk.account);
    }
}
