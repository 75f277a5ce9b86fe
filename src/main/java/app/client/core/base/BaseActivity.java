package app.client.core.base;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of every screen: a plain FragmentActivity (the app uses no AppCompat).
 */
public class BaseActivity extends FragmentActivity {
}
