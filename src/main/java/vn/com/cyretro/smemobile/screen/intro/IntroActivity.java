/*
 * Shows an intro screen: a pager of four slides with page dots, click listeners on two text views,
 * and a timer that advances the pager every five seconds. onCreate first resets a daily scan
 * counter in shared preferences when the stored date is missing, unreadable or not today, then
 * builds the pager. onStart reads the counter into scanLimit. onResume starts the timer and
 * onPause disposes it, so it runs only while the screen is in the foreground. findCachedViewById
 * memoizes view lookups in viewCache, and the timer callback uses it on each tick.
 */
package vn.com.cyretro.smemobile.screen.intro;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.common.ViewIds;
import app.intro.IntroLoginClickListener;
import app.intro.IntroPageChangeListener;
import app.intro.IntroRegisterClickListener;
import app.intro.IntroSlideAdapter;
import app.ui.util.DateUtils;

import d.a.a.a.f.base.BaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.R;

public final class IntroActivity extends BaseActivity {

    /**
     * Slide asset names; its size also sets the pager's offscreen limit and the point where
     * auto-scroll wraps to the first page.
     */
    public ArrayList<String> jsonFiles = new ArrayList<>();
    /**
     * Today's scan count as read in onStart; it is 0 after a daily reset.
     */
    public int scanLimit;
    /**
     * Subscription of the running auto-scroll timer, or null before the first start; disposed on
     * pause and before each restart.
     */
    public Disposable autoScrollTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_intro;
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    public View createStatusBarView() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyWindowStyle(MisaApplication.cacheTheme, false);

        setWindowBackground(R.drawable.bg_window_white);

        // Stays false, forcing the reset below, unless the stored date parses and equals today's.
        boolean isDate = false;

        try {
            SharedPreferences prefs = getSharedPreferences("PREF_LANGUAGE_NAME", Context.MODE_PRIVATE);
            // The date is stored as yyyyMMdd digits so it can be compared with today as an int.
            String lastDate = prefs != null ? prefs.getString("CACHE_LIMIT_SCAN_DATE", "") : null;

            int last = 0;
            boolean empty = lastDate == null || lastDate.isEmpty();
            if (!empty) {
                // A non-numeric value throws here; the catch leaves isDate false, so the counter
                // is reset.
                last = Integer.parseInt(lastDate);
            }

            if (!empty) {
                Calendar current = Calendar.getInstance();
                int curr = Integer.parseInt(DateUtils.formatDate(current, "yyyyMMdd"));

                isDate = last == curr;
            }
        } catch (Exception e) {
            // do nothing
        }

        // Writes today's date and zeroes the scan counter, so the count restarts once per calendar
        // day; the two apply calls are separate edits to the same preferences file.
        if (!isDate) {

            SharedPreferences prefs = getSharedPreferences("PREF_LANGUAGE_NAME", Context.MODE_PRIVATE);
            if (prefs != null) {
                SharedPreferences.Editor editor = prefs.edit();
                if (editor != null) {
                    Calendar current = Calendar.getInstance();
                    String date = DateUtils.formatDate(current, "yyyyMMdd");

                    SharedPreferences.Editor editor1 = editor.putString("CACHE_LIMIT_SCAN_DATE", date);
                    if (editor1 != null) {
                        editor1.apply();
                    }
                }
            }

            SharedPreferences prefs1 = getSharedPreferences("PREF_LANGUAGE_NAME", Context.MODE_PRIVATE);
            if (prefs1 != null) {
                SharedPreferences.Editor editor = prefs1.edit();
                if (editor != null) {
                    SharedPreferences.Editor editor1 = editor.putInt("CACHE_LIMIT_SCAN", 0);
                    if (editor1 != null) {
                        editor1.apply();
                    }
                }
            }
        }

        ArrayList<String> descriptionList = new ArrayList<>();
        // Both lists get four entries in matching order and are passed together to the adapter.
        jsonFiles.add("TCMST.json");
        jsonFiles.add("intro1.json");
        jsonFiles.add("intro2.json");
        jsonFiles.add("intro3.json");

