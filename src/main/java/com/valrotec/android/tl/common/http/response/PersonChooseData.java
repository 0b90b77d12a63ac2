package com.valrotec.android.tl.common.http.response;

/**
 * One record of PersonChooseResponseData; nothing reads its fields yet.
 */
public class PersonChooseData {
}
