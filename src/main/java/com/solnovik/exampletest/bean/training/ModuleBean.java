package com.solnovik.exampletest.bean.training;

/**
 * One entry of a home screen's module grid: its title, icon, the route it opens (target), the
 * key that decides whether it needs a login (authKey), the dictionary key its type is looked up
 * by (searchKey) and the type found (value).
 */
public class ModuleBean {

    private String title;
    private int icon;
    private String target;
    private String authKey;
    private String searchKey;
    private String value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getAuthKey() {
        return authKey;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
