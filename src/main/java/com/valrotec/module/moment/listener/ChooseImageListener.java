/*
 * Callback to add an image or to delete one by its position.
 */
package com.valrotec.module.moment.listener;

public interface ChooseImageListener {

    void addImage();
    void deleteImage(int position);
}
