package o7;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain AppCompat base of the screens that do not use the app's BaseActivity (AdPolicyActivityNature).
 */
public class PlainBaseActivity extends AppCompatActivity {
}
