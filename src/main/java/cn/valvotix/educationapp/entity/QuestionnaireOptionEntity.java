package cn.valvotix.educationapp.entity;

import java.io.Serializable;

/**
 * An option of a question; index is its place among the options.
 */
public class QuestionnaireOptionEntity implements Serializable {
    private String id;
    /**
     * Kept apart from the list position. It defaults to 0 when unset, so two unset options share
     * index 0.
     */
    private int index;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
