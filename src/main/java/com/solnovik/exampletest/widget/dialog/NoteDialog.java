/*
 * Lists the names of the notebooks handed to setData once refresh copies them into the adapter. A
 * tap closes the dialog and reports that notebook's id with the stored type. The lower half makes
 * a new notebook: the cover button opens the album picker, whose chosen path has to come back
 * through setImagePath, and the create button asks the fragment to upload that picture under the
 * typed name.
 */
package com.solnovik.exampletest.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.solnovik.exampletest.bean.excerpt.ExcerptBean;
import com.solnovik.exampletest.ui.friend.fragment.TestCircleFragmentUpdate;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.photo.PhotoPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the notebook that a friend-circle text is excerpted into; a tapped notebook is reported with the list's
 * type. Below the list a new notebook is made from a name and a cover picture, which the fragment uploads.
 */
public class NoteDialog extends Dialog {

    public interface NoteSelectListener {
        void onNoteSelected(String noteId, String type);
    }

    private final AppCompatActivity activity;
    private final TestCircleFragmentUpdate fragment;
    private final ArrayAdapter<String> adapter;
    private final EditText nameInput;
    /**
     * Rows map to this list by position, so it and the adapter must hold the same order.
     */
    private final List<ExcerptBean.DataBean.NoteResultBean> notes = new ArrayList<>();
    private NoteSelectListener noteSelectListener;
    /**
     * Passed unchanged with every selection.
     */
    private String type;
    /**
     * Stays null until setImagePath is called, and is not cleared after a notebook is made.
     */
    private String imagePath;

    public NoteDialog(Context context, AppCompatActivity activity, TestCircleFragmentUpdate fragment) {
        super(context);
        this.activity = activity;
        this.fragment = fragment;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (noteSelectListener != null) {
                // The position indexes notes, so setData has to be followed by refresh before the
                // list is tapped.
                noteSelectListener.onNoteSelected(notes.get(position).getId_(), type);
            }
        });
        root.addView(listView);
        nameInput = new EditText(context);
        nameInput.setHint("新摘记本名称");
        root.addView(nameInput);
        Button cover = new Button(context);
        cover.setText("选择封面");
        cover.setOnClickListener(v -> PhotoPicker.pickAlbum(this.activity, false));
        root.addView(cover);
        Button create = new Button(context);
        create.setText("新建摘记本");
        create.setOnClickListener(v -> {
            String name = nameInput.getText().toString().trim();
            // Both a non-blank name and a cover path are required; otherwise only a toast is shown
            // and nothing is uploaded.
            if (TextUtils.isEmpty(name) || imagePath == null) {
                ToastUtils.show("请填写名称并选择封面");
                return;
            }
            // The dialog stays open after the upload request.
            this.fragment.uploadImage(imagePath, name, "");
        });
        root.addView(create);
        setContentView(root);
    }

    public void setData(List<ExcerptBean.DataBean.NoteResultBean> data, String type) {
        this.type = type;
        // A null list clears the notebooks, so the next refresh shows none.
        notes.clear();
        if (data != null) {
            notes.addAll(data);
        }
    }

    /**
     * Shows the notebooks set last.
     */
    public void refresh() {
        adapter.clear();
        for (ExcerptBean.DataBean.NoteResultBean note : notes) {
            adapter.add(note.getName_());
        }
    }

    public void setOnNoteSelectListener(NoteSelectListener noteSelectListener) {
        this.noteSelectListener = noteSelectListener;
    }

    /**
     * The picked cover of the new notebook.
     */
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
