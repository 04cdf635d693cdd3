/*
 * Holds a category's id, name and flag in private final fields, set once by the constructor and
 * exposed by no getter.
 */
package com.github.ralmelia.spider.merge.model;

public final class Category {
    private final String id;
    private final String name;
    private final String flag;

    public Category(String id, String name, String flag) {
        this.id = id;
        this.name = name;
        this.flag = flag;
    }
}
