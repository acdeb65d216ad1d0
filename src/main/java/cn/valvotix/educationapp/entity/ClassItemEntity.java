/*
 * Pairs a string id with a ClassEntity named org, extending BaseNetEntity. Its accessors store and
 * return the references unchanged.
 */
package cn.valvotix.educationapp.entity;

import cn.valvotix.educationapp.api.entity.BaseNetEntity;

public class ClassItemEntity extends BaseNetEntity {
    private String id;
    private ClassEntity org;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ClassEntity getOrg() {
        return org;
    }

    public void setOrg(ClassEntity org) {
        this.org = org;
    }
}
