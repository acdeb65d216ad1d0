/*
 * Groups a list of contacts under one org id and name. The list is stored as passed, not copied,
 * so later changes to it show through.
 */
package cn.valvotix.educationapp.entity;

import java.util.List;

/**
 * The contacts of one class.
 */
public class ContactGroupEntity {
    private String orgId;
    private String orgName;
    /**
     * Null until set, so a caller that iterates it must handle a missing list.
     */
    private List<ContactEntity> modelList;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public List<ContactEntity> getModelList() {
        return modelList;
    }

    public void setModelList(List<ContactEntity> modelList) {
        this.modelList = modelList;
    }
}
