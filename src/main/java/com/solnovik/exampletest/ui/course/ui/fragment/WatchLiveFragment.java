/*
 * Runs the live-stream watching screen as the view side of WatchContract: a LivePresenter arrives
 * through setPresenter, and this fragment forwards user actions to it. onCreateView inflates the
 * layout, and initView finds the play, orientation, back and resolution controls and then starts
 * the presenter. The presenter drives the screen back through getWatchLayout, setPlayPicture,
 * setDownSpeed, showLoading and showRadioButton. onStop and onDestroy hand the lifecycle on
 * through stopWatch and onDestory.
 */
package com.solnovik.exampletest.ui.course.ui.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.course.ui.constract.WatchContract;
import com.vhall.business.widget.ContainerLayout;
import com.vhall.uilibs.util.emoji.KeyBoardManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 直播观看页面
 */
public class WatchLiveFragment extends Fragment implements WatchContract.LiveView ,View.OnClickListener{

    /**
     * Set only through setPresenter; onClick, checkListener, onStop and onDestroy call it without
     * a null check, so it must be set before any of them runs.
     */
    private WatchContract.LivePresenter mPresenter;
    private ContainerLayout mContainerLayout;
    ProgressBar progressbar;
    private RadioGroup radioChoose;
    private RadioButton radioButtonShowDEFAULT;
    private RadioButton radioButtonShowSD;
    private RadioButton radioButtonShowHD;
    private RadioButton radioButtonShowUHD;
    private ImageView clickStart;
    private ImageView clickOrientation;
    private TextView fragmentDownloadSpeed;

    private ImageView mVrButton;

    /**
     * Creates the fragment without arguments; setPresenter has to be called before the view is
     * created for initView to start the presenter.
     */
    public static WatchLiveFragment newInstance() {
        return new WatchLiveFragment();
    }

    @Override
    public void setPresenter(WatchContract.LivePresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.watch_live_fragment, container, false);
        initView(view);
        return view;
    }


    private void initView(View view) {
        clickStart = (ImageView) view.findViewById(R.id.click_rtmp_watch);
        clickStart.setOnClickListener(this);
        clickOrientation = (ImageView) view.findViewById(R.id.click_rtmp_orientation);
        clickOrientation.setOnClickListener(this);

        radioChoose = (RadioGroup) view.findViewById(R.id.radio_choose);
        // checkListener is a field initialised when the fragment is constructed, so it already
        // exists here; it reads mPresenter only when a selection changes.
        radioChoose.setOnCheckedChangeListener(checkListener);
        radioButtonShowDEFAULT = (RadioButton) view.findViewById(R.id.radio_btn_default);
        radioButtonShowSD = (RadioButton) view.findViewById(R.id.radio_btn_sd);
        radioButtonShowHD = (RadioButton) view.findViewById(R.id.radio_btn_hd);
        radioButtonShowUHD = (RadioButton) view.findViewById(R.id.radio_btn_uhd);


        mContainerLayout = (ContainerLayout) view.findViewById(R.id.rl_container);
        fragmentDownloadSpeed = (TextView) view.findViewById(R.id.fragment_download_speed);
        progressbar = (ProgressBar) view.findViewById(R.id.progressbar);

        view.findViewById(R.id.image_action_back).setOnClickListener(this);
        // The presenter starts only after the views are assigned, so calls it makes from start()
        // can reach the progress bar, speed text and container; with no presenter set by now,
        // start() is skipped, and nothing else in this class calls it later.
        if (null != mPresenter) {
            mPresenter.start();
        }
    }


    @Override
    public ContainerLayout getWatchLayout() {
        return mContainerLayout;
    }

    @Override
    public void setPlayPicture(boolean isPlaying) {
        if (isPlaying) {
            clickStart.setBackgroundResource(R.drawable.vhall_icon_live_pause);
        }else{
            clickStart.setBackgroundResource(R.drawable.vhall_icon_live_play);
        }
    }

    @Override
    public void setDownSpeed(String speed){

        fragmentDownloadSpeed.setText(speed);
    }

    @Override
    public void showLoading(boolean show){

        // GONE, unlike INVISIBLE, also removes the bar from layout, so neighbouring views take its
        // space while nothing loads.
        if (show){
            progressbar.setVisibility(View.VISIBLE);

        }else{
            progressbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.click_rtmp_watch: {
                mPresenter.onWatchBtnClick();
                break;
            }
            case R.id.click_rtmp_orientation: {
                KeyBoardManager.hideInput(getActivity(), getActivity().getWindow().getDecorView());

                mPresenter.changeOriention();
                break;
            }
            // Delegates to the activity's back handling, so leaving this screen takes the same
            // path as the system back button.
            case R.id.image_action_back:{
                getActivity().onBackPressed();
            }
        }
    }

    /**
     * Maps each resolution radio button id to the string the presenter switches to: default to
     * same, SD to 360p, HD to 480p, UHD to 720p and radio_btn_a to a; any other id is ignored.
     */
    public RadioGroup.OnCheckedChangeListener checkListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int selectId) {
            if (selectId == R.id.radio_btn_default) {
                mPresenter.onMobileSwitchRes("same");
            } else if (selectId == R.id.radio_btn_sd) {
                mPresenter.onMobileSwitchRes("360p");
            }else if (selectId == R.id.radio_btn_hd) {
                mPresenter.onMobileSwitchRes("480p");
            }else if (selectId == R.id.radio_btn_uhd) {
                mPresenter.onMobileSwitchRes("720p");
            }else if (selectId == R.id.radio_btn_a) {
                mPresenter.onMobileSwitchRes("a");
            }
        }
    };

    @Override
    public void showRadioButton(HashMap resolution){
        if (null == resolution){
            return ;
        }else {
            Set<Map.Entry<String, Integer>> set = resolution.entrySet();
            Iterator<Map.Entry<String, Integer>> it = set.iterator();

            while (it.hasNext()) {
                Map.Entry<String, Integer> entry = it.next();

                //判断是否有效：0：无效，1：有效
                switch (entry.getKey()){
                    case "SD":
                        // The comparison unboxes the Integer, so a null flag throws
                        // NullPointerException instead of hiding the button.
                        if (entry.getValue() == 1){
                            radioButtonShowSD.setVisibility(View.VISIBLE);
                        }else {
                            radioButtonShowSD.setVisibility(View.GONE);
                        }
                        break;
                    case "HD":
                        if (entry.getValue() == 1){
                            radioButtonShowHD.setVisibility(View.VISIBLE);
                        }else {
                            radioButtonShowHD.setVisibility(View.GONE);
                        }
                        break;
                    case "UHD":
                        if (entry.getValue() == 1){
                            radioButtonShowUHD.setVisibility(View.VISIBLE);
                        }else {
                            radioButtonShowUHD.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        }
    }

    private SpannableStringBuilder createSpannable(Drawable drawable) {
        String text = "bitmap";
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        ImageSpan span = new ImageSpan(drawable);
        int start = 0;
        int end = text.length();
        end = end < 0 ? 0 : end;
        spannableString.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.append("图文混排");
        spannableString.setSpan(new BackgroundColorSpan(Color.parseColor("#8A2233B1")), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops playback when the fragment leaves the screen; onResume does not restart it.
        mPresenter.stopWatch();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes destruction on to the presenter after the fragment's own teardown in
        // super.onDestroy().
        mPresenter.onDestory();
    }
}
