// Stand-in for the app's IMKit hook io.rong.imkit.conversation.ITLLongClickOptionWindow, written
// from the app's callers: a window showing a message's long-click menu.
package io.rong.imkit.conversation;

import android.view.View;

import io.rong.imkit.conversation.messgelist.viewmodel.MessageItemLongClickBean;
import io.rong.imkit.widget.dialog.OptionsPopupDialog;

public abstract class ITLLongClickOptionWindow {
    public abstract void show(View anchor);

    public abstract void show(View anchor, int xOffset, int yOffset);

    public abstract void setItemClickListener(OptionsPopupDialog.OnOptionsItemClickedListener listener);

    public abstract void setItemLongClickBean(MessageItemLongClickBean bean);
}
