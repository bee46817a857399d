/*
 * Edits an essay outline as a list of text rows taken from an SdtFirstInfo bean, followed by one
 * footer row with a complete button. setSources flattens the bean into the list in a fixed order.
 * In recommend mode there are seven sections. Otherwise the rows are title, subtitle,
 * introduction, any number of analysis paragraphs and the conclusion. Each edit row is labeled by
 * its position, and typing writes the text back to both the list and the bean through fill. The
 * EditListener is then told about the edit, and the footer button calls onCompleted. getAnswer and
 * getSummarizeCount read the edited list.
 */
package com.solnovik.exampletest.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.training.bean.SdtFirstInfo;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:逻辑图编辑adapter
 */
public class LdtLogicDiagramAdapter extends BaseItemClickAdapter<String, RecyclerView.ViewHolder> {

    /**
     * This is the bean changed in place as the user types. While it is null, fill does nothing.
     */
    private SdtFirstInfo mBasisTopic;
    /**
     * Index i here is adapter row i, and the order must match fill and the two label methods.
     */
    private final List<String> list = new ArrayList<>();
    /**
     * This is fixed at construction and chooses between the seven-section layout and the variable
     * analysis layout.
     */
    private boolean isRecommend;

    public LdtLogicDiagramAdapter(boolean isRecommend) {
        super();
        this.isRecommend = isRecommend;
    }

    public void setSources(SdtFirstInfo basisTopic) {
        mBasisTopic = basisTopic;
        list.clear();
        if (basisTopic != null) {
            list.add(basisTopic.getMyTitle());
            list.add(basisTopic.getMySubTitle());
            list.add(basisTopic.getMyIntroduction());
            if (isRecommend) {
                list.add(basisTopic.getMyAnalysis());
                list.add(basisTopic.getMyUndertake());
                list.add(basisTopic.getMyStrategies());
            } else {
                // With two analysis paragraphs the list has six rows: 0 title, 1 subtitle, 2
                // introduction, 3–4 analysis and 5 conclusion.
                list.addAll(basisTopic.getMyAnalysisList());
            }
            list.add(basisTopic.getMyConclusion());
        }
        notifyDataSetChanged();
    }

    /**
     * Adds up the character lengths of the non-empty entries, including title and subtitle, and
     * skips nulls. For example, "ab", null and "cde" give 5.
     */
    public int getSummarizeCount() {
        int count = 0;
        for (String str : list) {
            if (!TextUtils.isEmpty(str)) {
                count += str.length();
            }
        }
        return count;
    }

    /**
     * Positions 0–6 match the recommend order in setSources. Any other position returns null.
     */
    private String getRecommendTag(Context context, int position) {
        switch (position) {
            case 0:
                return context.getResources().getString(R.string.my_title);
            case 1:
                return context.getResources().getString(R.string.my_subtitle);
            case 2:
                return context.getResources().getString(R.string.introduction_paragraph);
            case 3:
                return context.getResources().getString(R.string.analysis_paragraph);
            case 4:
                return context.getResources().getString(R.string.undertake_paragraph);
            case 5:
                return context.getResources().getString(R.string.strategies_paragraph);
            case 6:
                return context.getResources().getString(R.string.conclusion_summarize);
        }
        return null;
    }

    /**
     * The conclusion is tested after positions 0–2, so the last row gets that label. Analysis rows
     * get the analysis_ text plus (position - 2), so position 3 shows suffix 1.
     */
    private String getUnRecommendTag(Context context, int position) {
        if (position == 0) {
            return context.getResources().getString(R.string.my_title);
        } else if (position == 1) {
            return context.getResources().getString(R.string.my_subtitle);
        } else if (position == 2) {
            return context.getResources().getString(R.string.introduction_paragraph);
        } else if (position == list.size() - 1) {
            return context.getResources().getString(R.string.conclusion);
        } else {
            return context.getResources().getString(R.string.analysis_) + (position - 2);
        }
    }

