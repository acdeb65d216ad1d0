/*
 * Holds one question's id, text, type, options and answer with plain accessors. It is
 * Serializable, so it can be written out inside a QuestionnaireEntity.
 */
package cn.valvotix.educationapp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A question: type "1" one choice, "2" several, "3" text; answer is my answer in a finished questionnaire.
 */
public class QuestionnaireItemEntity implements Serializable {
    private String id;
    private String name;
    private String type;
    /**
     * Stored as passed, not copied; null until set.
     */
    private List<QuestionnaireOptionEntity> options;
    /**
     * A single string for every type, including several-choice questions; this class neither
     * splits nor joins it.
     */
    private String answer;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<QuestionnaireOptionEntity> getOptions() {
        return options;
    }

    public void setOptions(List<QuestionnaireOptionEntity> options) {
        this.options = options;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
