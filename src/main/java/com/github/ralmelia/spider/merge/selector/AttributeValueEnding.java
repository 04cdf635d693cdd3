/*
 * Matches an element that has the attribute and whose value, after lowercasing, ends with the
 * stored value. An element without the attribute never matches.
 */
package com.github.ralmelia.spider.merge.selector;

import org.jsoup.nodes.Element;

public final class AttributeValueEnding extends AttributeEvaluator {
    public AttributeValueEnding(String key, String value) {
        super(key, value, false);
    }

    @Override
    public final boolean matches(Element root, Element element) {
        return element.hasAttr(this.key) && org.jsoup.internal.Normalizer.lowerCase(element.attr(this.key)).endsWith(this.value);
    }

    @Override
    public final String toString() {
        return String.format("", new Object[]{this.key, this.value});
    }
}
