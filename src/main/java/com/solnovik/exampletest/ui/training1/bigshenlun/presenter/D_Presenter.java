/*
 * Loads the parts of an essay-training screen by id through the contract model and hands each
 * result to one View2 callback; saveAnswer is the only call that submits data. Each method builds
 * its own RxJava chain: the request runs on the IO scheduler, the subscription is registered with
 * addDisposable and a loading indicator is shown, results arrive on the Android main thread, and
 * failures pass through RetryWithDelay before their message is shown as a toast. The methods share
 * only the inherited model and view, and need no call order among themselves.
 */
package com.solnovik.exampletest.ui.training1.bigshenlun.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.training.bigshenlun.D_ChooseTopic;
import com.solnovik.exampletest.bean.training.bigshenlun.D_CompleteAnswer;
import com.solnovik.exampletest.bean.training.bigshenlun.D_LogicTreeMap;
import com.solnovik.exampletest.bean.training.bigshenlun.D_ModelBean;
import com.solnovik.exampletest.bean.training.bigshenlun.D_MyAnswer;
import com.solnovik.exampletest.bean.training.bigshenlun.D_ReferenceText;
import com.solnovik.exampletest.bean.training.bigshenlun.D_Video;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteModifyChengjie;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteModifyDuiCe;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteModifyEnd;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteModifyFenXi;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteModifyYinYan;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteTopic;
import com.solnovik.exampletest.bean.training.xiaoshenlun.SaveResult;
import com.solnovik.exampletest.http.retry.RetryWithDelay;
import com.solnovik.exampletest.ui.training1.bigshenlun.YinYanContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The type arguments fix the inherited model and view fields to YinYanContract.Model and
 * YinYanContract.View2, so every request and show method called below must be declared on those
 * two interfaces.
 */
public class D_Presenter extends BasePresenter<YinYanContract.Model, YinYanContract.View2> {
    /**
     * Both collaborators go straight to BasePresenter with no null check here, so a null model or
     * view surfaces as a NullPointerException only when a load method first dereferences it.
     */
    public D_Presenter(YinYanContract.Model model, YinYanContract.View2 view) {
        super(model, view);
    }

