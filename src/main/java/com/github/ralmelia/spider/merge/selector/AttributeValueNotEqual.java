/*
 * Matches an element unless its attribute value equals the stored value, ignoring case. Unlike its
 * siblings, this evaluator does not first require the attribute to be present and does not trim
 * the value.
 */
package com.github.ralmelia.spider.merge.selector;

import org.jsoup.nodes.Element;

public final class AttributeValueNotEqual extends AttributeEvaluator {
    public AttributeValueNotEqual(String name, String value) {
        super(name, value, true);
    }

    @Override
    public final boolean matches(Element root, Element element) {
        return !this.value.equalsIgnoreCase(element.attr(this.key));
    }

    @Override
    public final String toString() {
        return String.format("", new Object[]{this.key, this.value});
    }
}
