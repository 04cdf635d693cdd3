/*
 * Matches an element that has the attribute and whose value, after lowercasing, contains the
 * stored value as a substring. An element without the attribute never matches.
 */
package com.github.ralmelia.spider.merge.selector;

import org.jsoup.nodes.Element;

public final class AttributeValueContaining extends AttributeEvaluator {
    public AttributeValueContaining(String key, String value) {
        super(key, value, true);
    }

    @Override
    public final boolean matches(Element root, Element element) {
        return element.hasAttr(this.key) && org.jsoup.internal.Normalizer.lowerCase(element.attr(this.key)).contains(this.value);
    }

    @Override
    public final String toString() {
        return String.format("", new Object[]{this.key, this.value});
    }
}
