// Stand-in for RongCloud IM (io.rong.imlib.MessageTag), written from the app's callers: names a
// message content class with its object name and storage flags.
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface MessageTag {
    /** Not stored, not counted. */
    int NONE = 0;
    /** Stored in the conversation history. */
    int ISPERSISTED = 1;
    /** Stored and counted as unread. */
    int ISCOUNTED = 2;
    /** Status message: never stored. */
    int STATUS = 16;

    String value();

    int flag() default ISCOUNTED | ISPERSISTED;
}
