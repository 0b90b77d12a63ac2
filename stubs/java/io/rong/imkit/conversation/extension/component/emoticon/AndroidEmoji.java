// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.extension.component.emoticon
// .AndroidEmoji), written from the app's callers: turns text into a Spannable for display (emoji
// are shown by the system font, so no image spans are added).
package io.rong.imkit.conversation.extension.component.emoticon;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

public final class AndroidEmoji {
    private AndroidEmoji() {
    }

    public static Spannable ensure(String input) {
        return new SpannableStringBuilder(input == null ? "" : input);
    }

    public static Spannable ensure(CharSequence input) {
        return new SpannableStringBuilder(input == null ? "" : input);
    }
}
