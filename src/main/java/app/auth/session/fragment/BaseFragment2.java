package app.auth.session.fragment;

/**
 * Screen fragment of the newer screens; the same base as BaseFragment (layout, cached views,
 * presenter, header hooks, delayed actions).
 */
public abstract class BaseFragment2 extends BaseFragment {
}
