/*
 * Fragment whose view is a single TextView built in code, with no layout inflation and no saved
 * state. newInstance only calls the constructor, so no arguments bundle is set.
 */
package demo;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.weather.weather365.R;

/**
 * The page DemoActivity shows: the app's name, centred.
 */
public class DemoFragment extends Fragment {

    public static DemoFragment newInstance() {
        return new DemoFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built from the inflater's context so the text picks up the host's theme; the fragment
        // attaches the returned view itself.
        TextView text = new TextView(inflater.getContext());
        text.setGravity(Gravity.CENTER);
        text.setText(R.string.demo_text);
        return text;
    }
}
