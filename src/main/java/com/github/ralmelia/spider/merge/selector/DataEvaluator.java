/*
 * A jsoup Evaluator with three behaviors set at construction. Mode 0 matches when any attribute
 * key, lowercased, starts with the given prefix. Mode 1 matches when the element's lowercased data
 * contents contain the given text. The Pattern constructor always sets mode 2, which matches when
 * the regex finds a hit in the element's whole own text. The single value field holds a lowercased
 * String in the first two cases and a Pattern in the third, and matches() casts it according to
 * the mode.
 */
package com.github.ralmelia.spider.merge.selector;

import org.jsoup.nodes.Element;
import org.jsoup.select.Evaluator;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class DataEvaluator extends Evaluator {
    public final int mode;
    private final Serializable value;

    public DataEvaluator(String value, int mode) {
        this.mode = mode;
        switch (this.mode) {
            case 1:
                this.value = org.jsoup.internal.Normalizer.lowerCase(value);
                return;
            default:
                // Every mode except 1 passes the text through Validate.notEmpty before lowercasing
                // it. Mode 1 skips this check.
                org.jsoup.helper.Validate.notEmpty(value);
                this.value = org.jsoup.internal.Normalizer.lowerCase(value);
                return;
        }
    }

    public DataEvaluator(Pattern pattern) {
        this.mode = 2;
        this.value = pattern;
    }

    @Override
    public final boolean matches(Element root, Element element) {
        switch (this.mode) {
            case 0:
                for (org.jsoup.nodes.Attribute attribute : element.attributes().asList()) {
                    // Both sides are lowercased, so a prefix of Data- is stored as data- and
                    // matches an attribute named DATA-ID, which is compared as data-id.
                    if (org.jsoup.internal.Normalizer.lowerCase(attribute.getKey()).startsWith((String) this.value)) {
                        return true;
                    }
                }
                return false;
            case 1:
                return org.jsoup.internal.Normalizer.lowerCase(element.data()).contains((String) this.value);
            default:
                // Uses find(), so the pattern may match any part of the whole own text, not only
                // all of it.
                return ((Pattern) this.value).matcher(element.wholeOwnText()).find();
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return String.format("", new Object[]{this.value});
            case 1:
                return String.format(":containsData(%s)", new Object[]{this.value});
            default:
                return String.format(":matchesWholeOwnText(%s)", new Object[]{this.value});
        }
    }
}
