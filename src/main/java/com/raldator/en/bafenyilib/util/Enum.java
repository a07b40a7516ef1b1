/*
 * Declares two nested enums of constants; each constant's ordinal follows its order.
 */
package com.raldator.en.bafenyilib.util;

public class Enum {

    public enum UrlType {
        UrlTypeFeedBack, UrlTypeMoreApp, UrlTypeUserAgreement, UrlTypePrivacy
    }

    public enum ShowUpdateType {
        ShowUpdateTypeUpdate, ShowUpdateTypeForceUpdate, ShowUpdateTypeNone
    }
}
