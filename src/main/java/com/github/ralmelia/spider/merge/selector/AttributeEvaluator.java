/*
 * Base for jsoup attribute evaluators: rejects an empty key or value, strips one pair of matching
 * quotes and lower-cases both for matching.
 */
package com.github.ralmelia.spider.merge.selector;

import org.jsoup.helper.Validate;
import org.jsoup.internal.Normalizer;
import org.jsoup.select.Evaluator;

/** Matches on an attribute's key and value, both normalised. */
public abstract class AttributeEvaluator extends Evaluator {
    String key;
    String value;

    public AttributeEvaluator(String key, String value, boolean trimValue) {
        Validate.notEmpty(key);
        Validate.notEmpty(value);
        this.key = Normalizer.normalize(key);
        // Needs length 2 or more, so 'x' becomes x while a single ' is kept as it is.
        boolean quoted = value.length() > 1 && (value.startsWith("\"") && value.endsWith("\"")
                || value.startsWith("'") && value.endsWith("'"));
        if (quoted) {
            value = value.substring(1, value.length() - 1);
        }
        // normalize also trims; lowerCase keeps surrounding spaces significant.
        this.value = trimValue ? Normalizer.normalize(value) : Normalizer.lowerCase(value);
    }
}
