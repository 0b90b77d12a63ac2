/*
 * Contact list that mixes friend rows and group-header rows. getItemType returns each item's type
 * to choose the provider: 0 for ContactProvider and 1 for ContactGroupProvider.
 */
package com.valrotec.module.message.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter

/**
 * Description: 通讯录
 */

class ContactAdapter : BaseProviderMultiAdapter<ContactItem>() {
    private val contactProvider = ContactProvider()

    /**
     * The setter copies the value into contactProvider. Rows already on screen change only when
     * they are bound again.
     */
    var singleSelect = true
        set(value) {
            field = value
            contactProvider.singleSelect = value
        }

    init {
        addItemProvider(contactProvider)
        addItemProvider(ContactGroupProvider())
    }

    override fun getItemType(data: List<ContactItem>, position: Int): Int {
        return data[position].type
    }
}
