/*
 * Callback through which the event list hands over the tapped event.
 */
package jp.quadatec.app.ui.event;

import androidx.annotation.NonNull;

import jp.co.ixvomex.retsta.data.Cms;

/**
 * イベント選択リスナー
 */
public interface OnSelectEventListener {
    void onSelectEvent(@NonNull final Cms event);
}
