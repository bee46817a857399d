/*
 * Presenter for the prepare screens, serving two kinds of view. One constructor takes the contract
 * model and view for the skill lists. The other takes a PrepareModel and a course-list view and
 * passes null as the base view. Each request composes a model Observable with
 * RxSchedulers.applySchedulers, registers the subscription through addDisposable, and hands the
 * result to the matching view, dropping it when that view is null.
 */
package com.solnovik.exampletest.ui.preparework.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.common.ExamSkillBean;
import com.solnovik.exampletest.bean.common.ExamSkillTypeBean;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.http.DataResultObserver;
import com.solnovik.exampletest.ui.preparework.constract.PrepareCostract;
import com.solnovik.exampletest.ui.preparework.contract.PrepareContract;
import com.solnovik.exampletest.ui.preparework.model.PrepareModel;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class PreparePresenter extends BasePresenter<PrepareContract.PrepareContractView, PrepareContract.PrepareView> {

    public PreparePresenter(PrepareContract.PrepareContractView model, PrepareContract.PrepareView view) {
        super(model, view);
    }

    /**
     * The view of the first prepare page (PrepareFragment), which asks only for the course lists.
     */
    private PrepareCostract.View itemView;

    /**
     * Course-list constructor: the base view is null, so loadSkills and loadSkillTypes have no
     * view to deliver to on an instance built this way.
     */
    public PreparePresenter(PrepareModel model, PrepareCostract.View itemView) {
        super(model, null);
        this.itemView = itemView;
    }

    public void requestItemBean(String url, String parameter) {
        // The cast is needed because requestPrepareItemBean exists only on PrepareModel, not on
        // the contract type the base class stores. It throws ClassCastException if the first
        // constructor was given another model implementation.
        addDisposable(((PrepareModel) model)
                .requestPrepareItemBean(url, parameter)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(bean -> {
                    // A null itemView drops the result rather than failing.
                    if (itemView != null) {
                        itemView.returnPrepareItemBean(bean);
                    }
                }, throwable -> {
                    if (itemView != null) {
                        // Only the throwable's message reaches the view, and that message may be
                        // null for some exceptions.
                        itemView.showError(throwable.getMessage());
                    }
                }));
    }

    public void loadSkills(String type) {
        addDisposable(model
                .getSkills(type)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<List<ExamSkillBean>>(view) {
                    @Override
                    public void onSuccess(@Nullable List<ExamSkillBean> list) {
                        if (PreparePresenter.this.view != null) {
                            PreparePresenter.this.view.showExamSkills(list);
                        }
                    }
                }));
    }

    public void loadSkillTypes() {
        addDisposable(model
                .getSkillTypes()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<List<ExamSkillTypeBean>>(view) {
                    @Override
                    public void onSuccess(@Nullable List<ExamSkillTypeBean> list) {
                        // Same delivery rule as loadSkills: a null list is forwarded, and a null
                        // view skips the call.
                        if (PreparePresenter.this.view != null) {
                            PreparePresenter.this.view.showSkillTypes(list);
                        }
                    }
                }));
    }
}
