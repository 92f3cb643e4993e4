/*
 * Shows the language-selection layout as a standalone screen. Back simply finishes it, and the
 * binding is released in onDestroy so the view tree is not held after the activity ends.
 */
package jp.quadatec.app.ui.language;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import jp.quadatec.app.R;
import jp.quadatec.app.databinding.LanguageActivityBinding;
import jp.quadatec.app.ui.BaseActivity;

public class BasicLanguageActivity extends BaseActivity {

    private LanguageActivityBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.language_activity, null, false);
        setContentView(mBinding.getRoot());
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        mBinding = null;

        super.onDestroy();
    }
}
