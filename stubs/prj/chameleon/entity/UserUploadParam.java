package prj.chameleon.entity;

/** Replacement for the aggregator SDK's role report, as the game fills it in. */
public class UserUploadParam {
    public long roleCreateTime, roleUpdateTime;
    public String partyName, roleId, roleLevel, roleName, vipLevel, serverId, serverName;
    public int balance;
    public int actionType;

    public long getRoleCreateTime() { return roleCreateTime; }
    public long getRoleUpdateTime() { return roleUpdateTime; }
    public String getPartyName() { return partyName; }
    public int getBalance() { return balance; }
    public String getRoleId() { return roleId; }
    public String getRoleLevel() { return roleLevel; }
    public String getRoleName() { return roleName; }
    public String getVipLevel() { return vipLevel; }
    public String getServerId() { return serverId; }
    public String getServerName() { return serverName; }
    public int getActionType() { return actionType; }
}
