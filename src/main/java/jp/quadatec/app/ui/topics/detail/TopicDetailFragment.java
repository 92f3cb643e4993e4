/*
 * Builds the topic detail screen from the Cms object passed in this fragment's navigation
 * arguments. It inflates the layout first, then fills the category, store name, thumbnail, date,
 * title and HTML body, and hides each view whose source value is missing or not recognised.
 */
package jp.quadatec.app.ui.topics.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;
import com.bumptech.glide.Glide;

import java.util.Objects;

import jp.co.ixvomex.retsta.data.Cms;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.TopicsDetailBinding;
import jp.quadatec.app.ui.BaseFragment;

public class TopicDetailFragment extends BaseFragment {

  private TopicsDetailBinding mBinding;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    setTitle(getLanguageResource("7_2_topics_detail", "header"));
    // Inflated before the arguments are read because the lambda below writes straight into these
    // views.
    mBinding = DataBindingUtil.inflate(inflater, R.layout.topics_detail, container, false);

    // With no arguments bundle every view keeps its layout defaults; fromBundle throws if the
    // bundle lacks a non-null "topic".
    Optional.ofNullable(getArguments()).ifPresent(arguments -> {
      Cms topics = TopicDetailFragmentArgs.fromBundle(arguments).getTopic();

      if (topics.mCmsCategory == null) {
        mBinding.category.setVisibility(View.GONE);
      } else {
        mBinding.category.setVisibility(View.VISIBLE);
        // Only "all" gets a label; any other category hides the view, just as null does.
        switch (topics.mCmsCategory) {
          case "all":
            mBinding.category.setText(getLanguageResource("7_1_topics", "category_all"));
            break;
          default:
            mBinding.category.setVisibility(View.GONE);
        }
      }
      // Objects.toString with a null default yields null for a null field, so both null and an
      // empty string hide the store name.
      if (Objects.toString(topics.mCmsOther, null) == null || Objects.toString(topics.mCmsOther, null).isEmpty()) {
        mBinding.storeName.setVisibility(View.GONE);
      } else {
        mBinding.storeName.setText(Objects.toString(topics.mCmsOther, null));
      }
      // Only the first image is used, and Glide is called only when its URL string is non-empty.
      if (topics.mCmsImage != null && topics.mCmsImage.length > 0) {
        String img = Objects.toString(topics.mCmsImage[0].mUrl);
        if (!img.isEmpty()) {
          Glide.with(getContext()).load(img).into(mBinding.thumbnail);
        }
      }
      // A value like yyyy-MM-dd HH:mm:ss keeps only the yyyy-MM-dd group; other formats pass
      // through unchanged, and null becomes an empty string.
      String mCaptureAt = Objects.toString(topics.mIssueDt, "").replaceAll("(\\d{4}-\\d{2}-\\d{2}) \\d{2}:\\d{2}:\\d{2}", "$1");
      mBinding.timestamp.setText(mCaptureAt);
      mBinding.title.setText(topics.mCmsTitle);

      // With a null base URL the body is rendered as UTF-8 HTML text.
      mBinding.body.loadDataWithBaseURL(null, topics.mCmsBody, "text/html", "UTF-8", null);
      mBinding.body.getSettings().setJavaScriptEnabled(true);
      mBinding.body.setBackgroundColor(Color.TRANSPARENT);
    });

    return mBinding.getRoot();
  }
}
