package com.solnovik.exampletest.ui.fragment.main.notebook.wrong.bean;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The wrong-question totals (find_pitfalls_question_total): one count per cover of the wrong-question book.
 */
public class WrongNumberBean extends BaseResult {

    private List<Integer> data;

    public List<Integer> getData() {
        return data;
    }
}
