package com.github.ralmelia.spider.merge.selector;

import com.github.ralmelia.spider.merge.FM.nodes.Element;
import com.github.ralmelia.spider.merge.FM.nodes.TextCollector;

public final class WholeTextContains extends Evaluator {
    private final String text;

    public WholeTextContains(String text) {
        this.text = text;
    }

    @Override
    public final boolean matches(Element root, Element element) {
        StringBuilder b = com.github.ralmelia.spider.merge.FM.internal.StringUtil.borrowBuilder();
        NodeTraverser.traverse(new TextCollector(b), element);
        return com.github.ralmelia.spider.merge.FM.internal.StringUtil.releaseBuilder(b).contains(this.text);
    }

    @Override
    public final String toString() {
        return String.format(":containsWholeText(%s)", new Object[]{this.text});
    }
}
