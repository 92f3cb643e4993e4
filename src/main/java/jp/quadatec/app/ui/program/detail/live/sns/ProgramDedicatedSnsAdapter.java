/*
 * Backs a RecyclerView list of BbsDetail.BbsComment items, drawing each as one of two row layouts
 * depending on whether the comment's user ID matches the user ID that ReTSTADataManager reports
 * when the adapter is built. getItemViewType picks the type for a position. onCreateViewHolder
 * inflates the matching binding and wraps it in OwnPostViewHolder or OtherPostViewHolder.
 * onBindViewHolder then fills that binding by checking the holder's class.
 */
package jp.quadatec.app.ui.program.detail.live.sns;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.BbsDetail;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.ProgramDedicatedSnsOtherPostBinding;
import jp.quadatec.app.databinding.ProgramDedicatedSnsOwnPostBinding;

public class ProgramDedicatedSnsAdapter extends BaseRecyclerViewAdapter<BbsDetail.BbsComment, RecyclerView.ViewHolder> {

    /**
     * Read once in the constructor and compared with each comment's mUserId to choose the row
     * type; a later change of user is not seen by this adapter.
     */
    private String mUserId;

    ProgramDedicatedSnsAdapter(@NonNull Context context) {
        super(context);
        mUserId = ReTSTADataManager.getInstance(context).getUserId();
    }

    /**
     * Plain int constants held in an annotation type; getItemViewType returns them and
     * onCreateViewHolder switches on them, so both sides rely on the same two values.
     */
    private @interface ViewType {
        int OWN_POST = 1;
        int OTHER_POST = 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewDataBinding binding = null;

        switch (viewType) {
            case ViewType.OWN_POST:
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.program_dedicated_sns_own_post, parent, false);
                return new OwnPostViewHolder((ProgramDedicatedSnsOwnPostBinding) binding);

            case ViewType.OTHER_POST:
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.program_dedicated_sns_other_post, parent, false);
                return new OtherPostViewHolder((ProgramDedicatedSnsOtherPostBinding) binding);

            // Any view type other than the two constants yields null; getItemViewType only ever
            // returns one of those two.
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Uses the holder's current adapter position rather than the passed position. It stops
        // when that is RecyclerView.NO_POSITION (-1) or past the end, for example when the item
        // was removed before binding ran.
        final int fixedPosition = viewHolder.getAdapterPosition();
        if (fixedPosition < 0 || getItemCount() <= fixedPosition) {
            return;
        }

        BbsDetail.BbsComment bbsComment = getItem(fixedPosition);

        // The holder class, chosen through getItemViewType, decides what is filled: an own post
        // shows only mCommentDetail, while another user's post also puts mCommentTitle into the
        // name view.
        if (viewHolder instanceof OwnPostViewHolder) {
            OwnPostViewHolder ownPostViewHolder = (OwnPostViewHolder) viewHolder;
            ProgramDedicatedSnsOwnPostBinding binding = ownPostViewHolder.getBinding();

            binding.message.setText(bbsComment.mCommentDetail);

        } else if (viewHolder instanceof OtherPostViewHolder) {
            OtherPostViewHolder otherPostViewHolder = (OtherPostViewHolder) viewHolder;
            ProgramDedicatedSnsOtherPostBinding binding = otherPostViewHolder.getBinding();

            binding.message.setText(bbsComment.mCommentDetail);
            binding.name.setText(bbsComment.mCommentTitle);
        }
    }

    @Override
    public int getItemViewType(int position) {
        BbsDetail.BbsComment bbsComment = getItem(position);
        // A null comment user ID becomes an empty string so equals is called on a non-null value.
        // For example, comment ID "u1" and mUserId "u1" gives OWN_POST; if mUserId is null, no
        // comment matches and every row is OTHER_POST.
        String comment = Objects.toString(bbsComment.mUserId, "");
        if(comment.equals(mUserId)){
            return ViewType.OWN_POST;
        }

        return ViewType.OTHER_POST;
    }

    /**
     * Holder for the own-post row; the binding goes to BindingViewHolder and is read back with
     * getBinding in onBindViewHolder.
     */
    public class OwnPostViewHolder extends BindingViewHolder<ProgramDedicatedSnsOwnPostBinding> {

        public OwnPostViewHolder(ProgramDedicatedSnsOwnPostBinding binding) {
            super(binding);
        }
    }

    /**
     * Holder for other users' rows, whose binding also has the name view filled from the comment
     * title.
     */
    public class OtherPostViewHolder extends BindingViewHolder<ProgramDedicatedSnsOtherPostBinding> {

        public OtherPostViewHolder(ProgramDedicatedSnsOtherPostBinding binding) {
            super(binding);
        }
    }
}
