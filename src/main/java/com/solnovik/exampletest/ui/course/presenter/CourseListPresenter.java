/*
 * Loads paged course lists for a dictionary id, either unfiltered or narrowed by a type string,
 * and pushes each page to the view. Both loaders share pageNumber. Each sends it in a
 * CoursesParam, and a successful response replaces it with the server's next page, so a refresh in
 * either method resets paging for both. Rows whose type is 2 get a discount tag added at the front
 * before showCourses is called, the same way in both methods.
 */
package com.solnovik.exampletest.ui.course.presenter;

import com.solnovik.exampletest.base.mvp.BasePageBean;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.base.mvp.WeakNetResultObserver;
import com.solnovik.exampletest.bean.common.CourseDetailBean;
import com.solnovik.exampletest.bean.common.TagBean;
import com.solnovik.exampletest.bean.postparam.CoursesParam;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.course.contract.CoursesContract;
import com.solnovik.exampletest.ui.course.model.CourseListModel;

import java.util.ArrayList;

public class CourseListPresenter extends BasePresenter<CoursesContract.CoursesModel, CoursesContract.CoursesView> {
    /**
     * The next page to request, shared by loadCourses and loadCoursesByType. A refresh sets it to
     * 1, and each success sets it to getNextPage().
     */
    private int pageNumber = 1;
    /**
     * Page size sent with every request; nothing changes it.
     */
    private int pageSize = 10;

    public CourseListPresenter(CoursesContract.CoursesView view) {
        super(new CourseListModel(), view);
    }

    /**
     * Calls the model's loadCourses. refresh is passed to showCourses with hasNextPage, so the
     * view can replace or append. Example: after a refresh asks for page 1 and the server returns
     * nextPage 2, a call with refresh false asks for page 2. A failure only shows a toast and
     * leaves pageNumber alone, so the same page is requested next time.
     */
    public void loadCourses(String dictId, boolean refresh, boolean loading) {
        CoursesParam params = new CoursesParam();
        params.setDictId(dictId);
        if (refresh) {
            this.pageNumber = 1;
        }
        params.setPageNumber(this.pageNumber);
        params.setPageSize(this.pageSize);
        addDisposable(this.model.loadCourses(params).compose(RxSchedulers.ioToMain())
                .subscribeWith(new WeakNetResultObserver<BasePageBean<CourseDetailBean>>(this.view, loading) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (CourseListPresenter.this.view != null) {
                            CourseListPresenter.this.view.showToast(msg);
                        }
                    }

                    @Override
                    public void onSuccess(BasePageBean<CourseDetailBean> data) {
                        if (data != null) {
                            // pageNumber is updated before the view check, so paging advances even
                            // when the view is null at the time of the response.
                            CourseListPresenter.this.pageNumber = data.getNextPage();
                            if (CourseListPresenter.this.view != null) {
                                if (data.getRows() != null) {
                                    for (CourseDetailBean item : data.getRows()) {
                                        // The tag is inserted at index 0 and changes the bean
                                        // itself. A missing tag list is first replaced with an
                                        // empty ArrayList. A null row list skips the loop and is
                                        // still passed to showCourses.
                                        if (item.getType() == 2) {
                                            if (item.getTags() == null) {
                                                item.setTags(new ArrayList());
                                            }
                                            item.getTags().add(0, new TagBean("团购优惠"));
                                        }
                                    }
                                }
                                CourseListPresenter.this.view.showCourses(data.getRows(), refresh, data.hasNextPage());
                            }
                        }
                    }
                }));
    }

    /**
     * Follows the same flow as loadCourses, but also sets the type on the parameters and calls
     * loadCoursesByFilter. Because pageNumber is shared, a call without refresh continues from
     * whatever page the previous call of either method left.
     */
    public void loadCoursesByType(String dictId, String type, boolean refresh, boolean loading) {
        CoursesParam params = new CoursesParam();
        params.setDictId(dictId);
        params.setType(type);
        if (refresh) {
            this.pageNumber = 1;
        }
        params.setPageNumber(this.pageNumber);
        params.setPageSize(this.pageSize);
        addDisposable(this.model.loadCoursesByFilter(params).compose(RxSchedulers.ioToMain())
                .subscribeWith(new WeakNetResultObserver<BasePageBean<CourseDetailBean>>(this.view, loading) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (CourseListPresenter.this.view != null) {
                            CourseListPresenter.this.view.showToast(msg);
                        }
                    }

                    @Override
                    public void onSuccess(BasePageBean<CourseDetailBean> data) {
                        if (data != null) {
                            // pageNumber is set here from the response, as in loadCourses, before
                            // the view is checked.
                            CourseListPresenter.this.pageNumber = data.getNextPage();
                            if (CourseListPresenter.this.view != null) {
                                if (data.getRows() != null) {
                                    for (CourseDetailBean item : data.getRows()) {
                                        // Rows of type 2 get the same tag added at the front as in
                                        // loadCourses, after a null tag list is replaced with an
                                        // empty one.
                                        if (item.getType() == 2) {
                                            if (item.getTags() == null) {
                                                item.setTags(new ArrayList());
                                            }
                                            item.getTags().add(0, new TagBean("团购优惠"));
                                        }
                                    }
                                }
                                CourseListPresenter.this.view.showCourses(data.getRows(), refresh, data.hasNextPage());
                            }
                        }
                    }
                }));
    }
}