    /**
     * Skips index 0 and 1 (title and subtitle) and joins the rest with no separator. For example,
     * T, S, I, A, C gives "IAC".
     */
    public String getAnswer() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 1) {
                sb.append(list.get(i));
            }
        }

        return sb.toString();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the footer uses view type 1. Every other type becomes an edit row.
        if (viewType == 1) {
            return new BottomHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_to_completed_writing, parent, false));
        }
        return new EditHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_logic_diagram, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer has no data, so only edit rows are bound.
        if (holder instanceof EditHolder) {
            String title = list.get(position);
            if (isRecommend) {
                ((EditHolder) holder).tvName.setText(getRecommendTag(holder.itemView.getContext(), position));
            } else {
                ((EditHolder) holder).tvName.setText(getUnRecommendTag(holder.itemView.getContext(), position));
            }
            ((EditHolder) holder).etText.setText(title);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The item count is list.size() + 1, so the position equal to list.size() is the footer.
        if (position == list.size()) {
            return 1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, so an empty list still shows the complete button.
        return list.size() + 1;
    }

    protected class EditHolder extends RecyclerView.ViewHolder {

        private final EditText etText;
        private final TextView tvName;

        public EditHolder(View itemView) {
            super(itemView);

            etText = itemView.findViewById(R.id.et_input);
            tvName = itemView.findViewById(R.id.tv_name);

            // The watcher is added once when the holder is created, so recycling does not stack
            // watchers. It reads the adapter position each time the text changes.
            etText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String inputText = etText.getText().toString();
                    // fill runs before list.set. In non-recommend mode fill uses list.size() to
                    // find the conclusion row, and set does not change the size.
                    fill(getAdapterPosition(), inputText);
                    list.set(getAdapterPosition(), inputText);
                    // Only an EditListener subclass receives onEdit. Other MyClickListener types
                    // are not called.
                    if (listener != null && listener instanceof EditListener) {
                        ((EditListener) listener).onEdit(s.toString(), getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * Copies edited text into the bean field that matches the row, using the same layout as
     * setSources.
     */
    private void fill(int position, String inputText) {
        if (mBasisTopic == null) {
            return;
        }
        if (isRecommend) {
            switch (position) {
                case 0:
                    mBasisTopic.setMyTitle(inputText);
                    break;
                case 1:
                    mBasisTopic.setMySubTitle(inputText);
                    break;
                case 2:
                    mBasisTopic.setMyIntroduction(inputText);
                    break;
                case 3:
                    mBasisTopic.setMyAnalysis(inputText);
                    break;
                case 4:
                    mBasisTopic.setMyUndertake(inputText);
                    break;
                case 5:
                    mBasisTopic.setMyStrategies(inputText);
                    break;
                case 6:
                    mBasisTopic.setMyConclusion(inputText);
                    break;
            }
        } else {
            if (position == 0) {
                mBasisTopic.setMyTitle(inputText);
            } else if (position == 1) {
                mBasisTopic.setMySubTitle(inputText);
            } else if (position == 2) {
                mBasisTopic.setMyIntroduction(inputText);
            } else if (position == list.size() - 1) {
                mBasisTopic.setMyConclusion(inputText);
            } else {
                // Analysis rows start at position 3, so position 3 maps to index 0 of the analysis
                // list.
                mBasisTopic.getMyAnalysisList().set(position - 3, inputText);
            }
        }
    }

    protected class BottomHolder extends RecyclerView.ViewHolder {

        private final TextView tvComplete;

        public BottomHolder(View itemView) {
            super(itemView);

            tvComplete = itemView.findViewById(R.id.start_complete_writing);

            tvComplete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The complete button reaches the listener only when it is an EditListener.
                    if (listener != null && listener instanceof EditListener) {
                        ((EditListener) listener).onCompleted();
                    }
                }
            });
        }
    }

    /**
     * Adapts MyClickListener for this adapter. The two item-click methods are empty, so a subclass
     * implements only onCompleted and onEdit.
     */
    public static abstract class EditListener implements MyClickListener<String> {

        public abstract void onCompleted();

        public abstract void onEdit(String title, int position);

        @Override
        public void onMyItemClick(String s) {

        }

        @Override
        public void onMyItemLongClick(String s) {

        }
    }
}
