package app.core.base.kit.ui.page;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Base of pages that do their work in {@link #onCreate()} without arguments, once the activity is created. */
public abstract class BaseActivity extends AppCompatActivity {
    public abstract void onCreate();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate();
    }
}