    /**
     * Fetches the reference text for the id. Its chain is the template that every load method
     * below repeats, so the notes on its steps apply to them as well.
     */
    public void loadReferenceText(String id) {
        // Because of subscribeOn, subscribing to this request happens on the IO scheduler, so the
        // network or disk work it triggers stays off the calling thread.
        model.requestReferenceText(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(((Consumer<Disposable>) disposable -> {
                    // This sits below subscribeOn, so it runs on the thread that calls subscribe,
                    // before any IO work starts. Because retryWhen sits further down and
                    // resubscribes to everything above it, each retry attempt registers another
                    // disposable here.
                    addDisposable(disposable);
                    // This is paired with hideLoading in doFinally, which fires whenever an
                    // attempt terminates or is disposed. Across retries, the indicator therefore
                    // hides and shows again once per attempt instead of staying up the whole time.
                    view.showLoading();
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(data -> {
                    // This runs on the main thread because of the observeOn above, so the view
                    // callback may update widgets directly.
                    view.showReferenceText(data);
                }, (e -> {
                    // This is reached only once RetryWithDelay stops resubscribing and forwards
                    // the error. The exception's message goes to the toast unchanged.
                    view.showToast(e.getMessage());
                }));
    }

    /**
     * Requests via requestModelScore and hands the result to showModelInfo. Threading, loading
     * indicator and retry behave exactly as in loadReferenceText.
     */
    public void loadModel(String id) {
        model.requestModelScore(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(((Consumer<Disposable>) disposable -> {
                    addDisposable(disposable);
                    view.showLoading();
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(data -> {
                    // Called once per successful emission. If the request emits more than once,
                    // the view receives each value in turn.
                    view.showModelInfo(data);
                }, (e -> {
                    view.showToast(e.getMessage());
                }));
    }

    /**
     * Requests via requestModelSample and delivers the result to showModelExample, with the same
     * IO-to-main-thread chain and retry.
     */
    public void loadModelDetail(String id) {
        model.requestModelSample(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(((Consumer<Disposable>) disposable -> {
                    addDisposable(disposable);
                    view.showLoading();
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(data -> {
                    view.showModelExample(data);
                }, (e -> {
                    view.showToast(e.getMessage());
                }));
    }


    /**
     * Fetches video data for the id and passes it to showVideo. Each call builds a fresh chain, so
     * calling it twice sends two requests and shows two loading cycles.
     */
    public void loadVideo(String id) {
        model.requestVideo(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(((Consumer<Disposable>) disposable -> {
                    addDisposable(disposable);
                    view.showLoading();
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(data -> {
                    view.showVideo(data);
                }, (e -> {
                    view.showToast(e.getMessage());
                }));
    }


    /**
     * Loads the Chengjie modification via requestChengjieModify into showChengjieModify. Its draft
     * counterpart, loadChengjieDraft, uses requestChengjieSave instead.
     */
    public void loadChengjieEssay(String id) {
        model.requestChengjieModify(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(((Consumer<Disposable>) disposable -> {
                    addDisposable(disposable);
                    view.showLoading();
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(data -> {
                    view.showChengjieModify(data);
                }, (e -> {
                    view.showToast(e.getMessage());
                }));
    }


    /**
     * Loads the DuiCe modification via requestDuiCeModify into showDuiCeModify. loadDuiCeDraft is
     * its save-side counterpart.
     */
    public void loadDuiCeEssay(String id) {
        model.requestDuiCeModify(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(((Consumer<Disposable>) disposable -> {
                    addDisposable(disposable);
                    view.showLoading();
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(data -> {
                    view.showDuiCeModify(data);
                }, (e -> {
                    view.showToast(e.getMessage());
                }));
    }


    /**
     * Calls requestEndSave and delivers to showEndSave. Here the essay loader uses the Save
     * request, while loadEndDraft uses requestEndModify.
     */
    public void loadEndEssay(String id) {
        model.requestEndSave(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(((Consumer<Disposable>) disposable -> {
                    addDisposable(disposable);
                    view.showLoading();
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(data -> {
                    view.showEndSave(data);
                }, (e -> {
                    view.showToast(e.getMessage());
                }));
    }


    /**
     * Calls requestFenXiModify and delivers to showFenXiModify. loadFenXiDraft covers the FenXi
     * save request.
     */
    public void loadFenXiEssay(String id) {
        model.requestFenXiModify(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(((Consumer<Disposable>) disposable -> {
                    addDisposable(disposable);
                    view.showLoading();
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(data -> {
                    view.showFenXiModify(data);
                }, (e -> {
                    view.showToast(e.getMessage());
                }));
    }


    /**
     * Calls requestYinYanSave and passes the result to showYinYanModify. The pairing of request
     * and callback here differs from the FenXi and DuiCe loaders.
     */
    public void loadYinYanEssay(String id) {
        model.requestYinYanSave(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(((Consumer<Disposable>) disposable -> {
                    addDisposable(disposable);
                    view.showLoading();
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(data -> {
                    view.showYinYanModify(data);
                }, (e -> {
                    view.showToast(e.getMessage());
                }));
    }


    /**
     * Calls requestFenXiSave and delivers to showFenXiSave, with the usual loading indicator and
     * retry.
     */
    public void loadFenXiDraft(String id) {
        model.requestFenXiSave(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(((Consumer<Disposable>) disposable -> {
                    addDisposable(disposable);
                    view.showLoading();
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(data -> {
                    view.showFenXiSave(data);
                }, (e -> {
                    view.showToast(e.getMessage());
                }));
    }


    /**
     * Fetches the writing topic for the id into showWriteTopic. The error path only toasts, so the
     * view keeps whatever it showed before.
     */
    public void loadWriteTopic(String id) {
        model.requestWriteTopic(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(((Consumer<Disposable>) disposable -> {
                    addDisposable(disposable);
                    view.showLoading();
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(data -> {
                    view.showWriteTopic(data);
                }, (e -> {
                    view.showToast(e.getMessage());
                }));
    }


    /**
     * Calls requestYinYanModify and delivers to showYinYanSave, the reverse of the pairing in
     * loadYinYanEssay.
     */
    public void loadYinYanDraft(String id) {
        model.requestYinYanModify(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(((Consumer<Disposable>) disposable -> {
                    addDisposable(disposable);
                    view.showLoading();
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(data -> {
                    view.showYinYanSave(data);
                }, (e -> {
                    view.showToast(e.getMessage());
                }));
    }


    /**
     * Fetches the topic-choice data into showChooseTopic, with the same chain as the other
     * loaders.
     */
    public void loadChooseTopic(String id) {
        model.requestChooseTopic(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(((Consumer<Disposable>) disposable -> {
                    addDisposable(disposable);
                    view.showLoading();
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(data -> {
                    view.showChooseTopic(data);
                }, (e -> {
                    view.showToast(e.getMessage());
                }));
    }


    /**
     * Submits params as given and passes index back, unchanged, with the result. The presenter
     * never reads or checks either value; the lambda only captures index so that one callback can
     * serve saves from several positions.
     */
    public void saveAnswer(String params, int index) {
        // Unlike the loaders, nothing in this chain touches the loading indicator, so a save runs
        // without blocking the screen.
        model.submitAnswer(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Only the disposable is registered here. The empty doFinally below matches
                    // this, since there is no indicator to hide. retryWhen still applies, so a
                    // failed submission is sent again whenever RetryWithDelay signals a retry.
                    addDisposable(disposable);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(data -> {
                    // Each in-flight save keeps its own captured index. Results that arrive out of
                    // order still reach the view paired with the right position, for example index
                    // 2 even if it finishes before index 1.
                    view.showSaveResult(data, index);
                }, (e -> {
                    // A save that finally fails only shows a toast. showSaveResult is not called,
                    // so the view gets no result for that index.
                    view.showToast(e.getMessage());
                }));
    }


    /**
     * Fetches the logic tree map into showLogicTreeMap, following the same load template.
     */
    public void loadLogicTreeMap(String id) {
        model.requestLogicTreeMap(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(((Consumer<Disposable>) disposable -> {
                    addDisposable(disposable);
                    view.showLoading();
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(data -> {
                    view.showLogicTreeMap(data);
                }, (e -> {
                    view.showToast(e.getMessage());
                }));
    }


    /**
     * Calls requestModelDetail and delivers to showModelDetail.
     */
    public void loadModelIntro(String id) {
        model.requestModelDetail(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(((Consumer<Disposable>) disposable -> {
                    addDisposable(disposable);
                    view.showLoading();
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(data -> {
                    view.showModelDetail(data);
                }, (e -> {
                    view.showToast(e.getMessage());
                }));
    }


    /**
     * Fetches the complete reference answer into showCompleteAnswer. Its counterpart,
     * loadMyAnswer, fetches the user's own answer.
     */
    public void loadCompleteAnswer(String id) {
        model.requestCompleteAnswer(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(((Consumer<Disposable>) disposable -> {
                    addDisposable(disposable);
                    view.showLoading();
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(data -> {
                    view.showCompleteAnswer(data);
                }, (e -> {
                    view.showToast(e.getMessage());
                }));
    }


    /**
     * Calls requestModelInfo and delivers to showModelScore, the reverse of the request and
     * callback used by loadModel.
     */
    public void loadModelOutline(String id) {
        model.requestModelInfo(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(((Consumer<Disposable>) disposable -> {
                    addDisposable(disposable);
                    view.showLoading();
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(data -> {
                    view.showModelScore(data);
                }, (e -> {
                    view.showToast(e.getMessage());
                }));
    }


    /**
     * Calls requestChengjieSave and delivers to showChengjieSave.
     */
    public void loadChengjieDraft(String id) {
        model.requestChengjieSave(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(((Consumer<Disposable>) disposable -> {
                    addDisposable(disposable);
                    view.showLoading();
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(data -> {
                    view.showChengjieSave(data);
                }, (e -> {
                    view.showToast(e.getMessage());
                }));
    }


    /**
     * Calls requestDuiCeSave and delivers to showDuiCeSave.
     */
    public void loadDuiCeDraft(String id) {
        model.requestDuiCeSave(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(((Consumer<Disposable>) disposable -> {
                    addDisposable(disposable);
                    view.showLoading();
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(data -> {
                    view.showDuiCeSave(data);
                }, (e -> {
                    view.showToast(e.getMessage());
                }));
    }


    /**
     * Calls requestEndModify and delivers to showEndModify.
     */
    public void loadEndDraft(String id) {
        model.requestEndModify(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(((Consumer<Disposable>) disposable -> {
                    addDisposable(disposable);
                    view.showLoading();
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(data -> {
                    view.showEndModify(data);
                }, (e -> {
                    view.showToast(e.getMessage());
                }));
    }


    /**
     * Fetches the user's own answer into showMyAnswer, with the same indicator and retry handling
     * as every loader.
     */
    public void loadMyAnswer(String id) {
        model.requestMyAnswer(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(((Consumer<Disposable>) disposable -> {
                    addDisposable(disposable);
                    view.showLoading();
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(data -> {
                    view.showMyAnswer(data);
                }, (e -> {
                    view.showToast(e.getMessage());
                }));
    }


    /**
     * Calls requestModelExample and delivers to showModelSample, the reverse of the pairing in
     * loadModelDetail.
     */
    public void loadModelSummary(String id) {
        model.requestModelExample(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(((Consumer<Disposable>) disposable -> {
                    addDisposable(disposable);
                    view.showLoading();
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(data -> {
                    // As in every loader, this runs on the main thread and only after the loading
                    // indicator was shown for the current attempt.
                    view.showModelSample(data);
                }, (e -> {
                    view.showToast(e.getMessage());
                }));
    }


}
