/*
 * Base for app screens: it inflates the subclass layout, builds a per-activity dependency
 * component from the application's component, then calls the subclass hooks initViews, init and
 * setupListeners in that order. It wraps the base context for locale and fonts and offers
 * fragment, keyboard and runtime-permission helpers. It implements the loading contract with a
 * bottom-sheet dialog that is cancelled before a new one is made and on destroy.
 */
package ui.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.weather.weather.ApplicationImpl;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import app.di.ActivityModule;
import app.injection.ActivityInjector;
import app.injection.DaggerActivityComponent;
import app.weather.util.DialogHelper;
import statusbar.StatusBarHelper;
import locale.LocaleHelper;

/**
 * Subclasses supply the layout id and the three setup hooks, and pass their view binding through
 * setUnbinder so onDestroy can release it.
 */
public abstract class BaseActivity extends AppCompatActivity implements MvpView {

    private Unbinder          unbinder;
    private ActivityInjector  component;
    private FirebaseAnalytics analytics;
    /**
     * Current loading dialog, replaced by each showLoading call and cancelled by hideLoading.
     */
    private BottomSheetDialog dialog;

    protected abstract int getLayoutId ();

    protected abstract void init ();

    protected abstract void initViews ();
    protected abstract void setupListeners();

    @Override
    protected void onCreate (@Nullable Bundle state) {

        super.onCreate(state);
        // The layout is set before the hooks run so initViews can find its views.
        setContentView(getLayoutId());

        // Built before the hooks so init and initViews can already use getComponent; the cast
        // requires the Application object to be an ApplicationImpl.
        component = DaggerActivityComponent.builder()
                                           .activityModule(new ActivityModule(this))
                                           .appComponent(((ApplicationImpl) getApplication()).getAppComponent())
                                           .build();

        setupWindow();
        // Acts only if some view already holds focus at this point.
        hideKeyboard();
        initAnalytics();
        initViews();
        init();
        setupListeners();

    }

    @Override
    protected void onDestroy () {

        // The loading dialog goes and the views are unbound before the activity is torn down.
        hideLoading();
        if (unbinder != null) unbinder.unbind();

        super.onDestroy();
        
    }

    private void setupWindow () {

        StatusBarHelper.setupStatusBar(this);

    }

    private void initAnalytics () {

        // Created once on first use and kept for the activity's lifetime.
        if (analytics == null) {
            analytics = FirebaseAnalytics.getInstance(this);
        }

    }

    // Called when a fragment attaches; does nothing by default.
    public void onFragmentAttached () {}

    /**
     * getComponent and getActivityComponent return the same component, which is null until
     * onCreate has built it.
     */
    public ActivityInjector getComponent() {
        return component;
    }

    public ActivityInjector getActivityComponent() {
        return component;
    }

    @Override
    protected void attachBaseContext (Context context) {

        // Wrapping here, before any resources load, makes the locale apply to the whole activity,
        // and ViewPump gives every inflated view the app's default font.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.wrapContext(context)));

    }

    //-----------------------------------------------------------------------------
    // UTILITY METHODS
    //-----------------------------------------------------------------------------

    protected void addFragment (Fragment fragment, String tag, int id) {

        // Using the tag as the back-stack name means Back pops this fragment off again instead of
        // leaving the activity.
        getSupportFragmentManager().beginTransaction().add(id, fragment, tag).addToBackStack(tag).commit();

    }

    public void hideKeyboard () {

        View view = getCurrentFocus();

        // With no focused view there is no window token to pass, so the call is skipped.
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    protected void setUnbinder (Unbinder unbinder) {

        this.unbinder = unbinder;

    }

    @TargetApi(Build.VERSION_CODES.M)
    protected boolean hasPermission (String permission) {

        // Before Android 6.0 permissions are granted at install time, so true is returned without
        // a runtime check.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;

    }

    @TargetApi(Build.VERSION_CODES.M)
    protected void requestPermissionsSafely (String[] permissions, int requestId) {

        // On older versions nothing is requested, so no onRequestPermissionsResult call follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestId);
        }
        
    }

    @Override
    public void showLoading () {

        // Cancelling any earlier dialog first keeps at most one loading dialog alive.
        hideLoading();
        dialog = DialogHelper.createBottomSheetDialog(this);

    }

    @Override
    public void hideLoading () {

        // Does nothing when showLoading never ran or the dialog is no longer showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }

    }

}
