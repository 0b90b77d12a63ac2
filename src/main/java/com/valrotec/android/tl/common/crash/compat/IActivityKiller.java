/*
 * A contract for finishing an activity at its launch, resume, pause or stop stage, with each
 * callback given the Message that drove that stage.
 */
package com.valrotec.android.tl.common.crash.compat;

import android.os.Message;

public interface IActivityKiller {
    void finishLaunchActivity(Message message);
    void finishResumeActivity(Message message);
    void finishPauseActivity(Message message);
    void finishStopActivity(Message message);

}
