/*
 * Plain holder for one questionnaire's id and title, with only getters and setters.
 */
package com.tortelin.consultant.domain.questionnaire;

/**
 * 可供会员填写的问卷（id 与标题）。
 */
public class QuestionRelation {

    public Long id;
    /**
     * 问卷标题
     */
    public String title;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
