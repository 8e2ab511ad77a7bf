// A stand-in for Instabug's survey model, with only the member the project's survey code calls: its
// questions, in order.
package com.instabug.survey.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Survey implements Serializable {

    private final ArrayList<Question> questions;

    public Survey(List<Question> questions) {
        this.questions = new ArrayList<>(questions);
    }

    public ArrayList<Question> getQuestions() {
        return questions;
    }
}
