package app.settings.rounding;

import app.auth.session.BasePresenter;

/**
 * Adds nothing to BasePresenter. The fragment uses its api to save rounding rules.
 */
public final class RoundedPresenter
    extends BasePresenter<Object> {

}
