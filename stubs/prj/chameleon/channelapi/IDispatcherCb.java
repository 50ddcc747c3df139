package prj.chameleon.channelapi;

import org.json.JSONObject;

/** Replacement for the aggregator SDK's result callback, which the game hands in. */
public interface IDispatcherCb {
    void onFinished(int retCode, JSONObject data);
}
