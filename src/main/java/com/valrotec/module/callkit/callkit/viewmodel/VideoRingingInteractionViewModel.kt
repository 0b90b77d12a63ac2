/*
 * Subclasses BaseInteractiveViewModel without adding or overriding any members.
 */
package com.valrotec.module.callkit.callkit.viewmodel

class VideoRingingInteractionViewModel:BaseInteractiveViewModel(){
}
