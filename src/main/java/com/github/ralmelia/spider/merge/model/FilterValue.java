/*
 * Pairs a name with a value; the one-argument constructor reuses the name as the value.
 */
package com.github.ralmelia.spider.merge.model;

public final class FilterValue {
    private final String name;
    private final String value;

    public FilterValue(String name) {
        this(name, name);
    }

    public FilterValue(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
