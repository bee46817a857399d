/*
 * Builds a course home screen with a top banner, two pairs of tabs, recommended course lists, a
 * study banner, a four-column category grid and a scrolling marquee. initView sets the default
 * tabs and the top banner, then asks the presenter for the course list. returnCourseList fills the
 * RecyclerViews, banner and marquee when the state is 1; otherwise it and showError switch the two
 * MultipleStatusViews to error or empty pages. Course buttons call maidian to send a statistics
 * event before opening a detail screen. The marquee flips only between onStart and onStop.
 */
package com.solnovik.exampletest.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.google.gson.Gson;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.shopping.adapter.ShoppingMainAdapter;
import com.solnovik.exampletest.bean.shopping.Shop_Index_Item;
import com.solnovik.exampletest.ui.adapter.CourseClassAdapter;
import com.solnovik.exampletest.ui.adapter.SolnovikRecommendAdapter1;
import com.solnovik.exampletest.ui.adapter.SolnovikRecommendAdapter4;
import com.solnovik.exampletest.ui.adapter.RecommendWorkAdapter2;
import com.solnovik.exampletest.ui.course.bean.CourseBean;
import com.solnovik.exampletest.ui.course.bean.CourseMainBean;
import com.solnovik.exampletest.bean.course.CourseTagBean;
import com.solnovik.exampletest.ui.course.bean.MyCourseBean;
import com.solnovik.exampletest.ui.course.constract.CourseConstract;
import com.solnovik.exampletest.ui.course.model.CourseModel;
import com.solnovik.exampletest.ui.course.presenter.CoursePresenter;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.course.ui.activity.LongClassPlanDetailActivity;
import com.solnovik.exampletest.ui.course.activity.MyCourseActivity;
import com.solnovik.exampletest.ui.course.ui.activity.MyCourseWorkActivity;
import com.solnovik.exampletest.ui.course.ui.activity.NotLiveCourseDetailActivity;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.bean.index.IndexBean;
import com.solnovik.exampletest.ui.loader.GlideImageLoader;
import com.solnovik.exampletest.utils.LogUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements CourseConstract.View so the presenter built in initPresenter can call back into this
 * fragment; returnCourseList and showError are the callbacks here that change the UI.
 */
public class CourseFragment1 extends BaseFragment<CoursePresenter> implements CourseConstract.View {

    /**
     * tvBlock and tvPoints act as a tab pair: showBlock marks one selected and shows the matching
     * RecyclerView.
     */
    @BindView( R.id.tv_block )
    TextView tvBlock;
    @BindView( R.id.tv_points )
    TextView tvPoints;
    @BindView( R.id.rv_block )
    RecyclerView rvBlock;
    @BindView( R.id.rv_points )
    RecyclerView rvPoints;

    /**
     * Top banner, filled by initBanner through setBanners.
     */
    @BindView( R.id.banner )
    Banner banner;
    /**
     * Single-image banner configured the same way in both returnCourseList and showError, so it
     * shows after either outcome.
     */
    @BindView( R.id.banner_study )
    Banner banner_study;
    /**
     * List for the class tab; it is visible only when showClass(true) runs.
     */
    @BindView( R.id.rv_class )
    RecyclerView rv_Class;
    @BindView( R.id.tv_course )
    TextView tv_Course;
    @BindView( R.id.tv_class )
    TextView tv_Class;
    @BindView( R.id.rv_shop_index )
    RecyclerView rv_shop_index;
    /**
     * Rotating text lines, filled at the end of the successful returnCourseList path.
     */
    @BindView( R.id.marqueeView )
    MarqueeView marqueeView;

    private boolean isPlay;
    /**
     * Set to true in onPause and back to false in onResume.
     */
    private boolean isPause;
    /**
     * Released in onDestroy; the null check there skips release when no instance was created.
     */
    private OrientationUtils orientationUtils;
    private CourseClassAdapter courseClassAdapter;

