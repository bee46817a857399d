/*
 * Routes note lists into the superclass notepad dialog and reports taps to one int-tagged
 * listener. When a list's first element is a bean-package note, the list goes to the superclass
 * display with the tag as text, and the superclass listener set in the constructors turns that
 * text back into the int. Any other list, empty ones included, is cast to the notebook-package
 * note type and bound to a new adapter on the dialog's RecyclerView.
 */
package com.solnovik.exampletest.widget.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.bean.ExcerptBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.adapter.FeaturedPadAdapter;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.adapter.NotePadAdapter1;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean.FeaturedBean;

import java.util.List;

/**
 * The notepad dialog as the older screens call it: the same dialog as {@link NotePadDialog} (its
 * panels, picture and submit), taking the note lists of either notebook bean package. A tapped note
 * is reported with the number the list was shown with; the add card opens the add panel.
 */
public class NotepadDialog extends NotePadDialog {

    /**
     * Null until setNotepadDialogClickListener is called; every callback checks it, so taps before
     * then are dropped, while the add panel still opens.
     */
    private NotepadDialogClickListener clickListener;

    public NotepadDialog(Context context) {
        super(context);
        // Registered in both constructors, so the superclass listener is in place before any list
        // can be shown.
        forwardNoteSelection();
    }

    public NotepadDialog(Context context, AppCompatActivity activity) {
        super(context, activity);
        forwardNoteSelection();
    }

    /**
     * Lists that NotePadDialog shows itself (the bean.excerpt/bean.featured notes) report their
     * tapped note with the list's number as the source.
     */
    private void forwardNoteSelection() {
        setListener(new NotePadListener() {
            @Override
            public void onNoteSelected(String noteId, String source) {
                if (clickListener != null) {
                    // Source must be decimal integer text or parseInt throws; the init methods
                    // pass String.valueOf(tag), so tag 3 goes out as "3" and comes back as 3.
                    clickListener.collection(noteId, Integer.parseInt(source));
                }
            }
        });
    }

    public void setNotepadDialogClickListener(NotepadDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setTitle(String title, String hint) {
        setTitles(title, hint);
    }

    public void setPicture(String path) {
        setPicturePath(path);
    }

    public void showList() {
        showListPanel();
    }

    @SuppressWarnings("unchecked")
    public void initExcerptBeanData(List<?> notes, final int tag) {
        // Only the first element is checked to pick the route; an empty list fails the check and
        // gets an empty adapter below.
        if (!notes.isEmpty() && notes.get(0)
                instanceof com.solnovik.exampletest.bean.excerpt.ExcerptBean.DataBean.NoteResultBean) {
            showNotes((List<com.solnovik.exampletest.bean.excerpt.ExcerptBean.DataBean.NoteResultBean>) notes,
                    String.valueOf(tag));
            return;
        }
        NotePadAdapter1 adapter = new NotePadAdapter1(getContext(), (List<ExcerptBean.DataBean.NoteResultBean>) notes);
        adapter.setPhotoListener(new NotePadAdapter1.ModuleListener() {
            @Override
            public void collection(ExcerptBean.DataBean.NoteResultBean item) {
                if (clickListener != null) {
                    // On this route the tag is captured directly, with no text round trip.
                    clickListener.collection(item.getId_(), tag);
                }
            }

            @Override
            public void createNew() {
                onCreateNew();
            }
        });
        showNoteList(adapter);
    }

    @SuppressWarnings("unchecked")
    public void initFeaturedData(List<?> notes, final int tag) {
        // Same routing as initExcerptBeanData, keyed on the featured bean note type.
        if (!notes.isEmpty() && notes.get(0)
                instanceof com.solnovik.exampletest.bean.featured.FeaturedBean.DataBean.NoteResultBean) {
            showFeaturedNotes((List<com.solnovik.exampletest.bean.featured.FeaturedBean.DataBean.NoteResultBean>) notes,
                    String.valueOf(tag));
            return;
        }
        FeaturedPadAdapter adapter = new FeaturedPadAdapter((List<FeaturedBean.DataBean.NoteResultBean>) notes);
        adapter.setPhotoListener(new FeaturedPadAdapter.ModuleListener() {
            @Override
            public void collection(FeaturedBean.DataBean.NoteResultBean item) {
                if (clickListener != null) {
                    clickListener.collection(item.getId_(), tag);
                }
            }

            @Override
            public void createNew() {
                onCreateNew();
            }
        });
        showNoteList(adapter);
    }

    /**
     * Sets a new LinearLayoutManager on every call, replacing the list's previous layout and
     * adapter; the dialog's layout must contain rv_notepad.
     */
    private void showNoteList(RecyclerView.Adapter<?> adapter) {
        RecyclerView notes = findViewById(R.id.rv_notepad);
        notes.setLayoutManager(new LinearLayoutManager(getContext()));
        notes.setAdapter(adapter);
    }

    private void onCreateNew() {
        // The add panel opens before the listener runs, and opens even when no listener is set.
        showAddPanel();
        if (clickListener != null) {
            clickListener.createNew();
        }
    }

    /**
     * collection receives the tapped note's id and the tag its list was shown with; createNew
     * fires after the add panel is shown.
     */
    public interface NotepadDialogClickListener {
        void collection(String id, int tag);

        void createNew();
    }
}
