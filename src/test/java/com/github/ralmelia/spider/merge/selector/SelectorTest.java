/*
 * Checks custom jsoup Evaluator matchers against one fixed parsed document. Each assertion lists
 * the tags an evaluator selects, so both a match and a miss are pinned down for every matcher. The
 * expectations show that attribute values match regardless of case, surrounding quotes and padding
 * spaces.
 */
package com.github.ralmelia.spider.merge.selector;

import static org.junit.Assert.assertEquals;

import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Evaluator;
import org.junit.Test;

public class SelectorTest {
    /**
     * jsoup wraps these fragments in html, head and body, and the br splits the p's text into two
     * lines.
     */
    private final Element body = Jsoup.parse("<div class='Foo Bar' data-x=1 lang=EN-us title=' Hi '>Hello <b>World</b> again</div>"
            + "<p data-y=2 href='http://Site.com/Page.HTML'>one<br>two</p><script>var Secret = 1;</script>"
            + "<span>  Spaced   TEXT </span>").body();

    /** The tags of the elements the matcher selects, in document order. */
    private String tags(Evaluator evaluator) {
        // select also tests the root element itself, which is why "body" begins several expected
        // lists.
        return body.select(evaluator).stream().map(Element::normalName).collect(Collectors.joining(","));
    }

    @Test
    public void attributeValuesAreMatchedNormalised() {
        assertEquals("div", tags(new AttributeValueContaining("class", " BAR ")));
        assertEquals("", tags(new AttributeValueContaining("class", "baz")));
        assertEquals("p", tags(new AttributeValueStarting("href", "'HTTP://site'")));
        assertEquals("", tags(new AttributeValueStarting("href", "page")));
        assertEquals("p", tags(new AttributeValueEnding("href", ".html")));
        assertEquals("", tags(new AttributeValueEnding("href", "site")));
        assertEquals("div", tags(new AttributeValueIgnoreCase("LANG", "en-US")));
        assertEquals("", tags(new AttributeValueIgnoreCase("lang", "en")));
        // Every element without lang equal to en-us matches, including body, so only the div is
        // left out.
        assertEquals("body,b,p,br,script,span", tags(new AttributeValueNotEqual("lang", "en-us")));
        assertEquals("div", tags(new AttributeKeyPattern("title", Pattern.compile("^\\s*Hi"))));
        assertEquals("", tags(new AttributeKeyPattern("title", Pattern.compile("Bye"))));
        // With 0, a key prefix such as "DATA-" selects div and p through their data-x and data-y
        // attributes.
        assertEquals("div,p", tags(new DataEvaluator("DATA-", 0)));
        assertEquals("", tags(new DataEvaluator("aria-", 0)));
    }

    @Test
    public void textAndDataAreMatchedOwnOrWhole() {
        // With 1, the script's data is searched, and body matches along with the script.
        assertEquals("body,script", tags(new DataEvaluator("SECRET", 1)));
        assertEquals("", tags(new DataEvaluator("other", 1)));
        assertEquals("body,span", tags(new OwnTextContains("spaced   TEXT", 0)));
        assertEquals("", tags(new OwnTextContains("nothing", 0)));
        assertEquals("b", tags(new OwnTextContains("b", 1)));
        assertEquals("", tags(new OwnTextContains("i", 1)));
        assertEquals("div", tags(new OwnTextMatcher("HELLO again")));
        assertEquals("", tags(new OwnTextMatcher("hello world")));
        // The br counts as a newline in the whole text, so "one\ntwo" matches but "onetwo" does
        // not.
        assertEquals("body,p", tags(new WholeTextContains("one\ntwo")));
        assertEquals("", tags(new WholeTextContains("onetwo")));
        assertEquals("body,p", tags(new OwnTextMatcher(Pattern.compile("one\ntwo"))));
        assertEquals("", tags(new OwnTextMatcher(Pattern.compile("one two"))));
        // The anchored pattern selects only p, not body, whose text holds more than these two
        // lines.
        assertEquals("p", tags(new DataEvaluator(Pattern.compile("^one\ntwo$"))));
        assertEquals("", tags(new DataEvaluator(Pattern.compile("Hello World"))));
    }
}
