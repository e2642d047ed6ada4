/*
 * Fills the scheduler fields at class load by passing four Callables to t1.a.p.h.d_2.a. The
 * results for the second and third are kept as a_4 and b_3, and those for the first and fourth are
 * discarded. Each Callable only reads a holder class's field in call(), so a scheduler is
 * constructed the first time that call runs.
 */
package t1.a.r;

import java.util.concurrent.Callable;

import t1.a.Scheduler;
import t1.a.p.b.ObjectHelper;
import t1.a.p.g.l;
import t1.a.p.g.m;

public final class Schedulers {
    public static final Scheduler a_4;
    public static final Scheduler b_3;

    static {
        // Inside this class d_2 names the nested holder, so the static block spells out
        // t1.a.p.h.d_2 in full.
        h firstTask = new h();
        ObjectHelper.a(firstTask, "Scheduler Callable can't be null");
        t1.a.p.h.d_2.a(firstTask);
        b secondTask = new b();
        ObjectHelper.a(secondTask, "Scheduler Callable can't be null");
        a_4 = t1.a.p.h.d_2.a(secondTask);
        c thirdTask = new c();
        ObjectHelper.a(thirdTask, "Scheduler Callable can't be null");
        b_3 = t1.a.p.h.d_2.a(thirdTask);
        m instance = m.b_3;
        f lastTask = new f();
        ObjectHelper.a(lastTask, "Scheduler Callable can't be null");
        t1.a.p.h.d_2.a(lastTask);
    }

    public static final class b implements Callable {
        @Override
        public Object call() {
            return a_2.a;
        }
    }

    public static final class h implements Callable {
        @Override
        public Object call() {
            return g.a;
        }
    }

    public static final class f implements Callable {
        @Override
        public Object call() {
            return e.a;
        }
    }

    public static final class c implements Callable {
        @Override
        public Object call() {
            // Here d_2 is the nested holder below, not t1.a.p.h.d_2.
            return d_2.a;
        }
    }

    /* Holder classes create their scheduler only when first referenced. */
    public static final class e {
        public static final Scheduler a = new t1.a.p.g.e();
    }

    public static final class d_2 {
        public static final Scheduler a = new t1.a.p.g.d_2();
    }

    public static final class a_2 {
        public static final Scheduler a = new t1.a.p.g.b();
    }

    public static final class g {
        public static final Scheduler a = new l();
    }
}
