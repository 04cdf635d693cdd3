package com.github.ralmelia.spider.merge.FM.nodes;

import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.NodeVisitor;

/** Appends each text node's whole text, and a line break for each br, to its builder. */
public final class TextCollector implements NodeVisitor {
    private final StringBuilder builder;

    public TextCollector(StringBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void head(Node node, int depth) {
        if (node instanceof TextNode) {
            // getWholeText keeps whitespace and line breaks as they stand in the source.
            builder.append(((TextNode) node).getWholeText());
        } else if ("br".equals(node.nodeName())) {
            builder.append("\n");
        }
    }
}
