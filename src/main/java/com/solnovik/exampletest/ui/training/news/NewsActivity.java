/*
 * Shows a news article with selectable text, a preview video that stops at its fifth second to
 * reveal a pay panel, and a list of placeholder comments. Text selection drives an excerpt flow:
 * the excerpt action asks ExcerptPresenter for the note list, returnExcerptList opens a
 * NotepadDialog over the result, and choosing a note sends the last selected text to be stored,
 * after which the list is requested again. Fullscreen and rotation go through OrientationUtils,
 * gated by isPlay and isPause, which the player callbacks and lifecycle methods keep current.
 * Presenter replies arrive in the return* callbacks, which toast the server message and close the
 * dialog or reload the list on success.
 */
package com.solnovik.exampletest.ui.training.news;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.uiplugins.textbox.OnSelectListener;
import com.example.uiplugins.textbox.SelectableTextHelper;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.adapter.CommendHistoryAdapter;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.bean.ExcerptBean;
import com.solnovik.exampletest.bean.excerpt.ExcerptDetailBean1;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.bean.ExcerptItemDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.constract.ExcerptConstract;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.model.ExcerptModel;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.presenter.ExcerptPresenter;
import com.solnovik.exampletest.ui.training.bean.TrainingCommitInfo;
import com.solnovik.exampletest.ui.training.bean.debug.DebugUtil;
import com.solnovik.exampletest.utils.FileUtils;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.ShareDialog;
import com.solnovik.exampletest.widget.dialog.CommentDialog;
import com.solnovik.exampletest.widget.dialog.NotepadDialog;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.photo.PhotoPicker;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import moe.codeest.enviews.ENPlayView;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

//新闻类的页面
public class NewsActivity extends BaseActivity<ExcerptPresenter> implements ExcerptConstract.View, CommendHistoryAdapter.CommendClickListener {

    /**
     * Views below are bound by ButterKnife from activity_news, so they exist only after the base
     * class binds the layout.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_news)
    TextView tvNews;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.rv_commend)
    RecyclerView rvCommend;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    /**
     * Bound to tv_optional_setting; its click branch in onViewClicked does nothing, and initView
     * only gives it a random selected state.
     */
    @BindView(R.id.tv_optional_setting)
    TextView tvCollection;



    /**
     * Created in initComment, which runs 300 ms after initView, and later redrawn by the comment
     * dialog's send callback.
     */
    private CommendHistoryAdapter adapter;
    @BindView(R.id.start)
    ENPlayView enPlayView;
    @BindView(R.id.detail_player)
    StandardGSYVideoPlayer detailPlayer;
    /**
     * Set true once the video reaches onPrepared and not reset anywhere here; together with
     * isPause it decides whether onConfigurationChanged forwards rotation to the player.
     */
    private boolean isPlay;
    /**
     * True between onPause and onResume, so a configuration change while paused is not passed to
     * the player.
     */
    private boolean isPause;
    private OrientationUtils orientationUtils;
    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;
    @BindView(R.id.tv_pay)
    TextView tv_pay;

