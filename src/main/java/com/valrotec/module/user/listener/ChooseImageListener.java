/*
 * Callback with one method to add an image and one to delete by position.
 */
package com.valrotec.module.user.listener;

public interface ChooseImageListener {

    void addImage();
    void deleteImage(int position);
}
