package prj.chameleon.util;

import org.json.JSONException;
import org.json.JSONObject;

/** Replacement for the aggregator SDK's JSON helper. */
public class JsonMaker {

    public static JSONObject makeLoginResponse(String uid, String name, String sessionID,
                                               String channelId, boolean flag, String extra) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("uid", uid);
            obj.put("name", name);
            obj.put("session", sessionID);
            obj.put("channel", channelId);
            obj.put("flag", flag);
            obj.put("extra", extra);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
}
