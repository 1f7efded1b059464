/*
 * Plain holder for one completed-questionnaire entry. The getters return the fields as stored, so
 * any fallback text for an empty title is chosen outside this class.
 */
package com.tortelin.consultant.domain.questionnaire;

/**
 * 会员已填问卷列表的一项。
 */
public class QuestionnaireLight {

    public Long id;
    /**
     * 问卷标题，为空时显示“调查问卷”
     */
    public String title;
    /**
     * 完成信息，列表显示为“完成于”之后的文字
     */
    public String name;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
