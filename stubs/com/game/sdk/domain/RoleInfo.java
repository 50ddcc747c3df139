package com.game.sdk.domain;

/** Stand-in for the channel SDK's role details, holding what the adapter sets. */
public class RoleInfo {
    public String rolelevel_ctime, rolelevel_mtime, party_name, role_id, role_level, role_name;
    public String role_vip, server_id, server_name;
    public float role_balence;
    public int role_type;

    public void setRolelevel_ctime(String v) { rolelevel_ctime = v; }
    public void setRolelevel_mtime(String v) { rolelevel_mtime = v; }
    public void setParty_name(String v) { party_name = v; }
    public void setRole_balence(float v) { role_balence = v; }
    public void setRole_id(String v) { role_id = v; }
    public void setRole_level(String v) { role_level = v; }
    public void setRole_name(String v) { role_name = v; }
    public void setRole_vip(String v) { role_vip = v; }
    public void setServer_id(String v) { server_id = v; }
    public void setServer_name(String v) { server_name = v; }
    public void setRole_type(int v) { role_type = v; }
    public float getRole_balence() { return role_balence; }
}
