package com.solnovik.exampletest.ui.fragment.friend.adapter;

import com.hyphenate.easeui.domain.EaseUser;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/**
 * A titled, expandable section of contacts in the contact list, with its icon.
 */
public class Genre extends ExpandableGroup<EaseUser> {

    private final int iconResId;

    public Genre(String title, List<EaseUser> items, int iconResId) {
        super(title, items);
        this.iconResId = iconResId;
    }

    public int getIconResId() {
        return iconResId;
    }
}
