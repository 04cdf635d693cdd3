/*
 * A debug screen that builds a column of six buttons above a scrolling text view. Each button
 * hands its job to Init.execute, so clicks run off the main thread. The content methods each call
 * one method of the field spider with fixed test arguments and route the answer through show. show
 * catches any error and posts the text to the view on the main thread. initSpider must run before
 * the content methods, since it stores the context in Init and sets spider; until it has, each
 * content call fails on the null field and shows that error instead.
 */
package com.github.ralmelia.debug;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.ralmelia.crawler.Spider;
import com.github.ralmelia.spider.Init;
import com.github.ralmelia.spider.Jpys;
import com.github.ralmelia.spider.merge.FM.ui.ActivityRunnable;
import com.github.ralmelia.spider.merge.FM.ui.DialogRunnable;
import com.github.ralmelia.spider.merge.FM.ui.FinishRunnable;
import com.github.ralmelia.spider.merge.FM.ui.MainRunnable;
import com.github.ralmelia.spider.merge.FM.ui.QrCodeRunnable;
import com.github.ralmelia.spider.merge.FM.ui.ShowRunnable;
import com.github.ralmelia.spider.merge.FM.ui.TaskRunnable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.Callable;

/** The debug screen: does the host's part for one spider and shows each answer. */
public class MainActivity extends Activity {
    /**
     * Null until initSpider assigns it.
     */
    Spider spider;
    private TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setFitsSystemWindows(true);
        addButton(layout, "home", new TaskRunnable(this, 3));
        addButton(layout, "homeVideo", new FinishRunnable(this, 3));
        addButton(layout, "category", new ShowRunnable(this, 1));
        addButton(layout, "detail", new MainRunnable(this, 1));
        addButton(layout, "player", new ActivityRunnable(this, 2));
        addButton(layout, "search", new QrCodeRunnable(this, 2));
        text = new TextView(this);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        layout.addView(scroll);
        setContentView(layout);
        // The setup step also runs in the background, started after the layout is set as the
        // content view.
        Init.execute(new DialogRunnable(this, 2));
    }

    private void addButton(LinearLayout layout, String name, Runnable job) {
        Button button = new Button(this);
        button.setText(name);
        // Each click submits the same Runnable again, so quick repeated clicks can run that job at
        // once on separate pool threads.
        button.setOnClickListener(view -> Init.execute(job));
        layout.addView(button);
    }

    public static void initSpider(MainActivity a) {
        Init.init(a);
        // Init.init comes first so that Init.context() is set before the spider's init runs;
        // "ready" appears only if Jpys.init returns without throwing.
        a.show(() -> {
            Jpys jpys = new Jpys();
            jpys.init(a, "");
            a.spider = jpys;
            return "ready";
        });
    }

    public void homeContent() {
        show(() -> spider.homeContent(false));
    }

    public void homeVideoContent() {
        show(() -> spider.homeVideoContent());
    }

    public void categoryContent() {
        show(() -> spider.categoryContent("1", "1", false, new HashMap<>()));
    }

    public void detailContent() {
        show(() -> spider.detailContent(Collections.singletonList("1")));
    }

    public void playerContent() {
        show(() -> spider.playerContent("", "1", new ArrayList<>()));
    }

    public void searchContent() {
        show(() -> spider.searchContent("1", false));
    }

    /** Runs a job and shows its answer, or the error it meets, on the main thread. */
    private void show(Callable<String> job) {
        String answer;
        try {
            answer = job.call();
        } catch (Throwable e) {
            answer = e.toString();
        }
        // answer is assigned in two branches, so the lambda below takes this single-assignment
        // copy instead.
        String shown = answer;
        // The job itself ran on the calling thread; only the view update is posted to the main
        // thread, where views must be touched.
        Init.run(() -> text.setText(shown));
    }
}
