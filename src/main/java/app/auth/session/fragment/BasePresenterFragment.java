package app.auth.session.fragment;

import app.auth.session.BasePresenterContract;

/**
 * Screen fragment that always has a presenter: createPresenter() must be written.
 */
public abstract class BasePresenterFragment extends BaseFragment {

    @Override
    public abstract BasePresenterContract createPresenter();
}
