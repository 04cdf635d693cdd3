package com.github.ralmelia.spider.merge.selector;

import org.jsoup.nodes.Element;
import org.jsoup.select.Evaluator;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class DataEvaluator extends Evaluator {
    public final int mode;
    private final Serializable value;

    public DataEvaluator(String str, int mode) {
        this.mode = mode;
        switch (this.mode) {
            case 1:
                this.value = org.jsoup.internal.Normalizer.lowerCase(str);
                return;
            default:
                org.jsoup.helper.Validate.notEmpty(str);
                this.value = org.jsoup.internal.Normalizer.lowerCase(str);
                return;
        }
    }

    public DataEvaluator(Pattern pattern) {
        this.mode = 2;
        this.value = pattern;
    }

    @Override
    public final boolean matches(Element root, Element element) {
        boolean z = true;
        switch (this.mode) {
            case 0:
                for (org.jsoup.nodes.Attribute attribute : element.attributes().asList()) {
                    if (org.jsoup.internal.Normalizer.lowerCase(attribute.getKey()).startsWith((String) this.value)) {
                        return true;
                    }
                }
                z = false;
                break;
            case 1:
                z = org.jsoup.internal.Normalizer.lowerCase(element.data()).contains((String) this.value);
                break;
            default:
                z = ((Pattern) this.value).matcher(element.wholeOwnText()).find();
                break;
        }
        return z;
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return String.format("", new Object[]{(String) this.value});
            case 1:
                return String.format(":containsData(%s)", new Object[]{(String) this.value});
            default:
                return String.format(":matchesWholeOwnText(%s)", new Object[]{(Pattern) this.value});
        }
    }
}