    /**
     * A null context returns silently instead of starting the activity.
     */
    public static void show(Context context) {
        if (context == null)
            return;
        Intent intent = new Intent(context, NewsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Fills the comment list with 10 debug entries (i from 0 to 9), so the header reads the
     * comment label followed by （10）, using full-width parentheses.
     */
    private void initComment() {
        adapter = new CommendHistoryAdapter();
        List<TrainingCommitInfo> trainingCommitInfos = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            TrainingCommitInfo debugCommend = DebugUtil.debugCommend(i);
            trainingCommitInfos.add(debugCommend);
        }
        rvCommend.setLayoutManager(new LinearLayoutManager(this));
        rvCommend.setAdapter(adapter);
        adapter.setData(trainingCommitInfos);
        tvCommentCount.setText(getResources().getString(R.string.comment) + "（" + trainingCommitInfos.size() + "）");
        // The adapter gets this anonymous listener, not the activity's own CommendClickListener
        // methods; only the comment action does anything, opening the comment dialog.
        adapter.setClickListener(new CommendHistoryAdapter.CommendClickListener() {

            @Override
            public void comment(TrainingCommitInfo trainingCommitInfo) {
                commend(trainingCommitInfo);
            }

            @Override
            public void onMyItemClick(TrainingCommitInfo trainingCommitInfo) {
            }

            @Override
            public void onMyItemLongClick(TrainingCommitInfo trainingCommitInfo) {

            }

            @Override
            public void showUser(TrainingCommitInfo trainingCommitInfo) {

            }

            @Override
            public void praise(TrainingCommitInfo trainingCommitInfo) {

            }

            @Override
            public void status(TrainingCommitInfo trainingCommitInfo) {

            }

            @Override
            public void seeMore(TrainingCommitInfo trainingCommitInfo) {

            }


        });

        // The pay button inside ll_pay, which the progress listener reveals after five seconds,
        // only shows a short toast.
        tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                T.showShort("开始支付");
            }
        });

    }

    /**
     * The passed entry is not read; send only calls notifyDataSetChanged on the adapter, and
     * cancel does nothing.
     */
    private void commend(TrainingCommitInfo trainingCommitInfo) {
        new CommentDialog(NewsActivity.this, new CommentDialog.EditCommendListener() {
            @Override
            public void send(String content) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCanceled() {
            }
        }).show();
    }

    /**
     * Sets up the text, selection helper, delayed comment list and the video player, in that
     * order.
     */
    @Override
    protected void initView() {
        String s = "    海外网2月8日电 印尼航空一架客机今天（8日）降落在东努沙登加拉省机场时，因为错过转弯，未能进入停机坪，机场出动20人徒手把客机向后推行归位，外界直呼离谱。"
                + "\n\n据台湾“中央社”报道，印尼鹰航航空（Garuda Indonesia）一架客机今天（8日）降落在东努沙登加拉省的坦波拉卡机场后，被民众目击并拍摄到这荒诞的一幕。民众上传的照片显示，大约有20人分别站两侧机翼下，徒手把飞机向后推行。照片被上传网络后，网友推论可能是这架客机发生故障，才会出现这种情形。"
                + "\n\n印尼航空公司公关部门经理伊克山（Ikhsan Rosan）证实确有此事。不过，他否认人员徒手推机是因为客机发生故障。他说，这架客机降落后，原本应该在跑道上滑行一段距离后左转进入停机坪，但飞机在该转弯时却错过了。"
                + "\n\n伊克山解释称，坦波拉卡机场当时设备不足，没有可用的拖拉机，在缺乏机具协助将飞机拉回停机坪的情形下，才会由技师和机场员工以人力方式，把飞机推回停机坪。这架飞机最后平安回到了停机坪，没有发生任何意外。";



        tvNews.setText(s);
        // Math.random() returns a value in [0, 1), so the collection button starts selected about
        // half the time.
        tvCollection.setSelected(Math.random() > 0.5);

        // The helper draws selection highlight and handles on tvNews; its callbacks below record
        // the selection and start the excerpt flow.
        selectableTextHelper = new SelectableTextHelper.Builder(tvNews)
                .setSelectedColor(getResources().getColor(R.color.blueShadow))
                .setCursorHandleSizeInDp(12)
                .setCursorHandleColor(getResources().getColor(R.color.blueBg))
                .build();
        selectableTextHelper.setSelectListener(new OnSelectListener() {

            @Override
            public void onTextSelected(CharSequence content) {
                LogUtil.e("NewsActivity", "onTextSelected" + content.toString());
                // Keeps the latest selection so collection() can send it as content_ once a note
                // is picked.
                select_Content = content.toString();

            }

            @Override
            public void onTextCopy(CharSequence content) {

            }

            @Override
            public void onTextPast(CharSequence content) {

            }

            // Requests the note list with type_ set to the string " 1"; the reply arrives in
            // returnExcerptList, which opens the notepad dialog.
            @Override
            public void onExcerpts(CharSequence content) {
                LogUtil.e("NewsActivity", "onExcerpts" + content.toString());
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("type_", " 1");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.requestExcerptList(Constants.Find_note, jsonObject.toString(), 0);
            }

        });

        // The Handler is created on the main thread inside initView, so initComment also runs
        // there, 300 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                initComment();
            }
        }, 300);


        // One ImageView serves as the thumbnail in the option builder and is reused when the seek
        // callback swaps the cover image.
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.mipmap.iv_second);
        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        detailPlayer.getBackButton().setVisibility(View.GONE);
        detailPlayer.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            // Remembers the last whole second seen so the pause at second 5 fires only on entering
            // that second.
            private int preSecond = 0;

            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                LogUtil.e("wwww", "progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
                int currentSecond = currentPosition / 1000;
                Log.e("wwww", "progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
                // Example: position 5200 ms gives second 5 with preSecond 4, so the player pauses,
                // hides and the pay panel shows; at 5400 ms preSecond is already 5, so nothing
                // repeats.
                if (currentSecond == 5 && currentSecond != preSecond) {
                    detailPlayer.getCurrentPlayer().onVideoPause();
                    detailPlayer.setVisibility(View.GONE);
                    ll_pay.setVisibility(View.VISIBLE);
                }
                preSecond = currentSecond;
            }

            @Override
            public void onSeekBarChange(SeekBar seekBar, int progress, boolean fromUser) {

                Log.e("wwww", "progress " + progress);

                // Any seek bar value above 5 releases and resets the player and replaces the
                // thumbnail with the launcher icon.
                if (progress > 5) {

                    detailPlayer.release();
                    detailPlayer.onVideoReset();
                    imageView.setImageResource(R.mipmap.ic_launcher);
                    detailPlayer.setThumbImageView(imageView);
                }


            }
        });

        // Rotation handling starts disabled; onPrepared enables it once playback has begun.
        orientationUtils = new OrientationUtils(this, detailPlayer);
        orientationUtils.setEnable(false);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // setNeedLockFull turns on the fullscreen lock control whose clicks reach the
        // LockClickListener below; caching while playing is off.
        gsyVideoOption.setThumbImageView(imageView)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl("https://media.example/test/picture/1544002208873.mp4")
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);

                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        // isPlay gates the fullscreen handling in onConfigurationChanged.
                        isPlay = true;
                    }

                    // Leaving fullscreen also returns the screen to portrait through
                    // orientationUtils.
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);

                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // Locking disables sensor rotation and unlocking enables it again, matching the
                // gate in onConfigurationChanged.
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(detailPlayer);

        // resolveByClick rotates to landscape first, then the player opens its own fullscreen
        // window.
        detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();

                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                detailPlayer.startWindowFullscreen(NewsActivity.this, true, true);

            }
        });

    }

    /**
     * Shows the launcher icon at once, then lets Glide replace it with the frame 3,000,000 µs (3
     * s) into the video at url, center-cropped, or the icon again on error.
     */
    private void loadCover(ImageView imageView, String url) {

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.mipmap.ic_launcher);
        Glide.with(getApplicationContext())
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .frame(3000000)
                                .centerCrop()
                                .error(R.mipmap.ic_launcher)
                                .placeholder(R.mipmap.ic_launcher))
                .load(url)
                .into(imageView);

    }

    @Override
    protected ExcerptPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // Pairs a new ExcerptModel with this activity as the view that receives the return*
        // callbacks.
        return new ExcerptPresenter(new ExcerptModel(), this);
    }

    @OnClick({R.id.iv_back, R.id.iv_more, R.id.tv_posted_commend, R.id.tv_optional_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_more:
                shareTo();
                break;
            case R.id.tv_posted_commend:
                // The post-comment button opens the same comment dialog as list entries, with no
                // target entry.
                commend(null);
                break;
            case R.id.tv_optional_setting:
                break;
        }
    }

    /**
     * The only callback, the night-mode change, is empty, so the dialog's other actions are left
     * to ShareDialog itself.
     */
    private void shareTo() {
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.show();
        shareDialog.setShareCallback(new ShareDialog.ShareCallback() {
            @Override
            public void onNightModeChange() {
            }

        });
    }

    @Override
    public void onBackPressed() {
        // Rotation is reset to portrait before checking fullscreen; when backFromWindowFull
        // reports it closed a fullscreen window, the activity stays open.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // getCurrentPlayer targets whichever player is showing, the fullscreen one or the inline
        // one.
        detailPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        // Passing false resumes the player without seeking.
        detailPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released whether or not playback got as far as onPrepared.
        if (detailPlayer != null) {
            LogUtil.e("NewsActivity", "" + detailPlayer);
            detailPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null) orientationUtils.releaseListener();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_news;
    }
    /**
     * Null until the user selects text; org.json's put drops a key whose value is null, so
     * collection() then sends no content_.
     */
    private String select_Content;

    /**
     * Created on the first note-list reply and reused afterwards; the dismiss calls and the photo
     * result all act on this instance.
     */
    private NotepadDialog currentDialog;
    /**
     * Activity-level implementation of the comment action; it opens the comment dialog with no
     * target entry.
     */
    @Override
    public void comment(TrainingCommitInfo trainingCommitInfo) {
        commend(null);
    }
    private SelectableTextHelper selectableTextHelper;

    @Override
    public void returnExcerptList(ExcerptBean excerptBean, int result) {
        // The dialog is shown and refilled on each reply, and its click listener is replaced each
        // time.
        if (currentDialog == null) {
            currentDialog = new NotepadDialog(this, this);
        }
        currentDialog.show();
        currentDialog.initExcerptBeanData(excerptBean.getData().getNote_result_(), result);
        currentDialog.showList();
        currentDialog.setNotepadDialogClickListener(new NotepadDialog.NotepadDialogClickListener() {

            @Override
            public void collection(String code, int position) {


                // Stores the selected text under the picked note with star_ "3";
                // returnInsertExcerpt handles the reply.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("note_id_", code);
                    jsonObject.put("content_", select_Content);
                    jsonObject.put("star_", "3");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.requestInsertExcerptDetail(Constants.Insert_abstract, jsonObject.toString());

            }

            @Override
            public void createNew() {


            }
        });
    }

    @Override
    public void returnExcerptListDetail1(ExcerptDetailBean1 detailBean) {

    }

    @Override
    public void returnExcerptListDetail(ExcerptItemDetailBean detailBean) {

    }

    @Override
    public void returnAddExcerpt(BaseResult result) {
        // State 1 reloads the note list, which reopens the dialog with fresh data through
        // returnExcerptList; any other state shows the server message.
        if (result.getState() == 1) {
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put("type_", " 1");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mPresenter.requestExcerptList(Constants.Find_note, jsonObject.toString(), 0);
        } else {
            T.showShort(result.getMsg());
        }
    }

    @Override
    public void returnInsertExcerpt(BaseResult result) {
        // On success the note list is reloaded and the message toasted; on failure only the
        // message is shown.
        if (result.getState() == 1) {
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put("type_", " 1");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mPresenter.requestExcerptList(Constants.Find_note, jsonObject.toString(), 0);

            T.showShort(result.getMsg());
        } else {

            T.showShort(result.getMsg());
        }

    }


    @Override
    public void returnModifyExcerpt(BaseResult result) {

    }

    @Override
    public void returnDeleteExcerpt(BaseResult result) {

        // Delete, move and delete-book replies all close the open dialog on state 1, and every
        // outcome shows the server message.
        if (result.getState() == 1) {
            if (currentDialog != null) {
                currentDialog.dismiss();
            }
            T.showShort(result.getMsg());
        } else {

            T.showShort(result.getMsg());
        }

    }

    @Override
    public void returnMoveExcerpt(BaseResult result) {
        if (result.getState() == 1) {
            if (currentDialog != null) {
                currentDialog.dismiss();
            }
            T.showShort(result.getMsg());
        } else {

            T.showShort(result.getMsg());
        }

    }

    @Override
    public void returnDeleteExcerptBook(BaseResult result) {
        if (result.getState() == 1) {
            if (currentDialog != null) {
                currentDialog.dismiss();
            }
            T.showShort(result.getMsg());
        } else {

            T.showShort(result.getMsg());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PhotoPicker decides whether the result is its own; a picked image path goes to the
        // notepad dialog opened by returnExcerptList.
        PhotoPicker.handleActivityResult(this, requestCode, resultCode, data, new PhotoPicker.PhotoCallback() {

            @Override
            public void onFinish(String image) {

                currentDialog.setPicture(image);
            }

            @Override
            public void onError(String message) {
                T.shortLong(message);
            }

        });
    }
    /**
     * Compresses the chosen image with Luban into the photo directory, then uploads it as a new
     * note named name with the given description and type "1".
     */
    public void addExcerpt(String image, String name, String note_describe) {

        // Files under the 100 KB threshold, empty paths and .gif files are not compressed.
        Luban.with(this).load(image).ignoreBy(100).setTargetDir(PhotoConfig.getPhotoDir())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !TextUtils.isEmpty(path) && (!path.toLowerCase().endsWith(".gif"));
                    }
                }).setCompressListener(new OnCompressListener() {

            @Override
            public void onStart() {
                // The loading indicator is shown here; a failed compression hides it in onError.
                showLoading();
            }

            @Override
            public void onSuccess(File file) {

                // The compressed file is renamed by FileUtils before upload; returnAddExcerpt
                // receives the reply.
                File file1 = FileUtils.renameFile(file);
                mPresenter.requestAddExcerpt(Constants.Insert_note, file1, name, note_describe, "1");


            }

            @Override
            public void onError(Throwable e) {
                // Compression failure hides the loading indicator and shows an error instead of
                // uploading.
                hideLoading();
                showError("图片压缩失败");
                Log.i("error", String.valueOf(e.getMessage()));

            }
        }).launch();


    }

    /**
     * Remaining CommendClickListener methods are empty in the activity.
     */
    @Override
    public void onMyItemClick(TrainingCommitInfo trainingCommitInfo) {

    }

    @Override
    public void onMyItemLongClick(TrainingCommitInfo trainingCommitInfo) {

    }

    @Override
    public void praise(TrainingCommitInfo trainingCommitInfo) {

    }

    @Override
    public void seeMore(TrainingCommitInfo trainingCommitInfo) {

    }

    @Override
    public void showUser(TrainingCommitInfo trainingCommitInfo) {

    }

    @Override
    public void status(TrainingCommitInfo trainingCommitInfo) {

    }
}
