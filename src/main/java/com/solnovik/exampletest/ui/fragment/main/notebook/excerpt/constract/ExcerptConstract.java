/*
 * Declares the two halves of the excerpt screen's MVP split. The Model has one method per server
 * call, each returning an RxJava Observable. The View has a return* callback for each of those
 * results. Methods pair up by name, such as getExcerptList with returnExcerptList, and the
 * presenter subscribes to one side and forwards each emitted value to the other.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.constract;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.bean.ExcerptBean;
import com.solnovik.exampletest.bean.excerpt.ExcerptDetailBean1;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.bean.ExcerptItemDetailBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface ExcerptConstract {
    interface Model extends IModel {
        Observable<ExcerptBean> getExcerptList(String id, String topCode);

        Observable<ExcerptItemDetailBean> getExcerptListDetail(String id, String codeId);

        Observable<ExcerptDetailBean1> getExcerptListDetail1(String id, String codeId);

        /**
         * Unlike the methods that take a String, this and modifyExcerpt take a ready-built request
         * body, so the caller decides its encoding.
         */
        Observable<BaseResult> addExcerpt(String  id, RequestBody body);

        Observable<BaseResult> deleteExcerptBook(String id, String codeId);

        Observable<BaseResult> insertExcerpt(String id, String codeId);

        Observable<BaseResult> deleteExcerpt(String id, String codeId);

        Observable<BaseResult> moveExcerpt(String id, String codeId);

        Observable<BaseResult> modifyExcerpt(String id, RequestBody body);
    }

    interface View extends IView {
        /**
         * type is not part of the request; the presenter hands back the value it was given, so one
         * view method can tell its callers apart.
         */
        void returnExcerptList(ExcerptBean data, int type);

        void returnExcerptListDetail(ExcerptItemDetailBean data);

        void returnExcerptListDetail1(ExcerptDetailBean1 data);

        void returnAddExcerpt(BaseResult data);

        void returnDeleteExcerptBook(BaseResult data);

        void returnInsertExcerpt(BaseResult data);

        void returnDeleteExcerpt(BaseResult data);

        void returnMoveExcerpt(BaseResult data);

        void returnModifyExcerpt(BaseResult data);
    }
}