        descriptionList.add(getString(R.string.content_intro0));
        descriptionList.add(getString(R.string.content_intro1));
        descriptionList.add(getString(R.string.content_intro3));
        descriptionList.add(getString(R.string.content_intro2));

        ViewPager viewPager = (ViewPager) findCachedViewById(ViewIds.viewPager);
        IntroSlideAdapter introSlideAdapter = new IntroSlideAdapter(this, jsonFiles, descriptionList);
        viewPager.setAdapter(introSlideAdapter);
        // An offscreen limit equal to the slide count keeps every page alive, so swiping back does
        // not rebuild them.
        viewPager.setOffscreenPageLimit(jsonFiles.size());

        ((DotsIndicator) findCachedViewById(ViewIds.dotsIndicator)).setViewPager(viewPager);

        viewPager.addOnPageChangeListener(new IntroPageChangeListener(this));

        TextView tvLogin = (TextView) findCachedViewById(ViewIds.tvLogin);
        t1.a.p.h.d_2.a(tvLogin, new IntroLoginClickListener(this));

        TextView tvLoginFree = (TextView) findCachedViewById(ViewIds.tvLoginFree);
        t1.a.p.h.d_2.a(tvLoginFree, new IntroRegisterClickListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();

        int limit = 0;
        try {
            SharedPreferences prefs = getSharedPreferences("PREF_LANGUAGE_NAME", Context.MODE_PRIVATE);
            if (prefs != null) {
                limit = prefs.getInt("CACHE_LIMIT_SCAN", 0);
            }
        } catch (Exception e) {
            // do nothing
        }
        // If reading fails, limit stays 0.
        scanLimit = limit;
    }

    /**
     * Disposes any previous timer first so that repeated resumes never leave two timers stepping
     * the pager.
     */
    public final void startAutoScroll() {
        Disposable disposable = autoScrollTimer;
        if (disposable != null) {
            disposable.dispose();
        }

        final TimeUnit unit = TimeUnit.MILLISECONDS;
        final Scheduler scheduler = Schedulers.computation();

        // Ticks every 5000 ms, with the first tick after 5000 ms, on the computation scheduler;
        // Math.max keeps both values non-negative.
        Observable observable = Observable.interval(Math.max(0L, 5000L), Math.max(0L, 5000L), unit, scheduler);

        observable = observable.subscribeOn(Schedulers.io());
        // Ticks are delivered on the main thread because the callback changes the ViewPager.
        observable = observable.observeOn(AndroidSchedulers.mainThread());

        // Moves to the next page on every tick, wrapping back to the first one.
        Consumer consumer = new Consumer() {
            @Override
            public void accept(Object tick) {
                ViewPager viewPager = (ViewPager) findCachedViewById(ViewIds.viewPager);
                // Example with four slides: items 0, 1 and 2 advance by one, and at item 3 it
                // jumps back to 0.
                if (viewPager.getCurrentItem() < jsonFiles.size() - 1) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                } else {
                    viewPager.setCurrentItem(0);
                }
            }
        };

        IntroActivityErrorHandler errorHandler = IntroActivityErrorHandler.INSTANCE;
        // Errors go to a handler that ignores them, so RxJava does not treat them as unhandled.
        Disposable disposable1 = observable.subscribe(consumer, errorHandler);
        autoScrollTimer = disposable1;
    }

    public static final void startAutoScrollFor(IntroActivity introActivity) {
        introActivity.startAutoScroll();
    }

    @Override
    public void onPause() {
        // Stops the timer before the activity leaves the foreground; onResume starts a new one.
        Disposable disposable = autoScrollTimer;
        if (disposable != null) {
            disposable.dispose();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        startAutoScroll();
    }

    /**
     * Looks each id up once with findViewById and then serves it from viewCache; a null result is
     * stored but fails the null check, so it is looked up again next time.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Created lazily on the first lookup; maps view ids to views.
     */
    public HashMap viewCache;
}
