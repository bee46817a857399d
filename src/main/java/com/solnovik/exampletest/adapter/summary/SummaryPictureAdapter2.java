/*
 * Backs a picture picker in which adapter position 0 is always an add tile and every later
 * position shows one stored picture path, loaded with Glide. Adapter positions and list indexes
 * are offset by one: position p shows pictures.get(p - 1), so two pictures give three items. Taps
 * go to one OnImageClickListener as add, view or clear events that carry the picture path. A clear
 * tap only reports the path; the list changes only through replacePictures, addPicture or
 * removePicture, each of which rebinds everything.
 */
package com.solnovik.exampletest.adapter.summary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.aop.trace.TraceManager;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SummaryPictureAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Held by reference, so the list passed to the constructor and this adapter see the same
     * edits; getItemCount calls size on it, so it cannot be null.
     */
    private List<String> pictures;
    private OnImageClickListener imageClickListener;

    public SummaryPictureAdapter2(Context context, List<String> selectedRecordLists) {
        this.context = context;
        this.pictures = selectedRecordLists;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_show_picture, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, which only creates ItemViewHolder, so the
        // cast holds.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        ImageView iv_add = itemViewHolder.iv_add;
        ImageView iv_clear = itemViewHolder.iv_clear;
        if (position == 0) {
            // Clears any Glide load still aimed at this recycled view, which could otherwise
            // finish later and replace the add icon with an old picture.
            Glide.with(context).clear(iv_add);
            iv_add.setImageResource(R.mipmap.add_picture);
            iv_clear.setVisibility(View.GONE);
            iv_add.setOnClickListener(new AddClickListener());
        } else {
            iv_clear.setVisibility(View.VISIBLE);
            // Position 3 shows pictures.get(2), the third picture, because position 0 holds the
            // add tile.
            Glide.with(context).load(pictures.get(position - 1)).into(iv_add);
            // The listeners capture the position at bind time; every list change calls
            // notifyDataSetChanged, so rows are rebound with fresh positions.
            iv_add.setOnClickListener(new PictureClickListener(position));
            iv_clear.setOnClickListener(new ClearClickListener(position));
        }

    }

    @Override
    public int getItemCount() {
        // One extra item for the add tile, so an empty list still shows the add tile alone.
        return pictures.size() + 1;
    }


    public void replacePictures(List<String> data) {
        // Copying first matters when data is the same list as pictures, since clearing pictures
        // would empty data before addAll ran; null leaves the list empty.
        List<String> source = data == null ? null : new ArrayList<>(data);
        pictures.clear();
        if (source != null) {
            pictures.addAll(source);
        }
        notifyDataSetChanged();
    }

    public void addPicture(String data) {
        pictures.add(data);
        notifyDataSetChanged();
    }

    public List<String> getPictures() {
        return pictures;
    }

    /**
     * position indexes pictures, not the adapter, so the picture shown at adapter position 2 is
     * removed with removePicture(1); with an empty list nothing is removed, but the list is still
     * rebound.
     */
    public void removePicture(int position) {
        if (pictures != null && pictures.size() > 0) {
            pictures.remove(position);
        }
        notifyDataSetChanged();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_add)
        ImageView iv_add;
        @BindView(R.id.iv_clear)
        ImageView iv_clear;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public OnImageClickListener getImageClickListener() {
        return imageClickListener;
    }

    /**
     * With null, taps on the add tile, the pictures and the clear icons are only traced.
     */
    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.imageClickListener = onImageClickListener;
    }

    public OnDeleteClickListener getDeleteClickListener() {
        return deleteClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.deleteClickListener = onDeleteClickListener;
    }

    public OnDeleteClickListener deleteClickListener;


    public interface OnImageClickListener {
        void onAddClick();

        void onImageClick(String picturePath);

        void onClearClick(String picturePath);
    }

    /**
     * Calls onAddClick on a tap, then reports the click to TraceManager in finally so the trace
     * runs even if the callback throws.
     */
    private class AddClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart methodSignature = null;

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(methodSignature, this, this, v);
            try {
                if (imageClickListener != null) {
                    imageClickListener.onAddClick();
                }
            } finally {
                TraceManager.getInstance().afterClick(joinPoint);
            }
        }

        // Builds the static join point describing this onClick execution.
        private static final void initSignature() {
            Factory factory = new Factory("SummaryPictureAdapter2.java", AddClickListener.class);
            methodSignature = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solnovik.exampletest.adapter.summary.SummaryPictureAdapter2$1", "android.view.View", "v", "", "void"), 47);
        }

        static {
            // Runs once at class load so methodSignature is set before any onClick.
            initSignature();
        }
    }

    private class PictureClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart methodSignature = null;

        private int position;

        PictureClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(methodSignature, this, this, v);
            try {
                if (imageClickListener != null) {
                    // position - 1 maps the adapter position back to the list index, and the path
                    // is read from the current list at tap time.
                    imageClickListener.onImageClick(pictures.get(position - 1));
                }
            } finally {
                TraceManager.getInstance().afterClick(joinPoint);
            }
        }

        // Builds the static join point describing this onClick execution.
        private static final void initSignature() {
            Factory factory = new Factory("SummaryPictureAdapter2.java", PictureClickListener.class);
            methodSignature = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solnovik.exampletest.adapter.summary.SummaryPictureAdapter2$2", "android.view.View", "v", "", "void"), 58);
        }

        static {
            initSignature();
        }
    }

    private class ClearClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart methodSignature = null;

        private int position;

        ClearClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(methodSignature, this, this, view);
            try {
                if (imageClickListener != null) {
                    // Reports only the path; the picture stays in the list until the caller
                    // removes it, for example through removePicture.
                    imageClickListener.onClearClick(pictures.get(position - 1));
                }
            } finally {
                TraceManager.getInstance().afterClick(joinPoint);
            }
        }

        // Builds the static join point describing this onClick execution.
        private static final void initSignature() {
            Factory factory = new Factory("SummaryPictureAdapter2.java", ClearClickListener.class);
            methodSignature = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solnovik.exampletest.adapter.summary.SummaryPictureAdapter2$3", "android.view.View", "view", "", "void"), 66);
        }

        static {
            // Runs once at class load, like the other listeners' static blocks.
            initSignature();
        }
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(int position);
    }

    // How many more pictures can be added, out of ten.
    public int getRemainingCount() {
        // With 3 pictures this returns 7.
        return 10 - pictures.size();
    }
}
