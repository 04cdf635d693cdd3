/*
 * One text-to-text step: apply takes a string and answers a transformed one.
 */
package com.github.ralmelia.spider.merge.FM.selector;

public interface StringTransform {
    String apply(String text);
}
