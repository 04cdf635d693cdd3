/*
 * A jsoup Evaluator that walks the element and its descendants with a TextCollector into a pooled
 * builder. It matches when the collected text contains the stored string. The comparison is
 * case-sensitive, and the stored string is used exactly as given, with no trimming or normalizing.
 */
package com.github.ralmelia.spider.merge.selector;

import org.jsoup.nodes.Element;
import org.jsoup.select.Evaluator;
import org.jsoup.select.NodeTraversor;
import com.github.ralmelia.spider.merge.FM.nodes.TextCollector;

public final class WholeTextContains extends Evaluator {
    private final String text;

    public WholeTextContains(String text) {
        this.text = text;
    }

    @Override
    public final boolean matches(Element root, Element element) {
        // The builder is borrowed from jsoup's pool. releaseBuilder hands it back and also yields
        // the collected text used in the test.
        StringBuilder b = org.jsoup.internal.StringUtil.borrowBuilder();
        NodeTraversor.traverse(new TextCollector(b), element);
        return org.jsoup.internal.StringUtil.releaseBuilder(b).contains(this.text);
    }

    @Override
    public final String toString() {
        return String.format(":containsWholeText(%s)", new Object[]{this.text});
    }
}
