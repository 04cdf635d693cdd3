/*
 * A jsoup Evaluator whose mode is set by the constructor used. The String constructor sets mode 0,
 * which matches when the element's own text, lowercased, contains the lowercased,
 * whitespace-normalized search text. The Pattern constructor sets mode 1, which walks the element
 * and its descendants with a TextCollector into a pooled builder and matches when the pattern
 * finds a hit in the collected text.
 */
package com.github.ralmelia.spider.merge.selector;

import org.jsoup.nodes.Element;
import org.jsoup.select.Evaluator;
import org.jsoup.select.NodeTraversor;
import com.github.ralmelia.spider.merge.FM.nodes.TextCollector;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class OwnTextMatcher extends Evaluator {
    public final int mode;
    private final Serializable value;

    public OwnTextMatcher(String text) {
        this.mode = 0;
        this.value = org.jsoup.internal.Normalizer.lowerCase(org.jsoup.internal.StringUtil.normaliseWhitespace(text));
    }

    public OwnTextMatcher(Pattern pattern) {
        this.mode = 1;
        this.value = pattern;
    }

    @Override
    public final boolean matches(Element root, Element element) {
        switch (this.mode) {
            case 0:
                // ownText skips the text of child elements. For <p>Hi <b>there</b></p> and the
                // search text there, the p element's own text is "Hi ", so it does not match.
                return org.jsoup.internal.Normalizer.lowerCase(element.ownText()).contains((String) this.value);
            default:
                Pattern pattern = (Pattern) this.value;
                // The builder is borrowed from jsoup's pool. releaseBuilder returns it to the pool
                // and also yields the collected text, so each borrow must end in that call.
                StringBuilder b = org.jsoup.internal.StringUtil.borrowBuilder();
                NodeTraversor.traverse(new TextCollector(b), element);
                return pattern.matcher(org.jsoup.internal.StringUtil.releaseBuilder(b)).find();
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return String.format(":containsOwn(%s)", new Object[]{this.value});
            default:
                return String.format(":matchesWholeText(%s)", new Object[]{this.value});
        }
    }
}
