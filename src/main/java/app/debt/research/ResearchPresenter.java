/*
 * Empty presenter for ResearchView; its repository field comes from BasePresenter.
 */
package app.debt.research;

import app.auth.session.BasePresenter;

public final class ResearchPresenter extends BasePresenter<ResearchView> {
}
