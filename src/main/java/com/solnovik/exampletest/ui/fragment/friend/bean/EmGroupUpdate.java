package com.solnovik.exampletest.ui.fragment.friend.bean;

/**
 * A chat group as the contact list shows it: its id, name and the picture kept in its extension.
 */
public class EmGroupUpdate {

    private final String owner;
    private final String group_id;
    private final String group_name;
    private final String extension;

    public EmGroupUpdate(String owner, String group_id, String group_name, String extension) {
        this.owner = owner;
        this.group_id = group_id;
        this.group_name = group_name;
        this.extension = extension;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getExtension() {
        return extension;
    }
}
