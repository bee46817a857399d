/*
 * Turns an inflated layout's root view into its typed binding object, and answers the reverse
 * lookups a data binding mapper must provide. A layout resource id is first passed through
 * INTERNAL_LAYOUT_ID_LOOKUP, which yields a local id from 1 to 35. The switch on that id then
 * compares the root view's tag string to choose the binding class, including the large-screen
 * variant where one exists. getLayoutId goes the other way, from a tag string to the resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString names a variable id through InnerBrLookup.
 * Every table is static and filled once at class initialisation, so instances carry no state.
 */
package com.solnovik.exampletest;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnovik.exampletest.databinding.ActivityExcerptInput1BindingImpl;
import com.solnovik.exampletest.databinding.ActivityExcerptdetail1BindingImpl;
import com.solnovik.exampletest.databinding.ActivityExcerptsearch1BindingImpl;
import com.solnovik.exampletest.databinding.ActivityFeaturedsearchBindingImpl;
import com.solnovik.exampletest.databinding.ActivityGrowupRecodeBindingImpl;
import com.solnovik.exampletest.databinding.ActivityInterviewarealistBindingImpl;
import com.solnovik.exampletest.databinding.ActivityInterviewlistBindingImpl;
import com.solnovik.exampletest.databinding.ActivityInterviewyearBindingImpl;
import com.solnovik.exampletest.databinding.ActivityModuleTrainingBindingImpl;
import com.solnovik.exampletest.databinding.ActivityMoreturnanswersheetBindingImpl;
import com.solnovik.exampletest.databinding.ActivityMyliveBindingImpl;
import com.solnovik.exampletest.databinding.ActivityNewbietrainingBindingImpl;
import com.solnovik.exampletest.databinding.ActivityOpinionFeedbackBindingImpl;
import com.solnovik.exampletest.databinding.ActivityRecycleviewDbBindingImpl;
import com.solnovik.exampletest.databinding.ActivitySitcomBindingImpl;
import com.solnovik.exampletest.databinding.ActivitySitcomDetail1BindingImpl;
import com.solnovik.exampletest.databinding.ActivitySitcomDetailBindingImpl;
import com.solnovik.exampletest.databinding.ActivityTrueXingceBindingImpl;
import com.solnovik.exampletest.databinding.ActivityUpdateInterviewBindingImpl;
import com.solnovik.exampletest.databinding.CommonviewFragmentArticleWebviewBindingImpl;
import com.solnovik.exampletest.databinding.FragmentGrowListBindingImpl;
import com.solnovik.exampletest.databinding.FragmentInterviewBindingImpl;
import com.solnovik.exampletest.databinding.FragmentLiveBindingImpl;
import com.solnovik.exampletest.databinding.FragmentNewbietraining1BindingImpl;
import com.solnovik.exampletest.databinding.FragmentRecycleviewBindingImpl;
import com.solnovik.exampletest.databinding.FragmentShenlunBindingImpl;
import com.solnovik.exampletest.databinding.FragmentShenlunBindingLargeImpl;
import com.solnovik.exampletest.databinding.FragmentShenlunitemBindingImpl;
import com.solnovik.exampletest.databinding.FragmentSitcomdetailBindingImpl;
import com.solnovik.exampletest.databinding.FragmentTraining1BindingImpl;
import com.solnovik.exampletest.databinding.FragmentTrainingBindingImpl;
import com.solnovik.exampletest.databinding.FragmentTrainingNewBindingImpl;
import com.solnovik.exampletest.databinding.FragmentTrainingupdateBindingImpl;
import com.solnovik.exampletest.databinding.FragmentTrainingupdateBindingLargeImpl;
import com.solnovik.exampletest.databinding.FragmentUpdateinterviewBindingImpl;
import com.solnovik.exampletest.databinding.FragmentXcTrainingBindingImpl;
import com.solnovik.exampletest.databinding.FragmentXcTrainingBindingLargeImpl;
import com.solnovik.exampletest.databinding.MoxieViewTopicBoxBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookups read static tables, so any number of instances behave identically and need no setup
 * before use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 35 without gaps. 0 is deliberately unused because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as a layout this mapper does not
   * handle.
   */
  private static final int LAYOUT_ACTIVITYEXCERPTINPUT1 = 1;

  private static final int LAYOUT_ACTIVITYEXCERPTDETAIL1 = 2;

  private static final int LAYOUT_ACTIVITYEXCERPTSEARCH1 = 3;

  private static final int LAYOUT_ACTIVITYFEATUREDSEARCH = 4;

  private static final int LAYOUT_ACTIVITYGROWUPRECODE = 5;

  private static final int LAYOUT_ACTIVITYINTERVIEWAREALIST = 6;

  private static final int LAYOUT_ACTIVITYINTERVIEWLIST = 7;

  private static final int LAYOUT_ACTIVITYINTERVIEWYEAR = 8;

  private static final int LAYOUT_ACTIVITYMODULETRAINING = 9;

  private static final int LAYOUT_ACTIVITYMORETURNANSWERSHEET = 10;

  private static final int LAYOUT_ACTIVITYMYLIVE = 11;

  private static final int LAYOUT_ACTIVITYNEWBIETRAINING = 12;

  private static final int LAYOUT_ACTIVITYOPINIONFEEDBACK = 13;

  private static final int LAYOUT_ACTIVITYRECYCLEVIEWDB = 14;

  private static final int LAYOUT_ACTIVITYSITCOM = 15;

  private static final int LAYOUT_ACTIVITYSITCOMDETAIL = 16;

  private static final int LAYOUT_ACTIVITYSITCOMDETAIL1 = 17;

  private static final int LAYOUT_ACTIVITYTRUEXINGCE = 18;

  private static final int LAYOUT_ACTIVITYUPDATEINTERVIEW = 19;

  private static final int LAYOUT_COMMONVIEWFRAGMENTARTICLEWEBVIEW = 20;

  private static final int LAYOUT_FRAGMENTGROWLIST = 21;

  private static final int LAYOUT_FRAGMENTINTERVIEW = 22;

  private static final int LAYOUT_FRAGMENTLIVE = 23;

  private static final int LAYOUT_FRAGMENTNEWBIETRAINING1 = 24;

  private static final int LAYOUT_FRAGMENTRECYCLEVIEW = 25;

  /**
   * A single local id covers both the default and the layout-large variant of fragment_shenlun;
   * the view tag, not this id, decides which binding class is built.
   */
  private static final int LAYOUT_FRAGMENTSHENLUN = 26;

  private static final int LAYOUT_FRAGMENTSHENLUNITEM = 27;

  private static final int LAYOUT_FRAGMENTSITCOMDETAIL = 28;

  private static final int LAYOUT_FRAGMENTTRAINING = 29;

  private static final int LAYOUT_FRAGMENTTRAINING1 = 30;

  private static final int LAYOUT_FRAGMENTTRAININGNEW = 31;

  /**
   * Also shared by a default and a layout-large variant; see the matching case in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTTRAININGUPDATE = 32;

  private static final int LAYOUT_FRAGMENTUPDATEINTERVIEW = 33;

  /**
   * Shared by the default and layout-large variants of fragment_xc_training.
   */
  private static final int LAYOUT_FRAGMENTXCTRAINING = 34;

  /**
   * Highest local id, matching the 35 puts and the initial capacity of INTERNAL_LAYOUT_ID_LOOKUP.
   * A new layout would take 36 and needs a put below, a case in getDataBinder and a tag in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_MOXIEVIEWTOPICBOX = 35;

  /**
   * Maps R.layout resource ids, which are arbitrary ints assigned by the build, to the small
   * consecutive local ids above, so the switch can branch on compact constants. SparseIntArray
   * stores int pairs without boxing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Each put pairs one layout resource with its local id. A layout left out here makes
    // getDataBinder return null for it, even if a case for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_excerpt_input1, LAYOUT_ACTIVITYEXCERPTINPUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_excerptdetail1, LAYOUT_ACTIVITYEXCERPTDETAIL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_excerptsearch1, LAYOUT_ACTIVITYEXCERPTSEARCH1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_featuredsearch, LAYOUT_ACTIVITYFEATUREDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_growup_recode, LAYOUT_ACTIVITYGROWUPRECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interviewarealist, LAYOUT_ACTIVITYINTERVIEWAREALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interviewlist, LAYOUT_ACTIVITYINTERVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interviewyear, LAYOUT_ACTIVITYINTERVIEWYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_module_training, LAYOUT_ACTIVITYMODULETRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moreturnanswersheet, LAYOUT_ACTIVITYMORETURNANSWERSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mylive, LAYOUT_ACTIVITYMYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_newbietraining, LAYOUT_ACTIVITYNEWBIETRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_opinion_feedback, LAYOUT_ACTIVITYOPINIONFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycleview_db, LAYOUT_ACTIVITYRECYCLEVIEWDB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sitcom, LAYOUT_ACTIVITYSITCOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sitcom_detail, LAYOUT_ACTIVITYSITCOMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sitcom_detail1, LAYOUT_ACTIVITYSITCOMDETAIL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_true_xingce, LAYOUT_ACTIVITYTRUEXINGCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_interview, LAYOUT_ACTIVITYUPDATEINTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commonview_fragment_article_webview, LAYOUT_COMMONVIEWFRAGMENTARTICLEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grow_list, LAYOUT_FRAGMENTGROWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interview, LAYOUT_FRAGMENTINTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_newbietraining1, LAYOUT_FRAGMENTNEWBIETRAINING1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycleview, LAYOUT_FRAGMENTRECYCLEVIEW);
    // Only one key is needed for both fragment_shenlun variants, since resource-folder variants of
    // the same file name share one R.layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shenlun, LAYOUT_FRAGMENTSHENLUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shenlunitem, LAYOUT_FRAGMENTSHENLUNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sitcomdetail, LAYOUT_FRAGMENTSITCOMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_training, LAYOUT_FRAGMENTTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_training1, LAYOUT_FRAGMENTTRAINING1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_training_new, LAYOUT_FRAGMENTTRAININGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trainingupdate, LAYOUT_FRAGMENTTRAININGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_updateinterview, LAYOUT_FRAGMENTUPDATEINTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xc_training, LAYOUT_FRAGMENTXCTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moxie_view_topic_box, LAYOUT_MOXIEVIEWTOPICBOX);
  }

  /**
   * Builds the binding for a single root view. Returns null when layoutId is not in this mapper's
   * table, and throws RuntimeException when the view has no tag. Throws IllegalArgumentException
   * when the tag matches none of the accepted strings for that layout, for example a tag naming a
   * different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module, SparseIntArray.get yields 0, so control skips to the
    // final return null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag is compared as a string of the form folder/name_0, for example
      // layout/fragment_live_0. Its folder part shows which resource variant was inflated.
      final Object tag = view.getTag();
      if(tag == null) {
        // Without a tag, no variant can be matched, so this fails for every known layout before
        // any case is tried. Layouts with only one variant still need their tag.
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 35 has a case, and each case either returns or throws. For
      // example, layoutId R.layout.fragment_live with tag layout/fragment_grow_list_0 reaches case
      // 23, fails the equals test, and throws instead of binding the wrong class.
      switch(localizedLayoutId) {
        // Single-variant layouts accept exactly one tag, layout/<name>_0. Calling equals on the
        // literal keeps the test safe for a tag of any type, since a non-String tag simply never
        // matches.
        case  LAYOUT_ACTIVITYEXCERPTINPUT1: {
          if ("layout/activity_excerpt_input1_0".equals(tag)) {
            return new ActivityExcerptInput1BindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatched or unexpected tag can be
          // identified from the exception alone.
          throw new IllegalArgumentException("The tag for activity_excerpt_input1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCERPTDETAIL1: {
          if ("layout/activity_excerptdetail1_0".equals(tag)) {
            return new ActivityExcerptdetail1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_excerptdetail1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCERPTSEARCH1: {
          if ("layout/activity_excerptsearch1_0".equals(tag)) {
            return new ActivityExcerptsearch1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_excerptsearch1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEATUREDSEARCH: {
          if ("layout/activity_featuredsearch_0".equals(tag)) {
            return new ActivityFeaturedsearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_featuredsearch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROWUPRECODE: {
          if ("layout/activity_growup_recode_0".equals(tag)) {
            return new ActivityGrowupRecodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_growup_recode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERVIEWAREALIST: {
          if ("layout/activity_interviewarealist_0".equals(tag)) {
            return new ActivityInterviewarealistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interviewarealist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERVIEWLIST: {
          if ("layout/activity_interviewlist_0".equals(tag)) {
            return new ActivityInterviewlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interviewlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERVIEWYEAR: {
          if ("layout/activity_interviewyear_0".equals(tag)) {
            return new ActivityInterviewyearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interviewyear is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODULETRAINING: {
          if ("layout/activity_module_training_0".equals(tag)) {
            return new ActivityModuleTrainingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_module_training is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORETURNANSWERSHEET: {
          if ("layout/activity_moreturnanswersheet_0".equals(tag)) {
            return new ActivityMoreturnanswersheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_moreturnanswersheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYLIVE: {
          if ("layout/activity_mylive_0".equals(tag)) {
            return new ActivityMyliveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mylive is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWBIETRAINING: {
          if ("layout/activity_newbietraining_0".equals(tag)) {
            return new ActivityNewbietrainingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_newbietraining is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPINIONFEEDBACK: {
          if ("layout/activity_opinion_feedback_0".equals(tag)) {
            return new ActivityOpinionFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_opinion_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECYCLEVIEWDB: {
          if ("layout/activity_recycleview_db_0".equals(tag)) {
            return new ActivityRecycleviewDbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recycleview_db is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSITCOM: {
          if ("layout/activity_sitcom_0".equals(tag)) {
            return new ActivitySitcomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sitcom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSITCOMDETAIL: {
          if ("layout/activity_sitcom_detail_0".equals(tag)) {
            return new ActivitySitcomDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sitcom_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSITCOMDETAIL1: {
          if ("layout/activity_sitcom_detail1_0".equals(tag)) {
            return new ActivitySitcomDetail1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sitcom_detail1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRUEXINGCE: {
          if ("layout/activity_true_xingce_0".equals(tag)) {
            return new ActivityTrueXingceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_true_xingce is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEINTERVIEW: {
          if ("layout/activity_update_interview_0".equals(tag)) {
            return new ActivityUpdateInterviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_interview is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONVIEWFRAGMENTARTICLEWEBVIEW: {
          if ("layout/commonview_fragment_article_webview_0".equals(tag)) {
            return new CommonviewFragmentArticleWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for commonview_fragment_article_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROWLIST: {
          if ("layout/fragment_grow_list_0".equals(tag)) {
            return new FragmentGrowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_grow_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERVIEW: {
          if ("layout/fragment_interview_0".equals(tag)) {
            return new FragmentInterviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVE: {
          if ("layout/fragment_live_0".equals(tag)) {
            return new FragmentLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWBIETRAINING1: {
          if ("layout/fragment_newbietraining1_0".equals(tag)) {
            return new FragmentNewbietraining1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_newbietraining1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECYCLEVIEW: {
          if ("layout/fragment_recycleview_0".equals(tag)) {
            return new FragmentRecycleviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recycleview is invalid. Received: " + tag);
        }
        // fragment_shenlun accepts two tags under local id 26. For example, a tag of
        // layout-large/fragment_shenlun_0 fails the first test and returns
        // FragmentShenlunBindingLargeImpl.
        case  LAYOUT_FRAGMENTSHENLUN: {
          if ("layout/fragment_shenlun_0".equals(tag)) {
            return new FragmentShenlunBindingImpl(component, view);
          }
          if ("layout-large/fragment_shenlun_0".equals(tag)) {
            return new FragmentShenlunBindingLargeImpl(component, view);
          }
          // Reached only when the tag equals neither accepted string, for instance a tag from a
          // resource folder this case does not list.
          throw new IllegalArgumentException("The tag for fragment_shenlun is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHENLUNITEM: {
          if ("layout/fragment_shenlunitem_0".equals(tag)) {
            return new FragmentShenlunitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shenlunitem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITCOMDETAIL: {
          if ("layout/fragment_sitcomdetail_0".equals(tag)) {
            return new FragmentSitcomdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sitcomdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAINING: {
          if ("layout/fragment_training_0".equals(tag)) {
            return new FragmentTrainingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAINING1: {
          if ("layout/fragment_training1_0".equals(tag)) {
            return new FragmentTraining1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAININGNEW: {
          if ("layout/fragment_training_new_0".equals(tag)) {
            return new FragmentTrainingNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_new is invalid. Received: " + tag);
        }
        // Here the large variant is tested first. Both tests are exact equality on different
        // strings, so the order does not change which class is returned.
        case  LAYOUT_FRAGMENTTRAININGUPDATE: {
          if ("layout-large/fragment_trainingupdate_0".equals(tag)) {
            return new FragmentTrainingupdateBindingLargeImpl(component, view);
          }
          if ("layout/fragment_trainingupdate_0".equals(tag)) {
            return new FragmentTrainingupdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trainingupdate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEINTERVIEW: {
          if ("layout/fragment_updateinterview_0".equals(tag)) {
            return new FragmentUpdateinterviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_updateinterview is invalid. Received: " + tag);
        }
        // Same two-variant pattern as fragment_shenlun. Any further resource-folder variant needs
        // another equals test here and another key in InnerLayoutIdLookup, or its tag would throw.
        case  LAYOUT_FRAGMENTXCTRAINING: {
          if ("layout/fragment_xc_training_0".equals(tag)) {
            return new FragmentXcTrainingBindingImpl(component, view);
          }
          if ("layout-large/fragment_xc_training_0".equals(tag)) {
            return new FragmentXcTrainingBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xc_training is invalid. Received: " + tag);
        }
        // Last local id, 35; after this case the switch has covered the whole table.
        case  LAYOUT_MOXIEVIEWTOPICBOX: {
          if ("layout/moxie_view_topic_box_0".equals(tag)) {
            return new MoxieViewTopicBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moxie_view_topic_box is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside INTERNAL_LAYOUT_ID_LOOKUP, because every known layout
    // returns or throws inside its case. So null here always means the layout is not handled by
    // this mapper.
    return null;
  }

  /**
   * Overload for a layout whose inflation produced several root views; only the tag of views[0] is
   * read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Thrown for any known layout whose first view has no tag, even though no case follows.
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases, so for a known layout with a tagged first view, control still
      // ends at return null. The tag check is the only way this method can fail.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag scheme: turns a root tag string into its R.layout id. Returns 0 for a null
   * or unknown tag, the same not-found value that INTERNAL_LAYOUT_ID_LOOKUP gives.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initialiser, so the map is built on
    // the first call rather than when this class loads. For example, both
    // layout-large/fragment_xc_training_0 and layout/fragment_xc_training_0 give
    // R.layout.fragment_xc_training.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key. Mapping that null to 0 avoids a
    // NullPointerException when unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a variable id by reading InnerBrLookup, which is built on first use. Any id other than 0
   * or 1 returns null, since SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding a new base-adapters mapper, so that library's own
   * lookups can be consulted alongside this one. The capacity of 1 matches the single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required here because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own nested class so the id-to-name table is created only when convertBrIdToString
   * first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Ids here mirror BindingIds.ALL and BindingIds.CLICK. A new variable id needs an entry in
      // both places before convertBrIdToString can return its name.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
    }
  }

  /**
   * Tag-to-layout table read only by getLayoutId. It is keyed by the full tag string, so each
   * resource-folder variant of a layout needs its own key.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 38 keys: 35 layouts plus 3 extra layout-large tags. The constructor argument only sets
     * the initial capacity, so it does not limit the number of entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each key is the same string that the matching getDataBinder case compares against, so
      // getLayoutId and getDataBinder accept the same set of tags.
      sKeys.put("layout/activity_excerpt_input1_0", com.solnovik.exampletest.R.layout.activity_excerpt_input1);
      sKeys.put("layout/activity_excerptdetail1_0", com.solnovik.exampletest.R.layout.activity_excerptdetail1);
      sKeys.put("layout/activity_excerptsearch1_0", com.solnovik.exampletest.R.layout.activity_excerptsearch1);
      sKeys.put("layout/activity_featuredsearch_0", com.solnovik.exampletest.R.layout.activity_featuredsearch);
      sKeys.put("layout/activity_growup_recode_0", com.solnovik.exampletest.R.layout.activity_growup_recode);
      sKeys.put("layout/activity_interviewarealist_0", com.solnovik.exampletest.R.layout.activity_interviewarealist);
      sKeys.put("layout/activity_interviewlist_0", com.solnovik.exampletest.R.layout.activity_interviewlist);
      sKeys.put("layout/activity_interviewyear_0", com.solnovik.exampletest.R.layout.activity_interviewyear);
      sKeys.put("layout/activity_module_training_0", com.solnovik.exampletest.R.layout.activity_module_training);
      sKeys.put("layout/activity_moreturnanswersheet_0", com.solnovik.exampletest.R.layout.activity_moreturnanswersheet);
      sKeys.put("layout/activity_mylive_0", com.solnovik.exampletest.R.layout.activity_mylive);
      sKeys.put("layout/activity_newbietraining_0", com.solnovik.exampletest.R.layout.activity_newbietraining);
      sKeys.put("layout/activity_opinion_feedback_0", com.solnovik.exampletest.R.layout.activity_opinion_feedback);
      sKeys.put("layout/activity_recycleview_db_0", com.solnovik.exampletest.R.layout.activity_recycleview_db);
      sKeys.put("layout/activity_sitcom_0", com.solnovik.exampletest.R.layout.activity_sitcom);
      sKeys.put("layout/activity_sitcom_detail_0", com.solnovik.exampletest.R.layout.activity_sitcom_detail);
      sKeys.put("layout/activity_sitcom_detail1_0", com.solnovik.exampletest.R.layout.activity_sitcom_detail1);
      sKeys.put("layout/activity_true_xingce_0", com.solnovik.exampletest.R.layout.activity_true_xingce);
      sKeys.put("layout/activity_update_interview_0", com.solnovik.exampletest.R.layout.activity_update_interview);
      sKeys.put("layout/commonview_fragment_article_webview_0", com.solnovik.exampletest.R.layout.commonview_fragment_article_webview);
      sKeys.put("layout/fragment_grow_list_0", com.solnovik.exampletest.R.layout.fragment_grow_list);
      sKeys.put("layout/fragment_interview_0", com.solnovik.exampletest.R.layout.fragment_interview);
      sKeys.put("layout/fragment_live_0", com.solnovik.exampletest.R.layout.fragment_live);
      sKeys.put("layout/fragment_newbietraining1_0", com.solnovik.exampletest.R.layout.fragment_newbietraining1);
      sKeys.put("layout/fragment_recycleview_0", com.solnovik.exampletest.R.layout.fragment_recycleview);
      sKeys.put("layout/fragment_shenlun_0", com.solnovik.exampletest.R.layout.fragment_shenlun);
      // A second key for the same layout id. Both fragment_shenlun tags resolve to
      // R.layout.fragment_shenlun, and getDataBinder then uses the tag to pick the Large class.
      sKeys.put("layout-large/fragment_shenlun_0", com.solnovik.exampletest.R.layout.fragment_shenlun);
      sKeys.put("layout/fragment_shenlunitem_0", com.solnovik.exampletest.R.layout.fragment_shenlunitem);
      sKeys.put("layout/fragment_sitcomdetail_0", com.solnovik.exampletest.R.layout.fragment_sitcomdetail);
      sKeys.put("layout/fragment_training_0", com.solnovik.exampletest.R.layout.fragment_training);
      sKeys.put("layout/fragment_training1_0", com.solnovik.exampletest.R.layout.fragment_training1);
      sKeys.put("layout/fragment_training_new_0", com.solnovik.exampletest.R.layout.fragment_training_new);
      // The large tag for fragment_trainingupdate maps to the same id as the default tag on the
      // next line.
      sKeys.put("layout-large/fragment_trainingupdate_0", com.solnovik.exampletest.R.layout.fragment_trainingupdate);
      sKeys.put("layout/fragment_trainingupdate_0", com.solnovik.exampletest.R.layout.fragment_trainingupdate);
      sKeys.put("layout/fragment_updateinterview_0", com.solnovik.exampletest.R.layout.fragment_updateinterview);
      sKeys.put("layout/fragment_xc_training_0", com.solnovik.exampletest.R.layout.fragment_xc_training);
      // The large tag for fragment_xc_training shares the default tag's layout id.
      sKeys.put("layout-large/fragment_xc_training_0", com.solnovik.exampletest.R.layout.fragment_xc_training);
      // Last of the 38 entries. This map, INTERNAL_LAYOUT_ID_LOOKUP and the switch in
      // getDataBinder must change together whenever a layout or variant is added or removed.
      sKeys.put("layout/moxie_view_topic_box_0", com.solnovik.exampletest.R.layout.moxie_view_topic_box);
    }
  }
}
