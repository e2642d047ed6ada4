/*
 * Completion listener that ignores the result; its single shared INSTANCE is attached to the
 * launched review flow task.
 */
package app.more;

import com.google.android.play.core.tasks.OnCompleteListener;

import com.google.android.play.core.tasks.Task;

public final class EmptyCompleteListener<ResultT> implements OnCompleteListener<Void> {
  public static final EmptyCompleteListener INSTANCE = new EmptyCompleteListener<>();

  @Override
  public final void onComplete(Task<Void> task) {
  }
}