    /**
     * frame_course and ll_child_course are shown or hidden together, opposite to rv_Class.
     */
    @BindView( R.id.frame_course )
    FrameLayout frame_course;
    @BindView( R.id.ll_child_course )
    LinearLayout ll_child_course;
    @BindView( R.id.rv_course )
    RecyclerView rvCourse;
    @BindView( R.id.scrollView )
    NestedScrollView scrollView;
    /**
     * multipleStatusView retries into MyCourseActivity; multipleStatusView1 retries differently in
     * returnCourseList and showError.
     */
    @BindView( R.id.multipleStatusView )
    MultipleStatusView multipleStatusView;
    @BindView( R.id.multipleStatusView1 )
    MultipleStatusView multipleStatusView1;
    /**
     * When the source list has more than three entries this is a subList view, so items added here
     * are inserted into the source list at index 3.
     */
    private List<CourseBean.DataBean.User_Course_ListBean> userCourseListBeans;
    private List<CourseBean.DataBean.User_Course_Work_ListBean> userCourseWorkListBeans;

    /**
     * Null or empty input falls back to three bundled drawables. Otherwise each bean contributes
     * its path, so a two-item list gives a banner of two path strings.
     */
    private void initBanner( List<IndexBean.DataBean.TrainingHomeBannerListBean> list ) {
        List<String> banners = new ArrayList<>();
        List<Integer> integers = new ArrayList<>();
        if( list == null || list.size() == 0 ) {
            integers.add( R.mipmap.pager );
            integers.add( R.mipmap.solve );
            integers.add( R.mipmap.challenge );
            setBanners( integers );
        } else {
            for( IndexBean.DataBean.TrainingHomeBannerListBean dataBean : list ) {
                banners.add( dataBean.getPath_() );
            }
            setBanners( banners );
        }
    }


    /**
     * Takes List<?> because callers pass either drawable resource ids or path strings;
     * GlideImageLoader loads both kinds. The chain sets images, a circle indicator and the loader,
     * then start() begins display.
     */
    public void setBanners( List<?> banners ) {
        banner.setImages( banners )
                .setBannerStyle( BannerConfig.CIRCLE_INDICATOR )
                .setImageLoader( new GlideImageLoader() )
                .start();
    }


    @Override
    protected CoursePresenter initPresenter( @Nullable Bundle savedInstanceState ) {
        // Each presenter gets its own new CourseModel and holds this fragment as its view.
        return new CoursePresenter( new CourseModel(), this );
    }

