package prj.chameleon.channelapi;

import android.app.Activity;

import org.json.JSONObject;

import prj.chameleon.entity.PayParam;
import prj.chameleon.entity.UserInfo;
import prj.chameleon.entity.UserUploadParam;

/**
 * Replacement for the aggregator SDK's base class of a channel adapter: the loading program gives
 * it the channel id and the channel's config, then calls each job on it.
 */
public abstract class SingleSDK {

    public static class Config {
        public String rate;
    }

    public Config config = new Config();
    protected UserInfo userInfo;
    protected String mChannelId;
    protected IAccountActionListener accountActionListener;
    private JSONObject configJson;

    /** Called by the loading program before initCfg. */
    public void setChannel(String channelId, JSONObject configJson) {
        mChannelId = channelId;
        this.configJson = configJson;
    }

    /** The base reads no key of its own; each channel reads its keys from getConfigJson(). */
    public void initCfg() {
    }

    public JSONObject getConfigJson() {
        return configJson;
    }

    public abstract void init(Activity activity, boolean isDebug, IDispatcherCb cb);

    public void login(Activity activity, IDispatcherCb cb, IAccountActionListener listener) {
        accountActionListener = listener;
    }

    public abstract void logout(Activity activity, IDispatcherCb cb);

    public void buy(Activity activity, PayParam payParam, IDispatcherCb cb) {
    }

    public void uploadUserData(Activity activity, UserUploadParam param) {
    }

    public abstract void exit(Activity activity, IDispatcherCb cb);

    public void onDestroy(Activity activity) {
    }
}
