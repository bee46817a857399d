/*
 * Expandable group of EmGroupUpdate items that also carries an icon resource id; equality and hash
 * code depend only on that id.
 */
package com.solnovik.exampletest.ui.fragment.friend.adapter;

import com.solnovik.exampletest.ui.fragment.friend.bean.EmGroupUpdate;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class Genre1 extends ExpandableGroup<EmGroupUpdate> {

  private int iconResId;

  public Genre1(String title, List<EmGroupUpdate> items, int iconResId) {
    super(title, items);
    this.iconResId = iconResId;
  }

  public int getIconResId() {
    return iconResId;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof Genre1)) return false;
    Genre1 that = (Genre1) obj;
    // Title and items are not compared, so two groups built with the same icon id are equal even
    // if their contents differ.
    if (this.getIconResId() != that.getIconResId()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // This matches equals: equal groups share an icon id and so have the same hash.
    return this.getIconResId();
  }
}
