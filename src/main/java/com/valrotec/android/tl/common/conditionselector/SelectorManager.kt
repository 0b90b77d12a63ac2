package com.valrotec.android.tl.common.conditionselector

import com.valrotec.android.tl.common.datastore.DataStore

/**
 * The home list's filter choices, kept in the DataStore:
 * gender 1 male, 2 female, 3 unlimited; ageRange 1-4 a range, 5 unlimited; purpose 0-3.
 */
object SelectorManager {

    private const val KEY_GENDER = "condition_selector_gender"
    private const val KEY_AGE_RANGE = "condition_selector_age_range"
    private const val KEY_PURPOSE = "condition_selector_purpose"

    const val DEFAULT_GENDER = 3
    const val DEFAULT_AGE_RANGE = 5
    const val DEFAULT_PURPOSE = 0

    // Kept in memory too, so the choices work before the DataStore is initialised.
    private var gender: Int? = null
    private var ageRange: Int? = null
    private var purpose: Int? = null

    @JvmStatic
    fun selectGender(): Int = gender ?: read(KEY_GENDER, DEFAULT_GENDER).also { gender = it }

    @JvmStatic
    fun selectAgeRange(): Int = ageRange ?: read(KEY_AGE_RANGE, DEFAULT_AGE_RANGE).also { ageRange = it }

    @JvmStatic
    fun selectPurpose(): Int = purpose ?: read(KEY_PURPOSE, DEFAULT_PURPOSE).also { purpose = it }

    /**
     * Stores the three choices.
     */
    @JvmStatic
    fun save(gender: Int, ageRange: Int, purpose: Int) {
        this.gender = gender
        this.ageRange = ageRange
        this.purpose = purpose
        write(KEY_GENDER, gender)
        write(KEY_AGE_RANGE, ageRange)
        write(KEY_PURPOSE, purpose)
    }

    private fun read(key: String, default: Int): Int = try {
        DataStore.getInt(key, default)
    } catch (e: UninitializedPropertyAccessException) {
        default
    }

    private fun write(key: String, value: Int) {
        try {
            DataStore.putInt(key, value)
        } catch (e: UninitializedPropertyAccessException) {
            // memory only
        }
    }
}
