/*
 * Stand-in for EaseUI, the open UI module of the Hyphenate (Easemob) IM SDK 3.x (its source module is missing from the
 * tree; the tree keeps its own chat rows and adapters in this package). Not the module itself: a small working
 * replacement with the members this app uses.
 */
package com.hyphenate.easeui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows contacts, sorted by initial letter, in rows of the layout it is given. The layout's views are found by
 * their id names: "header" (shown on the first contact of each letter), "name" and "avatar". Indexes its rows by
 * initial letter for {@link com.hyphenate.easeui.widget.EaseSidebar}.
 */
public class EaseContactAdapter extends ArrayAdapter<EaseUser> implements SectionIndexer {

    private final int resource;
    private final LayoutInflater inflater;
    private final List<String> sections = new ArrayList<>();
    private final List<Integer> sectionPositions = new ArrayList<>();

    public EaseContactAdapter(Context context, int resource, List<EaseUser> objects) {
        super(context, resource, objects);
        this.resource = resource;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(resource, parent, false);
        EaseUser user = getItem(position);
        String letter = user.getInitialLetter();

        TextView header = view.findViewById(idOf("header"));
        if (header != null) {
            boolean first = position == 0 || letter == null
                    || !letter.equals(getItem(position - 1).getInitialLetter());
            header.setVisibility(first && letter != null ? View.VISIBLE : View.GONE);
            header.setText(letter);
        }
        TextView name = view.findViewById(idOf("name"));
        EaseUserUtils.setUserNick(user.getUsername(), name);
        ImageView avatar = view.findViewById(idOf("avatar"));
        if (avatar != null) {
            EaseUserUtils.setUserAvatar(getContext(), user.getUsername(), avatar);
        }
        return view;
    }

    @Override
    public Object[] getSections() {
        sections.clear();
        sectionPositions.clear();
        for (int i = 0; i < getCount(); i++) {
            String letter = getItem(i).getInitialLetter();
            if (letter != null && !sections.contains(letter)) {
                sections.add(letter);
                sectionPositions.add(i);
            }
        }
        return sections.toArray();
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        if (sectionPositions.isEmpty()) {
            getSections();
        }
        return sectionIndex < sectionPositions.size() ? sectionPositions.get(sectionIndex) : 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        if (sectionPositions.isEmpty()) {
            getSections();
        }
        int section = 0;
        for (int i = 0; i < sectionPositions.size(); i++) {
            if (sectionPositions.get(i) <= position) {
                section = i;
            }
        }
        return section;
    }

    private int idOf(String name) {
        return getContext().getResources().getIdentifier(name, "id", getContext().getPackageName());
    }
}
