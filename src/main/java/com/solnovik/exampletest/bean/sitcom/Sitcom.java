package com.solnovik.exampletest.bean.sitcom;

import java.util.List;

/**
 * The sitcom: its title, introduction and episodes.
 */
public class Sitcom {

    private String title;
    private String introduction;
    private List<Episode> list;

    public String getTitle() {
        return title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public List<Episode> getList() {
        return list;
    }

    /**
     * One episode; its id asks for the episode's detail.
     */
    public static class Episode {

        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
