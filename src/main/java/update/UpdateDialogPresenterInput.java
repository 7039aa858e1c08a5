/*
 * Two parallel arrays map each option code to minutes by index, CODES[i] to MINUTES[i].
 * setUpdateFrequency looks the code up in CODES, stores the matching minutes and then always
 * closes the picker; loadFrequency compares the stored minutes with MINUTES and checks the
 * matching radio button.
 */
package update;

import android.content.Context;
import android.widget.RadioButton;

import com.weather.weather.data.mapping.SettingMapping;

import data.DataManager;
import io.reactivex.disposables.CompositeDisposable;
import ui.base.BasePresenter;

/**
 * Update frequency presenter. The screen sends option codes 10080..10083; the store keeps
 * minutes (AlarmReloadReciver reads it as minutes), so codes become 30, 60, 120 or 180 minutes.
 */
public class UpdateDialogPresenterInput<V extends UpdateDialogView> extends BasePresenter<V>
        implements UpdateDialogPresenter<V> {

    /**
     * Must keep the same length and order as MINUTES; e.g. 10082 is at index 2, so it stores 120.
     */
    private static final int[] CODES = {10080, 10081, 10082, 10083};
    private static final long[] MINUTES = {30L, 60L, 120L, 180L};

    public UpdateDialogPresenterInput(DataManager manager, CompositeDisposable holder) {
        super(manager, holder);
    }

    @Override
    public void loadFrequency(Context context) {
        V view = getView();
        if (view == null) {
            return;
        }
        SettingMapping settings = getDataManager().getSettings();
        // With no settings row or update setting there is nothing to match, and the buttons are
        // left as they are.
        if (settings == null || settings.getUpdateSetting() == null) {
            return;
        }
        long minutes = settings.getUpdateSetting().getUpdateTime();
        RadioButton radio = null;
        // Compared as longs, so a stored 60 checks the one-hour button.
        if (minutes == MINUTES[0]) {
            radio = view.getThirtyMinRadio();
        } else if (minutes == MINUTES[1]) {
            radio = view.getOneHourRadio();
        } else if (minutes == MINUTES[2]) {
            radio = view.getTwoHourRadio();
        } else if (minutes == MINUTES[3]) {
            radio = view.getThreeHourRadio();
        }
        // Any other stored value matches no option, and none is checked.
        if (radio != null) {
            radio.setChecked(true);
        }
    }

    @Override
    public void setUpdateFrequency(int code) {
        for (int i = 0; i < CODES.length; i++) {
            // An unknown code stores nothing, and the picker still closes below.
            if (CODES[i] == code) {
                getDataManager().setUpdateInterval(MINUTES[i]);
                break;
            }
        }
        V view = getView();
        if (view != null) {
            view.closeScreen();
        }
    }
}
