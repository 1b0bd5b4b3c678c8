/*
 * Event that carries a role name string, set at construction and replaceable by the setter;
 * toString wraps the name in single quotes.
 */
package com.hl.ddandroid.network.event;

/***
 *  传递角色名称
 */
public class SendRoleNameEvent {
    private String roleName;


    public SendRoleNameEvent(String roleName) {
        this.roleName = roleName;
    }

    @Override
    public String toString() {
        return "SendRoleNameEvent{" +
                "roleName='" + roleName + '\'' +
                '}';
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