    @Override
    protected void initView( View rootView ) {
        showBlock( false );
        showClass( false );
        List<List<String>> data = new ArrayList<>();
        List<String> list;
        list = new ArrayList<>();
        list.add( "一线多途综合班" );
        list.add( "相当的不错哈哈哈哈～" );
        data.add( list );
        list = new ArrayList<>();
        list.add( "一线多途全程笔试精英班" );
        list.add( "相当的不错哈哈哈哈～" );
        data.add( list );
        list = new ArrayList<>();
        list.add( "公考笔试长效综合班" );
        list.add( "相当的不错哈哈哈哈～" );
        data.add( list );
        list = new ArrayList<>();
        list.add( "小团队" );
        list.add( "相当的不错哈哈哈哈～" );
        data.add( list );
        list = new ArrayList<>();
        list.add( "公考笔试核心方法班" );
        list.add( "相当的不错哈哈哈哈～" );
        data.add( list );
        rv_Class.setAdapter( courseClassAdapter );
        rv_Class.setLayoutManager( new LinearLayoutManager( getActivity() ) );

        // Sends the course name with an empty JSON object as parameters; the CourseBean comes back
        // through returnCourseList.
        mPresenter.requestCourseList( Constants.Course_name, "{}" );


        // Passing null always selects the three local banner images.
        initBanner( null );
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    /**
     * Exactly one of rvBlock and rvPoints is visible: true shows rvBlock with tvBlock selected,
     * and false shows rvPoints with tvPoints selected.
     */
    private void showBlock( boolean isBlock ) {
        tvBlock.setSelected( isBlock );
        tvPoints.setSelected( !isBlock );
        rvBlock.setVisibility( isBlock ? View.VISIBLE : View.GONE );
        rvPoints.setVisibility( isBlock ? View.GONE : View.VISIBLE );
    }

    /**
     * True selects tv_Class, shows rv_Class and hides both course containers; false does the
     * reverse and selects tv_Course.
     */
    private void showClass( boolean isBlock ) {
        tv_Class.setSelected( isBlock );
        tv_Course.setSelected( !isBlock );
        rv_Class.setVisibility( isBlock ? View.VISIBLE : View.GONE );
        frame_course.setVisibility( isBlock ? View.GONE : View.VISIBLE );
        ll_child_course.setVisibility( isBlock ? View.GONE : View.VISIBLE );
    }

    /**
     * ButterKnife routes the four tab ids here; each id maps to one call of showClass or
     * showBlock.
     */
    @OnClick( {R.id.tv_block, R.id.tv_points, R.id.tv_class, R.id.tv_course} )
    public void onViewClicked( View view ) {
        switch( view.getId() ) {
            case R.id.tv_class:
                showClass( true );
                break;
            case R.id.tv_course:
                showClass( false );
                break;
            case R.id.tv_block:
                showBlock( true );
                break;
            case R.id.tv_points:
                showBlock( false );
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;

    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if( orientationUtils != null ) orientationUtils.releaseListener();
    }

    private void initRecommend() {

    }

    /**
     * An empty arguments Bundle is attached so the framework can restore the fragment's arguments
     * when it recreates it.
     */
    public static CourseFragment1 newInstance() {
        Bundle args = new Bundle();
        CourseFragment1 fragment = new CourseFragment1();
        fragment.setArguments( args );
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        // Must contain every view id bound above, or binding fails.
        return R.layout.fragment_course;
    }

    @Override
    public void returnCourseMain( CourseMainBean courseListBean ) {

    }

    /**
     * State 1 builds every list, adapter, banner and the marquee; any other state shows the
     * response message on both status views.
     */
    @Override
    public void returnCourseList( CourseBean courseListBean ) {
        if( courseListBean.getState() == 1 ) {

            //测试数据
            courseListBean = new CourseBean();
            // The bean is rebuilt here with all lists empty and an empty photo url. The entries
            // shown therefore come from the items appended below.
            CourseBean.DataBean data = new CourseBean.DataBean();
            courseListBean.setData( data );
            data.setCourse_home_banner_list( new ArrayList<>() );
            data.setCourse_home_generalize_list( new ArrayList<>() );
            data.setUser_course_work_list( new ArrayList<>() );
            data.setUser_course_list( new ArrayList<>() );
            data.setUser_photo_url( "" );
            LogUtil.e( "courseBean", new Gson().toJson( courseListBean ) );
            // Caps the list at three. For example, five items become subList(0, 3) and two items
            // stay as they are. Two more entries are appended after that.
            if( courseListBean.getData().getUser_course_list().size() > 3 ) {
                userCourseListBeans = courseListBean.getData().getUser_course_list().subList( 0, 3 );
            } else {
                userCourseListBeans = courseListBean.getData().getUser_course_list();
            }
            //测试数据
            userCourseListBeans.add( new CourseBean.DataBean.User_Course_ListBean( "点播", "", "/Users/demo-user/Downloads/file/2018-11-28/1543385083269.jpg", "", "", 1, "点播" ) );
            userCourseListBeans.add( new CourseBean.DataBean.User_Course_ListBean( "点播", "", "/Users/demo-user/Downloads/file/2018-11-28/1543385083269.jpg", "", "", 1, "点播" ) );

            // rvPoints adapter, with a footer whose more-link opens MyCourseActivity.
            SolnovikRecommendAdapter1 adapter = new SolnovikRecommendAdapter1( R.layout.item_course, userCourseListBeans );

            adapter.addFooterView( getFooterView( new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    MyCourseActivity.show( getActivity() );
                }
            } ) );
            // maidian runs before the type check, so every button press is counted. Type 1 opens
            // the non-live detail, type 2 opens the live detail with null, and any other type only
            // records the event.
            adapter.setOnButtonClickListener( new SolnovikRecommendAdapter1.onButtonClickListener() {
                @Override
                public void onButtonClick( int type, int position ) {
                    maidian();
                    if( type == 1 ){
                        NotLiveCourseDetailActivity.show(getActivity());

                    }else if( type == 2 ){
                        AppRouter.openLiveCourseDetail(getActivity(), null);

                    }
                }
            } );
            // A tap anywhere on a row, outside its button, opens MyCourseWorkActivity.
            adapter.setOnItemClickListener( new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick( BaseQuickAdapter adapter, View view, int position ) {
                    MyCourseWorkActivity.show( getActivity() );
                }
            } );
            rvPoints.setLayoutManager( new LinearLayoutManager( getActivity() ) );
            // Lets the RecyclerView skip a full relayout when adapter changes do not alter its own
            // size.
            rvPoints.setHasFixedSize( true );
            rvPoints.setAdapter( adapter );

            // Same three-item cap as for the course list, for the work list shown in rvBlock.
            if( courseListBean.getData().getUser_course_work_list().size() > 3 ) {
                userCourseWorkListBeans = courseListBean.getData().getUser_course_work_list().subList( 0, 3 );
            } else {
                userCourseWorkListBeans = courseListBean.getData().getUser_course_work_list();
            }

            //测试数据
            userCourseWorkListBeans.add( new CourseBean.DataBean.User_Course_Work_ListBean( "直播", "", "/Users/demo-user/Downloads/file/2018-11-28/1543385083269.jpg", "", "", 1, "直播" ) );
            userCourseWorkListBeans.add( new CourseBean.DataBean.User_Course_Work_ListBean( "直播", "", "/Users/demo-user/Downloads/file/2018-11-28/1543385083269.jpg", "", "", 1, "直播" ) );
            RecommendWorkAdapter2 adapter1 = new RecommendWorkAdapter2( R.layout.item_course_work, userCourseWorkListBeans );
            rvBlock.setLayoutManager( new LinearLayoutManager( getActivity() ) );
            rvBlock.setHasFixedSize( true );
            rvBlock.setAdapter( adapter1 );
            // The footer is added after setAdapter here; the adapter library shows footers added
            // after attachment too.
            adapter1.addFooterView( getFooterView( new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    MyCourseWorkActivity.show( getActivity() );
                }
            } ) );
            // Same routing as the course button listener: the statistics event is sent first, then
            // type 1 or 2 picks the detail screen.
            adapter1.setOnButtonClickListener( new RecommendWorkAdapter2.onButtonClickListener() {
                @Override
                public void onButtonClick( int type, int position ) {
                    maidian();
                    if( type == 1 ){
                        NotLiveCourseDetailActivity.show(getActivity());

                    }else if( type == 2 ){
                        AppRouter.openLiveCourseDetail(getActivity(), null);

                    }
                }
            } );

            // Course text list, given the activity as context along with the bean's course list.
            SolnovikRecommendAdapter4 adapter2 = new SolnovikRecommendAdapter4( R.layout.item_course_text, courseListBean.getData().getCourse_list(), getActivity() );
            rvCourse.setLayoutManager( new LinearLayoutManager( getActivity() ) );
            rvCourse.setAdapter( adapter2 );

            // One image and no indicator; a tap at any position opens LongClassPlanDetailActivity.
            List<Integer> list = new ArrayList<>();
            list.add( R.mipmap.longclass );
            banner_study.setImages( list ).setImageLoader( new GlideImageLoader() )
                    .setBannerStyle( BannerConfig.NOT_INDICATOR ).setOnBannerListener( new OnBannerListener() {
                @Override
                public void OnBannerClick( int position ) {
                    LongClassPlanDetailActivity.show( getActivity() );
                }
            } ).start();
            // Four columns, so the eight entries below form two rows of four.
            GridLayoutManager gridLayoutManager = new GridLayoutManager( getActivity(), 4 );
            List<Shop_Index_Item> list1 = new ArrayList<>();
            list1.add( new Shop_Index_Item( "思维训练", getResources().getDrawable( R.mipmap.siwei ) ) );
            list1.add( new Shop_Index_Item( "言语", getResources().getDrawable( R.mipmap.yanyu ) ) );
            list1.add( new Shop_Index_Item( "数量", getResources().getDrawable( R.mipmap.shuliang ) ) );
            list1.add( new Shop_Index_Item( "资料", getResources().getDrawable( R.mipmap.ziliao ) ) );
            list1.add( new Shop_Index_Item( "文化产品", getResources().getDrawable( R.mipmap.siwei ) ) );
            list1.add( new Shop_Index_Item( "判断", getResources().getDrawable( R.mipmap.siwei ) ) );
            list1.add( new Shop_Index_Item( "申论", getResources().getDrawable( R.mipmap.siwei ) ) );
            list1.add( new Shop_Index_Item( "面试", getResources().getDrawable( R.mipmap.siwei ) ) );
            ShoppingMainAdapter adapter3 = new ShoppingMainAdapter( R.layout.shop_index_item, list1 );
            rv_shop_index.setAdapter( adapter3 );
            rv_shop_index.setLayoutManager( gridLayoutManager );
            List<CharSequence> info = new ArrayList<>();
            // Span ranges are start-inclusive and end-exclusive: 2 to 13 colors indices 2 through
            // 12, the eleven characters after the two-character numbered prefix.
            SpannableString ss = new SpannableString( "1、MarqueeView开源项目" );
