/*
 * Shows an essay exam's review page, with the materials as tabbed web fragments and the questions
 * in a draggable answer-card panel that holds a pager and dot indicators. initView reads the
 * intent extras and inflates the panel binding, then asks the presenter for the questions, using
 * the correction variant when from is 2 or 4. setEssayTopics fills the fragment lists, the
 * indicators and the current topic before calling setup(). mFrom drives the title, the buttons,
 * the panel and the route. onNewIntent brings an answer back into the current question, and an
 * event-bus subscription closes the page.
 */
package com.solnovik.exampletest.ui.essay

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.common.json.ext.gson.toJson
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseCommonTabViewPagerActivity
import com.solnovik.exampletest.base.BaseFragmentPagerAdapter
import com.solnovik.exampletest.base.util.IndexFormatter
import com.solnovik.exampletest.bean.common.ReviewQuestionsBean
import com.solnovik.exampletest.bean.common.SmallEssayTopicStatusBean
import com.solnovik.exampletest.bean.common.TopicBean
import com.solnovik.exampletest.databinding.MoxieViewTopicBoxBinding
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.essay.contract.ReviewPageContract
import com.solnovik.exampletest.ui.essay.fragment.CommonArticleWebFragment
import com.solnovik.exampletest.ui.essay.fragment.EssayTopicFragment
import com.solnovik.exampletest.ui.essay.presenter.ReviewPagePresenter
import com.solnovik.exampletest.utils.AppPrefs
import com.solnovik.exampletest.utils.ToastUtils2
import com.solnovik.exampletest.utils.dipToPxInt
import com.solnovik.exampletest.utils.getScreenHeight
import com.solnovik.exampletest.widget.DragPanelView
import io.reactivex.disposables.Disposable

/**
 * 查看审题页
 */
