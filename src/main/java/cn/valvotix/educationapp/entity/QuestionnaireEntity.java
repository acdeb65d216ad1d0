/*
 * Holds a questionnaire's id, name, status and its list of questions. It is Serializable, and so
 * are the question and option classes, so the whole tree can be written out together.
 */
package cn.valvotix.educationapp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A questionnaire; status "2" means I have answered it.
 */
public class QuestionnaireEntity implements Serializable {
    private String id;
    private String name;
    /**
     * Stored as text, so it is compared with equals.
     */
    private String status;
    /**
     * Stored as passed, not copied, so changes to the caller's list show through.
     */
    private List<QuestionnaireItemEntity> items;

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<QuestionnaireItemEntity> getItems() {
        return items;
    }

    public void setItems(List<QuestionnaireItemEntity> items) {
        this.items = items;
    }
}
