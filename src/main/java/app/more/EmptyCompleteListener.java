package app.more;

import r1.j.a.c.a.g.a;

import r1.j.a.c.a.g.r;

/**
 * Shared stateless listener that ignores the completed task, so the outcome of the review flow is
 * never acted on.
 */
public final class EmptyCompleteListener<ResultT> implements a<Void> {
  public static final EmptyCompleteListener INSTANCE = new EmptyCompleteListener<>();

  @Override
  public final void a(r<Void> task) {
  }
}
