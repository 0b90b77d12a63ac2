/*
 * Carries an UpdatePersonalVoBean payload, held in a mutable property.
 */
package com.valrotec.android.tl.common.event

import com.valrotec.android.tl.common.http.response.UpdatePersonalVoBean

class UploadPerSonInfoEvent(var updatePersonalVoBean: UpdatePersonalVoBean)
