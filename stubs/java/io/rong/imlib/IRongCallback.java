// Stand-in for the RongCloud IM SDK's io.rong.imlib.IRongCallback (not served by any registry):
// the send callback the app implements (SelectServiceActivity).
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IRongCallback {

    interface ISendMessageCallback {
        /**
         * The message is stored on this device and has its id.
         */
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }
}
