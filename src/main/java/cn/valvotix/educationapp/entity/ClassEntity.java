/*
 * Holds an id and a name. It is Serializable so it can be written out inside the entities that
 * contain it, such as a notice's org.
 */
package cn.valvotix.educationapp.entity;

import java.io.Serializable;

/**
 * A class of the school.
 */
public class ClassEntity implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
