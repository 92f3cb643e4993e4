/*
 * Offers six language buttons, each passing a short code to selectLanguage. That method parses a
 * bundled JSON resource into a map of ControlLanguageInfoItem arrays, hands it to
 * LanguageResource, then stores the code under "language_code". When the host is
 * BasicLanguageActivity, the choice also opens LoginActivity and closes the host; in any other
 * host the fragment stays shown.
 */
package jp.quadatec.app.ui.language;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Map;

import jp.quadatec.app.R;
import jp.quadatec.app.databinding.LanguageBinding;
import jp.quadatec.app.language.LanguageResource;
import jp.quadatec.app.network.model.ControlLanguageInfoItem;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.top.LoginActivity;
import jp.quadatec.app.util.GsonUtil;
import jp.quadatec.app.util.Logger;

public class LanguageFragment extends BaseFragment {

    private LanguageBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.language, container, false);

        mBinding.japanese.setOnClickListener(view -> selectLanguage("ja"));
        mBinding.english.setOnClickListener(view -> selectLanguage("en"));
        mBinding.chineseTraditional.setOnClickListener(view -> selectLanguage("zh-tw"));
        mBinding.chineseSimplified.setOnClickListener(view -> selectLanguage("zh-cn"));
        mBinding.korean.setOnClickListener(view -> selectLanguage("kr"));
        mBinding.vietnamese.setOnClickListener(view -> selectLanguage("vi"));

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        mBinding = null;

        super.onDestroy();
    }

    private void selectLanguage(String language) {
        // The stream is closed by try-with-resources; lines are joined without separators, which
        // JSON parsing does not need.
        try (InputStream is = getResources().openRawResource(R.raw.language_ja)) {
            Writer writer = new StringWriter();
            String line;
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            while ((line = reader.readLine()) != null) {
                writer.write(line);
            }
            String json = writer.toString();
            Logger.debug(getClassName(), "LanguageResource : " + json);
            Map<String, ControlLanguageInfoItem[]> map = new Gson().fromJson(json, GsonUtil.getMapType(String.class, ControlLanguageInfoItem[].class));

            // A null result (for example from an empty resource) or an empty map returns before
            // the code is saved, so the selection is dropped and no navigation happens.
            if (map == null || map.size() == 0) {
                return;
            }

            LanguageResource.setResourceMap(map);
        } catch (Exception e) {
            // Read or parse failures are only logged; unlike the empty-map case, execution
            // continues and the language code is still saved.
            Logger.error(this.getClassName(), e.getMessage(), e);
        }

        getPreferences().savePreference("language_code", language);

        // Only the standalone language screen goes on to login; it is finished so that back does
        // not return to it.
        if (getActivity() instanceof BasicLanguageActivity) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            startActivity(intent);

            getActivity().finish();
        }
    }
}
