/*
 * Declares an empty view and model pair that adds no methods beyond MvpView and MvpModel.
 */
package com.solnovik.exampletest.ui.course.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;

public interface PlaceholderCourseContract {
    interface PlaceholderCourseView extends MvpView {
    }

    interface PlaceholderCourseModel extends MvpModel {
    }
}
