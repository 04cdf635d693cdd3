/*
 * A jsoup Evaluator that matches an element when it has the given attribute and a regular
 * expression finds a hit anywhere in that attribute's value. It uses find(), so the pattern does
 * not have to cover the whole value.
 */
package com.github.ralmelia.spider.merge.selector;

import org.jsoup.nodes.Element;
import org.jsoup.select.Evaluator;

import java.util.regex.Pattern;

public final class AttributeKeyPattern extends Evaluator {
    String key;
    Pattern pattern;

    public AttributeKeyPattern(String keyName, Pattern pattern) {
        // The key is normalized once here, and every later call to matches() uses that stored form
        // for hasAttr and attr.
        this.key = org.jsoup.internal.Normalizer.normalize(keyName);
        this.pattern = pattern;
    }

    @Override
    public final boolean matches(Element root, Element element) {
        return element.hasAttr(this.key) && this.pattern.matcher(element.attr(this.key)).find();
    }

    @Override
    public final String toString() {
        return String.format("", new Object[]{this.key, this.pattern.toString()});
    }
}
