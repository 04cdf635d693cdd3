package com.github.ralmelia.spider.merge.selector;

import org.jsoup.nodes.Element;

public final class AttributeValueIgnoreCase extends AttributeEvaluator {
    public AttributeValueIgnoreCase(String str, String str2) {
        super(str, str2, true);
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
