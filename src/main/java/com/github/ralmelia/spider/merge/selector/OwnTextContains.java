package com.github.ralmelia.spider.merge.selector;

import com.github.ralmelia.spider.merge.FM.nodes.Element;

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
                this.value = com.github.ralmelia.spider.merge.FM.util.Normalizer.lowerCase(com.github.ralmelia.spider.merge.FM.internal.StringUtil.normalize(value));
                return;
        }
    }

    @Override
    public final boolean matches(Element root, Element element) {
        switch (this.mode) {
            case 0:
                return com.github.ralmelia.spider.merge.FM.util.Normalizer.lowerCase(element.text()).contains(this.value);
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
