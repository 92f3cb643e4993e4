/*
 * Offers one navigation request from the notice list, showNoticeDetail, which wraps a required
 * Notice in a ShowNoticeDetail. That class keeps the notice in a map, writes it into a new Bundle
 * each time getArguments is called, and pairs it with the show_notice_detail action id. Equality
 * and hashing cover both the notice and the action id.
 */
package jp.quadatec.app.ui.notice;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.quadatec.app.R;
import jp.quadatec.app.network.model.Notice;

/**
 * Navigation actions from the notice list.
 */
public class NoticeFragmentDirections {
	private NoticeFragmentDirections() {
	}

	@NonNull
	public static ShowNoticeDetail showNoticeDetail(@NonNull Notice notice) {
		return new ShowNoticeDetail(notice);
	}

	public static class ShowNoticeDetail implements NavDirections {
		private final HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")
		private ShowNoticeDetail(@NonNull Notice notice) {
			// The null check runs before storing, so no instance is created without a notice and
			// getNotice does not return null.
			if (notice == null) {
				throw new IllegalArgumentException("Argument \"notice\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("notice", notice);
		}

		@NonNull
		@SuppressWarnings("unchecked")
		public ShowNoticeDetail setNotice(@NonNull Notice notice) {
			if (notice == null) {
				throw new IllegalArgumentException("Argument \"notice\" is marked as non-null but was passed a null value.");
			}
			// Replaces the notice and returns the same object for chaining; the next getArguments
			// call uses the new value.
			this.arguments.put("notice", notice);
			return this;
		}

		@Override
		@SuppressWarnings("unchecked")
		@NonNull
		public Bundle getArguments() {
			Bundle __result = new Bundle();
			if (arguments.containsKey("notice")) {
				Notice notice = (Notice) arguments.get("notice");
				// Parcelable is tried before Serializable; the call throws only when Notice
				// implements neither.
				if (Parcelable.class.isAssignableFrom(Notice.class) || notice == null) {
					__result.putParcelable("notice", Parcelable.class.cast(notice));
				} else if (Serializable.class.isAssignableFrom(Notice.class)) {
					__result.putSerializable("notice", Serializable.class.cast(notice));
				} else {
					throw new UnsupportedOperationException(Notice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
				}
			}
			return __result;
		}

		@Override
		public int getActionId() {
			return R.id.show_notice_detail;
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public Notice getNotice() {
			return (Notice) arguments.get("notice");
		}

		@Override
		public boolean equals(Object object) {
			if (this == object) {
					return true;
			}
			if (object == null || getClass() != object.getClass()) {
					return false;
			}
			ShowNoticeDetail that = (ShowNoticeDetail) object;
			if (arguments.containsKey("notice") != that.arguments.containsKey("notice")) {
				return false;
			}
			if (getNotice() != null ? !getNotice().equals(that.getNotice()) : that.getNotice() != null) {
				return false;
			}
			if (getActionId() != that.getActionId()) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			int result = 1;
			result = 31 * result + (getNotice() != null ? getNotice().hashCode() : 0);
			// For a notice with hash h and action id a, the result is 31*(31*1+h)+a.
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public String toString() {
			return "ShowNoticeDetail(actionId=" + getActionId() + "){"
					+ "notice=" + getNotice()
					+ "}";
		}
	}
}
