/*
 * Binds a list of collapsible guide entries, each a title header and a body text, into a
 * RecyclerView. Each body is prepared by turning escaped newlines into real ones and filling in
 * the user's access token. Links in a body go through MutableLinkMovementMethod back to
 * onUrlClick, which forwards the URL string to the registered OnClickLinkListener. Whether an
 * entry is open is kept per adapter position in a sparse array; tapping the header toggles it and
 * reports the position to the OnClickItemListener.
 */
package jp.quadatec.app.ui.guide;

import android.content.Context;
import android.net.Uri;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;
import com.google.gson.annotations.SerializedName;

import java.net.URLEncoder;

import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.GuideItemBinding;
import jp.quadatec.app.util.MutableLinkMovementMethod;

public class GuideAdapter extends BaseRecyclerViewAdapter<GuideAdapter.Guide, RecyclerView.ViewHolder> implements MutableLinkMovementMethod.OnUrlClickListener
{
    /**
     * Open state by adapter position; a position that was never tapped reads as false, so every
     * entry starts collapsed.
     */
    private SparseBooleanArray mOpenedFlags = new SparseBooleanArray();
    private OnClickItemListener mOnClickItemListener = null;
    private OnClickLinkListener mOnClickLinkListener;

    public GuideAdapter(Context context)
    {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup container, int index)
    {
        GuideItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.guide_item, container, false);
        return new BodyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int listIndex)
    {
        int adapterIndex = viewHolder.getAdapterPosition();
        // Positions outside the current list, including the negative NO_POSITION, are skipped
        // instead of bound.
        if (adapterIndex < 0 || getItemCount() <= adapterIndex) return;

        Guide entry = mItemList.get(adapterIndex);
        if (entry == null) return;

        GuideItemBinding binding = ((BodyViewHolder)viewHolder).getBinding();
        binding.header.setText(entry.mTitle);
        try
        {
            // The instance from getInstance gets this adapter as its URL listener on every bind.
            final MutableLinkMovementMethod movementMethod = MutableLinkMovementMethod.getInstance();
            movementMethod.setOnUrlClickListener(this);

            // The regex matches a literal backslash followed by n, so stored text holding those
            // two characters between two words becomes two lines. The token is URL-encoded as
            // UTF-8 before it replaces the placeholder.
            String body = entry.mBody.replaceAll("\\\\n", "\n");
            body = body.replace("{access_token}", URLEncoder.encode(ReTSTADataManager.getInstance(mContext).getUserAccessToken(), "UTF-8"));
            binding.body.setText(body);
            binding.body.setMovementMethod(movementMethod);
        }
        catch (Exception unused)
        {
        }

        // If anything above throws, the body text is not set, but the header and open state are
        // still applied.
        boolean isOpened = mOpenedFlags.get(adapterIndex, false);
        binding.setIsOpened(isOpened);

        binding.headerLayout.setOnClickListener(v ->
        {
            // The flag is read again at click time rather than taken from isOpened, so repeated
            // taps on the same header alternate between open and closed.
            boolean isOpened2 = mOpenedFlags.get(adapterIndex, false);
            binding.setIsOpened(!isOpened2);
            mOpenedFlags.put(adapterIndex, !isOpened2);
            Optional.ofNullable(mOnClickItemListener).ifPresent(it -> it.onClick(adapterIndex));
        });
    }

    public void setOnClickItemListener(OnClickItemListener listener)
    {
        mOnClickItemListener = listener;
    }

    public void setOnClickLinkListener(OnClickLinkListener listener)
    {
        mOnClickLinkListener = listener;
    }

    @Override
    public void onUrlClick(TextView textView, Uri uri)
    {
        String link = uri.toString();
        Optional.ofNullable(mOnClickLinkListener).ifPresent(it -> it.onClickLink(link));
    }

    protected class BodyViewHolder extends BindingViewHolder<GuideItemBinding>
    {
        BodyViewHolder(GuideItemBinding binding)
        {
            super(binding);
        }
    }

    public static class Guide
    {
        @SerializedName("key")
        public String mTitle;
        @SerializedName("value")
        public String mBody;

        public Guide(String title, String body)
        {
            mTitle = title;
            mBody = body;
        }
    }

    public interface OnClickItemListener
    {
        void onClick(int index);
    }

    public interface OnClickLinkListener
    {
        void onClickLink(String url);
    }
}
