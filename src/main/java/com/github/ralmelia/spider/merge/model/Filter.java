/*
 * Holds a filter's key, name and FilterValue list; the list is stored as passed, not copied.
 */
package com.github.ralmelia.spider.merge.model;

import java.util.List;

public final class Filter {
    private final String key;
    private final String name;
    private final List<FilterValue> value;

    public Filter(String key, String name, List<FilterValue> value) {
        this.key = key;
        this.name = name;
        this.value = value;
    }
}
