// Stand-in for XPopup (com.lxj.xpopup): written from this project's calls only, not the vendor's code.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

public class XPopup {
    /** Collects options (kept, not all acted on) and hands back the custom popup to show. */
    public static class Builder {
        private final Context context;
        private Boolean moveUpToKeyboard;
        private Boolean autoFocusEditText;
        private Boolean lightStatusBar;
        private PopupAnimation popupAnimation;

        public Builder(Context context) { this.context = context; }

        public Builder moveUpToKeyboard(Boolean value) {
            this.moveUpToKeyboard = value;
            return this;
        }

        public Builder autoFocusEditText(boolean value) {
            this.autoFocusEditText = value;
            return this;
        }

        public Builder isLightStatusBar(boolean value) {
            this.lightStatusBar = value;
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            this.popupAnimation = animation;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) { return popupView; }
    }
}
