// Stand-in for the click-debounce plugin (com.sunyuan.debounce): written from this project's calls only, not the vendor's code.
package com.sunyuan.debounce.lib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a method whose clicks are not debounced (no bytecode weaving happens in this build). */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
public @interface IgnoreClickDeBounce {
}
