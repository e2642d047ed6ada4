/*
 * Empty BasePresenter subclass fixed to VoiceSearchView; the search actions use its inherited
 * repository.
 */
package app.ui.voicesearch;

import app.auth.session.BasePresenter;

public final class VoiceSearchPresenter extends BasePresenter<VoiceSearchView> {
}
