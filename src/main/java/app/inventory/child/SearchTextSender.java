/*
 * Shared search-text listener: each query string is wrapped in SearchTextParams and posted on the
 * default EventBus for any registered subscriber, sent as it is without any empty check.
 */
package app.inventory.child;

import org.greenrobot.eventbus.EventBus;
import app.report.params.SearchTextParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchTextSender extends Lambda<Unit> implements Function1<String, Unit> {

    @Override
    public Unit invoke(String obj) {
        String q = (String)obj;
        EventBus.getDefault().post(new SearchTextParams(q));
        return Unit.INSTANCE;
    }

    public static final SearchTextSender INSTANCE = new SearchTextSender();

    public SearchTextSender() {
        super(1);
    }
}
