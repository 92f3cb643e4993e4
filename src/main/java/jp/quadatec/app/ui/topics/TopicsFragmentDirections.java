/*
 * Builds the navigation action from the topics screen to a topic's detail, carrying the chosen Cms
 * record under the key "topic". The record stays in a map until the navigation component requests
 * arguments. It is then written into a Bundle as a Parcelable or a Serializable, depending on what
 * Cms implements. Equality and hashing cover the stored topic and the action id.
 */
package jp.quadatec.app.ui.topics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.ixvomex.retsta.data.Cms;
import jp.quadatec.app.R;

public class TopicsFragmentDirections {
    private TopicsFragmentDirections() {
    }

    /**
     * A null topic throws IllegalArgumentException as soon as the action is built.
     */
    public static ShowTopicDetail showTopicDetail(@NonNull Cms topic) {
        return new ShowTopicDetail(topic);
    }

    public static class ShowTopicDetail implements NavDirections {
        /**
         * The only key ever written is "topic". Both writers reject null, so the value is non-null
         * from construction on.
         */
        private final HashMap arguments = new HashMap();

        private ShowTopicDetail(@NonNull Cms topic) {
            if (topic == null) {
                throw new IllegalArgumentException("Argument \"topic\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("topic", topic);
        }

        /**
         * Replaces the carried topic and returns this action so calls can be chained.
         */
        @NonNull
        public ShowTopicDetail setTopic(@NonNull Cms topic) {
            if (topic == null) {
                throw new IllegalArgumentException("Argument \"topic\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("topic", topic);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("topic")) {
                Cms topic = (Cms) arguments.get("topic");
                // The branch depends on Cms's declared type. If Cms implements Parcelable, every
                // instance takes this path.
                if (Parcelable.class.isAssignableFrom(Cms.class) || topic == null) {
                    __outBundle.putParcelable("topic", (Parcelable) Parcelable.class.cast(topic));
                } else if (Serializable.class.isAssignableFrom(Cms.class)) {
                    __outBundle.putSerializable("topic", (Serializable) Serializable.class.cast(topic));
                } else {
                    // Thrown on every call when Cms implements neither interface, so navigating
                    // with this action would fail.
                    throw new UnsupportedOperationException(Cms.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Cms getTopic() {
            // Unchecked cast from the raw map; it cannot return null, given the constructor's
            // check.
            return (Cms) arguments.get("topic");
        }

        @Override
        public int getActionId() {
            return R.id.show_topic_detail;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            ShowTopicDetail that = (ShowTopicDetail) o;
            if (arguments.containsKey("topic") != that.arguments.containsKey("topic")) {
                return false;
            }
            // Topics are compared with Cms.equals, so two actions are equal only when their
            // records are equal by that method.
            if (getTopic() != null ? !getTopic().equals(that.getTopic()) : that.getTopic() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hashCode = 1;
            // For a topic hash of 0 and an action id of 5: 31*1+0 = 31, then 31*31+5 = 966.
            hashCode = 31 * hashCode + (getTopic() != null ? getTopic().hashCode() : 0);
            hashCode = 31 * hashCode + getActionId();
            return hashCode;
        }

        @Override
        public String toString() {
            return "ShowTopicDetail(actionId=" + getActionId() + "){"
                    + "topic=" + getTopic()
                    + "}";
        }
    }
}
