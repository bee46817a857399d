/*
 * Shows one question from a wrong-answer notebook, followed by its solution, its error tags and
 * its comments. initView reads the question from the fragment arguments and renders the stem and
 * material with underlines, the options, the images and the correct-answer letters. It then asks
 * the presenter for the parsing and the comments. The presenter answers through the return*
 * callbacks, which fill the solution panel, the star rating, the tag chips and the comment list.
 * Tags the user adds through the footer dialog are posted straight to the server with RxJava, not
 * through the presenter. stringBuilder and errorTags are shared state: initView and the parsing
 * callback write them and the adapters read them.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.wrong.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.XinCeTestDetailAnswerActivity1;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.adapter.WrongPracticeAdapter;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList;
import com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.adapter.MyCommentAdapter;
import com.solnovik.exampletest.bean.xingce.CorrectAnswerResult;
import com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.bean.XinCe_Comment;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.CounterEditText;
import com.solnovik.exampletest.widget.CounterLayout;
import com.solnovik.exampletest.widget.MyScrollView;
import com.solnovik.exampletest.widget.linearlayout.RatingBar;
import com.solnovik.exampletest.widget.dialog.AddTagDialog;
import com.solnovik.exampletest.widget.flowlayout.SpaceItemDecoration2;
import com.solnovik.exampletest.xingce.alltrue.adapter.OptionImageAdapter;
import com.solnovik.exampletest.xingce.alltrue.adapter.WrongTagAdapter2;
import com.solnovik.exampletest.xingce.alltrue.bean.AnswerParsingBean;
import com.solnovik.exampletest.bean.xingce.alltrue.ErrorTagBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.xingce.alltrue.constract.XinCe_BasicTopicConstract;
import com.solnovik.exampletest.xingce.alltrue.model.XinCe_BasicTopicModel;
import com.solnovik.exampletest.xingce.alltrue.presenter.XinCe_BasicTopicPresenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WrongPracticeAnswerFragment extends BaseFragment<XinCe_BasicTopicPresenter> implements XinCe_BasicTopicConstract.View {
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.rvTest)
    RecyclerView rvTest;
    @BindView(R.id.tv_mistake_tag_confirm)
    TextView tv_mistake_tag_confirm;
    @BindView(R.id.rv_answer)
    RecyclerView rvAnswer;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.tv_counterlayout)
    CounterLayout tv_counterlayout;
    @BindView(R.id.counterEditText)
    CounterEditText counterEditText;
    @BindView(R.id.counterEditText1)
    CounterEditText counterEditText1;
    @BindView(R.id.fl_see_solution)
    FrameLayout fl_see_solution;
    @BindView(R.id.my_scrollview)
    MyScrollView my_scrollview;
    @BindView(R.id.ll_solution_detail)
    LinearLayout ll_solution_detail;
    @BindView(R.id.tv_solution)
    TextView tv_solution;
    @BindView(R.id.tv_correct)
    TextView tv_correct;
    @BindView(R.id.custom_ratingbar1)
    RatingBar ratingBar;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_picture)
    RecyclerView rv_picture;
    @BindView(R.id.tv_material)
    TextView tv_material;
    @BindView(R.id.comment_multipleStatusView)
    MultipleStatusView comment_multipleStatusView;
    @BindView(R.id.rv_commend)
    RecyclerView rvCommend;
    /**
     * Filled by no code here; the chip list reads errorTags instead.
     */
    private List<String> errorTags1 = new ArrayList<>();//错题标签
    /**
     * Maps an option's zero-based position to its letter, kept in option order so the joined
     * answer reads in order, e.g. A,C and never C,A.
     */
    private LinkedHashMap<Integer,String> maps = new LinkedHashMap<>();
    private WrongPracticeList.DataBean topicListBean;
    private WrongPracticeAdapter answerListAdapter4;
    private WrongTagAdapter2 wrongTagAdapter2;
    /**
     * Backing list handed to wrongTagAdapter2; later parsing results clear and refill this same
     * list instance, so the adapter sees the change after notifyDataSetChanged.
     */
    private List<ErrorTagBean> errorTags=new ArrayList<>();
    /**
     * stringBuilder holds the joined correct letters built in initView; stringBuilder1 holds the
     * joined solving-method names built in the parsing callback.
     */
    private StringBuilder stringBuilder,stringBuilder1;
    private XinCeTestDetailAnswerActivity1 xinCeTestDetailAnswerActivity;


    @Override
    protected XinCe_BasicTopicPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets this fragment as its view, so its results come back through the
        // return* methods below.
        return new XinCe_BasicTopicPresenter(new XinCe_BasicTopicModel(),this);
    }



    /**
     * 最朴素搜索
     * @param content  被搜索的内容
     * @param key   搜索的关键字
     */
    private void searchAllIndex(String content,String key){
        // On repeated calls tvTopic already holds the same text with earlier spans, so it is
        // reused and underlines pile up; on the first call, when the text differs, the plain
        // question content is the base.
        SpannableString spannableString=new SpannableString(tvTopic.getText().toString().equals(content) ? tvTopic.getText() : topicListBean.getContent_());
        // This loop marks every occurrence and may overlap, because the search resumes at index +
        // 1: content "abab" with key "ab" gets spans 0-2 and 2-4, and "aaa" with key "aa" gets
        // spans 0-2 and 1-3.
        int index = content.indexOf(key);
        while (index != -1) {
            UnderlineSpan underlineSpan = new UnderlineSpan();
            spannableString.setSpan(underlineSpan,index,index+key.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            index = content.indexOf(key, index + 1);
        }
        tvTopic.setText(spannableString);
    }

    @Override
    protected void initView(View convertView) {
        // getInstance writes the keys read here, so the fragment must be built through it.
        topicListBean = getArguments().getParcelable("topicListBean");
        counterEditText.setTitle("精解挑刺");
        counterEditText1.setTitle("添加总结");
        counterEditText.setVisible(View.GONE);
        counterEditText1.setVisible(View.GONE);
        //处理题目内容
        if (topicListBean.getContent_underline_text_list_().size()> 0){
            for (int i=0;i<topicListBean.getContent_underline_text_list_().size();i++){
                //设置下划线
                searchAllIndex(topicListBean.getContent_(),topicListBean.getContent_underline_text_list_().get(i));
            }
        }else {
            tvTopic.setText(topicListBean.getContent_());
        }
        //处理材料内容
        if (topicListBean.getQuestion_material_result()!=null){
            // A non-null but empty material list hides the material scroll view; a null list
            // leaves its visibility as the layout set it.
            if (topicListBean.getQuestion_material_result().size()!=0){
                SpannableStringBuilder spannableStringBuilder=new SpannableStringBuilder();
                for (int i=0;i<topicListBean.getQuestion_material_result().size();i++){
                    SpannableString spannableString=null;
                    // Every material piece except the last gets a trailing newline, so pieces are
                    // stacked one per line.
                    if (topicListBean.getQuestion_material_result().size()>1&&i<topicListBean.getQuestion_material_result().size()-1){
                        spannableString = new SpannableString(topicListBean.getQuestion_material_result().get(i).getContent_()+"\n");
                    }else {
                        spannableString = new SpannableString(topicListBean.getQuestion_material_result().get(i).getContent_());
                    }
                    if (topicListBean.getQuestion_material_result().get(i).getUnderline_text_list_()!=null
                            && topicListBean.getQuestion_material_result().get(i).getUnderline_text_list_().size()>0){
                        for (int j=0;j<topicListBean.getQuestion_material_result().get(i).getUnderline_text_list_().size();j++){
                            // Unlike the stem, only the first occurrence of each underline text in
                            // a piece is marked, and the offset is measured in the piece's own
                            // content, which is also where that piece starts in spannableString.
                            int start = topicListBean.getQuestion_material_result().get(i).getContent_().indexOf(topicListBean.getQuestion_material_result().get(i).getUnderline_text_list_().get(j));
                            spannableString.setSpan(new UnderlineSpan(), start, start + topicListBean.getQuestion_material_result().get(i).getUnderline_text_list_().get(j).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        }
                        spannableStringBuilder.append(spannableString);
                    }else {
                        spannableStringBuilder.append(spannableString);
                    }
                }
                tv_material.setText(spannableStringBuilder);
                my_scrollview.setVisibility(View.VISIBLE);
            }else {
                my_scrollview.setVisibility(View.GONE);
            }
        }

        //正确答案选项
        int index1 = 0;
        // Options are taken in list order; an answer_ of "1" marks a correct one. Only positions 0
        // to 3 get a letter, so a correct fifth option adds nothing. Example: options two and four
        // correct gives {1:"B", 3:"D"}.
        for (WrongPracticeList.DataBean.TpOptionsResultBean bean : topicListBean.getTp_options_result()) {
            if (bean.getAnswer_().equals("1")) {
                switch (index1) {
                    case 0:
                        maps.put(index1, "A");
                        break;
                    case 1:
                        maps.put(index1, "B");
                        break;
                    case 2:
                        maps.put(index1, "C");
                        break;
                    case 3:
                        maps.put(index1, "D");
                        break;
                }
            }
            index1++;
        }
        stringBuilder = new StringBuilder();
        if (maps.size() == 1) {
            for (String v : maps.values()) {
                stringBuilder.append(v);
            }
        } else {
            // Joins the letters with commas and no trailing comma: {1:"B", 3:"D"} becomes "B,D".
            // With no correct option the builder stays empty.
            int index2 = 0;
            for (String v : maps.values()) {
                if (maps.size() - 1 == index2) {
                    stringBuilder.append(v);
                } else {
                    stringBuilder.append(v);
                    stringBuilder.append(",");
                }
                index2++;
            }
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id_", topicListBean.getId_());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This request runs after stringBuilder is built, because the parsing callback reads
        // stringBuilder to fill the correct-answer line.
        mPresenter.getWrongParsingAnswerResult(Constants.Parsing, jsonObject.toString());
        JSONObject jsonObject1 = new JSONObject();
        try {
            // Comments are looked up by the same question id, sent under a different key.
            jsonObject1.put("contingency_id_", topicListBean.getId_());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.getQuestionComment(Constants.Find_question_comment,jsonObject1.toString());

        // The position is shown exactly as passed in; no offset is added.
        tvNumber.setText(getArguments().getInt("position") + "");
        tvAll.setText("/" + getArguments().getInt("all"));
        // Any value other than "0" or "1" leaves the type label unchanged.
        if (topicListBean.getIs_multiple_selection_().equals("0")) {
            tv_type.setText("单选题");
        } else if (topicListBean.getIs_multiple_selection_().equals("1")) {
            tv_type.setText("多选题");
        }
        if (topicListBean != null) {
            answerListAdapter4 = new WrongPracticeAdapter(R.layout.item_answerlayout, topicListBean.getTp_options_result(), getActivity(),true);
            rvAnswer.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvAnswer.setAdapter(answerListAdapter4);
        }
        List<String> picturelist = new ArrayList<>();
        // Option images are copied into a separate list for the image adapter; with no images the
        // picture list keeps no adapter or decoration.
        if (topicListBean.getQuestion_choice_picture_result().size() > 0) {
            for (String s : topicListBean.getQuestion_choice_picture_result()) {
                picturelist.add(s);
            }
            OptionImageAdapter answer_ad = new OptionImageAdapter(R.layout.item_answe_iv, picturelist);
            rv_picture.setAdapter(answer_ad);
            rv_picture.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv_picture.addItemDecoration(new SpaceItemDecoration2(getActivity()).setSpace(5).setSpaceColor(0xffececec));
        }
    }

    /**
     * 获取map中的末尾元素
     * @param map
     * @return Map.Entry<K, V>
     */
    public <K, V> Map.Entry<K, V> getTail(LinkedHashMap<K, V> map){
        // Walks the whole entry set, since a LinkedHashMap has no direct access to its last entry.
        // It returns the last inserted entry, or null for an empty map.
        Iterator<Map.Entry<K, V>> iterator = map.entrySet().iterator();
        Map.Entry<K, V> tail = null;
        while (iterator.hasNext()){
            tail = iterator.next();
        }
        return tail;
    }

    /**
     * One handler for three views, told apart by view id.
     */
    @OnClick({R.id.tv_title, R.id.tv_mistake_tag_confirm, R.id.fl_see_solution})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                editText.setVisibility(View.VISIBLE);
                tv_counterlayout.setVisibility(View.VISIBLE);

                break;
            case R.id.fl_see_solution:
                fl_see_solution.setVisibility(View.GONE);
                ll_solution_detail.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_mistake_tag_confirm:
                // Tapping the tag edit toggle also opens the solution panel, just as the
                // see-solution cover does.
                fl_see_solution.setVisibility(View.GONE);
                ll_solution_detail.setVisibility(View.VISIBLE);
                // The tag adapter exists only after the first parsing result arrives; until then
                // the toggle only reveals the solution.
                if (wrongTagAdapter2 == null) {
                    break;
                }
                // The label text is the mode state: the edit label switches to the done label and
                // puts the adapter in status 1, and the done label switches back to status 0. Any
                // other text does nothing.
                if (tv_mistake_tag_confirm.getText().equals("编辑")) {
                    tv_mistake_tag_confirm.setText("完成");
                    wrongTagAdapter2.setStatus(1);
                    wrongTagAdapter2.notifyDataSetChanged();
                } else if (tv_mistake_tag_confirm.getText().equals("完成")) {
                    tv_mistake_tag_confirm.setText("编辑");
                    wrongTagAdapter2.setStatus(0);
                    wrongTagAdapter2.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Builds the fragment with its display position, the total count and the question bean;
     * initView reads back all three.
     */
    public static WrongPracticeAnswerFragment getInstance(int position, int all, WrongPracticeList.DataBean topicListBean) {
        WrongPracticeAnswerFragment fragment = new WrongPracticeAnswerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("all", all);
        bundle.putParcelable("topicListBean", topicListBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_basis_topic_answer;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must be XinCeTestDetailAnswerActivity1; any other host throws
        // ClassCastException on attach.
        xinCeTestDetailAnswerActivity = (XinCeTestDetailAnswerActivity1) context;
    }

    @Override
    public void returnParseResult(BaseResult result, boolean b) {

    }

    @Override
    public void returnCorrectAnswerResult(CorrectAnswerResult result) {

    }

    @Override
    public void returnWrongParsingAnswerResult(AnswerParsingBean result) {
        // Only state 1 is handled as success; any other state just shows the server message.
        if (result.getState() == 1) {
            tv_solution.setText(result.getData().getParsing_());
            stringBuilder1 = new StringBuilder();
            int methodIndex=0;
            // Joins the method names with the Chinese enumeration comma and none after the last:
            // names X, Y, Z give "X、Y、Z".
            for (AnswerParsingBean.DataBean.MethodResultBean v : result.getData().getMethod_result()) {
                if (result.getData().getMethod_result().size() - 1 == methodIndex) {
                    stringBuilder1.append(v.getName_());
                } else {
                    stringBuilder1.append(v.getName_());
                    stringBuilder1.append("、");
                }
                methodIndex++;
            }
            // Uses the letters built in initView, so the correct answer is shown only once the
            // parsing result arrives.
            tv_correct.setText(stringBuilder.toString());

            String degree_ = result.getData().getDegree_();
            int index = -1;
            // Difficulty "1" to "5" becomes 1 to 5 stars by way of the index; any other value
            // leaves index at -1 and the rating bar as it was.
            switch (degree_) {
                case "1" :
                    index = 0;
                    break;
                case "2" :
                    index = 1;
                    break;
                case "3" :
                    index = 2;
                    break;
                case "4" :
                    index = 3;
                    break;
                case "5" :
                    index = 4;
                    break;
            }
            switch (index) {
                case 0:
                    ratingBar.setStar(1);
                    break;
                case 1:
                    ratingBar.setStar(2);
                    break;
                case 2:
                    ratingBar.setStar(3);
                    break;
                case 3:
                    ratingBar.setStar(4);
                    break;
                case 4:
                    ratingBar.setStar(5);
                    break;
            }
            // The first result sets up the chip list: adapter, layout manager, spacing decoration
            // and footer. Later results only refill errorTags, so the decoration and footer are
            // not added a second time.
            if (wrongTagAdapter2 == null){
                // The general error labels are added before the user's own labels, so the user's
                // labels always come after them in the chips.
                if (result.getData().getError_label_list_().size()>0){
                    for (AnswerParsingBean.DataBean.ErrorLabelListBean errorLabelListBean : result.getData().getError_label_list_()) {
                        ErrorTagBean errorTagBean=new ErrorTagBean(errorLabelListBean.getId_(),errorLabelListBean.getContent_());
                        errorTags.add(errorTagBean);
                    }
                }
                if (result.getData().getUser_error_label_list_().size()>0){
                    for (AnswerParsingBean.DataBean.UserErrorLabelListBean labelListBean : result.getData().getUser_error_label_list_()){
                        ErrorTagBean errorTagBean1=new ErrorTagBean(labelListBean.getId_(),labelListBean.getContent_());
                        errorTags.add(errorTagBean1);
                    }
                }
                wrongTagAdapter2 = new WrongTagAdapter2(R.layout.item_mistake_tag_edit,errorTags);

                // Edit and delete callbacks are registered but do nothing here.
                wrongTagAdapter2.setOnEditListener(new WrongTagAdapter2.OnEditListener() {
                    @Override
                    public void onEdit(ErrorTagBean errorTagBean) {

                    }

                    @Override
                    public void onDelete(ErrorTagBean errorTagBean) {

                    }

                });
                ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(getContext())
                        .setOrientation(ChipsLayoutManager.HORIZONTAL)
                        .build();
                rvTest.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.item_space),
                        getResources().getDimensionPixelOffset(R.dimen.item_space)));
                rvTest.setLayoutManager(chipsLayoutManager);
                rvTest.setAdapter(wrongTagAdapter2);
                // The footer's add-more button opens the dialog for adding a new tag.
                wrongTagAdapter2.addFooterView(getFooterView(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showInputDialog();
                    }
                }));
            }else {
                // The list is cleared first so a repeated result replaces the tags instead of
                // appending duplicates.
                errorTags.clear();
                if (result.getData().getError_label_list_().size()>0){
                    for (AnswerParsingBean.DataBean.ErrorLabelListBean errorLabelListBean : result.getData().getError_label_list_()) {
                        ErrorTagBean errorTagBean=new ErrorTagBean(errorLabelListBean.getId_(),errorLabelListBean.getContent_());
                        errorTags.add(errorTagBean);
                    }
                }
                if (result.getData().getUser_error_label_list_().size()>0){
                    for (AnswerParsingBean.DataBean.UserErrorLabelListBean labelListBean : result.getData().getUser_error_label_list_()){
                        ErrorTagBean errorTagBean1=new ErrorTagBean(labelListBean.getId_(),labelListBean.getContent_());
                        errorTags.add(errorTagBean1);
                    }
                }
                wrongTagAdapter2.notifyDataSetChanged();
            }

        } else {
            T.showShort(result.getMsg());
        }
    }



    private void showInputDialog() {
        final AddTagDialog addTagDialog = new AddTagDialog(getActivity());
        addTagDialog.show();
        // The title and hint are set after show().
        addTagDialog.setTv_title("添加错题标签");
        addTagDialog.setTv_hint("请输入错题标签");
        addTagDialog.setOnAddListener(new AddTagDialog.onAddListener() {
            @Override
            public void onTextAdd(String s) {
                // The dialog closes before the request starts, so nothing blocks the UI while it
                // runs.
                addTagDialog.dismiss();
                RetrofitClient retrofitClient = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.1:9092");
                ApiService apiService = retrofitClient.create(ApiService.class);
                JSONObject jsonObject = new JSONObject();
                try {
                    // The id is sent as a string, and the single new label is wrapped in a
                    // one-element array under label_list_.
                    jsonObject.put("question_choice_id_", "" + topicListBean.getId_());
                    JSONArray jsonArray = new JSONArray();
                    jsonArray.put(s);
                    jsonObject.put("label_list_", jsonArray);
                    LogUtil.e("aaaaaaaaa", jsonObject.toString() + "xxxx");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The JSON is sent as a raw UTF-8 application/json body.
                RequestBody requestBody = RequestBody.create(MediaType.parse(
                        "application/json; charset=utf-8"), jsonObject.toString());
                Observable<BaseResult> answer = apiService.insert_user_error_label(Constants.Insert_user_error_label, requestBody);
                answer
                        .map(new Function<BaseResult, BaseResult>() {
                            @Override
                            public BaseResult apply(BaseResult answerResult) throws Exception {
                                return answerResult;
                            }
                        })
                        .compose(RetrofitClient.schedulersTransformer)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BaseResult>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(BaseResult baseResult) {
                                // Only a state other than 1 is reported. A successful insert shows
                                // nothing, and this callback does not reload the tag chips.
                                if (baseResult.getState() != 1) {
                                    T.showShort(baseResult.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                showError(e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private View getFooterView(View.OnClickListener onClickListener) {
        // Inflated against rvTest's parent only to resolve layout params; attachToRoot is false,
        // so the view is returned detached for the adapter to add as a footer.
        View inflate = getLayoutInflater().inflate(R.layout.item_add_tag, (ViewGroup) rvTest.getParent(), false);
        TextView tv_add_more = inflate.findViewById(R.id.tv_add_more);
        tv_add_more.setOnClickListener(onClickListener);
        return inflate;
    }

    @Override
    public void  returnXinCe_BasicList(XinCeTestDetailListBean basicList) {

    }

    @Override
    public void returnQuestionComments(XinCe_Comment result) {
        if (result.getState()==1){
            // A successful but empty list shows the empty state instead of an adapter.
            if (result.getData().size()==0){
                comment_multipleStatusView.showEmpty();
            }else {
                setCommentData(result);
            }
        }else {
            T.showShort(result.getMsg());
        }
    }

    private void setCommentData(XinCe_Comment result) {
        // A new adapter and layout manager are set on each call, which replaces any comments shown
        // before.
        MyCommentAdapter myCommentAdapter=new MyCommentAdapter(R.layout.item_parent_comment,result.getData());
        rvCommend.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCommend.setAdapter(myCommentAdapter);
    }
}
