/*
 * Matches an element that has the attribute and whose trimmed value equals the stored value,
 * ignoring case. For example, an attribute value of " Foo " trims to "Foo" and matches a stored
 * value of foo.
 */
package com.github.ralmelia.spider.merge.selector;

import org.jsoup.nodes.Element;

public final class AttributeValueIgnoreCase extends AttributeEvaluator {
    public AttributeValueIgnoreCase(String key, String value) {
        super(key, value, true);
    }

    @Override
    public final boolean matches(Element root, Element element) {
        return element.hasAttr(this.key) && this.value.equalsIgnoreCase(element.attr(this.key).trim());
    }

    @Override
    public final String toString() {
        return String.format("", new Object[]{this.key, this.value});
    }
}
