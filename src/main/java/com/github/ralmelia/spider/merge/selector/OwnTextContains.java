/*
 * A jsoup Evaluator whose test depends on the mode. In mode 0 it matches when the element's
 * text(), lowercased, contains the stored value, and text() includes the text of descendants. In
 * any other mode it matches when the element's normal tag name equals the stored value exactly.
 */
package com.github.ralmelia.spider.merge.selector;

import org.jsoup.nodes.Element;
import org.jsoup.select.Evaluator;

public final class OwnTextContains extends Evaluator {
    public final int mode;
    private final String value;

    public OwnTextContains(String value, int mode) {
        this.mode = mode;
        switch (this.mode) {
            case 1:
                this.value = value;
                return;
            default:
                // Every mode except 1 collapses runs of whitespace and lowercases the value, so
                // "Hello   World" is stored as "hello world". Mode 1 stores the value unchanged,
                // so its tag-name comparison in matches() is case-sensitive.
                this.value = org.jsoup.internal.Normalizer.lowerCase(org.jsoup.internal.StringUtil.normaliseWhitespace(value));
                return;
        }
    }

    @Override
    public final boolean matches(Element root, Element element) {
        switch (this.mode) {
            case 0:
                return org.jsoup.internal.Normalizer.lowerCase(element.text()).contains(this.value);
            default:
                return element.normalName().equals(this.value);
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return String.format(":contains(%s)", new Object[]{this.value});
            default:
                return String.format("", new Object[]{this.value});
        }
    }
}
