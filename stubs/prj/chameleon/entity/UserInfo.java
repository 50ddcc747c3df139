package prj.chameleon.entity;

/** Replacement for the aggregator SDK's signed-in user. */
public class UserInfo {
    public String uid;
    public String name;
    public String sessionID;
}
