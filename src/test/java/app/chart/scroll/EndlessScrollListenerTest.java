/*
 * Checks that an EndlessScrollListener attached to a RecyclerView with a LinearLayoutManager calls
 * onLoadMore once the visible rows reach the end of a 20-row adapter. It also checks that a
 * further scroll does not call it again while the list has not grown. The list is never attached
 * to a window, so layout measures and lays it out by hand before each check.
 */
package app.chart.scroll;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The paging rule of the research lists: load more near the end, once per growth of the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // MisaApplication needs the core
public class EndlessScrollListenerTest {

  /**
   * Holds a fixed 20 rows, each 100 pixels high, so an 800-pixel list shows rows 0 to 7 when it is
   * scrolled to the top.
   */
  static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    int count = 20;

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
      View v = new View(parent.getContext());
      v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
      return new RecyclerView.ViewHolder(v) { };
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }

    @Override public int getItemCount() { return count; }
  }

  @Test
  public void loadsMoreOnlyNearTheEndAndOncePerPage() {
    android.app.Activity activity = Robolectric.setupActivity(android.app.Activity.class);
    RecyclerView list = new RecyclerView(activity);
    LinearLayoutManager manager = new LinearLayoutManager(activity);
    list.setLayoutManager(manager);
    Rows rows = new Rows();
    list.setAdapter(rows);
    // This is a one-element array because the anonymous listener can only capture effectively
    // final locals, yet it must count calls.
    int[] loads = {0};
    EndlessScrollListener listener = new EndlessScrollListener(manager) {
      @Override public void onLoadMore() { loads[0]++; }
    };
    listener.setHasMore(false); // as ExtRecyclerView does after each page is set
    layout(list);

    listener.onScrolled(list, 0, 0); // last visible ~7 of 20: not near the end
    assertEquals(0, loads[0]);

    // scrollToPosition only takes effect at the next layout, which is why layout runs again before
    // the scroll event is sent.
    list.scrollToPosition(19);
    layout(list);
    listener.onScrolled(list, 0, 10);
    assertEquals(1, loads[0]);
    listener.onScrolled(list, 0, 10); // same page still loading
    assertEquals(1, loads[0]);
  }

  private static void layout(RecyclerView list) {
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 800);
  }
}
