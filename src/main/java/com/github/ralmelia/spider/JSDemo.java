/*
 * A spider that stores its extend text as a script, evaluates it with Rhino in runScript and
 * toasts the outcome in showResult. init starts a background step, and runScript posts a further
 * step to the main thread once the result is set.
 */
package com.github.ralmelia.spider;

import android.content.Context;

import com.github.ralmelia.crawler.Spider;
import com.github.ralmelia.spider.merge.FM.ui.ActivityRunnable;
import com.github.ralmelia.spider.merge.FM.ui.MainRunnable;
import com.github.ralmelia.spider.merge.FM.util.Notify;

import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;

/** Runs its site text as JavaScript and shows the value, or the error the script meets. */
public class JSDemo extends Spider {
    private String script;
    private String result;

    @Override
    public void init(Context context, String extend) {
        script = extend;
        Init.execute(new MainRunnable(this, 2));
    }

    public static void runScript(JSDemo d) {
        org.mozilla.javascript.Context rhino = org.mozilla.javascript.Context.enter();
        try {
            // Level -1 runs Rhino in interpreted mode, which Android needs because it cannot load
            // the JVM classes Rhino would otherwise generate.
            rhino.setOptimizationLevel(-1);
            Scriptable scope = rhino.initStandardObjects();
            // Script errors replace the result with their message; other exceptions leave it
            // unchanged and propagate, and finally still exits the Context entered on this thread.
            d.result = org.mozilla.javascript.Context.toString(rhino.evaluateString(scope, d.script, "extend", 1, null));
        } catch (RhinoException e) {
            d.result = e.getMessage();
        } finally {
            org.mozilla.javascript.Context.exit();
        }
        Init.run(new ActivityRunnable(d, 3));
    }

    public static void showResult(JSDemo d) {
        Notify.show(d.result);
    }
}
