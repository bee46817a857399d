/*
 * Fetches core-method classes one page at a time and pushes each page to the view. The presenter
 * keeps the next page number in pageNumber between calls. loadList copies it into a BasePageParam,
 * and a successful response overwrites it with the server's next page, so callers only choose
 * between a refresh and a load-more. Before display, rows of commodity type 2 get a discount tag
 * added at the front.
 */
package com.solnovik.exampletest.ui.course.presenter;

import com.solnovik.exampletest.base.mvp.BasePageBean;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.base.mvp.WeakNetResultObserver;
import com.solnovik.exampletest.bean.common.CoreMethodClassBean;
import com.solnovik.exampletest.bean.common.TagBean;
import com.solnovik.exampletest.bean.postparam.BasePageParam;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.course.contract.CoreMethodClassContract;
import com.solnovik.exampletest.ui.course.model.CoreMethodListModel;

import java.util.ArrayList;

public class CoreMethodListPresenter extends BasePresenter<CoreMethodClassContract.CoreMethodClassModel, CoreMethodClassContract.CoreMethodClassView> {
    /**
     * The page the next loadList call requests. It is reset to 1 on refresh and replaced by
     * getNextPage() after each successful response.
     */
    private int pageNumber = 1;
    /**
     * Fixed page size sent with every request; nothing changes it.
     */
    private int pageSize = 10;

    public CoreMethodListPresenter(CoreMethodClassContract.CoreMethodClassView view) {
        super(new CoreMethodListModel(), view);
    }

    /**
     * refresh restarts from page 1 and is passed on to showCourseMethodClasses with hasNextPage,
     * so the view can replace or append. loading is handed to WeakNetResultObserver as its second
     * argument. Example: a refresh asks for page 1, the server answers with nextPage 2, and the
     * next call with refresh false asks for page 2. A failed request leaves pageNumber unchanged,
     * so calling again retries the same page.
     */
    public void loadList(boolean refresh, boolean loading) {
        BasePageParam params = new BasePageParam();
        if (refresh) {
            this.pageNumber = 1;
        }
        params.setPageNumber(this.pageNumber);
        params.setPageSize(this.pageSize);
        addDisposable(this.model.loadCoreMethodClasses(params).compose(RxSchedulers.ioToMain())
                .subscribeWith(new WeakNetResultObserver<BasePageBean<CoreMethodClassBean>>(this.view, loading) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (CoreMethodListPresenter.this.view != null) {
                            CoreMethodListPresenter.this.view.showToast(msg);
                        }
                    }

                    @Override
                    public void onSuccess(BasePageBean<CoreMethodClassBean> data) {
                        if (data != null) {
                            // pageNumber is updated before the view check, so paging advances even
                            // when the view is null at the time of the response.
                            CoreMethodListPresenter.this.pageNumber = data.getNextPage();
                            if (CoreMethodListPresenter.this.view != null) {
                                if (data.getRows() != null) {
                                    for (CoreMethodClassBean item : data.getRows()) {
                                        // The tag is inserted at index 0 and changes the bean
                                        // itself, so it comes before any server-supplied tags. A
                                        // null tag list is first replaced with an empty one so the
                                        // insert cannot fail. A null row list skips this loop and
                                        // is still passed to the view.
                                        if (item.getCommodityType() == 2) {
                                            if (item.getTags() == null) {
                                                item.setTags(new ArrayList());
                                            }
                                            item.getTags().add(0, new TagBean("团购优惠"));
                                        }
                                    }
                                }
                                CoreMethodListPresenter.this.view.showCoreMethodClasses(data.getRows(), refresh, data.hasNextPage());
                            }
                        }
                    }
                }));
    }
}
