/*
 * Notepad dialog with two panels in one window: a list of existing notes, and an add panel that
 * collects a title and one picture. showNotes or showFeaturedNotes fill the list, and a tapped
 * note's id goes to NotePadListener with a source tag; the add item in either list switches to the
 * add panel. pickPhoto asks for storage permission and opens the camera or album, and the chosen
 * path must come back through setPicturePath. Submit checks the title and picture, then passes
 * them to the host activity according to its concrete type.
 */
package com.solnovik.exampletest.widget.dialog;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.featured.FeaturedPadAdapter;
import com.solnovik.exampletest.adapter.featured.NotePadAdapter1;
import com.solnovik.exampletest.bean.excerpt.ExcerptBean;
import com.solnovik.exampletest.bean.featured.FeaturedBean;
import com.solnovik.exampletest.ui.daythink.JinLianDetailActivity;
import com.solnovik.exampletest.ui.daythink.MaterialDetailActivity;
import com.solnovik.exampletest.ui.mockexam.activity.MockAnswerActivity;
import com.solnovik.exampletest.ui.mockexam.activity.MockExamActivity;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.activity.B_Shenlun_NineActivity;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.activity.ReferenceAnswerActivity;
import com.solnovik.exampletest.ui.moreturn.xingce.activity.MoreTurnTestActivity;
import com.solnovik.exampletest.ui.moreturn.xingce.activity.XingceAnswerActivity;
import com.solnovik.exampletest.ui.notebook.excerpt.ExcerptDetailListActivity;
import com.solnovik.exampletest.ui.notebook.wrong.WrongQuestionPracticeActivity1;
import com.solnovik.exampletest.ui.shenlun.step2.L_NineActivity;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.XinCeTestDetailActivity;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.XinCeTestDetailAnswerActivity;
import com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.activity.OptionTestActivity;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.linearlayout.TakeOnePhotoLayout;
import com.solnovik.exampletest.widget.photo.PhotoPicker;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public class NotePadDialog extends BaseDialog implements View.OnClickListener {
    private Context context;
    /**
     * Host that receives submits; when set, it also hosts the permission request and the picker.
     */
    private AppCompatActivity activity;
    /**
     * When non-null, the picker opens from this fragment instead of the activity.
     */
    private Fragment fragment;
    private LinearLayout addLayout;
    private LinearLayout listLayout;

    /**
     * Set only by setPicturePath. Together with a non-empty title, it is a condition for enabling
     * submit.
     */
    private String picturePath;
    /**
     * Tag from the latest showNotes or showFeaturedNotes call. Among the submit targets, only
     * ExcerptDetailListActivity receives it.
     */
    private String sourceTag;
    private EditText titleEditText;
    private ImageView submitButton;
    private ImageView clearTitleButton;
    private RecyclerView notesRecyclerView;
    private TakeOnePhotoLayout photoLayout;
    private TextView subtitleText;
    private TextView headerText;

    /**
     * Built on the first showNotes call and reused afterwards.
     */
    private NotePadAdapter1 adapter;

    /**
     * Public, so it can be assigned directly as well as through setListener.
     */
    public NotePadListener listener;

    /**
     * Runs after every title edit and every new picture path. The clear icon depends only on the
     * trimmed title, while submit needs both fields. A title of "  " trims to empty, which hides
     * the clear icon and disables submit even when a picture is chosen.
     */
    private void updateSubmitState() {
        if (TextUtils.isEmpty(getTitleText())) {
            clearTitleButton.setVisibility(View.GONE);
        } else {
            clearTitleButton.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(getTitleText()) || TextUtils.isEmpty(picturePath)) {
            submitButton.setEnabled(false);
        } else {
            submitButton.setEnabled(true);
        }
    }

    private String getTitleText() {
        // Trimmed so that a whitespace-only title counts as empty, both here and in the submit
        // checks.
        return titleEditText.getText().toString().trim();
    }

    /**
     * Runs from onCreate after setContentView; every view field is null until then.
     */
    private void initViews() {
        listLayout = findViewById(R.id.rl_notepad_list);
        addLayout = findViewById(R.id.ll_add);
        notesRecyclerView = findViewById(R.id.rv_notepad);
        titleEditText = findViewById(R.id.et_add);
        submitButton = findViewById(R.id.iv_confirm);
        clearTitleButton = findViewById(R.id.iv_edit_clear);
        headerText = findViewById(R.id.tv_title);
        subtitleText = findViewById(R.id.tv_sub_title);
        photoLayout = findViewById(R.id.takeOnePhotoLayout);

        findViewById(R.id.iv_clear).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        submitButton.setOnClickListener(this);
        clearTitleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text also fires the watcher below, so submit is disabled as well.
                titleEditText.setText("");
                clearTitleButton.setVisibility(View.GONE);
            }
        });
        titleEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });
        // Adding and re-adding a picture both start the same picker; taps on the shown picture do
        // nothing.
        photoLayout.setMyOnClickListener(new TakeOnePhotoLayout.PhotoActionListener() {
            @Override
            public void onPictureClick(String path) {
            }

            @Override
            public void onAddClick() {
                pickPhoto();
            }

            @Override
            public void onAddAgainClick() {
                pickPhoto();
            }
        });
    }

    /**
     * Clearing the title disables submit through the watcher. picturePath is left as it was, so a
     * previously chosen picture still counts toward the next submit.
     */
    protected void showAddPanel() {
        addLayout.setVisibility(View.VISIBLE);
        listLayout.setVisibility(View.GONE);
        titleEditText.setText("");
    }

    public NotePadListener getListener() {
        return listener;
    }

    /**
     * Needs onCreate to have run, because the RecyclerView is bound there. The adapter and its
     * click listener are set up only on the first call. Later calls refresh the data and put the
     * adapter back on the list if showFeaturedNotes replaced it, so the listener keeps reporting
     * the tag from that first call, while sourceTag holds the latest one.
     */
    public void showNotes(List<ExcerptBean.DataBean.NoteResultBean> notes, final String tag) {
        sourceTag = tag;
        if (adapter == null) {
            adapter = new NotePadAdapter1(notes);
            notesRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            notesRecyclerView.setAdapter(adapter);
            adapter.setClickListener(new NotePadAdapter1.NotePadClickListener() {
                @Override
                public void onAddClick() {
                    showAddPanel();
                }

                @Override
                public void onNoteClick(ExcerptBean.DataBean.NoteResultBean note) {
                    if (listener != null) {
                        listener.onNoteSelected(note.getId_(), tag);
                    }
                }
            });
        } else {
            adapter.refreshData(notes);
            if (notesRecyclerView.getAdapter() != adapter) {
                notesRecyclerView.setAdapter(adapter);
            }
        }
        // Whichever branch ran, the list panel ends up visible and any open add panel is hidden.
        showListPanel();
    }

    /**
     * Unlike showNotes, this builds a new adapter and layout manager on every call and leaves the
     * cached adapter field alone. Its listener reports the tag from this call. Needs onCreate to
     * have run.
     */
    public void showFeaturedNotes(List<FeaturedBean.DataBean.NoteResultBean> notes, final String tag) {
        sourceTag = tag;
        FeaturedPadAdapter adapter1 = new FeaturedPadAdapter(notes);
        notesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        notesRecyclerView.setAdapter(adapter1);
        adapter1.setClickListener(new FeaturedPadAdapter.PadClickListener() {
            @Override
            public void onAddClick() {
                showAddPanel();
            }

            @Override
            public void onNoteClick(FeaturedBean.DataBean.NoteResultBean note) {
                if (listener != null) {
                    listener.onNoteSelected(note.getId_(), tag);
                }
            }
        });
        showListPanel();
    }

    public void setListener(NotePadListener listener) {
        this.listener = listener;
    }

    /**
     * Needs onCreate to have run, because photoLayout is bound there. A null or empty path
     * disables submit through updateSubmitState.
     */
    public void setPicturePath(String path) {
        this.picturePath = path;
        photoLayout.setPicture(path);
        updateSubmitState();
    }

    /**
     * Also needs the views bound in onCreate.
     */
    public void setTitles(String leftHeader, String hint) {
        headerText.setText(leftHeader);
        subtitleText.setText(hint);
    }

    /**
     * The close icon dismisses the dialog, the back icon returns to the list without clearing the
     * add panel, and the confirm icon submits.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_clear) {
            dismiss();
        } else if (id == R.id.iv_back) {
            showListPanel();
        } else if (id == R.id.iv_confirm) {
            // These checks repeat the enabled-state rules and show a long toast naming the missing
            // title or picture.
            if (TextUtils.isEmpty(getTitleText())) {
                ToastUtils.showLongToast("请添加标题");
                return;
            }
            if (TextUtils.isEmpty(picturePath)) {
                ToastUtils.showLongToast("请添加图片");
                return;
            }
            // The first matching activity type wins. Each target receives the picture path, the
            // trimmed title and an empty string; ExcerptDetailListActivity also gets sourceTag.
            // The dialog is not dismissed here. If activity is null or of no listed type, nothing
            // happens.
            if (activity instanceof ExcerptDetailListActivity) {
                ((ExcerptDetailListActivity) activity).compressAndUpload(picturePath,
                        titleEditText.getText().toString().trim(), "",sourceTag);
            } else if (activity instanceof XinCeTestDetailActivity) {
                ((XinCeTestDetailActivity) activity).uploadImage(picturePath,
                        titleEditText.getText().toString().trim(), "");
            } else if (activity instanceof XinCeTestDetailAnswerActivity) {
                ((XinCeTestDetailAnswerActivity) activity).uploadImage(picturePath,
                        titleEditText.getText().toString().trim(), "");
            } else if (activity instanceof XingceAnswerActivity) {
                ((XingceAnswerActivity) activity).compressAndUploadImage(picturePath,
                        titleEditText.getText().toString().trim(), "");
            } else if (activity instanceof OptionTestActivity) {
                ((OptionTestActivity) activity).compressAndUpload(picturePath,
                        titleEditText.getText().toString().trim(), "");
            } else if (activity instanceof JinLianDetailActivity) {
                ((JinLianDetailActivity) activity).compressAndUpload(picturePath,
                        titleEditText.getText().toString().trim(), "");
            } else if (activity instanceof WrongQuestionPracticeActivity1) {
                ((WrongQuestionPracticeActivity1) activity).uploadImage(picturePath,
                        titleEditText.getText().toString().trim(), "");
            } else if (activity instanceof MaterialDetailActivity) {
                ((MaterialDetailActivity) activity).compressAndUpload(picturePath,
                        titleEditText.getText().toString().trim(), "");
            } else if (activity instanceof MoreTurnTestActivity) {
                ((MoreTurnTestActivity) activity).updateCurrentFragment(picturePath,
                        titleEditText.getText().toString().trim(), "");
            } else if (activity instanceof L_NineActivity) {
                ((L_NineActivity) activity).updateCurrentPage(picturePath,
                        titleEditText.getText().toString().trim(), "");
            } else if (activity instanceof B_Shenlun_NineActivity) {
                ((B_Shenlun_NineActivity) activity).uploadImage(picturePath,
                        titleEditText.getText().toString().trim(), "");
            } else if (activity instanceof MockExamActivity) {
                ((MockExamActivity) activity).uploadImage(picturePath,
                        titleEditText.getText().toString().trim(), "");
            } else if (activity instanceof MockAnswerActivity) {
                ((MockAnswerActivity) activity).uploadImage(picturePath,
                        titleEditText.getText().toString().trim(), "");
            } else if (activity instanceof ReferenceAnswerActivity) {
                ((ReferenceAnswerActivity) activity).updateCurrentFragment(picturePath,
                        titleEditText.getText().toString().trim(), "");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notepad);
        // A tap outside does not close the dialog, while the back key still cancels it.
        setCanceledOnTouchOutside(false);
        setCancelable(true);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;//设置弹窗显示位置（左右居中即可）
        // Four fifths of the screen width, e.g. 864 px on a 1080 px screen.
        layoutParams.width = (int) (4 * MediaViewUtils.getScreenWidth(getContext()) / 5.0f);
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // initViews must follow setContentView so that findViewById can find the views.
        initViews();
    }

    /**
     * Only toggles visibility; the title and picture in the add panel are kept.
     */
    public void showListPanel() {
        addLayout.setVisibility(View.GONE);
        listLayout.setVisibility(View.VISIBLE);
    }

    /**
     * fragment may be null; the picker then opens from the host activity.
     */
    public NotePadDialog(Context context, AppCompatActivity activity, Fragment fragment) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.fragment = fragment;
    }

    /**
     * activity stays null here, so submit routes to no host; pickPhoto falls back to the context
     * when it is an activity.
     */
    public NotePadDialog(Context context) {
        super(context);
        this.context = context;
    }

    public NotePadDialog(Context context, AppCompatActivity activity) {
        super(context);
        this.context = context;
        this.activity = activity;
    }

    /**
     * Shows a two-button VerticalDialog: the first button opens the camera, the second the album.
     * Each asks for read and write external storage. RxPermissions emits true only when both are
     * granted; otherwise a short toast asks the user to enable them.
     */
    public void pickPhoto() {
        final VerticalDialog dialog = new VerticalDialog(context);
        dialog.setListener(new VerticalDialog.VerticalListener() {
            @Override
            public void onFirstClick() {
                RxPermissions rxPermissions = new RxPermissions(getHostActivity());
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                // A fragment, when one was given, takes precedence over the host
                                // activity.
                                if (fragment != null) {
                                    PhotoPicker.openCamera(fragment, false);
                                } else {
                                    PhotoPicker.openCamera(getHostActivity(), false);
                                }
                            } else {
                                ToastUtils.showShortToast("请打开读写外部存储权限");
                            }
                        });
            }

            @Override
            public void onSecondClick() {
                RxPermissions rxPermissions = new RxPermissions(getHostActivity());
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                if (fragment != null) {
                                    PhotoPicker.openAlbum(fragment, false);
                                } else {
                                    PhotoPicker.openAlbum(getHostActivity(), false);
                                }
                            } else {
                                ToastUtils.showShortToast("请打开读写外部存储权限");
                            }
                        });
            }
        });
        // Labels come from resources in the same order as the two callbacks: camera first, album
        // second.
        dialog.showDoubleButton(context.getResources().getString(R.string.catch_photo), context.getResources().getString(R.string.from_album));
    }

    /**
     * An explicit activity wins. Otherwise the context is used if it is an AppCompatActivity, and
     * null is returned when neither applies.
     */
    private AppCompatActivity getHostActivity() {
        if (activity == null && context instanceof AppCompatActivity) {
            return (AppCompatActivity) context;
        }
        return activity;
    }

    public interface NotePadListener {
        /**
         * noteId is the tapped note's id; source is the tag passed with the list that showed it.
         */
        void onNoteSelected(String noteId, String source);
    }
}
