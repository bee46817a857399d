/*
 * Each instance is tied to one of two fragments by its constructor. onItemClick wraps the tap in
 * an AspectJ join point, caches its own SingleClick annotation and calls dispatchSingleClick. That
 * method finds the tapped view, filters repeated taps, and only then lets openAnswerDetail act.
 * The static parts and the annotation cache are static and shared by all instances.
 */
package com.solnovik.exampletest.ui.generalization.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.click.ClickUtils;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.click.SingleClickAspect;
import com.solnovik.exampletest.bean.common.AnswerBean;
import com.solnovik.exampletest.bean.common.ThinkingTopicBean;
import com.solnovik.exampletest.router.AppRouter;

import java.lang.annotation.Annotation;
import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click handler for answer rows. onItemClick applies the SingleClick rule before opening the
 * answer detail. Built for GeneralizationHistoryFragment, it opens the tapped history topic
 * instead.
 */
class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private static JoinPoint.StaticPart onItemClickJoinPoint;
    private static Annotation onItemClickAnnotation;
    /**
     * The static initializer assigns this through initPointcut. The "= null" runs first because it
     * stands above the static block, so that assignment is kept.
     */
    private static JoinPoint.StaticPart ITEM_CLICK_POINTCUT = null;

    static {
        initJoinPoints();
    }

    /**
     * Exactly one of the two fields is non-null, set by the constructor used; historyFragment
     * decides each branch below.
     */
    final GeneralizationFragment fragment;
    final GeneralizationHistoryFragment historyFragment;

    ItemClickListener(GeneralizationFragment fragment) {
        this.fragment = fragment;
        this.historyFragment = null;
    }

    ItemClickListener(GeneralizationHistoryFragment fragment) {
        this.fragment = null;
        this.historyFragment = fragment;
    }

    @Override
    @SingleClick
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // The history static part is used when historyFragment is set. position is boxed, so
            // getArgs() returns the adapter, the view and an Integer.
            JoinPoint joinPoint = Factory.makeJP(historyFragment != null ? ITEM_CLICK_POINTCUT : onItemClickJoinPoint, this, this, new Object[]{adapter, view, org.aspectj.runtime.internal.Conversions.intObject(position)});
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint joinPointInfo = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = onItemClickAnnotation;
            if (annotation == null) {
                // Parameter types must match exactly, with int.class for the position. Otherwise
                // getDeclaredMethod throws, and the catch rethrows the exception.
                annotation = ItemClickListener.class
                        .getDeclaredMethod("onItemClick", BaseQuickAdapter.class, View.class, int.class)
                        .getAnnotation(SingleClick.class);
                onItemClickAnnotation = annotation;
            }
            dispatchSingleClick(this, adapter, view, position, joinPoint, aspect, joinPointInfo, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

	private static void initJoinPoints(){

		Factory factory = new Factory("GeneralizationFragment.java", ItemClickListener.class);
        onItemClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig( "1", "onItemClick", "com.solnovik.exampletest.ui.generalization.fragment.GeneralizationFragment$2", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "baseQuickAdapter:view:position", "", "void"), 184);
        initPointcut();

	}

	/**
	 * The history branch returns before any fragment field is read, since fragment is null in that
	 * case.
	 */
	private static final void  openAnswerDetail(ItemClickListener itemClickListener, BaseQuickAdapter baseQuickAdapter, View view, int position, JoinPoint joinPoint){
        if (itemClickListener.historyFragment != null) {
            handleItemClick(itemClickListener, baseQuickAdapter, view, position, joinPoint);
            return;
        }
		 ArrayList<AnswerBean>list = new ArrayList<>();
	        // The answer screen receives a copy of the answers from the tapped index to the end.
	        // With 10 answers and position 3, it gets 7 items, index 3, and presenter.getSize()
	        // minus 3.
	        list.addAll(itemClickListener.fragment.answerAdapter.getData().subList(position, itemClickListener.fragment.answerAdapter.getData().size()));
	        AppRouter.openGeneralizationAnswer(itemClickListener.fragment.getContext(), itemClickListener.fragment.topicId, list, position, itemClickListener.fragment.presenter.getSize() - position, itemClickListener.fragment.presenter.getPage(),itemClickListener.fragment.sortType);
	}


	private static final void dispatchSingleClick(ItemClickListener itemClickListener,  BaseQuickAdapter baseQuickAdapter, View view, int position, JoinPoint joinPoint,   SingleClickAspect aspect,  ProceedingJoinPoint joinPointInfo, SingleClick singleClick){
		View clickedView = null;
        // The last View among the arguments wins; for onItemClick that is the row view.
        for (int i = 0; i < joinPointInfo.getArgs().length; i++) {
            Object object = joinPointInfo.getArgs()[i];
            if (object instanceof View) {
                clickedView = (View) object;
            }
        }
        if (clickedView == null) {
            //点击的View为null
            return;
        }
        String str = "singleClick.length="+singleClick.ignoreView().length;
        if (singleClick.ignoreView().length > 0) {
            for (int id : singleClick.ignoreView()) {
                // Ids listed in ignoreView bypass the interval check; a view with no id (-1,
                // View.NO_ID) never matches.
                if (clickedView.getId() == id && clickedView.getId() != -1) {
                    openAnswerDetail( itemClickListener, baseQuickAdapter,  view, position, joinPointInfo);

                    return;
                }
            }
        }
        // Otherwise the action runs only when ClickUtils.isClickAllowed accepts the view within
        // the annotation's clickIntervals; a rejected tap is dropped silently.
        if (ClickUtils.isClickAllowed(clickedView, singleClick.clickIntervals())) {
        	openAnswerDetail( itemClickListener, baseQuickAdapter,  view, position, joinPointInfo);

            return;
        }
	}

    private static void initPointcut() {
        Factory factory =
                new Factory("GeneralizationHistoryFragment.java", ItemClickListener.class);
        ITEM_CLICK_POINTCUT =
                factory.makeSJP(
                        "method-execution",
                        factory.makeMethodSig(
                                "1",
                                "onItemClick",
                                "com.solnovik.exampletest.ui.generalization.fragment.GeneralizationHistoryFragment$1",
                                "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int",
                                "baseQuickAdapter:view:position",
                                "",
                                "void"),
                        243);
    }

    private static final void handleItemClick(
            ItemClickListener adaptar,
            BaseQuickAdapter baseQuickAdapter,
            View view,
            int position,
            JoinPoint linkClosureAndJoinPoint) {
        // A position that yields no topic does nothing.
        ThinkingTopicBean topic = adaptar.historyFragment.historyAdapter.getItem(position);
        if (topic != null) {
            AppRouter.openGeneralizationHistory(
                    adaptar.historyFragment.getActivity(), adaptar.historyFragment.pageType, topic.getId());
        }
    }

    /**
     * Type erasure makes the cast a no-op, so checked throwables leave onItemClick unchanged. The
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
