/*
 * A serializable bean for one questionnaire answer, with six string fields and no checks. As
 * QuestionnaireTextFragment fills it, id holds the question item's id, mainId the questionnaire's
 * id, type the item type and content the typed text. selectedIndex and selectedOptionId stay null.
 */
package com.haozi.greendaolib;

import java.io.Serializable;

/**
 * One answer of a questionnaire, kept until it is submitted; content holds a text answer.
 */
public class QuestionnaireDBEntity implements Serializable {
    private String id;
    private String mainId;
    private String type;
    private String selectedIndex;
    private String selectedOptionId;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(String selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public String getSelectedOptionId() {
        return selectedOptionId;
    }

    public void setSelectedOptionId(String selectedOptionId) {
        this.selectedOptionId = selectedOptionId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