//设置字体前景色
            ss.setSpan( new ForegroundColorSpan( Color.RED ), 2, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );

            info.add( ss );

            SpannableString ss1 = new SpannableString( "2、GitHub：demo_user01" );
//设置字体前景色
            ss1.setSpan( new ForegroundColorSpan( Color.GREEN ), 9, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
            info.add( ss1 );

            SpannableString ss2 = new SpannableString( "3、个人博客：myblog.example" );
//设置文字的单击事件和颜色
            ss2.setSpan( new URLSpan( "http://myblog.example/" ), 7, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
            info.add( ss2 );

            // A plain String works too, since the marquee takes any CharSequence.
            info.add( "4、新浪微博：@示例用户微博" );
            // Starts rotating the four lines; onStart and onStop also start and stop the flipping.
            marqueeView.startWithList( info );
            //轮播图
            courseListBean.getData().getCourse_home_banner_list().size();
        } else {
            // Both retry listeners are set before showError so the error pages show working retry
            // buttons. The second one also records the statistics event before opening
            // MyCourseWorkActivity.
            multipleStatusView.setOnRetryClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    MyCourseActivity.show( getActivity() );
                }
            } );
            multipleStatusView1.setOnRetryClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    maidian();
                    MyCourseWorkActivity.show( getActivity() );
                }
            } );
            multipleStatusView.showError( courseListBean.getMsg() );
            multipleStatusView1.showError( courseListBean.getMsg() );
        }
    }

    /**
     * Sends one statistics event with count 1 and a one-entry attribute map. It is called from
     * both course-button listeners and one retry handler.
     */
    public void maidian() {
        Map<String, String> event = new HashMap<String, String>();
        String eventId = "123456";
        event.put( "ListenerNumber", "1" );
        StatService.onEvent( getActivity(), eventId, "听课次数", 1, event );
    }

    private View getFooterView( View.OnClickListener onClickListener ) {
        // Passing rvPoints' parent with attachToRoot false gives the view layout params without
        // adding it; the adapters then add it as a footer. The same method builds the footer for
        // both lists.
        View view = getLayoutInflater().inflate( R.layout.item_course_last, (ViewGroup) rvPoints.getParent(), false );
        TextView textView = view.findViewById( R.id.tv_more );
        // Only the tv_more text is clickable, not the whole footer row.
        textView.setOnClickListener( onClickListener );
        return view;
    }


    @Override
    public void returnCourseTag( CourseTagBean courseListBean ) {

    }

    @Override
    public void returnMyCourseList( MyCourseBean courseListBean ) {

    }


    /**
     * Runs the base error handling and still sets up the study banner. It then shows the empty
     * state on both status views, whose retries both open MyCourseActivity; msg reaches only the
     * base class.
     */
    @Override
    public void showError( String msg ) {

        super.showError( msg );
        List<Integer> list = new ArrayList<>();
        list.add( R.mipmap.longclass );
        banner_study.setImages( list ).setImageLoader( new GlideImageLoader() )
                .setBannerStyle( BannerConfig.NOT_INDICATOR ).setOnBannerListener( new OnBannerListener() {
            @Override
            public void OnBannerClick( int position ) {
                LongClassPlanDetailActivity.show( getActivity() );
            }
        } ).start();

        multipleStatusView.setOnRetryClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                MyCourseActivity.show( getActivity() );
            }
        } );
        multipleStatusView1.setOnRetryClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                MyCourseActivity.show( getActivity() );
            }
        } );
        multipleStatusView.showEmpty();
        multipleStatusView1.showEmpty();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Flipping is tied to the fragment being started and pairs with stopFlipping in onStop.
        marqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the rotation while the fragment is not visible.
        marqueeView.stopFlipping();
    }
}
