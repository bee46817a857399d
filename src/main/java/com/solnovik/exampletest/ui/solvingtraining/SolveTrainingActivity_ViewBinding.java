/*
 * Connects SolveTrainingActivity to its layout in the way ButterKnife bindings do. The constructor
 * looks up required views in a source view and stores the toolbar and the image view in the
 * activity's fields. It also gives each clickable view a debouncing listener that forwards the tap
 * to onViewClicked. The views that got listeners are kept in fields so unbind can detach them
 * later; unbind clears the activity's fields and every listener and can succeed only once per
 * binding.
 */
package com.solnovik.exampletest.ui.solvingtraining;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class SolveTrainingActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks a binding that has already
     * been unbound.
     */
    private SolveTrainingActivity target;
    /**
     * Each view field from here down holds a view that received a click listener, kept only so
     * unbind can remove that listener.
     */
    private View viewIvFlush;
    private View viewTvSearch;
    private View viewCxeBasicSolveTraining;
    private View viewCxeSolveTraining;
    private View viewTvBasisActualSubject;
    private View viewTvBasisRewardExamBank;
    private View viewTvBasisOptional;
    private View viewShortDissertation;
    private View viewLongDissertation;
    private View viewTvDissertationActualSubject;
    private View viewTvDtSpecialSubject;
    /**
     * Holds the iv_play view, despite the field's name.
     */
    private View viewMore;
    private View viewTvDissertationModify;

    @UiThread
    public SolveTrainingActivity_ViewBinding(SolveTrainingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SolveTrainingActivity_ViewBinding(final SolveTrainingActivity target, View source) {
        // The target is stored first so that unbind can later tell whether this binding is still
        // active.
        this.target = target;
        // The toolbar id comes from the imported picture library R class, matching the BindView
        // annotation in the activity. findRequiredViewAsType throws if the view is missing or is
        // not a Toolbar, and the quoted text names the field in that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // iv_flush is both a bound field and a click target, so it is looked up once with
        // findRequiredView and then cast, rather than looked up twice.
        View ivFlush = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.iv_flush, "field 'iv_flush' and method 'onViewClicked'");
        target.iv_flush = Utils.castView(ivFlush, com.solnovik.exampletest.R.id.iv_flush, "field 'iv_flush'", ImageView.class);
        this.viewIvFlush = ivFlush;
        // DebouncingOnClickListener drops clicks that arrive before the main thread has run its
        // next posted task, so a fast double tap does not start two screens. The flag it checks is
        // shared by all such listeners, so a tap on one view also briefly blocks taps on the
        // others. Each listener forwards the tapped view so onViewClicked can switch on its id.
        ivFlush.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The views from here on are only click targets and have no field in the activity, which
        // is why their error text mentions just the method.
        View tvSearch = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_search, "method 'onViewClicked'");
        this.viewTvSearch = tvSearch;
        tvSearch.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View cxeBasicSolveTraining = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.cxe_basic_solve_training, "method 'onViewClicked'");
        this.viewCxeBasicSolveTraining = cxeBasicSolveTraining;
        cxeBasicSolveTraining.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View cxeSolveTraining = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.cxe_solve_training, "method 'onViewClicked'");
        this.viewCxeSolveTraining = cxeSolveTraining;
        cxeSolveTraining.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View basisActualSubject = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_basis_actual_subject, "method 'onViewClicked'");
        this.viewTvBasisActualSubject = basisActualSubject;
        basisActualSubject.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View basisRewardExamBank = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_basis_reward_exam_bank, "method 'onViewClicked'");
        this.viewTvBasisRewardExamBank = basisRewardExamBank;
        basisRewardExamBank.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View basisOptional = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_basis_optional, "method 'onViewClicked'");
        this.viewTvBasisOptional = basisOptional;
        basisOptional.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View shortDissertation = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.short_dissertation, "method 'onViewClicked'");
        this.viewShortDissertation = shortDissertation;
        shortDissertation.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View longDissertation = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.long_dissertation, "method 'onViewClicked'");
        this.viewLongDissertation = longDissertation;
        longDissertation.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View dissertationActualSubject = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_dissertation_actual_subject, "method 'onViewClicked'");
        this.viewTvDissertationActualSubject = dissertationActualSubject;
        dissertationActualSubject.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View dtSpecialSubject = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_dt_special_subject, "method 'onViewClicked'");
        this.viewTvDtSpecialSubject = dtSpecialSubject;
        dtSpecialSubject.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // iv_play is in the activity's OnClick list, so its clicks too go to onViewClicked.
        View more = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.iv_play, "method 'onViewClicked'");
        this.viewMore = more;
        more.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View dissertationModify = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_dissertation_modify, "method 'onViewClicked'");
        this.viewTvDissertationModify = dissertationModify;
        dissertationModify.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local so the field can be nulled before the rest is cleared.
        SolveTrainingActivity target = this.target;
        // A second call finds target null and falls through to the exception at the end.
        if (target != null) {
            this.target = null;
            // Each anonymous listener captures target, so clearing the activity's fields and
            // detaching the listeners removes the references between the activity and the views
            // that run through this binding.
            target.toolbar = null;
            target.iv_flush = null;
            // Every stored view is non-null here, because the constructor either set it or threw,
            // so no null checks are needed.
            this.viewIvFlush.setOnClickListener(null);
            this.viewIvFlush = null;
            this.viewTvSearch.setOnClickListener(null);
            this.viewTvSearch = null;
            this.viewCxeBasicSolveTraining.setOnClickListener(null);
            this.viewCxeBasicSolveTraining = null;
            this.viewCxeSolveTraining.setOnClickListener(null);
            this.viewCxeSolveTraining = null;
            this.viewTvBasisActualSubject.setOnClickListener(null);
            this.viewTvBasisActualSubject = null;
            this.viewTvBasisRewardExamBank.setOnClickListener(null);
            this.viewTvBasisRewardExamBank = null;
            this.viewTvBasisOptional.setOnClickListener(null);
            this.viewTvBasisOptional = null;
            this.viewShortDissertation.setOnClickListener(null);
            this.viewShortDissertation = null;
            this.viewLongDissertation.setOnClickListener(null);
            this.viewLongDissertation = null;
            this.viewTvDissertationActualSubject.setOnClickListener(null);
            this.viewTvDissertationActualSubject = null;
            this.viewTvDtSpecialSubject.setOnClickListener(null);
            this.viewTvDtSpecialSubject = null;
            this.viewMore.setOnClickListener(null);
            this.viewMore = null;
            this.viewTvDissertationModify.setOnClickListener(null);
            this.viewTvDissertationModify = null;
            return;
        }
        // Reached only when target is already null, that is, on a second call to unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
