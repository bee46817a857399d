/*
 * Declares both sides of the excerpt screens' model-view-presenter split. Model turns a URL plus
 * either a string body or a prepared RequestBody into an Observable of the server's reply. View2
 * receives those replies through the presenter. The presenter also calls showLoading, hideLoading
 * and showToast on View2, and these come from MvpView.
 */
package com.solnovik.exampletest.ui.notebook.excerpt.contract;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.excerpt.ExcerptBean;
import com.solnovik.exampletest.bean.excerpt.ExcerptDetailBean1;
import com.solnovik.exampletest.bean.excerpt.ExcerptItemDetailBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface ExcerptContract {

    interface Model extends MvpModel {

        Observable<ExcerptBean> getExcerpt(String url, String body);

        Observable<BaseResult> saveNote(String url, String body);

        /**
         * The RequestBody variants take a body the caller has already built, while the String
         * variants leave the wrapping to the model.
         */
        Observable<BaseResult> uploadNoteFile(String url, RequestBody requestBody);

        Observable<ExcerptItemDetailBean> getItemDetail(String url, String body);

        Observable<BaseResult> removeNote(String url, String body);

        Observable<BaseResult> deleteNote(String url, String body);

        Observable<BaseResult> updateNote(String url, String body);

        Observable<ExcerptDetailBean1> getDetail(String url, String body);

        Observable<BaseResult> uploadNoteWithImage(String url, RequestBody body);
    }

    interface View2 extends MvpView {

        /**
         * tag comes back exactly as the presenter received it, so a caller can match each reply to
         * the request that produced it.
         */
        void onExcerptLoaded(ExcerptBean bean, String tag);

        void onSaveResult(BaseResult result);

        void onSimpleResult(BaseResult result);

        void onUploadResult(BaseResult result, String tag);

        void onItemDetailLoaded(ExcerptItemDetailBean bean);

        void onDetailLoaded(ExcerptDetailBean1 bean);

        void onUpdateResult(BaseResult result);

        void onDeleteResult(BaseResult result);

        void onCommitResult(BaseResult result);
    }

}
