package com.instabug.survey.models;

import java.io.Serializable;

/**
 * One question of a survey, of the kind its screen shows, with the user's answer (null until
 * answered).
 */
public class Question implements Serializable {

    public enum Type {
        TEXT, STAR_RATING, STORE_RATING
    }

    private long id;
    private Type type;
    private String text;
    private String answer;

    public Question(long id, Type type, String text) {
        this.id = id;
        this.type = type;
        this.text = text;
    }

    public long getId() {
        return id;
    }

    public Type getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
