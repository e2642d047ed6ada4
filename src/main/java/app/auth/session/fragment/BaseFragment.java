package app.auth.session.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.auth.session.BasePresenterContract;
import app.auth.session.BaseView;
import app.common.ViewIds;
import app.navigation.ScreenNavigator;
import d.a.a.a.f.base.BaseActivity;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Screen fragment hosted by a BaseActivity: inflates getLayoutId(), caches looked-up views, creates
 * and attaches the presenter from createPresenter(), fills the shared header (title, left/back
 * icon, right icon, search bar) from the hooks, and runs delayed actions that end with the view.
 * Loading, toasts and errors are shown by the host activity.
 */
public abstract class BaseFragment extends Fragment implements BaseView {

    /** The host activity, set when the fragment is attached. */
    public BaseActivity mActivity;

    public BasePresenterContract presenter;

    /** Subscriptions of this screen: cleared with the view, disposed with the fragment. */
    public CompositeDisposable disposables = new CompositeDisposable();

    private final HashMap<Integer, View> viewCache = new HashMap<>();

    private ScreenNavigator navigator;

    /** The layout inflated as the fragment's view; 0 inflates none. */
    public int getLayoutId() {
        return 0;
    }

    /** The presenter of this screen, or null for a screen without one. */
    public BasePresenterContract createPresenter() {
        return null;
    }

    /** The header title; 0 leaves the layout's text. */
    public int getTitleRes() {
        return 0;
    }

    /** The header's left icon; 0 keeps the layout's (or the back arrow when hasBackButton). */
    public int getNavigationIcon() {
        return 0;
    }

    /** The header's right icon; 0 leaves it as the layout has it. */
    public int getIconRes() {
        return 0;
    }

    /** Whether the header's left icon goes back. */
    public boolean hasBackButton() {
        return true;
    }

    /** Whether the layout's search bar is shown even when the layout hides it. */
    public boolean hasSearchBar() {
        return false;
    }

    /** Whether the header (title and icons) is shown. */
    public boolean hasToolbar() {
        return true;
    }

    /** Whether the header's right icon (the filter) is offered. */
    public boolean isFilterEnabled() {
        return true;
    }

    public BaseActivity getBaseActivity() {
        return this.mActivity != null ? this.mActivity : (BaseActivity) getActivity();
    }

    /** The host activity; throws when the fragment is not attached to a BaseActivity. */
    public BaseActivity requireBaseActivity() {
        BaseActivity activity = getBaseActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a BaseActivity.");
        }
        return activity;
    }

    /** Opens screens from this fragment; what it adds goes into the child fragment manager. */
    public ScreenNavigator getNavigator() {
        if (this.navigator == null) {
            this.navigator = new ScreenNavigator(this);
        }
        return this.navigator;
    }

    public BasePresenterContract getPresenter() {
        return this.presenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            this.mActivity = (BaseActivity) context;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter = createPresenter();
        if (this.presenter != null) {
            this.presenter.attachView(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        if (layoutId == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView title = view.findViewById(ViewIds.tvBaseFragmentTitle);
        if (title != null && getTitleRes() != 0) {
            title.setText(getTitleRes());
        }
        if (!hasToolbar()) {
            for (int id : new int[]{ViewIds.tvBaseFragmentTitle, ViewIds.ivIconLeft, ViewIds.ivIconRight}) {
                View header = view.findViewById(id);
                if (header != null) {
                    header.setVisibility(View.GONE);
                }
            }
        }
        View left = view.findViewById(ViewIds.ivIconLeft);
        if (left != null) {
            if (left instanceof ImageView && getNavigationIcon() != 0) {
                ((ImageView) left).setImageResource(getNavigationIcon());
            }
            if (hasBackButton()) {
                left.setOnClickListener(v -> onBackClick());
            }
        }
        View right = view.findViewById(ViewIds.ivIconRight);
        if (right instanceof ImageView && getIconRes() != 0) {
            ((ImageView) right).setImageResource(getIconRes());
            right.setVisibility(hasToolbar() && isFilterEnabled() ? View.VISIBLE : View.GONE);
        }
        View search = view.findViewById(ViewIds.svSearch);
        if (search != null && hasSearchBar()) {
            search.setVisibility(View.VISIBLE);
        }
    }

    /** The header's back icon: the host activity handles it as a back press. */
    public void onBackClick() {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /** The view with this id in the fragment's view, looked up once per view. */
    public View findCachedView(int id) {
        View view = this.viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            if (view != null) {
                this.viewCache.put(id, view);
            }
        }
        return view;
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        this.disposables.clear();
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onDestroy() {
        if (this.presenter != null) {
            this.presenter.onDestroy();
        }
        this.disposables.dispose();
        super.onDestroy();
    }

    /** Runs the action on the main thread after the delay, unless the view is gone by then. */
    public Disposable runDelayed(long delay, TimeUnit unit, Function0<Unit> action) {
        Disposable disposable = Observable.timer(delay, unit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    if (getView() != null) {
                        action.invoke();
                    }
                });
        this.disposables.add(disposable);
        return disposable;
    }

    /** Default-argument form: bit 1 defaults the delay to 100, bit 2 the unit to milliseconds. */
    public static Disposable runDelayed$default(BaseFragment fragment, long delay, TimeUnit unit,
            Function0<Unit> action, int mask, Object unused) {
        if ((mask & 1) != 0) {
            delay = 100;
        }
        if ((mask & 2) != 0 || unit == null) {
            unit = TimeUnit.MILLISECONDS;
        }
        return fragment.runDelayed(delay, unit, action);
    }

    public static Disposable runDelayed(BaseFragment fragment, long delay, TimeUnit unit,
            Function0<Unit> action, int mask, Object unused) {
        return runDelayed$default(fragment, delay, unit, action, mask, unused);
    }

    @Override
    public CompositeDisposable getDisposables() {
        return this.disposables;
    }

    @Override
    public void showLoading() {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.hideLoading();
        }
    }

    @Override
    public void showContent() {
        hideLoading();
    }

    @Override
    public void showToast(CharSequence message, int duration) {
        BaseActivity activity = getBaseActivity();
        if (activity != null && message != null) {
            activity.showSuccessMessage(message, duration);
        }
    }

    @Override
    public void showWarning(CharSequence message, int duration) {
        BaseActivity activity = getBaseActivity();
        if (activity != null && message != null) {
            activity.showWarningMessage(message, duration);
        }
    }

    @Override
    public void showError(CharSequence message, int duration) {
        hideLoading();
        BaseActivity activity = getBaseActivity();
        if (activity != null && message != null) {
            activity.showErrorMessage(message, duration);
        }
    }
}