class ReviewPageActivity : BaseCommonTabViewPagerActivity<ReviewPagePresenter>(),
    ReviewPageContract.View {
    /**
     * -1 means no question has been chosen yet. Afterwards it holds the selected pager page, so
     * the indicator can be swapped on the next page change.
     */
    private var lastTopicPosition: Int = -1
    override fun setEssayTopics(questions: ReviewQuestionsBean) {
        // A null id becomes an empty string, which is later passed to openEssayWrite as issueId.
        issueId = questions.id ?: ""
        val materialList = questions.materialList
        if (materialList != null) {
            mMaterialFragments = ArrayList()
            val titles = ArrayList<String>()
            for (i in materialList.indices) {
                titles.add("材料" + IndexFormatter.format(i))
                mMaterialFragments?.add(CommonArticleWebFragment.getInstance(materialList[i].content))
            }
            mTitles = titles.toTypedArray()
        }
        val questionList = questions.questionList
        // When from is 3 the questions are skipped entirely, so mTopicFragments stays null and
        // getContainerView returns no panel.
        if (mFrom != 3 && questionList != null) {
            //小题
            mTopicFragments = ArrayList()
            val totalTopic = ArrayList<SmallEssayTopicStatusBean?>()
            for (i in questionList.indices) {
                val item = questionList[i]
                // Any answered question (status 1) switches the button to 继续训练 through
                // buttonTitles.
                if (item.status == 1) {
                    isContinue = true
                }
                // Only the first unfinished question is kept. For example, statuses [1, 0, 0] give
                // position 1 and isContinue true.
                if (lastTopicPosition == -1 && item.status == 0) {//第一次答题进入获取第一道未完成的小题
                    lastTopicPosition = i
                }
                //保存小题的统计
                totalTopic.add(
                    SmallEssayTopicStatusBean(
                        item.id!!,
                        item.status
                    )
                )
                // 生成碎片
                mTopicFragments?.add(EssayTopicFragment.getInstance(i, item, true))
            }
            // If every question has status 1 (or another non-zero value), the pager starts at the
            // first one.
            if (lastTopicPosition == -1) {
                lastTopicPosition = 0
            }
            // Saves the id and status pair of each question in order, as JSON.
            AppPrefs.setSmallTotalTopic(totalTopic.toJson())
            // Indicators are added only when there are two or more questions. With one question
            // the layout stays empty and no page change can happen.
            if (questionList.size > 1) {
                for (i in questionList.indices) {
                    val imageView: View = LayoutInflater.from(mContext)
                        .inflate(
                            R.layout.moxie_item_topic_indicator,
                            mTopicBinding
                                ?.linearLayout,
                            false
                        )
                    mTopicBinding?.linearLayout?.addView(imageView)
                }
                mTopicBinding?.linearLayout?.run {
                    // getChildAt returns null if the position is past the children, so the safe
                    // call skips the highlight.
                    getChildAt(lastTopicPosition).run {
                        this?.findViewById<ImageView>(R.id.iv_topic_indicator)
                            ?.setImageResource(R.mipmap.moxie_icon_indicator_selector)
                    }
                }
            }

            mTopicPagerAdapter =
                BaseFragmentPagerAdapter(supportFragmentManager, mTopicFragments!!, null)
            mTopicBinding?.viewPager?.setAdapter(mTopicPagerAdapter)
            // Keeping every question page off-screen keeps each EssayTopicFragment alive, so
            // onNewIntent can write into whichever page is current.
            mTopicBinding?.viewPager?.offscreenPageLimit = questionList.size
            // The item is set before the listener is added, so onPageSelected does not fire here,
            // and topic is assigned further down instead.
            mTopicBinding?.viewPager?.setCurrentItem(lastTopicPosition)
            mTopicBinding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Resets the previous dot and highlights the new one, then remembers the new page.
                // For example, moving from page 1 to page 2 turns dot 1 to normal and dot 2 to the
                // selected image.
                override fun onPageSelected(position: Int) {
                    topic = questionList[position]
                    val count = questionList.size
                    if (count > 0) {
                        (mTopicBinding?.linearLayout?.getChildAt(lastTopicPosition) as ImageView)
                            .setImageResource(R.mipmap.moxie_icon_indicator_normal)
                        (mTopicBinding?.linearLayout?.getChildAt(position) as ImageView)
                            .setImageResource(R.mipmap.moxie_icon_indicator_selector)
                        lastTopicPosition = position
                    }
                }
            })
            // An empty question list leaves the position at 0 with size 0, so topic stays null.
            if (questionList.size > lastTopicPosition) {
                topic = questionList[lastTopicPosition]
            }
        }

        // setup() runs after the fields read by getFragments, getTabTitles and buttonTitles have
        // been filled.
        setup()
    }

    override fun initPresenter(savedInstanceState: Bundle?): ReviewPagePresenter {
        return ReviewPagePresenter(this)
    }

    private var mTitles: Array<String>? = null
    private var mTopicPagerAdapter: BaseFragmentPagerAdapter? = null
    private var mMaterialFragments: ArrayList<Fragment>? = null // 材料
    private var mTopicBinding: MoxieViewTopicBoxBinding? = null
    var topics: ArrayList<TopicBean>? = null
    /**
     * This is the question sent to openEssayWrite. It changes on every page selection.
     */
    var topic: TopicBean? = null // 当前答题卡对应的小题
    /**
     * The binding is inflated without a parent, and getContainerView later adds its root to the
     * drag panel.
     */
    private fun initTopicView() {
        mTopicBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.moxie_view_topic_box,
            null,
            false
        )
    }

    private var mTopicFragments: ArrayList<Fragment>? = null // 小题

    override fun getFragments(): ArrayList<Fragment>? {
        return mMaterialFragments
    }

    override fun getTabTitles(): Array<String>? {
        return mTitles
    }

    var isContinue = false
    /**
     * When from is 5 or 6, both show 复盘学习. Otherwise a read-only page shows 查看答案, and an editable
     * one shows 继续训练 once any answer exists or 开始训练 before that.
     */
    override fun buttonTitles(): Array<String>? {
        return when (mFrom) {
            5 -> arrayOf("复盘学习")
            6 -> arrayOf("复盘学习")
            else -> {
                if (!mCanEdit) arrayOf("查看答案") else if (isContinue) arrayOf("继续训练") else arrayOf(
                    "开始训练",
                )
            }
        }
    }

    private var mDragPanelView: DragPanelView? = null
    /**
     * The panel starts 276dp tall and ranges from 50dp up to 80% of the screen minus 105dp. On a
     * 2000px screen at density 3 that is (2000 - 180 - 135) * 0.8, which gives 1348px.
     */
    override fun getContainerView(): View? {
        if (mFrom == 3) {
            return null
        }
        mDragPanelView = DragPanelView(this)
        mDragPanelView?.contentHeight = 276.dipToPxInt()
        mDragPanelView?.maxHeight = (
            ((getScreenHeight(mContext) - 60.dipToPxInt() - 45.dipToPxInt()) * 0.8).toInt()
        )
        mDragPanelView?.minHeight = 50.dipToPxInt()
        mDragPanelView?.addChildView(mTopicBinding?.root!!)
        return mDragPanelView
    }

    /**
     * Only the from 3 materials view uses two buttons. Every other case defers to the base class.
     */
    override fun buttonIsSingleOrDouble(): Int {
        return if (mFrom == 3) {
            BaseCommonTabViewPagerActivity.DOUBLE_BUTTON
        } else super.buttonIsSingleOrDouble()
    }

    /**
     * From 6 opens the replay note with type 1, and from 5 opens it with type 2.
     */
    override fun onSingleButtonClick() {
        // 跳转到申论写作页面
        if (mFrom == 6 || mFrom == 5) {
            AppRouter.openEditReplayEssayNote(
                mContext,
                if (mFrom == 6) 1 else 2,
                mLearningTaskId
            )
        } else {
            // From 2 with editing allowed and no corrections left shows a toast and does not
            // navigate.
            if (mFrom == 2 && mCanEdit && AppPrefs.getEssayCorrectCount() <= 0) {
                ToastUtils2.showCenterToast("你的批改次数不足，请先充值")
            } else
                AppRouter.openEssayWrite(
                    mContext,
                    issueId,
                    topic?.id,
                    topic?.userAnswer,
                    mExamPaperId,
                    mLearningTaskId,
                    mTaskContentType,
                    mFrom,
                    mCanEdit
                )
        }
    }

    /**
     * The elaboration query is hidden when from is 2 or 3.
     */
    override fun isShowQueryEaborate(): Boolean {
        return if (mFrom == 2 || mFrom == 3) false else super.isShowQueryEaborate()
    }

    /**
     * These defaults apply when an extra is missing: from 1, editable, and content type 15.
     */
    private var mFrom = 1
    private var mCanEdit = true
    private var mLearningTaskId = ""
    private var mTaskContentType = 15

    /**
     * The extras are read before super.initView() and before the presenter request, so the
     * overrides that depend on mFrom or mCanEdit see the values passed in.
     */
    override fun initView() {
        mExamPaperId = intent.getStringExtra("examPaperId") ?: ""
        mFrom = intent.getIntExtra("from", 1)
        mCanEdit = intent.getBooleanExtra("canEdit", true)
        mLearningTaskId = intent.getStringExtra("learningTaskId") ?: ""
        mTaskContentType = intent.getIntExtra("taskContentType", 15)
        super.initView()
        // 设置答题卡
        initTopicView()
        if (mFrom == 2 || mFrom == 4) {
            presenter.getCorrectEssayTopics(mExamPaperId)
        } else {
            presenter.getEssayTopics(mExamPaperId)
        }
        registerObservable()
    }

    override fun title(): String? {
        return when (mFrom) {
            6 -> "大申论成长轨迹"
            5 -> "小申论成长轨迹"
            3 -> "材料"
            else -> "审题页"
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val index = intent?.getIntExtra("index", -1)
        // An intent without an index extra leaves the page unchanged.
        if (index == -1) return
        // 重置answer
        setIntent(intent)
        val extra = intent?.getStringExtra("answer")
        isContinue = true // 已经答过题目
        // 将答题的答案放到当前fragment的topic的answer中保存
        val fragment = mTopicBinding?.viewPager?.currentItem?.let { mTopicFragments?.get(it) }
        val tmpFragment = fragment as? EssayTopicFragment
        tmpFragment?.getTopic()?.userAnswer = extra ?: ""
        // Marks that fragment's question as answered, matching the isContinue flag set above.
        tmpFragment?.refreshStatus(1)
        // Moving to a different page triggers onPageSelected, which updates topic and the
        // indicator dots.
        mTopicBinding?.viewPager?.currentItem = index!!
        changeSingleButtonText("继续训练")
    }

    private var rxDisposable: Disposable? = null

    @SuppressLint("CheckResult")
    private fun registerObservable() {
        // Every NamedBundle on the bus reaches onCloseEvent, but only the close name ends the
        // activity.
        rxDisposable = EventBus.getInstance().observe(NamedBundle::class.java)
            .subscribe(::onCloseEvent, ::onRegisterError)
    }

    private fun onCloseEvent(e: NamedBundle) {
        if (e.name == "essay_close_review_page") {
            finish()
        }
    }

    /**
     * Errors from the subscription are swallowed without any action.
     */
    private fun onRegisterError(e: Throwable) {

    }

    // initView has subscribed by the time BaseActivity asks; it disposes this at destroy.
    override fun registerDefaultObservable(): Disposable? = rxDisposable

}
