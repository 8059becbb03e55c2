package com.selvefen.official.model;

/** One game tip image (a path under Link.IMAGEURL). */
public class Modetips {

    /**
     * A relative path; callers prefix Link.IMAGEURL before loading it.
     */
    private String link;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
