/*
 * Exposes its radio buttons so the presenter can check the stored option directly; closeScreen is
 * called after every choice, known or not.
 */
package update;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import ui.base.MvpView;

/**
 * The update frequency picker.
 */
public interface UpdateDialogView extends MvpView {

    RadioButton getThirtyMinRadio();

    RadioButton getOneHourRadio();

    RadioButton getTwoHourRadio();

    RadioButton getThreeHourRadio();

    RadioGroup getRadioGroup();

    void closeScreen();
}
