/*
 * Default user with an optional corporation id; one constructor also assigns a role through the
 * inherited addRole.
 */
package com.talmelor.model;

public class Admin extends DefaultUser {

    public Admin() {
    }

    public Admin(long id) {
        super(id);
    }

    public Admin(long id, Role role) {
        super(id);
        addRole(role);
    }

    private Long corpId;

    public Long getCorpId() {
        return corpId;
    }

    public void setCorpId(Long corpId) {
        this.corpId = corpId;
    }
}
