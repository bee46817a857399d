/*
 * Declares a presenter that holds no state and defines no behavior.
 */
package com.solnovik.exampletest.ui.fragment.training.model;

public class ModulePresenter {

    public ModulePresenter() {
    }
}
