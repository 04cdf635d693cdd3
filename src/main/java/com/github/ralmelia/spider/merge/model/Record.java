/*
 * Mutable entry filled by the four-argument constructor or by one setter per field, and read by no
 * method here; Request.buildResult and Resolver.buildRequest turn it into JSON through Gson, which
 * writes each non-null private field under its own name.
 */
package com.github.ralmelia.spider.merge.model;

/** A video entry. */
public final class Record {
    /**
     * Each field's name is its JSON key, so renaming one changes the answers; the spider tests
     * read title, id, timeout, searchKey, detail and value by these names.
     */
    private String title;
    private String episode;
    private String id;
    private String cover;
    /**
     * In detail answers this holds the requested id: asking for id 9 gives timeout "9" in the
     * spider test.
     */
    private String timeout;
    private String searchKey;
    private String category;
    private String description;
    private String detail;
    private String extra;
    private String cookie;
    private String doubleValue;
    private String playSource;
    private String siteKey;
    private String filter;
    /**
     * Written by storeValue; the detail test finds the episodes joined into one play string here.
     */
    private String value;
    private String year;
    private String name;
    private String tag;
    private String host;
    private String text;
    private String desc;
    private String actor;
    private String area;
    private String link;

    /**
     * Leaves every field null, so Gson writes {} until setters run.
     */
    public Record() {
    }

    /**
     * Fills title, episode, id and cover only; the rest stay null and are left out of the JSON.
     */
    public Record(String title, String episode, String id, String cover) {
        this.title = title;
        this.episode = episode;
        this.id = id;
        this.cover = cover;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public void setDoubleValue(String doubleValue) {
        this.doubleValue = doubleValue;
    }

    public void setPlaySource(String playSource) {
        this.playSource = playSource;
    }

    public void setSiteKey(String siteKey) {
        this.siteKey = siteKey;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void storeValue(String value) {
        this.value = value;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setActor(String actor) {
        this.actor = actor;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
