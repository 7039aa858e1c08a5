/*
 * Base for app fragments: it inflates the subclass layout and, once the view exists, runs
 * initViews, init and setupListeners in that order. While attached to a BaseActivity it keeps a
 * reference to that host, notifies it on attach, and forwards loading calls and component access
 * to it.
 */
package ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import app.injection.ActivityInjector;

public abstract class BaseFragment extends Fragment implements MvpView {

    private BaseActivity activity;
    private Unbinder     unbinder;

    protected abstract int getLayoutId ();

    protected abstract void init ();

    protected abstract void setupListeners();


    @Override
    public void onCreate (@Nullable Bundle state) {

        super.onCreate(state);
        setHasOptionsMenu(false);

    }

    @Nullable
    @Override
    public View onCreateView (@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);

    }

    @Override
    public void onViewCreated (@NonNull View view, @Nullable Bundle state) {

        super.onViewCreated(view, state);

        initViews(view);
        init();
        setupListeners();

    }

    @Override
    public void onDestroy () {

        if (unbinder != null) unbinder.unbind();

        super.onDestroy();

    }

    @Override
    public void onDetach () {

        // Clearing the host here stops the fragment from holding the activity after detach.
        activity = null;
        super.onDetach();

    }

    @Override
    public void onAttach (Context context) {

        super.onAttach(context);

        // A host that is not a BaseActivity leaves activity null, so loading calls do nothing and
        // getComponent throws a NullPointerException.
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
            activity.onFragmentAttached();
        }

    }

    protected ActivityInjector getComponent() {
        return activity.getComponent();
    }

    protected BaseActivity getBaseActivity () {

        return activity;

    }

    protected void setUnbinder (Unbinder unbinder) {

        this.unbinder = unbinder;

    }

    @Override
    public void showLoading () {

        if (activity != null) {
            activity.showLoading();
        }

    }

    @Override
    public void hideLoading () {

        if (activity != null) {
            activity.hideLoading();
        }

    }

    protected abstract void initViews (View view);

}
