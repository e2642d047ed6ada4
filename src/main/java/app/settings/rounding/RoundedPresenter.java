package app.settings.rounding;

import app.auth.session.BasePresenter;
import app.auth.session.BaseView2;

/**
 * Adds nothing to BasePresenter. The fragment uses its repository to save rounding rules.
 */
public final class RoundedPresenter
    extends BasePresenter<BaseView2> {

}
